/*
 * Centered password-entry dialog used in two ways, chosen by which constructor runs. With a
 * Listener it runs a two-step set-password flow: the first complete entry is stored, the field is
 * cleared for confirmation, and only a matching second entry is reported, while a mismatch resets
 * to step one. With a CheckListener each complete entry is reported once and the dialog closes,
 * and the appeal row also notifies that listener.
 */
package com.ixvera.dome.settings.teenagemode.pop;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.ixvera.base.widget.PasswordView;
import com.ixvera.dome.settings.R;
import com.ixvera.dome.settings.databinding.PopTeenagePasswordBinding;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class TeenagePasswordPop extends CenterPopupView {
    private PopTeenagePasswordBinding binding;

    /**
     * Exactly one of listener and checkListener is set, depending on the constructor;
     * passwordComplete branches on which one is non-null.
     */
    private Listener listener;

    private CheckListener checkListener;


    private String onePassword;

    /**
     * Step of the set-password flow: 1 while entering the first password, 2 while confirming it.
     * It only advances when a Listener is set.
     */
    private int setp = 1;
    //    1=>开启2=>关闭
    int type;

    public TeenagePasswordPop(Context context, int type, CheckListener listener) {
        super(context);
        this.checkListener = listener;
        this.type = type;
    }

    public TeenagePasswordPop(Context context, int type, Listener listener) {
        super(context);
        this.listener = listener;
        this.type = type;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_teenage_password;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds to the already-inflated content view returned by getPopupImplView, so it must come
        // after super.onCreate.
        binding = PopTeenagePasswordBinding.bind(getPopupImplView());

        binding.llAppeal.setVisibility(View.VISIBLE);
        binding.tvTitle.setText("设置密码");

        binding.llAppeal.setOnClickListener(v -> {
            if (checkListener != null) {
                checkListener.appeal();
            }
            dismiss();
            dismissOrHideSoftInput();
        });

        binding.ivClose.setOnClickListener(v -> {
            dismiss();
            dismissOrHideSoftInput();
        });


        binding.etText.setPasswordListener(new PasswordView.PasswordListener() {
            @Override
            public void passwordChange(String password) {


            }

            @Override
            public void passwordComplete() {
                if (listener != null) {
                    if (setp == 1) {
                        onePassword = binding.etText.getPassword();
                        setp = 2;
                        binding.etText.clearPassword();
                        binding.tvTitle.setText("再次确认密码");
                    } else {
                        // Example: entering 1234 then 1243 shows the mismatch toast and returns to
                        // step one with the stored entry cleared; entering 1234 twice reports 1234
                        // and closes.
                        if (TextUtils.equals(binding.etText.getPassword(), onePassword)) {
                            if (listener != null) {
                                listener.password(onePassword);
                            }
                            dismiss();
                            dismissOrHideSoftInput();
                        } else {
                            ToastUtils.showLong("两次输入密码不一致");
                            onePassword = "";
                            setp = 1;
                            binding.etText.clearPassword();
                            binding.tvTitle.setText("设置密码");
                        }

                    }
                } else if (checkListener != null) {
                    // Check mode does no comparison itself; the raw entry goes to the caller,
                    // which verifies it.
                    checkListener.password(binding.etText.getPassword());
                    dismiss();
                    dismissOrHideSoftInput();
                }


            }

            @Override
            public void passwordClear() {

            }

            @Override
            public void keyEnterPress(String num, boolean delete) {

            }
        });

        // Delayed by 300 ms so the keypad opens after onCreate has returned rather than during
        // popup setup.
        new Handler().postDelayed(() -> {
            binding.etText.openKey();
        }, 300);
    }

    public interface Listener {
        void password(String password);
    }

    public interface CheckListener {
        void password(String password);

        void appeal();
    }
}
