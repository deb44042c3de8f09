/*
 * Copies the "temporary_id" string extra from the launching intent into GoodsTypeActivity's field
 * when ARouter injects it, so the activity has the id before its widgets load data.
 */
package com.valroto.user.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoodsTypeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsTypeActivity substitute = (GoodsTypeActivity)target;
    substitute.temporary_id = substitute.getIntent().getStringExtra("temporary_id");
  }
}
