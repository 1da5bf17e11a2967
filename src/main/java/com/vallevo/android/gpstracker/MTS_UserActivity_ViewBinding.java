/*
 * Wires the screen's three edit fields and its save button. Each findRequiredViewAsType looks up a
 * view by id and assigns it to the activity's field. The button's click goes to onSaveClicked
 * through a DebouncingOnClickListener, which drops quick repeat taps.
 */
package com.vallevo.android.gpstracker;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.millitrack.mirza.gpstracker.R;

public class MTS_UserActivity_ViewBinding extends ButterKnifeViewOperationsActivity_ViewBinding {

    public MTS_UserActivity_ViewBinding(MTS_UserActivity target, View view) {
        super(target, view.getContext());
        target.editName = Utils.findRequiredViewAsType(view, R.id.editName, "field 'editName'", EditText.class);
        target.editEmail = Utils.findRequiredViewAsType(view, R.id.editEmail, "field 'editEmail'", EditText.class);
        target.editPhone = Utils.findRequiredViewAsType(view, R.id.editPhone, "field 'editPhone'", EditText.class);
        Utils.findRequiredView(view, R.id.btnSave, "method 'onSaveClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSaveClicked(v);
            }
        });
    }
}
