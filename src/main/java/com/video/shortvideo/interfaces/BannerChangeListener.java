/*
 * Implements all three banner page-change callbacks with empty bodies, so scrolling, scroll-state
 * changes and page selection trigger nothing here.
 */
package com.video.shortvideo.interfaces;

import com.youth.banner.listener.OnPageChangeListener;

public class BannerChangeListener implements OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {


    }
}
