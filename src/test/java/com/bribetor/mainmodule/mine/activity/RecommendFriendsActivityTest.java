/*
 * Checks that tapping the WeChat-friends share entry on the recommend-friends screen reports a
 * failure through a toast. Only the leading 失败 is compared, so any text the screen appends after
 * it still passes.
 */
package com.bribetor.mainmodule.mine.activity;

import static com.norrovio.transaction.WorkScreens.binding;
import static org.junit.Assert.assertTrue;

import com.bribetor.mainmodule.databinding.MainActivityRecommendFriendsBinding;
import com.bribetor.testing.AppStateReset;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecommendFriendsActivityTest extends AppStateReset {

    @Test
    public void aFailedShareIsReported() {
        MainActivityRecommendFriendsBinding b = binding(Robolectric.buildActivity(RecommendFriendsActivity.class).setup().get());
        b.tvWechatFriends.performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("失败"));
    }
}
