/*
 * Add, delete, show and update callbacks for User lists, each receiving the full list.
 */
package app.mvp.view;

import com.vallevo.android.gpstracker.mvp.model.User;

import java.util.List;

public interface UserListView extends BaseView {
    void addUsers(List<User> list);

    void deleteUsers(List<User> list);

    void showUsers(List<User> list);

    void updateUsers(List<User> list);
}
