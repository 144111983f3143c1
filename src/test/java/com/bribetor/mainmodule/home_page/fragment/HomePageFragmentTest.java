/*
 * Robolectric tests for the home tab of the main screen. The tab loads seven sections into one
 * list from a stub server and routes clicks on its banner, grid, marquee, cards, area label and
 * scan icon to other screens, dialogs or toasts. Each test starts with a fresh server, no access
 * token and this class registered on EventBus, so onAreaPicked records any area the tab posts.
 * home builds the main activity, keeps its fragment in homeTab for tests that need its views or
 * lifecycle, and empties the started-activity queue so only intents from the test's own clicks are
 * seen.
 */
package com.bribetor.mainmodule.home_page.fragment;

import static com.norrovio.transaction.WorkScreens.logIn;
import static com.norrovio.transaction.WorkScreens.opened;
import static com.norrovio.transaction.WorkScreens.row;
import static com.norrovio.transaction.WorkScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bribetor.baselib.activity.ScanQRCodeActivity;
import com.bribetor.baselib.activity.WebActivity;
import com.bribetor.baselib.model.CityModel;
import com.bribetor.baselib.net.RetrofitHelper;
import com.bribetor.baselib.util.CityCacheUtils;
import com.bribetor.livemodule.FaceActivity;
import com.bribetor.loginmodule.LoginActivity;
import com.bribetor.mainmodule.MainActivity;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.home_page.activity.BjgsActivity;
import com.bribetor.mainmodule.home_page.activity.CertificateActivity;
import com.bribetor.mainmodule.home_page.activity.RecommendActivity;
import com.bribetor.mainmodule.mine.activity.AddCertificateActivity;
import com.bribetor.mainmodule.mine.activity.AuthLevelActivity;
import com.bribetor.mainmodule.mine.activity.SubscribeMoreActivity;
import com.bribetor.mainmodule.policy.PolicyListActivity;
import com.bribetor.mainmodule.service.activity.ServiceDetailActivity;
import com.bribetor.testing.AppStateReset;
import com.bribetor.testing.Await;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HomePageFragmentTest extends AppStateReset {

    /**
     * The application whose shadow records started activities, popup windows and granted
     * permissions.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by home; it stays null in any test that has not called home.
     */
    private HomePageFragment homeTab;
    /**
     * Holds the last area the tab posted on EventBus; it stays null until an area row is clicked.
     */
    private CityModel.DataBean picked;

    @Before
    public void startServer() throws Exception {
        StubServer.fresh();
        // Without a token each test begins logged out, so card and subscription clicks take the
        // logged-out path until logIn is called.
        RetrofitHelper.getInstance().setAccess_token(null);
        EventBus.getDefault().register(this);
    }

    @After
    public void stopListening() {
        // Unregistering keeps the default EventBus from holding this test instance and delivering
        // areas to it in later tests.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onAreaPicked(CityModel.DataBean area) {
        // The default thread mode delivers on the posting thread, so picked is already set when
        // the click that posts the area returns.
        picked = area;
    }

    /** The home tab of the main screen, its sections loaded; the screens opened so far forgotten. */
    private RecyclerView home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        // The tab is found by its fragment tag. Its list holds seven rows in a fixed order:
        // banner, cards, grid, marquee, special apps, subscriptions, then a last section.
        homeTab = (HomePageFragment) main.getSupportFragmentManager().findFragmentByTag("HomePageFragment");
        RecyclerView home = homeTab.getView().findViewById(R.id.recycler_view);
        Await.until(() -> home.getAdapter().getItemCount() == 7);
        // Launching the main screen may itself start activities; clearing them keeps them from
        // being taken as results of later clicks.
        shadowOf(app).clearNextStartedActivities();
        return home;
    }

    private RecyclerView section(RecyclerView home, int position) {
        // Sections 2, 4, 5 and 6 each hold an inner list under the same view id as the outer one,
        // found within that row.
        return row(home, position).findViewById(R.id.recycler_view);
    }

    @Test
    public void sectionsOpenWhatTheirItemsName() {
        RecyclerView home = home();
        ViewGroup banner = row(home, 0).findViewById(R.id.slideshow_view);
        // Banner slide 0 opens a web page titled by the slide, and slide 1 opens a service page by
        // appId.
        banner.getChildAt(0).performClick();
        assertEquals("兰州新区政务服务", opened(WebActivity.class).getStringExtra("title"));
        banner.getChildAt(1).performClick();
        assertEquals("sbcx", opened(ServiceDetailActivity.class).getStringExtra("appId"));

        assertEquals("公积金服务", text(section(home, 2), 1, R.id.text_view));
        // A grid item opens the recommendation screen as recommend. Special item 0 opens it as
        // special, and special item 1 opens a service page.
        row(section(home, 2), 1).performClick();
        assertEquals("recommend", opened(RecommendActivity.class).getStringExtra("from"));
        ((ViewGroup) row(home, 3).findViewById(R.id.marquee_view)).getChildAt(0).performClick();
        opened(PolicyListActivity.class);
        row(section(home, 4), 0).performClick();
        assertEquals("special", opened(RecommendActivity.class).getStringExtra("from"));
        row(section(home, 4), 1).performClick();
        assertEquals("sp-xwqy", opened(ServiceDetailActivity.class).getStringExtra("appId"));

        // Logged out, the subscription section shows four items with a count line; item 4 is the
        // more entry and opens the list of type dyfw.
        assertEquals("已订阅4项", ((TextView) row(home, 5).findViewById(R.id.tv_count)).getText().toString());
        row(section(home, 5), 0).performClick();
        assertEquals("sbcx", opened(ServiceDetailActivity.class).getStringExtra("appId"));
        assertEquals("更多", text(section(home, 5), 4, R.id.tv_name));
        row(section(home, 5), 4).performClick();
        assertEquals("dyfw", opened(SubscribeMoreActivity.class).getStringExtra("type"));

        // Item 1 of the last section opens without a login, while item 0 sends the logged-out user
        // to login.
        row(section(home, 6), 1).performClick();
        opened(BjgsActivity.class);
        row(section(home, 6), 0).performClick();
        opened(LoginActivity.class);
    }

    @Test
    public void aLoggedInUserSeesTheirSubscribedServicesAfterEachReload() {
        logIn("lisi");
        RecyclerView home = home();
        // After logIn the tab loads the user's own subscriptions, so the count first has to change
        // to one before the name is read.
        Await.until(() -> "已订阅1项".contentEquals(((TextView) row(home, 5).findViewById(R.id.tv_count)).getText()));
        assertEquals("社保查询", text(section(home, 5), 0, R.id.tv_name));

        boolean[] reloaded = {false};
        // The observer flags onChanged so the test knows when the reload started by onResume has
        // reached the adapter.
        home.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reloaded[0] = true;
            }
        });
        // onResume is called directly to force a reload; only the list's notification, not a
        // lifecycle change, is waited for.
        homeTab.onResume();
        Await.until(() -> reloaded[0]);
        // After the reload the subscription list carries two item decorations.
        assertEquals(2, section(home, 5).getItemDecorationCount());
    }

    @Test
    public void cardsNeedALogInAndTheHousingFundALevelThreePerson() {
        // instantiateItem builds the card view for a position so it can be clicked without
        // scrolling; card 0 clicked while logged out opens login.
        ViewPager cards = row(home(), 1).findViewById(R.id.view_pager);
        ((View) cards.getAdapter().instantiateItem(cards, 0)).performClick();
        opened(LoginActivity.class);

        // Logged in as lisi, card 1 opens the certificate screen with a certificate extra whose
        // string form is SHBZK, and card 3 opens the add-certificate screen.
        logIn("lisi");
        ((View) cards.getAdapter().instantiateItem(cards, 1)).performClick();
        assertEquals("SHBZK", opened(CertificateActivity.class).getSerializableExtra("certificate").toString());
        ((View) cards.getAdapter().instantiateItem(cards, 3)).performClick();
        opened(AddCertificateActivity.class);
        ((View) cards.getAdapter().instantiateItem(cards, 2)).performClick();
        // Card 2 gives lisi a dialog saying level three is needed; its positive button opens the
        // auth-level screen.
        AlertDialog level = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("认证等级三级，才能进行公积金查询", shadowOf(level).getMessage().toString());
        level.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        opened(AuthLevelActivity.class);

        // zhangsan passes the level check and card 2 goes on to face check.
        logIn("zhangsan");
        ((View) cards.getAdapter().instantiateItem(cards, 2)).performClick();
        opened(FaceActivity.class);
        // xqjs is a legal-person user, so card 2 only shows a toast refusing the housing-fund
        // query.
        logIn("xqjs");
        ((View) cards.getAdapter().instantiateItem(cards, 2)).performClick();
        assertEquals("公积金查询只支持个人用户，您当前是法人用户，无法使用此功能", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAreaPickedInThePopupIsCachedShownAndPosted() {
        home();
        TextView area = homeTab.getView().findViewById(R.id.tv_area);
        area.performClick();
        // The popup appears only after the area list has loaded, so the test polls for it.
        Await.until(() -> shadowOf(app).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        RecyclerView areas = (RecyclerView) popup.getContentView();
        // Row 0, the current area, has the red stroke and the others gray; the drawables are
        // compared by constant state, since each getDrawable call returns a new object.
        assertEquals(app.getDrawable(R.drawable.main_shape_stoke_red).getConstantState(), row(areas, 0).getBackground().getConstantState());
        assertEquals(app.getDrawable(R.drawable.main_shape_stoke_gray).getConstantState(), row(areas, 2).getBackground().getConstantState());

        // Picking row 2 closes the popup, shows its name on the label, caches its area code and
        // posts the area on EventBus.
        row(areas, 2).performClick();
        assertFalse(popup.isShowing());
        assertEquals("城关区", area.getText().toString());
        assertEquals("620102000000", CityCacheUtils.getAreaCode());
        assertEquals("620102000000", picked.getAREA_CODE());
    }

    @Test
    public void scanAsksForTheCameraThenOpensTheScannerOrSaysWhyNot() {
        home();
        View scan = homeTab.getView().findViewById(R.id.iv_scan);
        String[] camera = {Manifest.permission.CAMERA};

        scan.performClick();
        // The first click shows an explanation dialog before asking for the camera.
        AlertDialog why = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(why).getMessage().toString().startsWith("政务服务申请(相机)权限"));
        why.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Running the looper lets RxPermissions attach its request fragment after the positive
        // button is clicked.
        ShadowLooper.idleMainLooper();
        // The test hands the permission result straight to the RxPermissions child fragment found
        // by its tag, without going through a system dialog.
        Fragment request = homeTab.getChildFragmentManager().findFragmentByTag("RxPermissions");
        request.onRequestPermissionsResult(42, camera, new int[]{PackageManager.PERMISSION_DENIED});
        // Denied with no rationale to show is treated as permanently denied, so a dialog offers
        // the app's settings page.
        AlertDialog settings = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(settings).getMessage().toString().startsWith("扫描二维码需要打开相机权限，您需要去设置中"));
        settings.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

        scan.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Setting shouldShowRequestPermissionRationale before the second denial makes the tab show
        // a toast instead of the settings dialog.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        request.onRequestPermissionsResult(42, camera, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("扫描二维码需要打开相机权限", ShadowToast.getTextOfLatestToast());

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // With the permission already granted, the click opens the scanner directly, with no
        // dialog.
        scan.performClick();
        opened(ScanQRCodeActivity.class);
    }
}
