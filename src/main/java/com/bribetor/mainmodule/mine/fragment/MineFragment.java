/*
 * Drives the profile tab. It shows the cached user's name and verification badge, a fixed list of
 * policy-information entries and two short subscription lists, and routes each menu entry to its
 * screen. initData sets the policy list once. onResume rereads the login cache and reloads both
 * subscription lists every time the fragment resumes, so a sign-in done on another screen shows on
 * return. Each subscription list comes from the user's own subscriptions when signed in and from
 * public lists otherwise, and get4Item cuts it to at most four items. Most menu entries open their
 * screen only when signed in and go to the login route otherwise.
 */
package com.bribetor.mainmodule.mine.fragment;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribetor.baselib.fragment.BaseDataBindingFragment;
import com.bribetor.baselib.net.HttpCall;
import com.bribetor.baselib.net.ResponseModel3;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainFragmentMineBinding;
import com.bribetor.mainmodule.home_page.model.HomeListModel;
import com.bribetor.mainmodule.mine.activity.AddCertificateActivity;
import com.bribetor.mainmodule.mine.activity.ElectronicMaterialActivity;
import com.bribetor.mainmodule.mine.activity.EvaluationActivity;
import com.bribetor.mainmodule.mine.activity.FavoriteActivity;
import com.bribetor.mainmodule.mine.activity.FeedbackActivity;
import com.bribetor.mainmodule.mine.activity.MyComplainActivity;
import com.bribetor.mainmodule.mine.activity.MySuggestActivity;
import com.bribetor.mainmodule.mine.activity.PersonalInfoActivity;
import com.bribetor.mainmodule.mine.activity.SettingActivity;
import com.bribetor.mainmodule.mine.activity.SubscribeMoreActivity;
import com.bribetor.mainmodule.mine.activity.WdbjActivity;
import com.bribetor.mainmodule.mine.adapter.PolicyInfoAdapter;
import com.bribetor.mainmodule.mine.adapter.SubscribeAdapter;
import com.bribetor.mainmodule.subscribe_matter.model.SubscribedMatter;
import com.bribetor.mainmodule.subscribe_service.http.HttpRequest;
import com.bribetor.mainmodule.subscribe_service.model.Subscribed;
import com.bribetor.mainmodule.work.model.ThemeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的
 */
public class MineFragment extends BaseDataBindingFragment<MainFragmentMineBinding> {

    public static final String TAG = "MineFragment";

