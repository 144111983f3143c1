/*
 * Lists one certificate's fields as key-value rows. actionStart passes the certificate as a
 * Serializable extra, and initView reads it back, titles the bar with its name and builds the
 * rows. Rows come only for SFZ and are filled from the cached login user; every other certificate
 * gets an empty list.
 */
package com.bribetor.mainmodule.home_page.activity;

import android.content.Context;
import android.content.Intent;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.model.UserInfoModel;
import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.bribetor.baselib.util.StringUtils;
import com.bribetor.mainmodule.MainConstants;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainActivityCertificateDetailBinding;
import com.bribetor.mainmodule.databinding.MainItemCertificateDetailBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields of one card. Only the ID card has the logged-in user's own details; the other cards list none.
 */
public class CertificateDetailActivity extends BaseDataBindingActivity<MainActivityCertificateDetailBinding> {

    @Override
    public int getLayoutID() {
        return R.layout.main_activity_certificate_detail;
    }

    @Override
    public void initView() {
        super.initView();
        // actionStart puts the extra under the same key, and the cast relies on that.
        MainConstants.Certificate certificate = (MainConstants.Certificate) getIntent().getSerializableExtra("certificate");
        binding.naviBar.setTitle(certificate.getName());
        setEmptyView(binding.recyclerView);
        // Each row is a two-element array, {label, value}. For certificates other than SFZ, the
        // list stays empty.
        List<String[]> fields = new ArrayList<>();
        if (certificate == MainConstants.Certificate.SFZ) {
            UserInfoModel user = LoginCacheUtils.getUserInfo();
            fields.add(new String[]{"姓名", user.getUserName()});
            fields.add(new String[]{"性别", user.getUserSex()});
            fields.add(new String[]{"民族", user.getUserNation()});
            fields.add(new String[]{"出生", user.getUserBirthday()});
            // The certificate number is shown only after it passes through StringUtils.idEncrypt,
            // never raw.
            fields.add(new String[]{"证件号", StringUtils.idEncrypt(user.getUserCertNum())});
        }
        binding.recyclerView.setAdapter(new CommonAdapter<String[], MainItemCertificateDetailBinding>(_context, fields) {
            @Override
            public int getLayoutRes() {
                return R.layout.main_item_certificate_detail;
            }

            @Override
            public void setData(CommonViewHolder holder, List<String[]> list, int position) {
                // Here, binding resolves to the row binding this adapter inherits from
                // CommonAdapter, not the activity's binding, because an inherited field hides the
                // enclosing class's field of the same name.
                binding.tvKey.setText(list.get(position)[0]);
                // Index 1 holds the user value, which goes through StringUtils.null2EmptyStr
                // before display.
                binding.tvValue.setText(StringUtils.null2EmptyStr(list.get(position)[1]));
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(v -> finish());
    }

    public static void actionStart(Context context, MainConstants.Certificate certificate) {
        Intent intent = new Intent(context, CertificateDetailActivity.class);
        intent.putExtra("certificate", certificate);
        context.startActivity(intent);
    }
}
