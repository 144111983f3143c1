/*
 * Drives the home page. On every resume it fetches the user's subscribed services when logged in,
 * then the home list, and pushes both into HomePageAdapter in one refresh. Item clicks come back
 * through itemClick, which uses the view type and position to pick an entry from the last stored
 * homeListModel or the adapter's certificates and then navigates. The area label behaves by build
 * flavor: it opens a lazily built bottom popup of areas, or opens the host activity's drawer. The
 * scan button runs a camera-permission flow before opening the QR scanner.
 */
package com.bribetor.mainmodule.home_page.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bribetor.baselib.activity.WebActivity;
import com.bribetor.baselib.activity.ScanQRCodeActivity;
import com.bribetor.baselib.fragment.BaseDataBindingFragment;
import com.bribetor.baselib.listener.ItemClickLis;
import com.bribetor.baselib.model.CityModel;
import com.bribetor.baselib.net.HttpCall;
import com.bribetor.baselib.net.ResponseModel3;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.net.util.SimpleObserver;
import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.bribetor.baselib.util.CityCacheUtils;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.bribetor.baselib.widget.PermissionDialog;
import com.bribetor.mainmodule.BuildConfig;
import com.bribetor.mainmodule.MainActivity;
import com.bribetor.mainmodule.MainConstants;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainFragmentHomePageBinding;
import com.bribetor.mainmodule.databinding.MainItemAreaPopBinding;
import com.bribetor.mainmodule.home_page.activity.BjgsActivity;
import com.bribetor.mainmodule.home_page.activity.BjjdcxActivity;
import com.bribetor.mainmodule.home_page.activity.CertificateActivity;
import com.bribetor.mainmodule.home_page.activity.ComplainNoticeActivity;
import com.bribetor.mainmodule.home_page.activity.RecommendActivity;
import com.bribetor.mainmodule.home_page.activity.SearchActivity;
import com.bribetor.mainmodule.home_page.activity.SuggestionNoticeActivity;
import com.bribetor.mainmodule.home_page.adapter.HomePageAdapter;
import com.bribetor.mainmodule.home_page.model.HomeListModel;
import com.bribetor.mainmodule.mine.activity.AddCertificateActivity;
import com.bribetor.mainmodule.service.activity.ServiceDetailActivity;
import com.bribetor.mainmodule.subscribe_service.http.HttpRequest;
import com.bribetor.mainmodule.subscribe_service.model.Subscribed;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.norrovio.ios_dialog.iOS_Dialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 发现首页
 */
@SuppressLint("CheckResult")
public class HomePageFragment extends BaseDataBindingFragment<MainFragmentHomePageBinding> implements ItemClickLis {

    public static final String TAG = "HomePageFragment";

    /**
     * Created in initData with this fragment as its click listener; requestData fills it with
     * data.
     */
    private HomePageAdapter homePageAdapter;

    /**
     * Built once, on the first showing, over the areaList object that exists at that moment. From
     * then on that list is only cleared and refilled, never reassigned.
     */
    private PopupWindow areaPop;
    private List<CityModel.DataBean> areaList;
    /**
     * Holds the last successful home list response. itemClick indexes into its lists using adapter
     * positions, so it must be the same object handed to homePageAdapter.
     */
    private HomeListModel homeListModel;

    @Override
    public int getLayoutID() {
        return R.layout.main_fragment_home_page;
    }

