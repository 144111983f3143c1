package com.bribetor.mainmodule.mine.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribetor.baselib.service.AuthLevelService;

/**
 * ARouter's injector for AddCertificateView. authLevelService is assigned directly here, so that
 * field must stay non-private.
 */
public class AddCertificateView$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddCertificateView substitute = (AddCertificateView)target;
    // Resolved from the route on each inject call, not cached in this class.
    substitute.authLevelService = (AuthLevelService) ARouter.getInstance().build("/login/service").navigation();
  }
}
