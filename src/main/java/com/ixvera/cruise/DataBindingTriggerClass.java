/*
 * Empty public class with no fields or methods.
 */
package com.ixvera.cruise;

public class DataBindingTriggerClass {

}
