/*
 * Adds top-tab behaviour to the bottom-tab container for layout types 0 and 1, while the
 * superclass handles every other type. initView reads styled attributes, fills a TabConfig and
 * sizes and places the top list; setDatas then picks a grid for type 0 or a horizontal list for
 * type 1 and loads the adapter. Selection lives in each data item's selector flag, with
 * oldPosition remembering the last highlighted tab so scrollSelector and setCurrentPosition can
 * clear it. Each override here calls its superclass first, and the superclass's bottom-tab logic
 * returns early for these two types.
 */
package com.ixvera.widget.tabandviewpage;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.utils.BigDecimalUtils;
import com.ixvera.widget.R;
import com.ixvera.widget.tabandviewpage.model.CustomTabAndViewpageBean;
import com.ixvera.widget.tabandviewpage.model.TabConfig;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.List;

public abstract class BaseTopTabTabAndViewpagerView extends BottomTabAndViewpagerView {
    /**
     * 选中文字颜色
     */
    private int mTabSelectorColor;
    /***
     * 未选中文字颜色
     */
    private int mTabColor;
    /**
     * 下划线选中时的颜色
     */
    private int mTabLineColor;
    /**
     * 顶部背景色选中时的
     */
    private int mTabBackground;
    /**
     * Never assigned in this class, so it only supplies its default of 0 as the fallback for the
     * tab_background attribute.
     */
    private int mTabBackGround;
    /**
     * 下划线宽度
     */
    private float mTabLineWidth;
    /***
     * 文字的大小
     */
    private float mTabSize;
    /**
     * 顶部TAB下划线的高度
     */
    private float mTabLineHeight;

    /**
     * Tab width in px from tab_width; -1 means unset, in which case type 1 derives the width from
     * the screen width and pager count.
     */
    private float width = -1;
    /**
     * Top bar height in px; stays 0 when tab_height is absent.
     */
    private float height = 0;
    /**
     * Margins of the top list, read as plain integers and applied in initTopWidthAndHeight;
     * topMarginTop also grows by the status bar height when isShowBar is set.
     */
    private int topMarginBottom;
    private int topMarginTop;
    private int topMarginLeft;
    private int topMarginRight;
    /**
     * Paddings passed unchanged into TabConfig, -1 when the attribute is absent.
     */
    private int toPaddingBottom;
    private int toPaddingLeft;
    private int toPaddingRight;
    private int toPaddingTop;
    /**
     * Passed to TabConfig as its line bottom; -1 when absent.
     */
    private int tabLineBottom;

    private List<CustomTabAndViewpageBean> mCustomTabAndViewpageBeans;
    private TopAdapter topAdapter;
    /**
     * Index of the highlighted top tab, -1 before any selection; separate from the superclass's
     * private field of the same name, which tracks the bottom adapter.
     */
    private int oldPosition = -1;
    private TabConfig mTabConfig;
    /**
     * Tab count used to split the screen width in type 1 when no width is given; -1 switches that
     * split off.
     */
    private int mPagerCount = -1;
    /**
     * Cached status bar height; 0 means not fetched yet.
     */
    private int mStatusBarHeight;
    private boolean isShowBar;


    public BaseTopTabTabAndViewpagerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseTopTabTabAndViewpagerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseTopTabTabAndViewpagerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 刷新顶部消息
     *
     * @param index
     * @param num
     */
    public void refreshTopMessageNum(int index, int num) {
        // Indices past the end are ignored; the badge number is stored on the item and only that
        // row is redrawn.
        if (index >= topAdapter.getData().size())
            return;
        CustomTabAndViewpageBean item = topAdapter.getData().get(index);
        item.setNumber(num);
        topAdapter.notifyItemChanged(index);
    }

