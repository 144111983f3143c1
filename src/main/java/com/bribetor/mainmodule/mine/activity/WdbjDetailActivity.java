package com.bribetor.mainmodule.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainActivityWdbjDetailBinding;
import com.bribetor.mainmodule.mine.fragment.WDBJDetailSJXXFragment;
import com.bribetor.mainmodule.mine.fragment.WDBJDetailSQXXFragment;
import com.bribetor.mainmodule.mine.http.HttpRequest;
import com.bribetor.mainmodule.mine.model.WdbjDetailModel;

import java.util.ArrayList;

/**
 * Shows one case in two sections, material info and application info, filled from getWdbjDetail.
 */
public class WdbjDetailActivity extends BaseDataBindingActivity<MainActivityWdbjDetailBinding> {

    private static final String EXTRA_CASE_NO = "case_no";

    private String mCaseNo;

    public static void actionStart(Context context, String caseNo) {
        Intent intent = new Intent(context, WdbjDetailActivity.class);
        intent.putExtra(EXTRA_CASE_NO, caseNo);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutID() {
        return R.layout.main_activity_wdbj_detail;
    }

    @Override
    public void initView() {
        mCaseNo = getIntent().getStringExtra(EXTRA_CASE_NO);
        // Without a case number there is nothing to look up, so the screen closes.
        if (TextUtils.isEmpty(mCaseNo)) {
            toast("无法获取办件详情...");
            finish();
            return;
        }

        // Both fragments are attached with empty data first, so both sections exist while the
        // request runs. The response then refreshes them in place.
        updateSJXX(null);
        updateSQXX(null);
    }

    @Override
    public void initData() {
        // initView has closed the screen: there is no case to ask for.
        if (TextUtils.isEmpty(mCaseNo)) {
            return;
        }
        HttpRequest.getWdbjDetail(mCaseNo, new CallBackLis<WdbjDetailModel>() {
            @Override
            public void onSuccess(String code, WdbjDetailModel wdbjDetailModel) {
                updateSJXX(wdbjDetailModel.getMaterialInfos());
                updateSQXX(wdbjDetailModel.getBjInfos());
            }

            @Override
            public void onFailure(String code, String msg) {
                // On failure both sections are reset to empty data rather than keeping earlier
                // content.
                toast("加载数据失败...");
                updateSJXX(null);
                updateSQXX(null);
            }
        });
    }


    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(view -> finish());
    }

    /**
     * Adds the fragment to bj_info_view with the data as arguments if none is there. Otherwise it
     * puts the data into its arguments (setArguments throws once state is saved) and calls initData
     * to rebind. commitAllowingStateLoss lets this run from a network callback after state was saved.
     */
    private void updateSQXX(ArrayList<WdbjDetailModel.BjInfosBean> bjInfosBeans) {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        WDBJDetailSQXXFragment fragment = (WDBJDetailSQXXFragment) fragmentManager.findFragmentById(R.id.bj_info_view);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data", bjInfosBeans);
        if (fragment == null) {
            fragment = new WDBJDetailSQXXFragment();
            fragment.setArguments(bundle);
            fragmentManager.beginTransaction().add(R.id.bj_info_view, fragment).commitAllowingStateLoss();
        } else {
            fragment.requireArguments().putAll(bundle);
            fragment.initData();
        }
    }

    /**
     * Reuses the fragment in material_info_view, putting the data into its arguments and rebinding
     * through initData. The first call only attaches it, with empty arguments.
     */
    private void updateSJXX(ArrayList<WdbjDetailModel.MaterialInfosBean> materialInfosBeans) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        WDBJDetailSJXXFragment fragment = (WDBJDetailSJXXFragment) fragmentManager.findFragmentById(R.id.material_info_view);
        if (fragment == null) {
            fragment = new WDBJDetailSJXXFragment();
            fragment.setArguments(new Bundle());
            fragmentManager.beginTransaction().add(R.id.material_info_view, fragment).commitAllowingStateLoss();
        } else {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("data", materialInfosBeans);
            fragment.requireArguments().putAll(bundle);
            fragment.initData();
        }
    }
}
