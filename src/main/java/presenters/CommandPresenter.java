package presenters;

import app.mvp.view.CommandView;

import callback.ApiService;

public class CommandPresenter extends BasePresenter<CommandView> {

    public CommandPresenter(ApiService apiService) {
        super(apiService);
    }

    public void loadCommands() {
        load(apiService.getCommands(user.getId(), 0, 0, !attachedOnly, false), view::deleteCommands);
    }
}
