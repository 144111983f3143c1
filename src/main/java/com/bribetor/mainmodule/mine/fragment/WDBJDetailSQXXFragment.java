/*
 * Shows entries passed in the arguments under the key "data" in an expandable list. initView binds
 * an adapter over the shared mData, hides the default group arrows and opens group 0. initData
 * then refills mData in place and notifies the adapter only when the argument list is non-empty.
 */
package com.bribetor.mainmodule.mine.fragment;

import android.os.Bundle;
import android.view.View;

import com.bribetor.baselib.fragment.BaseDataBindingFragment;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainActivityWdbjDetailSqxxBinding;
import com.bribetor.mainmodule.mine.adapter.WDBJDetailSQXXAdapter;
import com.bribetor.mainmodule.mine.model.WdbjDetailModel;

import java.util.ArrayList;

public class WDBJDetailSQXXFragment extends BaseDataBindingFragment<MainActivityWdbjDetailSqxxBinding> {

    private WDBJDetailSQXXAdapter mAdapter;
    private ArrayList<WdbjDetailModel.BjInfosBean> mData = new ArrayList<>();

    @Override
    public int getLayoutID() {
        return R.layout.main_activity_wdbj_detail_sqxx;
    }

    @Override
    public void initView(View view) {
        // The adapter gets the application context and the same mData list that initData later
        // refills.
        mAdapter = new WDBJDetailSQXXAdapter(getActivity().getApplicationContext(), mData);
        binding.sqxxExpandList.setGroupIndicator(null);
        binding.sqxxExpandList.setAdapter(mAdapter);
        binding.sqxxExpandList.expandGroup(0);  // 默认展开第一组
    }

    @Override
    public void initData() {
        mData.clear();

        Bundle bundle = getArguments();
        if (bundle != null) {
            ArrayList<WdbjDetailModel.BjInfosBean> bjInfosBeans = bundle.getParcelableArrayList("data");
            if (bjInfosBeans != null && bjInfosBeans.size() > 0) {
                mData.addAll(bjInfosBeans);
                // On a null or empty argument list, mData stays cleared and no notify is sent.
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void initListener() {

    }

}
