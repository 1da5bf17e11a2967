package com.vallevo.android.gpstracker.mvp.model;

public enum VENDOR_IMAGE_TYPE {
    LOGO, SPLASH, BANNER
}
