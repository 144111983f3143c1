/*
 * Walks the app's startup chain with a fresh stub running. Starting from the package's launcher
 * intent, it builds each started activity, lets its looper and background answers run for about
 * two seconds, and follows the next started intent until it reaches MainActivity or no further
 * start is queued. It then reads off the starts queued after that, lays the main screen's decor
 * view out at 1080 by 1920 px, prints the visible texts through printTexts and draws the screen
 * into a bitmap.
 */
package com.bribetor.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bribetor.mainmodule.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/**
 * The README's start: starts the back end's replacement, runs the app from its launcher activity,
 * follows each screen it opens up to the main screen, names what opens over that, prints what the
 * main screen shows and saves its picture as target/start.png.
 * Not a test of its own (surefire's default run leaves it out); run with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        StubServer.fresh();
        Activity activity = null;
        // The loop also stops when a screen starts nothing further, and then the last screen built
        // is the one laid out and drawn.
        while (next != null && !(activity instanceof MainActivity)) {
            System.out.println("start: " + next.getComponent().getClassName());
            // The class comes from the intent's component name, so the cast is unchecked; that is
            // why the warning is suppressed.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            activity = Robolectric.buildActivity(type, next).setup().get();
            // First runs up to 5 s of looper time, then 200 rounds of a 10 ms real sleep and an
            // idle, about 2 s in all, so that answers coming back from background threads are run
            // before the next start is read.
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            for (int i = 0; i < 200; i++) {
                TimeUnit.MILLISECONDS.sleep(10);
                ShadowLooper.idleMainLooper();
            }
            next = shadowOf(app).getNextStartedActivity();
        }
        // Drains every intent still queued; intents without a component are skipped.
        for (; next != null; next = shadowOf(app).getNextStartedActivity()) {
            if (next.getComponent() != null) {
                System.out.println("start: over it opens " + next.getComponent().getClassName());
            }
        }
        View root = activity.getWindow().getDecorView();
        // No real window lays the views out in the sandbox, so the decor view is measured and laid
        // out at an exact size before it is read or drawn.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        printTexts(root);
        // Native graphics mode is what makes draw produce real pixels in this bitmap.
        Bitmap picture = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("start: picture saved as target/start.png");
    }

    /**
     * Walks the tree depth first and skips whole subtrees of any view that is GONE or INVISIBLE;
     * TextViews with empty text are not printed.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("shows: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
