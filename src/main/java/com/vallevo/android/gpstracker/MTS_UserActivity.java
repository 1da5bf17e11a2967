/*
 * onCreate binds the views, injects the presenter and intent helper from the app's component,
 * attaches this screen as the presenter's view and fills the fields from the user in the intent.
 * Save copies the fields back onto that same object, hands it to the presenter and asks it to
 * save. The presenter answers through onSuccess, showProgress, updateUser and the message methods.
 * The view is detached in onStop.
 */
package com.vallevo.android.gpstracker;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.millitrack.mirza.gpstracker.R;
import com.vallevo.android.gpstracker.mvp.model.User;
import com.vallevo.android.gpstracker.mvp.model.VendorPublicDetails;

import app.mvp.view.UserDetailsView;

import components.AppComponent;
import components.DaggerComponentBuilder;

import helpers.IntentHelper;

import presenters.UserPresenter;

/**
 * Edits the user it is opened with: name, email and phone. Save sends the changed user, then the
 * screen closes.
 */
public class MTS_UserActivity extends BaseActivity implements UserDetailsView {
    public UserPresenter userPresenter;
    public IntentHelper intentHelper;
    User editedUser;

    @BindView(R.id.editName)
    EditText editName;
    @BindView(R.id.editEmail)
    EditText editEmail;
    @BindView(R.id.editPhone)
    EditText editPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mts_activity_user);
        // Must follow setContentView so the bound views exist.
        ButterKnife.bind(this);
        AppComponent appComponent = ((MTS_GPSTrackerApplication) getApplication()).getAppComponent();
        DaggerComponentBuilder.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
        // userPresenter and intentHelper are set by inject above, so this call and
        // readIntentObject need it to run first.
        userPresenter.attachView(this);
        // If the intent holds no user, the next lines throw NullPointerException.
        editedUser = readIntentObject(intentHelper, User.class);
        setTextValue(editName, editedUser.getName());
        setTextValue(editEmail, editedUser.getEmail());
        setTextValue(editPhone, editedUser.getPhone());
    }

    @OnClick(R.id.btnSave)
    public void onSaveClicked(View view) {
        editedUser.setName(editName.getText().toString());
        editedUser.setEmail(editEmail.getText().toString());
        editedUser.setPhone(editPhone.getText().toString());
        // The object read from the intent is changed in place and passed on, not copied.
        userPresenter.setUser(editedUser);
        userPresenter.saveUser();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // attachView runs only in onCreate, so a screen that returns after onStop stays detached.
        userPresenter.detachView();
    }

    @Override
    public void updateUser(User user) {
        showSuccessToast("User updated successfully!");
        finish();
    }

    @Override
    public void onSuccess() {
        // onSuccess opens the progress dialog and showProgress below closes it.
        progressDialog.show();
    }

    @Override
    public void showProgress() {
        updateProgress();
    }

    @Override
    public void showMessage(String title, String message) {
        showMessageDialog(title, message);
    }

    @Override
    public void showDialog(String title, String message) {
        showAlertDialog(title, message);
    }

    /**
     * UserDetailsView methods this screen does not use are left empty.
     */
    @Override
    public void blockUser(User user) {
    }

    @Override
    public void deleteUser(User user) {
    }

    @Override
    public void showUser(User user) {
    }

    @Override
    public void showUserId(long id) {
    }

    @Override
    public void showUserToken(String token) {
    }

    @Override
    public void showVendorDetails(VendorPublicDetails vendorPublicDetails) {
    }
}
