/*
 * Builds the bottom-tab mode of the tab and pager container for every type except 0 and 1, which
 * return early from each override here and are handled by the top-tab subclass. initView reads the
 * bottom styling and hides the top list, then initBottomHeight sizes the bar and fills a
 * BottomConfig before initBottomAdapter wires taps to the pager. Type 2 reserves one bottom slot
 * for a live item that has no page, so tab and page indices differ by one from mLivePosition
 * onward; scrollSelector and setCurrentLiveItem convert between the two. Selection is kept in each
 * item's selector flag, with oldPosition naming the last highlighted tab.
 */
package com.ixvera.widget.tabandviewpage;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.ixvera.base.utils.BigDecimalUtils;
import com.ixvera.widget.R;
import com.ixvera.widget.tabandviewpage.model.BottomConfig;
import com.ixvera.widget.tabandviewpage.model.CustomTabAndViewpageBean;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.List;

public abstract class BottomTabAndViewpagerView extends BaseTabAndViewpagerView {
    /**
     * 底部Item的高度
     */
    private float bottomHeight = SizeUtils.dp2px(50);
    /***
     * 底部文字的大小
     */
    private float bottomTextSize;
    /**
     * 底部选中的颜色
     */
    private int bottomSelectorColor;
    /**
     * 底部未选中的颜色
     */
    private int bottomColor;
    /**
     * 底部图片的宽度
     */
    private float bottomImageWidth;
    /**
     * 底部图片的高度
     */
    private float bottomImageHeight;
    /**
     * 底部图标距离底部的大小
     */
    private float bottomImageMarginBottom;
    /**
     * 底部背景颜色
     */
    private int bottomBackground;
    /**
     * 底部小数据 右上角
     */
    private int bottomNumber;
    /**
     * 是否显示小红点
     */
    private boolean isShowNumber;
    /***
     * 是否底部全屏 true隐藏tab fasle显示
     */
    private boolean isBottomFUllScreen;
    /**
     * 底部直播图的宽度
     */
    private float bottomLiveWidth = 0;
    /**
     * 底部直播图高度
     */
    private float bottomLiveHeight = 0;
    /**
     * 底部直播图距离左边的距离
     */
    private float bottomLiveMarginLeft;
    /**
     * 底部直播图距离右边的距离
     */
    private float bottomLiveMarginRight;
    /**
     * 底部直播图距离底部的距离
     */
    private float bottomLiveMarginBottom;


    private BottomAdapter mBottomAdapter;
    private BottomConfig bottomConfig;
    /**
     * Index of the highlighted bottom tab, -1 before any selection; separate from the subclass's
     * private field of the same name.
     */
    private int oldPosition = -1;
    private int mPagerCount = -1;
    /**
     * Bottom slot held by the live item, -1 when there is none; it offsets the mapping between tab
     * and page indices.
     */
    private int mLivePosition = -1;
    /**
     * 是否是全屏
     */
    private boolean isFUll = false;
    /**
     * Container background used while a tab is in full screen.
     */
    private int bottomFullScreenBackground;
    /**
     * 点击回掉
     */
    private BottomTabOnClickListener bottomTabOnClickListener;
    /**
     * 直播
     */
    private BottomLiveListener bottomLiveListener;

    public BottomTabAndViewpagerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomTabAndViewpagerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BottomTabAndViewpagerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 底部点击回掉
     *
     * @param bottomTabOnClickListener
     */
    public void setBottomTabOnClickListener(BottomTabOnClickListener bottomTabOnClickListener) {
        this.bottomTabOnClickListener = bottomTabOnClickListener;
    }

    /**
     * 如果是持有直播样式，必须调用该方法
     *
     * @param livePosition 预留直播的viewpage位置
     */
    public void setLivePosition(int livePosition) {
        // A value of -1 switches the index shift in scrollSelector and setCurrentLiveItem off.
        this.mLivePosition = livePosition;
    }

    /**
     * 直播中点击回掉
     *
     * @param bottomLiveListener
     */
    public void setBottomLiveListener(BottomLiveListener bottomLiveListener) {
        this.bottomLiveListener = bottomLiveListener;
    }

