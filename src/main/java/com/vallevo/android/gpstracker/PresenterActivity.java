/*
 * Builds the checkbox list inside a scrolling alert dialog and keeps the open list in listFragment
 * and its layout in listContainer. listFragment is cleared on dismiss only if no newer dialog has
 * replaced it. Each box's click builds a Permission from the screen's subject (keyOf gives its
 * key) and from the item, then sends it to the holder as added or deleted.
 */
package com.vallevo.android.gpstracker;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;

import com.vallevo.android.gpstracker.mvp.model.Item;
import com.vallevo.android.gpstracker.mvp.model.Permission;
import com.vallevo.android.gpstracker.mvp.model.User;
import com.vallevo.android.gpstracker.utils.ComponentHolder;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows presenters' lists in an attach dialog. The dialog opens with the items that the screen's
 * subject (the object readIntentObject read) has, ticked; the items that come next through
 * showInList are added unticked. Ticking or clearing a box asks the holder to link or unlink that
 * item, and the answer sets the box through checkItem or uncheckItem.
 */
public class PresenterActivity extends BaseActivity {
    /**
     * The list of the open attach dialog; null while none is open.
     */
    protected AttachList listFragment;
    protected LinearLayout listContainer;

    protected void showAttachDialog(User viewer, String title, List<? extends Item> items) {
        AttachList list = new AttachList();
        // holder stays null unless this screen is a ComponentHolder or showInList later supplies
        // one.
        list.holder = this instanceof ComponentHolder ? (ComponentHolder) this : null;
        listFragment = list;
        listContainer = new LinearLayout(this);
        listContainer.setOrientation(LinearLayout.VERTICAL);
        for (Item item : items) list.add(listContainer, item, true);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(listContainer);
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setView(scrollView)
                .setPositiveButton("Done", null)
                .setOnDismissListener(dialog -> {
                    // Compares against list so that dismissing an older dialog does not clear a
                    // newer dialog's list.
                    if (listFragment == list) listFragment = null;
                })
                .show();
    }

    /**
     * Adds the items that the list does not hold yet, unticked. With no attach dialog open, the
     * items are shown in a new list of their own.
     */
    protected void showInList(AttachList fragment, LinearLayout container, List<? extends Item> items, ComponentHolder holder) {
        if (fragment == null) {
            // Opens an empty, untitled dialog, whose list and layout then receive the items.
            showAttachDialog(null, null, Collections.emptyList());
            fragment = listFragment;
            container = listContainer;
        }
        fragment.holder = holder;
        for (Item item : items) {
            // Items whose id is already listed are skipped, so a ticked item is not added a second
            // time unticked.
            if (!fragment.boxes.containsKey(item.getId())) fragment.add(container, item, false);
        }
    }

    /**
     * "userId" for a User, "deviceId" for a Device, and so on.
     */
    private static String keyOf(Object object) {
        String name = object.getClass().getSimpleName();
        // For example, a Geofence gives "Geofence", then "geofenceId".
        return Character.toLowerCase(name.charAt(0)) + name.substring(1) + "Id";
    }

    /**
     * The boxes of an attach dialog, by item id.
     */
    protected class AttachList {
        /**
         * Keyed by item id, so a second item with the same id replaces the first in the map while
         * both boxes stay on screen.
         */
        private final Map<Long, CheckBox> boxes = new HashMap<>();
        private ComponentHolder holder;

        private void add(LinearLayout container, Item item, boolean checked) {
            CheckBox box = new CheckBox(PresenterActivity.this);
            box.setText(item.getName());
            box.setChecked(checked);
            // Example: on a user screen whose subject has id 5, ticking device 9 builds
            // Permission("userId", 5, "deviceId", 9), and ticking user 7 builds
            // Permission("userId", 5, "managedUserId", 7). The subject must be an Item for the
            // cast.
            box.setOnClickListener(view -> {
                // Users are linked to a user as the users it manages.
                Permission permission = new Permission(
                        keyOf(intentObject),
                        ((Item) intentObject).getId(),
                        item.getClass() == User.class ? "managedUserId" : keyOf(item),
                        item.getId());
                // The box already shows its new state when the listener runs, so a tick asks to
                // add and a clear asks to delete.
                if (box.isChecked()) holder.addPermission(permission);
                else holder.deletePermission(permission);
            });
            boxes.put(item.getId(), box);
            container.addView(box);
        }

        public void checkItem(long id) {
            CheckBox box = boxes.get(id);
            // Ids with no box are ignored, so answers about items outside this list change
            // nothing.
            if (box != null) box.setChecked(true);
        }

        public void uncheckItem(long id) {
            CheckBox box = boxes.get(id);
            if (box != null) box.setChecked(false);
        }
    }
}
