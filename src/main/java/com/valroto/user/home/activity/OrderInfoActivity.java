/*
 * Shows one order's live state on a map, above a scrolling header that holds the order details.
 * initWidget builds the views, requests a single location fix and asks the presenter for the full
 * order, which arrives in getDataSuccess. It also starts a polling runnable on myHandler; every
 * tenth tick asks for a lighter status update, which arrives in changeDataSuccess and triggers a
 * fresh full load when the status has changed. The status string decides which panels show, which
 * markers addAddressMark draws, whether a driving route is searched and drawn in
 * onDriveRouteSearched, and whether a background thread counts waiting seconds into tvWaitTime
 * through handler. orderBean, orderStatus, pushNum, the static RUN flag and the thread reference
 * are shared across these paths. The lifecycle methods pause and resume the polling, and onDestroy
 * tears down the map, location client, timer, receiver, handlers and thread.
 */
package com.valroto.user.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valroto.user.arouter.Router;

import android.animation.Animator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valroto.user.R;
import com.valroto.user.component_base.base.mvp.BaseMvpAcitivity;
import com.valroto.user.component_base.util.utilcode.util.ClipboardUtils;
import com.valroto.user.component_base.util.utilcode.util.EncodeUtils;
import com.valroto.user.component_base.util.utilcode.util.ToastUtils;
import com.valroto.user.component_base.widget.CircleImageView.CircleImageView;
import com.valroto.user.home.adapter.InfoWinAdapter;
import com.valroto.user.home.adapter.OrderDetailAdapter;
import com.valroto.user.home.adapter.OrderInfoAdapter;
import com.valroto.user.home.adapter.OrderPhotoAdapter;
import com.valroto.user.home.adapter.PopWaitAdapter;
import com.valroto.user.home.adapter.TuJingOrderDetailsAdapter;
import com.valroto.user.home.bean.OrderChangeBean;
import com.valroto.user.home.bean.OrderInfoBean;
import com.valroto.user.home.mvp.contract.OrderInfoContract;
import com.valroto.user.home.mvp.presenter.OrderInfoPresenter;
import com.valroto.user.home.viewholder.CustomCommentPopup;
import com.valroto.user.titlebar.widget.CommonTitleBar;
import com.valroto.user.util.NestedViewGroup1;
import com.valroto.user.util.PicturePreview;
import com.lxj.xpopup.XPopup;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import per.goweii.anylayer.AnimatorHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

/**
 * Other screens open this one by passing this path to ARouter.build, with order_sn as a string
 * extra. Router.NEED_LOGIN is attached as route extras, where ARouter interceptors can read it.
 */
