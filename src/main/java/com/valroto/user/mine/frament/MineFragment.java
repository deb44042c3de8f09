/*
 * Shows the account page: avatar, nickname, mobile, balance and two four-column grids of shortcut
 * entries, all loaded by the presenter on each resume and applied in getDataSussess. Taps on
 * either grid go through itemClick. It sends users without an access token to the login route;
 * otherwise it dispatches on the entry's type string to a screen, a share dialog or the camera
 * scanner. Sharing and scanning finish asynchronously. getShareSuccess and shareListener close the
 * shared loadingDialog, and scan results return through onActivityResult with QR_CODE_CODE.
 */
package com.valroto.user.mine.frament;

import android.Manifest;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.qrcode.QRCodeActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.valroto.user.R;
import com.valroto.user.base.App;
import com.valroto.user.bean.MineMessBean;
import com.valroto.user.component_base.base.mvp.BaseMvpFragment;
import com.valroto.user.component_base.util.utilcode.util.AppUtils;
import com.valroto.user.component_base.util.utilcode.util.ToastUtils;
import com.valroto.user.component_base.widget.CircleImageView.CircleImageView;
import com.valroto.user.dialog.CustomLoadingDialog;
import com.valroto.user.home.activity.CollectionDriverActivity;
import com.valroto.user.home.activity.LookUpActivity;
import com.valroto.user.home.activity.UnitChargeActivity;
import com.valroto.user.mine.activity.CashActivity;
import com.valroto.user.mine.activity.KeFuActivity;
import com.valroto.user.mine.activity.MessageActivity;
import com.valroto.user.mine.activity.MyAddressActivity;
import com.valroto.user.mine.activity.MyConponsActivity;
import com.valroto.user.mine.activity.MyInfoActivity;
import com.valroto.user.mine.activity.PackActivity;
import com.valroto.user.mine.activity.SettingActivity;
import com.valroto.user.mine.activity.YiJianActivity;
import com.valroto.user.mine.adapter.MineGNAdapter;
import com.valroto.user.mine.adapter.MineOtherAdapter;
import com.valroto.user.mine.bean.InviteFriendBean;
import com.valroto.user.mine.bean.ScanResultBean;
import com.valroto.user.mine.mvp.contract.MineFragmentContract;
import com.valroto.user.mine.mvp.presenter.MineFragmentPresenter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

public class MineFragment extends BaseMvpFragment<MineFragmentContract.View, MineFragmentContract.Presenter> implements MineFragmentContract.View {


