/*
 * Adds callbacks that act on one Device at a time (select, show details, update, delete), plus
 * delivery of a LiveLocationShareResponse, on top of BaseView.
 */
package app.mvp.view;

import com.vallevo.android.gpstracker.mvp.model.Device;
import com.vallevo.android.gpstracker.mvp.model.LiveLocationShareResponse;

public interface DeviceLiveShareView extends BaseView {
    void deleteDevice(Device device);

    void selectDevice(Device device);

    void showDeviceDetails(Device device);

    void showLiveShareResponse(LiveLocationShareResponse liveLocationShareResponse);

    void updateDevice(Device device);
}
