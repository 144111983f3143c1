package com.bribetor.mainmodule.mine.fragment;

import static com.norrovio.transaction.WorkScreens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetor.baselib.model.UserInfoModel;
import com.bribetor.baselib.net.RetrofitHelper;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.mine.activity.FavoriteActivity;
import com.bribetor.testing.AppStateReset;
import com.bribetor.testing.Await;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest extends AppStateReset {

    @Test
    public void loggedInUserSeesHeaderAndSubscriptionsAndOpensFavourites() throws Exception {
        StubServer.fresh();
        RetrofitHelper.getInstance().setAccess_token(null);
        LoginCacheUtils.setLogin(true);
        LoginCacheUtils.setUserInfo(new Gson().fromJson("{loginName:'lisi',isReal:'1',realLvl:'RC03'}", UserInfoModel.class));
        LoginCacheUtils.setToken("user-token");

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MineFragment tab = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        View view = tab.getView();
        assertEquals("lisi", ((TextView) view.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.iv_auth_level).getVisibility());
        RecyclerView services = view.findViewById(R.id.rv_subscribe_service);
        Await.until(() -> services.getAdapter() != null && services.getAdapter().getItemCount() == 1);
        assertEquals("社保查询", text(services, 0, R.id.tv_name));

        view.findViewById(R.id.tv_my_favorite).performClick();
        assertEquals(FavoriteActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
