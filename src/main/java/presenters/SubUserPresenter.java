package presenters;

import app.mvp.view.UserListView;

import callback.ApiService;

public class SubUserPresenter extends BasePresenter<UserListView> {

    public SubUserPresenter(ApiService apiService) {
        super(apiService);
    }

    public void loadUsers() {
        load(apiService.getUsersByType(user.getId(), null), view::showUsers);
    }
}
