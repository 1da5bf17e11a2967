/*
 * Request for getAppInfo carrying a name and package name, with getters and no setters.
 */
package com.vallevo.android.gpstracker.mvp.model;

public class AppInfoRequest {
    private String name;
    private String packageName;

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }
}
