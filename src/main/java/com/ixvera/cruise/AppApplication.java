/*
 * Boots the app process: a static block installs the default pull-to-refresh header and footer,
 * and onCreate stores the application in statics, runs each module class listed in apps, registers
 * and starts ARouter, then sets up toasts and the video proxy. Third-party SDKs start only from
 * initSdk, which onCreate calls when the cached user status is 1. Module classes are loaded by
 * name and created afresh on each pass, so initModuleApp and initSdk work on separate instances.
 */
package com.ixvera.cruise;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocationClient;
import com.ixvera.cruise.base.app.BaseApp;
import com.ixvera.cruise.base.utils.CacheUtil;
import com.ixvera.network.noHttp.core.LogTools;
import com.ixvera.share.utils.UMShareUtils;
import com.ixvera.widget.utils.BigImageLoader;
import com.blankj.utilcode.util.ToastUtils;
import com.previewlibrary.ZoomMediaLoader;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.rtmp.TXLiveBase;
import com.tencent.rtmp.TXLiveBaseListener;
import com.tencent.rtmp.TXPlayerGlobalSetting;
import com.umeng.commonsdk.UMConfigure;
import com.video.shortvideo.widget.CashVideoUtils;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.File;
import java.lang.reflect.Method;

public class AppApplication extends Application {
    public static AppApplication instance;
    public static Context mContext;
    /**
     * Fully qualified module entry classes; each needs a no-arg constructor and must be a BaseApp,
     * since both loops cast the new instance to it.
     */
    public static final String[] apps = {
            "com.ixvera.cruise.base.app.BaseApplication",
            "com.ixvera.cruise.login.app.LoginApplication",
            "com.ixvera.dome.settings.app.SettingsApplication",
            "com.ixvera.cruise.home.app.HomeApplication",
            "com.ixvera.cruise.message.app.MessageApplication",
            "com.ixvera.cruise.mine.app.MineApplication",
            "com.ixvera.cruise.video.app.VideoApplication",
                        };

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            //全局设置（优先级最低）
            layout.setPrimaryColorsId(R.color.color_0e0d12, R.color.white);//全局设置主题颜色
            return new MaterialHeader(context);
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            //指定为经典Footer
            layout.setPrimaryColorsId(R.color.color_0e0d12, R.color.white);//全局设置主题颜色
            return new ClassicsFooter(context).setDrawableSize(20.0F);
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both statics are set before module init, so code run by initModuleApp can already reach
        // them.
        mContext = getApplicationContext();
        instance = this;
        // 初始化各个module
        initModuleApp(this);

        ZoomMediaLoader.getInstance().init(new BigImageLoader());
        // 设置toast的位置
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        registerRoutes();
        ARouter.init(this);
        CacheUtil cacheUtil = new CacheUtil();
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", "umeng");//友盟预初始化
        UMConfigure.setLogEnabled(false);//设置组件化的Log开关
        // Only status 1 starts the SDKs; any other value leaves them unstarted in this process
        // unless initSdk is called later.
        if (cacheUtil.getUserStatus() == 1) {
            initSdk();
        }
        // Runs after initSdk, so these toast colors and center gravity are the final settings
        // whether or not the SDKs started.
        initToast();
        CashVideoUtils.getInstance().getProxy(this);
    }

    private void initToast() {
        ToastUtils.getDefaultMaker().setBgColor(ContextCompat.getColor(this, R.color.color_0e0d12));
        ToastUtils.getDefaultMaker().setTextColor(ContextCompat.getColor(this, R.color.white));
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
    }

    /**
     * Public, so it can run outside onCreate; calling it again creates every module anew and
     * repeats each SDK init.
     */
    public void initSdk() {
        // 初始化各个module的sdk
        for (String app : apps) {
            // Only the three checked reflection exceptions are caught and logged, so a missing
            // class skips that module and the loop goes on.
            try {
                ((BaseApp) Class.forName(app).newInstance()).initSdk(this);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }
        RxFFmpegInvoke.getInstance().setDebug(false);
        UMShareUtils.getInstance().initUm(this);
        // 设置toast的位置
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        //Bugly注册
        CrashReport.initCrashReport(getApplicationContext());//获取context并调用初始化接口
        initTxVideo();
    }

    private void initTxVideo() {
        TXLiveBase.getInstance().setLicence(this, "YOUR_TX_LICENCE_URL", "YOUR_TX_LICENCE_KEY");
        TXLiveBase.enableCustomHttpDNS(true);
        File externalFilesDir = getApplicationContext().getExternalFilesDir("YouYiVideo");
        // getExternalFilesDir returns null when shared storage is unavailable; the player cache
        // folder and size are then left unset.
        if (null != externalFilesDir) {
            TXPlayerGlobalSetting.setCacheFolderPath(externalFilesDir.getPath() + "/txcache");
            TXPlayerGlobalSetting.setMaxCacheSize(500);
        }
        TXLiveBase.setListener(new TXLiveBaseListener() {
            @Override
            public void onUpdateNetworkTime(int errCode, String errMsg) {
                // A nonzero code means the time sync failed, so another sync is requested, and
                // each further failure repeats this until one reports 0.
                if (errCode != 0) {
                    TXLiveBase.updateNetworkTime();
                }
                Log.i("腾讯视频初始化", "onUpdateNetworkTime: " + errCode + "===" + errMsg);
            }

            @Override
            public void onLicenceLoaded(int result, String reason) {
                super.onLicenceLoaded(result, reason);
                LogTools.d("腾讯视频初始化" + result);
            }

            @Override
            public void onLog(int loglevel, String logFilterKey, String logContent) {
                super.onLog(loglevel, logFilterKey, logContent);
            }
        });
        TXLiveBase.updateNetworkTime();
        // 高德定位隐私合规设置
        AMapLocationClient.updatePrivacyShow(this,true,true);
        // Both privacy flags are passed as granted; this runs only on the initSdk path.
        AMapLocationClient.updatePrivacyAgree(this,true);
    }

    /**
     * ARouter finds its generated route classes by scanning the dex files, which this host can't do:
     * they are registered by name, as ARouter's build plugin would, before ARouter.init.
     */
    private static void registerRoutes() {
        try {
            // getDeclaredMethod plus setAccessible lets the call reach the method whatever its
            // visibility; invoking it with a null receiver needs it to be static.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            // Each name is appended to the routes prefix, so Root$$app becomes
            // com.alibaba.android.arouter.routes.ARouter$$Root$$app.
            for (String name : new String[]{"Root$$app", "Providers$$app", "Root$$arouterapi", "Providers$$arouterapi"}) {
                register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$" + name);
            }
        } catch (ReflectiveOperationException e) {
            // A failure is only logged; ARouter.init still runs afterwards without these routes.
            e.printStackTrace();
        }
    }

    // 初始化各个module
    public void initModuleApp(Application application) {
        // Runs in onCreate before routing and the SDKs start, creating a new instance of each
        // listed class just for this call.
        for (String app : apps) {
            try {
                ((BaseApp) Class.forName(app).newInstance()).initModuleApp(application);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }
    }

    public boolean isCustomerService() {
        return false;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Android calls onTerminate only in emulated processes, so on real devices this router
        // teardown does not run.
        ARouter.getInstance().destroy();
    }

}
