/*
 * Binds one bottom tab per item from a shared BottomConfig: picks the normal or selected icon,
 * then shows either only the live image or the icon-and-title pair, and finally the count badge.
 * Size and text settings are applied only when positive, so a zero config leaves the item layout's
 * values.
 */
package com.ixvera.widget.tabandviewpage;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.widget.R;
import com.ixvera.widget.tabandviewpage.model.BottomConfig;
import com.ixvera.widget.tabandviewpage.model.CustomTabAndViewpageBean;

/**
 * Bottom tabs: icon over text in the selected or normal look and a count badge while the number
 * is above 0; the live item shows only its (larger) image. A tap is a child click on R.id.item.
 */
public class BottomAdapter extends CommonQuickAdapter<CustomTabAndViewpageBean> {
    private final BottomConfig config;

    public BottomAdapter(BottomConfig config) {
        super(R.layout.widget_item_bottom_tab);
        this.config = config;
        addChildClickViewIds(R.id.item);
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomTabAndViewpageBean item) {
        boolean selected = item.isSelector();
        // The selected icon is used only when the tab is selected and has one; a selected tab with
        // selectorImage 0 keeps its normal image.
        int image = selected && item.getSelectorImage() != 0 ? item.getSelectorImage() : item.getImage();

        ImageView live = holder.getView(R.id.widget_bottom_live);
        live.setVisibility(item.isLive() ? View.VISIBLE : View.GONE);
        if (item.isLive()) {
            live.setImageResource(image);
            ViewGroup.MarginLayoutParams liveParams = (ViewGroup.MarginLayoutParams) live.getLayoutParams();
            if (config.getLiveWidth() > 0) {
                liveParams.width = config.getLiveWidth();
            }
            if (config.getLiveHeight() > 0) {
                liveParams.height = config.getLiveHeight();
            }
            // Margins are converted from dp and always written, so an unset config gives the live
            // image margins of 0 on every side; marginBottom 8 becomes dp2px(8) below it.
            liveParams.setMargins(SizeUtils.dp2px(config.getMarginLeft()), 0,
                    SizeUtils.dp2px(config.getMarginRight()), SizeUtils.dp2px(config.getMarginBottom()));
            live.setLayoutParams(liveParams);
        }

        ImageView icon = holder.getView(R.id.widget_bottom_icon);
        // An item with image 0 hides its icon, which leaves just the title.
        icon.setVisibility(item.isLive() || image == 0 ? View.GONE : View.VISIBLE);
        icon.setImageResource(image);
        ViewGroup.MarginLayoutParams iconParams = (ViewGroup.MarginLayoutParams) icon.getLayoutParams();
        if (config.getImageWidth() > 0) {
            iconParams.width = config.getImageWidth();
        }
        if (config.getImageHeight() > 0) {
            iconParams.height = config.getImageHeight();
        }
        if (config.getMarginLogoBottom() > 0) {
            // Only this margin is touched; the icon's other margins come from the layout.
            iconParams.bottomMargin = SizeUtils.dp2px(config.getMarginLogoBottom());
        }
        icon.setLayoutParams(iconParams);

        TextView title = holder.getView(R.id.widget_bottom_title);
        title.setVisibility(item.isLive() ? View.GONE : View.VISIBLE);
        title.setText(item.getContent());
        int color = selected ? config.getSelectorTextColor() : config.getTextColor();
        // An unset colour (0) falls back to white for the selected tab and grey for the others.
        title.setTextColor(color != 0 ? color : selected ? Color.WHITE : Color.parseColor("#999999"));
        if (config.getTextSize() > 0) {
            // The size is taken as raw pixels, not sp, so the config must hold an already
            // converted value.
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.getTextSize());
        }

        holder.setGone(R.id.widget_bottom_num, item.getNumber() <= 0);
        // The text is set even when the badge is hidden; 7 shows "7", 150 shows "99+".
        holder.setText(R.id.widget_bottom_num, item.getNumber() > 99 ? "99+" : String.valueOf(item.getNumber()));
    }
}
