/*
 * Single-Driver callbacks that update or delete one driver.
 */
package app.mvp.view;

import com.vallevo.android.gpstracker.mvp.model.Driver;

public interface DriverView extends BaseView {
    void deleteDriver(Driver driver);

    void updateDriver(Driver driver);
}
