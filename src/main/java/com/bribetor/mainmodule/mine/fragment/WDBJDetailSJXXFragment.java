/*
 * Shows material entries, passed in the arguments under the key "data", as a list that a header
 * bar can collapse and expand. initView builds the adapter over the shared mData and applies the
 * expanded default. initData then refills mData, and it makes the bar a toggle only when at least
 * one entry arrived. setExtend maps the isExtend flag onto the label, the arrow icon and the
 * list's visibility.
 */
package com.bribetor.mainmodule.mine.fragment;

import android.os.Bundle;
import android.view.View;

import com.bribetor.baselib.fragment.BaseDataBindingFragment;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainFragmentWdbjDetailSjxxBinding;
import com.bribetor.mainmodule.mine.adapter.WDBJDetailSJXXAdapter;
import com.bribetor.mainmodule.mine.model.WdbjDetailModel;

import java.util.ArrayList;

public class WDBJDetailSJXXFragment extends BaseDataBindingFragment<MainFragmentWdbjDetailSjxxBinding> {

    private WDBJDetailSJXXAdapter mAdapter;
    private boolean isExtend = true;
    private ArrayList<WdbjDetailModel.MaterialInfosBean> mData = new ArrayList<>();


    @Override
    public int getLayoutID() {
        return R.layout.main_fragment_wdbj_detail_sjxx;
    }

    @Override
    public void initView(View view) {
        setExtend(isExtend);
        // The adapter shares the mData instance that initData refills in place, so a
        // notifyDataSetChanged call is enough to show new rows.
        mAdapter = new WDBJDetailSJXXAdapter(mData);
        binding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        mData.clear();

        Bundle bundle = getArguments();
        if (bundle != null) {
            ArrayList<WdbjDetailModel.MaterialInfosBean> materialInfosBeans = bundle.getParcelableArrayList("data");
            // A null or empty list falls through to setExtendable(false), which leaves no click
            // listener, a hidden arrow and the none label.
            if (materialInfosBeans != null && materialInfosBeans.size() > 0) {
                mData.addAll(materialInfosBeans);

                setExtendable(true);
                // Relies on initView having already created mAdapter.
                mAdapter.notifyDataSetChanged();
                return;
            }
        }
        setExtendable(false);
    }

    private void setExtendable(boolean need) {
        if (need) {
            binding.extendBar.setOnClickListener(view -> {
                isExtend = !isExtend;
                setExtend(isExtend);
            });

            binding.optionIcon.setVisibility(View.VISIBLE);
            setExtend(isExtend);
        } else {
            binding.extendBar.setOnClickListener(null);

            // INVISIBLE keeps the icon's space in the bar, unlike GONE.
            binding.optionIcon.setVisibility(View.INVISIBLE);
            binding.optionText.setText("无");
        }
    }

    private void setExtend(boolean isExtend) {
        binding.optionText.setText(isExtend ? "收起" : "展开");
        binding.optionIcon.setImageResource(isExtend ? R.drawable.main_arrow_up : R.drawable.main_arrow_down);
        binding.recyclerView.setVisibility(isExtend ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initListener() {

    }

}
