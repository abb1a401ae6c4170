/*
 * Inflates the shared tab-and-pager layout into itself, reads the tab type and gravity attributes,
 * and wires the pager so every page selection scrolls the top tab row and then notifies one
 * outside listener. Subclasses supply the tab list through setDatas and the fragments through
 * initViewpagerData. scrollSelector needs the tab list to be set and long enough, otherwise it
 * does nothing. The type field is shared with subclasses and decides both whether the pager can be
 * swiped and whether the top row follows the page.
 */
package com.ixvera.widget.tabandviewpage;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.widget.R;
import com.ixvera.widget.tabandviewpage.model.CustomTabAndViewpageBean;

import java.util.List;

/**
 * A pager of fragments with a tab bar, laid out by widget_tab_and_viewpager: the pages fill the
 * view, the top tabs (mTop) and the bottom tabs (mBottom) lie over them, each on its own
 * background view (mTopView, mBottomView) that the pages stop at; hiding a background lets the
 * page run under its bar. The subclasses style and fill the bars.
 * Attributes: tab_type 0 top tabs spread over the width, 1 a scrolling row of top tabs (default),
 * 2 bottom tabs with a live item, 3 bottom tabs; tab_gravity 0 left (default), 2 centre, other
 * values right, for a type 1 row narrower than the view.
 */
public abstract class BaseTabAndViewpagerView extends ConstraintLayout {
    /**
     * Tab type from the tab_type attribute, 1 when unset; read by subclasses and by
     * scrollSelector.
     */
    protected int type;
    private int gravity;
    protected RecyclerView mTop;
    protected View mTopView;
    protected RecyclerView mBottom;
    protected View mBottomView;
    protected CustomViewPager mContent;
    private View mRightView;
    /**
     * The caller's own list, not a copy; scrollSelector checks positions against its current size.
     */
    protected List<CustomTabAndViewpageBean> mDatas;
    /**
     * Only one listener is kept; a second set replaces the first and null removes it.
     */
    private OnPageChangeListener onPageChangeListener;

    public BaseTabAndViewpagerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public BaseTabAndViewpagerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public BaseTabAndViewpagerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(attrs);
    }

    /**
     * Runs from the constructor, before the subclasses' field initialisers: overrides call super
     * first and then read their own attributes.
     */
    public void initView(@Nullable AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_tab_and_viewpager, this, true);
        mTop = findViewById(R.id.widget_tab_top);
        mTopView = findViewById(R.id.widget_tab_top_bg);
        mBottom = findViewById(R.id.widget_tab_bottom);
        mBottomView = findViewById(R.id.widget_tab_bottom_bg);
        mContent = findViewById(R.id.widget_tab_content);
        mRightView = findViewById(R.id.widget_tab_right);
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.BaseTabAndViewpagerView);
        type = ta.getInt(R.styleable.BaseTabAndViewpagerView_tab_type, 1);
        gravity = ta.getInt(R.styleable.BaseTabAndViewpagerView_tab_gravity, 0);
        // recycle hands the TypedArray back to the framework, so it must come after both reads.
        ta.recycle();
        // Top tabs may be swiped between; bottom tabs only change by a tap.
        mContent.setCanScroll(type == 0 || type == 1);
        mContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The tab row moves first, then the outside listener, if any, gets the same
                // position.
                scrollSelector(position);
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageSelector(position);
                }
            }
        });
    }

    public int getGravity() {
        return gravity;
    }

    /**
     * The "分类" button at the end of the top tabs, hidden until the caller shows it.
     */
    public View getRightView() {
        return mRightView;
    }

    public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    protected void initViewpagerData(List<Fragment> pages, FragmentManager fragmentManager) {
        // Every call installs a fresh adapter; the adapter copies the list, so later changes to
        // pages do not reach the pager.
        mContent.setAdapter(new ViewpagerFragmentAdapter(fragmentManager, pages));
    }

    protected void setDatas(List<CustomTabAndViewpageBean> datas) {
        mDatas = datas;
    }

    /**
     * Called with the pager position whenever a page is selected; keeps the top tab in view.
     */
    public void scrollSelector(int position) {
        // Types 2 and 3 have no scrolling top row, so nothing happens; with 5 tabs, position 5 or
        // more is ignored rather than scrolled past the end.
        if ((type == 0 || type == 1) && mDatas != null && position < mDatas.size()) {
            mTop.scrollToPosition(position);
        }
    }
}
