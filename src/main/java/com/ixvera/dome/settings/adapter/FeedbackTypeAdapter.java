/*
 * Renders feedback-type chips, with each row showing the type title. When the adapter is not in
 * show-current mode, the bean's select flag chooses a selected background with white text or an
 * unselected background with color_7d7c89 text. In show-current mode only the title is set, so the
 * look comes from the layout passed to the constructor.
 */
package com.ixvera.dome.settings.adapter;

import android.widget.TextView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.dome.settings.R;
import com.ixvera.dome.settings.bean.FeedbackTypeBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FeedbackTypeAdapter extends CommonQuickAdapter<FeedbackTypeBean> {

    /**
     * Fixed at construction, so every row in one adapter follows the same mode.
     */
    private boolean mIsShowCurrent;

    public FeedbackTypeAdapter(final int layoutResId, final boolean isShowCurrent) {
        super(layoutResId);
        mIsShowCurrent = isShowCurrent;
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackTypeBean item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(item.getTitle());
        if (!mIsShowCurrent) {
            // Both branches set the background and the text color, so a recycled row never keeps a
            // previous row's selection look.
            if (item.isSelect()) {
                tv_title.setBackgroundResource(R.drawable.shape_feedback_4radius);
                tv_title.setTextColor(getContext().getResources().getColor(R.color.white));
            } else {
                tv_title.setBackgroundResource(R.drawable.feedback_select_no_type_4dp);
                tv_title.setTextColor(getContext().getResources().getColor(R.color.color_7d7c89));
            }

        }
    }

}
