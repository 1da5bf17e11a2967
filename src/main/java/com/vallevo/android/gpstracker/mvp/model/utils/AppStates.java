package com.vallevo.android.gpstracker.mvp.model.utils;

public class AppStates {
}
