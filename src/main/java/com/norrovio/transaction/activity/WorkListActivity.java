/*
 * Shows a paged list of matters, fetched by theme when no department code was passed and by
 * department otherwise. Search, pull-to-refresh and the area filter each reset the page to 1,
 * clear the list and call requestData again, while load-more asks for the next page with the same
 * filters. Each request is numbered, and a success that is not for the latest request is dropped.
 * When opened without a department, a subscribe button in the navigation bar shows the
 * subscription state for a logged-in user, or sends a logged-out user to the login screen.
 */
package com.norrovio.transaction.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.adapter.WorkListAdapter;
import com.bribetor.baselib.model.WorkListModel;
import com.bribetor.baselib.net.HttpCall;
import com.bribetor.baselib.net.ResponseModel4;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.recyclerview.HorizontalDivider;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.bribetor.baselib.util.ViewUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.norrovio.transaction.BuildConfig;
import com.norrovio.transaction.R;
import com.norrovio.transaction.databinding.TransactionActivityWorkListBinding;
import com.norrovio.transaction.http.HttpRequest;
import com.norrovio.transaction.widget.PhoneHandleListFilterDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path so other modules can open it by path without referring
 * to the class.
 */
@Route(path = "/transaction/matterList")
public class WorkListActivity extends BaseDataBindingActivity<TransactionActivityWorkListBinding> implements PhoneHandleListFilterDialog.FilterOption {

    private WorkListAdapter workListAdapter;
    private List<WorkListModel> list;
    private String deptCode;
    /**
     * Zero sends "gr" as the type in theme requests; any other value sends "fr".
     */
    private int userType;
    private String mTitle;
    private String mCode;
    private String mUserName;
    /**
     * Created on the first tap of the area selector and reused afterwards.
     */
    private PhoneHandleListFilterDialog phoneHandleListFilterDialog;
    /**
     * The search term sent with every list request. It starts empty, and the search button
     * compares it with the box to skip a search that would not change anything.
     */
    private String _taskName = "";
    /**
     * The area sent with every list request. It comes from the intent extra when that is non-null,
     * and later from the filter dialog through option.
     */
    private String areaCode = "";

    @Override
    public int getLayoutID() {
        return R.layout.transaction_activity_work_list;
    }

    /**
     * The next page to request. It goes up only after an accepted success, so a failed load-more
     * asks for the same page again, and every reload sets it back to 1.
     */
    private int pageNo = 1;
    /**
     * The list requests sent so far. An answer to any but the last one (a search, refresh or area
     * came while it was on its way) is dropped.
     */
    private int requests;

    @Override
    public void initView() {
        super.initView();
        // Spaces the rows by the padding_big dimension.
        binding.recyclerView.addItemDecoration(new HorizontalDivider((int) getResources().getDimension(R.dimen.padding_big)));
        setEmptyView(binding.recyclerView);
        // Channel-specific search bar visibility
        if (TextUtils.equals(BuildConfig.FLAVOR, "WuWei")) {
            binding.llSearch.setVisibility(View.VISIBLE);
        }else if(TextUtils.equals(BuildConfig.FLAVOR, "PingLiang")
                || TextUtils.equals(BuildConfig.FLAVOR, "LanZhouXinQu")
                || TextUtils.equals(BuildConfig.FLAVOR, "BaiYin")){
            binding.llSearch.setVisibility(View.VISIBLE);
            binding.searchSelectTv.setVisibility(View.GONE);
        }
    }


