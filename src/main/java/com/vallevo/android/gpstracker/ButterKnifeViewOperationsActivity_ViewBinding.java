/*
 * Empty binding for the base screen: the constructor binds nothing and unbind releases nothing, so
 * subclass bindings add only their own views.
 */
package com.vallevo.android.gpstracker;

import android.content.Context;

import butterknife.Unbinder;

/**
 * The base of the screens' bindings; ButterKnifeViewOperationsActivity binds nothing itself.
 */
public class ButterKnifeViewOperationsActivity_ViewBinding implements Unbinder {

    public ButterKnifeViewOperationsActivity_ViewBinding(ButterKnifeViewOperationsActivity target, Context context) {
    }

    @Override
    public void unbind() {
    }
}
