/*
 * Runs the withdrawal screen: it loads the balance, the WeChat and Alipay binding states and the
 * saved bank cards through the presenter, and lets the user pick a payout method, bind it and
 * submit an amount. Every presenter reply lands in a callback here. getDataSuccess caches the
 * server state in fields that the click handler and the card popup read later, and each bind or
 * cash success triggers a fresh getData. WeChat binding takes two Umeng steps: OAuth first, then a
 * profile fetch. Alipay binding first gets an auth string from the presenter, then runs the
 * blocking SDK call on a worker thread and returns its result through mHandler.
 */
package com.valroto.user.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valroto.user.arouter.Router;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.AuthTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valroto.user.R;
import com.valroto.user.component_base.base.mvp.BaseMvpAcitivity;
import com.valroto.user.component_base.util.utilcode.util.AppUtils;
import com.valroto.user.component_base.util.utilcode.util.ToastUtils;
import com.valroto.user.mine.adapter.PopCardItemAdapter;
import com.valroto.user.mine.bean.BindAliInfoBean;
import com.valroto.user.mine.bean.CashInfoBean;
import com.valroto.user.mine.mvp.contract.CashContract;
import com.valroto.user.mine.mvp.presenter.CashPresenter;
import com.valroto.user.util.AuthResult;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import per.goweii.anylayer.AnimatorHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

/**
 * 提现
 */
