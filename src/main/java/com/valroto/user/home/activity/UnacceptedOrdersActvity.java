/*
 * Shows one order's details. processLogic passes the injected order_sn to the presenter, and the
 * presenter's getDataSuccess callback stores the returned bean. That callback then refills the
 * passing-point list and fills the start, end, price and contact views. The stored bean gates the
 * copy and share actions, which do nothing until it arrives. Sharing sends the bean's code_url
 * image through the share SDK, and shareListener reports the outcome as toasts. The fee link opens
 * the /home/FeesDescription route with the same order number and type "2".
 */
package com.valroto.user.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valroto.user.arouter.Router;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.valroto.user.R;
import com.valroto.user.component_base.base.mvp.BaseMvpAcitivity;
import com.valroto.user.component_base.util.utilcode.util.AppUtils;
import com.valroto.user.component_base.util.utilcode.util.ClipboardUtils;
import com.valroto.user.component_base.util.utilcode.util.ToastUtils;
import com.valroto.user.home.adapter.TuJingOrderDetails2Adapter;
import com.valroto.user.home.bean.DanWeiOrderInfoBean;
import com.valroto.user.home.mvp.contract.UnacceptOrderContract;
import com.valroto.user.home.mvp.presenter.UnacceptOrderPresenter;
import com.valroto.user.titlebar.widget.CommonTitleBar;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/home/UnacceptedOrdersActvity", extras = Router.NEED_LOGIN)
public class UnacceptedOrdersActvity extends BaseMvpAcitivity<UnacceptOrderContract.View, UnacceptOrderContract.Presenter> implements UnacceptOrderContract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_send_address)
    TextView tvStAddress;
    @BindView(R.id.tv_send_address_info)
    TextView tvStAddressInfo;
    @BindView(R.id.tv_send_content)
    TextView tv_send_content;
    @BindView(R.id.tv_start_cir)
    TextView tv_start_cir;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_end_cir)
    TextView tv_end_cir;
    @BindView(R.id.tv_receive_address)
    TextView tvEnAddress;
    @BindView(R.id.tv_receive_address_info)
    TextView tvEnAddressInfo;
    @BindView(R.id.tv_receive_content)
    TextView tv_receive_content;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_chexing)
    TextView tv_chexing;
    @BindView(R.id.tv_ewai_xuqiu)
    TextView tv_ewai_xuqiu;
    @BindView(R.id.tv_beizhu)
    TextView tv_beizhu;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.iv_erweima)
    ImageView iv_erweima;

    /**
     * Built over listPassing itself, so getDataSuccess refreshes it by changing that list in place
     * and notifying the adapter, never by replacing the list reference.
     */
    TuJingOrderDetails2Adapter adapter;
    List<DanWeiOrderInfoBean.PassingDTO> listPassing = new ArrayList<>();
    /**
     * Null until getDataSuccess runs; the share branch of the title bar listener and toCopy both
     * check it before use.
     */
    DanWeiOrderInfoBean orderBean;
    /**
     * Set by the generated injector from the "order_sn" extra; null if the caller did not pass
     * one.
     */
    @Autowired
    String order_sn;
    private String text;

    @Override
    protected void initWidget() {

        titleBar.setListener((view, action, data) -> {
            // 2: left button, 3: right text (share)
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            } else if (action == CommonTitleBar.ACTION_RIGHT_TEXT && orderBean != null) {
                // The share goes only to SHARE_MEDIA.WEIXIN, so it stops with a toast when the
                // WeChat package is not installed. Before the order has loaded there is nothing to
                // share.
                if(!AppUtils.isAppInstalled("com.tencent.mm")){
                    ToastUtils.showShort("本地需要安装微信客户端");
                    return;
                }
                shareImg();
            }
        });
        // getDataSuccess uses this adapter, so it relies on initWidget having run first.
        adapter = new TuJingOrderDetails2Adapter(listPassing);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

    }

    /**
     * Shares the same code_url that getDataSuccess loads into iv_erweima, to a single platform.
     * Callers must ensure orderBean is non-null, as the title bar listener does.
     */
    public void shareImg() {
        UMImage image = new UMImage(this, orderBean.getCode_url());
        new ShareAction(UnacceptedOrdersActvity.this).withMedia(image).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
    }

    /**
     * Only reports the outcome to the user: onStart does nothing, and onError also logs the
     * throwable.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showShort("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showShort("分享失败");
            Log.e("123123", t.toString());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showShort("分享取消");
        }
    };

    @Override
    protected void processLogic() {
        // Only requests the order; the view is filled later, when the presenter calls
        // getDataSuccess.
        getPresenter().getData(order_sn);
    }

    /**
     * Uses the injected order_sn rather than the loaded bean, so this link works even before the
     * order has loaded.
     */
    @OnClick({R.id.tv_shuo})
    public void toShuo() {
        ARouter.getInstance()
                .build("/home/FeesDescription")
                .withString("order_sn", order_sn)
                .withString("type", "2")
                .navigation();
    }

    @OnClick({R.id.tv_copy})
    public void toCopy() {
        // Copies the order number from the loaded bean, not the injected extra, so nothing is
        // copied before the order has loaded.
        if (orderBean == null) {
            return;
        }
        ClipboardUtils.copyText(orderBean.getOrder_sn());
        ToastUtils.showShort("复制成功");
    }



    @Override
    public UnacceptOrderContract.Presenter createPresenter() {
        return new UnacceptOrderPresenter();
    }

    @Override
    public UnacceptOrderContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_unaccept_order;
    }

    /**
     * getPassing(), getStart() and getEnd() must be non-null, because each is dereferenced without
     * a check.
     */
    @Override
    public void getDataSuccess(DanWeiOrderInfoBean orderBean) {
        this.orderBean = orderBean;
        listPassing.clear();
        listPassing.addAll(orderBean.getPassing());
        adapter.notifyDataSetChanged();
        tvOrderSn.setText(orderBean.getOrder_sn());
        tvPrice.setText(orderBean.getMoney());
        tvTime.setText(orderBean.getCreate_time());
        tvStAddress.setText(orderBean.getStart().getLocal());
        // Address and floor are joined with no separator: address "Road 5" and floor "3F" display
        // as "Road 53F".
        tvStAddressInfo.setText(orderBean.getStart().getAddress() + orderBean.getStart().getFloor());
        // Name and mobile are separated by two spaces, for example "Li  13800000000".
        tv_send_content.setText(orderBean.getStart().getContact_man() + "  " + orderBean.getStart().getContact_mobile());
        // Only an is_arrive of exactly "1" greys out the start marker and its texts. Any other
        // value, null included, gets the active colours, and calling equals on the literal keeps a
        // null from throwing.
        if ("1".equals(orderBean.getStart().getIs_arrive())) {
            tv_start_cir.setBackgroundResource(R.drawable.bg_circle_gray999);
            tvStAddress.setTextColor(getResources().getColor(R.color.color_999999));
            tvStAddressInfo.setTextColor(getResources().getColor(R.color.color_999999));
            tv_send_content.setTextColor(getResources().getColor(R.color.color_999999));
        } else {
            tv_start_cir.setBackgroundResource(R.drawable.bg_circle_black);
            tvStAddress.setTextColor(getResources().getColor(R.color.black));
            tvStAddressInfo.setTextColor(getResources().getColor(R.color.color_666666));
            tv_send_content.setTextColor(getResources().getColor(R.color.color_666666));
        }
        tvEnAddress.setText(orderBean.getEnd().getLocal());
        tvEnAddressInfo.setText(orderBean.getEnd().getAddress() + orderBean.getEnd().getFloor());
        tv_receive_content.setText(orderBean.getEnd().getContact_man() + "  " + orderBean.getEnd().getContact_mobile());
        // Same rule as the start point, except that a point not yet reached gets a yellow circle
        // instead of a black one.
        if ("1".equals(orderBean.getEnd().getIs_arrive())) {
            tv_end_cir.setBackgroundResource(R.drawable.bg_circle_gray999);
            tvEnAddress.setTextColor(getResources().getColor(R.color.color_999999));
            tvEnAddressInfo.setTextColor(getResources().getColor(R.color.color_999999));
            tv_receive_content.setTextColor(getResources().getColor(R.color.color_999999));
        } else {
            tv_end_cir.setBackgroundResource(R.drawable.bg_circle_yellow);
            tvEnAddress.setTextColor(getResources().getColor(R.color.black));
            tvEnAddressInfo.setTextColor(getResources().getColor(R.color.color_666666));
            tv_receive_content.setTextColor(getResources().getColor(R.color.color_666666));
        }

        tv_chexing.setText(orderBean.getCar_title());
        tv_ewai_xuqiu.setText(orderBean.getExtra());
        tv_beizhu.setText(orderBean.getNote());
        tv_phone.setText(orderBean.getContact_mobile());

        // Glide loads the code image asynchronously, tied to this activity's lifecycle.
        Glide.with(UnacceptedOrdersActvity.this).load(orderBean.getCode_url()).into(iv_erweima);

    }
}
