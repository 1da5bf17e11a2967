/*
 * Wires MTS_UserShowActivity's bound fields: the constructor looks up each id under the root view,
 * checks its type and stores it in the matching activity field.
 */
package com.vallevo.android.gpstracker;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.millitrack.mirza.gpstracker.R;

import butterknife.internal.Utils;

public class MTS_UserShowActivity_ViewBinding extends ButterKnifeViewOperationsActivity_ViewBinding {

    public MTS_UserShowActivity_ViewBinding(MTS_UserShowActivity activity, View view) {
        // The superclass receives the activity and the view's context before any field is
        // assigned.
        super(activity, view.getContext());
        // findRequiredViewAsType fails with an error naming the field when the id is absent or the
        // view has a different class. Each id therefore has to exist in mts_activity_show_user
        // with the declared type.
        activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        activity.txtFirstName = Utils.findRequiredViewAsType(view, R.id.txtFirstName, "field 'txtFirstName'", TextView.class);
        activity.txtLastName = Utils.findRequiredViewAsType(view, R.id.txtLastName, "field 'txtLastName'", TextView.class);
        activity.txtContact = Utils.findRequiredViewAsType(view, R.id.txtContact, "field 'txtContact'", TextView.class);
        activity.txtExpiration = Utils.findRequiredViewAsType(view, R.id.txtExpiration, "field 'txtExpiration'", TextView.class);
        activity.txtCreation = Utils.findRequiredViewAsType(view, R.id.txtCreation, "field 'txtCreation'", TextView.class);
        activity.txtEmail = Utils.findRequiredViewAsType(view, R.id.txtEmail, "field 'txtEmail'", TextView.class);
        activity.textUserLimit = Utils.findRequiredViewAsType(view, R.id.textUserLimit, "field 'textUserLimit'", TextView.class);
        activity.textDeviceLimit = Utils.findRequiredViewAsType(view, R.id.textDeviceLimit, "field 'textDeviceLimit'", TextView.class);
        activity.btnDelete = Utils.findRequiredViewAsType(view, R.id.btnDelete, "field 'btnDelete'", CardView.class);
        activity.btnEdit = Utils.findRequiredViewAsType(view, R.id.btnEdit, "field 'btnEdit'", CardView.class);
        activity.txtZoom = Utils.findRequiredViewAsType(view, R.id.txtZoom, "field 'txtZoom'", TextView.class);
        activity.textTotalDevices = Utils.findRequiredViewAsType(view, R.id.textTotalDevices, "field 'textTotalDevices'", TextView.class);
    }
}
