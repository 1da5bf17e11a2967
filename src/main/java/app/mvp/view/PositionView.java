/*
 * Shows a single Position, either on its own or together with the str and z values of
 * showPositionWithStatus.
 */
package app.mvp.view;

import com.vallevo.android.gpstracker.mvp.model.Position;

public interface PositionView extends BaseView {
    void showPosition(Position position);

    void showPositionWithStatus(String str, Position position, boolean z);
}
