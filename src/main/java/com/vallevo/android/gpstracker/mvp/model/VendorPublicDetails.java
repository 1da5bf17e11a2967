package com.vallevo.android.gpstracker.mvp.model;

/**
 * The URLs of a vendor's images.
 */
public class VendorPublicDetails {
    private String logo;
    private String banner;
    private String splash;

    public String getLogo() {
        return logo;
    }

    public String getBanner() {
        return banner;
    }

    public String getSplash() {
        return splash;
    }
}
