/*
 * Works on one Notification at a time to show, update or delete it. Separately,
 * showTypedNotifications receives a list of Typed items.
 */
package app.mvp.view;

import com.vallevo.android.gpstracker.mvp.model.Notification;
import com.vallevo.android.gpstracker.mvp.model.Typed;

import java.util.List;

public interface NotificationView extends BaseView {
    void deleteNotification(Notification notification);

    void showNotification(Notification notification);

    void showTypedNotifications(List<Typed> list);

    void updateNotification(Notification notification);
}
