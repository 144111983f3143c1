package com.norrovio.transaction;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetor.baselib.model.UserInfoModel;
import com.bribetor.baselib.net.RetrofitHelper;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.bribetor.baselib.util.ViewUtil;
import com.bribetor.baselib.util.encrypt.utils.SM4Utils;
import com.bribetor.testing.Await;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/** What the screens' tests do as a user: log in, read a row, pull a list. */
public final class WorkScreens {

    /** A fresh server, with its account loginName logged in as LoginActivity leaves it: the user, the SM4-encrypted password, a token. */
    public static StubServer logIn(String loginName) {
        StubServer server;
        try {
            server = StubServer.fresh();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        RetrofitHelper.getInstance().setAccess_token(null);
        for (JsonElement account : server.table("accounts")) {
            JsonObject row = account.getAsJsonObject();
            if (row.get("loginName").getAsString().equals(loginName)) {
                LoginCacheUtils.setUserInfo(new Gson().fromJson(row, UserInfoModel.class));
                LoginCacheUtils.setUserPsd(SM4Utils.sm4EncryptECB(row.get("pwd").getAsString(), "YOUR_SM4_KEY_16B"));
            }
        }
        LoginCacheUtils.setLogin(true);
        LoginCacheUtils.setToken("user-token");
        return server;
    }

    public static <B extends ViewDataBinding> B binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The row at position, with the list laid out tall enough to show every row. */
    public static View row(RecyclerView list, int position) {
        ShadowLooper.idleMainLooper();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** Whether the view shows a list's empty view (暂无数据). */
    public static boolean showsNoData(View view) {
        ArrayList<View> shown = new ArrayList<>();
        view.findViewsWithText(shown, "暂无数据", View.FIND_VIEWS_WITH_TEXT);
        return !shown.isEmpty();
    }

    /** Waits for the list to have rows and gives the texts of view id in each row, joined by |. */
    public static String texts(RecyclerView list, int id) {
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.append(i == 0 ? "" : "|").append(text(list, i, id));
        }
        return texts.toString();
    }

    /** The next screen of that type started (any of other types started before it passed over). */
    public static Intent opened(Class<?> screen) {
        ShadowLooper.idleMainLooper();
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                return next;
            }
        }
        throw new AssertionError(screen.getName() + " not opened");
    }

    /** Taps the view a second after any earlier tap, so ViewUtil.isFastClick lets it through. */
    public static void tapLater(View view) {
        ViewUtil.isFastClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.performClick();
    }

    /** Drags a finger dy pixels on the view (down is positive) and lets go. */
    public static void pull(View view, int dy) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, 400 + dy * i / 10f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 100, 400 + dy, 0));
    }
}
