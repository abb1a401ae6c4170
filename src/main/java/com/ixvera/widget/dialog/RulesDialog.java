/*
 * Stores a title and an HTML rules text from the caller and, when the base dialog builds its view,
 * writes them into the binding and makes the confirm button dismiss the dialog. The setters only
 * keep the strings, so they must be called before the view is built to appear on screen.
 */
package com.ixvera.widget.dialog;

import android.content.Context;
import android.text.Html;

import androidx.annotation.NonNull;

import com.ixvera.widget.R;
import com.ixvera.widget.databinding.DialogRulesShowBinding;

/**
 * Shows a title and a rules text; the button closes it.
 */
public class RulesDialog extends BaseBindingDialog<DialogRulesShowBinding> {
    private String title;
    private String content;

    public RulesDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Set before show; null keeps the layout's title.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Null content clears the text view rather than keeping the layout's text.
     */
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    protected void initView() {
        setOpenBackgroundClick(true);
        if (title != null) {
            binding.tvTitle.setText(title);
        }
        // The rules are kept as rich text (config/queryConfig)
        binding.tvContent.setText(content == null ? null : Html.fromHtml(content));
        binding.tvSure.setOnClickListener(v -> dismiss());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_rules_show;
    }
}
