/*
 * Binds each row of the application materials list: the material name, a necessity icon, a
 * checkbox, four numbered action buttons and a nested list of attached files. Each bind works out
 * the row's state from its attachments and window-submit flag. That state sets which buttons are
 * enabled, and it is written back into the model as the check flag that drives the checkbox.
 * Clicks on the buttons go to OnItemBtnClickLis as a button number from 1 to 4 plus the row
 * position. Delete and preview actions from the nested ApplyMaterialsLittleAdapter are forwarded
 * to the delete and preview listeners. Any of the three listeners may be null; clicks are then
 * ignored.
 */
package com.bribetor.mainmodule.work.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainItemApplyMaterialsBinding;
import com.bribetor.mainmodule.work.listener.OnFileDeleteClickLis;
import com.bribetor.mainmodule.work.listener.OnFilePreviewClickLis;
import com.bribetor.mainmodule.work.listener.OnItemBtnClickLis;
import com.bribetor.mainmodule.work.model.ApplyInitModel;

import java.util.List;

public class ApplyMaterialsAdapter extends CommonAdapter<ApplyInitModel.UpProMaterialsBean, MainItemApplyMaterialsBinding> {


    /**
     * The three callbacks are set once in the constructor. Each call site checks for null before
     * using them.
     */
    private OnItemBtnClickLis onItemBtnClickLis;
    OnFileDeleteClickLis onFileDeleteClickLis;
    OnFilePreviewClickLis onFilePreviewClickLis;

    public ApplyMaterialsAdapter(Context mContext, List<ApplyInitModel.UpProMaterialsBean> mList, OnItemBtnClickLis onItemBtnClickLis, OnFileDeleteClickLis onFileDeleteClickLis, OnFilePreviewClickLis onFilePreviewClickLis) {
        super(mContext, mList);
        this.onItemBtnClickLis = onItemBtnClickLis;
        this.onFileDeleteClickLis = onFileDeleteClickLis;
        this.onFilePreviewClickLis = onFilePreviewClickLis;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.main_item_apply_materials;
    }

    @Override
    public void setData(final CommonViewHolder holder, final List<ApplyInitModel.UpProMaterialsBean> mList, final int position) {
        binding.workMaterialView.setMaterialTxt(mList.get(position).getMaterialName());
        List<ApplyInitModel.UpProMaterialsBean.UpProMaterialAttachsBean> attachsBeans = mList.get(position).getUpProMaterialAttachs();
        boolean isWindowSubmit = mList.get(position).isWindowSubmit();
        // Attachments take precedence over isWindowSubmit. A row with one attachment enables only
        // button 1 and is checked. A window-submit row with no attachments enables only button 3
        // and is checked. A row with neither enables all four buttons and is unchecked.
        if (attachsBeans != null && attachsBeans.size() > 0) {
            binding.workMaterialView.btnMaterial01.setEnabled(true);
            binding.workMaterialView.btnMaterial02.setEnabled(false);
            binding.workMaterialView.btnMaterial03.setEnabled(false);
            binding.workMaterialView.btnMaterial04.setEnabled(false);
            // The model's check flag is overwritten on every bind from the current attachment and
            // window state; it does not carry over from earlier.
            mList.get(position).setCheck(true);
        } else if (isWindowSubmit) {
            binding.workMaterialView.btnMaterial01.setEnabled(false);
            binding.workMaterialView.btnMaterial02.setEnabled(false);
            binding.workMaterialView.btnMaterial03.setEnabled(true);
            binding.workMaterialView.btnMaterial04.setEnabled(false);
            mList.get(position).setCheck(true);
        } else {
            binding.workMaterialView.btnMaterial01.setEnabled(true);
            binding.workMaterialView.btnMaterial02.setEnabled(true);
            binding.workMaterialView.btnMaterial03.setEnabled(true);
            binding.workMaterialView.btnMaterial04.setEnabled(true);
            mList.get(position).setCheck(false);
        }
        // Set on every bind because rows are recycled and would otherwise show another item's
        // check state.
        binding.workMaterialView.cbMaterial.setChecked(mList.get(position).isCheck());
        String necessity = mList.get(position).getNecessity();//1:实心星　2:无图标　其他:空心星
        if (TextUtils.equals(necessity, "1")) {
            binding.workMaterialView.ivMaterial.setImageResource(R.drawable.main_star_fill);
        } else if (TextUtils.equals(necessity, "2")) {
            binding.workMaterialView.ivMaterial.setImageDrawable(null);
        } else {
            binding.workMaterialView.ivMaterial.setImageResource(R.drawable.main_star_hollow);
        }
        // Each lambda captures the position passed to this bind. Listeners are replaced on every
        // rebind, so the reported position follows the latest bind.
        binding.workMaterialView.btnMaterial01.setOnClickListener(v -> {
            if (onItemBtnClickLis != null)
                onItemBtnClickLis.itemBtnClick(1, position);
        });
        binding.workMaterialView.btnMaterial02.setOnClickListener(v -> {
            if (onItemBtnClickLis != null)
                onItemBtnClickLis.itemBtnClick(2, position);
        });
        binding.workMaterialView.btnMaterial03.setOnClickListener(v -> {
            if (onItemBtnClickLis != null)
                onItemBtnClickLis.itemBtnClick(3, position);
        });
        binding.workMaterialView.btnMaterial04.setOnClickListener(v -> {
            if (onItemBtnClickLis != null)
                onItemBtnClickLis.itemBtnClick(4, position);
        });
        // A new nested adapter is built on every bind. It is given this row's attachment list,
        // which may be null or empty, and the outer position.
        ApplyMaterialsLittleAdapter applyMaterialsLittleAdapter = new ApplyMaterialsLittleAdapter(mContext, attachsBeans, position) {
            @Override
            public void onDeleteClick(@NonNull ApplyInitModel.UpProMaterialsBean.UpProMaterialAttachsBean attachsBean, int position) {//删除
                if (onFileDeleteClickLis != null) {
                    onFileDeleteClickLis.onDeleteClick(attachsBean, position);
                }
            }

            @Override
            public void onPreviewClick(@NonNull ApplyInitModel.UpProMaterialsBean.UpProMaterialAttachsBean attachsBean) {//查看
                if (onFilePreviewClickLis != null) {
                    onFilePreviewClickLis.onPreviewClick(attachsBean);
                }
            }
        };
        binding.recyclerView.setAdapter(applyMaterialsLittleAdapter);
    }
}
