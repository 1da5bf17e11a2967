package presenters;

import app.mvp.view.DriverListView;

import callback.ApiService;

public class DriverPresenter extends BasePresenter<DriverListView> {

    public DriverPresenter(ApiService apiService) {
        super(apiService);
    }

    public void loadDrivers() {
        load(apiService.getDrivers(user.getId(), 0, 0, !attachedOnly, false), view::showDrivers);
    }
}
