/*
 * Robolectric tests of MainActivity run against a StubServer. They cover start-up with deep-link
 * extras, the version check, tab switching with fragment reuse across recreation, the offer to
 * switch to the located city, picking an area in the drawer, and the news tab. Setup clears the
 * shared token, registers this test on EventBus so onAreaPicked records any posted area, and makes
 * RxJava's io work run on the calling thread. Teardown undoes both the EventBus registration and
 * the scheduler change. The helpers binding, opened and row come from WorkScreens.
 */
package com.bribetor.mainmodule;

import static com.norrovio.transaction.WorkScreens.binding;
import static com.norrovio.transaction.WorkScreens.opened;
import static com.norrovio.transaction.WorkScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetor.baselib.model.CityModel;
import com.bribetor.baselib.net.RetrofitHelper;
import com.bribetor.baselib.util.CityCacheUtils;
import com.bribetor.baselib.util.Preferences;
import com.bribetor.mainmodule.databinding.MainActivityMainBinding;
import com.bribetor.mainmodule.home_page.fragment.HomePageFragment;
import com.bribetor.mainmodule.mine.fragment.MineFragment;
import com.bribetor.mainmodule.policy.PolicyListFragment;
import com.bribetor.mainmodule.service.activity.ServiceDetailActivity;
import com.bribetor.mainmodule.service.fragment.ServiceFragment;
import com.bribetor.baselib.activity.WebActivity;
import com.bribetor.testing.AppStateReset;
import com.bribetor.testing.Await;
import com.norrovio.transaction.fragment.WorkFragment;
import com.norrovio.update.AppUpdateActivity;
import com.google.gson.JsonObject;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppStateReset {

    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;
    /**
     * Holds the last area posted on EventBus, and stays null until a post arrives.
     */
    private CityModel.DataBean picked;

    @Before
    public void startServer() throws Exception {
        server = StubServer.fresh();
        // Clears any token left on the RetrofitHelper singleton by an earlier test.
        RetrofitHelper.getInstance().setAccess_token(null);
        // Must be paired with the unregister in stopListening, or this test instance would keep
        // receiving events after it ends.
        EventBus.getDefault().register(this);
        // Requests run on the calling thread, so start() returns with every answer (the version's too) posted.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline());
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
        // Restores the default schedulers so later tests do not inherit the trampoline.
        RxJavaPlugins.reset();
    }

    /**
     * Uses EventBus's default posting mode, so picked is set during the very click that posts the
     * area.
     */
    @Subscribe
    public void onAreaPicked(CityModel.DataBean area) {
        picked = area;
    }

    private MainActivity start(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * Waits until the home list has the 7 items the stub data produces, then returns it.
     */
    private RecyclerView homeLoaded(MainActivity main) {
        RecyclerView home = shown(main, "HomePageFragment").getView().findViewById(R.id.recycler_view);
        Await.until(() -> home.getAdapter().getItemCount() == 7);
        return home;
    }

    /**
     * Idles the main looper so pending fragment transactions commit, then fails with the tag as
     * its message if the fragment is not visible. A tag with no fragment ends in a
     * NullPointerException instead.
     */
    private static Fragment shown(MainActivity main, String tag) {
        ShadowLooper.idleMainLooper();
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(tag, fragment.isVisible());
        return fragment;
    }

    @Test
    public void startShowsTheHomeTabThenTheDeepLinkedService() {
        // These are the same extra keys SplashActivity forwards from a deep link. The service
        // detail opens while the home tab stays checked underneath.
        MainActivity main = start(new Intent(app, MainActivity.class)
                .putExtra("appUrl", "http://127.0.0.1:8089/app/sb").putExtra("appName", "社保查询").putExtra("appId", "a-sb"));

        Intent detail = opened(ServiceDetailActivity.class);
        assertEquals("a-sb", detail.getStringExtra("appId"));
        MainActivityMainBinding tabs = binding(main);
        assertTrue(tabs.rbTabMain.isChecked());
        assertEquals(View.GONE, tabs.rbTabFlagshipStore.getVisibility());
        homeLoaded(main);
    }

    @Test
    public void aNewerVersionOnTheServerOpensTheUpdate() {
        start(new Intent(app, MainActivity.class));
        Intent update = opened(AppUpdateActivity.class);
        // The stub reports version 2.0.1, and the update intent carries that version, a download
        // URL built from it, and the change notes.
        assertEquals("2.0.1", update.getStringExtra("updVer"));
        assertEquals("http://127.0.0.1:8089/update/download?number=2.0.1", update.getStringExtra("updUrl"));
        assertTrue(update.getStringExtra("updMsg").startsWith("新增扫码登录"));
    }

    @Test
    public void theSameOrAnOlderVersionOnTheServerOpensNothing() {
        // The test expects the row appended last to be the one reported, so neither "1.0" nor
        // "0.11" may open the update screen.
        JsonObject same = new JsonObject();
        same.addProperty("number", "1.0");
        server.table("appVersions").add(same);
        start(new Intent(app, MainActivity.class));
        // opened throws AssertionError when no such activity was started, so assertThrows turns
        // "nothing opened" into the pass condition.
        assertThrows(AssertionError.class, () -> opened(AppUpdateActivity.class));

        JsonObject older = new JsonObject();
        older.addProperty("number", "0.11");
        server.table("appVersions").add(older);
        // A second MainActivity is started in the same test, with the newer appended row in place.
        start(new Intent(app, MainActivity.class));
        assertThrows(AssertionError.class, () -> opened(AppUpdateActivity.class));
    }

    @Test
    public void tabsShowTheirFragmentsEachMadeOnceAlsoAfterARecreation() {
        // The controller is kept so the same activity can be recreated later in the test.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        MainActivity main = controller.get();
        MainActivityMainBinding tabs = binding(main);
        tabs.rbTabService.performClick();
        Fragment services = shown(main, "ServiceFragment");
        assertTrue(services instanceof ServiceFragment);
        // Switching tabs hides the previous fragment rather than removing it, since
        // HomePageFragment is still found by its tag.
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("HomePageFragment").isVisible());
        tabs.rbTabPolicy.performClick();
        assertTrue(shown(main, "PolicyListFragment") instanceof PolicyListFragment);
        tabs.rbTabInfomation.performClick();
        assertTrue(shown(main, "WorkFragment") instanceof WorkFragment);
        tabs.rbTabMine.performClick();
        assertTrue(shown(main, "MineFragment") instanceof MineFragment);
        tabs.rbTabService.performClick();
        // Coming back to the service tab reuses the instance created the first time.
        assertSame(services, shown(main, "ServiceFragment"));
        tabs.rbTabMain.performClick();
        assertTrue(shown(main, "HomePageFragment") instanceof HomePageFragment);
        // Exactly one fragment per tab (Home, Service, PolicyList, Work, Mine), so repeated clicks
        // must not add copies.
        assertEquals(5, main.getSupportFragmentManager().getFragments().stream().filter(f -> f.getTag() != null && f.getTag().endsWith("Fragment")).count());

        tabs.rbTabMine.performClick();
        // After recreation, the Mine tab stays checked and shown, Home stays hidden, and the count
        // is still 5, so restored fragments are not duplicated.
        main = controller.recreate().get();
        assertTrue(shown(main, "MineFragment") instanceof MineFragment);
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("HomePageFragment").isVisible());
        assertTrue(((MainActivityMainBinding) binding(main)).rbTabMine.isChecked());
        assertEquals(5, main.getSupportFragmentManager().getFragments().stream().filter(f -> f.getTag() != null && f.getTag().endsWith("Fragment")).count());
    }

    @Test
    public void theLocatedCityIsOfferedAndSwitchedTo() {
        // Granting location permissions and presetting the located province and city makes the
        // activity offer a switch at start.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Preferences.saveString("locationProvince", "甘肃省");
        Preferences.saveString("locationCity", "白银市");
        MainActivity main = start(new Intent(app, MainActivity.class));
        ShadowLooper.idleMainLooper();

        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否切换至定位城市？", shadowOf(offer).getMessage().toString());
        // Accepting the offer caches the area code the test expects for that city, relabels the
        // home page, and shows a success toast.
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("620400000000", CityCacheUtils.getAreaCode());
        assertEquals("白银市", ((TextView) shown(main, "HomePageFragment").getView().findViewById(R.id.tv_area)).getText().toString());
        assertEquals("切换成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAreaPickedInTheDrawerIsCachedShownAndPosted() {
        MainActivity main = start(new Intent(app, MainActivity.class));
        // Opening the drawer loads the area list asynchronously, which is why the test waits for
        // its 3 rows.
        main.showDrawerLayout();
        RecyclerView areas = ((MainActivityMainBinding) binding(main)).rvArea;
        Await.until(() -> areas.getAdapter() != null && areas.getAdapter().getItemCount() == 3);

        // One tap on row 2 caches the code and name, updates the home label, and posts the area,
        // which lands in picked.
        row(areas, 2).performClick();
        assertEquals("620102000000", CityCacheUtils.getAreaCode());
        assertEquals("城关区", CityCacheUtils.getAreaName());
        assertEquals("城关区", ((TextView) shown(main, "HomePageFragment").getView().findViewById(R.id.tv_area)).getText().toString());
        assertEquals("620102000000", picked.getAREA_CODE());
    }

    @Test
    public void newsTabListsTheNewestFirstAndOpensOne() {
        MainActivity main = start(new Intent(app, MainActivity.class));
        ((MainActivityMainBinding) binding(main)).rbTabPolicy.performClick();
        RecyclerView news = shown(main, "PolicyListFragment").getView().findViewById(R.id.recycler_view);
        // Row 0 is expected to be p-002, so the list puts the newest first, and tapping it opens
        // WebActivity with a URL built from the item's id.
        Await.until(() -> news.getAdapter().getItemCount() == 3);
        row(news, 0).performClick();
        assertEquals("http://gov-portal.example/frontPage/#/listDetails?id=p-002", opened(WebActivity.class).getStringExtra("url"));
    }
}
