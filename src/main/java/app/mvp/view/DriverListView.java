/*
 * Adds callbacks to BaseView that add, delete, show and update lists of Driver objects.
 */
package app.mvp.view;

import com.vallevo.android.gpstracker.mvp.model.Driver;

import java.util.List;

public interface DriverListView extends BaseView {
    void addDrivers(List<Driver> list);

    void deleteDrivers(List<Driver> list);

    void showDrivers(List<Driver> list);

    void updateDrivers(List<Driver> list);
}
