/*
 * Centered XPopup dialog that introduces teen mode and offers three actions: close, view the rules
 * page, or proceed. It builds its own BaseMVPPresenter bound to the hosting activity, so it can
 * fetch the rules config without the caller's presenter. Proceeding dismisses the dialog before
 * handing control to the caller through OnClickListener.onSure.
 */
package com.ixvera.dome.settings.teenagemode.pop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.cruise.base.WebViewActivity;
import com.ixvera.dome.settings.R;
import com.ixvera.dome.settings.bean.RuleBean;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.widget.mvp.presenter.BaseMVPPresenter;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.HashMap;
import java.util.Map;

public class TeenageModePop extends CenterPopupView {
    private final Context mContext;
    private final OnClickListener mOnClickListener;
    private final BaseMVPPresenter mPresenter;

    public TeenageModePop(Context context, OnClickListener listener) {
        super(context);
        mContext = context;
        mOnClickListener = listener;
        mPresenter = new BaseMVPPresenter();
        // The cast means the popup must be created with an AppCompatActivity context; any other
        // Context throws ClassCastException here.
        mPresenter.setContext((AppCompatActivity) context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_teenage_mode;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.tvIKnow).setOnClickListener(v -> dismiss());
        findViewById(R.id.tvRule).setOnClickListener(v -> getRule());
        findViewById(R.id.tvOpen).setOnClickListener(v -> {
            // Dismissed before the callback, so whatever onSure opens is shown after this dialog
            // has started closing.
            dismiss();
            mOnClickListener.onSure();
        });

    }

    private void getRule() {
        Map<String, Object> map = new HashMap<>();
//            参数	configGroup	true	string	配置分组
//            参数	configName	true	string	配置名称
        map.put("configGroup", "young");
        map.put("configName", "young");
        // Same config request as the teen mode screen: the result's config value becomes the link
        // extra of a WebViewActivity page, and nothing happens on failure.
        mPresenter.addGet2("config/queryConfig", map, new ICallback<RuleBean>(true) {
            @Override
            public void onSuccess(RuleBean ruleBean) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "青少年须知");
                bundle.putString("link", ruleBean.getConfigValue());
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }


    /**
     * Called only by the proceed button; closing or viewing the rules never calls it.
     */
    public interface OnClickListener {
        void onSure();
    }
}