    @Override
    public void initView(View _self) {
        // Adds a margin_big gap below every home section.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = (int) getResources().getDimension(R.dimen.margin_big);
            }
        });
        // The label starts from the cached area name, which the area popup updates.
        binding.tvArea.setText(CityCacheUtils.getAreaName());
    }

    @Override
    public void initData() {
        // Passing `this` as the ItemClickLis routes adapter clicks to itemClick below.
        homePageAdapter = new HomePageAdapter(_activity, this);
        binding.recyclerView.setAdapter(homePageAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A guest, or a logged-in state with no cached user info, skips the subscription lookup
        // and loads the home list with no subscriptions.
        if (!LoginCacheUtils.isLogin() || LoginCacheUtils.getUserInfo() == null) {
            showProgress();
            requestData(null);
            return;
        }
        showProgress();
        // The subscription result is chained into requestData, so the adapter receives
        // subscriptions and home list together.
        HttpRequest.getSubscribeServiceList(7, 1,
            LoginCacheUtils.getUserInfo().getLoginName(),
            new HttpCall.Callback<ResponseModel3<List<Subscribed>>>() {
                @Override
                public void onSuccess(ResponseModel3<List<Subscribed>> model) {
                    requestData(model);
                }

                @Override
                public void onFailed(String msg) {
                    dismissProgress();
                    // A failed subscription lookup still loads the home list, just without
                    // subscriptions.
                    requestData(null);
                }
            });
    }

    /**
     * On success this stores the model for itemClick, gives the adapter both the home list and the
     * subscriptions, then redraws everything. On failure it only shows the error, so the adapter
     * keeps whatever it showed before.
     */
    private void requestData(ResponseModel3<List<Subscribed>> model) {
        com.bribetor.mainmodule.home_page.http.HttpRequest.getHomeList(new CallBackLis<HomeListModel>() {
            @Override
            public void onSuccess(String url, HomeListModel result) {
                dismissProgress();
                homeListModel = result;
                homePageAdapter.setHomeListModel(result);
                homePageAdapter.setData(model);
                homePageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String url, String error) {
                dismissProgress();
                toast(error);
            }
        });
    }

    @Override
    public void initListener() {
        //区域选择
        binding.tvArea.setOnClickListener(view -> {
            // PingLiang and LanZhouXinQu use the area popup, and BaiYin opens MainActivity's
            // drawer. Any other flavor ignores the tap.
            if (TextUtils.equals(BuildConfig.FLAVOR, "PingLiang")
                || TextUtils.equals(BuildConfig.FLAVOR, "LanZhouXinQu")) {
                // Once both the list and the popup exist, the popup is reused. Otherwise, for
                // example on the first tap or after a failed or empty fetch, the list is reset and
                // fetched again, and the popup only appears when the fetch succeeds.
                if (null != areaList && null != areaPop) {
                    showSelectAreaPop();
                } else {
                    areaList = new ArrayList<>();
                    requestAreaList();
                }
            } else if (TextUtils.equals(BuildConfig.FLAVOR, "BaiYin")) {
                ((MainActivity) getActivity()).showDrawerLayout();
            }
        });

        //搜索
        binding.tvSearch.setOnClickListener(view -> {
            SearchActivity.actionStart(_activity);
        });

        //扫二维码
        binding.ivScan.setOnClickListener(v -> {
            // Defined first so both paths below share one handler for the three outcomes: granted,
            // denied, or denied with "don't ask again".
            SimpleObserver<Permission> cameraObserver = new SimpleObserver<Permission>() {
                @Override
                public void onNext(Permission permission) {
                    //权限申请结果
                    if (permission.granted) {
                        //跳转扫一扫页面
                        ScanQRCodeActivity.actionStart(_activity);
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        //第一次没有勾选 :不再提示  么有获取到权限
                        toast("扫描二维码需要打开相机权限");
                    } else {
                        //勾选了权限对话框的 不再提示 么有获取到权限
                        new iOS_Dialog.Builder(_activity).setMessage("扫描二维码需要打开相机权限，您需要去设置中打开相机权限，才能使用该功能。")
                            .setNegativeButton("取消", null).setPositiveButton("确定", view -> {
                            startSetting();
                        }).show();
                    }
                }
            };
            String[] needPer = new String[]{Manifest.permission.CAMERA};
            // Without the permission, an explanatory dialog is shown first, and the system request
            // only runs after the user confirms it.
            if (!hasPermission(needPer)) {
                //如果没有获取到相机权限，需要弹框显示
                SpannableString ss = new SpannableString("政务服务申请(相机)权限，扫描二维码需要打开相机权限。");
                // The span end index is exclusive, so characters 5 through 8 are tinted.
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#0099EE")), 5, 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                PermissionDialog permissionDialog = new PermissionDialog(_activity, ss, () -> {
                    RxPermissions rxPermissions = new RxPermissions(HomePageFragment.this);
                    rxPermissions.requestEachCombined(needPer).subscribe(cameraObserver);
                });
                permissionDialog.show();
            } else {
                RxPermissions rxPermissions = new RxPermissions(HomePageFragment.this);
                // Even when the permission is already held, the request still goes through
                // RxPermissions, which reports it as granted without prompting. This way the same
                // observer opens the scanner.
                rxPermissions.requestEachCombined(needPer).subscribe(cameraObserver);
            }
        });
    }

    private void showSelectAreaPop() {
        // Everything inside this block runs only on the first showing; later calls just show the
        // existing popup.
        if (null == areaPop) {
            View view = LayoutInflater.from(_activity).inflate(R.layout.main_pop_area, null, false);
            RecyclerView recyclerView = view.findViewById(R.id.rv_area);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.bottom = (int) getResources().getDimension(R.dimen.padding_biggest);
                }
            });
            CommonAdapter<CityModel.DataBean, MainItemAreaPopBinding> areaAdapter = new CommonAdapter<CityModel.DataBean, MainItemAreaPopBinding>(_activity, areaList) {
                @Override
                public int getLayoutRes() {
                    return R.layout.main_item_area_pop;
                }

                @Override
                public void setData(CommonViewHolder holder, List<CityModel.DataBean> list, final int position) {
                    TextView textView = binding.tvArea;
                    textView.setText(list.get(position).getAREA_NAME());
                    // The entry whose code matches the cached area code gets the red outline;
                    // every other entry gets the gray one.
                    if (TextUtils.equals(CityCacheUtils.getAreaCode(), list.get(position).getAREA_CODE())) {
                        textView.setBackgroundResource(R.drawable.main_shape_stoke_red);
                    } else {
                        textView.setBackgroundResource(R.drawable.main_shape_stoke_gray);
                    }
                }
            };
            recyclerView.setAdapter(areaAdapter);
            areaAdapter.setOnItemClickListener((holder, position) -> {
                // The rebind this triggers runs on a later layout pass, after the cache writes
                // below, so highlighting follows the new selection.
                areaAdapter.notifyDataSetChanged();
                String cityName = areaList.get(position).getAREA_NAME();
                binding.tvArea.setText(cityName);
                CityCacheUtils.setAreaCode(areaList.get(position).getAREA_CODE());
                CityCacheUtils.setAreaName(cityName);
                // The selection is saved to the cache, then posted on the default EventBus so
                // subscribers elsewhere can react to the area change.
                CityCacheUtils.setWebId(areaList.get(position).getWEBID());
                CityModel.DataBean dataBean = areaList.get(position);
                EventBus.getDefault().post(dataBean);
                areaPop.dismiss();
            });
            // The popup is full width with a fixed height and is focusable. Setting a non-null
            // background below, together with focusability, lets outside touches and back dismiss
            // it.
            areaPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, (int) (getResources().getDimension(R.dimen.main_area_pop_height)), true);
            areaPop.setAnimationStyle(R.style.PopBottomInOutAnim);
            areaPop.setBackgroundDrawable(new ColorDrawable());
        }
        // The popup is anchored to the bottom of the activity's decor view, and the rest of the
        // window is then dimmed.
        areaPop.showAtLocation(_activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        popOutShadow(areaPop);
    }

    /**
     * 使popuWindow以外区域变暗
     */
    private void popOutShadow(PopupWindow popupWindow) {
        // Dims the whole window to alpha 0.7 and sets a dismiss listener that restores alpha 1.
        // Because the listener is replaced on each showing, every dismissal undoes its own
        // dimming.
        final WindowManager.LayoutParams lp = _activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        _activity.getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(() -> {
            final WindowManager.LayoutParams lp1 = _activity.getWindow().getAttributes();
            lp1.alpha = 1f;
            _activity.getWindow().setAttributes(lp1);
        });
    }

    private void requestAreaList() {
        // Two endpoints are chosen by flavor, and both responses are parsed the same way. Each
        // element must be a JSON object with string "areaCode" and "areaName". If a key is
        // missing, get returns null and getAsString throws.
        if (TextUtils.equals(BuildConfig.FLAVOR, "BaiYin")) {
            com.bribetor.mainmodule.home_page.http.HttpRequest.getCityAreaList(new CallBackLis<JsonArray>() {
                @Override
                public void onSuccess(String url, JsonArray result) {
                    // A null or empty result leaves the list as it was and shows nothing, with no
                    // message.
                    if (result != null && result.size() > 0) {
                        areaList.clear();
                        for (JsonElement jsonElement : result) {
                            JsonObject jsonObject = (JsonObject) jsonElement;
                            CityModel.DataBean dataBean = new CityModel.DataBean();
                            String areaCode = jsonObject.get("areaCode").getAsString();
                            String areaName = jsonObject.get("areaName").getAsString();
                            dataBean.setAREA_CODE(areaCode);
                            dataBean.setAREA_NAME(areaName);
                            areaList.add(dataBean);
                        }
                        showSelectAreaPop();
                    }
                }

                @Override
                public void onFailure(String url, String error) {
                    toast("获取地区列表失败");
                }
            });
        } else {
            com.bribetor.mainmodule.home_page.http.HttpRequest.getAreaList(new CallBackLis<JsonArray>() {
                @Override
                public void onSuccess(String url, JsonArray result) {
                    if (result != null && result.size() > 0) {
                        areaList.clear();
                        for (JsonElement jsonElement : result) {
                            JsonObject jsonObject = (JsonObject) jsonElement;
                            CityModel.DataBean dataBean = new CityModel.DataBean();
                            String areaCode = jsonObject.get("areaCode").getAsString();
                            String areaName = jsonObject.get("areaName").getAsString();
                            dataBean.setAREA_CODE(areaCode);
                            dataBean.setAREA_NAME(areaName);
                            areaList.add(dataBean);
                        }
                        showSelectAreaPop();
                    }
                }

                @Override
                public void onFailure(String url, String error) {
                    toast("获取地区列表失败");
                }
            });
        }
    }

    /**
     * viewType picks the section and position indexes into that section's list. The lists come
     * from homeListModel, or from the adapter's certificates for CERTIFICATE.
     */
    @Override
    public void itemClick(int viewType, int position) {
        switch (viewType) {
            case HomePageAdapter.BANNER:
                //轮播点击
                //1.跳h5界面 2.跳应用
                String url = homeListModel.getFocus().get(position).getLink();
                // A link starting with "http" (which also covers https) opens in the web page. Any
                // other link is parsed with fastjson as an object with "url", "appName" and
                // "appId" keys, and text that is not JSON throws here.
                if (url.startsWith("http")) {
                    //跳h5界面
                    WebActivity.actionStart(_activity, url, homeListModel.getFocus().get(position).getTitle());
                } else {
                    //跳应用
                    JSONObject object = JSONObject.parseObject(url);
                    ServiceDetailActivity.actionStart(_activity, object.getString("url"),
                        object.getString("appName"), object.getString("appId"));
                }
                break;
            case HomePageAdapter.CERTIFICATE:
                //常用证照
                MainConstants.Certificate certificate = homePageAdapter.getCertificates().get(position);
                // Every certificate entry requires login; a guest is routed to the login page
                // instead.
                if (!LoginCacheUtils.isLogin() || LoginCacheUtils.getUserInfo() == null) {
                    //未登录跳转登录界面
                    ARouter.getInstance().build("/login/login").navigation();
                } else {
                    if (certificate == MainConstants.Certificate.MORE) {
                        //点击“添加证照”项
                        AddCertificateActivity.actionStart(_activity);
                    } else if (certificate == MainConstants.Certificate.ZFGJJ) {
                        //公积金查询，需要先判断当前登录用户是否是个人用户,认证等级为RC03/RC04
                        if ("20".equals(LoginCacheUtils.getUserInfo().getUserType())) {
                            toastLong("公积金查询只支持个人用户，您当前是法人用户，无法使用此功能");
                        } else if (!TextUtils.isEmpty(LoginCacheUtils.getUserInfo().getRealLvl()) &&
                                (TextUtils.equals(LoginCacheUtils.getUserInfo().getRealLvl(), "RC03")
                                        || TextUtils.equals(LoginCacheUtils.getUserInfo().getRealLvl(), "RC04"))) {
                            ARouter.getInstance().build("/livemodule/face").navigation();
                        } else {
                            //认证等级小于3级，无法查询公积金，弹框提示用户去认证
                            new iOS_Dialog.Builder(_activity)
                                    .setMessage("认证等级三级，才能进行公积金查询")
                                    .setPositiveButton("认证", view -> {
                                        ARouter.getInstance().build("/user/authLevel").navigation();
                                    })
                                    .setNegativeButton("取消", null).show();
                        }
                    } else {
                        //跳转个人/法人证照列表界面
                        CertificateActivity.actionStart(_activity, certificate);
                    }
                }
                break;
            case HomePageAdapter.RECOMMEND:
                //推荐服务专区
                RecommendActivity.actionStart(_activity, "recommend", homeListModel.getRecommends().get(position).getTitle(),
                    homeListModel.getRecommends().get(position).getServiceTypeId());
                break;
            case HomePageAdapter.POLICY_MESSAGE:
                //政策列表
                ARouter.getInstance().build("/policy/listActivity").withString("from", "HomePageFragment").navigation();
                break;
            case HomePageAdapter.SPECIAL:
                //人气服务专区
                RecommendActivity.actionStart(_activity, "special", homeListModel.getSpecial().get(position).getTitle(),
                    homeListModel.getSpecial().get(position).getServiceTypeId());
                break;
            case HomePageAdapter.INTEGRATED_SERVICE:
                //便捷服务
                String title = homeListModel.getMultiples().get(position).getTitle();
                if (TextUtils.equals(title, "我要建议")) {
                    if (!LoginCacheUtils.isLogin() || LoginCacheUtils.getUserInfo() == null) {
                        //未登录跳转登录界面
                        ARouter.getInstance().build("/login/login").navigation();
                    } else {
                        SuggestionNoticeActivity.actionStart(_activity);
                    }
                } else if (TextUtils.equals(title, "办件公示")) {
                    BjgsActivity.actionStart(_activity);
                } else if (TextUtils.equals(title, "办件进度查询")) {
                    BjjdcxActivity.actionStart(_activity);
                } else {
                    if (TextUtils.equals(title, "我要投诉")) {
                        if (!LoginCacheUtils.isLogin() || LoginCacheUtils.getUserInfo() == null) {
                            //未登录跳转登录界面
                            ARouter.getInstance().build("/login/login").navigation();
                        } else {
                            ComplainNoticeActivity.actionStart(_activity);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取实例
     */
    public static HomePageFragment getInstance() {
        // Returns a new fragment on every call.
        return new HomePageFragment();
    }

    public void setAreaName(String name) {
        // Updates only the label and does not write to the area cache; it needs the view binding,
        // so it must be called after the view is created.
        binding.tvArea.setText(name);
    }
}
