/*
 * Abstract Application that declares SDK and module initialization hooks for subclasses.
 */
package com.ixvera.cruise.base.app;

import android.app.Application;

public abstract class BaseApp extends Application {

    public abstract void initSdk(Application application);

    public abstract void initModuleApp(Application application);
}
