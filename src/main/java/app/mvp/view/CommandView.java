/*
 * Adds Command list callbacks to BaseView for show, show saved, update and delete, each receiving
 * a whole list.
 */
package app.mvp.view;

import com.vallevo.android.gpstracker.mvp.model.Command;

import java.util.List;

public interface CommandView extends BaseView {
    void deleteCommands(List<Command> list);

    void showCommands(List<Command> list);

    void showSavedCommands(List<Command> list);

    void updateCommands(List<Command> list);
}
