/*
 * Shows the logo, splash and banner images of the vendor user passed in the intent, and lets each
 * one be replaced. onCreate binds views, injects through VendorComponentBuilder, reads vendorUser,
 * then attaches the presenter and requests the vendor details, which arrive in showVendorDetails.
 * An edit icon records which image type is being replaced and calls openImagePicker. On RESULT_OK,
 * onActivityResult uploads the file from the result data as multipart for vendorUser with the
 * recorded type, while the progress dialog title shows the percentage.
 */
package com.vallevo.android.gpstracker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.millitrack.mirza.gpstracker.R;
import com.vallevo.android.gpstracker.mvp.model.User;
import com.vallevo.android.gpstracker.mvp.model.VENDOR_IMAGE_TYPE;
import com.vallevo.android.gpstracker.mvp.model.VendorPublicDetails;
import com.vallevo.android.gpstracker.mvp.model.VendorWhiteRequest;
import com.vallevo.android.gpstracker.mvp.model.utils.AppStates;
import com.vallevo.android.gpstracker.utils.CollectionUtils;
import com.vallevo.android.gpstracker.utils.ProgressRequestBody;
import com.pkmmte.view.CircularImageView;
import com.squareup.picasso.Picasso;

import app.mvp.view.UserDetailsView;

import components.AppComponent;
import components.VendorComponentBuilder;

import java.io.File;

import helpers.IntentHelper;

import modules.ActivityModule;
import modules.ContextModule;

import okhttp3.MultipartBody;

import presenters.UserPresenter;

import r2.a_2;

public class MTS_VendorProfileActivity extends BaseActivity implements UserDetailsView {
    /**
     * vendorPresenter is a UserPresenter. currentUser is the session user given to setupSession,
     * while vendorUser is the account whose images are shown and uploaded.
     */
    public UserPresenter vendorPresenter;
    public User currentUser;
    public Picasso imageLoader;
    public AppStates appStates;
    public IntentHelper intentHelper;
    @BindView(R.id.logoImage)
    CircularImageView logoImage;
    @BindView(R.id.editLogoImage)
    ImageView editLogoImage;
    @BindView(R.id.splashScreenImage)
    CircularImageView splashScreenImage;
    @BindView(R.id.editSplashImage)
    ImageView editSplashImage;
    @BindView(R.id.bannerImage)
    CircularImageView bannerImage;
    @BindView(R.id.editBannerImage)
    ImageView editBannerImage;
    /**
     * Set by onViewClicked before openImagePicker and read later by uploadImage. It stays null
     * until an edit icon is clicked.
     */
    private VENDOR_IMAGE_TYPE imageType;
    private User vendorUser;

    private void openImagePicker() {
        String[] mimeTypes = {"image/*"};
        a_2
                .a
                .d(this)
                .f()
                .e(512)
                .i(mimeTypes)
                .m();
    }

    private void loadVendorDetails() {
        // The view is attached before the fetch so the presenter has somewhere to deliver its
        // reply. vendorUser must already be read from the intent.
        vendorPresenter.attachView(this);
        VendorWhiteRequest request = new VendorWhiteRequest();
        request.setUserId(vendorUser.getId());
        vendorPresenter.fetchVendorDetails(request);
    }

    private void uploadImage(Uri imageUri, File file, String nameOfTheFile) {
        // The listener rewrites the progress dialog title on each reported percentage; for
        // example, 40 gives "Uploading picture 40% ...".
        ProgressRequestBody fileBody = new ProgressRequestBody(file, "image", new ProgressRequestBody.ProgressListener() {
            @Override
            public void onProgress(int percentage) {
                progressDialog.setTitleText("Uploading picture " + percentage + "% ...");
            }
        });
        MultipartBody.Part imageRequestBody = MultipartBody.Part.createFormData(
                "file",
                file.getName(),
                fileBody);
        // The title resets to 0% and the dialog is made non-cancelable before the upload is
        // requested. The upload carries whatever imageType the last edit click set.
        progressDialog.setTitleText("Uploading picture 0% ...");

        progressDialog.setCancelable(false);

        vendorPresenter.uploadVendorImage(imageType, vendorUser.getId(), imageRequestBody);
    }

    @Override
    public void showProgress() {
        updateProgress();
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showUser(User user) {

    }

    public void showVendorImages(VendorPublicDetails vendorPublicDetails) {
        loadImage(imageLoader, vendorPublicDetails.getLogo(), logoImage);
        loadImage(imageLoader, vendorPublicDetails.getBanner(), bannerImage);
        loadImage(imageLoader, vendorPublicDetails.getSplash(), splashScreenImage);
    }

    @Override
    public void showUserToken(String token) {

    }

    @Override
    public void onSuccess() {
        progressDialog.show();
    }

    @Override
    public void showMessage(String title, String message) {
        showMessageDialog(title, message);
    }

    @Override
    public void showVendorDetails(VendorPublicDetails vendorPublicDetails) {
        // With no details, the screen shows a toast and closes. The return keeps
        // showVendorImages from using the empty details.
        if (CollectionUtils.isEmpty(vendorPublicDetails)) {
            showToast("Vendors details not found!");
            finish();
            return;
        }
        showVendorImages(vendorPublicDetails);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK uploads the file and name read from the result data, and a_2.RESULT_ERROR
        // shows the error text read from the data. Any other code gives the "Task Cancelled"
        // toast.
        if (resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            uploadImage(uri, a_2.a.b(data), a_2.a.c(data));

        } else if (resultCode == a_2.RESULT_ERROR) {
            showErrorToast(a_2.a.a(data));
        } else {
            showToast("Task Cancelled");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs layout, binding, injection and session setup, then reads vendorUser from the
        // intent. loadVendorDetails comes last because it needs both vendorUser and the injected
        // presenter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mts_vendor_profile);
        ButterKnife.bind(this);
        AppComponent appComponent = ((MTS_GPSTrackerApplication) getApplication()).getAppComponent();
        VendorComponentBuilder.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule())
                .contextModule(new ContextModule())
                .build()
                .inject(this);
        setupSession(appComponent, currentUser);
        vendorUser = readIntentObject(intentHelper, User.class);
        loadVendorDetails();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Detaches on each stop. The presenter is attached again only in loadVendorDetails, which
        // runs from onCreate.
        vendorPresenter.detachView();
    }

    @OnClick({R.id.logoImage, R.id.editLogoImage, R.id.splashScreenImage, R.id.editSplashImage,
            R.id.bannerImage, R.id.editBannerImage, R.id.back})
    public void onViewClicked(View view) {
        // Only back and the three edit icons have cases. Taps on the logo, splash and banner
        // images reach this method but match no case and do nothing.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.editLogoImage:
                imageType = VENDOR_IMAGE_TYPE.LOGO;
                openImagePicker();
                break;
            case R.id.editSplashImage:
                imageType = VENDOR_IMAGE_TYPE.SPLASH;
                openImagePicker();
                break;
            case R.id.editBannerImage:
                imageType = VENDOR_IMAGE_TYPE.BANNER;
                openImagePicker();
                break;
        }
    }

    @Override
    public void showUserId(long id) {
    }

    @Override
    public void updateUser(User user) {

    }

    @Override
    public void deleteUser(User user) {

    }

    @Override
    public void showDialog(String title, String message) {

    }

    @Override
    public void blockUser(User user) {
    }
}
