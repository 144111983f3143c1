/*
 * Callback asking to preview one attached file.
 */
package com.bribetor.mainmodule.work.listener;

import com.bribetor.mainmodule.work.model.ApplyInitModel;

public interface OnFilePreviewClickLis {
    void onPreviewClick(ApplyInitModel.UpProMaterialsBean.UpProMaterialAttachsBean attachsBean);
}
