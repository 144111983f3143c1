/*
 * Robolectric tests for four list screens. Each test builds one activity and reads its rows with
 * texts, whose results are joined with a bar in row order. For complaints and suggestions it also
 * checks that switching the status radio group reloads the list. The stub server from logIn is
 * kept so a test can change its tables; the materials test renames a file before launch and later
 * removes a record to make a preview lookup fail.
 */
package com.bribetor.mainmodule.mine.activity;

import static com.norrovio.transaction.WorkScreens.binding;
import static com.norrovio.transaction.WorkScreens.logIn;
import static com.norrovio.transaction.WorkScreens.row;
import static com.norrovio.transaction.WorkScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.bribetor.baselib.activity.WebActivity;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.bribetor.baselib.util.encrypt.utils.SM4Utils;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainActivityElectronicMaterialBinding;
import com.bribetor.mainmodule.databinding.MainActivityFavoriteBinding;
import com.bribetor.mainmodule.databinding.MainActivityMyComplainBinding;
import com.bribetor.mainmodule.databinding.MainActivityMySuggestBinding;
import com.bribetor.testing.AppStateReset;
import com.bribetor.testing.Await;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** My favourites, electronic materials, complaints and suggestions, as zhangsan. */
@RunWith(RobolectricTestRunner.class)
public class ListsActivityTest extends AppStateReset {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // Runs before every test, so each starts from a fresh login and its own server tables.
        server = logIn("zhangsan");
    }

    @Test
    public void favouritesAreListed() {
        MainActivityFavoriteBinding b = binding(Robolectric.buildActivity(FavoriteActivity.class).setup().get());
        assertEquals("个体工商户设立登记|居民身份证换领", texts(b.recyclerView, R.id.tv_title));
        assertEquals("兰州新区市场监督管理局|兰州新区公安局", texts(b.recyclerView, R.id.tv_dept));
    }

    @Test
    public void materialOpensItsPreview() {
        // The second material is renamed before launch, so its new name shows as the row title.
        server.table("materials").get(1).getAsJsonObject().addProperty("file_name", "驾驶证");
        MainActivityElectronicMaterialBinding b = binding(Robolectric.buildActivity(ElectronicMaterialActivity.class).setup().get());
        // The container's first child holds the list, one level down.
        RecyclerView list = (RecyclerView) ((ViewGroup) b.container.getChildAt(0)).getChildAt(0);
        assertEquals("身份证正反面.pdf|驾驶证", texts(list, R.id.tv_title));
        // Only the first row's file info is checked: its type followed by its time.
        assertEquals("pdf 2020-05-06 10:12:00", texts(list, R.id.tv_file_info).split("\\|")[0]);

        row(list, 0).findViewById(R.id.iv_preview).performClick();
        // Preview first looks the file up on the server, so the started intent is awaited by
        // peeking without consuming it.
        Await.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
        // The first preview is titled .pdf and the renamed second one by its file name, while the
        // url ends in the first file's code.
        assertEquals(".pdf", started.getStringExtra("title"));
        assertTrue(started.getStringExtra("url").endsWith("/electronic/material/file?file_code=f-001"));

        row(list, 1).findViewById(R.id.iv_preview).performClick();
        Await.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("驾驶证", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("title"));

        // Removing the record after the list is shown makes its lookup return HTTP 500; the error
        // text becomes the toast and nothing is started.
        server.table("materials").remove(1);
        row(list, 1).findViewById(R.id.iv_preview).performClick();
        Await.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("HTTP 500 Internal Server Error", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void complaintsByStatus() {
        MainActivityMyComplainBinding b = binding(Robolectric.buildActivity(MyComplainActivity.class).setup().get());
        assertEquals("窗口排队时间过长", texts(b.recyclerView, R.id.tv_title));
        assertEquals("暂无回复", texts(b.recyclerView, R.id.tv_reply));

        b.rgStatus.check(R.id.rb_done);
        // Checking the done button reloads the list asynchronously, so the test waits until the
        // done item replaces the pending one.
        Await.until(() -> texts(b.recyclerView, R.id.tv_title).equals("办件超期"));
        assertEquals("回复：已督办，办件已办结", texts(b.recyclerView, R.id.tv_reply));
    }

    @Test
    public void suggestionsByStatus() {
        MainActivityMySuggestBinding b = binding(Robolectric.buildActivity(MySuggestActivity.class).setup().get());
        assertEquals("增加夜间服务", texts(b.recyclerView, R.id.tv_title));

        b.rgStatus.check(R.id.rb_done);
        // As with complaints, the done list replaces the pending one and shows the reply text.
        Await.until(() -> texts(b.recyclerView, R.id.tv_title).equals("增加停车位"));
        assertEquals("回复：已在东侧新增停车位50个", texts(b.recyclerView, R.id.tv_reply));
    }

    @Test
    public void suggestionsNeedTheRightPassword() {
        // A wrong password is cached in SM4 ECB encrypted form, so the login check made when the
        // suggestion list loads fails and only the error toast appears.
        LoginCacheUtils.setUserPsd(SM4Utils.sm4EncryptECB("wrong-pwd", "YOUR_SM4_KEY_16B"));
        Robolectric.buildActivity(MySuggestActivity.class).setup();
        Await.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
    }
}
