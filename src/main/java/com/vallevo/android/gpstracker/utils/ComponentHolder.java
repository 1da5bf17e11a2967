package com.vallevo.android.gpstracker.utils;

import com.vallevo.android.gpstracker.mvp.model.Permission;

/**
 * Takes the links that an attach list asks for when a box is ticked or cleared.
 */
public interface ComponentHolder {
    void addPermission(Permission permission);

    void deletePermission(Permission permission);
}