    @BindView(R.id.civ_head)
    CircleImageView civ_head;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_phone)
    TextView tv_phone;

    @BindView(R.id.tv_yue)
    TextView tv_yue;

    @BindView(R.id.rv_convenient)
    RecyclerView rv_convenient;

    @BindView(R.id.rv_other)
    RecyclerView rv_other;

    @BindView(R.id.tv_cash)
    TextView tvCash;
    /**
     * Backing lists for the two grids. Each click handler reads its list by position, and
     * getDataSussess refills both in place so the adapters show the new rows after
     * notifyDataSetChanged.
     */
    List<MineMessBean.FastBean> listFast = new ArrayList<>();
    List<MineMessBean.OtherBean> listOther = new ArrayList<>();
    MineGNAdapter adapter;
    MineOtherAdapter otherAdapter;

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void initWidget() {
        initAdapter();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Runs the base setup first, then applies this page's own status bar color on top of it.
        ImmersionBar.with(this).statusBarColor(R.color.color_ff6503).init();
    }
    public void initAdapter() {
        adapter = new MineGNAdapter(listFast);
        // Both grids use four columns, so entries wrap every four: for example, six entries give
        // rows of four and two.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        rv_convenient.setLayoutManager(manager);
        rv_convenient.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's type and link_url alone decide where itemClick goes.
                itemClick(listFast.get(position).getType(), listFast.get(position).getLink_url());
            }
        });
        otherAdapter = new MineOtherAdapter(listOther);
        GridLayoutManager otherManager = new GridLayoutManager(getContext(), 4);
        rv_other.setLayoutManager(otherManager);
        rv_other.setAdapter(otherAdapter);
        otherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                itemClick(listOther.get(position).getType(), listOther.get(position).getLink_url());
            }
        });
        // Withdrawing needs a login: with no access token the login route opens instead of
        // CashActivity.
        tvCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(App.getModel().getAccess_token())) {
                    ARouter.getInstance()
                            .build("/entrance/LoginActivity")
                            .navigation();
                }else {
                    gotoActivity(CashActivity.class);
                }
            }
        });
    }

    /**
     * Every entry is gated by login: an empty access token opens the login route and returns
     * before any type is checked. type must not be null, since switching on a null String throws
     * NullPointerException. Types are the strings "1" to "14", and any other value matches no case
     * and does nothing.
     */
    public void itemClick(String type, String link_url) {
        if (TextUtils.isEmpty(App.getModel().getAccess_token())) {
            ARouter.getInstance()
                    .build("/entrance/LoginActivity")
                    .navigation();
            return;
        }
        switch (type) {
            case "1"://包裹
                gotoActivity(PackActivity.class);
                break;
            case "2"://优惠券
                gotoActivity(MyConponsActivity.class);
                break;
            // Type "3" routes to CommonRouteActivity, passing that screen its own type extra "1".
            case "3":
                ARouter.getInstance()
                        .build("/mine/CommonRouteActivity")
                        .withString("type","1")
                        .navigation();
                break;
            case "4"://收货地址
                gotoActivity(MyAddressActivity.class);
                break;
            case "5"://收藏司机
                gotoActivity(CollectionDriverActivity.class);
                break;
            case "6"://分享好友
                // Shows a centered dialog with two choices that request share data with different
                // arguments: "1" for tv_user, "2" for tv_driver. Each choice closes the dialog and
                // shows the loading dialog until getShareSuccess or shareListener dismisses it.
                AnyLayer.dialog(requireContext())
                        .contentView(R.layout.pop_share)
                        .backgroundColorRes(R.color.dialog_bg)
                        .gravity(Gravity.CENTER)
                        .onClick(new Layer.OnClickListener() {
                            @Override
                            public void onClick(Layer layer, View v) {
                                mPresenter.getShare("1");
                                layer.dismiss();
                                // Created on the first share and reused afterwards, so every
                                // dismiss call acts on this same instance.
                                if (loadingDialog == null) {
                                    loadingDialog = new CustomLoadingDialog(requireContext(), "加载中");
                                }
                                loadingDialog.show();
                            }
                        }, R.id.tv_user)
                        .onClick(new Layer.OnClickListener() {
                            @Override
                            public void onClick(Layer layer, View v) {
                                mPresenter.getShare("2");
                                layer.dismiss();
                                if (loadingDialog == null) {
                                    loadingDialog = new CustomLoadingDialog(requireContext(), "加载中");
                                }
                                loadingDialog.show();
                            }
                        }, R.id.tv_driver)
                        .show();
                break;
            case "7":
                // link_url is parsed as an int here. A positive value such as "3" opens
                // LookUpActivity, and "0" or below opens the add screen. A non-numeric value
                // throws NumberFormatException.
                if (Integer.parseInt(link_url) > 0) {
                    gotoActivity(LookUpActivity.class);
                } else {
                    ARouter.getInstance()
                            .build("/home/AddLookUpActivity")
                            .navigation();
                }
                break;
            case "8"://联系客服
                gotoActivity(KeFuActivity.class);
                break;
            case "9"://成为司机
                ARouter.getInstance()
                        .build("/home/DriverEnterActivity")
                        .navigation();
                break;
            case "10"://计价方法
                gotoActivity(UnitChargeActivity.class);
                break;
            case "11"://意见反馈
                gotoActivity(YiJianActivity.class);
                break;
            case "12"://我的消息
                gotoActivity(MessageActivity.class);
                break;
            case "13"://设置
                gotoActivity(SettingActivity.class);
                break;
            case "14"://扫一扫
                Resources resources = getResources();
                Integer[] colors = new Integer[]{
                        resources.getColor(R.color.scan_side),
                        resources.getColor(R.color.scan_partial),
                        resources.getColor(R.color.scan_middle)
                };
                List<Integer> cornerColors = Arrays.asList(colors);
                // requestEach emits one result per requested permission. Only a granted camera
                // permission opens the scanner, whose result returns with QR_CODE_CODE; a denial
                // does nothing.
                rxPermissions
                        .requestEach(Manifest.permission.CAMERA)
                        .subscribe(permission -> {
                            if (permission.granted) {
                                Intent intent = new Intent(getContext(), QRCodeActivity.class);
                                startActivityForResult(intent, QR_CODE_CODE);
                            }
                        });
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This branch runs only when the returned result code equals QR_CODE_CODE, and a null
        // Intent returns early.
        switch (resultCode) {
            case QR_CODE_CODE:
                if (data == null)
                    return;
                if (resultCode == QR_CODE_CODE && data != null) {
                    // The scanner hands back its decoded text in the "result" extra.
                    String result = data.getStringExtra("result");
                    Log.e("aaaaaa", result);
                    // The scan result is JSON. An empty type, or a text that is not JSON (such as a
                    // web link), shows an "unsupported" toast, and other unmatched non-empty types
                    // are ignored.
                    Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
                    ScanResultBean bean;
                    try {
                        bean = gson.fromJson(result, ScanResultBean.class);
                    } catch (JsonSyntaxException e) {
                        // Replacing the failed parse with a new bean lets the type check below run
                        // instead of the exception escaping.
                        bean = new ScanResultBean();
                    }
                    String type = bean.getType();
                    if (TextUtils.isEmpty(type)){
                        ToastUtils.showShort("不支持的类型");
                    }else if ("2".equals(type)){
                        ARouter.getInstance()
                                .build("/home/DriverInfoActivity")
                                .withString("driver_id",bean.getDriver_id())
                                .navigation();
                    }else if ("3".equals(type)){
                        ARouter.getInstance()
                                .build("/home/PayActivity")
                                .withString("order_sn",bean.getOrder_info().getOrder_sn())
                                .withString("money",bean.getOrder_info().getMoney())
                                .withString("str",bean.getOrder_info().getStr())
                                .withInt("orderType",2)
                                .navigation();
                    }
                } else {
                    showToast("扫码解析失败");
                }
                break;
        }
    }

    @Override
    public MineFragmentContract.Presenter createPresenter() {
        return new MineFragmentPresenter();
    }

    @Override
    public MineFragmentContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume keeps login state, balance and grids current after changes made
        // on other screens.
        getPresenter().getData();
    }

    @OnClick(R.id.ll_basic)
    public void toBasic() {
        // Same login gate as itemClick and the cash button.
        if (TextUtils.isEmpty(App.getModel().getAccess_token())) {
            ARouter.getInstance()
                    .build("/entrance/LoginActivity")
                    .navigation();
        } else {
            gotoActivity(MyInfoActivity.class);
        }
    }

    @Override
    public void getDataSussess(MineMessBean bean) {
        // Glide loads the avatar asynchronously into civ_head.
        Glide.with(mContext).load(bean.getAvatar()).into(civ_head);
        tv_name.setText(bean.getNickname());
        tv_phone.setText(bean.getMobile());
        tv_yue.setText(bean.getMoney());

        // Refilling in place keeps the list objects the click handlers index, then the adapter
        // redraws.
        listFast.clear();
        listFast.addAll(bean.getFast());
        adapter.notifyDataSetChanged();

        listOther.clear();
        listOther.addAll(bean.getOther());
        otherAdapter.notifyDataSetChanged();

        // This runs after the real values are set, so when need_login is "1" the placeholder texts
        // replace the nickname and mobile.
        if ("1".equals(bean.getNeed_login())) {
            tv_name.setText("未登录");
            tv_phone.setText("请先登录");
        }
    }

    /**
     * Request code passed to startActivityForResult for the scanner and matched in
     * onActivityResult.
     */
    public static final int QR_CODE_CODE = 4369;

    @Override
    public void getShareSuccess(InviteFriendBean bean) {
        // Sharing goes to WeChat only. Without its app installed, the loading dialog must be
        // closed here because shareListener will never be called.
        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
            showToast("本地需要安装微信客户端");
            if (loadingDialog != null && loadingDialog.isShowing())
                loadingDialog.dismiss();
            return;
        }
        UMImage image = new UMImage(requireContext(), bean.getPoster_img());
        new ShareAction(requireActivity())
                .withMedia(image)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .share();
    }

    /**
     * Shared by the share dialog buttons, getShareSuccess and shareListener; it stays null until
     * the first share request.
     */
    private CustomLoadingDialog loadingDialog;
    /**
     * Every callback closes the loading dialog if it is showing. onStart closes it as soon as
     * sharing begins, and errors and cancels also show a toast.
     */
    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            showToast("分享失败");
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            showToast("分享取消");
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    };
}
