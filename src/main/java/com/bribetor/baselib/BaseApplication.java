/*
 * Sets up the app at start: keeps the instance in a static field for code that needs an
 * application context, then registers route classes with ARouter's LogisticsCenter by reflection
 * before ARouter.init, so the route map is already filled when init loads it.
 */
package com.bribetor.baselib;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Method;

public class BaseApplication extends Application {

    public static BaseApplication sApp;

    /** Route classes arouter-compiler writes for this module, and the ones arouter-api ships. */
    private static final String[] ROUTE_CLASSES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else runs, because RetrofitHelper reads the server URL through sApp.
        sApp = this;
        registerRoutes();
        ARouter.init(this);
    }

    /** What ARouter's register plugin injects into LogisticsCenter.loadRouterMap(). */
    private static void registerRoutes() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String name : ROUTE_CLASSES) {
                // register is static, so the target is null; a missing method or a failing call
                // stops start-up with IllegalStateException.
                register.invoke(null, name);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter route registration failed", e);
        }
    }
}
