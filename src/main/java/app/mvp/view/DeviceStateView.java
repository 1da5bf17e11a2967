/*
 * Delivers three kinds of state data to a view: a list of DeviceCumPosition entries, a Server
 * object and a UserDevicesState object, alongside the BaseView callbacks.
 */
package app.mvp.view;

import com.vallevo.android.gpstracker.mvp.model.DeviceCumPosition;
import com.vallevo.android.gpstracker.mvp.model.Server;
import com.vallevo.android.gpstracker.mvp.model.UserDevicesState;

import java.util.List;

public interface DeviceStateView extends BaseView {
    void showDeviceCumPositions(List<DeviceCumPosition> list);

    void showServer(Server server);

    void showUserDevicesState(UserDevicesState userDevicesState);
}
