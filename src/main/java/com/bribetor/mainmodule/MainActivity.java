/*
 * Picks one of two layouts by today's date, then drives the app's main screen: bottom tab buttons
 * swap fragments in one container, a left drawer lists areas, and a version check may open an
 * update screen. Location permission is requested first; when granted, a one-shot location fix may
 * offer to switch the cached area to the located city. The chosen layout (is0404), exactly one
 * non-null binding, currentFragment and areaList are shared by every method. initView must run
 * before initData and initListener, since they read the binding that initView assigns. Area
 * choices are written to CityCacheUtils, pushed to the home fragment and posted on EventBus.
 */
package com.bribetor.mainmodule;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.activity.OnPermissionResultListener;
import com.bribetor.baselib.activity.PermissionResult;
import com.bribetor.baselib.model.CityModel;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.bribetor.baselib.util.AndroidUtils;
import com.bribetor.baselib.util.CityCacheUtils;
import com.bribetor.mainmodule.databinding.MainActivityMainBinding;
import com.bribetor.mainmodule.databinding.MainActivityMainBlackWhiteBinding;
import com.bribetor.mainmodule.databinding.MainItemAreaPopBinding;
import com.bribetor.mainmodule.flagship_store.fragment.FlagshipStoreFragment;
import com.bribetor.mainmodule.home_page.fragment.HomePageFragment;
import com.bribetor.mainmodule.http.HttpRequest;
import com.bribetor.mainmodule.http.VersionInfo;
import com.bribetor.mainmodule.mine.fragment.MineFragment;
import com.bribetor.mainmodule.service.activity.ServiceDetailActivity;
import com.bribetor.mainmodule.service.fragment.ServiceFragment;

import org.greenrobot.eventbus.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * ARouter registers this activity under this path; the three appUrl, appName and appId extras
 * arrive through the same navigation.
 */
@Route(path = "/main/main")
public class MainActivity extends BaseDataBindingActivity implements View.OnClickListener {
    /**
     * Stays null until locate() runs after permission is granted, which is why onDestroy checks
     * it.
     */
    public AMapLocationClient mLocationClient = null;

    public AMapLocationClientOption mLocationOption = null;

    /**
     * The fragment now visible in fl_container_main; null until the first showFragment call or
     * until a restored visible fragment is found. showFragment compares against it by identity.
     */
    private Fragment currentFragment;
    /**
     * True only when the device's current date in the default time zone equals the fixed date in
     * getLayoutID; it is set once for each activity creation.
     */
    boolean is0404;
    private ServiceFragment serviceFragment;
    private FlagshipStoreFragment flagshipStoreFragment;
    /**
     * Typed as plain Fragment because both are built through ARouter by route path, whose
     * navigation result has to be cast.
     */
    private Fragment policyFragment;
    private Fragment workFragment;
    private MineFragment mineFragment;

    /**
     * Filled by ARouter.inject in initView; reading them before that call sees null.
     */
    @Autowired(name = "appUrl") String appUrl;
    @Autowired(name = "appName") String appName;
    @Autowired(name = "appId") String appId;

    /**
     * Only the one matching the chosen layout is assigned, so every access branches on is0404.
     */
    MainActivityMainBinding mainBinding;
    MainActivityMainBlackWhiteBinding blackWhiteBinding;

    HomePageFragment homePageFragment;
    /**
     * The same list object is handed to areaAdapter, so requestAreaList clears and refills it in
     * place; replacing the reference would leave the adapter showing the old list.
     */
    List<CityModel.DataBean> areaList;
    CommonAdapter<CityModel.DataBean, MainItemAreaPopBinding> areaAdapter;

    @Override
    public int getLayoutID() {
        // is0404 must be set here, before initView, because every later method picks mainBinding or
        // blackWhiteBinding from it and only one of the two is ever assigned; the other stays null.
        String currentDate = "2020-04-04";
        is0404 = isToday(currentDate, "yyyy-MM-dd");
        // Both layouts must declare the same view ids, because the code reaches identical members
        // through either binding type.
        return is0404 ? R.layout.main_activity_main_black_white : R.layout.main_activity_main;
    }

