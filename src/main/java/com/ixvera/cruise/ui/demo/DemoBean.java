package com.ixvera.cruise.ui.demo;

/**
 * One item of banner/json. DemoPresenter only counts the items, so no field is read.
 */
public class DemoBean {
}
