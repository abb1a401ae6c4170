/*
 * Declares an abstract class with no members, so only subclasses can be instantiated.
 */
package com.ixvera.cruise.ui.custormerservice.bean;

public abstract class ImageBaseBean {
}
