package presenters;

import app.mvp.view.SimpleBaseView;

import callback.ApiService;

/**
 * Attached and detached with the user screen's other presenters; it loads nothing.
 */
public class VendorPresenter extends BasePresenter<SimpleBaseView> {

    public VendorPresenter(ApiService apiService) {
        super(apiService);
    }
}
