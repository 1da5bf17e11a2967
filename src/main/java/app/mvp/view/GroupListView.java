/*
 * Shows or updates Group lists. It has no add or delete callbacks.
 */
package app.mvp.view;

import com.vallevo.android.gpstracker.mvp.model.Group;

import java.util.List;

public interface GroupListView extends BaseView {
    void showGroups(List<Group> list);

    void updateGroups(List<Group> list);
}
