/*
 * Base model with a settable id and name. PresenterActivity keys its checkboxes by getId and
 * labels them with getName, and an id never set reads as 0.
 */
package com.vallevo.android.gpstracker.mvp.model;

/**
 * What every listed model has: its id and the name shown in a list.
 */
public class Item {
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
