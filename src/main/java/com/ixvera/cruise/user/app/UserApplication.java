/*
 * Module Application that stores itself and its application context in static fields once it is
 * created.
 */
package com.ixvera.cruise.user.app;

import android.app.Application;
import android.content.Context;

import com.ixvera.cruise.base.app.BaseApp;

/**
 * 用户模块的 Application，初始化时保存全局实例与上下文
 */
public class UserApplication extends BaseApp {

    /**
     * Both static fields stay null until initModuleApp runs.
     */
    public static Application instance;

    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();

        // This runs after super.onCreate so the static fields are set once the base setup has
        // finished.
        initModuleApp(this);
    }

    @Override
    public void initSdk(Application application) {
    }

    @Override
    public void initModuleApp(Application application) {
        instance=application;
        mContext=application.getApplicationContext();
    }
}
