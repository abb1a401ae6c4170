/*
 * Binds a two-column feed card: like icon, title with the content text used when the title is
 * empty, formatted like count, author, cover and avatar. It then sizes the cover from the reported
 * cover dimensions, keeping the width at half the usable screen and capping the height relative to
 * that width.
 */
package com.video.shortvideo.adapter;

import android.content.Context;
import android.text.TextUtils;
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

public class HomeAdapter extends CommonQuickAdapter<VideoBasicModel> {
    public HomeAdapter() {
        super(R.layout.item_home);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoBasicModel item) {


        holder.setImageResource(R.id.iv_like, item.getIsLike() == 1 ? R.mipmap.ic_like_yes : R.mipmap.ic_like_no_v);
        holder.setText(R.id.title, TextUtils.isEmpty(item.getTitle()) ? item.getContend() : item.getTitle());
        holder.setText(R.id.tv_num, CommonUtil.popularity(item.getLikeNum()));
        holder.setText(R.id.tv_name, item.getNickname());

        ImageView imageView = holder.getView(R.id.core);


        ImageLoader.loadNetImage(getContext(), item.getCover(), imageView);

        ImageLoader.loadNetImage(getContext(), item.getAvatar(), holder.getView(R.id.iv_header));

        String coverWithSize = item.getCoverWithSize();
        String coverHeightSize = item.getCoverHeightSize();

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        // Half the screen width after removing 6dp and 24dp of spacing; for example 1080 px at
        // density 3 gives (1080 - 18 - 72) / 2 = 495.
        int width = (getScreenWidth(getContext()) - SizeUtils.dp2px(6) - SizeUtils.dp2px(24)) / 2;
        // Missing dimensions or a literal "0" fall back to a square cover of the computed width.
        if (coverWithSize == null || coverHeightSize == null || "0".equals(coverWithSize) || "0".equals(coverHeightSize)) {
            params.width = width;
            params.height = width;
        } else {
            double scale = BigDecimalUtils.div2(String.valueOf(width), coverWithSize, 2);
            // coverHeightSize must be an integer string here, because Integer.parseInt throws
            // NumberFormatException for anything else.
            double v = scale * Integer.parseInt(coverHeightSize);
            params.width = width;

            if (v != 0) {
                // The height is capped at 1.25 times the width: with width 495 the cap is 618, so
                // a computed 800 becomes 618 while 400 stays 400.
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
