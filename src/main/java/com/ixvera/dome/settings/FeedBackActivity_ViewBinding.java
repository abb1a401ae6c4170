/*
 * Binds FeedBackActivity's annotated fields and its click handler to the views of its layout. The
 * constructor looks each view up by id and casts it to the field's type, failing with the field
 * name if the view is missing. It routes clicks on the record link and the submit button to
 * onViewClicked. Both clickable views are kept so unbind can remove their listeners, and unbind
 * clears every field the constructor set.
 */
package com.ixvera.dome.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.widget.CustomSelectImageView;

public class FeedBackActivity_ViewBinding implements Unbinder {
    private FeedBackActivity target;

    private View viewRightTitle;
    private View viewSubmit;

    /**
     * Uses the window's decor view as the root, so the content view must already be set when this
     * runs.
     */
    public FeedBackActivity_ViewBinding(FeedBackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.right_title, "field 'rightRitle' and method 'onViewClicked'");
        target.rightRitle = Utils.castView(view, R.id.right_title, "field 'rightRitle'", TextView.class);
        viewRightTitle = view;
        // DebouncingOnClickListener ignores a click that comes right after another one, so a quick
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rlvType = Utils.findRequiredViewAsType(source, R.id.rlv_type, "field 'rlvType'", RecyclerView.class);
        target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", CustomSelectImageView.class);
        target.llReply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'llReply'", LinearLayout.class);
        target.tvFeedTitle = Utils.findRequiredViewAsType(source, R.id.tv_feedTitle, "field 'tvFeedTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        FeedBackActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rightRitle = null;
        target.rlvType = null;
        target.edtContent = null;
        target.edtPhone = null;
        target.tvSubmit = null;
        target.ivSelect = null;
        target.llReply = null;
        target.tvFeedTitle = null;
        target.tvContent = null;

        // Removing the listeners stops these views from holding on to the activity through them.
        viewRightTitle.setOnClickListener(null);
        viewRightTitle = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
