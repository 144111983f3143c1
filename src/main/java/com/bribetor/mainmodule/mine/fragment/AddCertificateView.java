/*
 * Shows the signed-in holder's certificates as a tappable list and opens a tapped certificate's
 * file in WebActivity. The constructor inflates the layout and adds a divider at once, then posts
 * adapter setup, the list request and click wiring to run later on the UI thread. requestData
 * picks a holder code from the cached login info, fetches the list and appends it to the list the
 * adapter was built with. A tap fetches that certificate's details and opens the file of the first
 * detail. Both requests show the host activity's progress indicator, dismiss it on success or
 * failure, and toast the error text on failure.
 */
package com.bribetor.mainmodule.mine.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.activity.WebActivity;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.bribetor.baselib.recyclerview.MyRecyclerViewDivider;
import com.bribetor.baselib.recyclerview.RecyclerViewForEmpty;
import com.bribetor.baselib.service.AuthLevelService;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainItemAddCertificateBinding;
import com.bribetor.mainmodule.mine.http.HttpRequest;
import com.bribetor.mainmodule.mine.model.CertificateDetailsModule;
import com.bribetor.mainmodule.mine.model.CertificateListModule;
import com.bribetor.mainmodule.mine.model.CertificateModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddCertificateView extends FrameLayout {

    private CommonAdapter<CertificateListModule, MainItemAddCertificateBinding> adapter;
    private RecyclerViewForEmpty recyclerView;
    /**
     * Built in initData and handed to the adapter; requestData appends to it and tap positions
     * index into it, so it must stay the same list the adapter was built with.
     */
    private List<CertificateListModule> list;
    private String type;
    @Autowired(name = "/login/service")
    AuthLevelService authLevelService;
    /**
     * Provides the progress indicator, error toasts and empty-view setup used by every request and
     * tap.
     */
    BaseDataBindingActivity activity;
    public void setType(String type) {
        this.type = type;
    }

    public AddCertificateView(@NonNull Context context) {
        this(context,null);
    }

    public AddCertificateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public AddCertificateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The view can only be created from a BaseDataBindingActivity context; any other context
        // makes this cast throw ClassCastException.
        activity = (BaseDataBindingActivity) context;
        // Fills the @Autowired field from the ARouter path "/login/service", so it has to run
        // before that field is read.
        ARouter.getInstance().inject(this);
        View view = inflate(context, R.layout.main_view_add_certificate, this);
        initView(view);
        // initListener registers on the adapter that initData creates, so the two must run in this
        // order; swapped, the listener would be set on a null adapter.
        post(()->{
            initData(context);
            initListener();
        });
    }

    private void initListener() {
        adapter.setOnItemClickListener((itemViewBinding, position) -> {
            // The position indexes the list the adapter shows, so the ID and type come from the
            // row that was tapped.
            String certificateID = list.get(position).getCertificateID();
            String certificateType = list.get(position).getCertificateType();

            HashMap<String, Object> map = new HashMap<>();
            map.put("CertificateID",certificateID);
            map.put("usefor","移动端调用");

            activity.showProgress();
            HttpRequest.getCertificateDetails(map, new CallBackLis<CertificateModule<CertificateDetailsModule>>() {
                @Override
                public void onSuccess(String our_code, CertificateModule<CertificateDetailsModule> certificateModule) {
                    activity.dismissProgress();
                    List<CertificateDetailsModule> detailsModuleList = certificateModule.getData().getDataList();
                    // Only the first detail entry is used: its file URL is loaded, and the
                    // certificate type from the tapped row is passed as WebActivity's second
                    // argument.
                    WebActivity.actionStart(getContext(), detailsModuleList.get(0).getFileUrl(),certificateType);

                }

                @Override
                public void onFailure(String error_code, String error_des) {
                    activity.dismissProgress();
                    activity.toast(error_des);
                }
            });
        });

    }

    private void initView(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
        activity.setEmptyView(recyclerView);
        int dividerNormal = (int) getResources().getDimension(R.dimen.divider_normal);
        MyRecyclerViewDivider divider = new MyRecyclerViewDivider(view.getContext(),
                LinearLayoutManager.HORIZONTAL, dividerNormal, getResources().getColor(R.color.app_divider_color));
        recyclerView.addItemDecoration(divider);

    }

    private void initData(Context context) {
        list = new ArrayList<>();
        adapter = new CommonAdapter<CertificateListModule, MainItemAddCertificateBinding>(context, list) {
            @Override
            public int getLayoutRes() {
                return R.layout.main_item_add_certificate;
            }

            @Override
            public void setData(CommonViewHolder holder, List<CertificateListModule> datas, int position) {
                // Each row shows only the certificate type text.
                binding.textView.setText(datas.get(position).getCertificateType());
            }
        };
        recyclerView.setAdapter(adapter);

        requestData();
    }

    private void requestData(){
        activity.showProgress();
        HashMap<String, Object> map = new HashMap<>();

        // A user type of "10" sends the user's own cert number as the holder code; any other type,
        // null included, sends the corporate cert number.
        if (TextUtils.equals(LoginCacheUtils.getUserInfo().getUserType(),"10")){
            map.put("certificateHoderCode",LoginCacheUtils.getUserInfo().getUserCertNum());
        } else {
            map.put("certificateHoderCode",LoginCacheUtils.getUserInfo().getCorpCertNum());
        }

        map.put("usefor","移动端调用");
        HttpRequest.getCertificate(map, new CallBackLis<CertificateModule<CertificateListModule>>() {
            @Override
            public void onSuccess(String our_code, CertificateModule<CertificateListModule> certificateModule) {
                activity.dismissProgress();
                // Appends rather than replaces, so rows would pile up if this ran twice; it is
                // called only once, from the posted initData.
                list.addAll(certificateModule.getData().getDataList());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String error_code, String error_des) {
                activity.dismissProgress();
                activity.toast(error_des);
            }
        });
    }


}
