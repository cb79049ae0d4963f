/*
 * Plain holder for four string values (appid, H5, control, appUrl), each with a getter and setter
 * and no logic of its own.
 */
package com.jay.vest;

public class skip {
    String appid;
    String H5;
    String control;
    String appUrl;

    public String getControl() {
        return control;
    }

    public void setControl(String control) {
        this.control = control;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getH5() {
        return H5;
    }

    /**
     * The parameter is lowercase h5 and the field is H5, so no this. prefix is needed.
     */
    public void setH5(String h5) {
        H5 = h5;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }
}
