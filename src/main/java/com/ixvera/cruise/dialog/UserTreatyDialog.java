/*
 * Shows a modal agreement dialog that neither outside touches nor cancel can close. The two
 * protocol links pass a title and type 15 or 16 to TreatyPresenter with the dialog itself as the
 * IAgreementView. The presenter answers through agreementCallBack, which opens a web view when the
 * url is not empty. Agreeing runs the caller's callback and dismisses; cancelling or pressing back
 * exits the app through AppManager.
 */
package com.ixvera.cruise.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixvera.base.BaseGoto;
import com.ixvera.base.baseapp.AppManager;
import com.ixvera.cruise.R;
import com.ixvera.cruise.presenter.IAgreementView;
import com.ixvera.cruise.presenter.TreatyPresenter;

public class UserTreatyDialog extends AlertDialog implements IAgreementView {

    Activity mActivity;

    /**
     * Callback run when the user agrees, just before the dialog dismisses.
     */
    public interface setOnClick {
        public void onClick();
    }

    private setOnClick onclick;

    private TreatyPresenter treatyPresenter;

    public UserTreatyDialog(Activity activity, setOnClick onclick) {
        super(activity, R.style.dialog_custom);
        mActivity = activity;
        this.onclick = onclick;
        treatyPresenter = new TreatyPresenter(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_usertreaty);


        TextView registration_protocol = findViewById(R.id.tv_registration_protocol);
        TextView paivacy = findViewById(R.id.tv_rivacy_protocol);
        TextView gree = findViewById(R.id.tv_garee);
        TextView cancel = findViewById(R.id.tv_cancel);
        // Each view is wired only if the layout actually contains its id.
        if (registration_protocol != null) {
            registration_protocol.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends type 15 with this title to the presenter; the privacy link below uses
                    // type 16.
                    getConfig(15, "用户协议");
                }
            });
        }

        if (paivacy != null) {
            paivacy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getConfig(16, "隐私政策");
                }
            });
        }

        if (gree != null) {
            gree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The callback may be null, in which case agreeing only closes the dialog.
                    if (onclick != null) {
                        onclick.onClick();
                    }
                    dismiss();
                }
            });
        }

        if (cancel != null) {
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Declining does not just close the dialog; it exits the app.
                    AppManager.getAppManager().AppExit(mActivity, true);
                    dismiss();
                }
            });
        }

        // A transparent window background leaves only the layout's own drawing visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog window interact with the soft keyboard.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        setCanceledOnTouchOutside(false);
        // With both off, the dialog closes only through the agree, cancel or back-key paths.
        setCancelable(false);

        setOnKeyListener(new OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the key code is checked. Back exits the app like cancel and is consumed by
                // returning true, while other keys pass through.
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    AppManager.getAppManager().AppExit(mActivity, true);
                    dismiss();
                    return true;
                } else {
                    return false; //默认返回 false
                }
            }
        });

    }

    private void getConfig(int type, String title) {

        // Passing this as the view routes the presenter's result to agreementCallBack.
        treatyPresenter.getConfig(title, type, this);

    }

    public void show() {
        super.show();
    }

    public void close(View view) {
        dismiss();
    }

    @Override
    public void agreementCallBack(String url, String name) {
        // Empty content opens nothing. Otherwise the web view shows the url under the title
        // name.
        if (!TextUtils.isEmpty(url)) {
            BaseGoto.toWebView(mActivity, name, url, R.color.white, R.mipmap.ic_back_black, true);
        }
    }
}