    @Override
    public void initView(@Nullable AttributeSet attrs) {
        super.initView(attrs);
        // Absent attributes fall back to sentinels: -1 for width, line size, paddings, line bottom
        // and pager count, 0 for height, text size and margins, and the current field value for
        // colours.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.BaseTabAndViewpagerView);
        mTabSelectorColor = ta.getColor(R.styleable.BaseTabAndViewpagerView_tab_selector_textColor, mTabSelectorColor);
        mTabColor = ta.getColor(R.styleable.BaseTabAndViewpagerView_tab_texColor, mTabColor);
        mTabLineColor = ta.getColor(R.styleable.BaseTabAndViewpagerView_tab_line_color, mTabLineColor);
        mTabBackground = ta.getColor(R.styleable.BaseTabAndViewpagerView_tab_background, mTabBackGround);
        width = ta.getDimension(R.styleable.BaseTabAndViewpagerView_tab_width, -1);
        height = ta.getDimension(R.styleable.BaseTabAndViewpagerView_tab_height, 0);
        mTabSize = ta.getDimension(R.styleable.BaseTabAndViewpagerView_tab_texSize, 0);
        mTabLineHeight = ta.getDimension(R.styleable.BaseTabAndViewpagerView_tab_line_height, -1);
        mTabLineWidth = ta.getDimension(R.styleable.BaseTabAndViewpagerView_tab_line_width, -1);
        mPagerCount = ta.getInt(R.styleable.BaseTabAndViewpagerView_tab_pager_count, -1);
        topMarginBottom = ta.getInt(R.styleable.BaseTabAndViewpagerView_top_margin_bottom, 0);
        topMarginTop = ta.getInt(R.styleable.BaseTabAndViewpagerView_top_margin_top, 0);
        topMarginLeft = ta.getInt(R.styleable.BaseTabAndViewpagerView_top_margin_left, 0);
        topMarginRight = ta.getInt(R.styleable.BaseTabAndViewpagerView_top_margin_right, 0);
        toPaddingBottom = ta.getInt(R.styleable.BaseTabAndViewpagerView_top_padding_bottom, -1);
        toPaddingLeft = ta.getInt(R.styleable.BaseTabAndViewpagerView_top_padding_left, -1);
        toPaddingRight = ta.getInt(R.styleable.BaseTabAndViewpagerView_top_padding_right, -1);
        toPaddingTop = ta.getInt(R.styleable.BaseTabAndViewpagerView_top_padding_top, -1);
        tabLineBottom = ta.getInt(R.styleable.BaseTabAndViewpagerView_tab_line_bottom, -1);
        isShowBar = ta.getBoolean(R.styleable.BaseTabAndViewpagerView_isShowBar, false);
        // The TypedArray is recycled once every read is done, so no attribute may be read after
        // this line.
        ta.recycle();
        // type 0、1 为顶部TAB样式
        if (type == 0 || type == 1) {
            // Top-tab types hide both the bottom list and its background strip.
            mBottom.setVisibility(GONE);
            mBottomView.setVisibility(GONE);
            mTabConfig = new TabConfig();
            mTabConfig.setLineColor(mTabLineColor);
            // Float dimensions become ints through their decimal string; intValue drops the
            // fraction, so 3.75 becomes 3 and an unset -1.0 stays -1.
            mTabConfig.setLineHeight(BigDecimalUtils.getBigDecimal(mTabLineHeight + "").intValue());
            mTabConfig.setLineWidth(BigDecimalUtils.getBigDecimal(mTabLineWidth + "").intValue());
            mTabConfig.setTabColor(mTabColor);
            mTabConfig.setTabSelectorColor(mTabSelectorColor);
            mTabConfig.setTabTextSize(mTabSize);
            mTabConfig.setPdBottom(toPaddingBottom);
            mTabConfig.setPdLeft(toPaddingLeft);
            mTabConfig.setPdRight(toPaddingRight);
            mTabConfig.setPdTop(toPaddingTop);
            mTabConfig.setLineBottom(tabLineBottom);
            // Only type 1, the scrollable list, gets a fixed per-tab width; the type 0 grid
            // divides the width by itself.
            if (type == 1) {
                if (width == -1) {
                    if (mPagerCount > 0) {
                        // The app screen width is divided by the pager count, e.g. a 1080-pixel
                        // screen and a count of 4 give each tab 270.
                        int swidth = BigDecimalUtils.getBigDecimal(BigDecimalUtils.divide(ScreenUtils.getAppScreenWidth() + "", mPagerCount + "")).intValue();
                        mTabConfig.setTabWidth(swidth);
                    }
                } else {
                    mTabConfig.setTabWidth(BigDecimalUtils.getBigDecimal(width + "").intValue());
                }
            }
            // Adding the status bar height pushes the tabs below it, e.g. a margin of 10 with a
            // 63-pixel bar gives 73; this must happen before initTopWidthAndHeight applies the
            // margins.
            topMarginTop += isShowBar ? getStatusBarHeight() : 0;
            initTopWidthAndHeight();
        }


    }

