/*
 * Creates the single AppComponent when the app starts and hands it to screens; getAppComponent
 * returns null if called before onCreate.
 */
package com.vallevo.android.gpstracker;

import android.app.Application;

import components.AppComponent;

public class MTS_GPSTrackerApplication extends Application {
    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = new AppComponent(this);
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
