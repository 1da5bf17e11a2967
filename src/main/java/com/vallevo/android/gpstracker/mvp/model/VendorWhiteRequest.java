package com.vallevo.android.gpstracker.mvp.model;

public class VendorWhiteRequest {
    private long userId;

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
