/*
 * Hosts an ElectronicMaterialView inside the layout's container and leaves the listing to it. The
 * screen itself only wires the back button.
 */
package com.bribetor.mainmodule.mine.activity;

import android.content.Context;
import android.content.Intent;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainActivityElectronicMaterialBinding;
import com.bribetor.mainmodule.mine.fragment.ElectronicMaterialView;

/**
 * The user's electronic materials, listed by ElectronicMaterialView.
 */
public class ElectronicMaterialActivity extends BaseDataBindingActivity<MainActivityElectronicMaterialBinding> {

    private ElectronicMaterialView materialView;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, ElectronicMaterialActivity.class));
    }

    @Override
    public int getLayoutID() {
        return R.layout.main_activity_electronic_material;
    }

    @Override
    public void initView() {
        super.initView();
        materialView = new ElectronicMaterialView(this);
        binding.container.addView(materialView);
    }

    @Override
    public void initData() {
        super.initData();
        // The view is created in initView, so this relies on initView running before initData;
        // otherwise materialView would still be null.
        materialView.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(v -> finish());
    }
}
