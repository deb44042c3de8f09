/*
 * Shows the registration result screen using apk_url, down_url and android_check, which the
 * matching Autowired class fills from the starting intent. initWidget wires three actions: the
 * back button closes the screen, the copy button puts apk_url on the clipboard, and the download
 * button passes down_url to whatever app handles a VIEW intent for that URI. android_check then
 * decides whether the download button stays visible.
 */
package com.valroto.user.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.valroto.user.R;
import com.valroto.user.component_base.base.mvc.BaseMvcAcitivity;
import com.valroto.user.component_base.util.utilcode.util.ClipboardUtils;
import com.valroto.user.component_base.util.utilcode.util.ToastUtils;
import com.valroto.user.titlebar.widget.CommonTitleBar;

/**
 * @description: 注册结果
 */
@Route(path = "/home/RegisterResultActivity")
public class RegisterResultActivity extends BaseMvcAcitivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_copy)
    TextView tv_copy;
    @BindView(R.id.tv_download)
    TextView tv_download;
    /**
     * Package-private so the injector can assign it; a null or empty value turns the copy button
     * into a no-op.
     */
    String apk_url;
    String down_url;
    int android_check;

    @Override
    public int getContentId() {
        return R.layout.activity_register_result;
    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    protected void initWidget() {
        titleBar.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A missing extra gives null here, and TextUtils.isEmpty treats null like empty,
                // so the click ends without copying or showing a toast.
                if (TextUtils.isEmpty(apk_url)) return;
                ClipboardUtils.copyText(apk_url);
                ToastUtils.showShort("复制成功");
            }
        });
        tv_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(down_url)) return;
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // The address is parsed as given and handed on unchanged, with no check of its
                // scheme.
                Uri url = Uri.parse(down_url);
                intent.setData(url);
                startActivity(intent);
            }
        });

        // Only 1 hides the download button; 0, 2 and any other value leave it as the layout
        // defines it.
        switch (android_check){
            case 0:
            case 2:
                break;
            case 1:
                tv_download.setVisibility(View.GONE);
                break;

        }
    }

    @Override
    protected void processLogic() {

    }
}
