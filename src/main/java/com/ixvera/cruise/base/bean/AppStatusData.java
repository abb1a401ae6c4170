/*
 * Serializable holder for a version string and a shelf status, with public fields and no null
 * handling.
 */
package com.ixvera.cruise.base.bean;

import java.io.Serializable;

public class AppStatusData implements Serializable {

    public String version;
    public String shelf_status;
}
