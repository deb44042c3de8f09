/*
 * Shows a pending freight order identified by temporary_id, lets the user adjust vehicle, phone,
 * schedule, riders, driver, coupon, invoice and notes, then submits it. initWidget builds the time
 * picker and lists and asks the presenter for data. getDataSuccess fills the screen and caches the
 * bean in orderBean, which later click handlers read, so those handlers need a finished load
 * first. Sub-screens open with request codes, and onActivityResult either copies a returned value
 * into the form or reloads with firstRefresh cleared. Submission sends the collected fields to
 * confirmOrder, and confirmOrderSuccess routes to payment or order detail by is_friend_pay.
 */
package com.valroto.user.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.Manifest;
import android.animation.Animator;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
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
import com.valroto.user.component_base.base.mvp.BaseMvpAcitivity;
import com.valroto.user.component_base.util.utilcode.util.EncodeUtils;
import com.valroto.user.component_base.util.utilcode.util.ToastUtils;
import com.valroto.user.home.adapter.ConfirmOrderAdapter;
import com.valroto.user.home.adapter.PopChooseCarAdapter;
import com.valroto.user.home.adapter.TuJingConfirmAdapter;
import com.valroto.user.home.adapter.TuJingConfirmDialogAdapter;
import com.valroto.user.home.bean.ConfirmOrderBean;
import com.valroto.user.home.bean.ConfirmOrderCarBean;
import com.valroto.user.home.bean.ConfirmOrderTiBean;
import com.valroto.user.home.mvp.contract.ConfirmOrderContract;
import com.valroto.user.home.mvp.presenter.ConfirmOrderPresenter;
import com.valroto.user.home.viewholder.CustomPhonePopup;
import com.valroto.user.titlebar.widget.CommonTitleBar;
import com.valroto.user.util.ClickUtils;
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

