/*
 * List-level Notification callbacks for add, delete, show and update, each given the whole list,
 * on top of BaseView.
 */
package app.mvp.view;

import com.vallevo.android.gpstracker.mvp.model.Notification;

import java.util.List;

public interface NotificationListView extends BaseView {
    void addNotifications(List<Notification> list);

    void deleteNotifications(List<Notification> list);

    void showNotifications(List<Notification> list);

    void updateNotifications(List<Notification> list);
}