    @Override
    public void initView() {
        super.initView();
        if (is0404) {
            // binding is the base class's generic binding, cast to the type that matches the
            // layout returned by getLayoutID; casting to the other type would throw
            // ClassCastException.
            blackWhiteBinding = (MainActivityMainBlackWhiteBinding) binding;
        } else {
            mainBinding = (MainActivityMainBinding) binding;
        }

        String[] permissions = new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        };
        // On SUCCESS a location fix starts. On FAILURE the same listener asks again, so each plain
        // denial re-prompts. After never-ask-again, only a toast appears and no location is taken.
        initPermission(permissions, new OnPermissionResultListener() {
            @Override
            public void permissionResult(PermissionResult result) {
                if (result == PermissionResult.SUCCESS) {
                    locate();
                } else if (result == PermissionResult.FAILURE) {
                    initPermission(permissions, this);
                } else if (result == PermissionResult.FAILURE_WITH_NEVER_ASK_AGAIN) {
                    toast("为了我们更好的服务，需要您在设置中开启定位权限");
                }
            }
        });

        // In both layouts the flagship-store tab is hidden and the policy tab shown.
        if (is0404) {
            blackWhiteBinding.rbTabFlagshipStore.setVisibility(View.GONE);
            blackWhiteBinding.rbTabPolicy.setVisibility(View.VISIBLE);
        } else {
            mainBinding.rbTabFlagshipStore.setVisibility(View.GONE);
            mainBinding.rbTabPolicy.setVisibility(View.VISIBLE);
        }
        ARouter.getInstance().inject(this);
        // The service detail screen opens at once only when all three injected extras are
        // non-empty.
        if (!TextUtils.isEmpty(appUrl) && !TextUtils.isEmpty(appName) && !TextUtils.isEmpty(appId)) {
            ServiceDetailActivity.actionStart(_context, appUrl, appName, appId);
        }

        checkUpdate();

        if (is0404) {
            ViewGroup.LayoutParams params = blackWhiteBinding.drawerLl.getLayoutParams();
            // The drawer takes three sevenths of the screen width, truncated. For example, 1080 px
            // gives 1080 / 7 * 3 = 462.86, so 462 px.
            params.width = (int) (getScreenWidth() * 1.0f / 7 * 3);
            blackWhiteBinding.drawerLl.setLayoutParams(params);
        } else {
            ViewGroup.LayoutParams params = mainBinding.drawerLl.getLayoutParams();
            params.width = (int) (getScreenWidth() * 1.0f / 7 * 3);
            mainBinding.drawerLl.setLayoutParams(params);
        }

