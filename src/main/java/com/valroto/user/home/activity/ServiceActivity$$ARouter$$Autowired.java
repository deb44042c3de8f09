/*
 * Copies the temporary_id string extra from the starting intent into a ServiceActivity field,
 * which the activity passes to both of its presenter calls. A missing extra leaves the field null.
 */
package com.valroto.user.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ServiceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ServiceActivity substitute = (ServiceActivity)target;
    substitute.temporary_id = substitute.getIntent().getStringExtra("temporary_id");
  }
}
