/*
 * Abstract contract telling whether an update exists, whether it is mandatory, and where it is and
 * what it contains.
 */
package com.ixvera.cruise.base.bean;

public abstract class BaseVersionBean {

    public abstract boolean isUpdateVersion();

    public abstract boolean isCompulsionVersion();

    public abstract String versionURL();

    public abstract String versionContent();

}
