/*
 * Fills OrderExtraActivity's extra field from the launching intent's "extra" string when inject is
 * called. The target is cast to OrderExtraActivity, so any other object throws ClassCastException.
 */
package com.valroto.user.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderExtraActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderExtraActivity substitute = (OrderExtraActivity)target;
    // A missing "extra" key leaves the field null.
    substitute.extra = substitute.getIntent().getStringExtra("extra");
  }
}
