package com.vallevo.android.gpstracker.mvp.model;

public enum USER_TYPE {
}
