package presenters;

import app.mvp.view.AttributeView;

import callback.ApiService;

public class AttributePresenter extends BasePresenter<AttributeView> {

    public AttributePresenter(ApiService apiService) {
        super(apiService);
    }

    public void loadAttributes() {
        load(apiService.getAttributes(user.getId(), 0, 0, !attachedOnly, false), view::showAttributes);
    }
}
