/*
 * Base for the screen tests. Before each test it starts a TrackingServer on the sample JSON and
 * signs in as user 1 by writing the preferences the app reads; after each test it stops the
 * server. Subclasses read the server's request log and data to check what a screen did. They wait
 * for asynchronous results with await, which runs the main looper in between checks.
 */
package com.vallevo.android.gpstracker;

import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import com.vallevo.android.gpstracker.mvp.model.User;

import components.AppComponent;

import standin.TrackingServer;

/**
 * Screens under Robolectric against the stand-in server on its sample data, signed in as the
 * admin (user 1) unless a test signs in as someone else.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    protected TrackingServer server;

    @Before
    public void startServer() throws IOException {
        // Each test gets a new server on a free port, so the URL changes every time; signIn has to
        // come after this, since it reads server.url().
        server = TrackingServer.start(new File("stubs/sample-data.json"));
        // Tests that need another viewer call signIn again before they open a screen.
        signIn(1);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Stores the server URL and the signed-in user as the app would. */
    protected void signIn(long userId) {
        // commit() writes at once, so an activity built right after reads the new values. The user
        // is stored as the server's JSON text for that item. An id the server lacks makes find
        // return null, and toString then throws.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(AppComponent.SERVER_URL, server.url())
                .putString(AppComponent.USER, server.find("users", userId).toString())
                .commit();
    }

    /** Opens cls for the user, as IntentHelper carries it. */
    protected Intent intentFor(Class<?> cls, long userId) {
        // The extra's key is User's class name and its value is the user's JSON text.
        return new Intent(RuntimeEnvironment.getApplication(), cls)
                .putExtra(User.class.getName(), server.find("users", userId).toString());
    }

    protected static void await(BooleanSupplier condition) throws InterruptedException {
        // Ten-second deadline; past it the test fails with "timed out".
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // Runs main-thread tasks that are due, so callbacks posted there land; the sleep gives
            // the other threads time to progress before the next check.
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    protected static Dialog latestDialog() {
        // This is the last dialog shown anywhere in the test, which may belong to an earlier
        // screen or be a spinner rather than the dialog a test waits for.
        return ShadowDialog.getLatestDialog();
    }
}
