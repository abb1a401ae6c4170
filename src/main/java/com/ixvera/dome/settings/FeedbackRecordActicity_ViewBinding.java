/*
 * Fills FeedbackRecordActicity's record list field from a view tree and clears it again on unbind.
 * The target is held until then so unbind knows which activity to clear.
 */
package com.ixvera.dome.settings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.widget.customrecyclerview.CustomRecyclerView;

/**
 * Binds FeedbackRecordActicity's one view, the record list. It has no click bindings.
 */
public class FeedbackRecordActicity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind; null marks the bindings as already cleared.
   */
  private FeedbackRecordActicity target;

  public FeedbackRecordActicity_ViewBinding(FeedbackRecordActicity target) {
    // Views are looked up from the window's decor view, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackRecordActicity_ViewBinding(FeedbackRecordActicity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks this id or the view is not a
    // CustomRecyclerView.
    target.rcvCommentView = Utils.findRequiredViewAsType(source, R.id.rcv_comment_view, "field 'rcvCommentView'", CustomRecyclerView.class);
  }

  @Override
  public void unbind() {
    FeedbackRecordActicity target = this.target;
    // Unbinding is allowed once; a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's reference to the list, so the activity no longer holds the old view
    // after unbind.
    target.rcvCommentView = null;
  }
}
