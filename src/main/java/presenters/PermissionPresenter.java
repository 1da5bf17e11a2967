package presenters;

import com.vallevo.android.gpstracker.mvp.model.Permission;

import java.util.LinkedHashMap;

import app.mvp.view.PermissionView;

import callback.ApiService;

/**
 * Adds and removes links. The server takes a permission as {ownerKey: ownerId, propertyKey:
 * propertyId}, for example {"userId": 3, "deviceId": 7}.
 */
public class PermissionPresenter extends BasePresenter<PermissionView> {

    public PermissionPresenter(ApiService apiService) {
        super(apiService);
    }

    public void addPermission(Permission permission) {
        load(refusalsFail(apiService.reorderDevices(body(permission))), response -> view.showPermission(permission));
    }

    public void deletePermission(Permission permission) {
        load(refusalsFail(apiService.reorderGroups(body(permission))), response -> view.updatePermission(permission));
    }

    private static LinkedHashMap<String, Long> body(Permission permission) {
        LinkedHashMap<String, Long> body = new LinkedHashMap<>();
        body.put(permission.getOwnerKey(), permission.getOwnerId());
        body.put(permission.getPropertyKey(), permission.getPropertyId());
        return body;
    }
}
