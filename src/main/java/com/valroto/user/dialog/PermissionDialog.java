/*
 * Asks the user, in a centered popup, to allow a group of runtime permissions chosen by type, then
 * requests them through RxPermissions. onCreate fills the title and message from the type and
 * wires the two buttons. Refusing only closes the popup, while authorizing starts the request and
 * closes the popup at once. The system grant dialog and its result come later through the
 * subscription, which reports to OnGrantedClickCallBack. The RxPermissions object is built from
 * the FragmentActivity in the constructor, so the popup needs an activity rather than any Context.
 */
package com.valroto.user.dialog;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.valroto.user.R;
import com.valroto.user.component_base.util.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 权限弹窗
 */
public class PermissionDialog extends CenterPopupView {


    private OnGrantedClickCallBack callBack;
    private RxPermissions rxPermissions;
    private int type;//1定位 2拍照 3存储权限 4定位及存储权限

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_base;
    }


    public PermissionDialog(@NonNull FragmentActivity context, int type, OnGrantedClickCallBack callBack) {
        super(context);
        this.type = type;
        this.callBack = callBack;
        rxPermissions = new RxPermissions(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvContent = findViewById(R.id.tv_text);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView btnCancel = findViewById(R.id.bt_cancel);
        TextView btnConfirm = findViewById(R.id.bt_confirm);
        // A type outside 1 to 4 leaves the label empty, so the message ends right after its fixed
        // prefix, and checkPermission then requests nothing.
        String str = "";
        if (type == 1) {
            str = "定位权限";
        } else if (type == 2) {
            str = "拍照权限";
        } else if (type == 3) {
            str = "存储权限";
        } else if (type == 4) {
            str = "定位权限及存储权限";
        }
        tvTitle.setText(str);
        tvContent.setText("您使用的功能需要申请手机的" + str);
        btnCancel.setText("拒绝");
        btnConfirm.setText("授权");

        btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is only started here; dismissing right after does not wait for the
                // user's answer, which still reaches the callback later.
                checkPermission();
                dismiss();
            }
        });
    }

    /**
     * Each branch calls granted() only when every listed permission is granted. On denial, type 1
     * only shows the toast, while types 2 to 4 also call refuse().
     */
    public void checkPermission() {
        if (type == 1) {
            // Type 1 asks for the storage and phone-state permissions along with both location
            // ones, so all five must be granted for granted() to run.
            rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE
            ).subscribe(aBoolean -> {
                if (aBoolean) {//同意所有权限
                    callBack.granted();
                } else {
                    ToastUtils.showShort("拒绝权限，请前往APP应用设置中打开此权限");
                }
            });
        } else if (type == 2) {
            rxPermissions.request(Manifest.permission.CAMERA).subscribe(aBoolean -> {
                if (aBoolean) {//同意所有权限
                    callBack.granted();
                } else {
                    callBack.refuse();
                    ToastUtils.showShort("拒绝权限，请前往APP应用设置中打开此权限");
                }
            });
        } else if (type == 3) {//存储权限
            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                if (aBoolean) {//同意所有权限
                    callBack.granted();
                } else {
                    callBack.refuse();
                    ToastUtils.showShort("拒绝权限，请前往APP应用设置中打开此权限");
                }
            });
        } else if (type == 4) {//定位及存储权限
            // Type 4 requests the same location and storage pairs as types 1 and 3 together,
            // without phone state.
            rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                if (aBoolean) {//同意所有权限
                    callBack.granted();
                } else {
                    callBack.refuse();
                    ToastUtils.showShort("拒绝权限，请前往APP应用设置中打开此权限");
                }
            });
        }
    }

    /**
     * Neither method runs when the user taps the refuse button in this popup; only the answer to
     * the system permission request triggers them.
     */
    public interface OnGrantedClickCallBack {
        public void granted();

        public void refuse();
    }
}