    @Override
    public void initView(@Nullable AttributeSet attrs) {
        // The superclass reads its attributes first; top-tab types stop here, leaving bottom
        // fields at their defaults and no bottom adapter.
        super.initView(attrs);
        // type 0、1 为顶部TAB样式，不需要底部
        if (type == 0 || type == 1)
            return;
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.BaseTabAndViewpagerView);
        // Most attributes fall back to the current field values; text size, image margin and both
        // background colours fall back to 0.
        bottomHeight = ta.getDimension(R.styleable.BaseTabAndViewpagerView_bottom_height, bottomHeight);
        bottomLiveWidth = ta.getDimension(R.styleable.BaseTabAndViewpagerView_bottom_live_width, bottomLiveWidth);
        bottomLiveHeight = ta.getDimension(R.styleable.BaseTabAndViewpagerView_bottom_live_height, bottomLiveHeight);
        bottomLiveMarginLeft = ta.getDimension(R.styleable.BaseTabAndViewpagerView_bottom_live_marginLeft, bottomLiveMarginLeft);
        bottomLiveMarginRight = ta.getDimension(R.styleable.BaseTabAndViewpagerView_bottom_live_marginRight, bottomLiveMarginRight);
        bottomLiveMarginBottom = ta.getDimension(R.styleable.BaseTabAndViewpagerView_bottom_live_marginBottom, bottomLiveMarginBottom);
        bottomImageWidth = ta.getDimension(R.styleable.BaseTabAndViewpagerView_bottom_img_width, bottomImageWidth);
        bottomImageHeight = ta.getDimension(R.styleable.BaseTabAndViewpagerView_bottom_img_height, bottomImageHeight);
        bottomTextSize = ta.getDimension(R.styleable.BaseTabAndViewpagerView_bottom_textSize, 0);
        bottomImageMarginBottom = ta.getDimension(R.styleable.BaseTabAndViewpagerView_bottom_img_marginBottom, 0);
        bottomSelectorColor = ta.getColor(R.styleable.BaseTabAndViewpagerView_bottom_selector_textColor, bottomSelectorColor);
        bottomColor = ta.getColor(R.styleable.BaseTabAndViewpagerView_bottom_textColor, bottomColor);
        bottomFullScreenBackground = ta.getColor(R.styleable.BaseTabAndViewpagerView_bottom_background_full_screen, 0);
        bottomBackground = ta.getColor(R.styleable.BaseTabAndViewpagerView_bottom_background, 0);
        isBottomFUllScreen = ta.getBoolean(R.styleable.BaseTabAndViewpagerView_isBottomFulScreen, false);
        ta.recycle();
        // Bottom-tab types hide the top list and its background view.
        mTop.setVisibility(GONE);
        mTopView.setVisibility(GONE);
        initBottomHeight();
    }

    /**
     * 初始化底部高度
     */
    private void initBottomHeight() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBottom.getLayoutParams();
        ConstraintLayout.LayoutParams bottomViewParams = (ConstraintLayout.LayoutParams) mBottomView.getLayoutParams();
        // The container must be tall enough to hold a live item that rises above the bar.
        float allHeight = bottomHeight;
        // type 2 为底部直播样式
        if (type == 2) {
            // For example a bar of 150, live height 180 and margin 20 give a 200-pixel container
            // over a 150-pixel background strip.
            if ((bottomLiveHeight + bottomLiveMarginBottom) > bottomHeight)
                allHeight = bottomLiveHeight + bottomLiveMarginBottom;
        }
        // The background strip keeps the bar height while the container may be taller.
        bottomViewParams.height = BigDecimalUtils.getBigDecimal(bottomHeight + "").intValue();
        layoutParams.height = BigDecimalUtils.getBigDecimal(allHeight + "").intValue();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mBottomView.setBackgroundColor(bottomBackground);

        bottomConfig = new BottomConfig();
        // Image and live sizes reach BottomConfig in px with the fraction dropped, whereas all
        // margins are converted to dp first.
        bottomConfig.setImageHeight(BigDecimalUtils.getBigDecimal(bottomImageHeight + "").intValue());
        bottomConfig.setImageWidth(BigDecimalUtils.getBigDecimal(bottomImageWidth + "").intValue());
        bottomConfig.setLiveHeight(BigDecimalUtils.getBigDecimal(bottomLiveHeight + "").intValue());
        bottomConfig.setLiveWidth(BigDecimalUtils.getBigDecimal(bottomLiveWidth + "").intValue());
        bottomConfig.setMarginBottom(SizeUtils.px2dp(bottomLiveMarginBottom));
        bottomConfig.setMarginLeft(SizeUtils.px2dp(bottomLiveMarginLeft));
        bottomConfig.setMarginRight(SizeUtils.px2dp(bottomLiveMarginRight));
        bottomConfig.setMarginLogoBottom(SizeUtils.px2dp(bottomImageMarginBottom));
        bottomConfig.setSelectorTextColor(bottomSelectorColor);
        bottomConfig.setTextColor(bottomColor);
        bottomConfig.setTextSize(bottomTextSize);
        initBottomAdapter();

    }

    /**
     * 底部adapter
     */
    private void initBottomAdapter() {
        mBottomAdapter = new BottomAdapter(bottomConfig);
        mBottom.setAdapter(mBottomAdapter);
        // Together these make change updates redraw instantly, so selection and badge updates from
        // notifyItemChanged do not animate; the cast requires the default item animator.
        mBottom.getItemAnimator().setChangeDuration(0);
        ((SimpleItemAnimator) mBottom.getItemAnimator()).setSupportsChangeAnimations(false);
        mBottomAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A registered listener returning false vetoes the tap; with none registered every
                // tap proceeds.
                if (bottomTabOnClickListener != null)
                    if (!bottomTabOnClickListener.onCLickListener(position))
                        return;
                CustomTabAndViewpageBean item = mBottomAdapter.getData().get(position);
                // Only taps on the item child act.
                if (view.getId() == R.id.item) {
                    if (!item.isLive()) {
                        // Type 2 maps the tab index past the live slot to a page index; other
                        // types use the tab index as the page index.
                        if (type == 2) {
                            setCurrentLiveItem(position);
                        } else {
                            mContent.setCurrentItem(position, false);
                        }
                    } else if (bottomLiveListener != null) {
                        bottomLiveListener.onCLickLive();
                    }
                }
            }
        });
    }


    /**
     * 设置viewpager的数据
     */
    @Override
    protected void setDatas(List<CustomTabAndViewpageBean> datas) {
        super.setDatas(datas);
        if (type == 0 || type == 1) {
            return;
        }
        // Null or empty lists leave the bottom list untouched.
        if (datas == null || datas.size() == 0)
            return;
        // A single grid row whose span count equals the tab count gives every tab an equal share
        // of the width, e.g. 5 tabs give 5 columns.
        mBottom.setLayoutManager(new GridLayoutManager(getContext(), mDatas.size()));
        // mBottomAdapter exists only when initView ran the bottom-tab branch.
        if (mBottomAdapter != null)
            mBottomAdapter.addNewData(datas);
        // The first tab is highlighted after every data load.
        setCurrentPosition(0);
    }


    /**
     * 更新Bottom小红点
     *
     * @param position
     * @param num
     */

    public void refreshMessageNum(int position, int num) {
        // Positions past the end are ignored; the badge number is stored on the item and only that
        // row is redrawn.
        if (position >= mBottomAdapter.getData().size())
            return;
        CustomTabAndViewpageBean item = mBottomAdapter.getData().get(position);
        item.setNumber(num);
        mBottomAdapter.notifyItemChanged(position);
    }

    /**
     * 滚动选择器
     *
     * @param position
     */
    @Override
    public void scrollSelector(int position) {
        super.scrollSelector(position);
        if (type == 0 || type == 1) {
            return;
        }
        // In type 2 pager positions at or after the live slot shift up one to skip it, e.g. with
        // the live slot at 2, page 2 highlights tab 3; earlier pages map unchanged.
        if (type == 2) {
            if (mLivePosition != -1) {
                if (position >= mLivePosition)
                    position++;
            }
        }
        // The new tab is marked before the previous one is cleared.
        mDatas.get(position).setSelector(true);
        if (oldPosition != -1) {
            mDatas.get(oldPosition).setSelector(false);
        }
        // Shows or hides the background strip according to the flag that setBottomFullScreen
        // stored for this tab.
        mBottomView.setVisibility(mDatas.get(position).isFullScreen() ? GONE : VISIBLE);
        mBottomAdapter.notifyItemChanged(position);
        mBottomAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
    }

    //矫正选中的position
    private void setCurrentPosition(int position) {
        if (mDatas == null || mDatas.size() == 0)
            return;
        mDatas.get(position).setSelector(true);
        mBottomAdapter.notifyItemChanged(position);
        // Skipping the clear when the position is unchanged keeps a reselected tab highlighted,
        // and the old row is redrawn only when it differs.
        if (oldPosition != -1 && oldPosition != position) {
            mDatas.get(oldPosition).setSelector(false);
            mBottomAdapter.notifyItemChanged(oldPosition);
        }
        oldPosition = position;
    }


    /**
     * 设置底部全屏。
     *
     * @param fullScreen false显示tab true不显示
     * @param position   数据的位置
     */
    public void setBottomFullScreen(boolean fullScreen, int position) {
        // Full screen hides the strip and paints the container in the full-screen colour;
        // otherwise the container turns transparent.
        mBottomView.setVisibility(fullScreen ? GONE : VISIBLE);
        mBottom.setBackgroundColor(fullScreen ? bottomFullScreenBackground : ContextCompat.getColor(getContext(), R.color.transparent));
        // The flag is saved on the tab's item so that scrolling back to this tab later reapplies
        // it.
        mDatas.get(position).setFullScreen(fullScreen);
    }

    /**
     * 如果是中间直播样式
     * 调用前必须设置直播的位置
     *
     * @param position 底部TAB的位置
     */
    public void setCurrentLiveItem(int position) {
        // Reverses the shift in scrollSelector: tabs at or after the live slot open the page one
        // lower, e.g. tab 3 with the live slot at 2 opens page 2; without a live slot the index is
        // used as is.
        if (mLivePosition != -1) {
            if (position >= mLivePosition)
                mContent.setCurrentItem(position - 1, false);
            else
                mContent.setCurrentItem(position, false);
        } else
            mContent.setCurrentItem(position, false);

    }


}
