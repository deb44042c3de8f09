/*
 * Injects ARouter route parameters into an OrderInfoActivity: inject casts the target and copies
 * the launching Intent's "order_sn" string extra into its order_sn field, after fetching the
 * serialization service from the router.
 */
package com.valroto.user.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderInfoActivity substitute = (OrderInfoActivity)target;
    substitute.order_sn = substitute.getIntent().getStringExtra("order_sn");
  }
}
