package com.vallevo.android.gpstracker;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.millitrack.mirza.gpstracker.R;

import g1.c_2;

public class MTS_UserShowActivity_ViewBinding extends ButterKnifeViewOperationsActivity_ViewBinding {

    public MTS_UserShowActivity_ViewBinding(MTS_UserShowActivity activity, View view) {
        super(activity, view.getContext());
        activity.toolbar = c_2.d(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        activity.txtFirstName = c_2.d(view, R.id.txtFirstName, "field 'txtFirstName'", TextView.class);
        activity.txtLastName = c_2.d(view, R.id.txtLastName, "field 'txtLastName'", TextView.class);
        activity.txtContact = c_2.d(view, R.id.txtContact, "field 'txtContact'", TextView.class);
        activity.txtExpiration = c_2.d(view, R.id.txtExpiration, "field 'txtExpiration'", TextView.class);
        activity.txtCreation = c_2.d(view, R.id.txtCreation, "field 'txtCreation'", TextView.class);
        activity.txtEmail = c_2.d(view, R.id.txtEmail, "field 'txtEmail'", TextView.class);
        activity.textUserLimit = c_2.d(view, R.id.textUserLimit, "field 'textUserLimit'", TextView.class);
        activity.textDeviceLimit = c_2.d(view, R.id.textDeviceLimit, "field 'textDeviceLimit'", TextView.class);
        activity.btnDelete = c_2.d(view, R.id.btnDelete, "field 'btnDelete'", CardView.class);
        activity.btnEdit = c_2.d(view, R.id.btnEdit, "field 'btnEdit'", CardView.class);
        activity.txtZoom = c_2.d(view, R.id.txtZoom, "field 'txtZoom'", TextView.class);
        activity.textTotalDevices = c_2.d(view, R.id.textTotalDevices, "field 'textTotalDevices'", TextView.class);
    }
}