    @Override
    public int getLayoutID() {
        return R.layout.main_fragment_mine;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData() {
        // The policy list is static: five fixed labels, with no request made.
        List<String> list = new ArrayList<>();
        list.add("兰州政策资讯");
        list.add("嘉峪关政策资讯");
        list.add("金昌政策资讯");
        list.add("酒泉政策资讯");
        list.add("天水政策资讯");

        PolicyInfoAdapter adapter = new PolicyInfoAdapter(_activity, list);
        binding.rvSubscribePolicyInfo.setAdapter(adapter);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Both checks are needed because the name and badge read fields from the cached user info,
        // not just the signed-in flag.
        if (LoginCacheUtils.isLogin() && LoginCacheUtils.getUserInfo() != null) {
            binding.tvUserName.setText(LoginCacheUtils.getUserInfo().getLoginName());

            String isReal = LoginCacheUtils.getUserInfo().getIsReal();//是否已实名
            // Null, empty or "0" hides the badge. Any other value shows it.
            if (!TextUtils.isEmpty(isReal) && !TextUtils.equals(isReal, "0")) {
                binding.ivAuthLevel.setVisibility(View.VISIBLE);
                String realLvl = LoginCacheUtils.getUserInfo().getRealLvl();//认证等级
                // RC01 to RC04 select badge images lev1 to lev4; any other level leaves the badge
                // visible with whatever image it already held.
                if (TextUtils.equals(realLvl, "RC01")) {
                    binding.ivAuthLevel.setImageResource(R.drawable.main_auth_lev1);
                } else if (TextUtils.equals(realLvl, "RC02")) {
                    binding.ivAuthLevel.setImageResource(R.drawable.main_auth_lev2);
                } else if (TextUtils.equals(realLvl, "RC03")) {
                    binding.ivAuthLevel.setImageResource(R.drawable.main_auth_lev3);
                } else if (TextUtils.equals(realLvl, "RC04")) {
                    binding.ivAuthLevel.setImageResource(R.drawable.main_auth_lev4);
                }
            } else {
                binding.ivAuthLevel.setVisibility(View.GONE);
            }
        } else {
            binding.tvUserName.setText("未登录");
            binding.ivAuthLevel.setVisibility(View.GONE);
        }


        // Runs on every resume, so each return to this tab sends two new requests and replaces
        // both adapters when they succeed.
        requestSubscribeMatter();
        requestSubscribeService();


    }

    @Override
    public void initListener() {
        // This entry and most below follow one rule: with a cached signed-in user the screen opens
        // directly, otherwise the ARouter route "/login/login" opens instead.
        binding.llUserInfo.setOnClickListener(v -> {
            if (LoginCacheUtils.isLogin() && LoginCacheUtils.getUserInfo() != null)
                PersonalInfoActivity.actionStart(_activity);
            else {
                ARouter.getInstance().build("/login/login").navigation();
            }
        });
        binding.tvMyTodo.setOnClickListener(v -> {
            if (LoginCacheUtils.isLogin() && LoginCacheUtils.getUserInfo() != null)
                WdbjActivity.actionStart(_activity, null);
            else {
                ARouter.getInstance().build("/login/login").navigation();
            }
        });
        binding.tvMyFavorite.setOnClickListener(v -> {
            if (LoginCacheUtils.isLogin() && LoginCacheUtils.getUserInfo() != null)
                FavoriteActivity.actionStart(_activity);
            else {
                ARouter.getInstance().build("/login/login").navigation();
            }
        });
        binding.tvMyEvaluate.setOnClickListener(v -> {
            if (LoginCacheUtils.isLogin() && LoginCacheUtils.getUserInfo() != null)
                EvaluationActivity.actionStart(_activity);
            else {
                ARouter.getInstance().build("/login/login").navigation();
            }
        });
        binding.tvFeedback.setOnClickListener(v -> {
            if (LoginCacheUtils.isLogin() && LoginCacheUtils.getUserInfo() != null)
                FeedbackActivity.actionStart(_activity);
            else {
                ARouter.getInstance().build("/login/login").navigation();
            }
        });
        // Settings is the only entry here that opens without a login check.
        binding.tvSetting.setOnClickListener(v -> {SettingActivity.actionStart(_activity);});
        binding.tvMyComplain.setOnClickListener(v -> {
            if (LoginCacheUtils.isLogin() && LoginCacheUtils.getUserInfo() != null)
                MyComplainActivity.actionStart(_activity);
            else {
                ARouter.getInstance().build("/login/login").navigation();
            }
        });
        binding.tvMySuggest.setOnClickListener(v -> {
            if (LoginCacheUtils.isLogin() && LoginCacheUtils.getUserInfo() != null)
                MySuggestActivity.actionStart(_activity);
            else {
                ARouter.getInstance().build("/login/login").navigation();
            }
        });

        binding.tvMyCertificate.setOnClickListener(v -> {
            if (LoginCacheUtils.isLogin() && LoginCacheUtils.getUserInfo() != null)
                AddCertificateActivity.actionStart(_activity);
            else {
                ARouter.getInstance().build("/login/login").navigation();
            }

        });



        // Both "more" entries open SubscribeMoreActivity and differ only in their title and key
        // arguments, "dybszn" here and "dyfw" below.
        binding.tvBsznMore.setOnClickListener(v -> {
            if (LoginCacheUtils.isLogin() && LoginCacheUtils.getUserInfo() != null)
                SubscribeMoreActivity.actionStart(_activity, "办事指南", "dybszn");
            else {
                ARouter.getInstance().build("/login/login").navigation();
            }
        });
        binding.tvDyfw.setOnClickListener(v -> {
            if (LoginCacheUtils.isLogin() && LoginCacheUtils.getUserInfo() != null)
                SubscribeMoreActivity.actionStart(_activity, "服务", "dyfw");
            else {
                ARouter.getInstance().build("/login/login").navigation();
            }
        });
        binding.tvMyMaterials.setOnClickListener(v -> {
            if (LoginCacheUtils.isLogin() && LoginCacheUtils.getUserInfo() != null)
                ElectronicMaterialActivity.actionStart(_activity);
            else {
                ARouter.getInstance().build("/login/login").navigation();
            }
        });
    }

    /**
     * Returns a new fragment on each call; no instance is shared.
     */
    public static MineFragment getInstance() {
        return new MineFragment();
    }

    /**
     * Signed in, it asks for the user's subscribed services by login name; signed out, it shows
     * the hot applications from the home list. Either way only the first four items reach
     * rvSubscribeService, and a failed request leaves the current adapter in place.
     */
    private void requestSubscribeService() {

        if (LoginCacheUtils.isLogin()) {
            HttpRequest.getSubscribeServiceList(4, 1,LoginCacheUtils.getUserInfo().getLoginName(), new HttpCall.Callback<ResponseModel3<List<Subscribed>>>() {
                @Override
                public void onSuccess(ResponseModel3<List<Subscribed>> queryData) {
                    // A new adapter is set on each success instead of updating the old one.
                    SubscribeAdapter adapter = new SubscribeAdapter<>(_activity, get4Item(queryData.getData()), null);
                    binding.rvSubscribeService.setAdapter(adapter);
                }

                @Override
                public void onFailed(String erCode) {

                }
            });

        } else {
            com.bribetor.mainmodule.home_page.http.HttpRequest.getHomeList(new CallBackLis<HomeListModel>() {
                @Override
                public void onSuccess(String our_code, HomeListModel queryData) {
                    SubscribeAdapter adapter = new SubscribeAdapter<>(_activity, get4Item(queryData.getApplicationHots()), null);
                    binding.rvSubscribeService.setAdapter(adapter);
                }

                @Override
                public void onFailure(String error_code, String error_des) {

                }


            });
        }


    }

    /**
     * Follows the same pattern as requestSubscribeService but fills rvSubscribeBszn: the user's
     * subscribed matters when signed in, or the theme list fetched with "1" when signed out, cut
     * to four items; a failure leaves the list unchanged.
     */
    private void requestSubscribeMatter() {

        if (LoginCacheUtils.isLogin()) {
            com.bribetor.mainmodule.subscribe_matter.http.HttpRequest.getSubscribeMatterList(1, 4,LoginCacheUtils.getUserInfo().getLoginName(), new HttpCall.Callback<ResponseModel3<List<SubscribedMatter>>>() {
                @Override
                public void onSuccess(ResponseModel3<List<SubscribedMatter>> queryData) {
                    SubscribeAdapter adapter = new SubscribeAdapter<>(_activity, get4Item(queryData.getData()), null);
                    binding.rvSubscribeBszn.setAdapter(adapter);
                }

                @Override
                public void onFailed(String erCode) {

                }
            });


        } else {
            com.bribetor.mainmodule.work.http.HttpRequest.getThemeList("1", new CallBackLis<List<ThemeModel>>() {
                @Override
                public void onSuccess(String our_code, List<ThemeModel> queryData) {
                    SubscribeAdapter adapter = new SubscribeAdapter<>(_activity, get4Item(queryData), null);
                    binding.rvSubscribeBszn.setAdapter(adapter);
                }

                @Override
                public void onFailure(String error_code, String error_des) {

                }

            });

        }
    }

    /**
     * Trims a list to its first four items for the preview rows. Null stays null. A list of seven
     * returns a subList view of indices 0 to 3, backed by the original list. A list of four or
     * fewer is returned as it is.
     */
    private <T> List<T> get4Item(List<T> dataSource) {
        if (dataSource == null) return null;
        if (dataSource.size() > 4) {
            return dataSource.subList(0, 4);
        }
        return dataSource;
    }


}
