/*
 * Declares a concrete subclass of ImageBaseBean that adds no members of its own.
 */
package com.ixvera.cruise.ui.custormerservice.bean;

public class ImageBean extends ImageBaseBean{
}
