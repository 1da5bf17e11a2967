package com.vallevo.android.gpstracker.mvp.model;

/**
 * Links an owner (for example userId 3) to a property (for example deviceId 7).
 */
public class Permission {
    private final String ownerKey;
    private final long ownerId;
    private final String propertyKey;
    private final long propertyId;

    public Permission(String ownerKey, long ownerId, String propertyKey, long propertyId) {
        this.ownerKey = ownerKey;
        this.ownerId = ownerId;
        this.propertyKey = propertyKey;
        this.propertyId = propertyId;
    }

    public String getOwnerKey() {
        return ownerKey;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public String getPropertyKey() {
        return propertyKey;
    }

    public long getPropertyId() {
        return propertyId;
    }
}
