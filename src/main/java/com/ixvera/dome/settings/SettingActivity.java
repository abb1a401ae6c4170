/*
 * Settings screen that routes taps on its rows to other screens, agreement web pages, cache
 * clearing, update checks, account cancellation and logout. ButterKnife binds the three fields and
 * the one click handler after super.onCreate. initViewsAndEvents fills the cache-size and version
 * labels. Server calls go through ProRequest with async callbacks. Their results open activities,
 * a web view, or dialogs.
 */
package com.ixvera.dome.settings;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.ixvera.base.BaseGoto;
import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.bean.MessageEvent;
import com.ixvera.base.utils.CacheUtils;
import com.ixvera.base.utils.CommonUtil;
import com.ixvera.cruise.base.BaseActivity;
import com.ixvera.cruise.base.bean.VersionInfoBean;
import com.ixvera.cruise.base.manager.AccountManger;
import com.ixvera.dome.settings.bean.CleanStatusBean;
import com.ixvera.dome.settings.teenagemode.TeenageModeActivity;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.widget.dialog.CommonDialog;
import com.ixvera.widget.dialog.OperatingHintsDialogConfig;
import com.ixvera.widget.utils.AppDialogUtils;
import com.blankj.utilcode.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/settings/settings")
public class SettingActivity extends BaseActivity {

    /**
     * Bound through R2 ids, while the click handler compares against R ids; both must refer to the
     * same views.
     */
    @BindView(R2.id.ll_clear_cache)
    SuperTextView tvClearCache;
    @BindView(R2.id.ll_updates)
    SuperTextView tvToUpdate;
    @BindView(R2.id.bt_out_login)
    TextView btOutLogin;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("设置");
        // The logout button is visible only while logged in.
        if (AccountManger.getInstance().isLogin()){
            btOutLogin.setVisibility(View.VISIBLE);
        }else {
            btOutLogin.setVisibility(View.GONE);
        }
        // Each label has its own try block, so a failure while sizing the cache still lets the
        // version label be filled.
        try {
            tvClearCache.setRightString(CacheUtils.getTotalCacheSize(this));
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            tvToUpdate.setRightString("v"+getVersionName());
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void outLogin() {
        AppDialogUtils.showTwoBTDialog("提示", "确定退出当前账号？", "取消", "确定", new CommonDialog.OnClickListener() {
            @Override
            public void rightOnClick() {
                showToast("退出成功");
                routeActivity("/login/login");
                AccountManger.getInstance().logout();
                EventBus.getDefault().post(new MessageEvent<>(MessageEvent.LOGIN_OUT));
                AppManager.getAppManager().finishAllActivity();
            }

            @Override
            public void leftOnClick() {

            }
        });
    }

    /**
     * One handler serves every listed id and dispatches on the clicked view's id; an id missing
     * from this list never reaches it.
     */
    @OnClick({R2.id.tv_account_security, R2.id.tv_about, R2.id.tv_registration, R2.id.tv_privacy_policy, R2.id.ll_clear_cache, R2.id.ll_updates, R2.id.tv_cancellation,R2.id.tv_help,R2.id.tv_teenager,R2.id.bt_out_login,R2.id.tv_notice})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_account_security) {
            openActivity(AccountSafeActivity.class );
        }else if (id == R.id.tv_about) {
            openActivity(AboutUsActivity.class);
        }else if (id == R.id.tv_registration) {
            // Types 15 and 16 are turned into the agreement config name by
            // CommonUtil.getAgreeConfig, and the title becomes the web view's title.
            getConfig(15,"用户协议");
        }else if (id == R.id.tv_privacy_policy) {
            getConfig(16,"隐私政策");
            //清除缓存
        }else if (id == R.id.ll_clear_cache) {
            showClearCache();
            //检测更新
        }else if (id == R.id.ll_updates) {
            showUpdate();
            //申请注销
        }else if (id == R.id.tv_cancellation) {
            clearAccount();
            //帮助界面
        }else if (id == R.id.tv_help) {
            openActivity(HelpActivity.class);
            //青少年模式
        }else if (id == R.id.tv_teenager) {
            openActivity(TeenageModeActivity.class);
        }else if (id == R.id.bt_out_login) {
            // When logged out, the same button opens the login route instead.
            if (AccountManger.getInstance().isLogin()){
                outLogin();
            }else {
                routeActivity("/login/login");
            }
        }else if (id == R.id.tv_notice) {
            openActivity(PrivateSettingActivity.class);
        }
    }