@Route(path = "/mine/CashActivity", extras = Router.NEED_LOGIN)
public class CashActivity extends BaseMvpAcitivity<CashContract.View, CashContract.Presenter> implements CashContract.View {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_cash_detail)
    TextView tvCashDetail;
    @BindView(R.id.tv_yu)
    TextView tvYu;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_ali)
    TextView tvAli;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.tv_wx_text)
    TextView tvWxText;
    @BindView(R.id.tv_bind_wx)
    TextView tvBindWx;
    @BindView(R.id.ll_ali)
    LinearLayout llAli;
    @BindView(R.id.tv_ali_text)
    TextView tvAliText;
    @BindView(R.id.tv_bind_ali)
    TextView tvBindAli;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.tv_card_text)
    TextView tvCardText;
    @BindView(R.id.tv_bind_card)
    TextView tvBindCard;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_cash)
    TextView tvCash;
    @BindView(R.id.tv_text)
    TextView tvText;

    /**
     * Balance string as the server sent it; it is shown in tvYu and copied into the input by the
     * "all" button, and it is never parsed as a number here.
     */
    private String money;

    private int type = 1;  //1 微信 2支付宝  3银行卡
    /**
     * Binding flags, where 0 means unbound and any other value counts as bound; the click checks
     * and the label choices only compare against 0.
     */
    private int wxStatus = 0;
    private int aLiStatus = 0;
    private int cardStatus = 0;
    /**
     * The card that a withdrawal to a bank card uses: cardId is sent to the presenter, and
     * cardName plus cardRight form the label, for example "SomeBank (3456)".
     */
    private String cardName;
    private String cardId;
    private String cardRight;

    /**
     * Set only by the popup's add-card button and never cleared, so once the user has opened the
     * add-card screen, every later onResume refetches the data.
     */
    private boolean needRefresh = false;

    //微信
    private UMShareAPI mShareAPI;
    //支付宝
    private static final int SDK_AUTH_FLAG = 2;
    //银行卡列表
    private List<CashInfoBean.BanKListBean> cardBeans = new ArrayList<>();
    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.color_ff6503).init();
    }

    @Override
    protected void initWidget() {

        // First fetch of the screen data; onResume does not repeat it on the first resume because
        // needRefresh starts false.
        mPresenter.getData();
        mShareAPI = UMShareAPI.get(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on return from the add-card screen, so a newly added card appears in cardBeans
        // and in the popup.
        if(needRefresh) {
            mPresenter.getData();
        }
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public CashContract.View createView() {
        return this;
    }

    @Override
    public CashContract.Presenter createPresenter() {
        return new CashPresenter();
    }

    @Override
    public int getContentId() {
        return R.layout.activity_cash;
    }

    @Override
    public void getDataSuccess(CashInfoBean data) {
        // Kept as a string so the "all" button can copy it into the input unchanged.
        money = data.getMoney();
        tvYu.setText("—  可提现余额 " + data.getMoney() + "元  —");
        wxStatus = data.getWechat_status();
        aLiStatus = data.getAlipay_status();
        List<CashInfoBean.BanKListBean> bankList = data.getBank_list();
        // bankList must not be null. When it is empty, cardStatus is reset and the earlier cards
        // are dropped from cardBeans and cardId; cardName and cardRight are not shown then.
        if(bankList.size() > 0){
            // Whenever the list is non-empty, the first card becomes the selection again, which
            // replaces any card picked earlier in the popup.
            cardStatus = 1;
            for(int i = 0 ; i < bankList.size() ; i++){
                if(i == 0){
                    cardName = bankList.get(i).getBank();
                    cardId = bankList.get(i).getId();
                    // Keeps the last four characters of card_nums, so "1234567890123456" gives "
                    // (3456)"; card_nums must hold at least four characters or substring throws.
                    cardRight = " (" + bankList.get(i).getCard_nums().substring(bankList.get(i).getCard_nums().length() -4) + ")";
                    // The is_def flags mark exactly one card, which is what the popup adapter
                    // reads to show the current choice.
                    bankList.get(i).setIs_def(1);
                }else {
                    bankList.get(i).setIs_def(0);
                }
            }
            // The list is cleared and refilled rather than replaced, because the popup adapter is
            // built over this same list object.
            cardBeans.clear();
            cardBeans.addAll(bankList);
        }else {
            cardStatus = 0;
            cardBeans.clear();
            cardId = null;
        }

        // Only the labels of the method selected now are refreshed; the other methods get their
        // labels from the stored status fields when their tab is clicked.
        if(type == 1){
            if(wxStatus == 0){
                tvWxText.setText("绑定微信");
                tvBindWx.setText("绑定");
            }else {
                tvWxText.setText("微信");
                tvBindWx.setText("已绑定");
            }
        }else if(type == 2){
            if(aLiStatus == 0){
                tvAliText.setText("绑定支付宝");
                tvBindAli.setText("绑定");
            }else {
                tvAliText.setText("支付宝");
                tvBindAli.setText("已绑定");
            }
        }else if(type == 3){
            if(cardStatus == 0){
                tvCardText.setText("绑定银行卡");
                tvBindCard.setText("绑定");
            }else {
                tvCardText.setText(cardName + cardRight);
                tvBindCard.setText("更换");
            }
        }

    }

    @Override
    public void bindWxSuccess() {
        // Refetching turns the label into "已绑定", because the server now reports the new WeChat
        // status.
        mPresenter.getData();
    }

    @Override
    public void bindAliSuccess() {
        // Same refresh as for WeChat, done after mPresenter.bindAli succeeds.
        mPresenter.getData();
    }

    @Override
    public void bindAliInfoSuccess(BindAliInfoBean infoBean) {
        // authV2 waits for the user to finish in Alipay, so it runs on a new thread and must not
        // touch views; its result map goes back through mHandler.
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                // 获取授权信息
                AuthTask authTask = new AuthTask(CashActivity.this);
                Map<String, String> result = authTask.authV2(infoBean.getAlipay_auth_info(), true);
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                // Hands the result map to mHandler, which handles it on the main thread where the
                // presenter call and the toasts can run.
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中调用授权
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    @Override
    public void cashSuccess() {
        // Shows the toast and closes the screen right after asking for fresh data.
        mPresenter.getData();
        ToastUtils.showShort("提现申请已提交，请等待处理");
        finish();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // resultStatus 为“9000”且result_code 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // The auth code from the SDK result is what the presenter sends to bind
                        // the account; a successful reply reaches bindAliSuccess.
                        mPresenter.bindAli(authResult.getAuthCode());
                    } else {
                        // 其他状态值则为授权失败
                        Log.e("aaaaaa" , "授权失败--" + authResult);
                        ToastUtils.showShort("支付宝授权失败");

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    @OnClick({R.id.iv_close, R.id.tv_wx, R.id.tv_card, R.id.tv_ali, R.id.tv_all, R.id.tv_bind_wx, R.id.tv_bind_ali, R.id.tv_bind_card, R.id.tv_cash, R.id.tv_cash_detail})
    public void onViewClicked(View view) {
        // Each case below either navigates, switches the payout method, starts a binding flow or
        // submits a withdrawal.
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_cash_detail:
                ARouter.getInstance().build("/mine/CashDetailActivity").navigation();
                break;
            case R.id.tv_all:
                etInput.setText(money);
                // money is null until the first getDataSuccess, which leaves the input empty; the
                // cursor goes to the end of what the input holds.
                etInput.setSelection(etInput.getText().length());
                break;
            case R.id.tv_wx:
                // Selecting a tab sets type, highlights only that tab, shows only its row, and
                // redraws the row's labels from the status field the last fetch stored.
                type = 1;
                tvWx.setTextColor(ContextCompat.getColor(CashActivity.this, R.color.white));
                tvWx.setBackgroundResource(R.drawable.shape_yellow_4);
                tvAli.setTextColor(ContextCompat.getColor(CashActivity.this, R.color.color_333333));
                tvAli.setBackgroundResource(R.drawable.shape_whitef7_4);
                tvCard.setTextColor(ContextCompat.getColor(CashActivity.this, R.color.color_333333));
                tvCard.setBackgroundResource(R.drawable.shape_whitef7_4);
                llAli.setVisibility(View.GONE);
                llWx.setVisibility(View.VISIBLE);
                llCard.setVisibility(View.GONE);
                // The description text is shown only for the bank-card method.
                tvDesc.setVisibility(View.GONE);
                if(wxStatus == 0){
                    tvWxText.setText("绑定微信");
                    tvBindWx.setText("绑定");
                }else {
                    tvWxText.setText("微信");
                    tvBindWx.setText("已绑定");
                }
                break;
            case R.id.tv_ali:
                type = 2;
                tvAli.setTextColor(ContextCompat.getColor(CashActivity.this, R.color.white));
                tvAli.setBackgroundResource(R.drawable.shape_yellow_4);
                tvWx.setTextColor(ContextCompat.getColor(CashActivity.this, R.color.color_333333));
                tvWx.setBackgroundResource(R.drawable.shape_whitef7_4);
                tvCard.setTextColor(ContextCompat.getColor(CashActivity.this, R.color.color_333333));
                tvCard.setBackgroundResource(R.drawable.shape_whitef7_4);
                llWx.setVisibility(View.GONE);
                llAli.setVisibility(View.VISIBLE);
                llCard.setVisibility(View.GONE);
                tvDesc.setVisibility(View.GONE);
                if(aLiStatus == 0){
                    tvAliText.setText("绑定支付宝");
                    tvBindAli.setText("绑定");
                }else {
                    tvAliText.setText("支付宝");
                    tvBindAli.setText("已绑定");
                }
                break;
            case R.id.tv_card:
                type = 3;
                tvCard.setTextColor(ContextCompat.getColor(CashActivity.this, R.color.white));
                tvCard.setBackgroundResource(R.drawable.shape_yellow_4);
                tvAli.setTextColor(ContextCompat.getColor(CashActivity.this, R.color.color_333333));
                tvAli.setBackgroundResource(R.drawable.shape_whitef7_4);
                tvWx.setTextColor(ContextCompat.getColor(CashActivity.this, R.color.color_333333));
                tvWx.setBackgroundResource(R.drawable.shape_whitef7_4);
                llWx.setVisibility(View.GONE);
                llAli.setVisibility(View.GONE);
                llCard.setVisibility(View.VISIBLE);
                tvDesc.setVisibility(View.VISIBLE);
                if(cardStatus == 0){
                    tvCardText.setText("绑定银行卡");
                    tvBindCard.setText("绑定");
                }else {
                    tvCardText.setText(cardName + cardRight);
                    tvBindCard.setText("更换");
                }
                break;
            case R.id.tv_bind_wx:
                if(wxStatus == 0){
                    // Checks for the WeChat client by its package name before starting OAuth,
                    // since the authorization flow opens that app.
                    if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                        Toast.makeText(this, "本地需要安装微信客户端", Toast.LENGTH_SHORT).show();
                    } else {
                        SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN;
                        // Starts step one of WeChat binding; success continues in
                        // umAuthListener.onComplete, and the result comes back through
                        // onActivityResult.
                        mShareAPI.doOauthVerify(this, platform, umAuthListener);
                    }
                }
                break;
            case R.id.tv_bind_ali:
                if(aLiStatus == 0){
                    // Once bound, the button does nothing; otherwise the presenter fetches the
                    // auth string and bindAliInfoSuccess takes over.
                    mPresenter.bindAliInfo();
                }
                break;
            case R.id.tv_bind_card:
                // Opens the card chooser whether or not a card is bound; the popup also offers
                // adding a card.
                showCardPop();
                break;
            case R.id.tv_cash:
                // The checks run in order: a non-empty amount first, then a binding for the
                // selected method; the amount goes on as raw text.
                String amount = etInput.getText().toString();
                if(TextUtils.isEmpty(amount)){
                    ToastUtils.showShort("请输入提现金额");
                    return;
                }
                if(type == 1 && wxStatus == 0){
                    ToastUtils.showShort("请先绑定微信");
                    return;
                }
                if(type == 2 && aLiStatus == 0){
                    ToastUtils.showShort("请先绑定支付宝");
                    return;
                }
                if(type == 3 && cardStatus == 0){
                    ToastUtils.showShort("请先绑定银行卡");
                    return;
                }
                // cardId goes along for every method; it holds the chosen card when cards exist
                // and is null once a fetch returns no cards.
                mPresenter.cash(amount , type , cardId);
                break;
        }
    }

    //微信授权
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // Authorization alone yields no profile, so a second call fetches the user info and
            // umgetInfoListener receives it.
            mShareAPI.getPlatformInfo(CashActivity.this, share_media, umgetInfoListener);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // Only step one reports errors to the user; failures in the profile fetch are silent.
            Toast.makeText(CashActivity.this, "授权失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Toast.makeText(CashActivity.this, "授权取消", Toast.LENGTH_SHORT).show();
        }
    };

    //微信用户信息回调
    private UMAuthListener umgetInfoListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // Gender maps "男" to "1", any other non-empty value to "2", and a missing or empty
            // value to "".
            String xingbie = map.get("gender");
            String mGender = "";
            if (!TextUtils.isEmpty(xingbie)) {
                if ("男".equals(xingbie)) {
                    mGender = "1";
                } else {
                    mGender = "2";
                }
            }
            // Sends openid, name, gender code, avatar URL and unionid from the profile map; a
            // success reply reaches bindWxSuccess.
            mPresenter.bindWx(map.get("openid") , map.get("name") ,  mGender, map.get("iconurl") , map.get("unionid"));
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards every activity result to the Umeng SDK so the WeChat OAuth started in
        // tv_bind_wx can deliver its outcome to umAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void showCardPop() {
        // Builds a bottom sheet that slides in and can be closed by an outside touch or the back
        // key; its views are wired in onShowing every time it is shown.
        AnyLayer.dialog(this).contentView(R.layout.pop_choose_card)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(Layer layer) {
                        TextView tv_type = layer.getView(R.id.tv_type);
                        RecyclerView rv_card = layer.getView(R.id.rv_card);
                        LinearLayout ll_add = layer.getView(R.id.ll_add);
                        if(rv_card != null){
                            rv_card.setLayoutManager(new LinearLayoutManager(CashActivity.this));
                            // The adapter wraps cardBeans itself, so the is_def changes below and
                            // the refills in getDataSuccess show up in it.
                            PopCardItemAdapter cardAdapter = new PopCardItemAdapter(cardBeans);
                            rv_card.setAdapter(cardAdapter);

                            // The header is shown only when at least one card exists.
                            if(cardBeans.size() > 0){
                                tv_type.setVisibility(View.VISIBLE);
                            }else {
                                tv_type.setVisibility(View.GONE);
                            }
                            cardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Marks only the tapped row as default and copies its bank
                                    // name, its last four digits and its id into the selection
                                    // fields, so the next withdrawal uses that card.
                                    for(int i = 0 ; i < cardBeans.size() ; i++){
                                        if(position == i){
                                            cardName = cardBeans.get(i).getBank();
                                            cardRight = " (" + cardBeans.get(i).getCard_nums().substring(cardBeans.get(i).getCard_nums().length() -4) + ")";
                                            cardId = cardBeans.get(i).getId();
                                            cardBeans.get(i).setIs_def(1);
                                        }else {
                                            cardBeans.get(i).setIs_def(0);
                                        }
                                    }

                                    // Redraws the list so the new default mark shows, then updates
                                    // the row label and closes the popup.
                                    cardAdapter.notifyDataSetChanged();
                                    tvCardText.setText(cardName + cardRight);
                                    layer.dismiss();
                                }
                            });
                        }

                        ll_add.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Setting this first makes the next onResume refetch the data, so
                                // the newly added card appears after returning.
                                needRefresh = true;
                                ARouter.getInstance().build("/mine/AddCardActivity").withInt("type" , 0).navigation();
                                // The popup closes half a second after navigation starts, not
                                // immediately.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        layer.dismiss();
                                    }
                                }, 500);

                            }
                        });
                    }

                    @Override
                    public void onShown(Layer layer) {

                    }
                })
                .show();
    }
}
