package presenters;

import app.mvp.view.DeviceListView;

import callback.ApiService;

public class DevicePresenter extends BasePresenter<DeviceListView> {

    public DevicePresenter(ApiService apiService) {
        super(apiService);
    }

    public void loadDevices() {
        load(apiService.getDevices(!attachedOnly, user.getId(), null, null, null, null), view::showDevices);
    }
}
