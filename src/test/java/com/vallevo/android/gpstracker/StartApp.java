/*
 * It runs as a JUnit test under ScreenTest's setup, so it gets a fresh server and the admin
 * sign-in; it asserts nothing apart from the waits finishing in time, and its result is the
 * printed lines.
 */
package com.vallevo.android.gpstracker;

import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Starts the app with the stand-ins; not a test, and `mvn test` does not run it (README: Start).
 * Signed in as the sample data's admin, it opens the user screen for a managed user and then the
 * vendor screen for the vendor, waits for their requests and prints what each screen shows.
 */
public class StartApp extends ScreenTest {

    @Test
    public void run() throws Exception {
        // setup() takes the activity through create, start and resume, which is what sends its
        // requests.
        MTS_UserShowActivity user = Robolectric.buildActivity(MTS_UserShowActivity.class,
                intentFor(MTS_UserShowActivity.class, 3)).setup().get();
        // The device count is filled from the server's answer, so a non-empty count shows that the
        // answers have arrived.
        await(() -> user.textTotalDevices.length() > 0);
        System.out.println("== MTS_UserShowActivity, server " + server.url());
        for (TextView view : new TextView[]{user.txtLastName, user.txtEmail, user.txtContact, user.textUserLimit,
                user.textDeviceLimit, user.textTotalDevices, user.txtZoom, user.txtCreation, user.txtExpiration}) {
            // The view's id entry name serves as the label for each printed value.
            System.out.println("  " + user.getResources().getResourceEntryName(view.getId()) + ": " + view.getText());
        }
        System.out.println("  Delete shown: " + user.btnDelete.isShown());

        MTS_VendorProfileActivity vendor = Robolectric.buildActivity(MTS_VendorProfileActivity.class,
                intentFor(MTS_VendorProfileActivity.class, 2)).setup().get();
        // Each image comes from its own request, so all three drawables must be set before the log
        // is complete.
        await(() -> vendor.logoImage.getDrawable() != null && vendor.splashScreenImage.getDrawable() != null
                && vendor.bannerImage.getDrawable() != null);
        System.out.println("== MTS_VendorProfileActivity");
        for (String request : server.requests) {
            // substring(4) drops "GET " and leaves a path relative to url(), so "GET
            // images/logo.png" prints as url() followed by "images/logo.png".
            if (request.startsWith("GET images/")) System.out.println("  loaded " + server.url() + request.substring(4));
        }
    }
}