    @Override
    public void initData() {
        super.initData();

        list = new ArrayList<>();
        workListAdapter = new WorkListAdapter(_context, list);
        binding.recyclerView.setAdapter(workListAdapter);

        // A non-empty deptCode makes requestData use the department endpoint and hides the
        // subscribe controls below.
        deptCode = getIntent().getStringExtra("deptCode");
        userType = getIntent().getIntExtra("userType", 0);
        mTitle = getIntent().getStringExtra("title");
        binding.naviBar.setTitle(mTitle);
        mCode = getIntent().getStringExtra("themeId");
        // Without this check a missing extra would replace the empty default with null in every
        // request.
        if (getIntent().getStringExtra("areaCode") != null){
            areaCode = getIntent().getStringExtra("areaCode");
        }
        // The first page is requested before the subscription check, and the two calls run
        // independently of each other.
        requestData();

        if (!TextUtils.isEmpty(deptCode)) {
            binding.naviBar.getmTvRight().setVisibility(View.GONE);
            binding.searchSelectTv.setVisibility(View.GONE);
        } else {
            // For a logged-in user the button stays hidden until checkSubscribeMatter succeeds and
            // shows it in the right state.
            if (LoginCacheUtils.isLogin() && LoginCacheUtils.getUserInfo() != null) {
                binding.naviBar.getmTvRight().setVisibility(View.GONE);
                mUserName = LoginCacheUtils.getUserInfo().getLoginName();
                checkSubscribeMatter();
            } else {
                // Logged out, the button reads "订阅", and tapping it leads to login rather than
                // saving a subscription.
                binding.naviBar.getmTvRight().setVisibility(View.VISIBLE);
                updateSubscribeView(false);
            }
        }
    }

