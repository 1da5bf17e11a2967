/*
 * A single callback that delivers one User to show as a profile.
 */
package app.mvp.view;

import com.vallevo.android.gpstracker.mvp.model.User;

public interface UserProfileView extends BaseView {
    void showUserProfile(User user);
}
