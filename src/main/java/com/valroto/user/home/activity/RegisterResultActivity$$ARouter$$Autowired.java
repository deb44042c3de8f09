/*
 * Fills a RegisterResultActivity's fields from the extras of the intent that started it: two
 * strings and one int. inject must run before those fields are read, as in the activity's
 * initWidget.
 */
package com.valroto.user.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RegisterResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RegisterResultActivity substitute = (RegisterResultActivity)target;
    substitute.apk_url = substitute.getIntent().getStringExtra("apk_url");
    substitute.down_url = substitute.getIntent().getStringExtra("down_url");
    // If the extra is absent, the field keeps its current value, 0 for a fresh activity; a missing
    // string extra instead yields null.
    substitute.android_check = substitute.getIntent().getIntExtra("android_check", substitute.android_check);
  }
}
