/*
 * Single-Geofence callbacks for show, update and delete, alongside the BaseView ones.
 */
package app.mvp.view;

import com.vallevo.android.gpstracker.mvp.model.Geofence;

public interface GeofenceView extends BaseView {
    void deleteGeofence(Geofence geofence);

    void showGeofence(Geofence geofence);

    void updateGeofence(Geofence geofence);
}
