/*
 * Binds grid video cards with like icon, formatted like count, cover and content text, and passes
 * a wide default image resource to the cover load. The cover keeps a width of half the usable
 * screen, and its height follows the reported cover dimensions up to 1.25 times that width.
 */
package com.video.shortvideo.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.bean.VideoBasicModel;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.BigDecimalUtils;
import com.ixvera.base.utils.CommonUtil;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shortvideo.R;

public class OtherVideoAdapter extends CommonQuickAdapter<VideoBasicModel> {
    public OtherVideoAdapter() {
        super(R.layout.item_other_video);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoBasicModel item) {

        // A like flag of 1 selects the filled icon; any other value selects the empty one.
        holder.setImageResource(R.id.iv_like, item.getIsLike() == 1 ? R.mipmap.ic_mine_like_yes : R.mipmap.ic_mine_like_no);
        holder.setText(R.id.tv_like_count, CommonUtil.popularity(item.getLikeNum()));

        ImageLoader.loadNetImage(getContext(), item.videoCore(), R.mipmap.ic_default_wide, holder.getView(R.id.core));
        holder.setText(R.id.title, item.getContend());

        ImageView imageView = holder.getView(R.id.core);

        String coverWithSize = item.getCoverWithSize();
        String coverHeightSize = item.getCoverHeightSize();

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        // For example, a 720 px screen at density 2 gives (720 - 12 - 48) / 2 = 330.
        int width = (getScreenWidth(getContext()) - SizeUtils.dp2px(6) - SizeUtils.dp2px(24)) / 2;
        // Null or "0" dimensions fall back to a square; any other height must be an integer string
        // for parseInt below.
        if (coverWithSize == null || coverHeightSize == null || "0".equals(coverWithSize) || "0".equals(coverHeightSize)) {
            params.width = width;
            params.height = width;
        } else {
            double scale = BigDecimalUtils.div2(String.valueOf(width), coverWithSize, 2);
            double v = scale * Integer.parseInt(coverHeightSize);
            params.width = width;

            if (v != 0) {
                // With width 330 the cap is 412, because (int) truncates 412.5; a computed 500
                // becomes 412.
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
