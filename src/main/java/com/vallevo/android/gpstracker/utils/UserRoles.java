package com.vallevo.android.gpstracker.utils;

import com.vallevo.android.gpstracker.mvp.model.User;

public final class UserRoles {

    private UserRoles() {
    }

    public static boolean isAdmin(User user) {
        return user != null && user.isAdministrator();
    }

    /**
     * A manager may own users: any user limit other than 0 (-1 is unlimited).
     */
    public static boolean isManager(User user) {
        return user != null && user.getUserLimit() != 0;
    }
}
