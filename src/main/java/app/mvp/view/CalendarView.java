/*
 * Adds callbacks to BaseView that show or update a list of Calendar items.
 */
package app.mvp.view;

import com.vallevo.android.gpstracker.mvp.model.Calendar;

import java.util.List;

public interface CalendarView extends BaseView {
    void showCalendars(List<Calendar> list);

    void updateCalendars(List<Calendar> list);
}
