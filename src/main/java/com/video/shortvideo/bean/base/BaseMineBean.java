/*
 * Declares the profile values a user page needs, each returned as a String.
 */
package com.video.shortvideo.bean.base;

public abstract class BaseMineBean {


    public abstract String mineHeader();


    public abstract String mineName();


    public abstract String mineSexType();

    public abstract String mineAge();

    public abstract String mineSign();

    public abstract String mineLikeCount();

    public abstract String mineFansCount();

    public abstract String mineAttentionCount();

    public abstract String mineFootprintCount();

    public abstract String mineWork();
}
