/*
 * Robolectric tests for the authentication-level screen, opened the way the /user/authLevel
 * ARouter route opens it. Each test logs in a user of a different level and clicks the level-three
 * or level-four entry. A level that cannot be reached yet or is already held gives a toast, and a
 * reachable level moves the screen to its next step.
 */
package com.bribetor.mainmodule.mine.activity;

import static com.norrovio.transaction.WorkScreens.binding;
import static com.norrovio.transaction.WorkScreens.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribetor.baselib.model.UserInfoModel;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.bribetor.loginmodule.AuthPrepareActivity;
import com.bribetor.loginmodule.new_register.view.AuthenticateFragment;
import com.bribetor.loginmodule.new_register.vm.CommonViewModel;
import com.bribetor.mainmodule.databinding.MainActivityAuthLevelBinding;
import com.bribetor.testing.AppStateReset;
import com.bribetor.testing.Await;
import com.google.gson.Gson;

import androidx.lifecycle.ViewModelProviders;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AuthLevelActivityTest extends AppStateReset {

    /** The screen as the route /user/authLevel opens it. */
    private static AuthLevelActivity open() {
        // navigation() with no context starts from the application, so the intent lands in the
        // application shadow's queue and is built from there with its route extras.
        ARouter.getInstance().build("/user/authLevel").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(AuthLevelActivity.class, intent).setup().get();
    }

    @Test
    public void levelTwoUserGoesOnToTheIdCardStep() {
        logIn("lisi");
        AuthLevelActivity activity = open();
        MainActivityAuthLevelBinding b = binding(activity);

        b.tv4AuthLevel.performClick();
        assertEquals("您需要三级认证之后才能四级认证", ShadowToast.getTextOfLatestToast());
        b.tv3AuthLevel.performClick();
        // Level-two lisi is moved on to the ID-card step: an AuthenticateFragment fills the
        // content area, and the activity-scoped view model then holds the user's certificate id.
        Await.until(() -> activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof AuthenticateFragment);
        assertEquals("cert-0002", ViewModelProviders.of(activity).get(CommonViewModel.class).getId());
    }

    @Test
    public void levelThreeUserGoesOnToFaceCheckAndLeavesWhenItPasses() {
        logIn("zhangsan");
        AuthLevelActivity activity = open();
        MainActivityAuthLevelBinding b = binding(activity);

        b.tv3AuthLevel.performClick();
        // zhangsan already holds level three, so that entry only shows a toast.
        assertEquals("您已经通过三级认证", ShadowToast.getTextOfLatestToast());
        b.tv4AuthLevel.performClick();
        // Level four starts the face-check preparation screen for a result rather than plainly.
        ShadowActivity.IntentForResult face = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AuthPrepareActivity.class.getName(), face.intent.getComponent().getClassName());
        // Feeding RESULT_OK back to the activity is what makes it finish.
        shadowOf(activity).receiveResult(face.intent, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void levelFourUserHasNothingToRaise() {
        logIn("zhangsan");
        // The cached user info is replaced after logIn with one holding only realLvl RC04; Gson's
        // fromJson reads the unquoted key and single-quoted value leniently.
        LoginCacheUtils.setUserInfo(new Gson().fromJson("{realLvl:'RC04'}", UserInfoModel.class));
        MainActivityAuthLevelBinding b = binding(open());
        b.tv4AuthLevel.performClick();
        assertEquals("您已经通过四级认证", ShadowToast.getTextOfLatestToast());
    }
}
