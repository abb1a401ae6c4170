package com.ixvera.dome.settings.bean;

/**
 * Answer of the pay-password requests. The callers only pass it on, so it has no fields of its
 * own.
 */
public class CheckPayPassBean {
}
