package com.bribetor.testing;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;

/**
 * ARouter keeps its state in statics across the tests of one sandbox while each test gets a new
 * Application; destroy() (debug mode only) lets the next test initialise it again.
 */
public abstract class ARouterReset {
    @After
    public void resetARouter() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }
}
