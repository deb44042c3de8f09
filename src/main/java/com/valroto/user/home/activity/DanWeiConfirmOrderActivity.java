/*
 * Confirmation screen for a pending order keyed by temporary_id. It asks the presenter for the
 * order, shows the car, addresses, stops, billing mode and price, and lets the user change the car
 * type, pickup time, billing mode, phone, follow-along people and other options before submitting.
 * Presenter callbacks fill shared state: orderBean, listPassing, listArr, priceType and
 * company_order_type. Each change, and each return from a sub-screen that alters the order, ends
 * in another getData call with firstRefresh cleared, so the time and phone chosen here are not
 * overwritten. confirmOrder leads either to the payment screen or to a no-payment dialog, whose
 * button calls pay; the pay callback then opens the unaccepted-orders screen.
 */
package com.valroto.user.home.activity;

import android.Manifest;
import android.animation.Animator;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valroto.user.R;
import com.valroto.user.base.App;
import com.valroto.user.bean.ArrBean;
import com.valroto.user.bean.JiFeiListBean;
import com.valroto.user.component_base.base.mvp.BaseMvpAcitivity;
import com.valroto.user.component_base.util.utilcode.util.EncodeUtils;
import com.valroto.user.component_base.util.utilcode.util.ToastUtils;
import com.valroto.user.component_base.widget.EditTextWithDel;
import com.valroto.user.home.adapter.ConfirmArrAdapter;
import com.valroto.user.home.adapter.ConfirmOrderAdapter;
import com.valroto.user.home.adapter.PopChooseCarAdapter;
import com.valroto.user.home.adapter.TuJingConfirmAdapter;
import com.valroto.user.home.adapter.TuJingConfirmDialogAdapter;
import com.valroto.user.home.bean.ConfirmOrderBean;
import com.valroto.user.home.bean.ConfirmOrderCarBean;
import com.valroto.user.home.bean.ConfirmOrderTiBean;
import com.valroto.user.home.bean.PayResultBean;
import com.valroto.user.home.mvp.contract.DanWeiConfirmOrderContract;
import com.valroto.user.home.mvp.presenter.DanWeiConfirmOrderPresenter;
import com.valroto.user.home.viewholder.CustomPhonePopup;
import com.valroto.user.titlebar.widget.CommonTitleBar;
import com.valroto.user.util.ClickUtils;
import com.valroto.user.util.SoftKeyBoardListener;
import com.lxj.xpopup.XPopup;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import per.goweii.anylayer.AnimatorHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

/**
 * 单位确认下单
 */
@Route(path = "/home/DanWeiConfirmOrderActivity")
public class DanWeiConfirmOrderActivity extends BaseMvpAcitivity<DanWeiConfirmOrderContract.View, DanWeiConfirmOrderContract.Presenter> implements DanWeiConfirmOrderContract.View {

