package com.bribetor.baselib.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The subscription module's default-matter service, looked up at "/subscribe/saveDefault". */
public interface IDefaultMatter extends IProvider {
}
