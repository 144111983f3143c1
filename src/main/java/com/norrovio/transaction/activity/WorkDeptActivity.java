/*
 * Lists the departments for a user type and an optional area, and opens WorkListActivity for a
 * tapped department. initView reads the intent and uses whether areaCode is empty to choose the
 * header and the column count; it also sets up the flavor-specific filter button or search bar.
 * initData builds the adapter and sends the first request. Refresh, search, the Enter key and the
 * filter dialog's option callback all follow one pattern: update deptName or areaCode, clear
 * deptList, then call requestData. requestData numbers each request so that only the newest answer
 * is added.
 */
package com.norrovio.transaction.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.norrovio.transaction.BuildConfig;
import com.norrovio.transaction.R;
import com.norrovio.transaction.databinding.TransactionActivityWorkDeptBinding;
import com.norrovio.transaction.databinding.TransactionItemWorkDeptBinding;
import com.norrovio.transaction.http.HttpRequest;
import com.norrovio.transaction.model.DeptListModel;
import com.norrovio.transaction.widget.PhoneHandleListFilterDialog;

import java.util.ArrayList;
import java.util.List;

public class WorkDeptActivity extends BaseDataBindingActivity<TransactionActivityWorkDeptBinding>
        implements PhoneHandleListFilterDialog.FilterOption {

    /**
     * Empty or null means no area, which gives three columns and a background header instead of
     * the area title. option can replace it later, and DeptDecoration reads it each time it lays
     * out an item.
     */
    private String areaCode = "";
    private int userType;
    private List<DeptListModel.ListBean> deptList;
    private CommonAdapter<DeptListModel.ListBean, TransactionItemWorkDeptBinding> deptAdapter;
    private PhoneHandleListFilterDialog phoneHandleListFilterDialog;
    /**
     * Null until the first search or refresh, and sent as it is with each request. A refresh sets
     * it to the empty string.
     */
    private String deptName;
    /**
     * The department requests sent so far. An answer to any but the last one (a search, refresh
     * or area came while it was on its way) is dropped.
     */
    private int requests;

    @Override
    public int getLayoutID() {
        return R.layout.transaction_activity_work_dept;
    }

    @Override
    public void initView() {
        super.initView();
        areaCode = getIntent().getStringExtra("areaCode");
        if (TextUtils.isEmpty(areaCode)) {
            binding.llTopTitle.setVisibility(View.GONE);
            binding.ivTopBg.setVisibility(View.VISIBLE);
            // Three columns without an area and two with one; DeptDecoration splits its margins by
            // the same areaCode test.
            GridLayoutManager layoutManger = new GridLayoutManager(_context,3,GridLayoutManager.VERTICAL,false);
            binding.recyclerView.setLayoutManager(layoutManger);
        } else {
            binding.llTopTitle.setVisibility(View.VISIBLE);
            binding.ivTopBg.setVisibility(View.GONE);
            String areaName = getIntent().getStringExtra("areaName");
            binding.tvArea.setText(areaName);
            GridLayoutManager layoutManger = new GridLayoutManager(_context,2,GridLayoutManager.VERTICAL,false);
            binding.recyclerView.setLayoutManager(layoutManger);
        }

        userType = getIntent().getIntExtra("userType", 0);
        if (userType == 0) {
            binding.naviBar.setTitle("个人办事");
        } else {
            binding.naviBar.setTitle("法人办事");
        }
        binding.recyclerView.addItemDecoration(new DeptDecoration());
        binding.refreshLayout.setEnableLoadMore(false);
        setEmptyView(binding.recyclerView);

        // Only the WuWei and BaiYin flavors touch the right button or the search bar here. In any
        // other flavor they keep the state the layout gives them.
        if (TextUtils.equals(BuildConfig.FLAVOR, "WuWei")) {
            binding.naviBar.getmTvRight().setVisibility(View.VISIBLE);
            binding.naviBar.getmTvRight().setText("筛选");
            binding.naviBar.getmTvRight().setTextColor(getResources().getColor(R.color.app_red));
            binding.naviBar.getmTvRight().setTextSize(12f);
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "BaiYin")) {
            // BaiYin hides the filter button and shows the search bar instead.
            binding.naviBar.getmTvRight().setVisibility(View.GONE);
            binding.naviBar.getmTvRight().setText("筛选");
            binding.naviBar.getmTvRight().setTextColor(getResources().getColor(R.color.app_red));
            binding.naviBar.getmTvRight().setTextSize(12f);
            binding.llSearch.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        super.initData();

        deptList = new ArrayList<>();
        deptAdapter = new CommonAdapter<DeptListModel.ListBean, TransactionItemWorkDeptBinding>(_context,deptList) {
            @Override
            public int getLayoutRes() {
                return R.layout.transaction_item_work_dept;
            }

            @Override
            public void setData(CommonViewHolder holder, List<DeptListModel.ListBean> list, int position) {
                binding.tvTitle.setText(list.get(position).getDeptName());
            }
        };
        binding.recyclerView.setAdapter(deptAdapter);

        requestData();
    }

    private void requestData() {
        showProgress();
        // The number is taken before the call so the callback can compare it with the latest one.
        // For example, with requests at 3, a search makes this 4; if a refresh then makes it 5,
        // the answer for 4 is discarded.
        int request = ++requests;
        // userType 0 sends "gr" and any other value sends "fr".
        HttpRequest.getDeptList(userType==0?"gr":"fr",areaCode,deptName,new CallBackLis<DeptListModel>() {
            @Override
            public void onSuccess(String requestCode, DeptListModel deptListModel) {
                // Progress and refresh are ended even for a stale answer, because the check comes
                // after them.
                dismissProgress();
                binding.refreshLayout.finishRefresh();
                if (request != requests) {
                    return;
                }
                deptList.addAll(deptListModel.getList());
                deptAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String code, String msg) {
                dismissProgress();
                binding.refreshLayout.finishRefresh();
                toast(msg);
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(v -> {
            finish();
        });

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh clears the search text as well as the list, so it reloads every department
            // for the current areaCode.
            deptName = "";
            binding.etSearch.setText("");
            deptList.clear();
            deptAdapter.notifyDataSetChanged();
            requestData();
        });

        deptAdapter.setOnItemClickListener((holder, position) -> {
            DeptListModel.ListBean bean = deptList.get(position);
            // The empty string goes in as the second argument, and areaCode is passed so the next
            // screen keeps the same area.
            WorkListActivity.actionStart(_context,bean.getDeptCode(),"",bean.getDeptName(),
                    userType,areaCode);
        });

        binding.naviBar.setOnRightBtnClickListener(v -> {
            if (phoneHandleListFilterDialog == null) {
                // The dialog is created on the first tap, with this activity as the FilterOption
                // that receives option, and is reused afterwards.
                phoneHandleListFilterDialog = new PhoneHandleListFilterDialog(WorkDeptActivity.this, this);
            }
            phoneHandleListFilterDialog.showDialog();
        });
        binding.tvSearch.setOnClickListener(view -> {
            String searchText = binding.etSearch.getText().toString().trim();
            // A repeat search with unchanged text is skipped. TextUtils.equals treats null and ""
            // as different, so before any search or refresh, tapping with an empty box still sends
            // a request.
            if (!TextUtils.equals(searchText, deptName)) {
                deptName = searchText;
                deptList.clear();
                deptAdapter.notifyDataSetChanged();
                requestData();
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Unlike the search button, this path does not compare the text with deptName, so
                // searching twice for the same text sends two requests.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // The Enter key comes here on key down and again on key up; only key down searches.
                    if (event != null && event.getAction() == KeyEvent.ACTION_UP) {
                        return true;
                    }
                    deptName = binding.etSearch.getText().toString().trim();
                    deptList.clear();
                    deptAdapter.notifyDataSetChanged();
                    requestData();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Sets userType, areaCode and areaName; an empty or missing areaCode gives the no-area layout.
     */
    public static void actionStart(Context context, int userType, String areaCode,String areaName) {
        Intent intent = new Intent(context,WorkDeptActivity.class);
        intent.putExtra("userType",userType);
        intent.putExtra("areaCode",areaCode);
        intent.putExtra("areaName",areaName);
        context.startActivity(intent);
    }

    class DeptDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildAdapterPosition(view);
            // Without an area, every item gets a fixed 20 px top and right margin, and positions
            // 0, 3, 6 and so on also get 20 px on the left. With an area, every item gets a left
            // and bottom margin, and odd positions also get a right one.
            if (TextUtils.isEmpty(areaCode)) {
                outRect.top = 20;
                if (position % 3 == 0) {
                    outRect.left = 20;
                }
                outRect.right = 20;
            } else {
                outRect.bottom = (int)_context.getResources().getDimension(R.dimen.margin_biggest);
                outRect.left = (int)_context.getResources().getDimension(R.dimen.margin_biggest);
                if (position % 2 == 1) {
                    outRect.right = (int)_context.getResources().getDimension(R.dimen.margin_biggest);
                }
            }
        }
    }

    @Override
    public void option(String code) {
        // The code chosen in the dialog drives the next request and the decoration's margins. The
        // header and column count chosen in initView are not changed here.
        areaCode = code;
        binding.refreshLayout.resetNoMoreData();
        deptList.clear();
        deptAdapter.notifyDataSetChanged();
        requestData();
    }
}