@Route(path = "/home/ConfirmOrderActivity")
public class ConfirmOrderActivity extends BaseMvpAcitivity<ConfirmOrderContract.View,
        ConfirmOrderContract.Presenter> implements ConfirmOrderContract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.ll_car)
    LinearLayout llCar;
    @BindView(R.id.tv_car)
    TextView tvCar;
    @BindView(R.id.rv_spec)
    RecyclerView rvSpec;
    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_extra)
    LinearLayout llExtra;
    @BindView(R.id.tv_extra)
    TextView tvExtra;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_driver)
    LinearLayout llDriver;
    @BindView(R.id.tv_driver)
    TextView tvDriver;
    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.ll_invoice)
    LinearLayout llInvoice;
    @BindView(R.id.tv_invoice)
    TextView tvInvoice;
    @BindView(R.id.ll_goods_type)
    LinearLayout llGoodsType;
    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;

    @BindView(R.id.ll_people)
    LinearLayout llPeople;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_send_address)
    TextView tvSendAddress;
    @BindView(R.id.tv_receive_address)
    TextView tvReceiveAddress;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_cash_delivery)
    TextView tvCashDelivery;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    private CustomPhonePopup phonePopup;
    @BindView(R.id.ll_agree)
    LinearLayout llAgree;
    /**
     * Key of the draft order. It is passed to every presenter call and forwarded to the coupon,
     * goods type, invoice, fee and service screens.
     */
    @Autowired
    String temporary_id;
    /**
     * Display text for the schedule. The picker overwrites it, and onViewClicked compares it with
     * "现在用车" to choose selfTime 1 or 2.
     */
    @Autowired
    String timeStr;//预约时间
    /**
     * Chosen time as a string of seconds since the epoch, or empty when the picker's "现在" entry is
     * confirmed. It is sent to confirmOrder as is.
     */
    @Autowired
    String timeLong;
    @Autowired
    int type;
    private OptionsPickerView pvTime;
    /**
     * Favourite driver count from the last load. Zero blocks opening the driver screen.
     */
    private int collectDriverNum = 0;
    /**
     * Coupon log id from the last load, handed to the coupon screen as the current selection.
     */
    private String couponId = "";
    /**
     * Saved invoice title count. Above zero opens the title list; otherwise the add-title screen
     * opens.
     */
    private int invoiceNum = 0;
    /**
     * Stays true until a reload is started from this screen. While it is true, getDataSuccess also
     * writes addresses, time and phone, so later reloads keep the user's edits to time and phone.
     */
    private boolean firstRefresh = true;
    private ConfirmOrderBean orderBean;
    /**
     * Riders going with the goods, 0, 1 or 2, set by followPop and sent with the order.
     */
    private int followPeople = 0;
    /**
     * Value returned by the driver screen under "driver". Empty means no driver is specified.
     */
    private String chooseDriver = "";
    /**
     * 0 when submitted through tv_confirm and 1 through tv_cash_delivery. confirmOrderSuccess
     * reads it again to pick the next screen.
     */
    private int is_friend_pay = 0;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;

    @Override
    protected void initWidget() {
        // Only the left button is handled, and it closes the screen without submitting anything.
        titleBar.setListener((v, action, tag) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });

        // The picker's lists come from the clock, not from server data, so it can be built before
        // the first load.
        initPickerView();
        initAdapter();

        // The result arrives in getDataSuccess while firstRefresh is still true, so this first
        // fill writes every field.
        mPresenter.getData(temporary_id);
    }

    private ConfirmOrderAdapter specAdapter;

    private void initAdapter() {
        // Spec chips scroll horizontally.
        specAdapter = new ConfirmOrderAdapter(new ArrayList<>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSpec.setLayoutManager(linearLayoutManager);
        rvSpec.setAdapter(specAdapter);

        // The waypoint adapter is built over listPassing itself, so getDataSuccess refreshes it by
        // changing that list in place and notifying, not by replacing the adapter.
        tuJingConfirmAdapter = new TuJingConfirmAdapter(listPassing);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(tuJingConfirmAdapter);
    }

    @Override
    public ConfirmOrderContract.Presenter createPresenter() {
        return new ConfirmOrderPresenter();
    }

    @Override
    public void getDataSuccess(ConfirmOrderBean confirmOrderBean) {
        // Cached for later handlers (driver, coupon, invoice, address popup), which read it
        // without a null check.
        this.orderBean = confirmOrderBean;
        tvCar.setText(confirmOrderBean.getCar_title());
        specAdapter.setNewData(confirmOrderBean.getCar_spec());
        Glide.with(this).load(confirmOrderBean.getCar_img()).into(ivCar);
        // Addresses, time and phone are written only on the first load, so a reload after the user
        // changes time or phone keeps those values.
        if (firstRefresh) {
            tvSendAddress.setText(confirmOrderBean.getStart().getLocal());
            tvReceiveAddress.setText(confirmOrderBean.getEnd().getLocal());
            tvTime.setText(timeStr);
            tvPhone.setText(confirmOrderBean.getMobile());
        }
        // A null passing list leaves the previous waypoints on screen. A non-null one replaces
        // them in place.
        if (confirmOrderBean.getPassing() != null) {
            listPassing.clear();
            listPassing.addAll(confirmOrderBean.getPassing());
            tuJingConfirmAdapter.notifyDataSetChanged();
        }
        // When good_arrive_pay is 0 the cash-delivery button is hidden, so is_friend_pay can only
        // become 1 when the server enables it.
        if (confirmOrderBean.getGood_arrive_pay() == 0) {
            tvCashDelivery.setVisibility(View.GONE);
        } else {
            tvCashDelivery.setVisibility(View.VISIBLE);
        }
        if (confirmOrderBean.getIs_extra() == 0) {
            llService.setVisibility(View.GONE);
        } else {
            llService.setVisibility(View.VISIBLE);
        }
        // Stored for the ll_driver check. The hint tells the user whether any favourite driver
        // exists.
        collectDriverNum = confirmOrderBean.getCollection_num();
        if (confirmOrderBean.getCollection_num() == 0) {
            tvDriver.setHint("暂无可用收藏司机");
        } else {
            tvDriver.setHint("选择收藏司机");
        }
        // A coupon id of "0" or empty means no coupon is applied, so the title is put in the hint
        // and the text is cleared. Otherwise the title is shown as the chosen coupon.
        if ("0".equals(confirmOrderBean.getCoupon_log_id()) || TextUtils.isEmpty(confirmOrderBean.getCoupon_log_id())) {
            tvDiscount.setText("");
            tvDiscount.setHint(confirmOrderBean.getCoupon_title());
        } else {
            tvDiscount.setText(confirmOrderBean.getCoupon_title());
        }
        couponId = confirmOrderBean.getCoupon_log_id();

        // Invoice text shows the invoice money followed by "元" only when is_invoice is 1. Any
        // other value clears it.
        invoiceNum = confirmOrderBean.getInvoice_title_num();
        if (confirmOrderBean.getIs_invoice() == 1) {
            tvInvoice.setText(confirmOrderBean.getInvoice_money() + "元");
        } else {
            tvInvoice.setText("");
        }
        // The payable amount is shown. If its text differs from all_money, the full amount is
        // struck through with an <s> tag decoded as HTML. For example, money "80" and all_money
        // "100" show ¥100 crossed out. The comparison is on text, so "100" and "100.00" count as
        // different.
        tvPrice.setText(confirmOrderBean.getMoney());
        if (!confirmOrderBean.getMoney().equals(confirmOrderBean.getAll_money())) {
            String s = "<s>" + "¥" + confirmOrderBean.getAll_money() + "</s>";
            tvOldPrice.setText(EncodeUtils.htmlDecode(s));
        } else {
            tvOldPrice.setText("");
        }
    }

    @Override
    public void getCarTypeSuccess(ConfirmOrderCarBean bean) {
        // Vehicle types come back after ll_car is tapped and are shown in the bottom sheet.
        chooseCarPop(bean);
    }

    @Override
    public void changeCarTypeSuccess() {
        // After the server accepts a new vehicle, the order is reloaded so price, specs and coupon
        // match it. Clearing firstRefresh stops that reload from overwriting time and phone.
        mPresenter.getData(temporary_id);
        firstRefresh = false;
    }

    @Override
    public void confirmOrderSuccess(ConfirmOrderTiBean bean) {
        // Normal payment opens the pay screen with the server's order number, amount and str, and
        // orderType 1.
        if (is_friend_pay == 0) { //普通支付
            ARouter.getInstance().build("/home/PayActivity")
                    .withString("order_sn", bean.getOrder_sn())
                    .withString("money", bean.getMoney())
                    .withString("str",bean.getStr())
                    .withInt("orderType", 1)
                    .navigation();
        } else {//朋友代付
            // The friend-pay path opens the order detail instead, then sends a broadcast with
            // action "update" and data "clear".
            ARouter.getInstance().build("/home/OrderInfoActivity")
                    .withString("order_sn", bean.getOrder_sn())
                    .navigation();
            Intent intent = new Intent();
            intent.setAction("update");
            intent.putExtra("data", "clear");
            sendBroadcast(intent);
        }
        // Both paths close this screen after navigating.
        finish();
    }

    //预约发车
    private void initPickerView() {
        // The picker has three columns: day (今/明/后), hour and ten-minute slot. The first lists
        // come from changeMinute with isNot false, which fills the hours from now on but leaves
        // the minute column empty until a wheel change refills it.
        Time t = new Time();
        t.setToNow(); // 取得系统时间。
        int hour = t.hour; // 0-23
        int minute = t.minute;
        // Called once from initWidget. A second call would append the three day labels again.
        timeLeft.add("今");
        timeLeft.add("明");
        timeLeft.add("后");
        changeMinute(minute, hour, false);
        pvTime = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                String timeDown = "";
                // Today, tomorrow and the day after are formatted as yyyy-MM-dd. Each is joined
                // with the first two characters of the hour label and the minute text, so tomorrow
                // with "09点" and "30" gives "<date> 09:30". getStringToDate parses that in the
                // default time zone, and the result is divided by 1000 to give seconds.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                java.util.Date currentTime = new java.util.Date(System.currentTimeMillis());
                String curr = sdf.format(currentTime);

                java.util.Date curDate = new Date();
                Calendar calendar = new GregorianCalendar();
                calendar.setTime(curDate);
                calendar.add(Calendar.DATE, 1);//把日期往后增加一天,整数往后推,负数往前移动
                curDate = calendar.getTime(); //这个时间就是日期往后推一天的结果
                String nextDay = sdf.format(curDate);

                java.util.Date curDate1 = new Date();
                Calendar calendar1 = new GregorianCalendar();
                calendar1.setTime(curDate1);
                calendar1.add(Calendar.DATE, 2);//把日期往后增加两天
                curDate1 = calendar1.getTime(); //这个时间就是日期往后推两天的结果
                String next2Day = sdf.format(curDate1);

                // On day 0, hour index 0 is "现在", so no time is computed and timeDown stays empty.
                if (options1 == 0) {
                    if (options2 != 0) {
                        //今天
                        timeDown = "" + getStringToDate(curr + " " + timeCenter.get(options2).substring(0, 2) + ":" + timeRight.get(options3), "yyyy-MM-dd HH:mm") / 1000;
                    }
                } else if (options1 == 1) {
                    //明天
                    timeDown = "" + getStringToDate(nextDay + " " + timeCenter.get(options2).substring(0, 2) + ":" + timeRight.get(options3), "yyyy-MM-dd HH:mm") / 1000;
                } else {
                    //后天
                    timeDown = "" + getStringToDate(next2Day + " " + timeCenter.get(options2).substring(0, 2) + ":" + timeRight.get(options3), "yyyy-MM-dd HH:mm") / 1000;
                }

                // The display joins the day label with "天", for example "明天 09:30". Day 0 with
                // hour 0 becomes "现在用车", the value onViewClicked checks.
                if (options1 == 0 && options2 == 0) {
                    timeStr = "现在用车";
                } else {
                    timeStr = timeLeft.get(options1) + "天" + " " + timeCenter.get(options2).substring(0, 2) + ":" + timeRight.get(options3);
                }
                timeLong = timeDown;
            }
        }).setLayoutRes(R.layout.pop_appoint, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // The pop_appoint layout supplies its own confirm and close views. Confirm must
                // call returnData before reading timeStr, because returnData runs onOptionsSelect,
                // which updates it.
                final TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                ImageView ivCancel = v.findViewById(R.id.iv_close);
                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvTime.returnData();
                        pvTime.dismiss();
                        tvTime.setText(timeStr);
                    }
                });

                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closing the picker leaves timeStr and timeLong as they were.
                        pvTime.dismiss();
                    }
                });
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {

                Time t = new Time();
                t.setToNow(); // 取得系统时间。
                int hour = t.hour; // 0-23
                int minute = t.minute;
                // For today, the hours start after a "现在" entry at the current hour, rounded up by
                // changeMinute. Other days get all 24 hours, "00点" to "23点", and hour is reset to
                // 0.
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
                        if (0 <= i && i < 10) {
                            timeCenter.add("0" + i + "点");
                        } else {
                            timeCenter.add(i + "点");
                        }
                    }
                    hour = 0;
                }
                // Today with "现在" leaves the minute column empty. Today's first real hour (index
                // 1) starts at the next allowed slot, so at 14:25 the "14点" entry offers only 40
                // and 50. Every other case offers all six slots from 00 to 50.
                if (options2 == 0 && options1 == 0) {
                    changeMinute(minute, hour, false);
                } else if (options1 == 0 && options2 == 1) {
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

                // The lists were changed in place, so they are set on the picker again before the
                // indices are restored.
                pvTime.setNPicker(timeLeft, timeCenter, timeRight);
                pvTime.setSelectOptions(options1, options2, options3);
            }

        }).

                setContentTextSize(18).

                setDividerColor(ContextCompat.getColor(this, R.color.color_f2)).

                setLineSpacingMultiplier(3.0f).

                setLabels("天", "", "分").

                build();
        // The picker starts on day 0 at "现在", so confirming without moving it gives "现在用车".
        pvTime.setNPicker(timeLeft, timeCenter, timeRight);
        pvTime.setSelectOptions(0, 0, 0);
    }

    /**
     * Rebuilds the hour column from hour, after a leading "现在". When isNot is true it also fills
     * the minute column from the first allowed ten-minute slot. posM is that slot's tens digit:
     * minutes 0–10 give 2 (20), 11–20 give 3, 21–30 give 4 and 31–35 give 5. Minutes 36–40 move to
     * the next hour starting at 00, and 41–59 move to the next hour starting at 10.
     */
    private void changeMinute(int minute, int hour, boolean isNot) {
        timeRight.clear();
        timeCenter.clear();
        int posM = 0;
        if (minute <= 10) {
            posM = 2;
        }
        if (10 < minute && minute <= 20) {
            posM = 3;
        }
        if (20 < minute && minute <= 30) {
            posM = 4;
        }
        if (30 < minute && minute <= 35) {
            posM = 5;
        }
        if (35 < minute && minute <= 40) {
            hour = hour + 1;
        }
        if (40 < minute) {
            hour = hour + 1;
            posM = 1;
        }
        // With isNot false the minute column is left empty.
        if (isNot) {
            for (int i = posM; i < 6; i++) {
                timeRight.add(i + "0");
            }
        }
        timeCenter.add("现在");
        // At 23:41, hour becomes 24, so the loop adds no hours and only "现在" remains.
        for (int i = hour; i < 24; i++) {
            if (0 <= i && i < 10) {
                timeCenter.add("0" + i + "点");
            } else {
                timeCenter.add(i + "点");
            }
        }

    }

    /**
     * Parses dateString with pattern in the default time zone and returns epoch milliseconds. If
     * parsing fails, the stack trace is printed and the current time is returned.
     */
    public static long getStringToDate(String dateString, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        java.util.Date date = new Date();
        try {
            date = sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }


    /**
     * The inline waypoint adapter and the address popup's adapter both read this same instance.
     */
    List<ConfirmOrderBean.PassingDTO> listPassing = new ArrayList<>();
    TuJingConfirmAdapter tuJingConfirmAdapter;
    /**
     * Backing lists for the picker's three columns. They are cleared and refilled in place, so
     * pvTime needs setNPicker again after each change.
     */
    List<String> timeLeft = new ArrayList<>();
    List<String> timeCenter = new ArrayList<>();
    List<String> timeRight = new ArrayList<>();

    /**
     * Index of the checked entry in the vehicle list. It is set when the sheet opens and on each
     * tap, and the confirm click reads it. It keeps its last value between sheets.
     */
    private int chooseCarPos = 0;

    private void chooseCarPop(ConfirmOrderCarBean bean) {
        // Bottom sheet of vehicle types with a running price. Outside touches and the back key do
        // not close it; only confirm or iv_close do. Confirm sends the chosen car id and its
        // checked specs to changeCarType.
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_choose_car)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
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
                .onVisibleChangeListener(new Layer.OnVisibleChangeListener() {
                    @Override
                    public void onShow(Layer layer) {
                        RecyclerView view = layer.getView(R.id.rv_list);
                        TextView tvPrice = layer.getView(R.id.tv_price);
                        // The list, price logic and tap handling are only wired when rv_list is
                        // found.
                        if (view != null) {
                            view.setLayoutManager(new LinearLayoutManager(ConfirmOrderActivity.this));
                            PopChooseCarAdapter adapter = new PopChooseCarAdapter(bean.getData(), new PopChooseCarAdapter.ChangePriceListener() {
                                @Override
                                public void jia(String price) {
                                    // A zero price in any of the three spellings is skipped.
                                    // Otherwise it is added exactly, so text "120" and price
                                    // "15.5" become "135.5".
                                    if ("0".equals(price) || "0.0".equals(price) || "0.00".equals(price)) return;

                                    tvPrice.setText(ConfirmOrderActivity.this.jia(tvPrice.getText().toString(), price));
                                }

                                @Override
                                public void jian(String price) {
                                    // Same zero check, then the spec price is subtracted from the
                                    // shown price.
                                    if ("0".equals(price) || "0.0".equals(price) || "0.00".equals(price)) return;

                                    tvPrice.setText(ConfirmOrderActivity.this.jian(tvPrice.getText().toString(), price));
                                }
                            });
                            view.setAdapter(adapter);

                            // Only the first checked vehicle is used. Its road_money plus every
                            // checked, non-zero spec price becomes the starting price. With none
                            // checked, the price keeps the layout's text and chooseCarPos is
                            // unchanged.
                            for (int i = 0; i < bean.getData().size(); i++) {
                                if (bean.getData().get(i).getChecked() == 1) {
                                    if (tvPrice != null) {
                                        tvPrice.setText(bean.getData().get(i).getRoad_money());

                                        List<ConfirmOrderCarBean.DataBean.CarSpecBean> car_spec = bean.getData().get(i).getCar_spec();
                                        if (car_spec.size() > 0) {
                                            for (int j = 0; j < car_spec.size(); j++) {
                                                if (car_spec.get(j).getChecked() == 1) {
                                                    if (!"0".equals(car_spec.get(j).getPrice()) && !"0.0".equals(car_spec.get(j).getPrice()) && !"0.00".equals(car_spec.get(j).getPrice()))
                                                        tvPrice.setText(jia(tvPrice.getText().toString(), car_spec.get(j).getPrice()));
                                                }
                                            }
                                        }
                                    }
                                    chooseCarPos = i;
                                    break;
                                }
                            }
                            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    List data = adapter.getData();
                                    // Tapping the vehicle that is already checked does nothing.
                                    // Tapping another checks only that one, resets the price to
                                    // its road_money plus its checked spec prices, and records its
                                    // index.
                                    if (((List<ConfirmOrderCarBean.DataBean>) data).get(position).getChecked() == 0) {
                                        for (int i = 0; i < data.size(); i++) {
                                            if (i == position) {
                                                ((List<ConfirmOrderCarBean.DataBean>) data).get(i).setChecked(1);
                                                tvPrice.setText(((List<ConfirmOrderCarBean.DataBean>) data).get(i).getRoad_money());

                                                List<ConfirmOrderCarBean.DataBean.CarSpecBean> car_spec = ((List<ConfirmOrderCarBean.DataBean>) data).get(i).getCar_spec();
                                                if (car_spec.size() > 0) {
                                                    for (int j = 0; j < car_spec.size(); j++) {
                                                        if (car_spec.get(j).getChecked() == 1) {
                                                            if (!"0".equals(car_spec.get(j).getPrice()) && !"0.0".equals(car_spec.get(j).getPrice()) && !"0.00".equals(car_spec.get(j).getPrice()))
                                                                tvPrice.setText(jia(tvPrice.getText().toString(), car_spec.get(j).getPrice()));
                                                        }
                                                    }
                                                }

                                                chooseCarPos = i;
                                            } else {
                                                ((List<ConfirmOrderCarBean.DataBean>) data).get(i).setChecked(0);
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
                    @Override
                    public void onClick(Layer layer, View view) {
                        // Only specs with checked equal to 1 are sent, so an empty list is sent
                        // when none are checked.
                        List<ConfirmOrderCarBean.DataBean.CarSpecBean> spec = new ArrayList<>();
                        List<ConfirmOrderCarBean.DataBean.CarSpecBean> car_spec = bean.getData().get(chooseCarPos).getCar_spec();
                        if (car_spec.size() > 0) {
                            for (int j = 0; j < car_spec.size(); j++) {
                                if (car_spec.get(j).getChecked() == 1) {
                                    spec.add(car_spec.get(j));
                                }
                            }
                        }
                        mPresenter.changeCarType(temporary_id, bean.getData().get(chooseCarPos).getCar_id(), spec);
                        layer.dismiss();
                    }
                }, R.id.tv_confirm)
                .onClickToDismiss(new int[]{R.id.iv_close})
                .show();
    }

    /**
     * 加法
     */
    private String jia(String value1, String value2) {
        // Exact decimal sum of two numeric strings, so "99.9" and "0.1" give "100.0". Text that is
        // not a number throws NumberFormatException.
        BigDecimal a = new BigDecimal(value1);
        BigDecimal b = new BigDecimal(value2);
        return a.add(b).toString();
    }

    /**
     * 减法
     */
    private String jian(String value1, String value2) {
        // Exact difference. The scale is the larger of the two, so "100" minus "20.50" gives
        // "79.50".
        BigDecimal a = new BigDecimal(value1);
        BigDecimal b = new BigDecimal(value2);
        return a.subtract(b).toString();
    }

    private void toAddressBook() {
        // 获取手机通信录里面的信息
        rxPermissions
                .request(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE)
                .subscribe(granted -> {
                    if (granted) { // Always true pre-M
                        Uri uri = Uri.parse("content://contacts/people");
                        Intent intent = new Intent(Intent.ACTION_PICK, uri);
                        startActivityForResult(intent, 0);
                    } else {
                        // Oups permission denied
                        ToastUtils.showShort("拒绝权限，不再弹出询问框，请前往APP应用设置中打开此权限");
                    }
                });
    }

    private void addressPop() {
        // Read-only bottom sheet with start and end addresses, each contact's name and phone, and
        // the waypoints through a second adapter over listPassing. It needs orderBean from a
        // finished load.
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_order_address)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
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
                .onVisibleChangeListener(new Layer.OnVisibleChangeListener() {
                    @Override
                    public void onShow(Layer layer) {
                        TuJingConfirmDialogAdapter adapter = new TuJingConfirmDialogAdapter(listPassing);
                        RecyclerView listView = layer.getView(R.id.recyclerView);
                        listView.setLayoutManager(new LinearLayoutManager(ConfirmOrderActivity.this));
                        listView.setAdapter(adapter);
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
                .onClickToDismiss(new int[]{R.id.iv_close})
                .show();
    }

    private void followPop(int type) {
        // Bottom sheet for riders. Each option resets all three backgrounds, highlights itself,
        // stores 0, 1 or 2 in followPeople, updates tvPeople and closes.
        AnyLayer.dialog(this)
                .contentView(R.layout.pop_follow_car)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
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
                .onVisibleChangeListener(new Layer.OnVisibleChangeListener() {
                    @Override
                    public void onShow(Layer layer) {
                        TextView tvNone = layer.getView(R.id.tv_none);
                        TextView tvOne = layer.getView(R.id.tv_one);
                        TextView tvTwo = layer.getView(R.id.tv_two);
                        // type is the current followPeople. -1 returns before any highlight. Any
                        // value other than 0 or 1 highlights the two-rider option.
                        if (type == -1) return;
                        if (type == 0) {
                            tvNone.setBackgroundResource(R.drawable.shape_huang_yellow_4);
                        } else if (type == 1) {
                            tvOne.setBackgroundResource(R.drawable.shape_huang_yellow_4);
                        } else {
                            tvTwo.setBackgroundResource(R.drawable.shape_huang_yellow_4);
                        }
                    }

                    @Override
                    public void onDismiss(Layer layer) {

                    }
                })
                .onClick(new Layer.OnClickListener() {
                             @Override
                             public void onClick(Layer layer, View view) {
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
                         }, R.id.tv_none
                )
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View view) {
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
                }, R.id.tv_one
                )
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View view) {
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
                }, R.id.tv_two
                )
                .onClickToDismiss(new int[]{R.id.ll_close})
                .show();
    }

    @OnClick({R.id.ll_car, R.id.ll_phone, R.id.ll_address, R.id.ll_extra, R.id.ll_service, R.id.ll_time, R.id.ll_people, R.id.ll_driver, R.id.ll_discount, R.id.ll_invoice, R.id.ll_price, R.id.ll_goods_type, R.id.tv_confirm, R.id.ll_agree, R.id.ll_fei, R.id.tv_cash_delivery, R.id.tv_xieyi})
    public void onViewClicked(View view) {
        // One handler for all form rows. Each case opens a picker or popup, starts a screen whose
        // request code onActivityResult handles, or submits the order.
        switch (view.getId()) {
            case R.id.tv_confirm:
                // Both submit buttons run the same checks: ignore a fast repeat tap, require a
                // phone and require the agreement box. They differ only in is_friend_pay.
                if (ClickUtils.isFastDoubleClick(R.id.tv_confirm)) return;
                is_friend_pay = 0;
                // selfTime is 1 for "现在用车" and 2 for any scheduled time.
                int selfTime = 0;
                if ("现在用车".equals(timeStr)) {
                    selfTime = 1;
                } else {
                    selfTime = 2;
                }
                String mobile = tvPhone.getText().toString();
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.showShort("请输入联系电话");
                    return;
                }
                // Without the agreement box checked nothing is sent.
                if (cbAgree.isChecked()) {
                    mPresenter.confirmOrder(temporary_id, selfTime, timeLong, mobile, followPeople, chooseDriver, tvExtra.getText().toString(),
                            is_friend_pay);
                } else {
                    ToastUtils.showShort("请先阅读并同意货物托运居间服务协议");
                    return;
                }
                break;
            case R.id.tv_cash_delivery:
                if (ClickUtils.isFastDoubleClick(R.id.tv_cash_delivery)) return;
                // is_friend_pay is set before the checks, so a failed check still leaves it at 1
                // until the next tap on tv_confirm sets 0.
                is_friend_pay = 1;
                int selfTime1 = 0;
                if ("现在用车".equals(timeStr)) {
                    selfTime1 = 1;
                } else {
                    selfTime1 = 2;
                }
                String mobile1 = tvPhone.getText().toString();
                if (TextUtils.isEmpty(mobile1)) {
                    ToastUtils.showShort("请输入联系电话");
                    return;
                }
                if (cbAgree.isChecked()) {
                    mPresenter.confirmOrder(temporary_id, selfTime1, timeLong, mobile1, followPeople, chooseDriver, tvExtra.getText().toString(),
                            is_friend_pay);
                } else {
                    ToastUtils.showShort("请先阅读并同意货物托运居间服务协议");
                    return;
                }
                break;
            case R.id.ll_discount:
                // The coupon screen gets the current coupon id and the coupon request money. Any
                // return with code 1011 reloads the order.
                ARouter.getInstance().build("/home/CouponsActivity")
                        .withString("couponId", couponId)
                        .withString("money", orderBean.getCoupon_request_money())
                        .withString("temporary_id", temporary_id)
                        .navigation(this, 1011);
                break;
            case R.id.ll_agree:
                cbAgree.setChecked(!cbAgree.isChecked());
                break;
            case R.id.ll_driver:
                if (collectDriverNum == 0) {
                    ToastUtils.showShort("暂无可用收藏司机");
                    return;
                }
                // Spec ids are joined with commas and no trailing one, so ids 3 and 7 give "3,7".
                // They are sent with the car id and the start coordinates.
                String spec = "";
                if (orderBean.getCar_spec().size() > 0) {
                    for (int i = 0; i < orderBean.getCar_spec().size(); i++) {
                        if (i == orderBean.getCar_spec().size() - 1) {
                            spec += orderBean.getCar_spec().get(i).getCar_spec_id();
                        } else {
                            spec += orderBean.getCar_spec().get(i).getCar_spec_id() + ",";
                        }
                    }
                }
                ARouter.getInstance().build("/home/ChooseDriverActivity")
                        .withString("car_id", orderBean.getCar_id())
                        .withString("car_spec", spec)
                        .withString("longitude", orderBean.getStart().getLongitude())
                        .withString("latitude", orderBean.getStart().getLatitude())
                        .navigation(this, 1008);
                break;
            case R.id.ll_extra:
                ARouter.getInstance().build("/home/OrderExtraActivity")
                        .withString("extra", tvExtra.getText().toString())
                        .navigation(this, 1010);
                break;
            case R.id.ll_goods_type:
                ARouter.getInstance().build("/home/GoodsTypeActivity")
                        .withString("temporary_id", temporary_id)
                        .navigation(this, 1009);
                break;
            case R.id.ll_phone:
                // Kept in phonePopup so a number picked from contacts (request 0) can be written
                // back while the popup is still showing.
                phonePopup = new CustomPhonePopup(this, tvPhone.getText().toString(), new CustomPhonePopup.OnContentListener() {
                    @Override
                    public void onContent(String str) {
                        tvPhone.setText(str);
                    }

                    @Override
                    public void onBook() {
                        toAddressBook();
                    }
                });
                new XPopup.Builder(getContext())
                        .autoOpenSoftInput(true)
                        .asCustom(phonePopup).show();
                break;
            case R.id.ll_car:
                // Loads vehicle types. The sheet opens in getCarTypeSuccess.
                mPresenter.getCarType(temporary_id);
                break;
            case R.id.ll_people:
                // Passes the current rider count so that option is highlighted.
                followPop(followPeople);
                break;
            case R.id.ll_invoice:
                // Both invoice screens get type "1", the draft id and the invoice money and
                // percent from the last load. Return code 1012 reloads the order.
                if (invoiceNum > 0) {
                    ARouter.getInstance().build("/home/LookUpActivity")
                            .withString("type", "1")
                            .withString("temporary_id", temporary_id)
                            .withString("invoice_money", orderBean.getInvoice_money())
                            .withString("invoice_percent", orderBean.getInvoice_percent())
                            .navigation(this, 1012);
                } else {
                    ARouter.getInstance().build("/home/AddLookUpActivity")
                            .withString("type", "1")
                            .withString("temporary_id", temporary_id)
                            .withString("invoice_money", orderBean.getInvoice_money())
                            .withString("invoice_percent", orderBean.getInvoice_percent())
                            .navigation(this, 1012);
                }
                break;
            case R.id.ll_address:
                addressPop();
                break;
            case R.id.ll_price:
                ARouter.getInstance().build("/home/FeesDescription")
                        .withString("temporary_id", temporary_id)
                        .withString("type", "1").navigation();
                break;
            case R.id.ll_service:
                ARouter.getInstance().build("/home/ServiceActivity")
                        .withString("temporary_id", temporary_id)
                        .navigation(this, 1007);
                break;
            case R.id.ll_time:
                // Shows the picker built in initPickerView. Its wheels keep the last position.
                pvTime.show();
                break;
            case R.id.ll_fei:
                // The fee notes page and the agreement page both take their URLs from
                // App.getModel().
                ARouter.getInstance().build("/entrance/SimpleWebViewActivity")
                        .withString("title", "额外费用说明")
                        .withString("url", App.getModel().getExtra_expense_description()).navigation();
                break;
            case R.id.tv_xieyi:
                ARouter.getInstance().build("/entrance/SimpleWebViewActivity")
                        .withString("title", "货物托运居间服务协议")
                        .withString("url", App.getModel().getConsignment_agreement()).navigation();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes: 1007 service, 1008 driver, 1009 goods type, 1010 note, 1011 coupon, 1012
        // invoice, 0 contact picker. resultCode is not checked. Codes that can change the price
        // reload the order with firstRefresh false; the others copy the returned text into the
        // form.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1007:
                // With no data the service label is kept, but the order is still reloaded.
                if (data != null) {
                    String result = data.getStringExtra("text");
                    tvService.setText(result);
                }
                mPresenter.getData(temporary_id);
                firstRefresh = false;
                break;
            case 1008:
                // A return with no data keeps the current driver. An empty "driver" value clears
                // the choice and restores the hint.
                if (data == null) return;
                chooseDriver = data.getStringExtra("driver");
                if (TextUtils.isEmpty(chooseDriver)) {
                    tvDriver.setText("");
                    tvDriver.setHint("选择收藏司机");
                } else {
                    tvDriver.setText("指定司机");
                }
                break;
            case 1009:
                if (data == null) return;
                // An empty goods_type clears the text and restores the hint.
                String goods_type = data.getStringExtra("goods_type");
                if (TextUtils.isEmpty(goods_type)) {
                    tvGoodsType.setText("");
                    tvGoodsType.setHint("完整资料匹配更精准");
                } else {
                    tvGoodsType.setText(goods_type);
                }
                break;
            case 1010:
                if (data == null) return;
                // An empty extra clears the note and restores the hint. The note is sent as text
                // with the order.
                String extra = data.getStringExtra("extra");
                if (TextUtils.isEmpty(extra)) {
                    tvExtra.setText("");
                    tvExtra.setHint("如货物类别等");
                } else {
                    tvExtra.setText(extra);
                }
                break;
            case 1011:
                mPresenter.getData(temporary_id);
                firstRefresh = false;
                break;
            case 1012:
                mPresenter.getData(temporary_id);
                firstRefresh = false;
                break;
            case 0:
                if (data == null) return;
                // 取得联系人信息
                String[] contacts = getPhoneContacts(data.getData());
                if (contacts != null && contacts[1] != null && phonePopup != null && phonePopup.isShow()) {
                    phonePopup.setPhone(contacts[1].trim());
                }
                break;

        }
    }

    private String[] getPhoneContacts(Uri uri) {
        // Returns {display name, first phone number} for the picked contact, or null when the
        // query gives no cursor. The number comes from a second query on the phone table where
        // RAW_CONTACT_ID equals the picked row's _ID. Element 1 stays null if that finds nothing,
        // and both cursors are closed before returning.
        String[] contact = new String[2];
        ContentResolver resolver = getContentResolver();
        Cursor cursor = resolver.query(uri, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            //取得联系人名字
            int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
            contact[0] = cursor.getString(nameFieldColumnIndex);
            String ContactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            //取得电话号码
            Cursor phone = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID + "=" + ContactId, null, null);
            if (phone != null) {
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

    @Override
    public ConfirmOrderContract.View createView() {
        // The activity acts as its own view for the presenter.
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void processLogic() {

    }
}
