/*
 * Application class that, after BaseApp's onCreate, stores itself and its application context in
 * static fields so other code can reach them; initSdk does nothing.
 */
package com.ixvera.cruise.login.app;

import android.app.Application;
import android.content.Context;

import com.ixvera.cruise.base.app.BaseApp;

public class LoginApplication extends BaseApp {

    public static Application instance;
    public static Context mContext;


    @Override
    public void onCreate() {
        super.onCreate();
        initModuleApp(this);

    }

    @Override
    public void initModuleApp(Application application) {
        instance = application;
        mContext = application.getApplicationContext();
    }

    @Override
    public void initSdk(Application application) {

    }

}
