package com.vallevo.android.gpstracker.mvp.model;

public class Notification extends Item {
}
