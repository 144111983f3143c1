package com.bribetor.testing;

import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Each test gets a new Application with new folders, while some libraries keep what they learnt of
 * the last one in statics that outlive it in the sandbox: ARouter (its context and route tables;
 * destroy() works in debug mode only) and FileProvider (the folders behind each authority).
 */
public abstract class AppStateReset {
    @After
    public void resetAppState() throws ReflectiveOperationException {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }
}
