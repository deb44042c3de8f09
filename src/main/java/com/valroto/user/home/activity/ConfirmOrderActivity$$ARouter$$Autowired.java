/*
 * Copies the extras of the Intent that launched ConfirmOrderActivity into that activity's
 * @Autowired fields when ARouter injects into it.
 */
package com.valroto.user.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ConfirmOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConfirmOrderActivity substitute = (ConfirmOrderActivity)target;
    // Each string field is read directly from the Intent, so an extra that is absent leaves the
    // field null.
    substitute.temporary_id = substitute.getIntent().getStringExtra("temporary_id");
    substitute.timeStr = substitute.getIntent().getStringExtra("timeStr");
    substitute.timeLong = substitute.getIntent().getStringExtra("timeLong");
    // The int has to take a default, and the field's own current value is used, so a missing
    // "type" extra leaves type unchanged.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
