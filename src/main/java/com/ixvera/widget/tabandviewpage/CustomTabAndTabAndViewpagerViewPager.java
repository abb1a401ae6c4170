/*
 * Tab-and-pager view that feeds fragment pages and tab beans into the inherited pager mContent,
 * then moves between pages. init loads the pages first and the tab data second, and setCurrentItem
 * and clearData then act on the pager it filled.
 */
package com.ixvera.widget.tabandviewpage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixvera.widget.tabandviewpage.model.CustomTabAndViewpageBean;

import java.util.List;

public class CustomTabAndTabAndViewpagerViewPager extends BaseTopTabTabAndViewpagerView {


    public CustomTabAndTabAndViewpagerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTabAndTabAndViewpagerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomTabAndTabAndViewpagerViewPager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void initView(AttributeSet attrs) {
        super.initView(attrs);
    }

    @Override
    public void scrollSelector(int tabPosition) {
        super.scrollSelector(tabPosition);
    }

    /**
     * viewpage的初始化
     */
    public void init(FragmentManager fragmentManager, List<Fragment> pages, List<CustomTabAndViewpageBean> liveHomeTabBeans) {
        // With tab beans present, the off-screen limit equals the page count. For example, 5 pages
        // give a limit of 5, so every page stays retained while the user switches tabs.
        if (liveHomeTabBeans != null) {
            mContent.setOffscreenPageLimit(pages.size());
        }
        initViewpagerData(pages, fragmentManager);
        setDatas(liveHomeTabBeans);
    }

    public void setCurrentItem(int position) {
        // Type 2 goes through the inherited setCurrentLiveItem. Every other type jumps straight to
        // the page with smooth scrolling turned off.
        if (type == 2) {
            setCurrentLiveItem(position);
        } else {
            mContent.setCurrentItem(position, false);
        }

    }

    public void clearData(){
        // Removes only the pager's child views. Nothing here resets the adapter or the tab data
        // that init set.
        mContent.removeAllViews();
    }
}