        if (is0404) {
            blackWhiteBinding.rvArea.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Each area row gets a bottom gap of the padding_biggest dimension, converted
                    // to pixels and truncated to int.
                    outRect.bottom = (int) getResources().getDimension(R.dimen.padding_biggest);
                }
            });
            // In locked-closed mode a swipe cannot open the drawer; it opens only through the
            // openDrawer call in showDrawerLayout.
            blackWhiteBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else {
            mainBinding.rvArea.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.bottom = (int) getResources().getDimension(R.dimen.padding_biggest);
                }
            });
            mainBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    private void checkUpdate() {
        HttpRequest.getVersionInfo(new CallBackLis<VersionInfo>() {
            @Override
            public void onSuccess(String code, VersionInfo result) {
                // The versions are compared part by part as numbers, a missing part counting as 0;
                // for example, "2.10" is newer than "2.9" and "1.0.1" than "1.0".
                String[] latestVersion = result.getNumber().split("\\.");
                String[] currentVersion = AndroidUtils.getVersionName(getApplicationContext()).split("\\.");
                int compare = 0;
                // The loop stops at the first part that differs. For example, latest "1.2" against
                // current "1.1.9": part 0 gives 1 vs 1 (0), part 1 gives 2 vs 1 (1), and the loop
                // ends with compare > 0.
                for (int i = 0; compare == 0 && i < Math.max(latestVersion.length, currentVersion.length); i++) {
                    compare = Integer.compare(versionPart(latestVersion, i), versionPart(currentVersion, i));
                }
                // Only a strictly newer server version opens the update route; an equal or older
                // one does nothing, and a failed request is ignored by the empty onFailure.
                if (compare > 0) {
                    ARouter.getInstance().build("/update/activity").withString("updMsg", result.getVersionDescription())
                            .withString("updUrl", result.getUrl())
                            .withString("updVer", result.getNumber())
                            .navigation();
                }
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    /**
     * The number of part i of a version, read from its leading digits ("3-beta" gives 3); 0 when
     * there is no such part or it starts with no digit.
     */
    private static int versionPart(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].replaceAll("\\D.*", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    @Override
    public void initData() {
        super.initData();

        // After a recreation the fragment manager has restored the tabs' fragments by their tags,
        // the one shown still visible (its tab is checked again as the views are restored): they
        // are taken up again, so that no second one is added and the shown one stays current.
        FragmentManager fm = getSupportFragmentManager();
        homePageFragment = (HomePageFragment) fm.findFragmentByTag("HomePageFragment");
        serviceFragment = (ServiceFragment) fm.findFragmentByTag("ServiceFragment");
        flagshipStoreFragment = (FlagshipStoreFragment) fm.findFragmentByTag("FlagshipStoreFragment");
        policyFragment = fm.findFragmentByTag("PolicyListFragment");
        workFragment = fm.findFragmentByTag("WorkFragment");
        mineFragment = (MineFragment) fm.findFragmentByTag("MineFragment");
        // The loop does not break, so if more than one restored fragment were visible, the last
        // one in this array order would become current.
        for (Fragment restored : new Fragment[]{homePageFragment, serviceFragment, flagshipStoreFragment, policyFragment, workFragment, mineFragment}) {
            if (restored != null && !restored.isHidden()) {
                currentFragment = restored;
            }
        }
        // The home fragment must exist before any tab click or area choice, since onClick and both
        // area handlers use it without a null check.
        if (homePageFragment == null) {
            homePageFragment = HomePageFragment.getInstance();
        }
        if (currentFragment == null) {
            // Only a fresh start shows the home fragment; after recreation the restored visible
            // fragment stays current and nothing is added.
            showFragment(homePageFragment, "HomePageFragment");
        }
        if (is0404) {
            // setChecked fires no OnClickListener, so checking the tab here does not switch
            // fragments.
            blackWhiteBinding.rbTabMain.setChecked(true);
        } else {
            mainBinding.rbTabMain.setChecked(true);
        }

        // The adapter is built over areaList here but is attached to rvArea only once an area
        // request succeeds.
        initAreaAdapter();
    }

    private void initAreaAdapter() {
        if (areaList == null) {
            areaList = new ArrayList<>();
        }
        areaAdapter = new CommonAdapter<CityModel.DataBean, MainItemAreaPopBinding>(_context, areaList) {
            @Override
            public int getLayoutRes() {
                return R.layout.main_item_area_pop;
            }

            @Override
            public void setData(CommonViewHolder holder, List<CityModel.DataBean> list, int position) {
                TextView textView = binding.tvArea;
                textView.setText(list.get(position).getAREA_NAME());
                // A row is outlined red when its code equals the cached area code and gray
                // otherwise. The highlight therefore follows CityCacheUtils, not a selection kept
                // in the adapter.
                if (TextUtils.equals(CityCacheUtils.getAreaCode(), list.get(position).getAREA_CODE())) {
                    textView.setBackgroundResource(R.drawable.main_shape_stoke_red);
                } else {
                    textView.setBackgroundResource(R.drawable.main_shape_stoke_gray);
                }
            }
        };
    }

    @Override
    public void initListener() {
        super.initListener();
        // All six tab buttons route to onClick, which tells them apart by view id.
        if (is0404) {
            blackWhiteBinding.rbTabMain.setOnClickListener(this);
            blackWhiteBinding.rbTabService.setOnClickListener(this);
            blackWhiteBinding.rbTabFlagshipStore.setOnClickListener(this);
            blackWhiteBinding.rbTabPolicy.setOnClickListener(this);
            blackWhiteBinding.rbTabInfomation.setOnClickListener(this);
            blackWhiteBinding.rbTabMine.setOnClickListener(this);
        } else {
            mainBinding.rbTabMain.setOnClickListener(this);
            mainBinding.rbTabService.setOnClickListener(this);
            mainBinding.rbTabFlagshipStore.setOnClickListener(this);
            mainBinding.rbTabPolicy.setOnClickListener(this);
            mainBinding.rbTabInfomation.setOnClickListener(this);
            mainBinding.rbTabMine.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        int vId = view.getId();
        if (vId == R.id.rb_tab_main) {
            // No null check is needed here, because initData always sets homePageFragment.
            showFragment(homePageFragment, "HomePageFragment");
        } else if (vId == R.id.rb_tab_service) {
            if (serviceFragment == null) {
                serviceFragment = ServiceFragment.getInstance();
            }
            showFragment(serviceFragment, "ServiceFragment");
        } else if (vId == R.id.rb_tab_flagship_store) {
            if (flagshipStoreFragment == null) {
                flagshipStoreFragment = FlagshipStoreFragment.getInstance();
            }
            showFragment(flagshipStoreFragment, "FlagshipStoreFragment");
        } else if (vId == R.id.rb_tab_policy) {
            if (policyFragment == null) {
                // The policy fragment is created lazily through ARouter with type "mobile", once
                // per activity instance, and then reused.
                policyFragment = (Fragment) ARouter.getInstance().build("/policy/fragment").withString("type", "mobile").navigation();
            }
            showFragment(policyFragment, "PolicyListFragment");
        } else if (vId == R.id.rb_tab_infomation) {
            if (workFragment == null) {
                workFragment = (Fragment) ARouter.getInstance().build("/transaction/fragment").navigation();
            }
            showFragment(workFragment, "WorkFragment");
        } else if (vId == R.id.rb_tab_mine) {
            if (mineFragment == null) {
                mineFragment = MineFragment.getInstance();
            }
            showFragment(mineFragment, "MineFragment");
        }
    }

    private void showFragment(Fragment fragment, String tag) {
        // Clicking the tab that is already shown does nothing.
        if (fragment == currentFragment) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Each fragment is added once under its tag and afterwards only shown or hidden, never
        // replaced, so it keeps its state. The tag is what lets initData find it after recreation.
        if (!fragment.isAdded()) { // 先判断是否被add过
            ft.add(R.id.fl_container_main, fragment, tag); // add下一个到Activity中
        } else {
            ft.show(fragment);  // 显示下一个
        }
        if (currentFragment != null) {
            ft.hide(currentFragment);
        }
        // commit() applies the transaction later on the main thread, but currentFragment is
        // updated now, so a second call before it applies already compares against the new
        // fragment.
        ft.commit();
        currentFragment = fragment;
    }

    /**
     * Switches to the policy tab from code. Unlike a tab click, it must also check the radio
     * button itself.
     */
    public void navPolicy() {
        if (policyFragment == null) {
            policyFragment = (Fragment) ARouter.getInstance().build("/policy/fragment").withString("type", "mobile").navigation();
        }
        showFragment(policyFragment, "PolicyListFragment");

        if (is0404) {
            blackWhiteBinding.rbTabPolicy.setChecked(true);
        } else {
            mainBinding.rbTabPolicy.setChecked(true);
        }
    }

    /**
     * Each call builds a new client and replaces the field. With once-location and latest-location
     * set, the listener gets a single, most recent fix.
     */
    private void locate() {
        //初始化
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置仅定位一次
        mLocationOption.setOnceLocation(true);
        //设置是否返回最新定位
        mLocationOption.setOnceLocationLatest(true);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(1000);
        mLocationOption.setHttpTimeOut(20000);       //设置网络请求超时时间
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();//启动定位
    }

    @Override
    protected void onDestroy() {
        // The location client holds mLocationListener, and with it this activity, until it is
        // destroyed.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * The area list is requested again each time the drawer opens.
     */
    public void showDrawerLayout() {
        if (is0404) {
            blackWhiteBinding.drawerLayout.openDrawer(Gravity.LEFT);
        } else {
            mainBinding.drawerLayout.openDrawer(Gravity.LEFT);
        }
        requestAreaList();
    }

    private void requestAreaList() {
        com.bribetor.mainmodule.home_page.http.HttpRequest.getCityAreaList(new CallBackLis<JsonArray>() {
            @Override
            public void onSuccess(String code, JsonArray result) {

                // A null or empty response leaves the previous list untouched, but the adapter is
                // still attached and the click listener still set.
                if (result != null && result.size() > 0) {
                    areaList.clear();
                    for (JsonElement element : result) {
                        // Each element is read as an object whose areaCode and areaName are taken
                        // as strings.
                        JsonObject jsonObject = (JsonObject) element;
                        CityModel.DataBean dataBean = new CityModel.DataBean();
                        dataBean.setAREA_CODE(jsonObject.get("areaCode").getAsString());
                        dataBean.setAREA_NAME(jsonObject.get("areaName").getAsString());
                        areaList.add(dataBean);
                    }
                    areaAdapter.notifyDataSetChanged();
                }
                // Every successful response re-attaches the adapter and replaces the item click
                // listener.
                if (is0404) {
                    blackWhiteBinding.rvArea.setAdapter(areaAdapter);
                } else {
                    mainBinding.rvArea.setAdapter(areaAdapter);
                }
                areaAdapter.setOnItemClickListener((viewHolder, position) -> {
                    // notifyDataSetChanged only schedules rebinding for a later layout pass, so
                    // the area code cached a few steps below is already set when rows are redrawn
                    // with the new highlight.
                    areaAdapter.notifyDataSetChanged();
                    String name = areaList.get(position).getAREA_NAME();
                    homePageFragment.setAreaName(name);
                    CityCacheUtils.setAreaCode(areaList.get(position).getAREA_CODE());
                    CityCacheUtils.setAreaName(name);
                    CityCacheUtils.setWebId(areaList.get(position).getWEBID());
                    CityModel.DataBean dataBean = areaList.get(position);
                    // The selected bean is posted on the default EventBus so that subscribers
                    // elsewhere learn the new area.
                    EventBus.getDefault().post(dataBean);

                    if (is0404) {
                        blackWhiteBinding.drawerLayout.closeDrawers();
                    } else {
                        mainBinding.drawerLayout.closeDrawers();
                    }
                });
            }

            @Override
            public void onFailure(String code, String msg) {
                toast("获取地区列表失败");
            }
        });
    }

    /**
     * 定位监听回调
     */
    public AMapLocationListener mLocationListener = location -> {
        // Both province and city must be non-empty, or the fix is ignored.
        String province = location.getProvince();
        String city = location.getCity();
        if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city)) {
            return;
        }
        // No prompt appears when the cached area name equals the province, nor when it equals the
        // city; only a city differing from both cached values leads to the dialog.
        if (TextUtils.equals(province, CityCacheUtils.getAreaName())) {
            return;
        }
        if (!TextUtils.equals(city, CityCacheUtils.getAreaName())) {
            new AlertDialog.Builder(_context)
                    .setTitle("提示")
                    .setMessage("是否切换至定位城市？")
                    .setPositiveButton("切换", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The located city is looked up by exact name in the cached city
                            // model; the first match updates the cache and the home fragment. The
                            // success toast is shown even when no entry matches.
                            for (CityModel.DataBean data : CityCacheUtils.getCityModel().getData()) {
                                if (TextUtils.equals(data.getAREA_NAME(), city)) {
                                    CityCacheUtils.setAreaCode(data.getAREA_CODE());
                                    CityCacheUtils.setAreaName(data.getAREA_NAME());
                                    CityCacheUtils.setWebId(data.getWEBID());
                                    homePageFragment.setAreaName(city);
                                    break;
                                }
                            }
                            toast("切换成功");
                        }
                    })
                    .setNegativeButton("取消", (dialog, which) -> {

                    })
                    .create()
                    .show();
        }
    };

    /**
     * @param nowTime "2009-06-22"
     * @param format  "yyyy-MM-dd"
     * @return 是否为今天
     */
    private boolean isToday(String nowTime, String format) {
        // Parsing uses the default locale and time zone, the same ones Calendar.getInstance uses
        // below, so both dates are compared in one zone.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date time = null;
        try {
            time = sdf.parse(nowTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar cNow = Calendar.getInstance();
        cNow.setTime(time);
        int nowYear = cNow.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, hence the +1 here and for today; the same shift on both
        // sides leaves the comparison unchanged.
        int nowMonth = cNow.get(Calendar.MONTH) + 1;
        int nowDay = cNow.get(Calendar.DATE);

        // The same Calendar is reused with the current time, so the parsed date's fields must be
        // read before this line.
        cNow.setTime(new Date());
        int todayYear = cNow.get(Calendar.YEAR);
        int todayMonth = cNow.get(Calendar.MONTH) + 1;
        int todayDay = cNow.get(Calendar.DATE);
        return nowYear == todayYear && nowMonth == todayMonth && nowDay == todayDay;
    }
}
