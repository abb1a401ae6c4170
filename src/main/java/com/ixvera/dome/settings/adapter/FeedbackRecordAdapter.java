/*
 * Fills each feedback-history row. Contact, type, time and reply are set, and an empty or missing
 * value hides its view. Once laid out, the content text is cut to about two lines and ends in a
 * tappable icon. The logged-in user's avatar is loaded, and the comma-separated image field
 * becomes a nine-grid of OSS URLs that opens a full-size viewer on tap. The cut runs in a one-shot
 * global layout listener, because line counts and widths are only known after layout.
 */
package com.ixvera.dome.settings.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.widget.NineGridTestLayout;
import com.ixvera.cruise.base.manager.AccountManger;
import com.ixvera.dome.settings.R;
import com.ixvera.dome.settings.bean.FeedbackRecordBean;
import com.ixvera.widget.utils.BigImageUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FeedbackRecordAdapter extends CommonQuickAdapter<FeedbackRecordBean> {

    /**
     * Used for resources and avatar loading; the image viewer uses getContext() instead.
     */
    private Context mContext;

    public FeedbackRecordAdapter(final Context context) {
        super(R.layout.item_feedback_record);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final FeedbackRecordBean item) {


        NineGridTestLayout nineGridTestLayout=helper.findView(R.id.ngv_view);
        // TextUtils.isEmpty hides tv_phone for a null or "" contact; tv_type is hidden for a null
        // or empty type; tv_time is always shown.
        helper.setText(R.id.tv_phone, "联系方式：" + item.getContactWay())
                .setGone(R.id.tv_phone, TextUtils.isEmpty(item.getContactWay()))
                .setText(R.id.tv_type, "反馈类型：" + item.getType())
                .setGone(R.id.tv_type, item.getType() == null || item.getType().isEmpty())
                .setText(R.id.tv_time, "反馈时间：" + item.getCreateTime())
                .setText(R.id.tv_reply_connet, String.valueOf(item.getHandleContent()))
                //根据标识判断是否显示回复内容
                .setGone(R.id.ll_reply, item.getHandleFlag() != 1);


        final TextView text = helper.getView(R.id.tv_connet);
        // The full content is set first so the layout pass can measure its real line count.
        text.setText(item.getContent());
        text.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Only text longer than two lines is shortened; shorter text keeps the full
                // content.
                if (text.getLineCount() > 2) {
                    final float width = text.getLayout().getLineWidth(0) / (text.getLayout().getLineEnd(0) + 1);
                    // Characters that fit across the view: with a 320px view and 20px per
                    // character, this gives 16.
                    final int textCount = (int) Math.floor(text.getWidth() / width);
                    String textContent = item.getContent();
                    // Keeps two lines of textCount - 2 characters, capped at the text length; with
                    // 16 this keeps 28 characters.
                    String subText = textContent.substring(0, Math.min((textCount - 2) * 2, textContent.length()));
                    StringBuilder builder = new StringBuilder(subText);
                    // Two spaces are appended so the last one can carry the icon span without
                    // covering any content character.
                    SpannableString spannableString = new SpannableString(builder + "  ");
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_feed_back);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    spannableString.setSpan(new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), spannableString.length() - 1, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // A clickable span on the same character as the icon makes the icon tappable;
                    // a tap puts the full content back.
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            Log.e("tag", "onClick: " );
                            if(text.getLineCount()==2){
                                text.setText(item.getContent());
                            }else{
                                text.setText(item.getContent());
                            }
                        }
                    }, spannableString.length() - 1, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    text.setText(spannableString);
                    // A ClickableSpan only receives taps when LinkMovementMethod is set.
                    text.setMovementMethod(LinkMovementMethod.getInstance());
                }
                // The listener removes itself even when nothing was cut; the setText above
                // triggers another layout, and without removal the listener would run again on the
                // shortened text.
                text.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        ImageView iv_head = helper.getView(R.id.iv_head);
        // Every row shows the current user's avatar; when nobody is logged in, nothing is loaded
        // into iv_head.
        if (AccountManger.getInstance().isLogin()) {
            ImageLoader.loadNetImage(mContext, AccountManger.getInstance().getUserInfo().userHeader(),R.mipmap.ic_logo, iv_head);
        }

        // An empty image field splits into one "" element, which getIMageList drops, so the grid
        // is hidden; "a.jpg,,b.jpg" yields two URLs.
        String[] list=item.getImage().split(",");
        if (list!= null && list.length>0) {
            ArrayList<String> urls = getIMageList(list);

            if (urls.isEmpty()) {
                nineGridTestLayout.setVisibility(View.GONE);
            } else {
                nineGridTestLayout.setUrlList(urls);
                nineGridTestLayout.setVisibility(View.VISIBLE);
                nineGridTestLayout.setOnImageLoaderListener(new NineGridTestLayout.ImageLoaderListener() {
                    @Override
                    public void onLoadImgList(int pos, List<String> list) {
                        // The cast requires the adapter's context to be an Activity.
                        BigImageUtils.showBigImage((Activity) getContext(), pos, list);

                    }
                });
            }

        } else {
            nineGridTestLayout.setVisibility(View.GONE);
        }
    }


    /**
     * 将图片路径转换为OSS地址
     */
    private ArrayList<String> getIMageList( String[] strings) {
        // Converts each non-empty path with getOSSURL, keeping the input order.
        ArrayList<String> newGridList = new ArrayList<>(strings.length);
        Collections.addAll(newGridList, strings);

        ArrayList<String> list = new ArrayList<>();

        for (int i = 0; i < newGridList.size(); i++) {
            // TextUtils.isEmpty skips both null and "" entries.
            if (!TextUtils.isEmpty(newGridList.get(i))) {
                list.add(ImageLoader.getOSSURL(newGridList.get(i)));
            }
        }
        return list;
    }


}
