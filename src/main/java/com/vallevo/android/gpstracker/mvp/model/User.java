package com.vallevo.android.gpstracker.mvp.model;

import java.util.Date;

public class User extends Item {
    private String email;
    private String phone;
    private int userLimit;
    private int deviceLimit;
    private int zoom;
    private Date creationTime;
    private Date expirationTime;
    private boolean readonly;
    private boolean prepaid;
    private boolean administrator;
    private boolean twelveHourFormat;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getUserLimit() {
        return userLimit;
    }

    public int getDeviceLimit() {
        return deviceLimit;
    }

    public int getZoom() {
        return zoom;
    }

    public Date getCreationTime() {
        return creationTime;
    }

    public Date getExpirationTime() {
        return expirationTime;
    }

    public boolean isReadonly() {
        return readonly;
    }

    public boolean isPrepaid() {
        return prepaid;
    }

    public boolean isAdministrator() {
        return administrator;
    }

    public boolean isTwelveHourFormat() {
        return twelveHourFormat;
    }
}
