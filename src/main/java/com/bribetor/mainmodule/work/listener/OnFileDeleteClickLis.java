/*
 * Callback asking to delete one attached file, given together with a position.
 */
package com.bribetor.mainmodule.work.listener;

import com.bribetor.mainmodule.work.model.ApplyInitModel;

public interface OnFileDeleteClickLis {
    void onDeleteClick(ApplyInitModel.UpProMaterialsBean.UpProMaterialAttachsBean attachsBean, int position);
}
