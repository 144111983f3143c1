/*
 * Tests submitting the ID card from the login module's authentication step, which is saved into
 * the same certPhotos table the photo-tip test reads. The front and back images are put into
 * CommonViewModel as caches before AuthenticateFragment is shown. A first submit without a
 * username is refused and saves nothing. Once the username is set, the record carries that user,
 * the card's certId and both caches exactly as they were set.
 */
package com.bribetor.mainmodule.provider;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ViewModelProviders;

import com.bribetor.loginmodule.R;
import com.bribetor.loginmodule.new_register.view.AuthenticateFragment;
import com.bribetor.loginmodule.new_register.view.DevRegisterActivity;
import com.bribetor.loginmodule.new_register.vm.CommonViewModel;
import com.bribetor.testing.AppStateReset;
import com.bribetor.testing.Await;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BridgeFromMainToLoginImplTest extends AppStateReset {

    @Test
    public void authenticationStepSavesTheIdCardThroughTheBridge() throws Exception {
        // The server comes from StubServer.fresh rather than logIn, so no user is logged in during
        // this test.
        StubServer server = StubServer.fresh();
        DevRegisterActivity activity = Robolectric.buildActivity(DevRegisterActivity.class).setup().get();
        // The model is taken scoped to the activity; the final assertions show the fragment
        // submits these same cached values.
        CommonViewModel vm = ViewModelProviders.of(activity).get(CommonViewModel.class);
        vm.setFrontCache("RlJPTlQ=");
        vm.setBehindCache("QkFDSw==");
        activity.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new AuthenticateFragment()).commitNow();

        activity.findViewById(R.id.tv_submit).performClick();
        // The refusal is shown asynchronously, so the test waits for its toast before checking
        // that nothing was saved.
        Await.until(() -> "用户ID不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.table("certPhotos").size());
        // Setting the username on the model is enough for the second submit to go through.
        vm.getModel().setUsername("lisi2026");
        activity.findViewById(R.id.tv_submit).performClick();
        Await.until(activity::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        JsonObject saved = server.table("certPhotos").get(0).getAsJsonObject();
        assertEquals("lisi2026", saved.get("userId").getAsString());
        // The same certId as the photo-tip test's two-sided card.
        assertEquals("bf677b65bf2511e99bf2fa163e73558c", saved.get("certId").getAsString());
        assertEquals("RlJPTlQ=", saved.get("frontCard").getAsString());
        assertEquals("QkFDSw==", saved.get("backCard").getAsString());
    }
}
