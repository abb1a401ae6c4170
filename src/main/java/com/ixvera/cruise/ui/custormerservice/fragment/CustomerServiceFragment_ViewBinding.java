/*
 * Connects a CustomerServiceFragment to its inflated layout and later disconnects it. The
 * constructor looks up each annotated view by id in source, checks its class and writes it into
 * the fragment's fields. It then gives each of the rows ll_city, ll_education, ll_school and
 * ll_subject a listener that forwards to target.onViewClicked, and keeps those row views so that
 * unbind can remove the listeners again. unbind may run once per binding: it nulls target first,
 * so a second call throws IllegalStateException.
 */
package com.ixvera.cruise.ui.custormerservice.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cruise.R;
import com.ixvera.widget.customrecyclerview.CustomRecyclerView;

public class CustomerServiceFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound and null after unbind, which is how a repeated unbind is detected.
     */
    private CustomerServiceFragment target;
    /**
     * These row views are kept only so that unbind can take off the click listeners set on them.
     */
    private View cityView;
    private View educationView;
    private View schoolView;
    private View subjectView;

    public CustomerServiceFragment_ViewBinding(CustomerServiceFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class. The quoted text names the field in that error.
        target.crv = Utils.findRequiredViewAsType(source, R.id.crv, "field 'crv'", CustomRecyclerView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
        target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
        target.iv_city = Utils.findRequiredViewAsType(source, R.id.iv_city, "field 'iv_city'", ImageView.class);
        target.tv_education = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tv_education'", TextView.class);
        target.iv_education = Utils.findRequiredViewAsType(source, R.id.iv_education, "field 'iv_education'", ImageView.class);
        target.tv_school = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tv_school'", TextView.class);
        target.iv_school = Utils.findRequiredViewAsType(source, R.id.iv_school, "field 'iv_school'", ImageView.class);
        target.tv_subject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tv_subject'", TextView.class);
        target.iv_subject = Utils.findRequiredViewAsType(source, R.id.iv_subject, "field 'iv_subject'", ImageView.class);
        // A single local is reused for each row: the row is found, remembered in its field, and
        // then given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_city, "method 'onViewClicked'");
        cityView = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a
        // fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed on so that onViewClicked can switch on its id.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_education, "method 'onViewClicked'");
        educationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_school, "method 'onViewClicked'");
        schoolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_subject, "method 'onViewClicked'");
        subjectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        CustomerServiceFragment target = this.target;

        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The field is cleared before the views so the binding counts as released, while the local
        // still reaches the old fragment for the clean-up below.
        this.target = null;

        // Dropping these references lets the views be freed while the fragment object lives on.
        target.crv = null;
        target.container = null;
        target.tv_city = null;
        target.iv_city = null;
        target.tv_education = null;
        target.iv_education = null;
        target.tv_school = null;
        target.iv_school = null;
        target.tv_subject = null;
        target.iv_subject = null;

        // Each listener captures the fragment, so the listener itself has to be detached. Clearing
        // only the field would leave the view still holding the fragment.
        cityView.setOnClickListener(null);
        cityView = null;
        educationView.setOnClickListener(null);
        educationView = null;
        schoolView.setOnClickListener(null);
        schoolView = null;
        subjectView.setOnClickListener(null);
        subjectView = null;
    }
}
