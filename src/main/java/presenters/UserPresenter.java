package presenters;

import com.vallevo.android.gpstracker.mvp.model.User;
import com.vallevo.android.gpstracker.mvp.model.VENDOR_IMAGE_TYPE;
import com.vallevo.android.gpstracker.mvp.model.VendorWhiteRequest;

import app.mvp.view.UserDetailsView;

import callback.ApiService;

import okhttp3.MultipartBody;

public class UserPresenter extends BasePresenter<UserDetailsView> {

    public UserPresenter(ApiService apiService) {
        super(apiService);
    }

    public void loadTotalDevices() {
        load(apiService.getCount(user.getId()), view::showUserId);
    }

    public void deleteUser() {
        User deleted = user;
        load(refusalsFail(apiService.deleteUser(deleted)), response -> view.deleteUser(deleted));
    }

    /**
     * Sends the edited user.
     */
    public void saveUser() {
        load(apiService.updateOwnUser(user), view::updateUser);
    }

    public void fetchVendorDetails(VendorWhiteRequest request) {
        load(apiService.requestVendorWhitelist(request), view::showVendorDetails);
    }

    public void uploadVendorImage(VENDOR_IMAGE_TYPE type, long vendorId, MultipartBody.Part image) {
        load(apiService.getVendorPublicDetailsByType(type, vendorId, image), view::showVendorDetails);
    }
}
