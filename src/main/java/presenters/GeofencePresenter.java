package presenters;

import app.mvp.view.GeofenceListView;

import callback.ApiService;

public class GeofencePresenter extends BasePresenter<GeofenceListView> {

    public GeofencePresenter(ApiService apiService) {
        super(apiService);
    }

    public void loadGeofences() {
        load(apiService.getGeofences(user.getId(), 0, 0, !attachedOnly, false), view::showGeofences);
    }
}
