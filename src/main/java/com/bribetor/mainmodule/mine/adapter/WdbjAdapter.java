/*
 * Binds each case-list row: the service name, an acceptance time trimmed by DateTimeUtil.cutDate,
 * and a status label whose code is turned into text and coloured dark orange.
 */
package com.bribetor.mainmodule.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.bribetor.baselib.util.DateTimeUtil;
import com.bribetor.baselib.util.SpannableStringUtils;
import com.bribetor.mainmodule.BuildConfig;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.Utils;
import com.bribetor.mainmodule.databinding.MainItemWdbjBinding;
import com.bribetor.mainmodule.mine.model.WdbjListModel;

import java.util.List;

public class WdbjAdapter extends CommonAdapter<WdbjListModel, MainItemWdbjBinding> {

    public WdbjAdapter(Context mContext, List<WdbjListModel> data) {
        super(mContext, data);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.main_item_wdbj;
    }

    @Override
    public void setData(CommonViewHolder holder, List<WdbjListModel> data, int position) {
        // The views come from the binding field rather than from holder.
        TextView tvTitle = binding.tvTitle;
        TextView tvDate = binding.tvDate;
        TextView tvStatus = binding.tvStatus;

        WdbjListModel wdbjListModel = data.get(position);

        tvTitle.setText(wdbjListModel.getServname());
        String date = wdbjListModel.getCasestartdatetime();
        // The "受理时间：" prefix stays as the first span, and the trimmed date is appended after it.
        tvDate.setText(SpannableStringUtils.getBuilder("受理时间：").append(mContext, DateTimeUtil.cutDate(date)).create(mContext));
        // Builds for the GanNan and WuWei flavors map the status code through
        // getWdbjStatusToGanNan, and every other flavor uses getStatusNameByCode. Both branches
        // share the same prefix and colour.
        if (TextUtils.equals(BuildConfig.FLAVOR, "GanNan") || TextUtils.equals(BuildConfig.FLAVOR, "WuWei")) {
            tvStatus.setText(SpannableStringUtils.getBuilder("办件状态：").append(mContext, Utils.getWdbjStatusToGanNan(wdbjListModel.getCasestatus())).setForegroundColor(ContextCompat.getColor(mContext, R.color.darkorange)).create(mContext));
        } else {
            tvStatus.setText(SpannableStringUtils.getBuilder("办件状态：").append(mContext, Utils.getStatusNameByCode(wdbjListModel.getCasestatus())).setForegroundColor(ContextCompat.getColor(mContext, R.color.darkorange)).create(mContext));
        }
    }
}
