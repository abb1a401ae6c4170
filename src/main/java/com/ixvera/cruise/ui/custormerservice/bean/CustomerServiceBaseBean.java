/*
 * Declares a class with no fields or methods beyond those of Object.
 */
package com.ixvera.cruise.ui.custormerservice.bean;

public class CustomerServiceBaseBean {
}
