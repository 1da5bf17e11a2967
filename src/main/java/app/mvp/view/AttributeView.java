/*
 * Adds callbacks to BaseView that hand Attribute lists to a view to show, save, update or delete.
 */
package app.mvp.view;

import com.vallevo.android.gpstracker.mvp.model.Attribute;

import java.util.List;

public interface AttributeView extends BaseView {
    void deleteAttributes(List<Attribute> list);

    void saveAttributes(List<Attribute> list);

    void showAttributes(List<Attribute> list);

    void updateAttributes(List<Attribute> list);
}
