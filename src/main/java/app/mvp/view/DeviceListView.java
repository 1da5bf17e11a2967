/*
 * Extends BaseView with Device list callbacks to add, delete, show and update devices and to show
 * a filtered subset, plus one callback for lists of DeviceCumPosition entries.
 */
package app.mvp.view;

import com.vallevo.android.gpstracker.mvp.model.Device;
import com.vallevo.android.gpstracker.mvp.model.DeviceCumPosition;

import java.util.List;

public interface DeviceListView extends BaseView {
    void addDevices(List<Device> list);

    void deleteDevices(List<Device> list);

    void showDevicePositions(List<DeviceCumPosition> list);

    void showDevices(List<Device> list);

    void updateDevices(List<Device> list);

    void showFilteredDevices(List<Device> list);
}
