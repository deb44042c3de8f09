/*
 * Copies the intent extras order_sn, money, str and orderType into the matching PayActivity fields
 * when ARouter injects the activity, before the activity reads them.
 */
package com.valroto.user.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayActivity substitute = (PayActivity)target;
    substitute.order_sn = substitute.getIntent().getStringExtra("order_sn");
    substitute.money = substitute.getIntent().getStringExtra("money");
    substitute.str = substitute.getIntent().getStringExtra("str");
    // Passing the field as the default means a missing orderType extra leaves the field at its
    // current value, which is 0 unless set earlier.
    substitute.orderType = substitute.getIntent().getIntExtra("orderType", substitute.orderType);
  }
}
