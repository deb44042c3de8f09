/*
 * Copies the money intent extra into PayActivity2.money during ARouter injection; it is the only
 * field this injector fills.
 */
package com.valroto.user.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayActivity2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayActivity2 substitute = (PayActivity2)target;
    // money is null when the caller sent no money extra.
    substitute.money = substitute.getIntent().getStringExtra("money");
  }
}
