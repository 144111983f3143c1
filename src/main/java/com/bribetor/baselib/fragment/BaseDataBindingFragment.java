/*
 * Base for data-bound fragments: onCreateView records the host activity and inflates the layout
 * from getLayoutID, then onViewCreated runs initView, initData and initListener in that order.
 * Toasts, permission checks and the settings shortcut use the recorded activity, and progress
 * calls go to the host when it is a BaseDataBindingActivity.
 */
package com.bribetor.baselib.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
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
        // _activity stays null until this runs, so helpers that use it belong in or after the view
        // hooks.
        _activity = getActivity();
        // attachToRoot is false: the fragment returns the root and the framework adds it to
        // container.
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
        // Under any other host the progress calls do nothing.
        if (_activity instanceof BaseDataBindingActivity) {
            ((BaseDataBindingActivity<?>) _activity).showProgress();
        }
    }

    public void dismissProgress() {
        if (_activity instanceof BaseDataBindingActivity) {
            ((BaseDataBindingActivity<?>) _activity).dismissProgress();
        }
    }

    public boolean hasPermission(String[] permissions) {
        // Stops at the first permission not granted; an empty array counts as all granted.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(_activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void startSetting() {
        // Opens the system's details page for this app, where the user can grant permissions by
        // hand.
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", _activity.getPackageName(), null)));
    }
}
