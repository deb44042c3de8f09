/*
 * Copies four string extras from the launching intent into LookUpActivity's fields when ARouter
 * injects it. Type selects how the screen behaves; temporary_id, invoice_money and invoice_percent
 * are only forwarded when type is "1". An absent extra leaves its field null.
 */
package com.valroto.user.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LookUpActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LookUpActivity substitute = (LookUpActivity)target;
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.temporary_id = substitute.getIntent().getStringExtra("temporary_id");
    substitute.invoice_money = substitute.getIntent().getStringExtra("invoice_money");
    substitute.invoice_percent = substitute.getIntent().getStringExtra("invoice_percent");
  }
}
