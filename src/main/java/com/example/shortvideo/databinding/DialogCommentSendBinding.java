/*
 * Gives typed access to the two views of the reply layout, dialog_comment_send: an EditText and a
 * TextView. The static inflate overloads create the view tree and its binding from that layout.
 * The bind overloads attach a binding to a tree that already exists, after which callers use
 * edComment and tvSend directly.
 */
package com.example.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.shortvideo.R;

/**
 * Views of dialog_comment_send (CommentSendDialog): the reply input and the send button.
 */
public abstract class DialogCommentSendBinding extends ViewDataBinding {
  @NonNull
  public final EditText edComment;

  @NonNull
  public final TextView tvSend;

  /**
   * Parameter order fixes which view becomes which field: subclasses must pass the EditText first
   * and the send TextView second.
   */
  protected DialogCommentSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edComment,
      TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edComment = edComment;
    this.tvSend = tvSend;
  }

  @NonNull
  public static DialogCommentSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommentSendBinding>inflateInternal(inflater, R.layout.dialog_comment_send, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommentSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommentSendBinding>inflateInternal(inflater, R.layout.dialog_comment_send, null, false, component);
  }

  public static DialogCommentSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommentSendBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose root carries the dialog_comment_send layout tag; for any other
    // view the runtime throws instead of returning a binding.
    return (DialogCommentSendBinding)bind(component, view, R.layout.dialog_comment_send);
  }
}
