/*
 * Holds typed references to the six views of the comment dialog layout and provides the factory
 * methods that create them. The inflate overloads inflate R.layout.dialog_comment and return the
 * concrete binding the data binding runtime picks for it. The bind overloads wrap a view tree that
 * is already inflated from that layout. Callers then read the public final fields instead of
 * looking views up by id.
 */
package com.example.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.shortvideo.R;
import com.ixvera.widget.customrecyclerview.CustomRecyclerView;

/**
 * Views of dialog_comment (CommentDialog): the dimmed area above the sheet, title, close icon,
 * comment list and the input row.
 */
public abstract class DialogCommentBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final EditText edComment;

  @NonNull
  public final ImageView ivCloses;

  @NonNull
  public final CustomRecyclerView rcv;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses must pass the views in this exact parameter order. Swapping two views of the same
   * type, such as tvSend and tvTitle, would still compile but wire the fields to the wrong views.
   */
  protected DialogCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg,
      EditText edComment,
      ImageView ivCloses,
      CustomRecyclerView rcv,
      TextView tvSend,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.edComment = edComment;
    this.ivCloses = ivCloses;
    this.rcv = rcv;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters, so the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommentBinding>inflateInternal(inflater, R.layout.dialog_comment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so layout_width and layout_height declared on the
    // layout's root are not applied while inflating.
    return ViewDataBinding.<DialogCommentBinding>inflateInternal(inflater, R.layout.dialog_comment, null, false, component);
  }

  public static DialogCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime checks the root's layout tag first, so a view inflated from a different layout
    // is rejected with an exception instead of being cast.
    return (DialogCommentBinding)bind(component, view, R.layout.dialog_comment);
  }
}
