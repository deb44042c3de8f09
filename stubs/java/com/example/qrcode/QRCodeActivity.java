/*
 * Stand-in for the QR scanner module (com.example.qrcode.QRCodeActivity), which needs a camera: the user types the
 * code's text instead, and confirming returns it as the scan result (result code 4369, extra "result") as
 * MineFragment reads it. Views: android.R.id.edit and android.R.id.button1.
 */
package com.example.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class QRCodeActivity extends Activity {
    private static final int RESULT_SCANNED = 4369;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText input = new EditText(this);
        input.setId(android.R.id.edit);
        input.setHint("扫码内容");
        Button confirm = new Button(this);
        confirm.setId(android.R.id.button1);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            setResult(RESULT_SCANNED, new Intent().putExtra("result", input.getText().toString()));
            finish();
        });
        layout.addView(input);
        layout.addView(confirm);
        setContentView(layout);
    }
}
