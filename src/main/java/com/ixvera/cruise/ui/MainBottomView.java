/*
 * Lays out the main screen's pages and bottom tabs through BottomTabAndViewpagerView, and adds one
 * call that sets both.
 */
package com.ixvera.cruise.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixvera.widget.tabandviewpage.BottomTabAndViewpagerView;
import com.ixvera.widget.tabandviewpage.model.CustomTabAndViewpageBean;

import java.util.List;

/**
 * The main screen's bottom tabs over its pages.
 */
public class MainBottomView extends BottomTabAndViewpagerView {

    public MainBottomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The pages are given to the base view first, then the tabs. The offscreen limit equals the
     * page count, so every created page is kept rather than rebuilt when the tab changes.
     */
    public void setData(FragmentManager fragmentManager, List<Fragment> pages, List<CustomTabAndViewpageBean> tabs) {
        initViewpagerData(pages, fragmentManager);
        mContent.setOffscreenPageLimit(pages.size());
        setDatas(tabs);
    }
}
