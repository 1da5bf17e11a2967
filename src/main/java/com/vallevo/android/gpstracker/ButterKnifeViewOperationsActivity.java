/*
 * View helpers shared by the screens: showing or hiding a view through setViewVisible, putting any
 * value into a TextView as text, and showing toasts. Error toasts stay up longer (LENGTH_LONG)
 * than other messages.
 */
package com.vallevo.android.gpstracker;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.android.ViewExtensionsKt;

/**
 * The view operations that the screens share.
 */
public class ButterKnifeViewOperationsActivity extends AppCompatActivity {

    public void makeViewVisible(View view) {
        ViewExtensionsKt.setViewVisible(view, true);
    }

    public void makeViewGone(View view) {
        ViewExtensionsKt.setViewVisible(view, false);
    }

    /**
     * Shows the value as text; null shows nothing.
     */
    public void setTextValue(TextView view, Object value) {
        // String.valueOf turns, for example, the Long 42 into "42".
        view.setText(value == null ? "" : String.valueOf(value));
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showSuccessToast(String message) {
        showToast(message);
    }

    public void showErrorToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