@Route(path = "/home/OrderInfoActivity", extras = Router.NEED_LOGIN)
public class OrderInfoActivity extends BaseMvpAcitivity<OrderInfoContract.View, OrderInfoContract.Presenter>
        implements OrderInfoContract.View, AMapLocationListener, RouteSearch.OnRouteSearchListener {

    /**
     * Must stay non-private because the generated injector in this package writes it directly from
     * the "order_sn" Intent extra. Every presenter call and every onward navigation passes it
     * along. If the extra is absent, getStringExtra yields null.
     */
    String order_sn;

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.dd_view_group)
    NestedViewGroup1 ddViewGroup;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    private AMap aMap;
    /**
     * Last successful fix from onLocationChanged. It is null until that fix arrives, and
     * addLocationMarker then falls back to a 30 m radius.
     */
    private AMapLocation aMapLocation;
    @BindView(R.id.recyclerView)
    RecyclerView rvList;
    /**
     * Given no items in this class; it exists to carry the header view from getHeaderView, so all
     * order details scroll as the first row of rvList.
     */
    private OrderInfoAdapter orderAdapter;
    private LinearLayout llCalling;
    private LinearLayout llDriver;
    private LinearLayout llCallDriver;
    private LinearLayout llCallService;
    private LinearLayout llCallPolice;
    private LinearLayout llCancelRoot;
    private LinearLayout llCancelOrder;
    private TextView tvCarNumber;
    private TextView tvName;
    private TextView tvScore;
    private TextView tvTime;
    private TextView tvStAddress;
    private TextView tvStAddressInfo;
    private TextView tvEnAddress;
    private TextView tvEnAddressInfo;
    private TextView tvOrderSn;
    private TextView tvCopy;
    private RecyclerView rvDetail;
    private OrderDetailAdapter detailAdapter;
    private LinearLayout llPhoto;
    private RecyclerView rvPhoto;
    private OrderPhotoAdapter photoAdapter;
    private TextView tvPayState;
    private TextView tvPayDesc;
    private TextView tvPrice;
    private TextView tvShuo;
    private CircleImageView civHead;
    private TextView tvPay;
    /**
     * Latest full order from getDataSuccess. It is null until the first load returns, which is why
     * the copy and cancel handlers and onLocationChanged check it first.
     */
    private OrderInfoBean orderBean;
    /**
     * Latest poll result from changeDataSuccess. The fee dialog's onShow reads it, so that dialog
     * is only shown after changeDataSuccess has set this.
     */
    private OrderChangeBean changeBean;

    /**
     * MapView needs its lifecycle forwarded. This passes the saved state on create, and onResume,
     * onPause, onSaveInstanceState and onDestroy below forward the rest, as the map view requires
     * for correct rendering and cleanup.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapView.onCreate(savedInstanceState);
    }

    /**
     * The order of set-up matters. aMap must exist before initLocation, because its callback may
     * draw on the map. initFees must create feeLayer before any poll can show it. getHeaderView
     * must run before rvDetail and rvPhoto get layout managers, because those views live inside
     * the header. The first full load and the polling runnable start last.
     */
    @Override
    protected void initWidget() {
        //标题栏
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // The left button closes the screen. The right text opens the type 1 cancel dialog
                // only when that text is non-empty and the loaded order has can_cancel "1".
                // getDataSuccess blanks the right text for every status except "-1" and "2", which
                // turns this path off.
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                } else if (action == CommonTitleBar.ACTION_RIGHT_TEXT) {
                    if (!TextUtils.isEmpty(titleBar.getRightTextView().getText())) {
                        if (orderBean != null && "1".equals(orderBean.getCan_cancel())) {
                            popCancel(1);
                        }
                    }
                }
            }
        });
        // Fetched from the MapView once; every later overlay, camera move and clear goes through
        // aMap.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        // Zoom buttons are hidden; the camera is positioned in code by cameraMove instead.
        aMap.getUiSettings().setZoomControlsEnabled(false);

        initLocation();
        initFees();
        // getHeaderView also assigns rvDetail, rvPhoto and recyclerView from the inflated header,
        // so it has to run before those views are configured below.
        orderAdapter = new OrderInfoAdapter(new ArrayList<>());
        orderAdapter.addHeaderView(getHeaderView());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(orderAdapter);

        detailAdapter = new OrderDetailAdapter(new ArrayList<>());
        rvDetail.setLayoutManager(new LinearLayoutManager(this));
        rvDetail.setAdapter(detailAdapter);

        photoAdapter = new OrderPhotoAdapter(new ArrayList<>());
        // Photos scroll horizontally. Tapping one hands the whole adapter list and the tapped
        // position to PicturePreview.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPhoto.setLayoutManager(manager);
        rvPhoto.setAdapter(photoAdapter);

        photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List data = adapter.getData();
                PicturePreview.preview(OrderInfoActivity.this, data, position);
            }
        });

        // Listens for "orderAction" broadcasts so outside events can force a full reload. The
        // receiver is unregistered in onDestroy.
        mBroadCastReceive = new BroadCastReceive();
        IntentFilter filter = new IntentFilter();
        filter.addAction("orderAction");
        registerReceiver(mBroadCastReceive, filter);

        // Starts the full load, whose result comes back in getDataSuccess. The polling runnable
        // first fires after handleTime, which is 1000 ms at this point.
        mPresenter.getData(order_sn);
        myHandler.postDelayed(runnable, handleTime);
    }

    /**
     * Requests one low-power fix, taking the most accurate result from the last few seconds and
     * allowing a cached fix. The activity is the listener, so the result lands in
     * onLocationChanged. The client is stopped and destroyed in onDestroy.
     */
    private void initLocation() {
        //初始化定位参数
        mOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //获取最近3s内精度最高的一次定位结果：
        //设置setOnceLocationLatest(boolean b)接口为true，启动定位时SDK会返回最近3s内精度最高的一次定位结果。如果设置其为true，setOnceLocation(boolean b)接口也会被设置为true，反之不会，默认为false。
        mOption.setLocationCacheEnable(true);
        mOption.setOnceLocationLatest(true);
        mOption.setOnceLocation(true);

        mLocationClient = new AMapLocationClient(this);

        //设置定位参数
        mLocationClient.setLocationOption(mOption);
        // 设置定位监听
        mLocationClient.setLocationListener(this);
        mLocationClient.startLocation();
    }

    /**
     * getDataSuccess recolours these circles to show whether the end point (tv_end_cir) and the
     * start point (tv_start_cir) have been reached.
     */
    TextView tv_end_cir;
    TextView tv_start_cir;


    /**
     * Contact name and mobile for the receiving and sending points, both filled in by
     * getDataSuccess.
     */
    TextView tv_receive_content;
    TextView tv_send_content;

    /**
     * Inflates header_order_info with no parent and pulls every header widget into fields;
     * initWidget then attaches the header to rvList. The click listeners set here read orderBean
     * when tapped rather than when inflated, so they always act on the latest load.
     */
    private View getHeaderView() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View headView = inflater.inflate(R.layout.header_order_info, null);
        llCalling = headView.findViewById(R.id.ll_calling);
        llDriver = headView.findViewById(R.id.ll_driver);
        tvCarNumber = headView.findViewById(R.id.tv_car_number);
        tvName = headView.findViewById(R.id.tv_name);
        tvScore = headView.findViewById(R.id.tv_score);
        llCallDriver = headView.findViewById(R.id.ll_call_driver);
        llCallService = headView.findViewById(R.id.ll_call_service);
        llCallPolice = headView.findViewById(R.id.ll_call_police);
        llCancelRoot = headView.findViewById(R.id.ll_cancel_root);
        llCancelOrder = headView.findViewById(R.id.ll_cancel_order);
        tvTime = headView.findViewById(R.id.tv_time);
        tvStAddress = headView.findViewById(R.id.tv_send_address);
        tvStAddressInfo = headView.findViewById(R.id.tv_send_address_info);
        tvEnAddress = headView.findViewById(R.id.tv_receive_address);
        tvEnAddressInfo = headView.findViewById(R.id.tv_receive_address_info);
        tvOrderSn = headView.findViewById(R.id.tv_order_sn);
        tvCopy = headView.findViewById(R.id.tv_copy);
        rvDetail = headView.findViewById(R.id.rv_detail);
        llPhoto = headView.findViewById(R.id.ll_photo);
        rvPhoto = headView.findViewById(R.id.rv_photo);
        tvPayState = headView.findViewById(R.id.tv_pay_state);
        tvPayDesc = headView.findViewById(R.id.tv_pay_desc);
        tvPrice = headView.findViewById(R.id.tv_price);
        tvShuo = headView.findViewById(R.id.tv_shuo);
        civHead = headView.findViewById(R.id.civ_head);
        tvPay = headView.findViewById(R.id.tv_pay);
        recyclerView = headView.findViewById(R.id.recyclerView);
        tv_start_cir = headView.findViewById(R.id.tv_start_cir);
        tv_end_cir = headView.findViewById(R.id.tv_end_cir);

        tv_receive_content = headView.findViewById(R.id.tv_receive_content);
        tv_send_content = headView.findViewById(R.id.tv_send_content);
        // Opens the fee description screen for this order with type "2"; the evaluation popup's
        // onPrice opens the same route.
        tvShuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/home/FeesDescription")
                        .withString("order_sn", order_sn).
                        withString("type", "2").navigation();
            }
        });
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads orderBean, which getDataSuccess sets, so nothing is copied before the load.
                if (orderBean == null) {
                    return;
                }
                ClipboardUtils.copyText(orderBean.getOrder_sn());
                ToastUtils.showShort("复制成功");
            }
        });
        // Opens the cancel dialog with its second wording (type 2), guarded by the same can_cancel
        // "1" check as the title bar's right text.
        llCancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderBean != null && "1".equals(orderBean.getCan_cancel()))
                    popCancel(2);
            }
        });
        // Opens the dialer with a fixed number filled in. ACTION_DIAL only pre-fills the number
        // and does not place the call, so no call permission is involved.
        llCallPolice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "110"));
                startActivity(intent);
            }
        });
        // The service and driver numbers are read from the loaded order at tap time and pre-filled
        // in the dialer.
        llCallService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + orderBean.getService_tel()));
                startActivity(intent);
            }
        });
        llCallDriver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + orderBean.getDriver().getMobile()));
                startActivity(intent);
            }
        });
        // A driver id of "0" opens nothing. Any other id is passed as driver_id to the driver info
        // route.
        civHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!"0".equals(orderBean.getDriver().getId())) {
                    ARouter.getInstance().build("/home/DriverInfoActivity")
                            .withString("driver_id", orderBean.getDriver().getId()).navigation();
                }
            }
        });


        // listPassing is one shared list instance. getDataSuccess clears and refills it in place
        // and then notifies this adapter, so the adapter keeps showing the current entries.
        adapter = new TuJingOrderDetailsAdapter(listPassing);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        return headView;
    }

    @Override
    public OrderInfoContract.Presenter createPresenter() {
        return new OrderInfoPresenter();
    }

    /**
     * Left empty; all start-up work happens in initWidget.
     */
    @Override
    protected void processLogic() {

    }

    /**
     * Applies a full order to the screen in this order: addresses, details, photos and price; then
     * a status branch that sets panel visibility, map drawing and the waiting counter; then the
     * evaluation popup; and last a driving-route search for statuses "3", "5" and "7". orderStatus
     * is set here, and changeDataSuccess compares each polled status against it to decide when to
     * reload.
     */
    @Override
    public void getDataSuccess(OrderInfoBean bean) {
        orderBean = bean;

        // Cleared and refilled in place rather than replaced, because the header adapter holds
        // this exact list.
        listPassing.clear();
        listPassing.addAll(orderBean.getPassing());
        adapter.notifyDataSetChanged();

        tvOrderSn.setText(bean.getOrder_sn());
        titleBar.getCenterTextView().setText(bean.getStatus_str());
        tvTime.setText(bean.getUse_time());
        tvStAddress.setText(bean.getStart().getLocal());
        // Address and floor are joined with no separator. The contact line joins name and mobile
        // with two spaces.
        tvStAddressInfo.setText(bean.getStart().getAddress() + bean.getStart().getFloor());
        tv_send_content.setText(bean.getStart().getContact_man() + "  " + bean.getStart().getContact_mobile());
        // A point with is_arrive "1" is greyed out (grey circle and grey text). Otherwise the
        // start circle is black and the end circle yellow, with black titles and darker detail
        // text.
        if ("1".equals(bean.getStart().getIs_arrive())) {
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
        tvEnAddress.setText(bean.getEnd().getLocal());
        tvEnAddressInfo.setText(bean.getEnd().getAddress() + bean.getEnd().getFloor());
        tv_receive_content.setText(bean.getEnd().getContact_man() + "  " + bean.getEnd().getContact_mobile());
        if ("1".equals(bean.getEnd().getIs_arrive())) {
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
        // Stored for onDriveRouteSearched, which puts this place name into the driver's distance
        // message.
        nextStopName = bean.getNext_point().getLocal();
        // Only a "0" changes the cancel row here, hiding it; nothing in this method shows it
        // again.
        if ("0".equals(orderBean.getCan_cancel())) {
            llCancelRoot.setVisibility(View.GONE);
        }
        // An empty detail or photo list leaves that adapter's earlier data in place. The photo row
        // becomes visible only when images exist.
        if (bean.getDetail().size() > 0) {
            detailAdapter.setNewData(bean.getDetail());
        }
        if (bean.getOrder_imgs().size() > 0) {
            llPhoto.setVisibility(View.VISIBLE);
            photoAdapter.setNewData(bean.getOrder_imgs());
        }
        tvPayState.setText(bean.getPay_str());
        tvPayDesc.setText(bean.getPay_desc());
        // The money string is shown exactly as received, prefixed with "¥".
        tvPrice.setText("¥" + bean.getMoney());

        // Overwritten on every full load so the next poll can detect a status change against it.
        orderStatus = bean.getStatus();
        // Status "-1" opens the cancelled screen and closes this one. finish only schedules the
        // close, so the evaluation and route checks further down still run in this call.
        if ("-1".equals(bean.getStatus())) {
            ARouter.getInstance().build("/home/AlreadyCancelActivity")
                    .withString("order_sn", order_sn).navigation();
            finish();
        } else if ("2".equals(bean.getStatus())) {
            // Status "2" shows the calling panel, stores the push count drawn on the marker, and
            // redraws the start point from scratch. aMap.clear removes the old marker, so
            // locMarker is dropped to make addLocationMarker create fresh overlays instead of
            // moving removed ones.
            llCalling.setVisibility(View.VISIBLE);
            llDriver.setVisibility(View.GONE);
            llMessage.setVisibility(View.GONE);

            pushNum = bean.getPush_num();
            aMap.clear();
            if (locMarker != null) {
                locMarker = null;
            }
            addLocationMarker(aMapLocation, Double.parseDouble(bean.getStart().getLatitude()),
                    Double.parseDouble(bean.getStart().getLongitude()));
        } else {
            // Every other status switches to the driver panel and slows polling to 2500 ms per
            // tick. With a poll on every tenth tick, a status check then comes about every 25 s
            // instead of every 10 s.
            handleTime = 2500;
            llCalling.setVisibility(View.GONE);
            llDriver.setVisibility(View.VISIBLE);
            llMessage.setVisibility(View.VISIBLE);
            // Blanking the right text turns off the title-bar cancel path, which requires
            // non-empty text.
            titleBar.getRightTextView().setText("");

            tvCarNumber.setText(bean.getDriver().getCar_number() + "·" + bean.getCar_title());
            tvName.setText(bean.getDriver().getReal_name());
            tvScore.setText(bean.getDriver().getScore());
            Glide.with(this).load(bean.getDriver().getAvatar()).into(civHead);

            // The driver marker is drawn only when both coordinates are non-empty. orderStatus
            // must parse as an integer here.
            if (!TextUtils.isEmpty(bean.getDriver().getLatitude()) && !TextUtils.isEmpty(bean.getDriver().getLongitude())) {
                addAddressMark(Integer.parseInt(orderStatus), bean.getDriver().getLatitude(), bean.getDriver().getLongitude());
            }
            // Statuses "3", "5" and "7" show the driver heading to a place: the start for "3", and
            // the next point for "5" and "7". The waiting statuses "4", "6" and "8" show the
            // free-wait text and start the counter.
            if ("3".equals(orderStatus)) {
                String text = "司机正在前往<font color='#FF6503'>" + bean.getStart().getLocal() + "</font>途中，请您耐心等待";
                tvWaitText.setText(EncodeUtils.htmlDecode(text));
            } else if ("4".equals(orderStatus)) {
                String text = "免费等待<font color='#FF6503'>" + bean.getWait_free() + "</font>，已等待";
                tvWaitText.setText(EncodeUtils.htmlDecode(text));
                // recLen is the number of seconds since arrive_time, taken in Unix seconds. For
                // example, with the clock at 1000 and arrive_time 880, recLen is 120, and the
                // first START tick adds one and shows 00:02:01.
                recLen = (int) (System.currentTimeMillis() / 1000) - Integer.parseInt(orderBean.getArrive_time());
                // Re-arms the shared flag. A counting thread still alive from an earlier load
                // goes on counting, so a fresh one starts only when there is none.
                RUN = 0;
                if (thread == null || !thread.isAlive()) {
                    thread = new Thread(new MyThread());
                    thread.start();
                }
            } else if ("5".equals(orderStatus)) {
                String text = "司机正在前往<font color='#FF6503'>" + bean.getNext_point().getLocal() + "</font>途中，请您耐心等待";
                tvWaitText.setText(EncodeUtils.htmlDecode(text));
                // Stops a running counter. RUN 1111 ends MyThread's loop, the interrupt cuts its
                // sleep short, and a STOP message blanks tvWaitTime. The RUN == 0 check skips all
                // of this when the counter is already stopped.
                if (thread != null && RUN == 0) {
                    RUN = 1111;
                    thread.interrupt();
                    Message msg = new Message();
                    msg.what = STOP;
                    handler.sendMessage(msg);
                }
            } else if ("6".equals(orderStatus)) {
                String text = "免费等待<font color='#FF6503'>" + bean.getWait_free() + "</font>，已等待";
                tvWaitText.setText(EncodeUtils.htmlDecode(text));
                recLen = (int) (System.currentTimeMillis() / 1000) - Integer.parseInt(orderBean.getArrive_time());
                RUN = 0;
                if (thread == null || !thread.isAlive()) {
                    thread = new Thread(new MyThread());
                    thread.start();
                }
            } else if ("7".equals(orderStatus)) {
                String text = "司机正在前往<font color='#FF6503'>" + bean.getNext_point().getLocal() + "</font>途中，请您耐心等待";
                tvWaitText.setText(EncodeUtils.htmlDecode(text));
                if (thread != null && RUN == 0) {
                    RUN = 1111;
                    thread.interrupt();
                    Message msg = new Message();
                    msg.what = STOP;
                    handler.sendMessage(msg);
                }
            } else if ("8".equals(orderStatus)) {
                String text = "免费等待<font color='#FF6503'>" + bean.getWait_free() + "</font>，已等待";
                tvWaitText.setText(EncodeUtils.htmlDecode(text));
                recLen = (int) (System.currentTimeMillis() / 1000) - Integer.parseInt(orderBean.getArrive_time());
                RUN = 0;
                if (thread == null || !thread.isAlive()) {
                    thread = new Thread(new MyThread());
                    thread.start();
                }
            } else if ("9".equals(orderStatus)) {
                llMessage.setVisibility(View.GONE);
                // Status "9" and any unlisted status hide the message row and stop the counter.
                // Unlike "5" and "7", there is no RUN check, so STOP is sent whenever a thread
                // reference exists.
                if (thread != null) {
                    RUN = 1111;
                    thread.interrupt();
                    Message msg = new Message();
                    msg.what = STOP;
                    handler.sendMessage(msg);
                }
            } else {
                llMessage.setVisibility(View.GONE);
                if (thread != null) {
                    RUN = 1111;
                    thread.interrupt();
                    Message msg = new Message();
                    msg.what = STOP;
                    handler.sendMessage(msg);
                }
            }
        }
        // When the order can be evaluated, a comment popup opens with the three amounts.
        // Submitting calls presenter.comment, and commentSuccess then leaves the screen. The price
        // link opens the fee description. Closing the popup opens the finish screen after a short
        // delay.
        if ("1".equals(bean.getCan_evaluate())) {
            CustomCommentPopup popup = new CustomCommentPopup(this, bean.getMoney(), bean.getAll_money(), bean.getCoupon_money(), new CustomCommentPopup.OnCommentListener() {
                @Override
                public void onComment(String content, String tag, String score) {
                    mPresenter.comment(order_sn, content, tag, score);
                }

                @Override
                public void onPrice() {
                    ARouter.getInstance().build("/home/FeesDescription")
                            .withString("order_sn", order_sn).
                            withString("type", "2").navigation();
                }

                @Override
                public void onClose() {
                    // This Handler is created on the main thread, so the navigation and finish run
                    // there 300 ms after the popup reports its close.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ARouter.getInstance().build("/home/OrderFinishActivity")
                                    .withString("order_sn", order_sn).navigation();
                            finish();
                        }
                    }, 300);
                }
            });
            new XPopup.Builder(getContext())
                    .autoOpenSoftInput(false)
                    .asCustom(popup)
                    .show();
        }
        // For the moving statuses "3", "5" and "7", the driver position becomes the route start
        // and the order's next point becomes the end. The driver coordinates are also kept as
        // strings in dLat and dLon, where onDriveRouteSearched places the driver marker. A new
        // RouteSearch is created for each request, with this activity as its listener.
        if (!TextUtils.isEmpty(bean.getDriver().getLatitude()) && !TextUtils.isEmpty(bean.getDriver().getLongitude())) {
            if ("3".equals(orderBean.getStatus()) || "5".equals(orderBean.getStatus()) || "7".equals(orderBean.getStatus())) {
                dLat = bean.getDriver().getLatitude();
                dLon = bean.getDriver().getLongitude();
                mRouteSearch = new RouteSearch(this);
                mRouteSearch.setRouteSearchListener(this);
                mStartPoint = new LatLonPoint(Double.parseDouble(bean.getDriver().getLatitude()),
                        Double.parseDouble(bean.getDriver().getLongitude()));
                mEndPoint = new LatLonPoint(Double.parseDouble(bean.getNext_point().getLatitude()),
                        Double.parseDouble(bean.getNext_point().getLongitude()));
                searchRouteResult(ROUTE_TYPE_DRIVE, RouteSearch.DrivingDefault);
            }
        }

    }

    /**
     * Handles each poll result. If the polled status differs from orderStatus, it requests a full
     * reload. If the status is the same, it only refreshes the map from the polled driver
     * position, and for "4" and "7" it also adjusts the counter or the polling.
     */
    @Override
    public void changeDataSuccess(OrderChangeBean bean) {
        // Light-weight poll result. The map is cleared first, so each branch below redraws from an
        // empty map; a calling order ("2") keeps its marker, which that branch redraws itself.
        changeBean = bean;
        if (!"2".equals(bean.getStatus())) {
            aMap.clear();
        }
        String status = bean.getStatus();
        // The polled status must be numeric. Its number selects the fee dialog type and is passed
        // to addAddressMark.
        int statusNumber = Integer.parseInt(status);
        // can_alert 1 opens the waiting-fee dialog. Statuses below 5 use type 1 (the fee-rule
        // title); 5 and above use type 2 (the time summary). For example, "4" gives type 1 and "6"
        // gives type 2. The isShow check keeps an open dialog from being shown again.
        if (bean.getCan_alert() == 1) {
            if (statusNumber < 5) {
                changeBean.setType(1);
            } else {
                changeBean.setType(2);
            }
            if (!feeLayer.isShow()) {
                feeLayer.show();
            }
        }

        if ("-1".equals(status)) {
            ARouter.getInstance().build("/home/AlreadyCancelActivity")
                    .withString("order_sn", order_sn).navigation();
            finish();
        } else if ("2".equals(status)) {
            // For "2", the panels switch only on the transition into that status. orderStatus is
            // updated directly here because this branch does no full reload.
            if (!orderStatus.equals(status)) {
                orderStatus = status;
                llCalling.setVisibility(View.VISIBLE);
                llDriver.setVisibility(View.GONE);
                llMessage.setVisibility(View.GONE);
            }
            // The marker is rebuilt only when the push count changes, and only once orderBean
            // exists, because it needs the start coordinates. Before the first load, pushNum keeps
            // its old value, so a later poll still sees the difference and retries.
            if (!pushNum.equals(bean.getPush_num())) {
                if (orderBean != null) {
                    pushNum = bean.getPush_num();
                    aMap.clear();
                    if (locMarker != null) {
                        locMarker = null;
                    }
                    addLocationMarker(aMapLocation, Double.parseDouble(orderBean.getStart().getLatitude()),
                            Double.parseDouble(orderBean.getStart().getLongitude()));
                }
            }
        } else {
            // Any non-calling polled status also sets the slower 2500 ms polling interval.
            handleTime = 2500;

            // Same status as the last full load: only the markers are redrawn. Status "4" reloads
            // when no counter thread reference exists yet. Status "7" clears myHandler's whole
            // queue, including the pending runnable, which stops polling until a pause and resume
            // posts it again.
            if (orderStatus.equals(status)) {
                addAddressMark(statusNumber, bean.getLatitude(), bean.getLongitude());
                if ("4".equals(status)) {
                    if (thread == null) {
                        mPresenter.getData(order_sn);
                    }
                } else if ("7".equals(status)) {
                    if (myHandler != null) {
                        myHandler.removeCallbacksAndMessages(null);
                    }
                }
            } else {
                // A changed status reloads the full order; getDataSuccess then updates orderStatus
                // and the panels.
                mPresenter.getData(order_sn);
            }
        }
        // Same route request as at the end of getDataSuccess, but starting from the polled driver
        // position. The status check uses orderBean's status, not the polled one.
        if (!TextUtils.isEmpty(bean.getLatitude()) && !TextUtils.isEmpty(bean.getLongitude())) {
            if ("3".equals(orderBean.getStatus()) || "5".equals(orderBean.getStatus()) || "7".equals(orderBean.getStatus())) {
                dLat = bean.getLatitude();
                dLon = bean.getLongitude();
                mRouteSearch = new RouteSearch(this);
                mRouteSearch.setRouteSearchListener(this);
                mStartPoint = new LatLonPoint(Double.parseDouble(bean.getLatitude()),
                        Double.parseDouble(bean.getLongitude()));
                mEndPoint = new LatLonPoint(Double.parseDouble(orderBean.getNext_point().getLatitude()),
                        Double.parseDouble(orderBean.getNext_point().getLongitude()));
                searchRouteResult(ROUTE_TYPE_DRIVE, RouteSearch.DrivingDefault);
            }
        }
    }

    /**
     * Runs once the presenter reports a saved evaluation: opens the finish screen for this order
     * and closes this one.
     */
    @Override
    public void commentSuccess() {
        ARouter.getInstance().build("/home/OrderFinishActivity")
                .withString("order_sn", order_sn).navigation();
        finish();
    }

    /**
     * Start-point marker for the calling status "2". Non-null means addLocationMarker moves this
     * marker and its circles instead of adding new ones. Every caller nulls it right after
     * aMap.clear, because the clear removes it from the map.
     */
    private Marker locMarker;
    /**
     * Accuracy rings drawn with locMarker; outerCircle is the one Scalecircle animates.
     */
    private Circle outerCircle, innerCircle;

    /**
     * Only error code 0 is used. The fix is always stored, but it draws only when the order has
     * loaded with status "2" and no start marker exists yet; the stored fix then sets the ring
     * radius. With the single-fix option from initLocation, this normally arrives once.
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location.getErrorCode() == 0) {
            //可在其中解析amapLocation获取相应内容。
            aMapLocation = location;
            if (orderBean != null) {
                if ("2".equals(orderBean.getStatus()) && locMarker == null) {
                    cameraMove(Double.parseDouble(orderBean.getStart().getLatitude()),
                            Double.parseDouble(orderBean.getStart().getLongitude()));
                    pushNum = orderBean.getPush_num();
                    aMap.clear();
                    if (locMarker != null) {
                        locMarker = null;
                    }
                    addLocationMarker(aMapLocation, Double.parseDouble(orderBean.getStart().getLatitude()),
                            Double.parseDouble(orderBean.getStart().getLongitude()));
                }
            }

        }
    }

    /**
     * Draws or moves the start marker and two rings at the given point. The radius is the fix
     * accuracy, or 30 without a fix, and the inner ring is 10 smaller: accuracy 45 gives 35 and
     * 45, and no fix gives 20 and 30. Creating the marker also centres the camera; moving it does
     * not. Each call schedules another Scalecircle task on mTimer.
     */
    private void addLocationMarker(AMapLocation amapLocation, double latitude, double longitude) {
        LatLng latLng = new LatLng(latitude, longitude);
        float radius;
        if (amapLocation == null) {
            radius = 30;
        } else {
            radius = amapLocation.getAccuracy();
        }
        if (locMarker == null) {
            locMarker = addMarker(latLng);
            innerCircle = aMap.addCircle(new CircleOptions().center(latLng)
                    .fillColor(Color.argb(100, 144, 188, 241))
                    .radius(radius - 10)
                    .strokeColor(Color.argb(255, 37, 125, 239))
                    .strokeWidth(3)
            );
            outerCircle = aMap.addCircle(new CircleOptions().center(latLng)
                    .fillColor(Color.argb(70, 186, 211, 241))
                    .radius(radius)
                    .strokeColor(Color.argb(255, 255, 228, 185))
                    .strokeWidth(0));
            cameraMove(latitude, longitude);
        } else {
            locMarker.setPosition(latLng);
            innerCircle.setCenter(latLng);
            innerCircle.setRadius(radius - 10);
            outerCircle.setCenter(latLng);
            outerCircle.setRadius(radius);

        }
        Scalecircle(outerCircle);
    }

    /**
     * Clears the map, draws the markers for a non-calling status, then centres the camera on the
     * given driver coordinates. Statuses 3, 5 and 7 place a target icon and start a distance
     * search whose callback adds the driver marker with distance and arrival time. Statuses 4, 6
     * and 8 place one marker with an info window. Without a loaded order, only a plain driver icon
     * is drawn. Both strings must parse as doubles.
     */
    private void addAddressMark(int status, String sendLatitude, String sendLongitude) {
        aMap.clear();
        if (this.orderBean != null) {
            if (status == 3) {
                LatLng latLng = new LatLng(Double.parseDouble(this.orderBean.getStart().getLatitude()),
                        Double.parseDouble(this.orderBean.getStart().getLongitude()));
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_mark_zhuang);
                BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
                aMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(bitmap)));
                searchDistance(sendLatitude, sendLongitude, this.orderBean.getStart().getLatitude(),
                        this.orderBean.getStart().getLongitude(), "装货");
            } else if (status == 4) {
                MarkerOptions options = new MarkerOptions();
                LatLng latLng = new LatLng(Double.parseDouble(this.orderBean.getStart().getLatitude()),
                        Double.parseDouble(this.orderBean.getStart().getLongitude()));
                options.position(latLng);
                options.title("");
                options.snippet("等待装货中");
                options.icon(BitmapDescriptorFactory.fromBitmap(setZhuangMarker()));
                Marker marker = aMap.addMarker(options);
                InfoWinAdapter adapter = new InfoWinAdapter();
                aMap.setInfoWindowAdapter(adapter);
                //显示信息窗口
                marker.showInfoWindow();
            } else if (status == 5) {
                LatLng latLng = new LatLng(Double.parseDouble(this.orderBean.getNext_point().getLatitude()),
                        Double.parseDouble(this.orderBean.getNext_point().getLongitude()));
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_mark_xie);
                aMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(bitmap)));
                searchDistance(sendLatitude, sendLongitude, this.orderBean.getNext_point().getLatitude(),
                        this.orderBean.getNext_point().getLongitude(), "卸货");
            } else if (status == 6) {
                MarkerOptions options = new MarkerOptions();
                LatLng latLng = new LatLng(Double.parseDouble(this.orderBean.getDriver().getLatitude()),
                        Double.parseDouble(this.orderBean.getDriver().getLongitude()));
                options.position(latLng);
                options.title("");
                options.snippet("等待卸货中");
                options.icon(BitmapDescriptorFactory.fromBitmap(setXieMarker()));
                Marker marker = aMap.addMarker(options);
                InfoWinAdapter adapter = new InfoWinAdapter();
                aMap.setInfoWindowAdapter(adapter);
                //显示信息窗口
                marker.showInfoWindow();
            } else if (status == 7) {
                LatLng latLng = new LatLng(Double.parseDouble(this.orderBean.getNext_point().getLatitude()),
                        Double.parseDouble(this.orderBean.getNext_point().getLongitude()));
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_mark_xie);
                aMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(bitmap)));
                searchDistance(sendLatitude, sendLongitude, this.orderBean.getEnd().getLatitude(),
                        this.orderBean.getEnd().getLongitude(), "卸货");
            } else if (status == 8) {
                MarkerOptions options = new MarkerOptions();
                LatLng latLng = new LatLng(Double.parseDouble(this.orderBean.getDriver().getLatitude()),
                        Double.parseDouble(this.orderBean.getDriver().getLongitude()));
                options.position(latLng);
                options.title("");
                options.snippet("等待卸货中");
                options.icon(BitmapDescriptorFactory.fromBitmap(setXieMarker()));
                Marker marker = aMap.addMarker(options);
                InfoWinAdapter adapter = new InfoWinAdapter();
                aMap.setInfoWindowAdapter(adapter);
                //显示信息窗口
                marker.showInfoWindow();
            } else {
                aMap.clear();
            }
        } else {
            LatLng latLng = new LatLng(Double.parseDouble(sendLatitude),
                    Double.parseDouble(sendLongitude));
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.driver_head2));
            aMap.addMarker(new MarkerOptions().position(latLng)
                    .icon(descriptor));
        }
        cameraMove(Double.parseDouble(sendLatitude), Double.parseDouble(sendLongitude));
        Log.e("123123", "执行了");
    }

    /**
     * Renders item_marker_zhuang to a bitmap for the status 4 marker; setXieMarker does the same
     * with item_marker_xie for statuses 6 and 8.
     */
    public Bitmap setZhuangMarker() {

        return convertViewToBitmap(LayoutInflater.from(this).inflate(R.layout.item_marker_zhuang, null));
    }

    public Bitmap setXieMarker() {
        return convertViewToBitmap(LayoutInflater.from(this).inflate(R.layout.item_marker_xie, null));
    }

    /**
     * Asks DistanceSearch, asynchronously, for the route distance from the driver to the target.
     * The listener then adds a driver marker whose info window gives the distance and arrival
     * time, with msg as the place word. Only the first result is used, and a null result list adds
     * nothing.
     */
    private void searchDistance(String sendLatitude, String sendLongitude, String arriveLatitude, String arriveLongitude, String msg) {
        //距离搜索监听
        DistanceSearch mDis = new DistanceSearch(this);
        mDis.setDistanceSearchListener(new DistanceSearch.OnDistanceSearchListener() {
            @Override
            public void onDistanceSearched(DistanceResult distanceResult, int errorCode) {
                //要在搜索完后在地图上绘制
                List<DistanceItem> results = distanceResult.getDistanceResults();
                if (results == null) {
                    return;
                }
                String distance;
                // Under 1000 m the float is printed as metres, for example 850.0米. From 1000 m up
                // it is kilometres with one decimal, so 12345 m becomes 12.3公里.
                float d = results.get(0).getDistance();
                //把米转换成公理
                if (d < 1000) {
                    distance = d + "米";
                } else {
                    distance = doubleToString(d / 1000) + "公里";
                }
                //其他获得的数据
                long duration = (long) distanceResult.getDistanceResults().get(0).getDuration();
                // Splits the duration in seconds into days, hours and minutes, leaving seconds out
                // of the text. For example, 3725 s gives 1小时2分钟, and 90000 s gives 1天1小时0分钟.
                long days = duration / (60 * 60 * 24);
                long hours = (duration % (60 * 60 * 24) / (3600));
                long minutes = (duration % (60 * 60 * 24) % 3600) / 60;
                long s = (duration % (60 * 60 * 24) % 60);
                String time;
                if (days > 0) {
                    time = days + "天" + hours + "小时" + minutes + "分钟";
                } else if (hours > 0) {
                    time = hours + "小时" + minutes + "分钟";
                } else {
                    time = minutes + "分钟";
                }

                String text = "距离" + msg + "地" + distance + " 预计" + time + "到达";
                MarkerOptions options = new MarkerOptions();
                LatLng latLng = new LatLng(Double.parseDouble(sendLatitude),
                        Double.parseDouble(sendLongitude));
                options.position(latLng);
                options.title("");
                options.snippet(text);
                options.icon(BitmapDescriptorFactory.fromResource(R.mipmap.driver_head2));
                Marker marker = aMap.addMarker(options);
                InfoWinAdapter adapter = new InfoWinAdapter();
                aMap.setInfoWindowAdapter(adapter);
                //显示信息窗口
                marker.showInfoWindow();
            }
        });
        // Only the driver point is sent as an origin, so results.get(0) in the callback is that
        // origin's distance to the target.
        LatLonPoint start = new LatLonPoint(Double.parseDouble(sendLatitude), Double.parseDouble(sendLongitude));
        LatLonPoint end = new LatLonPoint(Double.parseDouble(arriveLatitude), Double.parseDouble(arriveLongitude));
        List<LatLonPoint> mOrigins = new ArrayList<>();
        mOrigins.add(start);
        DistanceSearch.DistanceQuery mDisQuery = new DistanceSearch.DistanceQuery();
        mDisQuery.setOrigins(mOrigins);
        mDisQuery.setDestination(end);
        mDis.calculateRouteDistanceAsyn(mDisQuery);
    }

    /**
     * For example, 3 gives "3.0" and 12.345 gives "12.3"; rounding follows DecimalFormat's default
     * half-even mode.
     */
    public String doubleToString(double num) {
        //保留一位小数，不足位补0
        DecimalFormat df = new DecimalFormat("0.0");
        return df.format(num);
    }

    /**
     * Builds the calling-marker icon from map_mark_call with the current pushNum in tv_size, so
     * pushNum must be set before this runs. The anchor (0.5, 0.9) puts the map point near the
     * icon's bottom centre.
     */
    private Marker addMarker(LatLng latLng) {
        View customView = LayoutInflater.from(this).inflate(R.layout.map_mark_call, null);
        TextView textView = customView.findViewById(R.id.tv_size);
        textView.setText(pushNum);
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(convertViewToBitmap(customView));
        return aMap.addMarker(new MarkerOptions()
                .position(latLng)
                .icon(descriptor)
                .anchor(0.5f, 0.9f));
    }

    /**
     * Measuring with UNSPECIFIED lets an inflated view with no parent take its wrap-content size.
     * It is then laid out at that size and its drawing cache is returned as the marker bitmap.
     */
    public static Bitmap convertViewToBitmap(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    /**
     * Start time shared by the circle tasks; each Scalecircle call and each task cycle resets it.
     */
    private long start;
    private TimerTask mTimerTask;
    /**
     * One Timer thread runs every circle task, and onDestroy cancels the Timer.
     */
    private Timer mTimer = new Timer();
    private final Interpolator interpolator = new LinearInterpolator();

    /**
     * Schedules a task that grows the circle every 30 ms. Only the newest task is kept in
     * mTimerTask; earlier tasks stay scheduled until the Timer is cancelled.
     */
    public void Scalecircle(Circle circle) {
        start = SystemClock.uptimeMillis();
        mTimerTask = new circleTask(circle, 1000);
        mTimer.schedule(mTimerTask, 0, 30);
    }

    /**
     * Runs on the Timer thread. The radius is r*(1+t), where r is the radius at creation and t is
     * the elapsed time over duration (1000 ms; non-positive values are ignored). After 500 ms the
     * radius is 1.5r, and after 2000 ms it is 3r. Once t passes 2, start is reset, so the ring
     * drops back to r and grows again. Exceptions are printed and the task keeps running.
     */
    private class circleTask extends TimerTask {
        private Circle circle;
        private double r;
        private long duration = 1000;

        public circleTask(Circle circle, long duration) {
            this.circle = circle;
            r = circle.getRadius();
            if (duration > 0) {
                this.duration = duration;
            }
        }

        @Override
        public void run() {
            try {
                float t = (float) (SystemClock.uptimeMillis() - start) / duration;
                float s = interpolator.getInterpolation(t);
                circle.setRadius(r * (s + 1));
                if (t > 2) {
                    start = SystemClock.uptimeMillis();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Jumps without animation to the point at zoom 17, with tilt 0 and bearing 30.
     */
    private void cameraMove(double latitude, double longitude) {
        LatLng latLng = new LatLng(latitude, longitude);
        CameraUpdate u = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 17.0f, 0, 30));
        aMap.moveCamera(u);
    }

    /**
     * Request code 1017 belongs to the cancel-reason screen opened from popCancel; an OK result
     * from it closes this screen as well.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1017:
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public OrderInfoContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_order_info;
    }

    /**
     * Polling restarts only after a pause has stopped it (sendMessage true), so the first resume
     * after initWidget does not post the runnable a second time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        if (myHandler != null && sendMessage) {
            myHandler.postDelayed(runnable, handleTime);
        }
    }

    /**
     * Removing all callbacks also drops any queued 123 poll messages; onResume posts the runnable
     * again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        if (myHandler != null) {
            sendMessage = true;
            myHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Created in initLocation with mOption; stopped, destroyed and nulled in onDestroy.
     */
    public AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mOption = null;
    /**
     * Polling delay in ms. It is 1000 while calling, set to 2500 by any other status, and nothing
     * in this class lowers it again.
     */
    private int handleTime = 1000;
    /**
     * Set by onPause and not cleared anywhere in this class; it tells onResume to post the
     * runnable again.
     */
    private boolean sendMessage = false;
    /**
     * Starts as "0". Compared with each poll's push count to decide whether to redraw the calling
     * marker, and shown as that marker's text.
     */
    private String pushNum = "0";

    /**
     * Ends the counting thread's loop, and interrupts the thread only while it is RUNNABLE,
     * sleeping 500 ms on the calling thread first. The reference is cleared in every case.
     */
    private void destroyThread() {
        try {
            RUN = 1111;
            if (thread != null && Thread.State.RUNNABLE == thread.getState()) {
                try {
                    Thread.sleep(500);
                    thread.interrupt();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            thread = null;
        }
    }

    /**
     * Tears down in this order: MapView, location client, circle task, poll handler, receiver,
     * counter handler, counter thread, and finally the Timer. The receiver is unregistered here to
     * match its registration in initWidget.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            //销毁定位客户端，同时销毁本地定位服务。
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
        if (mBroadCastReceive != null) {
            unregisterReceiver(mBroadCastReceive);
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        destroyThread();

        try {
            if (mTimer != null) {
                mTimer.cancel();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Route endpoints, set by getDataSuccess or changeDataSuccess just before searchRouteResult is
     * called.
     */
    private LatLonPoint mStartPoint;
    private LatLonPoint mEndPoint;
    private RouteSearch mRouteSearch;
    private DriveRouteResult mDriveRouteResult;
    /**
     * The only route type passed in this class; searchRouteResult builds a drive query only for
     * this value.
     */
    private final int ROUTE_TYPE_DRIVE = 2;

    /**
     * 开始搜索路径规划方案
     */
    public void searchRouteResult(int routeType, int mode) {
        // Without a start point it shows a toast and returns. Otherwise it sends an asynchronous
        // drive query with no via points, no avoid areas and an empty avoid-road name, and the
        // result comes back in onDriveRouteSearched.
        if (mStartPoint == null) {
            ToastUtils.showShort("定位中，稍后再试...");
            return;
        }
        if (mEndPoint == null) {
            ToastUtils.showShort("终点未设置");
        }
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                mStartPoint, mEndPoint);
        if (routeType == ROUTE_TYPE_DRIVE) {// 驾车路径规划
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, mode, null,
                    null, "");
            mRouteSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
        }
    }

    /**
     * Driver position kept as strings so onDriveRouteSearched can place the driver marker;
     * nextStopName from the last full load fills that marker's message.
     */
    private String dLat, dLon;
    private String nextStopName;

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {

    }

    /**
     * Only errorCode 1000 with at least one path draws anything; any other code is shown as a
     * toast. For statuses "3", "5" and "7", the first path's distance and duration become the
     * driver marker text, using the same conversions as searchDistance.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {

        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    mDriveRouteResult = result;
                    final DrivePath drivePath = mDriveRouteResult.getPaths()
                            .get(0);
                    if (drivePath == null) {
                        return;
                    }

                    if ("3".equals(orderBean.getStatus()) || "5".equals(orderBean.getStatus()) || "7".equals(orderBean.getStatus())) {
                        String distance;
                        float d = drivePath.getDistance();
                        //把米转换成公理
                        if (d < 1000) {
                            distance = d + "米";
                        } else {
                            distance = doubleToString(d / 1000) + "公里";
                        }
                        //其他获得的数据
                        long duration = drivePath.getDuration();
                        long days = duration / (60 * 60 * 24);
                        long hours = (duration % (60 * 60 * 24) / (3600));
                        long minutes = (duration % (60 * 60 * 24) % 3600) / 60;
                        long s = (duration % (60 * 60 * 24) % 60);
                        String time;
                        if (days > 0) {
                            time = days + "天" + hours + "小时" + minutes + "分钟";
                        } else if (hours > 0) {
                            time = hours + "小时" + minutes + "分钟";
                        } else {
                            time = minutes + "分钟";
                        }
                        // The place name comes from the last full load, while dLat and dLon may
                        // come from a later poll.
                        String msg = "距离" + nextStopName + "地" + distance + " 预计" + time + "到达";
                        MarkerOptions options = new MarkerOptions();
                        LatLng latLng = new LatLng(Double.parseDouble(dLat),
                                Double.parseDouble(dLon));
                        options.position(latLng);
                        options.title("");
                        options.snippet(msg);
                        options.icon(BitmapDescriptorFactory.fromResource(R.mipmap.driver_head2));
                        Marker marker = aMap.addMarker(options);
                        InfoWinAdapter adapter = new InfoWinAdapter();
                        aMap.setInfoWindowAdapter(adapter);
                        //显示信息窗口
                        marker.showInfoWindow();
                    }

                    Log.e("123123luxian", drivePath.getSteps().size() + "------");

                    List<DrivePath> paths = mDriveRouteResult.getPaths();


                    // The polyline points of every step of every returned path are joined into one
                    // list, drawn as a single line.
                    List<LatLng> list = new ArrayList<>();
                    for (DrivePath path : paths) {
                        List<DriveStep> steps = path.getSteps();
                        for (DriveStep driveStep : steps) {
                            List<LatLonPoint> polyline = driveStep.getPolyline();
                            for (LatLonPoint llp : polyline) {
                                LatLng latLng = new LatLng(llp.getLatitude(), llp.getLongitude());
                                list.add(latLng);
                            }
                        }
                    }
                    // Three copies of the same arrow texture. The index list 0, 2, 1 assigns a
                    // texture to each segment, and the line is drawn 85 px wide.
                    List<BitmapDescriptor> mTextureList = new ArrayList<BitmapDescriptor>();
                    mTextureList.add(BitmapDescriptorFactory.fromResource(R.mipmap.jiantou_wenli));
                    mTextureList.add(BitmapDescriptorFactory.fromResource(R.mipmap.jiantou_wenli));
                    mTextureList.add(BitmapDescriptorFactory.fromResource(R.mipmap.jiantou_wenli));
                    List<Integer> mTextIndexList = new ArrayList<>();
                    mTextIndexList.add(0);
                    mTextIndexList.add(2);
                    mTextIndexList.add(1);

                    PolylineOptions mOverlayOptions = new PolylineOptions();
                    mOverlayOptions.width(85);
                    mOverlayOptions.addAll(list);
                    mOverlayOptions.setCustomTextureList(mTextureList);
                    mOverlayOptions.setCustomTextureIndex(mTextIndexList);
                    aMap.addPolyline(mOverlayOptions);

                }
            }
        } else {
            ToastUtils.showShort(errorCode);
        }
    }

    /**
     * Static builder for a 7 px wide textured line option set, using the jiantou_wenli.png asset
     * three times with indexes 0, 1 and 2; it carries no points.
     */
    public static PolylineOptions GetPolylineOptions() {
        List<BitmapDescriptor> mTextureList = new ArrayList<BitmapDescriptor>();
        BitmapDescriptor mRedTexture = BitmapDescriptorFactory.fromAsset("jiantou_wenli.png");
        BitmapDescriptor mBlueTexture = BitmapDescriptorFactory.fromAsset("jiantou_wenli.png");
        BitmapDescriptor mGreenTexture = BitmapDescriptorFactory.fromAsset("jiantou_wenli.png");
        mTextureList.add(mRedTexture);
        mTextureList.add(mBlueTexture);
        mTextureList.add(mGreenTexture);

        List<Integer> mTextIndexList = new ArrayList<Integer>();
        mTextIndexList.add(0);
        mTextIndexList.add(1);
        mTextIndexList.add(2);

        PolylineOptions mOverlayOptions = new PolylineOptions();
        mOverlayOptions.setCustomTextureList(mTextureList);
        mOverlayOptions.setCustomTextureIndex(mTextIndexList);
        mOverlayOptions.setUseTexture(true);
        mOverlayOptions.width(7);

        return mOverlayOptions;
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int errorCode) {

    }

    /**
     * Shows a bottom dialog from pop_cancel_order. Types 1 and 2 differ only in their texts; type
     * 2 reads the free-cancel minutes from orderBean. Outside taps and back do not close it.
     * tv_know and ll_close dismiss it, and tv_cancel opens the cancel-reason screen for request
     * 1017, whose OK result finishes this activity.
     */
    private void popCancel(int type) {
        AnyLayer.dialog(this).contentView(R.layout.pop_cancel_order)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM).
                        cancelableOnTouchOutside(false).
                        cancelableOnClickKeyBack(false).
                        contentAnimator(new Layer.AnimatorCreator() {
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
                        TextView tvText = layer.getView(R.id.tv_text);
                        TextView tvDesc = layer.getView(R.id.tv_desc);
                        TextView tvKnow = layer.getView(R.id.tv_know);
                        TextView tvCancel = layer.getView(R.id.tv_cancel);
                        if (type == 1) {
                            if (tvText != null) {
                                tvText.setText("订单高峰期，顺程响应可能延迟");
                            }
                            if (tvDesc != null) {
                                tvDesc.setText("正在努力为您派单，请耐心等待");
                            }
                            if (tvKnow != null) {
                                tvKnow.setText("我知道了");
                            }
                            if (tvCancel != null) {
                                tvCancel.setText("取消订单");
                            }
                        } else {
                            if (tvText != null) {
                                tvText.setText("司机正在努力赶来，建议您再等等");
                            }
                            if (tvDesc != null) {
                                tvDesc.setText(EncodeUtils.htmlDecode("司机接单<font color = '#FF6503'>"
                                        + orderBean.getOrder_cancel_free_time() + "分钟内</font>您可无责任取消"));
                            }
                            if (tvKnow != null) {
                                tvKnow.setText("我再等等司机");
                            }
                            if (tvCancel != null) {
                                tvCancel.setText("确定取消");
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
                        ARouter.getInstance().build("/home/CancelReasonActivity")
                                .withString("order_sn", order_sn).
                                navigation(OrderInfoActivity.this, 1017);
                        layer.dismiss();
                    }
                }, R.id.tv_cancel)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                    }
                }, R.id.tv_know)
                .onClickToDismiss(R.id.ll_close)
                .show();
    }

    /**
     * Built once by initFees and shown by changeDataSuccess. Its onShow reads changeBean every
     * time it opens, so the text matches the poll that opened it.
     */
    private Layer feeLayer;

    /**
     * Builds the waiting-fee dialog without showing it. onShow creates a fresh PopWaitAdapter,
     * then sets either the fee-rule title with the car name (type 1) or an HTML time summary that
     * adds overtime when over_time is non-empty (type 2), and then the free-wait and price lines.
     * tv_know dismisses it; outside taps and back do not.
     */
    private void initFees() {
        feeLayer = AnyLayer.dialog(this).contentView(R.layout.pop_wait_rule)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM).
                        cancelableOnTouchOutside(false).
                        cancelableOnClickKeyBack(false).
                        contentAnimator(new Layer.AnimatorCreator() {
                            @Override
                            public Animator createInAnimator(View target) {
                                return AnimatorHelper.createBottomInAnim(target);
                            }

                            @Override
                            public Animator createOutAnimator(View target) {
                                return AnimatorHelper.createBottomOutAnim(target);
                            }
                        }).
                        onVisibleChangeListener(new Layer.OnVisibleChangeListener() {
                            @Override
                            public void onShow(Layer layer) {
                                TextView tvText = layer.getView(R.id.tv_text);
                                TextView tvLeftTime01 = layer.getView(R.id.tv_left_time01);
                                TextView tvLeftTime02 = layer.getView(R.id.tv_left_time02);
                                TextView tvRightTime02 = layer.getView(R.id.tv_right_time02);
                                TextView tvRightTime03 = layer.getView(R.id.tv_right_time03);
                                TextView tvWaitText = layer.getView(R.id.tv_wait_text);
                                RecyclerView rvList = layer.getView(R.id.rv_list);

                                PopWaitAdapter adapter = new PopWaitAdapter(new ArrayList<>());
                                if (rvList != null) {
                                    rvList.setLayoutManager(new LinearLayoutManager(OrderInfoActivity.this));
                                    rvList.setAdapter(adapter);
                                }

                                if (changeBean.getType() == 1) {
                                    tvText.setText("等候费计费规则（" + changeBean.getCar_title() + "）");
                                } else {
                                    tvText.setText(EncodeUtils.htmlDecode(TextUtils.isEmpty(changeBean.getOver_time()) ?
                                            "本单装卸用时<font color='#FF6503'>" + changeBean.getAll_time()
                                            : "本单装卸用时<font color='#FF6503'>"
                                            + changeBean.getAll_time() + "</font>，超时<font color='#FF6503'>"
                                            + changeBean.getOver_time() + "</font>，超时用费请与司机" +
                                            "<font color='#FF6503'>线下解决</font>"));
                                }
                                tvWaitText.setText(changeBean.getWait_str());
                                if (changeBean.getLimit_str().size() > 0) {
                                    adapter.setNewData(changeBean.getLimit_str());
                                }
                                tvLeftTime01.setText(changeBean.getWait_free() + "内");
                                tvLeftTime02.setText(changeBean.getWait_free() + "以上");
                                tvRightTime02.setText(changeBean.getWait_price());
                                tvRightTime03.setText(changeBean.getWait_price_desc());
                            }

                            @Override
                            public void onDismiss(Layer layer) {

                            }
                        }).
                        onClickToDismiss(R.id.tv_know);
    }

    /**
     * Status from the last full load. It starts empty, so the first polled status differs from it
     * and triggers a reload.
     */
    private String orderStatus = "";
    @BindView(R.id.tv_wait_text)
    TextView tvWaitText;
    @BindView(R.id.tv_wait_time)
    TextView tvWaitTime;
    /**
     * Loop flag for MyThread: 0 keeps counting and 1111 ends the loop. It is static, so every
     * instance of this activity and every counter thread share one value.
     */
    private static int RUN;
    private static final int START = 0;
    private static final int STOP = 1;
    /**
     * Created on the main thread, so MyThread's messages are handled there. START adds one second
     * to recLen and shows it as hh:mm:ss once it is non-negative; STOP blanks the text. For
     * example, a recLen of -3 (arrive_time just ahead of the device clock) shows nothing for the
     * first two ticks.
     */
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case START:
                    recLen++;
                    if (recLen >= 0) {
                        if (tvWaitTime != null) {
                            tvWaitTime.setText(formatTime(recLen));
                        }
                    }
                    break;
                case STOP:
                    tvWaitTime.setText("");
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Current counter thread. It is null until a waiting status starts one, and destroyThread sets
     * it back to null.
     */
    private Thread thread;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    private DecimalFormat decimalFormat;
    /**
     * Waiting time in seconds, set from arrive_time by getDataSuccess and raised by one on each
     * START message.
     */
    private int recLen = 0;

    /**
     * Sleeps one second and then posts START, repeating while RUN is 0. An interrupt during the
     * sleep is swallowed and the loop checks RUN again, so a thread interrupted while RUN is still
     * 0 keeps counting.
     */
    public class MyThread implements Runnable {
        @Override
        public void run() {
            while (RUN == 0) {
                try {
                    Thread.sleep(1000);
                    Message msg = new Message();
                    msg.what = START; // 消息(一段整型数据)
                    handler.sendMessage(msg);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Converts seconds to hh:mm:ss with two-digit fields. For example, 3725 gives 01:02:05. Hours
     * do not wrap at 24, so 90000 gives 25:00:00.
     */
    private String formatTime(int time) {
        if (decimalFormat == null) {
            decimalFormat = new DecimalFormat("00");
        }
        return decimalFormat.format(time / 3600) + ":"
                + decimalFormat.format(time % 3600 / 60)//分钟
                + ":" + decimalFormat.format(time % 60);//秒
    }


    BroadCastReceive mBroadCastReceive;

    /**
     * Registered in initWidget for "orderAction". Only a "data" extra equal to "status" reloads
     * the full order; any other payload is ignored.
     */
    public class BroadCastReceive extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("orderAction")) {
                String data = intent.getStringExtra("data");
                if ("status".equals(data)) {
                    mPresenter.getData(order_sn);
                }
            }
        }
    }

    TuJingOrderDetailsAdapter adapter;

    RecyclerView recyclerView;

    /**
     * The single list instance behind adapter; getDataSuccess refills it in place and never
     * replaces it.
     */
    List<OrderInfoBean.PassingDTO> listPassing = new ArrayList<>();


    /**
     * Tick counter for runnable, raised on a short-lived worker thread at each tick. At handleTime
     * 1000 the tenth-tick poll comes about every 10 s; at 2500, about every 25 s.
     */
    int keepTime = 0;
    // 每 10 次回调刷新一次订单动态
    Runnable runnable = new Runnable() {
        // Posts itself again after handleTime, so once started it repeats until myHandler's queue
        // is cleared by onPause, onDestroy or a polled status "7".
        @Override
        public void run() {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    keepTime++;
                    if (keepTime % 10 == 0) {
                        Message message = myHandler.obtainMessage();
                        message.what = 123;
                        myHandler.sendMessage(message);
                    }
                }
            }).start();
            myHandler.postDelayed(this, handleTime);
        }
    };

    /**
     * Created on the main thread. Message 123 asks the presenter for the lighter change data,
     * which returns in changeDataSuccess. Returning true marks every message as handled.
     */
    public Handler myHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 123) {
                mPresenter.changeData(order_sn);
            }
            return true;
        }
    });

}
