/*
 * Show, update and delete callbacks for a single Group object.
 */
package app.mvp.view;

import com.vallevo.android.gpstracker.mvp.model.Group;

public interface GroupView extends BaseView {
    void deleteGroup(Group group);

    void showGroup(Group group);

    void updateGroup(Group group);
}
