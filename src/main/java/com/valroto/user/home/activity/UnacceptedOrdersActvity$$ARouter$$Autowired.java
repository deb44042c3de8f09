/*
 * Sets the activity's order_sn field from the launching Intent's "order_sn" string extra when
 * ARouter injects the target. The target must be an UnacceptedOrdersActvity, or the cast fails.
 */
package com.valroto.user.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UnacceptedOrdersActvity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UnacceptedOrdersActvity substitute = (UnacceptedOrdersActvity)target;
    // A missing extra leaves order_sn null.
    substitute.order_sn = substitute.getIntent().getStringExtra("order_sn");
  }
}
