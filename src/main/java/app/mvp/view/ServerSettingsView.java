/*
 * Server settings callbacks: a loading flag, AppInfo and an app version string, a list of
 * ModelWithPort entries, a server URL string, and a Server object to show or update.
 */
package app.mvp.view;

import com.vallevo.android.gpstracker.mvp.model.AppInfo;
import com.vallevo.android.gpstracker.mvp.model.ModelWithPort;
import com.vallevo.android.gpstracker.mvp.model.Server;

import java.util.List;

public interface ServerSettingsView extends BaseView {
    void setLoading(boolean loading);

    void showAppInfo(AppInfo appInfo);

    void showAppVersion(String version);

    void showModelsWithPort(List<ModelWithPort> list);

    void showServerDetails(Server server);

    void showServerUrl(String url);

    void updateServer(Server server);
}