    public int getStatusBarHeight() {
        // Fetched once and reused; a real height of 0 would be fetched again on every call.
        if (mStatusBarHeight == 0)
            mStatusBarHeight = BarUtils.getStatusBarHeight();
        return mStatusBarHeight;
    }


    public static void setMargins(View v, int l, int t, int r, int b) {
        // Views whose layout params carry no margins are left unchanged, with no error.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * 初始运行顶部TAB信息
     */
    private void initTopWidthAndHeight() {
        setMargins(mTop, topMarginLeft, topMarginTop, topMarginRight, topMarginBottom);
        // The cast requires mTop to sit inside a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mTop.getLayoutParams();
        // With the default height of 0, ConstraintLayout treats the height as match-constraint.
        layoutParams.height = BigDecimalUtils.getBigDecimal(height + "").intValue();
        if (type == 1) {
            // Wrapping the content width lets the horizontal bias position the tab strip: 0.5
            // centres it, 0.0 pins it left, 1.0 right.
            layoutParams.matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_WRAP;
            // gravity 2 居中，0 靠左，其余靠右
            layoutParams.horizontalBias = getGravity() == 2 ? (float) 0.5 : getGravity() == 0 ? (float) 0.0 : (float) 1.0;
        }
        if (type == 0) {
            // Type 0 spreads over the full available width, matching the equal-column grid set up
            // in setDatas.
            layoutParams.matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_SPREAD;
        }
        mTop.setLayoutParams(layoutParams);
        // The adapter is built only after mTabConfig is complete, because it takes the config at
        // construction.
        topAdapter = new TopAdapter(mTabConfig);
        mTop.setAdapter(topAdapter);
        topAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the cl child switch pages, without smooth scrolling; the highlight
                // itself is not changed here.
                if (view.getId() == R.id.cl) {
                    mContent.setCurrentItem(position, false);
                }
            }
        });
    }


    /**
     * 设置顶部TAB的数据
     *
     * @param datas
     */
    @Override
    public void setDatas(List<CustomTabAndViewpageBean> datas) {
        super.setDatas(datas);
        // Null or empty lists leave the top list untouched.
        if (type == 0 || type == 1) {
            if (datas == null || datas.size() == 0)
                return;
            // Type 0 uses a single grid row whose span count equals the tab count, e.g. 4 tabs
            // give 4 equal columns.
            if (type == 0)
                mTop.setLayoutManager(new GridLayoutManager(getContext(), mDatas.size()));

            if (type == 1)
                mTop.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            // topAdapter exists only when initView ran the top-tab branch.
            if (topAdapter != null)
                topAdapter.addNewData(datas);
            // The first tab is highlighted after every data load.
            setCurrentPosition(0);
        }
    }

    @Override
    public void scrollSelector(int position) {
        super.scrollSelector(position);
        if (mDatas == null)
            return;
        if (type == 0 || type == 1) {
            // The new tab is marked before the previous one is cleared.
            mDatas.get(position).setSelector(true);
            if (oldPosition != -1) {
                mDatas.get(oldPosition).setSelector(false);
            }
            // A page flagged full screen hides the top background view; any other page shows it.
            mTopView.setVisibility(mDatas.get(position).isFullScreen() ? GONE : VISIBLE);
            topAdapter.notifyItemChanged(position);
            topAdapter.notifyItemChanged(oldPosition);
            oldPosition = position;
        }
    }

    //矫正选中的position
    private void setCurrentPosition(int position) {
        if (mDatas == null || mDatas.size() == 0)
            return;
        mDatas.get(position).setSelector(true);
        topAdapter.notifyItemChanged(position);
        // Skipping the clear when the position is unchanged keeps a reselected tab highlighted,
        // and the old row is redrawn only when it differs.
        if (oldPosition != -1 && oldPosition != position) {
            mDatas.get(oldPosition).setSelector(false);
            topAdapter.notifyItemChanged(oldPosition);
        }
        oldPosition = position;
    }


}
