/*
 * Version data that Gson fills by field name, so each field must keep its JSON key's name.
 */
package com.bribelor.win.mode.bean;

public class Version {
    private int version_code;
    private String version_name;
    private String uri;

    public int getVersion_code() {
        return version_code;
    }

    public String getVersion_name() {
        return version_name;
    }

    public String getUri() {
        return uri;
    }
}
