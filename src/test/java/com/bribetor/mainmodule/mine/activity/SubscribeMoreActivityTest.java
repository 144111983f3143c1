/*
 * Checks that the more-subscriptions screen lists only the logged-in user's entries of the
 * requested type. actionStart is called from a bare caller activity, and the intent it starts is
 * read back from the application shadow and used to build SubscribeMoreActivity. The title and
 * type code therefore reach the screen the same way actionStart sends them.
 */
package com.bribetor.mainmodule.mine.activity;

import static com.norrovio.transaction.WorkScreens.binding;
import static com.norrovio.transaction.WorkScreens.logIn;
import static com.norrovio.transaction.WorkScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainActivitySubscribeMoreBinding;
import com.bribetor.testing.AppStateReset;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** More subscriptions: the logged-in user's guides or services. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeMoreActivityTest extends AppStateReset {

    /**
     * Logs in as zhangsan before each test; the StubServer that logIn returns is not kept.
     */
    @Before
    public void startServer() throws Exception {
        logIn("zhangsan");
    }

    @Test
    public void listsTheUsersSubscriptionsOfTheType() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SubscribeMoreActivity.actionStart(caller, "办事指南", "dybszn");
        MainActivitySubscribeMoreBinding b = binding(Robolectric.buildActivity(SubscribeMoreActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get());
        // With type dybszn, zhangsan's list holds a single entry named 社会救助.
        assertEquals("社会救助", texts(b.recyclerView, R.id.tv_name));

        // Logging in again as lisi switches the user; with type dyfw the list then holds that
        // user's single service entry.
        logIn("lisi");
        SubscribeMoreActivity.actionStart(caller, "服务", "dyfw");
        b = binding(Robolectric.buildActivity(SubscribeMoreActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get());
        assertEquals("社保查询", texts(b.recyclerView, R.id.tv_name));
    }
}
