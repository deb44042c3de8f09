/*
 * Lets the user edit a free-text note and return it to the caller. The injected extra prefills the
 * input. Confirm returns the edited text under the "extra" key with RESULT_OK. Leaving through the
 * title bar's back button finishes without setting a result, so the caller receives Android's
 * default cancelled result.
 */
package com.valroto.user.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.valroto.user.R;
import com.valroto.user.component_base.base.mvc.BaseMvcAcitivity;
import com.valroto.user.titlebar.widget.CommonTitleBar;

@Route(path = "/home/OrderExtraActivity")
public class OrderExtraActivity extends BaseMvcAcitivity {

    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.et_extra)
    EditText etExtra;
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;

    @Autowired
    String extra;

    @Override
    public int getContentId() {
        return R.layout.activity_order_extra;
    }

    @Override
    protected void initWidget() {
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
        // A null or empty note leaves the input blank.
        if (!TextUtils.isEmpty(extra)) {
            etExtra.setText(extra);
        }
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is returned even when empty, so the caller can receive "" as a cleared
                // note.
                String s = etExtra.getText().toString();
                Intent it = new Intent();
                it.putExtra("extra", s);
                setResult(RESULT_OK, it);
                finish();
            }
        });
    }

    @Override
    protected void processLogic() {

    }
}
