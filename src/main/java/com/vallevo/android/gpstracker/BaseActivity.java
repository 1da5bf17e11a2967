/*
 * Base screen that keeps the app component, the session user, the object the screen was opened for
 * and one progress dialog. It also offers helpers for intents, dialogs, images and the toolbar.
 * onCreate must run before updateProgress or hideProgress, since both close the dialog that
 * onCreate builds. setupSession and readIntentObject fill the fields that subclasses read later,
 * such as the subject that PresenterActivity builds permissions from.
 */
package com.vallevo.android.gpstracker;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.squareup.picasso.Picasso;
import com.vallevo.android.gpstracker.mvp.model.User;

import components.AppComponent;

import helpers.IntentHelper;

/**
 * Session, intents, dialogs and images for the screens.
 */
public class BaseActivity extends ButterKnifeViewOperationsActivity {
    /**
     * launchActivity always puts the edit flag under this key, so the extra is present even when
     * the flag is false.
     */
    public static final String EXTRA_EDIT = "edit";

    /**
     * Shown while a request runs: presenters call onSuccess as a request starts, and the
     * callbacks' showProgress closes it through updateProgress.
     */
    public SweetAlertDialog progressDialog;
    /**
     * Stays null until setupSession runs; nothing else here assigns it.
     */
    protected AppComponent appComponent;
    protected User sessionUser;
    /**
     * The object this screen was opened for, as readIntentObject read it.
     */
    protected Object intentObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once per screen and reused for every request, so showing and dismissing always act
        // on this same dialog.
        progressDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitleText("Loading ...");
    }

    /**
     * Closes the progress dialog.
     */
    public void updateProgress() {
        progressDialog.dismiss();
    }

    /**
     * Same effect as updateProgress.
     */
    public void hideProgress() {
        updateProgress();
    }

    /**
     * Errors appear as a long toast, not a dialog.
     */
    public void showError(String message) {
        showErrorToast(message);
    }

    protected void setupSession(AppComponent appComponent, User user) {
        this.appComponent = appComponent;
        this.sessionUser = user;
    }

    protected <T> T readIntentObject(IntentHelper intentHelper, Class<T> cls) {
        T object = intentHelper.getObject(getIntent(), cls);
        // Stored so that later code, such as PresenterActivity's checkbox clicks, can read the
        // subject; a null result is stored as well.
        intentObject = object;
        return object;
    }

    /**
     * Opens cls with the given objects (either may be null) and whether it is to edit them.
     */
    protected void launchActivity(IntentHelper intentHelper, Object first, Object second, Class<?> cls, boolean edit) {
        Intent intent = new Intent(this, cls);
        // Null objects are skipped, so the intent may carry only the edit flag.
        if (first != null) intentHelper.putObject(intent, first);
        if (second != null) intentHelper.putObject(intent, second);
        intent.putExtra(EXTRA_EDIT, edit);
        startActivity(intent);
    }

    /**
     * The confirm button hands the dialog to the callback, which closes it.
     */
    protected void showConfirmDialog(String title, String text, String confirm, SweetAlertDialog.OnSweetClickListener callback) {
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(title)
                .setContentText(text)
                .setConfirmText(confirm)
                .setConfirmClickListener(callback)
                .show();
    }

    protected void showMessageDialog(String title, String message) {
        new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(title)
                .setContentText(message)
                .show();
    }

    protected void showAlertDialog(String title, String message) {
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(title)
                .setContentText(message)
                .show();
    }

    protected void loadImage(Picasso picasso, String url, ImageView imageView) {
        picasso.load(url).into(imageView);
    }

    protected void setupToolbar(Toolbar toolbar, String title, String subtitle, boolean homeAsUp) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // Read right after setSupportActionBar, so this is the bar that the given toolbar now
        // backs.
        actionBar.setTitle(title);
        actionBar.setSubtitle(subtitle);
        actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
    }
}
