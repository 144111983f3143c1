/*
 * Displays a certificate's images. actionStart puts a title and a serializable list of detail
 * items into the Intent, and initData reads them back, sets the title and loads the first item's
 * file URL into the front image with Glide. A second item, when present, fills the back image;
 * with one item the back image is hidden.
 */
package com.bribetor.mainmodule.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainActivityCertificateViewBinding;
import com.bribetor.mainmodule.mine.model.CertDetailListModel;

import java.util.ArrayList;

public class CertificateViewActivity extends BaseDataBindingActivity<MainActivityCertificateViewBinding> {
    @Override
    public int getLayoutID() {
        return R.layout.main_activity_certificate_view;
    }

    @Override
    public void initData() {
        super.initData();
        String title = getIntent().getStringExtra("title");
        binding.naviBar.setTitle(title);
        // The cast matches the ArrayList that actionStart stores under "detailList"; the list must
        // hold at least one item, since index 0 is read without a check.
        ArrayList<CertDetailListModel> detailList = (ArrayList<CertDetailListModel>) getIntent().getSerializableExtra("detailList");
        Glide.with(_context).load(detailList.get(0).getFileUrl()).into(binding.ivFront);
        // Only indices 0 and 1 are shown; any further items are ignored.
        if (detailList.size() <= 1) {
            binding.ivBack.setVisibility(View.GONE);
        } else {
            Glide.with(_context).load(detailList.get(1).getFileUrl()).into(binding.ivBack);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(v -> finish());
    }

    public static void actionStart(Context context,String title,ArrayList<CertDetailListModel> detailList) {
        Intent intent = new Intent(context, CertificateViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("detailList", detailList);
        context.startActivity(intent);
    }
}
