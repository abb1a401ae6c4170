/*
 * Application that publishes itself and its application context as static fields when it is
 * created.
 */
package com.ixvera.cruise.base.app;

import android.app.Application;
import android.content.Context;

public class BaseApplication extends BaseApp {
    public static Application instance;
    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // The statics stay null until onCreate runs; initSdk is empty and is not called here.
        initModuleApp(this);
    }

    @Override
    public void initSdk(Application application) {
    }

    @Override
    public void initModuleApp(Application application) {
        instance = application;
        mContext = instance.getApplicationContext();
    }
}
