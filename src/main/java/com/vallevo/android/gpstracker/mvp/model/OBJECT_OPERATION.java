package com.vallevo.android.gpstracker.mvp.model;

public enum OBJECT_OPERATION {
    DELETE
}
