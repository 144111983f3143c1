/*
 * Lists the attachments of one material, showing each name with preview and delete actions. The
 * class is abstract, so whoever creates it supplies what preview and delete do. Each row's
 * listeners are set again every time it is bound.
 */
package com.bribetor.mainmodule.work.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainItemApplyMaterialsChildBinding;
import com.bribetor.mainmodule.work.model.ApplyInitModel.UpProMaterialsBean.UpProMaterialAttachsBean;

import java.util.List;

/** The files attached to one material (the row at parentPosition), each with preview and delete. */
public abstract class ApplyMaterialsLittleAdapter extends CommonAdapter<UpProMaterialAttachsBean, MainItemApplyMaterialsChildBinding> {

    /**
     * Index of the owning material row. It is passed to onDeleteClick in place of the attachment's
     * own index, so a handler removes by object from that row's list.
     */
    private final int parentPosition;

    public ApplyMaterialsLittleAdapter(Context mContext, List<UpProMaterialAttachsBean> mList, int parentPosition) {
        super(mContext, mList);
        this.parentPosition = parentPosition;
    }

    /**
     * position receives parentPosition, not this adapter's row index.
     */
    public abstract void onDeleteClick(@NonNull UpProMaterialAttachsBean attachsBean, int position);

    public abstract void onPreviewClick(@NonNull UpProMaterialAttachsBean attachsBean);

    @Override
    public int getLayoutRes() {
        return R.layout.main_item_apply_materials_child;
    }

    @Override
    public void setData(CommonViewHolder holder, List<UpProMaterialAttachsBean> list, int position) {
        UpProMaterialAttachsBean attach = list.get(position);
        binding.tvName.setText(attach.getAttachName());
        binding.tvPreview.setOnClickListener(v -> onPreviewClick(attach));
        // Both listeners capture the attachment object itself, so the handlers act on the right
        // file even after other rows shift.
        binding.tvDelete.setOnClickListener(v -> onDeleteClick(attach, parentPosition));
    }
}
