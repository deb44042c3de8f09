/*
 * Fills the activity's temporary_id from the launching Intent's string extra under the same key,
 * after fetching the router's SerializationService; inject casts its target to
 * DanWeiGoodsTypeActivity, so it must be handed that activity.
 */
package com.valroto.user.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DanWeiGoodsTypeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DanWeiGoodsTypeActivity substitute = (DanWeiGoodsTypeActivity)target;
    substitute.temporary_id = substitute.getIntent().getStringExtra("temporary_id");
  }
}
