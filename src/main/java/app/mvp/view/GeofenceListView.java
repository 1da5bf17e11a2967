/*
 * List-level Geofence callbacks for add, delete, show and update. Each passes the whole list to
 * the view.
 */
package app.mvp.view;

import com.vallevo.android.gpstracker.mvp.model.Geofence;

import java.util.List;

public interface GeofenceListView extends BaseView {
    void addGeofences(List<Geofence> list);

    void deleteGeofences(List<Geofence> list);

    void showGeofences(List<Geofence> list);

    void updateGeofences(List<Geofence> list);
}