    /**
     * Sends the request for pageNo with the current areaCode and _taskName, then appends the
     * answer. Callers that reload must clear list and reset pageNo first.
     */
    private void requestData() {
        showProgress();
        // Example: with requests at 3, a search raises it to 4; when the answer to request 3
        // arrives, 3 != 4, so it is not added to the list.
        int request = ++requests;
        if (TextUtils.isEmpty(deptCode)) {
            HttpRequest.getWorkListByTheme(pageNo, userType == 0 ? "gr" : "fr", mCode,areaCode,_taskName,
                    new CallBackLis<List<WorkListModel>>() {
                        @Override
                        public void onSuccess(String code, List<WorkListModel> workListModels) {
                            // The progress view and refresh indicators are closed before the
                            // staleness check, so a dropped answer still ends them.
                            dismissProgress();
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMore();
                            if (request != requests) {
                                return;
                            }
                            // Pages are appended, so the list grows page by page until a reload
                            // clears it.
                            list.addAll(workListModels);
                            workListAdapter.notifyDataSetChanged();
                            pageNo++;
                        }

                        @Override
                        public void onFailure(String code, String msg) {
                            dismissProgress();
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMore();
                            toast(msg);
                        }
                    });
        } else {
            // Department branch; it handles the answer the same way as the theme branch above.
            HttpRequest.getWorkListByDept(pageNo, deptCode,areaCode,_taskName, new CallBackLis<List<WorkListModel>>() {
                @Override
                public void onSuccess(String code, List<WorkListModel> workListModels) {
                    dismissProgress();
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    if (request != requests) {
                        return;
                    }
                    list.addAll(workListModels);
                    workListAdapter.notifyDataSetChanged();
                    pageNo++;
                }

                @Override
                public void onFailure(String code, String msg) {
                    dismissProgress();
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    toast(msg);
                }
            });
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.searchSelectTv.setOnClickListener(view -> {
            if (phoneHandleListFilterDialog == null) {
                // The activity is passed as the FilterOption, so a chosen area comes back through
                // option.
                phoneHandleListFilterDialog = new PhoneHandleListFilterDialog(WorkListActivity.this, WorkListActivity.this);
            }
            phoneHandleListFilterDialog.showDialog();
        });
        //模糊搜索
        binding.tvSearch.setOnClickListener(v -> {
            String taskName = binding.etSearch.getText().toString().trim();
            // Tapping search again with the same text does not reload.
            if (TextUtils.equals(taskName, _taskName)) {
                return;
            }

            _taskName = taskName;
            pageNo = 1;
            list.clear();
            workListAdapter.notifyDataSetChanged();
            requestData();
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles both the keyboard's search action and a hardware Enter key.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                    // The Enter key comes here on key down and again on key up; only key down searches.
                    if (event != null && event.getAction() == KeyEvent.ACTION_UP) {
                        return true;
                    }

                    //点击搜索要进行的操作

                    String taskName = binding.etSearch.getText().toString().trim();

                    // Unlike the button, this path reloads even when the term has not changed.
                    _taskName = taskName;
                    pageNo = 1;
                    list.clear();
                    workListAdapter.notifyDataSetChanged();
                    requestData();
                    return true;

                }
                return false;
            }
        });
        binding.naviBar.setOnLeftBtnClickListener(v -> finish());
        workListAdapter.setOnItemClickListener((commonViewHolder, i) -> {
            // Opens the detail for the tapped row with its task name, row GUID and single-login
            // flag.
            WorkDetailActivity.actionStart(_context, list.get(i).getTaskName(), list.get(i).getRowGuid(),list.get(i).getAppIsSingleLogin());
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for pageNo, which the last accepted success has already moved forward.
                requestData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新的时候吧时都清空
                pageNo = 1;
                list.clear();
                binding.etSearch.setText("");
                workListAdapter.notifyDataSetChanged();
                _taskName = "";
                requestData();
            }
        });
        binding.naviBar.getmTvRight().setOnClickListener(view -> {
            // Acts only when ViewUtil.isFastClick() returns true.
            if (ViewUtil.isFastClick()) {
                if (LoginCacheUtils.isLogin() && LoginCacheUtils.getUserInfo() != null) {
                    saveSubscribe();
                } else {
                    // This screen is closed before the login route opens.
                    finish();
                    ARouter.getInstance().build("/login/login").navigation();
                }
            }
        });
    }

    /**
     * Pass an empty deptCode to list by theme with themeId. Every value is stored as an intent
     * extra, including a null areaCode, which initData then ignores.
     */
    public static void actionStart(Context _context, String deptCode, String themeId, String title, int userType,String areaCode) {
        Intent intent = new Intent(_context, WorkListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("deptCode", deptCode);
        intent.putExtra("themeId", themeId);
        intent.putExtra("userType", userType);
        intent.putExtra("areaCode", areaCode);
        _context.startActivity(intent);
    }

    private void checkSubscribeMatter() {
        // A success with null data means not subscribed, and any other data means subscribed. On
        // failure the button stays hidden.
        com.bribetor.baselib.subscribe_matter.http.HttpRequest.getSubscribeMatterByID(mCode, mUserName, new HttpCall.Callback<ResponseModel4<Object>>() {
            @Override
            public void onSuccess(ResponseModel4<Object> model) {
                binding.naviBar.getmTvRight().setVisibility(View.VISIBLE);
                if (model.getData() == null) {
                    updateSubscribeView(false);
                } else {
                    updateSubscribeView(true);
                }
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    private void saveSubscribe() {
        // Saves a subscription for the current title and theme under the login name, and marks the
        // button subscribed on success.
        com.bribetor.baselib.subscribe_matter.http.HttpRequest.saveSubscribeMatter(mTitle, mCode, mUserName, new HttpCall.Callback<ResponseModel4<Object>>() {
            @Override
            public void onSuccess(ResponseModel4<Object> model) {
                toast("订阅成功");
                updateSubscribeView(true);
            }

            @Override
            public void onFailed(String msg) {
                toast("订阅失败");
            }
        });
    }

    private void updateSubscribeView(boolean hasSubscribe) {
        int color;
        if (hasSubscribe) {
            color = ContextCompat.getColor(this, R.color.grey_800);
            binding.naviBar.getmTvRight().setText("已订阅");
            // Disabled once subscribed, so the same subscription cannot be saved twice from here.
            binding.naviBar.getmTvRight().setEnabled(false);
        } else {
            color = ContextCompat.getColor(this, R.color.app_red);
            binding.naviBar.getmTvRight().setText("订阅");
        }
        binding.naviBar.getmTvRight().setTextColor(color);
    }

    /**
     * Called by the filter dialog with the chosen area. The list reloads from page 1 and keeps the
     * current search term.
     */
    @Override
    public void option(String code) {
        areaCode = code;
        pageNo = 1;
        list.clear();
        workListAdapter.notifyDataSetChanged();
        requestData();
    }
}
