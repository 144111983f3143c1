package com.bribetor.baselib.service;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 认证等级提升
 */
public interface AuthLevelService extends IProvider {

    /**
     * 三级认证：实名认证（身份证）
     */
    void threeAuthLevel(Activity activity);

    /**
     * 四级认证：人脸识别，结果回到 activity 的 onActivityResult(requestCode)
     */
    void fourAuthLevel(Activity activity, int requestCode);
}
