/*
 * Shows the config's data items in a wheel picker and tracks the selected index as the user
 * scrolls. The sure button passes the item at that index, together with the index, to the listener
 * and then dismisses. The cancel button dismisses without a callback. setConfig must be called
 * before initView runs. With a null config the wheel is left empty and sure only dismisses.
 */
package com.ixvera.widget.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ixvera.widget.Base.WheelBaseBean;
import com.ixvera.widget.R;
import com.ixvera.widget.bean.WheelViewConfig;
import com.ixvera.widget.databinding.DialogWheelViewBinding;
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public class WheelViewDialog extends BaseBindingDialog<DialogWheelViewBinding> {
    WheelViewConfig config;
    private SelectorListener selectorListener;

    /**
     * Starts at 0 and changes only through onWheelSelected. If that event never fires before the
     * user confirms, index 0 is reported.
     */
    private int position;

    public void setSelectorListener(SelectorListener selectorListener) {
        this.selectorListener = selectorListener;
    }

    public void setConfig(WheelViewConfig config) {
        this.config = config;
    }

    public WheelViewDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        if (config != null) {
            binding.tvTitle.setText(config.getTitle());
            binding.wheel.setData(config.getDatas());
            binding.wheel.setFormatter(new WheelFormatter() {
                @Override
                public String formatItem(Object data) {
                    // Every data item is cast to WheelBaseBean, so an item of any other type
                    // throws ClassCastException.
                    return ((WheelBaseBean) data).wheelContent();
                }
            });
            // -1 means keep the wheel's default color. Any other value is treated as a color
            // resource id and resolved through ContextCompat.getColor.
            if (config.getSelectColor() != -1) {
                binding.wheel.setSelectedTextColor(ContextCompat.getColor(getContext(), config.getSelectColor()));
            }
        }

        binding.wheel.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelScrolled(WheelView view, int offset) {

            }

            @Override
            public void onWheelSelected(WheelView view, int position) {
                // The outer field is written explicitly because this parameter hides it.
                WheelViewDialog.this.position = position;
            }

            @Override
            public void onWheelScrollStateChanged(WheelView view, int state) {

            }

            @Override
            public void onWheelLoopFinished(WheelView view) {

            }
        });

        binding.tvCancel.setOnClickListener(view -> {
            dismiss();
        });

        binding.tvSure.setOnClickListener(view -> {
            if ( selectorListener != null&&config!=null) {
                // Reads the item at the stored index, so getDatas must hold an entry at that
                // index.
                selectorListener.selector(config.getDatas().get(position), position);
            }
            dismiss();
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_wheel_view;
    }

    @Override
    public boolean isShowBackground() {
        return true;
    }

    public interface SelectorListener {

        void selector(WheelBaseBean bean, int position);
    }
}
