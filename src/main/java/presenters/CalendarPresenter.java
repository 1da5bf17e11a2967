package presenters;

import app.mvp.view.CalendarView;

import callback.ApiService;

public class CalendarPresenter extends BasePresenter<CalendarView> {

    public CalendarPresenter(ApiService apiService) {
        super(apiService);
    }

    public void loadCalendars() {
        load(apiService.getCalendars(true, user.getId()), view::showCalendars);
    }
}
