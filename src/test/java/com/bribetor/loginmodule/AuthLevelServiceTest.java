/*
 * Checks that AuthLevelService, looked up through ARouter, moves a logged-in user without a
 * certificate to the authentication form. After threeAuthLevel the test waits for
 * AuthenticateFragment in the activity's content area. It then reads the user name and the
 * add-or-update flag from the activity's shared view model.
 */
package com.bribetor.loginmodule;

import static com.norrovio.transaction.WorkScreens.logIn;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribetor.baselib.service.AuthLevelService;
import com.bribetor.loginmodule.new_register.view.AuthenticateFragment;
import com.bribetor.loginmodule.new_register.vm.CommonViewModel;
import com.bribetor.testing.AppStateReset;
import com.bribetor.testing.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthLevelServiceTest extends AppStateReset {

    @Test
    public void aUserWithNoCertificateGoesOnToAddOne() {
        logIn("wangwu");
        // The service is found by route path and cast, so the route must map to an
        // AuthLevelService.
        AuthLevelService service = (AuthLevelService) ARouter.getInstance().build("/login/service").navigation();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        service.threeAuthLevel(activity);
        Await.until(() -> activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof AuthenticateFragment);
        CommonViewModel vm = ViewModelProviders.of(activity).get(CommonViewModel.class);
        assertEquals("wangwu", vm.getModel().getUsername());
        // 0 is the add case; FaceLoginTest shows a user who already has a certificate getting 1.
        assertEquals(0, vm.getAddOrUpdate());
    }
}
