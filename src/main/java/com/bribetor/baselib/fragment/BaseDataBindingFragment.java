package com.bribetor.baselib.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.bribetor.baselib.activity.BaseDataBindingActivity;

public abstract class BaseDataBindingFragment<B extends ViewDataBinding> extends Fragment {

    protected B binding;
    protected Activity _activity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        _activity = getActivity();
        binding = DataBindingUtil.inflate(inflater, getLayoutID(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
        initListener();
    }

    public abstract int getLayoutID();

    public void initView(View view) {
    }

    public void initData() {
    }

    public void initListener() {
    }

    public void toast(String msg) {
        Toast.makeText(_activity, msg, Toast.LENGTH_SHORT).show();
    }

    public void toastLong(String msg) {
        Toast.makeText(_activity, msg, Toast.LENGTH_LONG).show();
    }

    public void showProgress() {
        if (_activity instanceof BaseDataBindingActivity) {
            ((BaseDataBindingActivity<?>) _activity).showProgress();
        }
    }

    public void dismissProgress() {
        if (_activity instanceof BaseDataBindingActivity) {
            ((BaseDataBindingActivity<?>) _activity).dismissProgress();
        }
    }
}
