/*
 * Username and password sent by login, read through getters, with no setters.
 */
package com.vallevo.android.gpstracker.mvp.model;

public class LoginCredential {
    private String username;
    private String password;

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
