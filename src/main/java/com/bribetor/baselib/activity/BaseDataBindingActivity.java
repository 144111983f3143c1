/*
 * Base for data-bound screens: onCreate inflates the layout named by getLayoutID, stores the
 * binding, then calls initView, initData and initListener in that order, so all three hooks can
 * use binding. It also holds one reusable progress dialog, which onDestroy dismisses, and small
 * helpers for toasts, permissions, the full-screen check and empty lists.
 */
package com.bribetor.baselib.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.recyclerview.RecyclerViewForEmpty;
import com.tbruyelle.rxpermissions2.RxPermissions;

public abstract class BaseDataBindingActivity<B extends ViewDataBinding> extends AppCompatActivity {

    protected B binding;
    protected Context _context;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _context = this;
        // The hooks below rely on binding being set here first.
        binding = DataBindingUtil.setContentView(this, getLayoutID());
        initView();
        initData();
        initListener();
    }

    public abstract int getLayoutID();

    public void initView() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void toastLong(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    public void showProgress() {
        // Created once and reused; showing is skipped while the activity is finishing, since its
        // window is going away.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
            progressDialog.setCanceledOnTouchOutside(false);
        }
        if (!isFinishing()) {
            progressDialog.show();
        }
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void initPermission(String[] permissions, OnPermissionResultListener listener) {
        // RxPermissions folds all permissions into one result: granted maps to SUCCESS, a refusal
        // the system may still ask about again to FAILURE, and a refusal with no rationale to show
        // to FAILURE_WITH_NEVER_ASK_AGAIN.
        new RxPermissions(this).requestEachCombined(permissions).subscribe(permission -> listener.permissionResult(
                permission.granted ? PermissionResult.SUCCESS
                        : permission.shouldShowRequestPermissionRationale ? PermissionResult.FAILURE
                        : PermissionResult.FAILURE_WITH_NEVER_ASK_AGAIN));
    }

    public boolean isFullScreen() {
        // Tests the FLAG_FULLSCREEN bit of the window's current flags.
        return (getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    public void setEmptyView(RecyclerViewForEmpty recyclerView) {
        recyclerView.setEmptyView(RecyclerViewForEmpty.noDataView(this));
    }

    public int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the activity is torn down so the dialog is not left attached to a
        // destroyed window.
        dismissProgress();
        super.onDestroy();
    }
}
