/*
 * Binds video cards with play count, visibility icon, cover and content text, and sizes the cover
 * with the half-screen width and 1.25 height cap that HomeAdapter also uses. The isSave flag
 * switches every card between the play-count view and a publish section. Taps on the visibility
 * icon, delete button, publish section and background go to the child-click listener.
 */
package com.video.shortvideo.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.bean.VideoBasicModel;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.BigDecimalUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shortvideo.R;

public class MyVideoAdapter extends CommonQuickAdapter<VideoBasicModel> {

    /**
     * false shows the play count and hides the publish section; true does the reverse.
     */
    private boolean isSave = false;

    public MyVideoAdapter() {
        super(R.layout.my_item_video);

        addChildClickViewIds(R.id.iv_open, R.id.iv_delete, R.id.ll_publish, R.id.bg);
    }

    /**
     * Does not redraw, so call it before data is bound, or refresh afterwards for the change to
     * show.
     */
    public void setSave(boolean save) {
        isSave = save;
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoBasicModel item) {

        holder.setText(R.id.tv_play_count, item.videoPlayCount());
        holder.setImageResource(R.id.iv_open, item.isVideoOpen() ? R.mipmap.ic_video_open_yes : R.mipmap.ic_video_open_no);
        ImageLoader.loadNetImage(getContext(), item.videoCore(), holder.getView(R.id.core));
        holder.setGone(R.id.tv_play_count, isSave);
        holder.setGone(R.id.ll_publish, !isSave);
        holder.setText(R.id.title, item.getContend());


        ImageView imageView = holder.getView(R.id.core);

        String coverWithSize = item.getCoverWithSize();
        String coverHeightSize = item.getCoverHeightSize();

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        int width = (getScreenWidth(getContext()) - SizeUtils.dp2px(6) - SizeUtils.dp2px(24)) / 2;
        // Null or "0" dimensions give a square cover of the computed width.
        if (coverWithSize == null || coverHeightSize == null || "0".equals(coverWithSize) || "0".equals(coverHeightSize)) {
            params.width = width;
            params.height = width;
        } else {
            double scale = BigDecimalUtils.div2(String.valueOf(width), coverWithSize, 2);
            // The height string must parse as an int, or Integer.parseInt throws
            // NumberFormatException.
            double v = scale * Integer.parseInt(coverHeightSize);
            params.width = width;

            if (v != 0) {
                // Height is capped at 1.25 times the width: with width 495 the cap is 618, so a
                // computed 700 is drawn 618 high.
                int height = (int) (width * 1.25);
                params.height = v > height ? height : (int) v;
            } else {
                params.height = width;
            }

        }

        imageView.setLayoutParams(params);

    }

    /**
     * 获取屏幕的宽度
     *
     * @return 屏幕的宽度（像素）
     */
    public static int getScreenWidth(Context activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

}
