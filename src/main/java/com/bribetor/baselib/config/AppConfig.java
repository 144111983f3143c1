/*
 * Lists the fully qualified Application class names of the login, main and live modules, in that
 * order, as strings. Plain strings need no imports from those modules.
 */
package com.bribetor.baselib.config;

/**
 * 组件模块应用配置
 *
 */
public class AppConfig {
    private static final String LoginApplication = "com.bribetor.loginmodule.LoginApplication";
    private static final String MainApplication = "com.bribetor.mainmodule.MainApplication";

    private static final String LiveApplication = "com.dzww.zdww.livemodule.LiveApplication";

    /**
     * 各组件module的Application类名。
     */
    public static String[] moduleApps = {
            LoginApplication,
            MainApplication,
            LiveApplication
    };

}
