package com.vallevo.android.gpstracker.mvp.model;

/**
 * A User row in a list of managed users.
 */
public class ManagedUser extends User {
}