    /**
     * The views below are null until ButterKnife binds them from the layout returned by
     * getContentId.
     */
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_car)
    TextView tvCar;
    @BindView(R.id.rv_spec)
    RecyclerView rvSpec;
    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.tv_send_address)
    TextView tvSendAddress;
    @BindView(R.id.tv_receive_address)
    TextView tvReceiveAddress;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.tv_extra)
    TextView tvExtra;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.ll_view)
    LinearLayout ll_view;

    /**
     * Shows the title of the current billing mode. Both the order data and the billing list set
     * it, and so does a pick in the billing picker.
     */
    @BindView(R.id.tv_jishu_type)
    TextView tv_jishu_type;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Lists the listArr rows through arrAdapter; toJiFeiVis shows it only in the
     * weight-plus-ticket mode.
     */
    @BindView(R.id.recyclerView_price)
    RecyclerView recyclerView_price;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.tv_cash_delivery)
    TextView tvCashDelivery;
    @BindView(R.id.tv_fuyukuan)
    TextView tv_fuyukuan;
    /**
     * Ticket count, shown as the number of passing stops plus one; with two stops it reads 3.
     */
    @BindView(R.id.tv_piao_num)
    TextView tv_piao_num;
    /**
     * Ticket-count row; toJiFeiVis makes it visible only in the per-ticket mode.
     */
    @BindView(R.id.ll_piaoshu)
    LinearLayout ll_piaoshu;
    /**
     * Quantity row (label plus et_js_content). It is visible in the piece and ton modes only.
     */
    @BindView(R.id.ll_js_content)
    LinearLayout ll_js_content;
    /**
     * Price row. toJiFeiVis only hides it (in weight-plus-ticket mode), and the billing picker's
     * select handler shows it again.
     */
    @BindView(R.id.ll_fs_price)
    LinearLayout ll_fs_price;

    @BindView(R.id.tv_js_content)
    TextView tv_js_content;
    /**
     * Quantity typed by the user. It is sent to changeJiFei when the keyboard closes or a billing
     * mode is picked.
     */
    @BindView(R.id.et_js_content)
    EditTextWithDel et_js_content;
    @BindView(R.id.et_price)
    EditTextWithDel et_price;
    /**
     * Number of cars. changeJiFei is only sent from the keyboard listener when this is filled in.
     */
    @BindView(R.id.et_car_num)
    EditTextWithDel et_car_num;
    @BindView(R.id.tv_price_unit)
    TextView tv_price_unit;


    /**
     * Key for every presenter call on this screen; the generated injector fills it from the
     * Intent.
     */
    @Autowired
    String temporary_id;
    /**
     * Display text of the pickup time. The time picker overwrites it, and both submit handlers
     * compare it to the now text to choose type 1 or 2.
     */
    @Autowired
    String timeStr;
    /**
     * Pickup time as seconds since the epoch, in text form. The picker sets it to an empty string
     * when now is chosen, and it is passed unchanged to confirmOrder.
     */
    @Autowired
    String timeLong;
    /**
     * Injected from the Intent. The submit handlers declare a local int of the same name, which
     * hides this field inside them.
     */
    @Autowired
    int type;

    /**
     * Horizontal list of the car's specs. It is refilled on every getDataSuccess.
     */
    private ConfirmOrderAdapter specAdapter;
    private int collectDriverNum = 0;
    private String couponId = "";
    /**
     * Kept so that a contact picked from the address book can be written back into the popup while
     * it is still showing.
     */
    private CustomPhonePopup phonePopup;
    /**
     * Invoice title count from the order data. When it is above zero the invoice row opens the
     * title list; otherwise it opens the add-title screen.
     */
    private int invoiceNum = 0;
    /**
     * While true, getDataSuccess also fills the addresses, time and phone. Every later reload sets
     * it to false first.
     */
    private boolean firstRefresh = true;
    /**
     * Number of people following the car: 0, 1 or 2. It is set by followPop and sent with
     * confirmOrder.
     */
    private int followPeople = 0;
    /**
     * Driver string returned from the driver screen under request code 1008. It starts empty.
     */
    private String chooseDriver = "";
    /**
     * tv_confirm sets it to 0 and tv_cash_delivery sets it to 1 just before confirmOrder.
     */
    private int is_friend_pay = 0;   //是否好友支付

    /**
     * Wraps listArr itself, so the callbacks update it with clear, addAll and
     * notifyDataSetChanged.
     */
    ConfirmArrAdapter arrAdapter;

    TuJingConfirmAdapter tuJingConfirmAdapter;
    /**
     * Stops shared by tuJingConfirmAdapter and by the address dialog's adapter. Both therefore see
     * the last refilled contents.
     */
    List<ConfirmOrderBean.PassingDTO> listPassing = new ArrayList<>();
    /**
     * Billing mode titles and their items, kept in the same order, so one picker index selects
     * from both lists.
     */
    List<String> listPriceType = new ArrayList<>();
    List<JiFeiListBean.DataDTO> listPriceTypeb = new ArrayList<>();
    /**
     * Rows for the weight-plus-ticket mode. They are sent with every changeJiFei call.
     */
    List<ArrBean> listArr = new ArrayList<>();



    /**
     * Set only when the no-payment dialog's button is tapped, and dismissed in the pay callback.
     */
    Layer hintLayer;

    /**
     * Order matters here. The time lists and the adapters must exist before getData returns,
     * because getDataSuccess writes into specAdapter, tuJingConfirmAdapter and arrAdapter.
     */
    @Override
    protected void initWidget() {

        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });

        // Fills the time columns and builds the time picker that ll_time opens.
        initPickerView();
        initAdapter();

        mPresenter.getData(temporary_id);
        // The billing picker gets listPriceType while it is still empty. Its select handler
        // returns early until getJiFeiListSuccess has filled the list.
        initJiFeiOptionsPicker();

        getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

            }
        });

        // When the soft keyboard closes, the typed billing fields are sent to the server.
        new SoftKeyBoardListener(this).setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                Log.e("123123",height+"-------"+"00000");
            }

            @Override
            public void keyBoardHide(int height) {
                Log.e("123123",height+"-------"+"22222");
                String car_no = et_car_num.getText().toString().trim();
                String price = et_price.getText().toString().trim();
                String js_content = et_js_content.getText().toString().trim();
                // Sends only if a car count and a billing mode id exist and at least one of price
                // or quantity is filled. For example, car count 2, an empty price and quantity 5
                // is sent; car count 2 with both price and quantity empty is not.
                if(!TextUtils.isEmpty(car_no) && !TextUtils.isEmpty(company_order_type) && (!TextUtils.isEmpty(price) || !TextUtils.isEmpty(js_content))){
                   mPresenter.changeJiFei(temporary_id,company_order_type,js_content,car_no,price,listArr);
                }
            }
        });
    }



    @Override
    protected void processLogic() {
        mPresenter.getJiFeiList(temporary_id);
    }

    /**
     * Each adapter is built on a list field rather than a copy, so later list changes plus a
     * notify are enough to redraw it.
     */
    private void initAdapter() {
        specAdapter = new ConfirmOrderAdapter(new ArrayList<>());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.HORIZONTAL);
        rvSpec.setLayoutManager(manager);
        rvSpec.setAdapter(specAdapter);

        tuJingConfirmAdapter = new TuJingConfirmAdapter(listPassing);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(tuJingConfirmAdapter);

        arrAdapter = new ConfirmArrAdapter(listArr);
        recyclerView_price.setLayoutManager(new LinearLayoutManager(this));
        recyclerView_price.setAdapter(arrAdapter);
    }

    @Override
    public int getContentId() {
        return R.layout.activity_confirm_order_danwei;
    }

    @Override
    public DanWeiConfirmOrderContract.Presenter createPresenter() {
        return new DanWeiConfirmOrderPresenter();
    }

    @Override
    public DanWeiConfirmOrderContract.View createView() {
        return this;
    }

    /**
     * Null until the first getDataSuccess. addressPop, confirmOrderSuccess and the driver,
     * discount and invoice branches all read it.
     */
    private ConfirmOrderBean orderBean;

    /**
     * Applies a fresh order snapshot. It runs after the first load and after every reload
     * triggered by a change on this screen or in a sub-screen.
     */
    @Override
    public void getDataSuccess(ConfirmOrderBean data) {
        this.orderBean = data;
        tvCar.setText(data.getCar_title());
        specAdapter.setNewData(data.getCar_spec());
        Glide.with(this).load(data.getCar_img()).into(ivCar);
        // Only the first load sets these fields. Later reloads keep the time and phone the user
        // has set on this screen.
        if (firstRefresh) {
            tvSendAddress.setText(data.getStart().getLocal());
            tvReceiveAddress.setText(data.getEnd().getLocal());
            tvTime.setText(timeStr);
            tvPhone.setText(data.getMobile());
        }
        // If passing is null, the previous stops stay on screen.
        if (data.getPassing() != null) {
            listPassing.clear();
            listPassing.addAll(data.getPassing());
            tuJingConfirmAdapter.notifyDataSetChanged();
        }
        tv_piao_num.setText((listPassing.size() + 1) + "");
        // is_extra 0 hides the service row; any other value shows it.
        if (data.getIs_extra() == 0) {
            llService.setVisibility(View.GONE);
        } else {
            llService.setVisibility(View.VISIBLE);
        }
        invoiceNum = data.getInvoice_title_num();
        tvPrice.setText(data.getMoney());
        if (!data.getMoney().equals(data.getAll_money())) {
            String text = "<s>" + "¥" + data.getAll_money() + "</s>";
            tvOldPrice.setText(EncodeUtils.htmlDecode(text));
        }
        // The mode id is sent to the server. The mode title in priceType is what toJiFeiVis
        // switches on.
        company_order_type = data.getCompany_order_type();
        tv_jishu_type.setText(data.getCompany_order_type_text());

        et_car_num.setText(data.getCompany_order_data().getCar_num());
        et_js_content.setText(data.getCompany_order_data().getNum());
        et_price.setText(data.getCompany_order_data().getPrice());

        // The arr rows replace the previous ones in place, so arrAdapter and later changeJiFei
        // calls see the new rows.
        listArr.clear();
        listArr.addAll(data.getCompany_order_data().getArr());

        arrAdapter.notifyDataSetChanged();
        priceType = data.getCompany_order_type_text();

        // These last two writes decide what the user sees. The old-price view ends up showing
        // money struck through (the <s> tag is decoded by htmlDecode), and the price view shows
        // the advance money, overwriting the earlier writes above.
        String text = "<s>" + "¥" + data.getMoney() + "</s>";
        tvOldPrice.setText(EncodeUtils.htmlDecode(text));


        tvPrice.setText(data.getAdvance_money()+"");  //展示定金
        // This must run after priceType is set just above, because it reads that field.
        toJiFeiVis();

    }

    /**
     * Shows and hides the billing inputs by matching priceType against the exact mode titles. An
     * unknown title, or the initial empty value, matches no case and leaves the views as they are.
     */
    public void toJiFeiVis(){
        switch (priceType) {
            case "按票数计费":
                ll_piaoshu.setVisibility(View.VISIBLE);
                et_price.setHint("输入每票价格");
                tv_price_unit.setVisibility(View.GONE);
                recyclerView_price.setVisibility(View.GONE);
                ll_js_content.setVisibility(View.GONE);

                break;
            case "按件数计费":
                ll_piaoshu.setVisibility(View.GONE);
                et_price.setHint("输入每票价格");
                tv_price_unit.setVisibility(View.GONE);
                recyclerView_price.setVisibility(View.GONE);
                ll_js_content.setVisibility(View.VISIBLE);

                tv_js_content.setText("件数");
                et_js_content.setHint("输入件数");

                break;
            case "按车次计费":
                ll_piaoshu.setVisibility(View.GONE);
                et_price.setHint("输入车次价格");
                tv_price_unit.setVisibility(View.GONE);
                recyclerView_price.setVisibility(View.GONE);
                ll_js_content.setVisibility(View.GONE);

                break;
            case "按吨数计费":
                ll_piaoshu.setVisibility(View.GONE);
                et_price.setHint("输入价格");
                tv_price_unit.setVisibility(View.VISIBLE);
                recyclerView_price.setVisibility(View.GONE);
                ll_js_content.setVisibility(View.VISIBLE);
                tv_price_unit.setText("元/吨");
                tv_js_content.setText("吨数");
                et_js_content.setHint("输入吨数");

                break;
            // The only mode that shows the row list and hides the price row. No other case here
            // makes the price row visible again.
            case "按重量+票数计费":
                ll_piaoshu.setVisibility(View.GONE);
                tv_price_unit.setVisibility(View.GONE);
                recyclerView_price.setVisibility(View.VISIBLE);
                ll_js_content.setVisibility(View.GONE);
                ll_fs_price.setVisibility(View.GONE);

                break;
            case "按天数计费":
                ll_piaoshu.setVisibility(View.GONE);
                et_price.setHint("输入价格");
                tv_price_unit.setVisibility(View.VISIBLE);
                recyclerView_price.setVisibility(View.GONE);
                ll_js_content.setVisibility(View.GONE);

                tv_price_unit.setText("元/天");
                break;
            default:
                break;
        }
    }

    /**
     * Opens the car picker with the list of car types.
     */
    @Override
    public void getCarTypeSuccess(ConfirmOrderCarBean data) {
        chooseCarPop(data);
    }

    /**
     * Reloads the order so the new car and price show, without refilling the time and phone.
     */
    @Override
    public void changeCarTypeSuccess() {
        mPresenter.getData(temporary_id);
        firstRefresh = false;
    }

    /**
     * Callback after pay. hintLayer is non-null here because the only pay call in this screen is
     * made from the no-payment dialog, after it stores its layer.
     */
    @Override
    public void getDataSuccess(PayResultBean data) {
        ARouter.getInstance().build("/home/UnacceptedOrdersActvity").withString("order_sn", data.getOrder_sn()).navigation();
        hintLayer.dismiss();
        finish();
    }

    /**
     * Decides from the advance money held in orderBean. Zero or less (for example 0) shows the
     * dialog that needs no payment; a positive amount such as 50 opens the payment screen with
     * this order's number, amount and str, and this screen finishes.
     */
    @Override
    public void confirmOrderSuccess(ConfirmOrderTiBean data) {
        Log.e("123123price",orderBean.getAdvance_money()+"-------");
        if(orderBean.getAdvance_money() <=0){
            chooseHintPop(data.getOrder_sn());
        }else{
            ARouter.getInstance().build("/home/PayActivity")
                    .withString("order_sn", data.getOrder_sn())
                    .withString("money", data.getAdvance_money())
                    .withString("str", data.getStr())
                    .withInt("orderType", 3)
                    .navigation();
            finish();
        }
    }
    /**
     * Cannot be dismissed by touching outside or by the back key, and the left button is hidden.
     * Tapping the right button stores the layer in hintLayer and pays with type 3. The dialog is
     * closed from the pay callback, not here.
     */
    private void chooseHintPop(String order_sn) {
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_hint)
                .backgroundColorRes(R.color.dialog_bg)

                .gravity(Gravity.CENTER)

                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .contentAnimator(new Layer.AnimatorCreator() {


                    @Override

                    public Animator createInAnimator(@NonNull View target) {
                        return AnimatorHelper.createBottomInAnim(target);

                    }


                    @Override

                    public Animator createOutAnimator(@NonNull View target) {
                        return AnimatorHelper.createBottomOutAnim(target);

                    }

                })

                .onClick(new Layer.OnClickListener() {

                    @Override
                    public void onClick(Layer layer, View v) {
                        hintLayer = layer;
                        mPresenter.pay(order_sn, 3);
                    }
                }, R.id.tv_right)

                .onShowListener(new Layer.OnShowListener() {

                    @Override

                    public void onShowing(@NonNull Layer layer) {

                        TextView tvLeft = layer.getView(R.id.tv_left);
                        tvLeft.setVisibility(View.GONE);
                        TextView tvRight = layer.getView(R.id.tv_right);
                        tvRight.setText("好的");
                        TextView tvText = layer.getView(R.id.tv_text);
                        tvText.setText("合作伙伴账期结算，无需付款");
                    }

                    @Override

                    public void onShown(@NonNull Layer layer) {

                    }

                }) .show();
    }

    /**
     * Columns of the time picker: day (today, tomorrow, the day after), hour labels after a
     * leading now item, and minutes in steps of ten.
     */
    List<String> timeLeft = new ArrayList<>();  //天
    List<String> timeCenter = new ArrayList<>();  //点
    List<String> timeRight = new ArrayList<>();  //分
    private OptionsPickerView pvTime;

    /**
     * 初始化选择时间Pickerview
     */
    private void initPickerView() {
        // The first fill is for today with isMinute false, so the minute column starts empty and
        // the first row means now.
        Time mTime = new Time();
        mTime.setToNow(); // 取得系统时间。
        int hour = mTime.hour;
        int minute = mTime.minute;
        timeLeft.add("今");
        timeLeft.add("明");
        timeLeft.add("后");
        changeMinute(minute, hour, false);

        // Turns the three selected positions into timeStr for display and timeLong in seconds.
        pvTime = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                //天选今天且点选第0项表示现在用车

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
                Date date = new Date(System.currentTimeMillis()); // 设置当前日期
                String currentTimeStr = sdf.format(date); // 当前日期

                Date date1 = new Date();
                Calendar calendar = new GregorianCalendar();
                calendar.setTime(date1);
                calendar.add(Calendar.DATE, 1);//把日期往后增加一天.整数往后推,负数往前移动
                String tomorrowTimeStr = sdf.format(calendar.getTime()); // 明天日期

                Date date2 = new Date();
                Calendar calendar2 = new GregorianCalendar();
                calendar2.setTime(date2);
                calendar2.add(Calendar.DATE, 2);//把日期往后增加两天
                String tomorrowTimeStr2 = sdf.format(calendar2.getTime()); // 后天日期

                String timeLong = "";
                // Today with the now item keeps timeLong empty. Any other choice is parsed as a
                // yyyy-MM-dd HH:mm date.
                if (options1 == 0) {
                    if (options2 != 0) {
                        // substring(0, 2) takes the hour digits from a label, so "09点" gives "09".
                        // This is joined with today's date and the minute text, parsed to
                        // milliseconds and divided by 1000. options2 indexes timeCenter as it
                        // currently stands, which depends on the day last selected.
                        long stringToDate = getStringToDate(currentTimeStr + " " + timeCenter.get(options2).substring(0, 2) + ":" + timeRight.get(options3), "yyyy-MM-dd HH:mm");
                        timeLong = stringToDate / 1000 + ""; //选中点的时间戳
                    }
                } else if (options1 == 1) {
                    long stringToDate = getStringToDate(tomorrowTimeStr + " " + timeCenter.get(options2).substring(0, 2) + ":" + timeRight.get(options3), "yyyy-MM-dd HH:mm");
                    timeLong = stringToDate / 1000 + "";
                } else {
                    long stringToDate = getStringToDate(tomorrowTimeStr2 + " " + timeCenter.get(options2).substring(0, 2) + ":" + timeRight.get(options3), "yyyy-MM-dd HH:mm");
                    timeLong = stringToDate / 1000 + "";
                }

                // For example, day 明, hour 08点 and minute 30 give "明天 08:30". Today together with
                // the first hour row gives the now text, which submit maps to type 1.
                if (options1 == 0 && options2 == 0) {
                    timeStr = "现在用车";
                } else {
                    timeStr = timeLeft.get(options1) + "天" + " " + timeCenter.get(options2).substring(0, 2) + ":" + timeRight.get(options3);
                }
                // The local timeLong hides the field, so the field is set by name through the
                // outer instance.
                DanWeiConfirmOrderActivity.this.timeLong = timeLong;

            }
        })
                .setLayoutRes(R.layout.pop_appoint, new CustomListener() {//设置布局View以及监听
                    @Override
                    public void customLayout(View v) {
                        final TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                        final ImageView ivClose = v.findViewById(R.id.iv_close);
                        // returnData runs onOptionsSelect and updates timeStr. The label is set
                        // only after that call, so it shows the new choice.
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvTime.returnData();
                                pvTime.dismiss();
                                tvTime.setText(timeStr);
                            }
                        });
                        ivClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvTime.dismiss();
                            }
                        });
                    }
                })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {

                    // Rebuilds the hour and minute columns whenever the day or hour changes, then
                    // puts the user's positions back.
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        Time mTime = new Time();
                        mTime.setToNow(); // 取得系统时间。
                        int hour = mTime.hour;
                        int minute = mTime.minute;
                        // Today starts from the earliest bookable hour. Any other day gets all 24
                        // hours from 00, and hour is reset to 0.
                        if (options1 == 0) {
                            changeMinute(minute, hour, false);
                        } else {
                            timeRight.clear();
                            timeRight.add("00");
                            timeRight.add("10");
                            timeRight.add("20");
                            timeRight.add("30");
                            timeRight.add("40");
                            timeRight.add("50");
                            timeCenter.clear();
                            for (int i = 0; i < 24; i++) {
                                if (i < 10) {
                                    timeCenter.add("0" + i + "点");
                                } else {
                                    timeCenter.add(i + "点");
                                }
                            }
                            hour = 0;
                        }
                        //二级联动效果
                        if (options2 == 0 && options1 == 0) {  //天和点都是现在用车
                            changeMinute(minute, hour, false);
                        } else if (options1 == 0 && options2 == 1) { //天是今天,点是最近的整点
                            changeMinute(minute, hour, true);
                        } else {
                            timeRight.clear();
                            timeRight.add("00");
                            timeRight.add("10");
                            timeRight.add("20");
                            timeRight.add("30");
                            timeRight.add("40");
                            timeRight.add("50");
                        }
                        // The lists are changed in place, so they are handed to the picker again
                        // before the previous positions are restored.
                        pvTime.setNPicker(timeLeft, timeCenter, timeRight);
                        pvTime.setSelectOptions(options1, options2, options3);
                    }
                })
                .setContentTextSize(18)
                .setDividerColor(ContextCompat.getColor(this, R.color.color_f2))
                .setLineSpacingMultiplier(3)
                .setLabels("天", "", "分")
                .build();
        pvTime.setNPicker(timeLeft, timeCenter, timeRight);
        pvTime.setSelectOptions(0, 0, 0);
    }

    /**
     * 改变分钟
     */
    private void changeMinute(int minute, int hour, boolean isMinute) {
        timeRight.clear();
        timeCenter.clear();
        int index = 0;
        if (minute <= 10) {
            index = 2;
        }
        if (10 < minute && minute <= 20) {
            index = 3;
        }
        if (20 < minute && minute <= 30) {
            index = 4;
        }
        if (30 < minute && minute <= 35) {
            index = 5;
        }
        if (35 < minute && minute <= 40) {
            hour += 1;
            index = 0;
        }
        if (40 < minute) {
            hour += 1;
            index = 1;
        }

        // With isMinute false the minute column stays empty. Callers use this for the now row.
        if (isMinute) {
            for (int i = index; i < 6; i++) {
                timeRight.add(i + "0");
            }
        }

        // The now item is always first, so hour labels start at index 1.
        timeCenter.add("现在");

        for (int j = hour; j < 24; j++) {
            if (j < 10) {
                timeCenter.add("0" + j + "点");
            } else {
                timeCenter.add(j + "点");
            }
        }
    }


    /**
     * Returns epoch milliseconds for dateString in pattern. If parsing fails it prints the stack
     * trace and returns the current time, because date starts as now.
     */
    public static long getStringToDate(String dateString, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        Date date = new Date();
        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * 选择车型弹窗中选中的车型位置
     */
    private int chooseCarPos = 0;

    /**
     * Bottom sheet that chooses a car type and its specs, with a running price. Confirm sends the
     * choice, and changeCarTypeSuccess reloads the order.
     */
    private void chooseCarPop(ConfirmOrderCarBean data) {
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_choose_car)
                .backgroundColorRes(R.color.dialog_bg)

                .gravity(Gravity.BOTTOM)

                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .contentAnimator(new Layer.AnimatorCreator() {


                    @Override

                    public Animator createInAnimator(@NonNull View target) {
                        return AnimatorHelper.createBottomInAnim(target);

                    }


                    @Override

                    public Animator createOutAnimator(@NonNull View target) {
                        return AnimatorHelper.createBottomOutAnim(target);

                    }

                })
                .onVisibleChangeListener(new Layer.OnVisibleChangeListener() {
                    @Override
                    public void onShow(Layer layer) {
                        RecyclerView rvList = layer.getView(R.id.rv_list);
                        final TextView tvPrice = layer.getView(R.id.tv_price);
                        if (rvList != null) {
                            rvList.setLayoutManager(new LinearLayoutManager(DanWeiConfirmOrderActivity.this));
                            // The adapter reports spec toggles as amounts to add or subtract. Zero
                            // amounts written as 0, 0.0 or 0.00 are skipped; otherwise, for
                            // example, 120 plus 15.5 gives 135.5.
                            PopChooseCarAdapter adapter = new PopChooseCarAdapter(data.getData(), new PopChooseCarAdapter.ChangePriceListener() {
                                @Override
                                public void jia(String money) {
                                    if (!"0".equals(money) && !"0.0".equals(money) && !"0.00".equals(money)) {
                                        tvPrice.setText(DanWeiConfirmOrderActivity.this.jia(tvPrice.getText().toString(), money));
                                    }
                                }

                                @Override
                                public void jian(String money) {
                                    if (!"0".equals(money) && !"0.0".equals(money) && !"0.00".equals(money)) {
                                        tvPrice.setText(DanWeiConfirmOrderActivity.this.jian(tvPrice.getText().toString(), money));
                                    }
                                }
                            });
                            rvList.setAdapter(adapter);
                            // The first checked car sets the starting price: its road money plus
                            // each checked spec with a non-zero price. Road 200 with checked specs
                            // of 30 and 0 shows 230. The loop stops at that car.
                            for (int i = 0; i < data.getData().size(); i++) {
                                if (data.getData().get(i).getChecked() == 1) {
                                    if (tvPrice != null) {
                                        tvPrice.setText(data.getData().get(i).getRoad_money()); //设置初识金额
                                        List<ConfirmOrderCarBean.DataBean.CarSpecBean> carSpecList = data.getData().get(i).getCar_spec();//默认规格

                                        if (carSpecList.size() > 0) {
                                            for (int j = 0; j < carSpecList.size(); j++) {
                                                if (carSpecList.get(j).getChecked() == 1 && !"0".equals(carSpecList.get(j).getPrice()) && !"0.0".equals(carSpecList.get(j).getPrice()) && !"0.00".equals(carSpecList.get(j).getPrice())) {
                                                    tvPrice.setText(jia(tvPrice.getText().toString(), carSpecList.get(j).getPrice()));
                                                }

                                            }
                                        }
                                    }

                                    chooseCarPos = i;
                                    break;
                                }
                            }
                            // Taps on the car that is already checked do nothing. Otherwise
                            // exactly one car stays checked, and the price is recomputed from that
                            // car's road money and checked specs, which drops adjustments made on
                            // the previous car.
                            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    List<ConfirmOrderCarBean.DataBean> list = adapter.getData();
                                    if (list.get(position).getChecked() == 0) {
                                        for (int i = 0; i < list.size(); i++) {
                                            if (i == position) {
                                                list.get(i).setChecked(1);
                                                tvPrice.setText(list.get(i).getRoad_money());
                                                List<ConfirmOrderCarBean.DataBean.CarSpecBean> carSpecList = list.get(i).getCar_spec();//默认规格
                                                if (carSpecList.size() > 0) {
                                                    for (int j = 0; j < carSpecList.size(); j++) {
                                                        if (carSpecList.get(j).getChecked() == 1 && !"0".equals(carSpecList.get(j).getPrice()) && !"0.0".equals(carSpecList.get(j).getPrice()) && !"0.00".equals(carSpecList.get(j).getPrice())) {
                                                            tvPrice.setText(jia(tvPrice.getText().toString(), carSpecList.get(j).getPrice()));
                                                        }

                                                    }
                                                }
                                                chooseCarPos = i;
                                            } else {
                                                list.get(i).setChecked(0);
                                            }
                                        }
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            });
                        }

                    }

                    @Override
                    public void onDismiss(Layer layer) {

                    }
                })
                .onClick(new Layer.OnClickListener() {
                    // Sends the checked specs of the car at chooseCarPos. An empty list is sent
                    // when none are checked.
                    @Override
                    public void onClick(Layer layer, View v) {
                        List<ConfirmOrderCarBean.DataBean.CarSpecBean> carSpecListNew = new ArrayList<>();
                        List<ConfirmOrderCarBean.DataBean.CarSpecBean> carSpecList = data.getData().get(chooseCarPos).getCar_spec();//默认规格
                        if (carSpecList.size() > 0) {
                            for (int j = 0; j < carSpecList.size(); j++) {
                                if (carSpecList.get(j).getChecked() == 1) {
                                    carSpecListNew.add(carSpecList.get(j));
                                }

                            }
                        }

                        mPresenter.changeCarType(temporary_id, data.getData().get(chooseCarPos).getCar_id(), carSpecListNew);
                        layer.dismiss();
                    }
                }, R.id.tv_confirm)
                .onClickToDismiss(R.id.iv_close)
                .show();
    }

    /**
     * 字符串的加法
     */
    private String jia(String s1, String s2) {
        BigDecimal b1 = new BigDecimal(s1);
        BigDecimal b2 = new BigDecimal(s2);
        return b1.add(b2).toString();
    }

    /**
     * 字符串的减法
     */
    private String jian(String s1, String s2) {
        BigDecimal b1 = new BigDecimal(s1);
        BigDecimal b2 = new BigDecimal(s2);
        return b1.subtract(b2).toString();
    }

    /**
     * 跳转通讯录
     */
    private void toAddressBook() {
        rxPermissions
                .request(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE)
                .subscribe(granted -> {
                    if (granted) {
                        Uri uri = Uri.parse("content://contacts/people");
                        Intent it = new Intent(Intent.ACTION_PICK, uri);
                        startActivityForResult(it, 0);
                    } else {
                        ToastUtils.showShort("拒绝权限，不再弹出询问框，请前往APP应用设置中打开此权限");
                    }
                });
    }

    /**
     * Read-only sheet of the start, end and passing stops taken from orderBean, so it needs a
     * loaded order.
     */
    private void addressPop() {
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_order_address)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(@NonNull View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(@NonNull View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .onVisibleChangeListener(new Layer.OnVisibleChangeListener() {
                    @Override
                    public void onShow(Layer layer) {
                        TuJingConfirmDialogAdapter adapter = new TuJingConfirmDialogAdapter(listPassing);
                        RecyclerView recyclerView = layer.getView(R.id.recyclerView);
                        recyclerView.setLayoutManager(new LinearLayoutManager(DanWeiConfirmOrderActivity.this));
                        recyclerView.setAdapter(adapter);

                        TextView tvSendAddress = layer.getView(R.id.tv_send_address);
                        TextView tvSendAddressInfo = layer.getView(R.id.tv_send_address_info);
                        TextView tvSendName = layer.getView(R.id.tv_send_name);

                        TextView tvReceiveAddress = layer.getView(R.id.tv_receive_address);
                        TextView tvReceiveAddressInfo = layer.getView(R.id.tv_receive_address_info);
                        TextView tvReceiveName = layer.getView(R.id.tv_receive_name);

                        tvSendAddress.setText(orderBean.getStart().getLocal());
                        tvSendAddressInfo.setText(orderBean.getStart().getAddress());
                        tvSendName.setText(orderBean.getStart().getContact_man() + " " + orderBean.getStart().getContact_mobile());

                        tvReceiveAddress.setText(orderBean.getEnd().getLocal());
                        tvReceiveAddressInfo.setText(orderBean.getEnd().getAddress());
                        tvReceiveName.setText(orderBean.getEnd().getContact_man() + " " + orderBean.getEnd().getContact_mobile());
                    }

                    @Override
                    public void onDismiss(Layer layer) {

                    }
                })
                .onClickToDismiss(R.id.iv_close)
                .show();
    }

    /**
     * type is the current followPeople, and its option is highlighted when the sheet opens. Each
     * option button sets the highlight, followPeople and the label, then closes the sheet.
     */
    private void followPop(final int type) {
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_follow_car)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(@NonNull View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(@NonNull View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .onVisibleChangeListener(new Layer.OnVisibleChangeListener() {
                    @Override
                    public void onShow(Layer layer) {
                        TextView tvNone = layer.getView(R.id.tv_none);
                        TextView tvOne = layer.getView(R.id.tv_one);
                        TextView tvTwo = layer.getView(R.id.tv_two);
                        if (type != -1) {
                            if (type == 0) {
                                tvNone.setBackgroundResource(R.drawable.shape_huang_yellow_4);
                            } else if (type == 1) {
                                tvOne.setBackgroundResource(R.drawable.shape_huang_yellow_4);
                            } else {
                                tvTwo.setBackgroundResource(R.drawable.shape_huang_yellow_4);
                            }
                        }
                    }

                    @Override
                    public void onDismiss(Layer layer) {

                    }
                })
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        TextView tvNone = layer.getView(R.id.tv_none);
                        TextView tvOne = layer.getView(R.id.tv_one);
                        TextView tvTwo = layer.getView(R.id.tv_two);
                        tvNone.setBackgroundResource(R.drawable.shape_huang_yellow_4);
                        tvOne.setBackgroundResource(R.drawable.shape_hui_white_4);
                        tvTwo.setBackgroundResource(R.drawable.shape_hui_white_4);
                        followPeople = 0;
                        tvPeople.setText("不跟车");
                        layer.dismiss();
                    }
                }, R.id.tv_none)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        TextView tvNone = layer.getView(R.id.tv_none);
                        TextView tvOne = layer.getView(R.id.tv_one);
                        TextView tvTwo = layer.getView(R.id.tv_two);
                        tvNone.setBackgroundResource(R.drawable.shape_hui_white_4);
                        tvOne.setBackgroundResource(R.drawable.shape_huang_yellow_4);
                        tvTwo.setBackgroundResource(R.drawable.shape_hui_white_4);
                        followPeople = 1;
                        tvPeople.setText("1人跟车");
                        layer.dismiss();
                    }
                }, R.id.tv_one)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        TextView tvNone = layer.getView(R.id.tv_none);
                        TextView tvOne = layer.getView(R.id.tv_one);
                        TextView tvTwo = layer.getView(R.id.tv_two);
                        tvNone.setBackgroundResource(R.drawable.shape_hui_white_4);
                        tvOne.setBackgroundResource(R.drawable.shape_hui_white_4);
                        tvTwo.setBackgroundResource(R.drawable.shape_huang_yellow_4);
                        followPeople = 2;
                        tvPeople.setText("2人跟车");
                        layer.dismiss();
                    }
                }, R.id.tv_two)
                .onClickToDismiss(R.id.ll_close)
                .show();
    }

    /**
     * Single handler for the bound rows. Screens opened with a request code report back through
     * onActivityResult.
     */
    @OnClick({R.id.ll_extra, R.id.tv_confirm, R.id.ll_time, R.id.ll_goods_type,
            R.id.ll_phone, R.id.ll_price,
            R.id.ll_car, R.id.ll_address, R.id.ll_agree,
            R.id.ll_service, R.id.tv_xieyi, R.id.ll_people, R.id.ll_jifei_type,
            R.id.ll_fei, R.id.tv_cash_delivery})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_jifei_type: //选择计费方式
                // The picker is created in initWidget; it holds no items until the billing list
                // arrives.
                if (pvNoLinkOptions != null) {
                    pvNoLinkOptions.show();
                }
                break;
            case R.id.ll_fei:
                ARouter.getInstance().build("/entrance/SimpleWebViewActivity").withString("title", "额外费用说明").withString("url", App.getModel().getExtra_expense_description()).navigation();
                break;

            case R.id.ll_people:
                followPop(followPeople);
                break;
            case R.id.ll_address:
                addressPop();
                break;
            case R.id.ll_agree:
                cbAgree.setChecked(!cbAgree.isChecked());
                break;
            case R.id.ll_car:
                mPresenter.getCarType(temporary_id);
                break;
            case R.id.ll_driver:
                if (collectDriverNum == 0) {
                    ToastUtils.showShort("暂无可用收藏司机");
                } else {
                    String spec = "";
                    // Joins the spec ids with commas and no trailing comma: ids 3, 5 and 8 give
                    // "3,5,8".
                    if (orderBean.getCar_spec().size() > 0) {
                        for (int i = 0; i < orderBean.getCar_spec().size(); i++) {
                            if (i == orderBean.getCar_spec().size() - 1) {
                                spec = spec + orderBean.getCar_spec().get(i).getCar_spec_id();
                            } else {
                                spec = spec + orderBean.getCar_spec().get(i).getCar_spec_id() + ",";
                            }
                        }
                    }
                    ARouter.getInstance().build("/home/ChooseDriverActivity")
                            .withString("car_id", orderBean.getCar_id())
                            .withString("car_spec", spec)
                            .withString("longitude", orderBean.getStart().getLongitude())
                            .withString("latitude", orderBean.getStart().getLatitude())
                            .navigation(DanWeiConfirmOrderActivity.this, 1008);
                }
                break;
            case R.id.ll_discount:
                ARouter.getInstance().build("/home/CouponsActivity").withString("couponId", couponId).withString("money", orderBean.getCoupon_request_money()).withString("temporary_id", temporary_id).navigation(this, 1011);
                break;
            case R.id.ll_invoice:
                // Both invoice screens return under 1012, which reloads the order.
                if (invoiceNum > 0) {
                    ARouter.getInstance().build("/home/LookUpActivity").withString("type", "1").withString("temporary_id", temporary_id).withString("invoice_money", orderBean.getInvoice_money()).withString("invoice_percent", orderBean.getInvoice_percent()).navigation(this, 1012);
                } else {
                    ARouter.getInstance().build("/home/AddLookUpActivity").withString("type", "1").withString("temporary_id", temporary_id).withString("invoice_money", orderBean.getInvoice_money()).withString("invoice_percent", orderBean.getInvoice_percent()).navigation(this, 1012);
                }
                break;
            case R.id.ll_price:
                ARouter.getInstance().build("/home/FeesDescription").withString("temporary_id", temporary_id).withString("type", "1").navigation();
                break;
            case R.id.ll_time:
                pvTime.show();
                break;
            case R.id.ll_service:
                ARouter.getInstance().build("/home/ServiceActivity").withString("temporary_id", temporary_id).navigation(DanWeiConfirmOrderActivity.this, 1007);
                break;
            case R.id.ll_goods_type:
                ARouter.getInstance().build("/home/DanWeiGoodsTypeActivity").withString("temporary_id", temporary_id).navigation(this, 1009);
                break;
            case R.id.ll_extra:
                ARouter.getInstance().build("/home/OrderExtraActivity").withString("extra", tvExtra.getText().toString()).navigation(this, 1010);
                break;
            case R.id.tv_confirm:
                // Submits with is_friend_pay 0. Type 1 means now (timeStr equals the now text) and
                // 2 means scheduled. The phone must not be empty and the agreement box must be
                // checked, or only a toast is shown.
                if (!ClickUtils.isFastDoubleClick(R.id.tv_confirm)) {
                    is_friend_pay = 0;
                    int type;
                    String timeType = "现在用车";
                    if (timeType.equals(timeStr)) {
                        type = 1;   //马上
                    } else {
                        type = 2;   //预约
                    }

                    String phone = tvPhone.getText().toString();
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtils.showShort("请输入联系电话");
                        return;
                    }
                    if (cbAgree.isChecked()) {

                        mPresenter.confirmOrder(temporary_id, type, timeLong, phone, followPeople, chooseDriver, tvExtra.getText().toString(), is_friend_pay);
                    } else {
                        ToastUtils.showShort("请先阅读并同意货物托运居间服务协议");
                    }
                }
                break;
            case R.id.tv_cash_delivery:
                // Same checks as tv_confirm, but submits with is_friend_pay 1.
                if (!ClickUtils.isFastDoubleClick(R.id.tv_cash_delivery)) {
                    is_friend_pay = 1;
                    int type;
                    String timeType = "现在用车";
                    if (timeType.equals(timeStr)) {
                        type = 1;   //马上
                    } else {
                        type = 2;   //预约
                    }

                    String phone = tvPhone.getText().toString();
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtils.showShort("请输入联系电话");
                        return;
                    }

                    if (cbAgree.isChecked()) {

                        mPresenter.confirmOrder(temporary_id, type, timeLong, phone, followPeople, chooseDriver, tvExtra.getText().toString(), is_friend_pay);
                    } else {
                        ToastUtils.showShort("请先阅读并同意货物托运居间服务协议");
                    }
                }
                break;
            case R.id.ll_phone:
                // A new popup is made on each tap and kept in phonePopup, so a contact result
                // reaches the popup that is currently showing.
                phonePopup = new CustomPhonePopup(this, tvPhone.getText().toString(), new CustomPhonePopup.OnContentListener() {
                    @Override
                    public void onContent(String phone) {
                        tvPhone.setText(phone);
                    }

                    @Override
                    public void onBook() {
                        toAddressBook();
                    }
                });
                new XPopup.Builder(getContext()).autoOpenSoftInput(true).asCustom(phonePopup).show();
                break;
            case R.id.tv_xieyi:
                ARouter.getInstance().build("/entrance/SimpleWebViewActivity").withString("title", "货物托运居间服务协议").withString("url", App.getModel().getConsignment_agreement()).navigation();
                break;
        }
    }

    /**
     * resultCode is not checked. Each case either needs data to be non-null or only reloads the
     * order.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                if (data == null) {
                    return;
                }
                // Writes the number only if one was found and the phone popup is still showing.
                String[] contact = getPhoneContacts(data.getData());
                if (contact != null && contact[1] != null && phonePopup != null && phonePopup.isShow()) {
                    phonePopup.setPhone(contact[1].trim());
                }
                break;
            // The invoice and coupon screens can change the price, so the order is reloaded.
            case 1012:
                mPresenter.getData(temporary_id);
                firstRefresh = false;
                break;
            case 1011:
                mPresenter.getData(temporary_id);
                firstRefresh = false;
                break;
            case 1010:
                if (data == null) {
                    return;
                }
                String extra = data.getStringExtra("extra");
                // An empty result clears the text and restores the hint.
                if (TextUtils.isEmpty(extra)) {
                    tvExtra.setText("");
                    tvExtra.setHint("如货物类别等");
                } else {
                    tvExtra.setText(extra);
                }
                break;
            case 1009:
                if (data == null) {
                    return;
                }
                String goods_type = data.getStringExtra("goods_type");
                if (TextUtils.isEmpty(goods_type)) {
                    tvGoodsType.setText("");
                    tvGoodsType.setHint("完整资料匹配更精准");
                } else {
                    tvGoodsType.setText(goods_type);
                }
                break;
            case 1008:
                if (data == null) {
                    return;
                }
                chooseDriver = data.getStringExtra("driver");
                break;
            case 1007:
                // The service text is shown when returned, and the order is reloaded either way
                // because services can change the price.
                if (data != null) {
                    String text = data.getStringExtra("text");
                    tvService.setText(text);
                }
                mPresenter.getData(temporary_id);
                firstRefresh = false;
                break;

        }
    }

    /**
     * Returns a pair of name and first phone number for a picked contact. The number stays null
     * when the contact has none. The phone rows are selected by RAW_CONTACT_ID equal to the picked
     * row's _ID. It returns null if the first query returns no cursor.
     */
    private String[] getPhoneContacts(Uri uri) {
        String[] contact = new String[2];
        //得到ContentResolver对象
        ContentResolver cr = getContentResolver();
        //取得电话本中开始一项的光标
        Cursor cursor = cr.query(uri, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            //取得联系人姓名
            int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
            contact[0] = cursor.getString(nameFieldColumnIndex);
            //取得电话号码
            String ContactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            Cursor phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID + "=" + ContactId, null, null);
            if (phone != null) {
                // 联系人可能没有电话号码
                if (phone.moveToFirst()) {
                    contact[1] = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                }
                phone.close();
            }
            cursor.close();
        } else {
            return null;
        }
        return contact;
    }

    /**
     * Single-column picker of billing mode titles, opened from ll_jifei_type.
     */
    private OptionsPickerView pvNoLinkOptions;
    /**
     * Starts empty, so toJiFeiVis changes nothing until a mode title is loaded or picked.
     */
    private String priceType = "";
    /**
     * Null until the order or billing list loads. TextUtils.isEmpty treats null as empty, so the
     * keyboard listener does not send before then.
     */
    private String company_order_type;
    /**
     * Builds the billing picker; only the first column is used.
     */
    private void initJiFeiOptionsPicker() {
        pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes both lists because they are filled from the same data in the
                // same order. ll_fs_price is shown again here, and toJiFeiVis hides it once more
                // if weight+ticket was picked. Before the pricing modes load there is nothing to
                // pick.
                if (listPriceType.isEmpty()) {
                    return;
                }
                priceType = listPriceType.get(options1);
                tv_jishu_type.setText(priceType);
                ll_fs_price.setVisibility(View.VISIBLE);
                company_order_type = listPriceTypeb.get(options1).getId();
                String js_content = et_js_content.getText().toString().trim();
                String car_no = et_car_num.getText().toString().trim();
                String price = et_price.getText().toString().trim();
                toJiFeiVis();
                mPresenter.changeJiFei(temporary_id,company_order_type,js_content,car_no,price,listArr);

            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {

            }
        }) .setLayoutRes(R.layout.pickerview_custom, new CustomListener() {//设置布局View以及监听
            @Override
            public void customLayout(View v) {
                final Button btnSubmit = v.findViewById(R.id.btnSubmit);
                // returnData triggers onOptionsSelect with the current position, and then the
                // picker closes.
                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvNoLinkOptions.returnData();
                        pvNoLinkOptions.dismiss();
                    }
                });
            }
        })
                .setItemVisibleCount(3)
                .setLineSpacingMultiplier(3)
                .setDividerColor(getResources().getColor(R.color.color_f2))
                .setBgColor(getResources().getColor(R.color.white))
                .build();
        pvNoLinkOptions.setNPicker(listPriceType, null, null);
        pvNoLinkOptions.setSelectOptions(0, 0, 0);
    }

    /**
     * Fills listPriceTypeb and listPriceType in the same order so one index matches in both. It
     * also sets the saved mode id, rows and input values. It leaves priceType and the visibility
     * to getDataSuccess.
     */
    @Override
    public void getJiFeiListSuccess(JiFeiListBean data) {
        listPriceType.clear();
        listPriceTypeb.clear();
        listArr.clear();

        listPriceTypeb.addAll(data.getData());
        listArr.addAll(data.getCompany_order_data().getArr());

        arrAdapter.notifyDataSetChanged();

        company_order_type = data.getCompany_order_type();

        for (JiFeiListBean.DataDTO dataBean : data.getData()){
            listPriceType.add(dataBean.getTitle());
        }

        tv_jishu_type.setText(data.getCompany_order_type_text());
        et_car_num.setText(data.getCompany_order_data().getCar_num());
        et_js_content.setText(data.getCompany_order_data().getNum());
        et_price.setText(data.getCompany_order_data().getPrice());

    }

    @Override
    public void changJiFeiSuccess() {
        // Reloads after the pricing change with firstRefresh cleared, like the other reloads.
        mPresenter.getData(temporary_id);
        firstRefresh = false;
    }
}
