/*
 * Adds, deletes, shows and updates DeviceShift lists through the view. Each callback receives a
 * full list, not a single item.
 */
package app.mvp.view;

import com.vallevo.android.gpstracker.mvp.model.DeviceShift;

import java.util.List;

public interface DeviceShiftView extends BaseView {
    void addDeviceShifts(List<DeviceShift> list);

    void deleteDeviceShifts(List<DeviceShift> list);

    void showDeviceShifts(List<DeviceShift> list);

    void updateDeviceShifts(List<DeviceShift> list);
}
