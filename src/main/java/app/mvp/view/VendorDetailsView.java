/*
 * Delivers a VendorPublicDetails object and a separate User object to the view, beside the
 * BaseView callbacks.
 */
package app.mvp.view;

import com.vallevo.android.gpstracker.mvp.model.User;
import com.vallevo.android.gpstracker.mvp.model.VendorPublicDetails;

public interface VendorDetailsView extends BaseView {
    void showVendorPublicDetails(VendorPublicDetails vendorPublicDetails);

    void showVendorUser(User user);
}
