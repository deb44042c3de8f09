package com.valroto.user.home.viewholder;

import android.content.Context;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.valroto.user.R;

/**
 * Edits the contact phone of an order. Confirm hands the typed number (possibly empty) to
 * onContent and closes; "通讯录" asks the screen to open the contact picker, whose number comes
 * back through setPhone while the popup is open.
 */
public class CustomPhonePopup extends CenterPopupView {
    private final String phone;
    private final OnContentListener listener;
    private EditText etPhone;

    public CustomPhonePopup(@NonNull Context context, String phone, OnContentListener listener) {
        super(context);
        this.phone = phone;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_phone;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        etPhone = findViewById(R.id.et_phone);
        etPhone.setText(phone);
        findViewById(R.id.tv_book).setOnClickListener(v -> listener.onBook());
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            listener.onContent(etPhone.getText().toString().trim());
            dismiss();
        });
    }

    public void setPhone(String phone) {
        etPhone.setText(phone);
    }

    public interface OnContentListener {
        void onContent(String phone);

        void onBook();
    }
}
