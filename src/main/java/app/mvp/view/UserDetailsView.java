/*
 * Callbacks that act on a single User (show, update, block, delete), plus delivery of a long user
 * id, a token String and VendorPublicDetails.
 */
package app.mvp.view;

import com.vallevo.android.gpstracker.mvp.model.User;
import com.vallevo.android.gpstracker.mvp.model.VendorPublicDetails;

public interface UserDetailsView extends BaseView {
    void blockUser(User user);

    void deleteUser(User user);

    void showUser(User user);

    void showUserId(long id);

    void showUserToken(String token);

    void showVendorDetails(VendorPublicDetails vendorPublicDetails);

    void updateUser(User user);
}
