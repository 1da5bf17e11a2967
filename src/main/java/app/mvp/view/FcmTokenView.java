/*
 * Adds to BaseView one callback that takes a User and an FcmTokenUpdateData together.
 */
package app.mvp.view;

import com.vallevo.android.gpstracker.mvp.model.FcmTokenUpdateData;
import com.vallevo.android.gpstracker.mvp.model.User;

public interface FcmTokenView extends BaseView {
    void updateFcmToken(User user, FcmTokenUpdateData fcmTokenUpdateData);
}