//更新
    private void showUpdate() {
        getVersion();
    }
//清楚缓存
    private void showClearCache() {
        // Empty strings are passed for both button labels, so the dialog's own defaults decide
        // what is shown.
        AppDialogUtils.showTwoBTDialog("提示", "确定要清除本地缓存？", "", "", new CommonDialog.OnClickListener() {
            @Override
            public void rightOnClick() {
                CacheUtils.clearAllCache(SettingActivity.this);
                toast("清理成功");
                // Sets the label to "0KB" directly rather than measuring the cache again.
                tvClearCache.setRightString("0KB");
            }

            @Override
            public void leftOnClick() {

            }
        });
    }

    private void clearAccount() {
        // Asks the server for the cancellation-request status. Status 0 opens
        // SubmitAccountActivity with the server's reason as "describe" and type 1; any other
        // status opens ClearAccountActivity. A failed request does nothing.
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("user/getCancelApplyStatus"))
                .build().getAsync(new ICallback<CleanStatusBean>() {
            @Override
            public void onSuccess(CleanStatusBean data) {
                if (data.getStatus()==0){
                    Bundle bundle=new Bundle();
                    bundle.putString("describe",data.getReason());
                    bundle.putInt("type",1);
                    openActivity(SubmitAccountActivity.class,bundle);
                }else {
                    openActivity(ClearAccountActivity.class);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {

            }
        });
    }

    /**
     * Throws PackageManager.NameNotFoundException when the package is unknown; initViewsAndEvents
     * catches it.
     */
    private String getVersionName() throws Exception {
        // 获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        // getPackageName()是当前应用的包名
        PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        String version = packInfo.versionName;
        return version;
    }

    public void getConfig(int type, String title) {
        ProRequest.get(mActivity)
                .setUrl(SettingsRequestApi.getUrl("config/getAgreement"))
                .addParam("configName", CommonUtil.getAgreeConfig(type))
                .build()
                .getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // Opens a web view with the returned agreement data, a white background
                        // colour and a black back icon.
                        BaseGoto.toWebView(mActivity,title, data, R.color.white, R.mipmap.ic_back_black, true);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * 获取版本
     */
    public void getVersion() {
        ProRequest.get(mActivity)
                .setUrl(SettingsRequestApi.getUrl("app/version/queryLastVersion"))
                .addParam("type", 1)
                .build()
                .getAsync(new ICallback<VersionInfoBean>(true) {
                    @Override
                    public void onSuccess(VersionInfoBean data) {
                        // The update dialog appears only when the server flags an update;
                        // otherwise a toast says the app is current.
                        if (data.isUpdateVersion()) {
                            showVersion(data.isCompulsionVersion(), data.versionURL(), data.versionContent());
                        } else {
                            ToastUtils.showShort("已是最新版本");
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * A forced update hides the "later" button and turns off closing by background tap. Empty
     * release notes are replaced with the default text.
     */
    public void showVersion(boolean isForceConfirm, String versionUrl, String versionContent) {
        OperatingHintsDialogConfig config = new OperatingHintsDialogConfig();
        config.isInput = false;
        config.title = new SpannableString("新版本更新");
        if (TextUtils.isEmpty(versionContent)) {
            versionContent = "·修复已知问题\n·更好使用体验";
        }
        config.content = new SpannableString(versionContent);
        config.textLeft = "以后再说";
        config.textRight = "现在更新";
        config.isLeftButtonShow = !isForceConfirm;
        CommonDialog dialog = new CommonDialog(this, config);
        dialog.setOpenBackgroundClick(!isForceConfirm);
        dialog.show();
        // The listener is attached after show(); taps made before this line are not handled.
        dialog.setOnClickListener(new CommonDialog.OnClickListener() {
            @Override
            public void rightOnClick() {
                Intent intent = new Intent();
                // ACTION_VIEW with the download URL lets the system pick a handler, such as a
                // browser.
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(versionUrl);
                intent.setData(content_url);
                startActivity(intent);
                dialog.dismiss();
            }

            @Override
            public void leftOnClick() {

            }
        });
    }
}
