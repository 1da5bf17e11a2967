package presenters;

import app.mvp.view.GroupListView;

import callback.ApiService;

public class GroupPresenter extends BasePresenter<GroupListView> {

    public GroupPresenter(ApiService apiService) {
        super(apiService);
    }

    public void loadGroups() {
        load(apiService.getGroups(true, user.getId()), view::showGroups);
    }
}
