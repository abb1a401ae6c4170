/*
 * Connects a MineFragment to its inflated layout. The constructor looks up each clickable view in
 * source and keeps it in a field. It assigns tvClearCache and installs a listener that passes each
 * tap to onViewClicked. unbind undoes all of this and must be called only once; a second call
 * throws. The view fields exist only so that unbind can reach the same views and remove their
 * listeners.
 */
package com.ixvera.cruise.ui.mine.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cruise.R;
import com.ixvera.widget.CustomMineTextView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null also marks the bindings as already cleared.
   */
  private MineFragment target;

  /**
   * Each field below holds one bound view and is kept only so unbind can clear its listener. This
   * one is the ll_clearn row.
   */
  private View view2131296853;

  private View view2131296476;

  private View view2131296858;

  private View view2131296873;

  private View view2131296843;

  private View view2131296863;

  private View view2131296842;

  private View view2131296878;

  private View view2131296875;

  private View view2131296891;

  private View view2131297578;

  private View view2131296894;

  private View view2131296868;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // This variable is reused for each lookup. findRequiredView throws, naming the quoted field or
    // method, if the id is not found under source, so a layout that lacks any of these rows fails
    // here.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_clearn, "field 'tvClearCache' and method 'onViewClicked'");
    // ll_clearn is the only id that is both cast into a field and given a click listener. The cast
    // checks that the view is a CustomMineTextView.
    target.tvClearCache = Utils.castView(view, R.id.ll_clearn, "field 'tvClearCache'", CustomMineTextView.class);
    view2131296853 = view;
    // The debouncing listener keeps quick repeat taps from all reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the final constructor parameter, so this listener keeps calling the same
        // fragment even after unbind nulls the field. Only removing the listener in unbind stops
        // that.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_person, "method 'onViewClicked'");
    view2131296476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_customer_service, "method 'onViewClicked'");
    view2131296858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_platform, "method 'onViewClicked'");
    view2131296873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account, "method 'onViewClicked'");
    view2131296843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'onViewClicked'");
    view2131296863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "method 'onViewClicked'");
    view2131296842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_register, "method 'onViewClicked'");
    view2131296878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_private, "method 'onViewClicked'");
    view2131296875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_updates, "method 'onViewClicked'");
    view2131296891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_out, "method 'onViewClicked'");
    view2131297578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wallet, "method 'onViewClicked'");
    view2131296894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the last of the thirteen click bindings, which match the ids listed in
    // MineFragment's OnClick annotation.
    view = Utils.findRequiredView(source, R.id.ll_information, "method 'onViewClicked'");
    view2131296868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field stops the fragment from holding a view of a layout that is going away.
    target.tvClearCache = null;

    // Each listener is removed before its field is nulled, because the listener holds on to the
    // fragment.
    view2131296853.setOnClickListener(null);
    view2131296853 = null;
    view2131296476.setOnClickListener(null);
    view2131296476 = null;
    view2131296858.setOnClickListener(null);
    view2131296858 = null;
    view2131296873.setOnClickListener(null);
    view2131296873 = null;
    view2131296843.setOnClickListener(null);
    view2131296843 = null;
    view2131296863.setOnClickListener(null);
    view2131296863 = null;
    view2131296842.setOnClickListener(null);
    view2131296842 = null;
    view2131296878.setOnClickListener(null);
    view2131296878 = null;
    view2131296875.setOnClickListener(null);
    view2131296875 = null;
    view2131296891.setOnClickListener(null);
    view2131296891 = null;
    view2131297578.setOnClickListener(null);
    view2131297578 = null;
    view2131296894.setOnClickListener(null);
    view2131296894 = null;
    view2131296868.setOnClickListener(null);
    view2131296868 = null;
  }
}
