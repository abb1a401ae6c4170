/*
 * Binds one top tab per item from a shared TabConfig: sets the cell width and padding, the title
 * text and colour, the selection underline and the number dot. Every size setting passes through
 * keep, so the item layout's own values survive wherever the config holds -1.
 */
package com.ixvera.widget.tabandviewpage;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.widget.R;
import com.ixvera.widget.tabandviewpage.model.CustomTabAndViewpageBean;
import com.ixvera.widget.tabandviewpage.model.TabConfig;

/**
 * Top tabs: the text in the selected or normal colour, an underline under the selected tab and a
 * red dot while the tab's number is above 0. A tap is reported as a child click on R.id.cl.
 */
public class TopAdapter extends CommonQuickAdapter<CustomTabAndViewpageBean> {
    private final TabConfig config;

    public TopAdapter(TabConfig config) {
        super(R.layout.widget_item_top_tab);
        this.config = config;
        addChildClickViewIds(R.id.cl);
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomTabAndViewpageBean item) {
        View cl = holder.getView(R.id.cl);
        ViewGroup.LayoutParams clParams = cl.getLayoutParams();
        // Grid tabs (type 0) fill their cell; row tabs keep their width unless one is configured.
        clParams.width = config.getTabWidth() > 0 ? config.getTabWidth()
                : getRecyclerView().getLayoutManager() instanceof GridLayoutManager ? ViewGroup.LayoutParams.MATCH_PARENT
                : ViewGroup.LayoutParams.WRAP_CONTENT;
        cl.setLayoutParams(clParams);
        // Each side is chosen on its own, so the config may override only left and right and keep
        // the layout's top and bottom.
        cl.setPadding(keep(config.getPdLeft(), cl.getPaddingLeft()), keep(config.getPdTop(), cl.getPaddingTop()),
                keep(config.getPdRight(), cl.getPaddingRight()), keep(config.getPdBottom(), cl.getPaddingBottom()));

        TextView title = holder.getView(R.id.widget_top_title);
        title.setText(item.getContent());
        int color = item.isSelector() ? config.getTabSelectorColor() : config.getTabColor();
        // An unset colour (0) falls back to white for the selected tab and grey for the others.
        title.setTextColor(color != 0 ? color : item.isSelector() ? Color.WHITE : Color.parseColor("#999999"));
        if (config.getTabTextSize() > 0) {
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.getTabTextSize());
        }

        View line = holder.getView(R.id.widget_top_line);
        // INVISIBLE rather than GONE keeps the line's space in the layout, so selected and
        // unselected tabs measure alike.
        line.setVisibility(item.isSelector() ? View.VISIBLE : View.INVISIBLE);
        // With 0 the layout's line background stays; a fully transparent colour, also 0, cannot be
        // set this way.
        if (config.getLineColor() != 0) {
            line.setBackgroundColor(config.getLineColor());
        }
        ViewGroup.MarginLayoutParams lineParams = (ViewGroup.MarginLayoutParams) line.getLayoutParams();
        // Because -1 is also ViewGroup.LayoutParams.MATCH_PARENT, a line width or height of
        // MATCH_PARENT cannot be requested here, while WRAP_CONTENT (-2) can.
        lineParams.width = keep(config.getLineWidth(), lineParams.width);
        lineParams.height = keep(config.getLineHeight(), lineParams.height);
        lineParams.bottomMargin = keep(config.getLineBottom(), lineParams.bottomMargin);
        line.setLayoutParams(lineParams);

        holder.setGone(R.id.widget_top_dot, item.getNumber() <= 0);
    }

    /** -1 keeps the layout's value. */
    private static int keep(int value, int layoutValue) {
        return value == -1 ? layoutValue : value;
    }
}
