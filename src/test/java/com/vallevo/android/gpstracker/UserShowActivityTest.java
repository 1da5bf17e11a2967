/*
 * Tests MTS_UserShowActivity against the server's sample data: the fields it shows, the delete
 * button by the viewer's role, deleting, editing, ticking rows that link devices or managed users,
 * and showing a refusal. Each test opens the screen for a user and waits for the device count,
 * then acts on views or server state. Checks on the server side go through find and linked, which
 * read the data the screen's requests changed.
 */
package com.vallevo.android.gpstracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.Gson;
import com.millitrack.mirza.gpstracker.R;
import com.vallevo.android.gpstracker.mvp.model.Device;
import com.vallevo.android.gpstracker.mvp.model.User;
import com.vallevo.android.gpstracker.mvp.model.UserEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class UserShowActivityTest extends ScreenTest {

    /**
     * setup() runs create, start and resume, so the screen's requests are already under way when
     * this returns.
     */
    private MTS_UserShowActivity open(Intent intent) {
        return Robolectric.buildActivity(MTS_UserShowActivity.class, intent).setup().get();
    }

    /**
     * The total device count comes from its own request, so waiting on it makes sure that answer
     * has arrived.
     */
    private MTS_UserShowActivity shown(long userId) throws InterruptedException {
        MTS_UserShowActivity activity = open(intentFor(MTS_UserShowActivity.class, userId));
        await(() -> activity.textTotalDevices.length() > 0);
        return activity;
    }

    /**
     * Turns the server's JSON for an item into a model object, as the app's own parsing would
     * give.
     */
    private <T> T item(String collection, long id, Class<T> cls) {
        return new Gson().fromJson(server.find(collection, id), cls);
    }

    private static CheckBox box(MTS_UserShowActivity activity, int index) {
        // Rows of listContainer are expected to be CheckBoxes; any other child makes the cast
        // fail.
        return (CheckBox) activity.listContainer.getChildAt(index);
    }

    @Test
    public void showsTheUserWithTheDeviceCountTheServerComputed() throws Exception {
        MTS_UserShowActivity activity = shown(3);
        // The server computes this as the number of device links user 3 has, which is 2 in the
        // sample data.
        assertEquals("2", activity.textTotalDevices.getText().toString());
        assertFalse("the spinner closes with the result", activity.progressDialog.isShowing());
        // The first-name field stays empty and the full name appears in txtLastName.
        assertEquals("", activity.txtFirstName.getText().toString());
        assertEquals("Maria Managed", activity.txtLastName.getText().toString());
        assertEquals("maria@example.com", activity.txtEmail.getText().toString());
        assertEquals("Phone: +1 555 0103", activity.txtContact.getText().toString());
        assertEquals("0", activity.textUserLimit.getText().toString());
        assertEquals("5", activity.textDeviceLimit.getText().toString());
        assertEquals("14", activity.txtZoom.getText().toString());
        // Only the prefix is compared, since the time that follows depends on the clock format and
        // the time zone.
        assertTrue(activity.txtCreation.getText().toString().startsWith("Creation Time: 20 May 2024 "));
        assertTrue(activity.txtExpiration.getText().toString().startsWith("Expiry: 20 May 2025 "));
        // User 4 has no expiry, so the expiry field is removed rather than left blank.
        assertEquals(View.GONE, shown(4).txtExpiration.getVisibility());
    }

    @Test
    public void deleteShowsByTheViewersRole() throws Exception {
        // Order matters: each signIn changes the viewer before the next shown() opens a new
        // screen. The messages name the rule each line checks: the admin sees delete, a
        // non-manager doesn't, and the prepaid viewer 2 sees it only for the expired user 3.
        assertEquals("admin", View.VISIBLE, shown(4).btnDelete.getVisibility());
        signIn(3);
        assertEquals("no manager", View.GONE, shown(4).btnDelete.getVisibility());
        signIn(2);
        assertEquals("prepaid, no expiry", View.GONE, shown(4).btnDelete.getVisibility());
        assertEquals("prepaid, expired", View.VISIBLE, shown(3).btnDelete.getVisibility());
    }

    public static class Events {
        /**
         * Collects every UserEvent posted while the object is registered.
         */
        final List<UserEvent> received = new ArrayList<>();

        @Subscribe
        public void on(UserEvent event) {
            received.add(event);
        }
    }

    @Test
    public void aConfirmedDeleteDeletesTheUserOnTheServerAndClosesTheScreen() throws Exception {
        Events events = new Events();
        EventBus.getDefault().register(events);
        MTS_UserShowActivity activity = shown(3);
        activity.btnDelete.performClick();
        SweetAlertDialog dialog = (SweetAlertDialog) latestDialog();
        assertEquals("Are you sure?", dialog.getTitleText());
        // Presses the confirm button by its id from the SweetAlert library.
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // The screen finishing marks the end of the delete.
        await(activity::isFinishing);
        EventBus.getDefault().unregister(events);
        // The server removed user 3; its code also drops the links that name that user.
        assertNull(server.find("users", 3));
        // The first event carries the deleted user's id.
        assertEquals(3, events.received.get(0).getUser().getId());
        assertEquals("User deleted successfully!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editOpensTheEditScreenWhoseSaveUpdatesTheUserOnTheServer() throws Exception {
        MTS_UserShowActivity activity = shown(3);
        activity.btnEdit.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MTS_UserActivity.class.getName(), next.getComponent().getClassName());
        MTS_UserActivity edit = Robolectric.buildActivity(MTS_UserActivity.class, next).setup().get();
        assertEquals("Maria Managed", edit.editName.getText().toString());
        edit.editPhone.setText("+1 555 0199");
        edit.findViewById(R.id.btnSave).performClick();
        await(edit::isFinishing);
        // The phone is changed and the email is kept: the save sends the unchanged fields too, and
        // the server copies every field it receives except id.
        assertEquals("+1 555 0199", server.find("users", 3).get("phone").getAsString());
        assertEquals("maria@example.com", server.find("users", 3).get("email").getAsString());
    }

    @Test
    public void anAttachCallbackTicksTheUsersItemsAndTickingLinksOnTheServer() throws Exception {
        MTS_UserShowActivity activity = shown(3);
        // An empty list only shows a toast; listFragment is left null.
        activity.deleteDevices(Collections.emptyList());
        assertEquals("You don't have Devices!", ShadowToast.getTextOfLatestToast());
        assertNull(activity.listFragment);

        activity.deleteDevices(Arrays.asList(item("devices", 7, Device.class), item("devices", 8, Device.class)));
        // Three rows are expected: the two given devices, 7 and 8, ticked, and a third, unticked.
        await(() -> activity.listContainer.getChildCount() == 3);
        assertTrue(box(activity, 0).isChecked());
        assertTrue(box(activity, 1).isChecked());
        assertEquals("Car 9", box(activity, 2).getText().toString());
        assertFalse(box(activity, 2).isChecked());

        // Ticking a row posts a link and unticking it deletes one, so the server's links for user
        // 3 change with each click.
        box(activity, 2).performClick();
        await(() -> server.linked("userId", 3, "deviceId").contains(9L));
        box(activity, 0).performClick();
        await(() -> !server.linked("userId", 3, "deviceId").contains(7L));
        // 7 is removed and 9 is added at the end of the permissions, which leaves 8 and then 9.
        assertEquals(Arrays.asList(8L, 9L), server.linked("userId", 3, "deviceId"));
    }

    @Test
    public void showUsersListsManagedUserRowsThatLinkAsManagedUsers() throws Exception {
        MTS_UserShowActivity activity = shown(2);
        // For users the link key is managedUserId, not userId.
        activity.showUsers(Collections.singletonList(item("users", 1, User.class)));
        assertEquals("Ada Admin", box(activity, 0).getText().toString());
        box(activity, 0).performClick();
        await(() -> server.linked("userId", 2, "managedUserId").contains(1L));
    }

    @Test
    public void aRefusalShowsTheServersSanitisedMessage() throws Exception {
        // The intent names no component and carries a user that the server lacks, so the server
        // refuses with "No users item 99 - IllegalArgumentException". The dialog shows only the
        // part before " - ".
        MTS_UserShowActivity activity = open(new Intent().putExtra(User.class.getName(), "{\"id\": 99, \"name\": \"Nobody\"}"));
        // A check on the title is needed because the latest dialog may still be the spinner for a
        // while.
        await(() -> latestDialog() instanceof SweetAlertDialog && "Error".equals(((SweetAlertDialog) latestDialog()).getTitleText()));
        assertEquals("No users item 99", ((SweetAlertDialog) latestDialog()).getContentText());
        assertFalse("the spinner closes beside the message", activity.progressDialog.isShowing());
    }
}
