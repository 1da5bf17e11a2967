/*
 * Shows or updates one Permission object, and separately receives a permission key as a String.
 */
package app.mvp.view;

import com.vallevo.android.gpstracker.mvp.model.Permission;

public interface PermissionView extends BaseView {
    void showPermission(Permission permission);

    void showPermissionKey(String key);

    void updatePermission(Permission permission);
}
