/*
 * Copies the money, couponId and temporary_id string extras from a CouponsActivity's launching
 * Intent into its same-named fields when ARouter injects it. An extra that is absent from the
 * Intent leaves its field null.
 */
package com.valroto.user.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CouponsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes target is a CouponsActivity; passing any other object throws
    // ClassCastException here.
    CouponsActivity substitute = (CouponsActivity)target;
    substitute.money = substitute.getIntent().getStringExtra("money");
    substitute.couponId = substitute.getIntent().getStringExtra("couponId");
    substitute.temporary_id = substitute.getIntent().getStringExtra("temporary_id");
  }
}
