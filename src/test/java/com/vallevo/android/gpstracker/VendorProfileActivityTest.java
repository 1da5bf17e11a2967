/*
 * Tests MTS_VendorProfileActivity for vendor user 2: it loads the vendor's three images, uploads
 * one picked through the picker's result, and shows toasts when the picker fails or is cancelled.
 * Tests open the screen and wait for all three images, then click the edit button to get the
 * picker intent. They feed a result back through Robolectric and check the server's request log
 * and the screen's spinner and toasts.
 */
package com.vallevo.android.gpstracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import r2.a_2;

public class VendorProfileActivityTest extends ScreenTest {

    /**
     * The controller is returned so that a test can drive the lifecycle around the picker's
     * result.
     */
    private ActivityController<MTS_VendorProfileActivity> shown() throws InterruptedException {
        ActivityController<MTS_VendorProfileActivity> screen = Robolectric.buildActivity(MTS_VendorProfileActivity.class,
                intentFor(MTS_VendorProfileActivity.class, 2)).setup();
        MTS_VendorProfileActivity activity = screen.get();
        // Each image arrives by its own request, so all three drawables must be set before the
        // screen counts as shown.
        await(() -> activity.logoImage.getDrawable() != null && activity.splashScreenImage.getDrawable() != null
                && activity.bannerImage.getDrawable() != null);
        return screen;
    }

    private static Intent pick(MTS_VendorProfileActivity activity) {
        // The click starts the picker with startActivityForResult; Robolectric records it instead
        // of launching anything.
        activity.editLogoImage.performClick();
        // lets ButterKnife's click debouncing take the next click
        ShadowLooper.idleMainLooper();
        // Reading the recorded intent also removes it, so each pick needs a new click.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        return pick;
    }

    @Test
    public void showsTheVendorsThreeImages() throws Exception {
        shown();
        // containsAll ignores order and any other requests in the log.
        assertTrue(server.requests.containsAll(Arrays.asList(
                "GET images/logo.png", "GET images/splash.png", "GET images/banner.png")));
    }

    @Test
    public void anUploadThroughThePickersResultStoresTheImage() throws Exception {
        ActivityController<MTS_VendorProfileActivity> screen = shown();
        MTS_VendorProfileActivity activity = screen.get();
        File picked = File.createTempFile("picked", ".png");
        // The picked content is a copy of a sample image in a temporary file, so the file: Uri
        // given with the result can be read and the sample itself is left untouched.
        Files.copy(new File("stubs/images/splash.png").toPath(), picked.toPath(), StandardCopyOption.REPLACE_EXISTING);
        Intent pick = pick(activity);
        // the picker covers the screen, as on a device, until its result comes back
        screen.pause().stop().restart(); // restart() also starts it
        // The result arrives while the screen is stopped, and resume() follows, the order in which
        // a device delivers it.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        screen.resume();
        // The spinner must be open at this point, before any waiting.
        assertTrue("the upload's spinner opens as it starts", activity.progressDialog.isShowing());
        // The stored name is the vendor's userId, the field and the server's upload count: 2, logo
        // and 1. It keeps the picked file's .png extension. The screen then loads that image,
        // which marks the end of the upload.
        await(() -> server.requests.contains("GET images/2-logo-1.png"));
        // The server lowercases imageType LOGO to the vendor field logo.
        assertTrue(server.requests.contains("POST vendors/uploadVendorImage?imageType=LOGO&userId=2"));
        // The title keeps its last progress text after the spinner closes.
        assertEquals("Uploading picture 100% ...", activity.progressDialog.getTitleText());
        assertFalse("and closes once the upload is done", activity.progressDialog.isShowing());
    }

    @Test
    public void aPickerErrorAndACancelGiveTheirToasts() throws Exception {
        MTS_VendorProfileActivity activity = shown().get();
        // An error result carries its text in EXTRA_ERROR, and the toast shows that text.
        shadowOf(activity).receiveResult(pick(activity), a_2.RESULT_ERROR, new Intent().putExtra(a_2.EXTRA_ERROR, "No storage"));
        assertEquals("No storage", ShadowToast.getTextOfLatestToast());
        // A cancel comes with no data; a second pick needs a new click, since the first intent was
        // already taken.
        shadowOf(activity).receiveResult(pick(activity), Activity.RESULT_CANCELED, null);
        assertEquals("Task Cancelled", ShadowToast.getTextOfLatestToast());
    }
}
