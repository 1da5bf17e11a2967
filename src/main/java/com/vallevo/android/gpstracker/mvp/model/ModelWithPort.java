package com.vallevo.android.gpstracker.mvp.model;

public class ModelWithPort {
}
