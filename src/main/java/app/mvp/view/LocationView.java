/*
 * Receives a Location and an Address, plus callbacks for when location is requested or disabled.
 */
package app.mvp.view;

import android.location.Address;
import android.location.Location;

public interface LocationView extends BaseView {
    void onLocationDisabled();

    void onLocationRequested();

    void showAddress(Address address);

    void showLocation(Location location);
}
