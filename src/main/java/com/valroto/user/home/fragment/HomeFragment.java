/*
 * Runs a freight-ordering home screen. The user sets a start address (startBean), an end address
 * (endBean), optional listTuJing rows between them, a vehicle from carListData and that vehicle's
 * specs. When both ends have coordinates, the fragment asks DistanceSearch for driving distance,
 * leg by leg, and each result calls getPrice, whose reply fills the price views. Address, route,
 * city and unit screens start with startActivityForResult under request codes 1002 to 1006, 1015
 * and 1016, and onActivityResult writes their extras into the shared beans and lists. Orders go
 * through mPresenter.use, and useSuccess opens a confirm screen. A receiver registered in
 * initWidget and unregistered in onDestroyView refreshes the city or clears the form.
 */
package com.valroto.user.home.fragment;

import android.Manifest;
import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Time;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.valroto.user.JPTabMainActivity;
import com.valroto.user.R;
import com.valroto.user.base.App;
import com.valroto.user.bean.BannerBean;
import com.valroto.user.bean.LuXianListBean;
import com.valroto.user.component_base.base.mvp.BaseMvpFragment;
import com.valroto.user.component_base.util.utilcode.util.EncodeUtils;
import com.valroto.user.component_base.util.utilcode.util.PermissionUtils;
import com.valroto.user.component_base.util.utilcode.util.ToastUtils;
import com.valroto.user.home.activity.WebViewTextActivity;
import com.valroto.user.home.adapter.AllCarAdapter;
import com.valroto.user.home.adapter.CarInfoAdapter;
import com.valroto.user.home.adapter.CarInfoItemAdapter;
import com.valroto.user.home.adapter.CarTypeAdapter;
import com.valroto.user.home.adapter.TuJingListAdapter;
import com.valroto.user.home.bean.CarTypeBean;
import com.valroto.user.home.bean.HomeCarTypeBean;
import com.valroto.user.home.bean.HomeInfoBean;
import com.valroto.user.home.bean.HomePriceBean;
import com.valroto.user.home.bean.SpecChooseBean;
import com.valroto.user.home.bean.StartBean;
import com.valroto.user.home.bean.UseBean;
import com.valroto.user.home.mvp.contract.HomeFragmentContract;
import com.valroto.user.home.mvp.presenter.HomeFragmentPresenter;
import com.valroto.user.util.CenterLayoutManager;
import com.valroto.user.util.ClickUtils;
import com.valroto.user.util.IdeaScrollView;
import com.stx.xhb.androidx.XBanner;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Objects;

import per.goweii.anylayer.Align;
import per.goweii.anylayer.AnimatorHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

public class HomeFragment extends BaseMvpFragment<HomeFragmentContract.View, HomeFragmentContract.Presenter> implements HomeFragmentContract.View {
    /**
     * Holds the instance that getInstance hands out. It is created on the first call and the same
     * object is returned after that, so its fields outlive any single view of the fragment.
     */
    private static HomeFragment homeFragment;
    /**
     * Created and registered in initWidget and unregistered in onDestroyView. The two calls must
     * stay paired, because unregistering a receiver that was never registered throws
     * IllegalArgumentException.
     */
    BroadCastReceive mBroadCastReceive;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.iv_address)
    ImageView ivAddress;
    @BindView(R.id.rl_notice)
    RelativeLayout rlNotice;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.banner)
    XBanner banner;
    @BindView(R.id.tv_receive)
    TextView tvReceive;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_send_name)
    TextView tvSendName;
    @BindView(R.id.tv_receive_name)
    TextView tvReceiveName;
    @BindView(R.id.tv_send_address)
    TextView tvSendAddress;
    @BindView(R.id.tv_receive_address)
    TextView tvReceiveAddress;
    /**
     * Horizontal strip of vehicle titles backed by carTypeData. It is kept on the same index as
     * rvCar through curPosition.
     */
    @BindView(R.id.rv_tab)
    RecyclerView rvTab;
    /**
     * One card per vehicle in carListData. PagerSnapHelper makes a swipe settle on a single card,
     * and the scroll listener in initTabAdapter then reads that card's index.
     */
    @BindView(R.id.rv_car)
    RecyclerView rvCar;
    /**
     * Bound to ll_car_type. changeSpecVis shows it only when the current vehicle has specs.
     */
    @BindView(R.id.ll_car_type)
    LinearLayout llCarItem;
    /**
     * Shows the CarSpecBean chips of the current vehicle. initCarItemAdapter toggles their check
     * flags.
     */
    @BindView(R.id.rv_car_type)
    RecyclerView rvCarItem;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    /**
     * Adapter over carTypeData. initTabAdapter replaces it on each call.
     */
    private CarTypeAdapter typeAdapter;
    /**
     * One CarTypeBean per entry of carListData, at the same index, holding the title and whether
     * it is selected. getCarTypeSuccess rebuilds it so that exactly the entry at curPosition is
     * checked.
     */
    private List<CarTypeBean> carTypeData;
    /**
     * Assigned only in getCarTypeSuccess. changeSpecVis, getPrice, the order submits and
     * showAllCar index it with curPosition, so they rely on a car-type reply having arrived.
     */
    private List<HomeCarTypeBean.DataBean> carListData;
    private CarInfoAdapter infoAdapter;
    private CarInfoItemAdapter itemAdapter;
    /**
     * Id and title of each spec the user has checked on the current vehicle, in list order. It is
     * sent with getPrice and use, and changeSpecVis empties it whenever the vehicle changes.
     */
    private List<SpecChooseBean> specChooseList;
    /**
     * Layout manager of rvTab. It is kept in a field so the selected tab can be centred after a
     * tap or swipe.
     */
    private CenterLayoutManager tabManager;
    @BindView(R.id.ll_end)
    LinearLayout llEnd;
    @BindView(R.id.tv_use)
    TextView tvUse;
    @BindView(R.id.tv_appoint)
    TextView tvAppoint;
    @BindView(R.id.ll_receive_root)
    LinearLayout llReceiveRoot;
    @BindView(R.id.ll_send_root)
    LinearLayout llSendRoot;
    @BindView(R.id.tv_receive2)
    TextView tv_receive2;
    @BindView(R.id.tv_send2)
    TextView tv_send2;
    @BindView(R.id.tv_tujing)
    TextView tv_tujing;
    @BindView(R.id.tv_tujing_name)
    TextView tv_tujing_name;
    @BindView(R.id.tv_tujing_address)
    TextView tv_tujing_address;
    @BindView(R.id.tv_add_tujingdian)
    TextView tv_add_tujingdian;
    @BindView(R.id.ll_tujing_address)
    LinearLayout ll_tujing_address;
    @BindView(R.id.ll_tujingdian)
    LinearLayout ll_tujingdian;
    @BindView(R.id.ll_receive_address)
    LinearLayout llReceiveAddress;
    @BindView(R.id.ll_receive_address2)
    LinearLayout llReceiveAddress2;
    @BindView(R.id.ll_receive_root2)
    LinearLayout ll_receive_root2;
    @BindView(R.id.ll_send_address)
    LinearLayout llSendAddress;
    @BindView(R.id.ll_send_address2)
    LinearLayout llSendAddress2;
    @BindView(R.id.tv_send_address2)
    TextView tvSendAddress2;
    @BindView(R.id.tv_receive_address2)
    TextView tvReceiveAddress2;
    @BindView(R.id.tv_send_name2)
    TextView tvSendName2;
    @BindView(R.id.tv_receive_name2)
    TextView tvReceiveName2;
    @BindView(R.id.tv_01)
    TextView tv01;
    @BindView(R.id.tv_02)
    TextView tv02;
    @BindView(R.id.tv_03)
    TextView tv03;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_old_price)
    TextView tv_old_price;
    @BindView(R.id.tv_old_price3)
    TextView tv_old_price3;
    @BindView(R.id.tv_price2)
    TextView tv_price2;
    @BindView(R.id.tv_price3)
    TextView tv_price3;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @BindView(R.id.ll_price3)
    LinearLayout ll_price3;
    @BindView(R.id.ll_route)
    LinearLayout llRoute;
    /**
     * Receives araryDistance as section thresholds and reports the current section index to the
     * listener set in toScrollView.
     */
    @BindView(R.id.ideaScrollView)
    IdeaScrollView ideaScrollView;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.ll_one)
    LinearLayout ll_one;
    @BindView(R.id.ll_three)
    LinearLayout ll_three;
    @BindView(R.id.ll_feiban)
    LinearLayout ll_feiban;
    @BindView(R.id.iv_unit)
    ImageView ivUnit;
    @BindView(R.id.iv_driver)
    ImageView ivDriver;
    @BindView(R.id.ll_banjia)
    LinearLayout ll_banjia;
    @BindView(R.id.iv_lahuo_img)
    ImageView iv_lahuo_img;
    /**
     * Lists listTuJing through tuJingListAdapter. Row child views iv_change and iv_delete_tujing
     * are handled in toTuJingAdapter.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_banjia_bottom)
    LinearLayout ll_banjia_bottom;
    @BindView(R.id.iv_change)
    ImageView ivChange;
    /**
     * Set in onAttach by a cast. It is used to ask the host to request the location and storage
     * permissions.
     */
    JPTabMainActivity activity;

    TuJingListAdapter tuJingListAdapter;
    /**
     * Rows the user places between start and end. The adapter holds this same list object, so
     * every add, remove, swap or field change must be followed by a notify call.
     */
    List<StartBean> listTuJing = new ArrayList<>();
    /**
     * Scratch list rebuilt before each multi-leg measurement: startBean, then each listTuJing row
     * that has both coordinates, then endBean. Each pair of neighbours becomes one DistanceSearch
     * leg.
     */
    List<StartBean> listTuJingJuLi = new ArrayList<>();
    /**
     * Start address. It is created on first need and then cleared and refilled in place rather
     * than replaced, so views and lists that hold it see the updates.
     */
    private StartBean startBean;
    /**
     * End address, handled the same way as startBean.
     */
    private StartBean endBean;
    private StartBean tuJingBean;
    /**
     * Index of the listTuJing row that result 1004 writes into. It must be set before the address
     * picker is started with that request code.
     */
    int selectPosition = 0;
    /**
     * Shared route length that getPrice and use send as a string. searchDistance overwrites it and
     * searchTuJingDistance adds to it, so a multi-leg measurement must set it to 0 before the
     * first leg is fired.
     */
    private double distance;
    /**
     * Set by changeSpecVis to whether the current vehicle has specs.
     */
    private boolean haveSpec = false;
    /**
     * Chooses the company confirm screen in useSuccess. It becomes true after results 1015 and
     * 1016 and false again on a "clear" broadcast.
     */
    private Boolean isCompany = false;


    /**
     * Keeps the host as JPTabMainActivity. Any other host makes this cast throw ClassCastException
     * during attach.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (JPTabMainActivity) context;
    }

    /**
     * Returns the one shared HomeFragment, creating it on the first call.
     */
    public static HomeFragment getInstance() {
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
        }
        return homeFragment;
    }

    /**
     * The three wheels of the appointment picker: day labels, two-digit hours and two-digit
     * minutes. timeLeft is filled once with three days in initPickerView. timeCenter and timeRight
     * are rebuilt by changeMinute or by the selection listener, and are then handed back to the
     * picker.
     */
    List<String> timeLeft = new ArrayList<>();
    List<String> timeCenter = new ArrayList<>();
    List<String> timeRight = new ArrayList<>();
    /**
     * Registers the receiver, then builds the picker, the tab, car and spec lists, the activity
     * dialog and the listTuJing list, then wires the banner and scroll listener. initTabAdapter
     * sets a scroll listener on rvCar before initCarAdapter gives rvCar its layout manager. This
     * works because the listener reads the layout manager only when a scroll settles.
     */
    @Override
    protected void initWidget() {
        mBroadCastReceive = new BroadCastReceive();
        IntentFilter intentFilter = new IntentFilter();
        // Only the "update" action reaches BroadCastReceive, which then branches on the "data"
        // extra.
        intentFilter.addAction("update");
        // requireNonNull throws NullPointerException here if the fragment is not attached to an
        // activity.
        Objects.requireNonNull(getActivity()).registerReceiver(mBroadCastReceive, intentFilter);
        // Shows the city saved in the App model when there is one; otherwise the layout's own text
        // stays.
        if (!TextUtils.isEmpty(App.getModel().getCity())) {
            tvLocation.setText(App.getModel().getCity());
        }

        initPickerView();
        initTabAdapter();
        initCarAdapter();
        initCarItemAdapter();
        initPack();
        toTuJingAdapter();
        // Each banner model is a BannerBean.DataDTO from listBanner, set in getBannerSuccess.
        // Glide loads its image URL into the page view.
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                Glide.with(getContext()).load(((BannerBean.DataDTO)model).getImg_url()).into((ImageView) view);
            }
        });
        // position indexes listBanner, the same list passed to setBannerData, so the tapped page's
        // content string is what WebViewTextActivity receives as "content".
        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                Log.e("123123","点击了第"+position+"图片");
                Bundle bundle = new Bundle();
                bundle.putString("content",listBanner.get(position).getContent());
                gotoActivity(WebViewTextActivity.class,false,bundle);
            }
        });
        toScrollView();
    }

    /**
     * The colour listener is left empty. The indicator listener drives the floating price bar
     * ll_price3 from the section index that IdeaScrollView computes against araryDistance.
     */
    public void toScrollView(){
        ideaScrollView.setOnScrollChangedColorListener(new IdeaScrollView.OnScrollChangedColorListener() {
            @Override
            public void onChanged(float percentage) {
            }
            @Override
            public void onChangedFirstColor(float percentage) {
            }
            @Override
            public void onChangedSecondColor(float percentage) {
            }
        });
        // Init onSelectedIndicate
        ideaScrollView.setOnSelectedIndicateChangedListener(new IdeaScrollView.OnSelectedIndicateChangedListener() {
            @Override
            public void onSelectedChanged(int currentDistance) {
                Log.e("123123position",currentDistance+"------------");
                // From section 1 on, the floating bar is hidden. At section 0 it is shown only if
                // the inline price row ll_price is visible. For example, index 0 while ll_price is
                // GONE leaves ll_price3 as it was.
                if (currentDistance>=1){
                    ll_price3.setVisibility(View.GONE);
                }else {
                    if (ll_price.getVisibility() == View.VISIBLE){
                        ll_price3.setVisibility(View.VISIBLE);
                    }
                }
            }
            @Override
            public void onScroolButtom(int which) {
            }
        });
    }

    /**
     * Measures the view with UNSPECIFIED width and height specs, so it reports the height its
     * content wants regardless of the parent's size. A null view yields 50. The araryDistance
     * thresholds are built from these heights.
     */
    public int getMeasureHeight(View view){
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        if (view != null){
            view.measure(w, h);
            return view.getMeasuredHeight();
        }else {
            return 50;
        }
    }

    /**
     * Binds listTuJing to its adapter and handles three row actions: iv_change moves a row,
     * iv_delete_tujing removes it, and a tap on the row opens the address picker in mode "3" for
     * that row.
     */
    public void toTuJingAdapter(){
        tuJingListAdapter = new TuJingListAdapter(listTuJing);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(tuJingListAdapter);
        tuJingListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int id = view.getId();
                if (id == R.id.iv_change) {
                    // On the last row, the row and endBean trade contents. The end's fields are
                    // saved into locals and endBean is cleared, then endBean is filled from the
                    // row, and the row gets the saved values. For example, with rows A and B and
                    // end E, a tap on B makes B the end and puts E into the last row. If the end
                    // was empty, the row receives empty strings.
                    if ((position+1) == listTuJing.size()){
                        String local = "";
                        String address = "";
                        String floor = "";
                        String latitude = "";
                        String longitude = "";
                        String contact_man = "";
                        String contact_mobile = "";
                        if (endBean != null && !endBean.isEmpty()){
                            local = endBean.getLocal();
                            address = endBean.getAddress();
                            floor = endBean.getFloor();
                            latitude = endBean.getLatitude();
                            longitude = endBean.getLongitude();
                            contact_man = endBean.getContact_man();
                            contact_mobile = endBean.getContact_mobile();
                            endBean.clear();
                            tvReceive.setVisibility(View.VISIBLE);
                            llReceiveAddress.setVisibility(View.GONE);
                            tvReceiveName.setText("");
                            tvReceiveAddress.setText("");
                        }

                        // position is a valid index here, so the list is not empty. endBean is
                        // created only if it is still null.
                        if (listTuJing.size() > 0){
                            if (endBean == null){
                                endBean = new StartBean();
                            }
                            endBean.clear();
                            StartBean bean = listTuJing.get(position);
                            endBean.setLocal(bean.getLocal());
                            endBean.setAddress(bean.getAddress());
                            endBean.setFloor(bean.getFloor());
                            endBean.setLatitude(bean.getLatitude());
                            endBean.setLongitude(bean.getLongitude());
                            endBean.setContact_man(bean.getContact_man());
                            endBean.setContact_mobile(bean.getContact_mobile());

                            // The receive area shows the new end's local text when it has one.
                            // Otherwise it falls back to the placeholder view with the grey
                            // background.
                            if (!TextUtils.isEmpty(bean.getLocal())){
                                tvReceive.setVisibility(View.GONE);
                                llReceiveAddress.setVisibility(View.VISIBLE);
                                tvReceiveAddress.setText(endBean.getLocal());
                                if (TextUtils.isEmpty(endBean.getContact_man()) && TextUtils.isEmpty(endBean.getContact_mobile())){
                                    tvReceiveName.setText("请选择联系人");
                                }else {
                                    tvReceiveName.setText(endBean.getContact_man() + " " + endBean.getContact_mobile());
                                }
                            }else {
                                tvReceive.setVisibility(View.VISIBLE);
                                llReceiveAddress.setVisibility(View.GONE);
                                tvReceiveAddress.setText("");
                                tvReceiveName.setText("");
                                llReceiveRoot.setBackgroundResource(R.drawable.shape_f8f8_4);
                            }

                        }
                        // The saved end values go into the row. They are all "" when endBean was
                        // null or empty, which leaves a blank row.
                        listTuJing.get(position).setAddress(address);
                        listTuJing.get(position).setLocal(local);
                        listTuJing.get(position).setFloor(floor);
                        listTuJing.get(position).setLatitude(latitude);
                        listTuJing.get(position).setLongitude(longitude);
                        listTuJing.get(position).setContact_man(contact_man);
                        listTuJing.get(position).setContact_mobile(contact_mobile);
                        tuJingListAdapter.notifyDataSetChanged();
                    }else {
                        // Any row other than the last swaps with the row below it. For example,
                        // rows A, B, C with a tap on row 0 become B, A, C.
                        Collections.swap(listTuJing,position,(position+1));
                        tuJingListAdapter.notifyDataSetChanged();
                    }

                } else if (id == R.id.iv_delete_tujing) {
                    // The row is removed before the notifications, and notifyItemRangeChanged from
                    // position rebinds the rows that moved up, so their click positions match the
                    // list again.
                    listTuJing.remove(position);
                    adapter.notifyItemRemoved(position);
                    adapter.notifyItemRangeChanged(position, listTuJing.size());
                    // The route is measured only when both ends have coordinates. It is measured
                    // leg by leg if rows remain, otherwise as the single start-to-end leg.
                    if (startBean != null && startBean.havaLatLon()){
                        if (endBean != null && endBean.havaLatLon()){
                            if (listTuJing.size() > 0){
                                // Zeroed because searchTuJingDistance adds each leg's result to
                                // distance.
                                distance = 0;
                                listTuJingJuLi.clear();
                                listTuJingJuLi.add(startBean);
                                for (int i = 0 ; i < listTuJing.size() ; i++){
                                    if (!TextUtils.isEmpty(listTuJing.get(i).getLatitude()) &&  !TextUtils.isEmpty(listTuJing.get(i).getLongitude()) ){
                                        listTuJingJuLi.add(listTuJing.get(i));
                                    }
                                }
                                listTuJingJuLi.add(endBean);
                                // n points give n-1 legs. Start, two rows with coordinates and end
                                // make four points, so three requests are sent. Their results add
                                // into distance, and each one calls getPrice(false).
                                for (int i = 0 ; i < listTuJingJuLi.size()-1 ; i++){
                                    searchTuJingDistance(listTuJingJuLi.get(i).getLatitude(),listTuJingJuLi.get(i).getLongitude(),listTuJingJuLi.get(i+1).getLatitude(),listTuJingJuLi.get(i+1).getLongitude());
                                }
                            }else {
                                searchDistance(startBean.getLatitude(),startBean.getLongitude(),endBean.getLatitude(),endBean.getLongitude());
                            }
                        }
                    }
                    // Rebuilds the scroll thresholds: 0, then the running heights of ll_one,
                    // ll_price and ll_three, each minus 1270. With heights 1500, 200 and 400 this
                    // gives 0, 230, 430 and 830. They are rebuilt here because removing a row
                    // changes the measured heights.
                    araryDistance.clear();
                    araryDistance.add(0);
                    araryDistance.add(getMeasureHeight(ll_one)-1270);
                    araryDistance.add(getMeasureHeight(ll_one)+getMeasureHeight(ll_price)-1270);
                    araryDistance.add(getMeasureHeight(ll_one)+getMeasureHeight(ll_price)+getMeasureHeight(ll_three)-1270);
                    Log.e("123123price",getMeasureHeight(ll_price)+"--------");
                    ideaScrollView.setArrayDistance(araryDistance);
                }
            }
        });

        tuJingListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Records the row so result 1004 writes the chosen address back into it.
                selectPosition = position;
                Postcard postcard = ARouter.getInstance().build("/home/ChooseAddressActivity");
                LogisticsCenter.completion(postcard);
                postcard.withString("type","3");
                // The picker is prefilled only when the row already has a local. A blank row opens
                // the picker empty.
                if (listTuJing.get(position) != null && !TextUtils.isEmpty(listTuJing.get(position).getLocal())){
                    postcard.withString("local",listTuJing.get(position).getLocal());
                    postcard.withString("address",listTuJing.get(position).getAddress());
                    postcard.withString("floor",listTuJing.get(position).getFloor());
                    postcard.withString("longitude",listTuJing.get(position).getLongitude());
                    postcard.withString("latitude",listTuJing.get(position).getLatitude());
                    postcard.withString("contact_man",listTuJing.get(position).getContact_man());
                    postcard.withString("contact_mobile",listTuJing.get(position).getContact_mobile());
                }
                // LogisticsCenter.completion resolves the route to a destination class. A plain
                // Intent is then built so startActivityForResult returns the pick to this
                // fragment's onActivityResult with code 1004.
                Intent intent = new Intent(getActivity(), postcard.getDestination());
                intent.putExtras(postcard.getExtras());
                startActivityForResult(intent, 1004);
            }
        });

    }

    /**
     * Requests home info for the stored city id each time visibility changes. getInfoSuccess
     * handles the reply.
     */
    @Override
    protected void onBVisible(boolean isVisibleToUser, boolean isReallyVisible) {
        super.onBVisible(isVisibleToUser, isReallyVisible);
        Log.e("aaaaaa","visible");
        mPresenter.getInfo(App.getModel().getCity_id());
    }

    /**
     * Runs from initWidget and again from getCarTypeSuccess. Each run makes a new carTypeData list
     * and adapter, and setOnScrollListener replaces the earlier listener. A tab tap and a settled
     * swipe do the same work: set curPosition, check exactly that entry, centre the tab, refresh
     * specs and ask for a fresh price.
     */
    private void initTabAdapter() {
        carTypeData = new ArrayList<>();
        typeAdapter = new CarTypeAdapter(carTypeData);
        tabManager = new CenterLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rvTab.setLayoutManager(tabManager);
        rvTab.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                curPosition = position;
                // Exactly one CarTypeBean ends up checked, the one at curPosition. For example, a
                // tap on index 2 of five leaves only entry 2 true.
                for (int i = 0; i < carTypeData.size(); i++) {
                    if (i == curPosition) {
                        carTypeData.get(i).setCheck(true);
                    } else {
                        carTypeData.get(i).setCheck(false);
                    }
                }
                typeAdapter.setNewData(carTypeData);
                typeAdapter.notifyDataSetChanged();
                // Centres the tapped tab through tabManager and pages the card list to the same
                // index, so both lists show the same vehicle.
                tabManager.smoothScrollToPosition(rvCar, new RecyclerView.State(), curPosition);
                rvCar.smoothScrollToPosition(curPosition);
                changeSpecVis();
                // true clears index_temporary_id, because the previous quote belonged to another
                // vehicle.
                getPrice(true);
            }
        });
        rvCar.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Acts only once scrolling stops. With PagerSnapHelper the settled card is the
                // first visible one, and it becomes curPosition so the tab follows the swipe.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获取第一个可见的ItemPosition
                    curPosition = layoutManager.findFirstVisibleItemPosition();
                    for (int i = 0; i < carTypeData.size(); i++) {
                        if (i == curPosition) {
                            carTypeData.get(i).setCheck(true);
                        } else {
                            carTypeData.get(i).setCheck(false);
                        }
                    }
                    typeAdapter.setNewData(carTypeData);
                    typeAdapter.notifyDataSetChanged();
                    tabManager.smoothScrollToPosition(rvCar, new RecyclerView.State(), curPosition);
                    changeSpecVis();
                    getPrice(true);
                }
            }
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Builds the horizontal vehicle cards with page snapping. The detail action opens the car info
     * screen with the card's id as "carId".
     */
    private void initCarAdapter() {
        infoAdapter = new CarInfoAdapter(new ArrayList<HomeCarTypeBean.DataBean>());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCar.setLayoutManager(manager);
        rvCar.setAdapter(infoAdapter);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(rvCar);
        infoAdapter.setOnCarClickListener(new CarInfoAdapter.OnCarClickListener() {
            @Override
            public void onInfoClick(String id) {
                ARouter.getInstance().build("/home/CarInfoActivity").withString("carId", id).navigation();
            }
        });
    }

    /**
     * Each tap flips one spec's check flag, then rebuilds specChooseList from every checked spec
     * in list order. For example, with specs X, Y, Z and X already checked, a tap on Z gives X
     * then Z. getPrice(false) keeps index_temporary_id, so the quote is updated rather than
     * restarted.
     */
    private void initCarItemAdapter() {
        specChooseList = new ArrayList<>();
        itemAdapter = new CarInfoItemAdapter(new ArrayList<HomeCarTypeBean.DataBean.CarSpecBean>());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCarItem.setLayoutManager(manager);
        rvCarItem.setAdapter(itemAdapter);
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<HomeCarTypeBean.DataBean.CarSpecBean> data = adapter.getData();
                boolean checkBean = !data.get(position).isCheck();
                data.get(position).setCheck(checkBean);
                specChooseList.clear();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isCheck()) {
                        SpecChooseBean bean = new SpecChooseBean();
                        bean.setCar_spec_id(data.get(i).getCar_spec_id());
                        bean.setCar_spec_title(data.get(i).getCar_spec_title());
                        specChooseList.add(bean);
                    }
                }
                itemAdapter.notifyDataSetChanged();
                getPrice(false);
            }
        });
    }

    /**
     * Shows the spec row for the vehicle at curPosition and loads its specs into itemAdapter, or
     * hides the row. Both paths empty specChooseList, so specs picked for the previous vehicle are
     * not sent.
     */
    private void changeSpecVis() {
        // The size check runs first, so get(curPosition) is not reached when the list is empty.
        if (carListData.size() > 0 && carListData.get(curPosition).getCar_spec().size() > 0) {
            llCarItem.setVisibility(View.VISIBLE);
            List<HomeCarTypeBean.DataBean.CarSpecBean> car_spec = carListData.get(curPosition).getCar_spec();
            itemAdapter.setNewData(car_spec);
            haveSpec = true;
            specChooseList.clear();
        } else {
            haveSpec = false;
            specChooseList.clear();
            llCarItem.setVisibility(View.GONE);
        }
    }


    /**
     * Built once in initPickerView. The appointment buttons show it, and its confirm button
     * submits the order.
     */
    private OptionsPickerView pvTime;
    /**
     * Label and epoch-seconds string handed to the confirm screen by useSuccess. The "now" order
     * paths set a fixed label and an empty timeLong. The picker sets the day label plus hh:mm and
     * the parsed seconds.
     */
    private String timeStr = "";
    private String timeLong = "";
    /**
     * Banner entries from getBannerSuccess. The banner's click handler indexes this list by page
     * position.
     */
    List<BannerBean.DataDTO> listBanner = new ArrayList<>();
    List<String> listBannerString = new ArrayList<>();
    /**
     * Reads the current hour and minute, fills the three day labels, and lets changeMinute build
     * today's hour and minute wheels before the picker is created with them.
     */
    private void initPickerView() {
        Time t = new Time();
        t.setToNow();
        int hour = t.hour; // 0-23
        int minute = t.minute;
        timeLeft.add("今");
        timeLeft.add("明");
        timeLeft.add("后");
        changeMinute(minute,hour);
        pvTime = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                // Picks the date string by wheel 1: 0 is today, 1 adds one day and 2 adds two days
                // through Calendar, which rolls months and years correctly. That date, the hour
                // and the minute are parsed with the pattern "yyyy-MM-dd HH:mm" in the default
                // time zone, and the milliseconds are divided by 1000 to give seconds, stored as
                // text.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date now = new Date(System.currentTimeMillis());
                Date date2=new Date();
                Calendar cal2=new GregorianCalendar();
                cal2.setTime(date2);
                cal2.add(Calendar.DATE,1);
                String tomorrow=sdf.format(cal2.getTime());

                Date date3=new Date();
                Calendar cal3=new GregorianCalendar();
                cal3.setTime(date3);
                cal3.add(Calendar.DATE,2);
                String houto=sdf.format(cal3.getTime());

                String time = "";
                if (options1 == 0){
                    time = time + getStringToDate(sdf.format(now)+" "+timeCenter.get(options2)+":"+timeRight.get(options3),"yyyy-MM-dd HH:mm")/1000;
                }else if (options1 == 1){
                    time = time + getStringToDate(tomorrow+" "+timeCenter.get(options2)+":"+timeRight.get(options3),"yyyy-MM-dd HH:mm")/1000;
                }else {
                    time = time + getStringToDate(houto+" "+timeCenter.get(options2)+":"+timeRight.get(options3),"yyyy-MM-dd HH:mm")/1000;
                }
                // The label joins the day text, a fixed suffix and hh:mm. For example, wheel 1 at
                // index 1 with "09" and "30" gives the second day label followed by 09:30.
                timeStr = timeLeft.get(options1) + "天 " + timeCenter.get(options2) + ":" + timeRight.get(options3);
                timeLong = time;

            }
        }).setLayoutRes(R.layout.pop_appoint, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // Replaces the picker's default layout with pop_appoint, so its own confirm and
                // close views are wired here.
                TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                ImageView ivClose = v.findViewById(R.id.iv_close);

                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Late in the evening today has no slot left, and its hour wheel is empty.
                        if (timeCenter.isEmpty()) {
                            ToastUtils.showShort("请选择用车时间");
                            return;
                        }
                        // returnData fires onOptionsSelect, which sets timeStr and timeLong. It
                        // has to run before use, because useSuccess reads those two fields when
                        // the reply arrives.
                        pvTime.returnData();
                        pvTime.dismiss();
                        // Submits with the current vehicle's car_id, the checked specs, both ends,
                        // distance as text, unit_id and the listTuJing rows.
                        mPresenter.use(type,
                                carListData.get(curPosition).getCar_id(),
                                specChooseList,
                                startBean,
                                endBean,
                                distance + "",
                                unit_id,
                                listTuJing);
                    }
                });
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pvTime.dismiss();
                    }
                });
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            // Rebuilds the wheels on every selection change. For today, changeMinute starts the
            // lists from now. Other days get all 24 hours and the six ten-minute steps.
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {

                Time t = new Time();
                t.setToNow();
                int hour = t.hour; // 0-23
                int minute = t.minute;
                if (options1 == 0 ) {
                    changeMinute(minute,hour);
                } else {
                    hour = 0;
                    timeRight.clear();
                    timeRight.add("00");
                    timeRight.add("10");
                    timeRight.add("20");
                    timeRight.add("30");
                    timeRight.add("40");
                    timeRight.add("50");
                    timeCenter.clear();
                    for (int i = 0 ; i < 24 ; i ++){
                        if (i<10){
                            timeCenter.add("0"+i);
                        }else {
                            timeCenter.add(""+i);
                        }
                    }
                }
                // Only today's first hour keeps the cut-down minute list; any later hour offers
                // all six minutes. For example, at 14:25 today the hours run from 14: hour 14
                // offers 40 and 50, and hour 15 offers 00 to 50.
                if (options2 == 0 && options1 == 0){
                    changeMinute(minute,hour);
                }else {
                    timeRight.clear();
                    timeRight.add("00");
                    timeRight.add("10");
                    timeRight.add("20");
                    timeRight.add("30");
                    timeRight.add("40");
                    timeRight.add("50");
                }

                // The lists were refilled in place, so they are handed back to the picker and the
                // user's indices are restored.
                pvTime.setNPicker(timeLeft, timeCenter, timeRight);
                pvTime.setSelectOptions(options1, options2, options3);
            }
        }).setContentTextSize(18).setDividerColor(ContextCompat.getColor(mContext, R.color.color_f2)).setLineSpacingMultiplier(3).setLabels("天", "点", "分").build();
        // Loads the wheels that changeMinute built and selects today, the first hour and the first
        // minute.
        pvTime.setNPicker(timeLeft, timeCenter, timeRight);
        pvTime.setSelectOptions(0, 0, 0);
    }
    /**
     * Rebuilds the hour and minute wheels for today so the first slot offered lies at least one
     * ten-minute step after now. Some values: at 14:05 firstStep is 2, giving minutes "20" to
     * "50" and hours "14" to "23". At 14:25 firstStep is 4, giving "40" and "50". At 14:33
     * firstStep is 5, giving only "50". At 14:37 the hours start at 15 with all six minutes. At
     * 14:45 the hours start at 15 and the minutes start at "10".
     */
    private void changeMinute(int minute,int hour){
        // Both lists are shared with the picker, so they are emptied and refilled in place rather
        // than replaced.
        timeRight.clear();
        timeCenter.clear();
        // firstStep is the index of the first minute step out of six ten-minute steps. It stays 0
        // when the minute is from 36 to 40, so that range starts the next hour at "00".
        int firstStep = 0;
        if (0 <= minute && minute <= 10) {
            firstStep = 2;
        }
        if (10 < minute && minute <= 20) {
            firstStep = 3;
        }
        if (20 < minute && minute <= 30) {
            firstStep = 4;
        }
        if (30 < minute && minute <= 35) {
            firstStep = 5;
        }
        if (35 < minute && minute <= 40) {
            hour = hour + 1;
        }
        if (40 < minute) {
            hour = hour + 1;
            firstStep = 1;
        }

        // Step i becomes the text i followed by "0". For example, step 2 becomes "20".
        for (int i = firstStep ; i < 6 ; i++){
            timeRight.add(i+"0");
        }
        // Hours run from hour to 23, with a zero added below 10: 9 gives "09". When hour has
        // become 24, nothing is added and timeCenter stays empty, which the picker's confirm
        // handler checks for.
        for (int i = hour ; i < 24 ; i++){
            if (i<10){
                timeCenter.add("0"+i);
            }else {
                timeCenter.add(""+i);
            }
        }


    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void processLogic() {
        // Loads vehicles for the current type and the banner list. The replies arrive in
        // getCarTypeSuccess and getBannerSuccess.
        getCarData();
        mPresenter.getBanner();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Tints the status bar with the screen's header colour through ImmersionBar.
        ImmersionBar.with(this).statusBarColor(R.color.color_fc5f11).init();
    }

    @Override
    public int getContentId() {
        // Layout inflated for this fragment, which holds every @BindView id above.
        return R.layout.fragment_home;
    }

    @Override
    public HomeFragmentContract.Presenter createPresenter() {
        // The presenter that the base class stores as mPresenter and that every request in this
        // class goes through.
        return new HomeFragmentPresenter();
    }

    @Override
    public HomeFragmentContract.View createView() {
        return this;
    }

    private void getCarData() {
        // Sends the current type. getCarTypeSuccess then rebuilds the lists and resets
        // curPosition.
        mPresenter.getCarType(type);
    }

    /**
     * Asks for a quote only when both ends have coordinates and curPosition is not -1. reset true
     * clears index_temporary_id first. false sends back the id from the last getPriceSuccess, so
     * the server can update the same quote. Both paths send the start's longitude then latitude,
     * distance as text and the checked specs.
     */
    private void getPrice(boolean reset) {
        if (startBean == null || !startBean.havaLatLon()) {
            return;
        }
        if (endBean == null || !endBean.havaLatLon()) {
            return;
        }
        if (curPosition != -1) {
            if (reset) {
                index_temporary_id = "";
                mPresenter.getPrice(index_temporary_id, carListData.get(curPosition).getCar_id(), startBean.getLongitude(), startBean.getLatitude(), distance + "", specChooseList);
            } else {
                mPresenter.getPrice(index_temporary_id, carListData.get(curPosition).getCar_id(), startBean.getLongitude(), startBean.getLatitude(), distance + "", specChooseList);
            }
        }
    }
    /**
     * Service mode, 1, 2 or 3, set by tv_01, tv_02 and tv_03. It is sent with getCarType and use,
     * and decides which price view getPriceSuccess fills.
     */
    private int type = 1;
    /**
     * Index into carListData and carTypeData for the chosen vehicle. getCarTypeSuccess sets it to
     * -1 when the list is empty, which stops getPrice and the order buttons.
     */
    private int curPosition = 0;
    /**
     * One handler for every listed id, branching on the clicked view's id. iv_change and
     * iv_delete_tujing here are the fragment layout's own views; the same ids inside list rows go
     * to tuJingListAdapter's child listener.
     */
    @OnClick({R.id.ll_add_tujing,R.id.iv_jia,R.id.iv_delete_tujing, R.id.iv_unit, R.id.ll_route, R.id.ll_receive_root2, R.id.tv_add_tujingdian, R.id.ll_tuijing_root, R.id.ll_receive_root, R.id.ll_enter_price, R.id.ll_enter_price3, R.id.ll_send_root, R.id.tv_01, R.id.tv_02, R.id.ll_location, R.id.rl_notice, R.id.ll_end, R.id.tv_use, R.id.tv_appoint, R.id.tv_use2, R.id.tv_use3, R.id.tv_appoint2, R.id.tv_appoint3, R.id.tv_03, R.id.iv_driver,R.id.iv_change,R.id.ll_start_root2})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_location) {
            // Opens the city picker for result 1006, which updates the label and the App model.
            Postcard postcard = ARouter.getInstance().build("/home/ChooseCityActivity");
            LogisticsCenter.completion(postcard);
            Intent intent = new Intent(getActivity(), postcard.getDestination());
            intent.putExtras(postcard.getExtras());
            startActivityForResult(intent, 1006);
        } else if (id == R.id.rl_notice) {
            // Screens that need an account send the user to login first when the App model has no
            // access token.
            if (TextUtils.isEmpty(App.getModel().getAccess_token())) {
                ARouter.getInstance().build("/entrance/LoginActivity").navigation();
                return;
            }
            ARouter.getInstance().build("/mine/MessageHomeActivity").navigation();
        } else if (id == R.id.ll_end) {
            // Taps within 3000 ms of the last one on the same id are dropped, so the popup does
            // not open twice.
            if (ClickUtils.isFastDoubleClick(R.id.ll_end, 3000)) {
                return;
            }
            showAllCar();
        } else if (id == R.id.tv_01) {
            // Mode 1 hides the type-2 panels, empties listTuJing, restyles the three mode tabs and
            // reloads vehicles. The price row is then shown only when both ends have coordinates,
            // and since the rows were cleared, distance is measured again as a single leg.
            type = 1;
            ll_banjia.setVisibility(View.GONE);
            ll_feiban.setVisibility(View.VISIBLE);
            ll_banjia_bottom.setVisibility(View.GONE);
            // This visibility follows whether a quote id exists; the endpoint checks below then
            // set it again.
            if (TextUtils.isEmpty(index_temporary_id)){
                ll_price.setVisibility(View.GONE);
            }else {
                ll_price.setVisibility(View.VISIBLE);
            }

            listTuJing.clear();
            tuJingListAdapter.notifyDataSetChanged();

            iv_lahuo_img.setVisibility(View.VISIBLE);

            tv01.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_circle_white));
            tv01.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff6503));
            tv02.setBackgroundColor(Color.argb(0, 0, 0, 0));
            tv02.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tv03.setBackgroundColor(Color.argb(0, 0, 0, 0));
            tv03.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            getCarData();
            if (startBean == null || endBean == null){
                ll_price.setVisibility(View.GONE);
            }else {
                if (!startBean.havaLatLon() || !endBean.havaLatLon()) {
                    ll_price.setVisibility(View.GONE);
                }else {
                    ll_price.setVisibility(View.VISIBLE);
                    searchDistance(startBean.getLatitude(),startBean.getLongitude(),endBean.getLatitude(),endBean.getLongitude());
                }
            }
        } else if (id == R.id.tv_02) {
            // Mode 2 shows its own panels and hides both price rows, because getPriceSuccess puts
            // type-2 money into tv_price2. Rows are cleared and distance is measured again as a
            // single leg when both ends have coordinates.
            type = 2;
            ll_banjia.setVisibility(View.VISIBLE);
            ll_feiban.setVisibility(View.GONE);
            ll_banjia_bottom.setVisibility(View.VISIBLE);
            ll_price.setVisibility(View.GONE);
            ll_price3.setVisibility(View.GONE);
            listTuJing.clear();
            iv_lahuo_img.setVisibility(View.GONE);
            tuJingListAdapter.notifyDataSetChanged();
            tv02.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_circle_white));
            tv02.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff6503));
            tv01.setBackgroundColor(Color.argb(0, 0, 0, 0));
            tv01.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tv03.setBackgroundColor(Color.argb(0, 0, 0, 0));
            tv03.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            getCarData();
            if (startBean == null || endBean == null){
                return;
            }else {
                if (!startBean.havaLatLon() || !endBean.havaLatLon()) {
                    return;
                }else {
                    searchDistance(startBean.getLatitude(),startBean.getLongitude(),endBean.getLatitude(),endBean.getLongitude());
                }
            }
        } else if (id == R.id.tv_03) {
            // Mode 3 repeats mode 1's steps with tv_03 highlighted.
            type = 3;
            ll_banjia.setVisibility(View.GONE);
            ll_feiban.setVisibility(View.VISIBLE);
            ll_banjia_bottom.setVisibility(View.GONE);
            iv_lahuo_img.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(index_temporary_id)){
                ll_price.setVisibility(View.GONE);
            }else {
                ll_price.setVisibility(View.VISIBLE);
            }
            listTuJing.clear();
            tuJingListAdapter.notifyDataSetChanged();
            tv03.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_circle_white));
            tv03.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff6503));
            tv02.setBackgroundColor(Color.argb(0, 0, 0, 0));
            tv02.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tv01.setBackgroundColor(Color.argb(0, 0, 0, 0));
            tv01.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            getCarData();
            if (startBean == null || endBean == null){
                ll_price.setVisibility(View.GONE);
            }else {
                if (!startBean.havaLatLon() || !endBean.havaLatLon()) {
                    ll_price.setVisibility(View.GONE);
                }else {
                    ll_price.setVisibility(View.VISIBLE);
                    searchDistance(startBean.getLatitude(),startBean.getLongitude(),endBean.getLatitude(),endBean.getLongitude());
                }
            }
        } else if (id == R.id.ll_receive_root || id == R.id.ll_receive_root2) {
            // Both receive views share one guard keyed on ll_receive_root, so a tap on either
            // blocks the other for 3000 ms.
            if (ClickUtils.isFastDoubleClick(R.id.ll_receive_root, 3000)) {
                return;
            }
            // If any of the five permissions is missing, the host is asked to request them and the
            // picker is not opened.
            if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)) {
                activity.checkPremission();
                return;
            }
            Postcard postcard = ARouter.getInstance().build("/home/ChooseAddressActivity");
            LogisticsCenter.completion(postcard);
            // Mode "2" opens the picker for the end address, prefilled from endBean when it
            // exists. The pick comes back as result 1003.
            postcard.withString("type", "2");
            if (endBean != null) {
                postcard.withString("local", endBean.getLocal());
                postcard.withString("address", endBean.getAddress());
                postcard.withString("floor", endBean.getFloor());
                postcard.withString("longitude", endBean.getLongitude());
                postcard.withString("latitude", endBean.getLatitude());
                postcard.withString("contact_man", endBean.getContact_man());
                postcard.withString("contact_mobile", endBean.getContact_mobile());
            }
            Intent intent = new Intent(getActivity(), postcard.getDestination());
            intent.putExtras(postcard.getExtras());
            startActivityForResult(intent, 1003);

        } else if (id == R.id.ll_send_root || id == R.id.ll_start_root2) {
            if (ClickUtils.isFastDoubleClick(R.id.ll_send_root, 3000)) {
                return;
            }
            if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)) {
                activity.checkPremission();
                return;
            }
            Postcard postcard = ARouter.getInstance().build("/home/ChooseAddressActivity");
            LogisticsCenter.completion(postcard);
            // Mode "1" opens the picker for the start address, prefilled from startBean. The pick
            // comes back as result 1002.
            postcard.withString("type", "1");
            if (startBean != null) {
                postcard.withString("local", startBean.getLocal());
                postcard.withString("address", startBean.getAddress());
                postcard.withString("floor", startBean.getFloor());
                postcard.withString("longitude", startBean.getLongitude());
                postcard.withString("latitude", startBean.getLatitude());
                postcard.withString("contact_man", startBean.getContact_man());
                postcard.withString("contact_mobile", startBean.getContact_mobile());
            }
            Intent intent = new Intent(getActivity(), postcard.getDestination());
            intent.putExtras(postcard.getExtras());
            startActivityForResult(intent, 1002);
        } else if (id == R.id.ll_add_tujing) {
            // Mode 2 allows a single row. Other modes add while size is at most 8, so the list can
            // reach 9: at 8 one more is added, at 9 the toast appears. Adding a row changes the
            // layout height, so the scroll thresholds are rebuilt.
            if (2 == type){
                if (listTuJing.size() <= 0){
                    StartBean bean = new StartBean();
                    listTuJing.add(bean);
                    tuJingListAdapter.notifyDataSetChanged();
                }else {
                    ToastUtils.showShort("途径点数量已达上限");
                }
            }else {
                if (listTuJing.size() <= 8){
                    StartBean bean = new StartBean();
                    listTuJing.add(bean);
                    tuJingListAdapter.notifyDataSetChanged();
                    araryDistance.clear();
                    araryDistance.add(0);
                    araryDistance.add(getMeasureHeight(ll_one)-1270);
                    araryDistance.add(getMeasureHeight(ll_one)+getMeasureHeight(ll_price)-1270);
                    araryDistance.add(getMeasureHeight(ll_one)+getMeasureHeight(ll_price)+getMeasureHeight(ll_three)-1270);
                    Log.e("123123price",getMeasureHeight(ll_price)+"--------");
                    ideaScrollView.setArrayDistance(araryDistance);
                }else {
                    ToastUtils.showShort("途径点数量已达上限");
                }
            }
        } else if (id == R.id.tv_use || id == R.id.tv_use2 || id == R.id.tv_use3) {    //立即用车
            // Each of the three buttons has its own 3000 ms guard.
            if (ClickUtils.isFastDoubleClick(R.id.tv_use, 3000) || ClickUtils.isFastDoubleClick(R.id.tv_use2, 3000) || ClickUtils.isFastDoubleClick(R.id.tv_use3, 3000)) {
                return;
            }
            // isCanOrder comes from the city info in getInfoSuccess; any value but 1 shows the
            // toast and blocks ordering.
            if (isCanOrder ==1) {
                if (startBean == null) {
                    ToastUtils.showShort("请输入装货地址");
                    return;
                }
                // isNotEmpty returns "all" when the address is complete, otherwise a message that
                // is shown as the toast.
                if (!"all".equals(startBean.isNotEmpty())){
                    ToastUtils.showShort(startBean.isNotEmpty());
                    return;
                }
                if (endBean == null) {
                    ToastUtils.showShort("请输入卸货地址");
                    return;
                }
                if (!"all".equals(endBean.isNotEmpty())){
                    ToastUtils.showShort(endBean.isNotEmpty());
                    return;
                }
                if (curPosition == -1) {
                    ToastUtils.showShort("请选择车型");
                    return;
                }
                // An immediate order carries a fixed label and an empty timeLong, so the confirm
                // screen gets no scheduled time.
                timeStr = "现在用车";
                timeLong = "";
                mPresenter.use(type,
                        carListData.get(curPosition).getCar_id(),
                        specChooseList,
                        startBean,
                        endBean,
                        distance + "",
                        unit_id,
                        listTuJing);
            }else {
                ToastUtils.showShort("该区域未正式开放，无法下单");
            }
        } else if (id == R.id.tv_appoint || id == R.id.tv_appoint2 || id == R.id.tv_appoint3) {  //预约用车
            if (ClickUtils.isFastDoubleClick(R.id.tv_appoint, 3000) || ClickUtils.isFastDoubleClick(R.id.tv_appoint2, 3000) || ClickUtils.isFastDoubleClick(R.id.tv_appoint3, 3000)) {
                return;
            }
            // Runs the same checks as an immediate order, but only opens the time picker; its
            // confirm button sends the order.
            if (isCanOrder ==1) {
                if (startBean == null) {
                    ToastUtils.showShort("请输入发货地址");
                    return;
                }
                if (!"all".equals(startBean.isNotEmpty())){
                    ToastUtils.showShort(startBean.isNotEmpty());
                    return;
                }
                if (endBean == null) {
                    ToastUtils.showShort("请输入卸货地址");
                    return;
                }
                if (!"all".equals(endBean.isNotEmpty())){
                    ToastUtils.showShort(endBean.isNotEmpty());
                    return;
                }
                if (curPosition == -1) {
                    ToastUtils.showShort("请选择车型");
                    return;
                }
                pvTime.show();
            }else {
                ToastUtils.showShort("该区域未正式开放，无法下单");
            }
        } else if (id == R.id.iv_driver) {
            if (TextUtils.isEmpty(App.getModel().getAccess_token())) {
                ARouter.getInstance().build("/entrance/LoginActivity").navigation();
                return;
            }
            ARouter.getInstance().build("/home/DriverEnterActivity").navigation();
        } else if (id == R.id.iv_unit) {    //单位/企业用车
            if (ClickUtils.isFastDoubleClick(R.id.iv_unit, 3000)) {
                return;
            }
            // After the same checks, unit "0" from home info opens the add-unit screen (1015) and
            // any other value opens the unit list (1016). Both results submit the order in
            // onActivityResult with isCompany set.
            if (isCanOrder ==1) {
                if (startBean == null) {
                    ToastUtils.showShort("请输入发货地址");
                    return;
                }
                if (!"all".equals(startBean.isNotEmpty())){
                    ToastUtils.showShort(startBean.isNotEmpty());
                    return;
                }
                if (endBean == null) {
                    ToastUtils.showShort("请输入卸货地址");
                    return;
                }
                if (!"all".equals(endBean.isNotEmpty())){
                    ToastUtils.showShort(endBean.isNotEmpty());
                    return;
                }
                if (curPosition == -1) {
                    ToastUtils.showShort("请选择车型");
                    return;
                }
                timeStr = "现在用车";
                timeLong = "";
                if ("0".equals(unit)) {
                    Postcard postcard = ARouter.getInstance().build("/home/AddUnitChargeActivity");
                    LogisticsCenter.completion(postcard);
                    postcard.withString("type","1");
                    Intent intent = new Intent(getActivity(), postcard.getDestination());
                    intent.putExtras(postcard.getExtras());
                    startActivityForResult(intent, 1015);
                } else {
                    Postcard postcard = ARouter.getInstance().build("/home/UnitChargeActivity");
                    LogisticsCenter.completion(postcard);
                    postcard.withString("type","1");
                    Intent intent = new Intent(getActivity(), postcard.getDestination());
                    intent.putExtras(postcard.getExtras());
                    startActivityForResult(intent, 1016);
                }
            } else {
                ToastUtils.showShort("该区域未正式开放，无法下单");
            }
        } else if (id == R.id.ll_enter_price || id == R.id.ll_enter_price3) {    //费用明细
            // Shows the fee breakdown for the current quote id, which is empty when no quote has
            // come back yet.
            ARouter.getInstance().build("/home/FeesDescription").withString("temporary_id", index_temporary_id).withString("type", "1").navigation();
        } else if (id == R.id.ll_route) {   //常用路线
            if (ClickUtils.isFastDoubleClick(R.id.ll_route, 3000)) {
                return;
            }
            if (TextUtils.isEmpty(App.getModel().getAccess_token())) {
                ARouter.getInstance().build("/entrance/LoginActivity").navigation();
                return;
            }
            // The saved-route picker returns a LuXianListBean.DataDTO as result 1005, replacing
            // both ends and possibly the rows.
            Postcard postcard = ARouter.getInstance().build("/mine/CommonRouteActivity");
            LogisticsCenter.completion(postcard);
            Intent intent = new Intent(getActivity(), postcard.getDestination());
            intent.putExtras(postcard.getExtras());
            startActivityForResult(intent, 1005);
        } else if (id == R.id.tv_add_tujingdian) {  //添加路途点
            // Only switches the panels: the add link is hidden and the stop panel shown.
            tv_add_tujingdian.setVisibility(View.GONE);
            ll_tujingdian.setVisibility(View.VISIBLE);
        } else if (id == R.id.ll_tuijing_root) {  //路途点
            selectPosition = 0;
            // For type 2, the first tap appends a blank row, and each tap opens the picker for
            // row 0; selectPosition 0 makes the result land there. Other types only show a toast.
            if (2 == type){
                if (listTuJing.size() <= 0){
                    StartBean bean = new StartBean();
                    listTuJing.add(bean);
                }
                Postcard postcard = ARouter.getInstance().build("/home/ChooseAddressActivity");
                LogisticsCenter.completion(postcard);
                postcard.withString("type","3");
                if (listTuJing.size() > 0 && listTuJing.get(0) != null && !TextUtils.isEmpty(listTuJing.get(0).getLocal())){
                    postcard.withString("local",listTuJing.get(0).getLocal());
                    postcard.withString("address",listTuJing.get(0).getAddress());
                    postcard.withString("floor",listTuJing.get(0).getFloor());
                    postcard.withString("longitude",listTuJing.get(0).getLongitude());
                    postcard.withString("latitude",listTuJing.get(0).getLatitude());
                    postcard.withString("contact_man",listTuJing.get(0).getContact_man());
                    postcard.withString("contact_mobile",listTuJing.get(0).getContact_mobile());
                }
                Intent intent = new Intent(getActivity(), postcard.getDestination());
                intent.putExtras(postcard.getExtras());
                startActivityForResult(intent, 1004);
            }else {
                ToastUtils.showShort("途径点数量已达上限");
            }
            tv_add_tujingdian.setVisibility(View.GONE);
            ll_tujingdian.setVisibility(View.VISIBLE);
        } else if (id == R.id.iv_delete_tujing) {
            // Hides the stop panel, clears tuJingBean, its views and every row, then measures the
            // route again from start to end when both have coordinates.
            ll_tujingdian.setVisibility(View.GONE);
            tv_add_tujingdian.setVisibility(View.VISIBLE);
            tv_tujing.setVisibility(View.VISIBLE);
            ll_tujing_address.setVisibility(View.GONE);
            if (tuJingBean != null){
                tuJingBean.clear();
            }
            tv_tujing.setVisibility(View.VISIBLE);
            ll_tujing_address.setVisibility(View.GONE);
            tv_tujing_address.setText("");
            tv_tujing_name.setText("请选择联系人");
            listTuJing.clear();
            listTuJingJuLi.clear();
            if (listTuJing.size() > 0){
                distance = 0;
                if (startBean != null && startBean.havaLatLon()){
                    if (endBean != null && endBean.havaLatLon()){
                        listTuJingJuLi.clear();
                        listTuJingJuLi.add(startBean);
                        for (int i = 0 ; i < listTuJing.size() ; i++){
                            if (!TextUtils.isEmpty(listTuJing.get(i).getLatitude()) &&  !TextUtils.isEmpty(listTuJing.get(i).getLongitude()) ){
                                listTuJingJuLi.add(listTuJing.get(i));
                            }
                        }
                        listTuJingJuLi.add(endBean);
                        for (int i = 0 ; i < listTuJingJuLi.size()-1 ; i++){
                            searchTuJingDistance(listTuJingJuLi.get(i).getLatitude(),listTuJingJuLi.get(i).getLongitude(),listTuJingJuLi.get(i+1).getLatitude(),listTuJingJuLi.get(i+1).getLongitude());
                        }
                    }else {
                        return;
                    }
                }else {
                    return;
                }
            }else {
                if (startBean != null && startBean.havaLatLon()){
                    if (endBean != null && endBean.havaLatLon()){
                        searchDistance(startBean.getLatitude(),startBean.getLongitude(),endBean.getLatitude(),endBean.getLongitude());
                    }else {
                        return;
                    }
                }else {
                    return;
                }
            }
        } else if (id == R.id.iv_jia) {    //汽车超市
            if (TextUtils.isEmpty(App.getModel().getAccess_token())) {
                ARouter.getInstance().build("/entrance/LoginActivity").navigation();
                return;
            }
            ARouter.getInstance().build("/home/BuyCarActivity").navigation();
        }else if (id == R.id.iv_change){    //收发货地址交换
            // With rows present, the start and the first row trade places. For example, start S,
            // rows A and B, end E become start A, rows S and B, end E. The first row takes the old
            // start only when it had both local and latitude, so an empty start leaves the row as
            // it was.
            if (listTuJing.size() > 0){
                String local = "";
                String address = "";
                String floor = "";
                String latitude = "";
                String longitude = "";
                String contact_man = "";
                String contact_mobile = "";
                if (startBean != null && !startBean.isEmpty()){
                    local = startBean.getLocal();
                    address = startBean.getAddress();
                    floor = startBean.getFloor();
                    latitude = startBean.getLatitude();
                    longitude = startBean.getLongitude();
                    contact_man = startBean.getContact_man();
                    contact_mobile = startBean.getContact_mobile();
                    startBean.clear();
                    tvSend.setVisibility(View.VISIBLE);
                    llSendAddress.setVisibility(View.GONE);
                    tvSendAddress.setText("");
                }

                /**
                 * 把途经点第一个给发货地址
                 */
                if (startBean == null){
                    startBean = new StartBean();
                }
                startBean.clear();
                // Fills startBean from the first row, which exists because of the size check
                // above.
                StartBean bean = listTuJing.get(0);
                startBean.setLocal(bean.getLocal());
                startBean.setAddress(bean.getAddress());
                startBean.setFloor(bean.getFloor());
                startBean.setLatitude(bean.getLatitude());
                startBean.setLongitude(bean.getLongitude());
                startBean.setContact_man(bean.getContact_man());
                startBean.setContact_mobile(bean.getContact_mobile());
                if (!TextUtils.isEmpty(bean.getLocal())){
                    tvSend.setVisibility(View.GONE);
                    llSendAddress.setVisibility(View.VISIBLE);
                    tvSendAddress.setText(startBean.getLocal());
                    if (TextUtils.isEmpty(startBean.getContact_man()) && TextUtils.isEmpty(startBean.getContact_mobile())){
                        tvSendName.setText("请选择联系人");
                    }else {
                        tvSendName.setText(startBean.getContact_man() + " " + startBean.getContact_mobile());
                    }
                }else {
                    tvSend.setVisibility(View.VISIBLE);
                    llSendAddress.setVisibility(View.GONE);
                    tvSendAddress.setText("");
                    tvSendName.setText("");
                    llSendRoot.setBackgroundResource(R.drawable.shape_f8f8_4);
                }


                if (!TextUtils.isEmpty(local) && !TextUtils.isEmpty(latitude)){
                    listTuJing.get(0).setAddress(address);
                    listTuJing.get(0).setLocal(local);
                    listTuJing.get(0).setFloor(floor);
                    listTuJing.get(0).setLatitude(latitude);
                    listTuJing.get(0).setLongitude(longitude);
                    listTuJing.get(0).setContact_man(contact_man);
                    listTuJing.get(0).setContact_mobile(contact_mobile);
                    tuJingListAdapter.notifyDataSetChanged();
                }

                // The route changed, so it is measured again leg by leg when both ends have
                // coordinates: from the start through each waypoint that has them to the end.
                if (startBean.havaLatLon() && endBean != null && endBean.havaLatLon()){
                    distance = 0;
                    StartBean from = startBean;
                    for (StartBean to : listTuJing){
                        if (to.havaLatLon()){
                            searchTuJingDistance(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude());
                            from = to;
                        }
                    }
                    searchTuJingDistance(from.getLatitude(), from.getLongitude(), endBean.getLatitude(), endBean.getLongitude());
                }

            }else {
                // Without rows, start and end swap. Each side is filled only if the other side had
                // local and latitude, otherwise it shows its placeholder. For example, start S and
                // end E become start E and end S. With an empty end, the start shows the
                // placeholder and the end becomes S.
                String local = "";
                String address = "";
                String floor = "";
                String latitude = "";
                String longitude = "";
                String contact_man = "";
                String contact_mobile = "";
                if (startBean != null && !startBean.isEmpty()){
                    local = startBean.getLocal();
                    address = startBean.getAddress();
                    floor = startBean.getFloor();
                    latitude = startBean.getLatitude();
                    longitude = startBean.getLongitude();
                    contact_man = startBean.getContact_man();
                    contact_mobile = startBean.getContact_mobile();
                    startBean.clear();
                    tvSend.setVisibility(View.VISIBLE);
                    llSendAddress.setVisibility(View.GONE);
                    tvSendName.setText("");
                    tvSendAddress.setText("");
                }

                String local1 = "";
                String address1 = "";
                String floor1 = "";
                String latitude1 = "";
                String longitude1 = "";
                String contact_man1 = "";
                String contact_mobile1 = "";
                if (endBean != null && !endBean.isEmpty()){
                    local1 = endBean.getLocal();
                    address1 = endBean.getAddress();
                    floor1 = endBean.getFloor();
                    latitude1 = endBean.getLatitude();
                    longitude1 = endBean.getLongitude();
                    contact_man1 = endBean.getContact_man();
                    contact_mobile1 = endBean.getContact_mobile();
                    endBean.clear();
                    tvReceive.setVisibility(View.VISIBLE);
                    llReceiveAddress.setVisibility(View.GONE);
                    tvReceiveName.setText("");
                    tvReceiveAddress.setText("");

                }


                /**
                 *  把发货地址给卸货地址
                 */
                if (!TextUtils.isEmpty(local) && !TextUtils.isEmpty(latitude)){
                    if (endBean == null){
                        endBean = new StartBean();
                    }
                    endBean.clear();
                    endBean.setLocal(local);
                    endBean.setAddress(address);
                    endBean.setFloor(floor);
                    endBean.setLatitude(latitude);
                    endBean.setLongitude(longitude);
                    endBean.setContact_man(contact_man);
                    endBean.setContact_mobile(contact_mobile);
                    tvReceive.setVisibility(View.GONE);
                    llReceiveAddress.setVisibility(View.VISIBLE);
                    tvReceiveAddress.setText(local);
                    if (TextUtils.isEmpty(contact_man) && TextUtils.isEmpty(contact_mobile)){
                        tvReceiveName.setText("请选择联系人");
                    }else {
                        tvReceiveName.setText(contact_man + " " + contact_mobile);
                    }
                }else {
                    llReceiveRoot.setBackgroundResource(R.drawable.shape_f8f8_4);
                    tvReceive.setVisibility(View.VISIBLE);
                    llReceiveAddress.setVisibility(View.GONE);
                }


                /**
                 *  把卸货地址给发货地址
                 */
                if (!TextUtils.isEmpty(local1) && !TextUtils.isEmpty(latitude1)){
                    if (startBean == null){
                        startBean = new StartBean();
                    }
                    startBean.clear();
                    startBean.setLocal(local1);
                    startBean.setAddress(address1);
                    startBean.setFloor(floor1);
                    startBean.setLatitude(latitude1);
                    startBean.setLongitude(longitude1);
                    startBean.setContact_man(contact_man1);
                    startBean.setContact_mobile(contact_mobile1);
                    tvSend.setVisibility(View.GONE);
                    llSendAddress.setVisibility(View.VISIBLE);
                    tvSendAddress.setText(local1);
                    if (TextUtils.isEmpty(contact_man1) && TextUtils.isEmpty(contact_mobile1)){
                        tvSendName.setText("请选择联系人");
                    }else {
                        tvSendName.setText(contact_man1 + " " + contact_mobile1);
                    }
                }else {
                    llSendRoot.setBackgroundResource(R.drawable.shape_f8f8_4);
                    tvSend.setVisibility(View.VISIBLE);
                    llSendAddress.setVisibility(View.GONE);
                }


                // With no rows the route is one leg, measured once both swapped ends have
                // coordinates.
                if (startBean != null && startBean.havaLatLon()){
                    if (endBean != null && endBean.havaLatLon()){
                        searchDistance(startBean.getLatitude(),startBean.getLongitude(),endBean.getLatitude(),endBean.getLongitude());
                    }else {
                        return;
                    }
                }else {
                    return;
                }
            }
        }
    }
//通过经纬度获取距离
    private void searchDistance(String startLat,String startLon,String endLat,String endLon){

        // Zeroed first so the callback's value replaces any earlier total. The request runs
        // asynchronously, and its callback stores the distance and calls getPrice(false).
        distance = 0;
        //初始化距离查询对象，参数为上下文
        DistanceSearch mDistanceSearch = new DistanceSearch(getContext());
        //设置回调监听
        mDistanceSearch.setDistanceSearchListener(new DistanceSearch.OnDistanceSearchListener() {
            @Override
            public void onDistanceSearched(DistanceResult distanceResult, int errorCode) {

                // Returns without a price request when the result list is null. Otherwise item 0
                // is used, since the query sets a single origin.
                List<DistanceItem> distanceItems = distanceResult.getDistanceResults();
                if(distanceItems == null){
                    return;
                }
                distance = distanceItems.get(0).getDistance();
                Log.e("123123距离---：", distance + "");
                getPrice(false);
            }
        });
        //经纬度数据
        double myLatitude = Double.parseDouble(startLat);
        double myLongitude = Double.parseDouble(startLon);
        double endLatitude = Double.parseDouble(endLat);
        double endLongitude = Double.parseDouble(endLon);
        // 定位起点
        LatLonPoint start = new LatLonPoint(myLatitude, myLongitude);
        // 目的地
        LatLonPoint dest = new LatLonPoint(endLatitude, endLongitude);
        //起点点坐标集合
        List<LatLonPoint> points = new ArrayList<LatLonPoint>();
        points.add(start);
        //设置测量方式，支持直线和驾车方式
        DistanceSearch.DistanceQuery mDistanceQuery = new DistanceSearch.DistanceQuery();
        // One origin and one destination, measured by driving route rather than straight line.
        mDistanceQuery.setOrigins(points);
        mDistanceQuery.setDestination(dest);
        mDistanceQuery.setType(DistanceSearch.TYPE_DRIVING_DISTANCE); // 设置测量方式为驾车模式
        //发送请求
        mDistanceSearch.calculateRouteDistanceAsyn(mDistanceQuery);
    }

    /**
     * Sends the same single-leg request as searchDistance, but adds the result to distance instead
     * of replacing it, so callers zero distance before firing the legs. Legs finish in any order,
     * and each finish calls getPrice(false) with the running sum. For example, a three-leg route
     * triggers three price requests, and once all three legs are in, the sum holds the full
     * length.
     */
    private void searchTuJingDistance(String startLat,String startLon,String endLat,String endLon){
        //初始化距离查询对象，参数为上下文
        DistanceSearch mDistanceSearch = new DistanceSearch(getContext());
        //设置回调监听
        mDistanceSearch.setDistanceSearchListener(new DistanceSearch.OnDistanceSearchListener() {
            @Override
            public void onDistanceSearched(DistanceResult distanceResult, int errorCode) {

                List<DistanceItem> distanceItems = distanceResult.getDistanceResults();
                if(distanceItems == null){
                    return;
                }
                distance = distance + distanceItems.get(0).getDistance();
                Log.e("123123距离---：", distance + "");
                getPrice(false);
            }
        });
        //经纬度数据
        double myLatitude = Double.parseDouble(startLat);
        double myLongitude = Double.parseDouble(startLon);
        double endLatitude = Double.parseDouble(endLat);
        double endLongitude = Double.parseDouble(endLon);
        // 定位起点
        LatLonPoint start = new LatLonPoint(myLatitude, myLongitude);
        // 目的地
        LatLonPoint dest = new LatLonPoint(endLatitude, endLongitude);
        //起点点坐标集合
        List<LatLonPoint> points = new ArrayList<LatLonPoint>();
        points.add(start);
        //设置测量方式，支持直线和驾车方式
        DistanceSearch.DistanceQuery mDistanceQuery = new DistanceSearch.DistanceQuery();
        mDistanceQuery.setOrigins(points);
        mDistanceQuery.setDestination(dest);
        mDistanceQuery.setType(DistanceSearch.TYPE_DRIVING_DISTANCE); // 设置测量方式为驾车模式
        //发送请求
        mDistanceSearch.calculateRouteDistanceAsyn(mDistanceQuery);
    }

    /**
     * Activity dialog built once in initPack and shown from getInfoSuccess.
     */
    private Layer packLayer;
    /**
     * The dialog cannot be dismissed by back or outside taps. On show it sets the App model's pack
     * flag to "1", which stops getInfoSuccess from showing it again, and loads activityBean's
     * image. A tap on the image sends pack with the activity id and closes it. activityBean is set
     * in getInfoSuccess before show is called.
     */
    private void initPack() {
        packLayer = AnyLayer.dialog(getActivity())
                .contentView(R.layout.pop_home_pack)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onVisibleChangeListener(new Layer.OnVisibleChangeListener() {
                    @Override
                    public void onShow(@NonNull Layer layer) {
                        App.getModel().setPack("1");
                        ImageView ivImg = layer.getView(R.id.iv_img);
                        if (ivImg != null) {
                            Glide.with(mContext).load(activityBean.getImg()).into(ivImg);
                        }
                    }
                    @Override
                    public void onDismiss(@NonNull Layer layer) {

                    }
                })
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(@NonNull Layer layer,@NonNull View v) {
                        mPresenter.pack(activityBean.getId());
                        layer.dismiss();
                    }
                }, R.id.iv_img)
                .onClickToDismiss(R.id.iv_close);
    }

    private void showNoticePop(String title, String text) {
        // Builds a new notice dialog on each call, with a scrollable body, and closes only through
        // its confirm view.
        AnyLayer.dialog(mContext)
                .contentView(R.layout.pop_notice)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(@NonNull Layer layer) {
                        TextView tvTitle = layer.getView(R.id.tv_title);
                        TextView tvText = layer.getView(R.id.tv_text);
                        tvTitle.setText(title);
                        tvText.setText(text);
                        tvText.setMovementMethod(ScrollingMovementMethod.getInstance());
                    }

                    @Override
                    public void onShown(@NonNull Layer layer) {

                    }
                })
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(@NonNull Layer layer,@NonNull View v) {
                        layer.dismiss();
                    }
                }, R.id.tv_confirm)
                .show();
    }
    private void showAllCar() {
        // Pops a three-column grid of every vehicle below the anchor view line. A tap selects that
        // vehicle the same way a tab tap does: curPosition, check flags, both lists scrolled and
        // specs refreshed. The popup then closes.
        AnyLayer.popup(line)
                .align(Align.Direction.VERTICAL, Align.Horizontal.CENTER, Align.Vertical.BELOW, true)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .backgroundDimDefault()
                .contentView(R.layout.pop_all_car)
                .contentAnimator(new Layer.AnimatorCreator() {
                    @NonNull
                    @Override
                    public Animator createInAnimator(@NonNull View target) {
                        return AnimatorHelper.createTopInAnim(target);
                    }
                    @NonNull
                    @Override
                    public Animator createOutAnimator(@NonNull View target) {
                        return AnimatorHelper.createTopOutAnim(target);
                    }
                })
                .onVisibleChangeListener(new Layer.OnVisibleChangeListener() {
                    @Override
                    public void onShow(@NonNull Layer layer) {
                        RecyclerView rv = layer.getView(R.id.rv_list);
                        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
                        AllCarAdapter adapter = new AllCarAdapter(carListData);
                        rv.setAdapter(adapter);
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                                curPosition = position;
                                for (int i = 0; i < carTypeData.size(); i++) {
                                    if (i == curPosition) {
                                        carTypeData.get(i).setCheck(true);
                                    } else {
                                        carTypeData.get(i).setCheck(false);
                                    }
                                }
                                typeAdapter.setNewData(carTypeData);
                                typeAdapter.notifyDataSetChanged();
                                tabManager.smoothScrollToPosition(rvCar, new RecyclerView.State(), curPosition);
                                rvCar.smoothScrollToPosition(curPosition);
                                changeSpecVis();
                                layer.dismiss();
                            }
                        });
                    }
                    @Override
                    public void onDismiss(@NonNull Layer layer) {

                    }
                })
                .onClickToDismiss(R.id.ll_close)
                .show();
    }

    private void showImg(String url) {
        // Shows the city image. Dismissing it writes the current time in milliseconds to the App
        // model as city_time, which getInfoSuccess uses to show the image at most once per 24
        // hours.
        AnyLayer.dialog(getContext())
                .contentView(R.layout.pop_home_img)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .onVisibleChangeListener(new Layer.OnVisibleChangeListener() {
                    @Override
                    public void onShow(@NonNull Layer layer) {
                        ImageView view = layer.getView(R.id.iv_img);
                        Glide.with(Objects.requireNonNull(getContext())).load(url).into(view);
                    }
                    @Override
                    public void onDismiss(@NonNull Layer layer) {
                        App.getModel().setCity_time(System.currentTimeMillis() + "");
                    }
                })
                .onClickToDismiss(R.id.iv_close)
                .show();
    }

    private String keFuTel;
    /**
     * From home info. "0" sends the unit button to the add-unit screen.
     */
    private String unit = "";
    /**
     * Chosen unit from results 1015 and 1016, sent with every use call. A "clear" broadcast
     * empties it.
     */
    private String unit_id = "";
    /**
     * Ordering is allowed only while this is 1. It starts as 1 until home info replaces it.
     */
    private int isCanOrder = 1;
    /**
     * Scroll thresholds for ideaScrollView, rebuilt whenever the layout heights may change.
     */
    private ArrayList<Integer> araryDistance = new ArrayList<>();
    /**
     * Applies home info. At most one popup is chosen, in priority order: the notice when its alert
     * is 1; else the activity dialog if its alert is 1 and the pack flag is still "0"; else the
     * city image if its alert is 1 and it was not dismissed within 24 hours. A default address
     * with local and both coordinates fills startBean only when startBean is null or empty.
     */
    @Override
    public void getInfoSuccess(HomeInfoBean bean) {
        activityBean = bean.getActivity();
        keFuTel = bean.getTel();
        unit = bean.getUnit();
        isCanOrder = bean.getCity_info().getIs_can_order();
        Glide.with(this).load(bean.getImage1()).into(ivUnit);
        Glide.with(this).load(bean.getImage2()).into(ivDriver);
        if (bean.getNotice().getAlert() == 1) {
            showNoticePop(bean.getNotice().getTitle(), bean.getNotice().getDetail());
        }
        if (bean.getNotice().getAlert() == 0 && bean.getActivity().getAlert() == 1) {
            if ("0".equals(App.getModel().getPack())) {
                packLayer.show();
            }
        }
        if (bean.getNotice().getAlert() == 0 && bean.getActivity().getAlert() == 0 && bean.getCity_info().getAlert() == 1) {
            String citytime = App.getModel().getCity_time();
            long elapsed = 0;
            if (!TextUtils.isEmpty(citytime)){
                elapsed = System.currentTimeMillis() - Long.parseLong(citytime);
            }
            // An empty city_time means the image was never shown. For example, a dismissal 25
            // hours ago gives an elapsed time of 90,000,000 ms, and 90,000,000 minus 86,400,000 is
            // positive, so the image is shown again.
            if (TextUtils.isEmpty(citytime) || elapsed -  24 * 60 * 60 * 1000 > 0){
                showImg(bean.getCity_info().getShow_img());
            }
        }
        if (!TextUtils.isEmpty(bean.getDefault_address().getLocal()) && !TextUtils.isEmpty(bean.getDefault_address().getLongitude()) && !TextUtils.isEmpty(bean.getDefault_address().getLatitude())){
            if (startBean == null){
                startBean = new StartBean();
            }else {
                if (!startBean.isEmpty()){
                    return;
                }
            }
            startBean.clear();
            startBean.setLocal(bean.getDefault_address().getLocal());
            startBean.setAddress(bean.getDefault_address().getAddress());
            startBean.setLongitude(bean.getDefault_address().getLongitude());
            startBean.setLatitude(bean.getDefault_address().getLatitude());
            startBean.setFloor(bean.getDefault_address().getFloor());
            startBean.setContact_man(bean.getDefault_address().getContact_man());
            startBean.setContact_mobile(bean.getDefault_address().getContact_mobile());
            tvSend.setVisibility(View.GONE);
            llSendAddress.setVisibility(View.VISIBLE);
            tv_send2.setVisibility(View.GONE);
            llSendAddress2.setVisibility(View.VISIBLE);
            tvSendAddress.setText(bean.getDefault_address().getLocal());
            tvSendAddress2.setText(bean.getDefault_address().getLocal());
            if (!TextUtils.isEmpty(bean.getDefault_address().getContact_man()) && !TextUtils.isEmpty(bean.getDefault_address().getContact_mobile())){
                tvSendName.setText(bean.getDefault_address().getContact_man() + " " + bean.getDefault_address().getContact_mobile());
                tvSendName2.setText(bean.getDefault_address().getContact_man() + " " + bean.getDefault_address().getContact_mobile());
            }else {
                tvSendName.setText("请选择联系人");
                tvSendName2.setText("请选择联系人");
            }
            tvReceive.setText("卸货地址");
        }
        // INVISIBLE rather than GONE keeps the dot's space, so the header layout does not shift.
        if (bean.getNotice().getNum() > 0) {
            tvNotice.setVisibility(View.VISIBLE);
        } else {
            tvNotice.setVisibility(View.INVISIBLE);
        }

        // Recomputed after the address views change, with the same formula as in the row handlers.
        araryDistance.clear();
        araryDistance.add(0);
        araryDistance.add(getMeasureHeight(ll_one)-1270);
        araryDistance.add(getMeasureHeight(ll_one)+getMeasureHeight(ll_price)-1270);
        araryDistance.add(getMeasureHeight(ll_one)+getMeasureHeight(ll_price)+getMeasureHeight(ll_three)-1270);
        ideaScrollView.setArrayDistance(araryDistance);

    }

    @Override
    public void getCarTypeSuccess(HomeCarTypeBean bean) {
        Log.e("123123",bean.toString());
        carListData = bean.getData();
        carTypeData.clear();
        rvCar.removeAllViews();
        initTabAdapter();
        if (carListData.size() > 0) {
            for (int i = 0; i < carListData.size(); i++){
                CarTypeBean typeBean = new CarTypeBean();
                typeBean.setTitle(carListData.get(i).getTitle());
                if (i == 0){
                    typeBean.setCheck(true);
                }else {
                    typeBean.setCheck(false);
                }
                carTypeData.add(typeBean);
            }
            curPosition = 0;
        } else {
            llEnd.setVisibility(View.GONE);
            curPosition = -1;
        }
        if (carTypeData.size() > 6) {
            llEnd.setVisibility(View.VISIBLE);
        } else {
            llEnd.setVisibility(View.GONE);
        }
        typeAdapter.setNewData(carTypeData);
        infoAdapter.setNewData(carListData);
        changeSpecVis();
        getPrice(true);
    }

    @Override
    public void useSuccess(UseBean bean) {
                            ARouter.getInstance().build(isCompany ? "/home/DanWeiConfirmOrderActivity" : "/home/ConfirmOrderActivity")
                                    .withString("temporary_id",bean.getTemporary_id())
                                    .withString("timeStr",timeStr)
                                    .withString("timeLong",timeLong)
                                    .withInt("type", type)
                                    .navigation();
    }

    @Override
    public void packSuccess() {
        ToastUtils.showShort("领取成功");
    }

    @Override
    public void getBannerSuccess(BannerBean bean) {
        listBanner.clear();
        listBanner.addAll(bean.getData());
        banner.setBannerData(listBanner);
        if (listBanner.size() <= 0){
            banner.setVisibility(View.GONE);
        }else {
            banner.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Quote id from the last getPriceSuccess. getPrice(false) sends it back, while getPrice(true),
     * result 1005 and the "clear" broadcast empty it. tv_01 and tv_03 use its emptiness to decide
     * whether the price row shows.
     */
    private String index_temporary_id = "";

    @Override
    public void getPriceSuccess(HomePriceBean bean) {
        index_temporary_id = bean.getIndex_temporary_id();
        if (type == 2){
            tv_price2.setText(bean.getMoney());
            ll_price.setVisibility(View.GONE);
        }else {
            tv_price.setText(bean.getMoney());
            ll_price.setVisibility(View.VISIBLE);
        }
        tv_price3.setText(bean.getMoney());
        // The struck-through full price is set only when it differs from money. When the two are
        // equal, it is cleared.
        if (!bean.getMoney().equals(bean.getAll_money())){
            // The full price is wrapped in an s tag and decoded to styled text, so it shows struck
            // through. For example, money "30" and all_money "45" show ¥45 crossed out next to 30.
            String ceShi = "<s>¥" + bean.getAll_money() + "</s>";
            tv_old_price.setText(EncodeUtils.htmlDecode(ceShi));
            tv_old_price3.setText(EncodeUtils.htmlDecode(ceShi));
        }else {
            tv_old_price.setText("");
            tv_old_price3.setText("");
        }
    }

    /**
     * Activity entry from home info. The pack dialog reads its image and id.
     */
    private HomeInfoBean.ActivityBean activityBean;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 1002:
                // Result 1002 refills startBean in place from the picker's extras and updates both
                // sets of send views.
                if (this.startBean == null){
                    this.startBean = new StartBean();
                }
                this.startBean.clear();
                String local = data.getStringExtra("local");
                String address = data.getStringExtra("address");
                String floor = data.getStringExtra("floor");
                String longitude = data.getStringExtra("longitude");
                String latitude = data.getStringExtra("latitude");
                String contactMan = data.getStringExtra("contact_man");
                String contactMobile = data.getStringExtra("contact_mobile");

                startBean.setLocal(local);
                startBean.setAddress(address);
                startBean.setFloor(floor);
                startBean.setLongitude(longitude);
                startBean.setLatitude(latitude);
                startBean.setContact_man(contactMan);
                startBean.setContact_mobile(contactMobile);
                // Without a contact name or phone the placeholder prompt is shown instead.
                if (TextUtils.isEmpty(contactMan) && TextUtils.isEmpty(contactMobile)){
                    tvSendName2.setText("请选择联系人");
                    tvSendName.setText("请选择联系人");
                }else {
                    tvSendName2.setText(contactMan + " " + contactMobile);
                    tvSendName.setText(contactMan + " " + contactMobile);
                }
                if (!TextUtils.isEmpty(local)) {
                    tvSend.setVisibility(View.GONE);
                    llSendAddress.setVisibility(View.VISIBLE);
                    tvSendAddress.setText(local);
                    llSendRoot.setBackgroundResource(R.color.white);

                    tv_send2.setVisibility(View.GONE);
                    llSendAddress2.setVisibility(View.VISIBLE);
                    tvSendAddress2.setText(local);


                }
                // Measures leg by leg through rows that have coordinates, or as one leg when there
                // are no rows.
                if (this.startBean.havaLatLon()) {
                    if (endBean != null && endBean.havaLatLon()) {
                        if (listTuJing.size() > 0){
                            distance = 0;
                            listTuJingJuLi.clear();
                            listTuJingJuLi.add(this.startBean);
                            for (int i = 0 ; i < listTuJing.size() ; i++){
                                if (!TextUtils.isEmpty(listTuJing.get(i).getLatitude()) &&  !TextUtils.isEmpty(listTuJing.get(i).getLongitude()) ){
                                    listTuJingJuLi.add(listTuJing.get(i));
                                }
                            }
                            listTuJingJuLi.add(endBean);
                            for (int i = 0 ; i < listTuJingJuLi.size()-1 ; i++){
                                searchTuJingDistance(listTuJingJuLi.get(i).getLatitude(),listTuJingJuLi.get(i).getLongitude(),listTuJingJuLi.get(i+1).getLatitude(),listTuJingJuLi.get(i+1).getLongitude());
                            }
                        }else {
                            searchDistance(this.startBean.getLatitude(), this.startBean.getLongitude(), endBean.getLatitude(), endBean.getLongitude());
                        }
                    }
                }
                break;
            case 1003:
                // Result 1003 refills endBean in the same way and updates both sets of receive
                // views.
                if (this.endBean == null){
                    this.endBean = new StartBean();
                }
                this.endBean.clear();
                String local2 = data.getStringExtra("local");
                String address2 = data.getStringExtra("address");
                String floor2 = data.getStringExtra("floor");
                String longitude2 = data.getStringExtra("longitude");
                String latitude2 = data.getStringExtra("latitude");
                String contactMan2 = data.getStringExtra("contact_man");
                String contactMobile2 = data.getStringExtra("contact_mobile");
                endBean.setLocal(local2);
                endBean.setAddress(address2);
                endBean.setFloor(floor2);
                endBean.setLongitude(longitude2);
                endBean.setLatitude(latitude2);
                endBean.setContact_man(contactMan2);
                endBean.setContact_mobile(contactMobile2);
                if (!TextUtils.isEmpty(local2)) {
                    tvReceive.setVisibility(View.GONE);
                    llReceiveAddress.setVisibility(View.VISIBLE);
                    tvReceiveAddress.setText(local2);
                    llReceiveRoot.setBackgroundResource(R.color.white);

                    tv_receive2.setVisibility(View.GONE);
                    llReceiveAddress2.setVisibility(View.VISIBLE);
                    tvReceiveAddress2.setText(local2);
                }
                if (TextUtils.isEmpty(contactMan2) && TextUtils.isEmpty(contactMobile2)){
                    tvReceiveName2.setText("请选择联系人");
                    tvReceiveName.setText("请选择联系人");
                }else {
                    tvReceiveName2.setText(contactMan2 + " " + contactMobile2);
                    tvReceiveName.setText(contactMan2 + " " + contactMobile2);
                }

                if (this.endBean.havaLatLon()) {
                    if (startBean != null && startBean.havaLatLon()) {
                        if (listTuJing.size() > 0){
                            distance = 0;
                            listTuJingJuLi.clear();
                            listTuJingJuLi.add(startBean);
                            for (int i = 0 ; i < listTuJing.size() ; i++){
                                if (!TextUtils.isEmpty(listTuJing.get(i).getLatitude()) &&  !TextUtils.isEmpty(listTuJing.get(i).getLongitude()) ){
                                    listTuJingJuLi.add(listTuJing.get(i));
                                }
                            }
                            listTuJingJuLi.add(this.endBean);
                            for (int i = 0 ; i < listTuJingJuLi.size()-1 ; i++){
                                searchTuJingDistance(listTuJingJuLi.get(i).getLatitude(),listTuJingJuLi.get(i).getLongitude(),listTuJingJuLi.get(i+1).getLatitude(),listTuJingJuLi.get(i+1).getLongitude());
                            }
                        }else {
                            searchDistance(startBean.getLatitude(), startBean.getLongitude(), this.endBean.getLatitude(), this.endBean.getLongitude());
                        }
                    }
                }
                break;
            case 1004:  //途径点
                // Result 1004 writes the pick into the row at selectPosition. That row was added
                // or chosen before the picker opened.
                String localTj = data.getStringExtra("local");
                String addressTj = data.getStringExtra("address");
                String floorTj = data.getStringExtra("floor");
                String longitudeTj = data.getStringExtra("longitude");
                String latitudeTj = data.getStringExtra("latitude");
                String contact_mobile = data.getStringExtra("contact_mobile");
                String contact_man = data.getStringExtra("contact_man");
                listTuJing.get(selectPosition).setLocal(localTj);
                listTuJing.get(selectPosition).setAddress(addressTj);
                listTuJing.get(selectPosition).setFloor(floorTj);
                listTuJing.get(selectPosition).setLongitude(longitudeTj);
                listTuJing.get(selectPosition).setLatitude(latitudeTj);
                listTuJing.get(selectPosition).setContact_man(contact_man);
                listTuJing.get(selectPosition).setContact_mobile(contact_mobile);
                tuJingListAdapter.notifyDataSetChanged();

                // Mode 2 also mirrors the single row into its own stop panel. The name view first
                // gets the floor text, which the contact text then replaces when a local is
                // present.
                if (type == 2){
                    tv_tujing_name.setText(floorTj);
                    if (!TextUtils.isEmpty(localTj)){
                        tv_tujing.setVisibility(View.GONE);
                        ll_tujing_address.setVisibility(View.VISIBLE);
                        tv_tujing_address.setText(localTj);
                        if (TextUtils.isEmpty(contact_man) && TextUtils.isEmpty(contact_mobile)){
                            tv_tujing_name.setText("请选择联系人");
                        }else {
                            tv_tujing_name.setText(contact_man + " " + contact_mobile);
                        }
                    }
                }

                // Unlike the other codes, rows are always measured leg by leg here, since a row
                // has just changed.
                if (startBean != null && startBean.havaLatLon()){
                    if (endBean != null && endBean.havaLatLon()){
                        distance = 0;
                        listTuJingJuLi.clear();
                        listTuJingJuLi.add(startBean);
                        for (int i = 0 ; i < listTuJing.size() ; i++){
                            if (!TextUtils.isEmpty(listTuJing.get(i).getLatitude()) &&  !TextUtils.isEmpty(listTuJing.get(i).getLongitude()) ){
                                listTuJingJuLi.add(listTuJing.get(i));
                            }
                        }
                        listTuJingJuLi.add(endBean);
                        for (int i = 0 ; i < listTuJingJuLi.size()-1 ; i++){
                            searchTuJingDistance(listTuJingJuLi.get(i).getLatitude(),listTuJingJuLi.get(i).getLongitude(),listTuJingJuLi.get(i+1).getLatitude(),listTuJingJuLi.get(i+1).getLongitude());
                        }
                    }
                }
                break;
            case 1005:  //常用路线
                // Result 1005 loads a saved route. The quote id is cleared, both ends are replaced
                // and their floor and contacts are emptied.
                index_temporary_id = "";
                if (this.startBean == null){
                    this.startBean = new StartBean();
                }
                this.startBean.clear();
                LuXianListBean.DataDTO bean = (LuXianListBean.DataDTO) data.getExtras().getSerializable("bean");
                String start_local = bean.getStart().getLocal();
                String start_address = bean.getStart().getAddress();
                String start_longitude = bean.getStart().getLongitude();
                String start_latitude = bean.getStart().getLatitude();
                startBean.setLocal(start_local);
                startBean.setAddress(start_address);
                startBean.setLongitude(start_longitude);
                startBean.setLatitude(start_latitude);
                startBean.setFloor("");
                startBean.setContact_man("");
                startBean.setContact_mobile("");
                if (!TextUtils.isEmpty(start_local)) {
                    tvSend.setVisibility(View.GONE);
                    llSendAddress.setVisibility(View.VISIBLE);
                    tvSendAddress.setText(start_local);
                    llSendAddress.setBackgroundResource(R.color.white);

                    tv_send2.setVisibility(View.GONE);
                    llSendAddress2.setVisibility(View.VISIBLE);
                    tvSendAddress2.setText(start_local);
                    llSendRoot.setBackgroundResource(R.color.white);
                }
                tvSendName.setText("请选择联系人");
                tvSendName2.setText("请选择联系人");

                if (this.endBean == null){
                    this.endBean = new StartBean();
                }
                this.endBean.clear();
                String end_local = bean.getEnd().getLocal();
                String end_address = bean.getEnd().getAddress();
                String end_longitude = bean.getEnd().getLongitude();
                String end_latitude = bean.getEnd().getLatitude();
                endBean.setLocal(end_local);
                endBean.setAddress(end_address);
                endBean.setLongitude(end_longitude);
                endBean.setLatitude(end_latitude);
                endBean.setFloor("");
                endBean.setContact_man("");
                endBean.setContact_mobile("");

                if (!TextUtils.isEmpty(end_local)) {
                    tvReceive.setVisibility(View.GONE);
                    llReceiveAddress.setVisibility(View.VISIBLE);
                    tvReceiveAddress.setText(end_local);
                    llReceiveRoot.setBackgroundResource(R.color.white);

                    tv_receive2.setVisibility(View.GONE);
                    llReceiveAddress2.setVisibility(View.VISIBLE);
                    tvReceiveAddress2.setText(end_local);
                }

                tvReceiveName.setText("请选择联系人");
                tvReceiveName2.setText("请选择联系人");



                // Rows are replaced only when the route has passing points. An empty passing list
                // keeps the current rows.
                if (bean.getPassing().size() > 0){
                    listTuJing.clear();
                    for (int i = 0 ; i < bean.getPassing().size() ; i++){
                        // This local startBean shadows the field. Each iteration builds a new row
                        // object and leaves the field untouched.
                        StartBean startBean = new StartBean();
                        startBean.setAddress(bean.getPassing().get(i).getAddress());
                        startBean.setLocal(bean.getPassing().get(i).getLocal());
                        startBean.setLatitude(bean.getPassing().get(i).getLatitude());
                        startBean.setLongitude(bean.getPassing().get(i).getLongitude());
                        startBean.setFloor("");
                        startBean.setContact_mobile("");
                        startBean.setContact_man("");
                        listTuJing.add(startBean);
                    }
                }
                tuJingListAdapter.notifyDataSetChanged();

                if (this.startBean.havaLatLon()) {
                    if (endBean != null && endBean.havaLatLon()) {
                        if (listTuJing.size() > 0){
                            distance = 0;
                            listTuJingJuLi.clear();
                            listTuJingJuLi.add(this.startBean);
                            for (int i = 0 ; i < listTuJing.size() ; i++){
                                if (!TextUtils.isEmpty(listTuJing.get(i).getLatitude()) &&  !TextUtils.isEmpty(listTuJing.get(i).getLongitude()) ){
                                    listTuJingJuLi.add(listTuJing.get(i));
                                }
                            }
                            listTuJingJuLi.add(endBean);
                            for (int i = 0 ; i < listTuJingJuLi.size()-1 ; i++){
                                searchTuJingDistance(listTuJingJuLi.get(i).getLatitude(),listTuJingJuLi.get(i).getLongitude(),listTuJingJuLi.get(i+1).getLatitude(),listTuJingJuLi.get(i+1).getLongitude());
                            }
                        }else {
                            searchDistance(this.startBean.getLatitude(), this.startBean.getLongitude(), endBean.getLatitude(), endBean.getLongitude());
                        }
                    }
                }
                break;
            case 1006:
                // Result 1006 stores the chosen city name and code in the App model and shows the
                // name.
                String city = data.getStringExtra("city");
                String cityId = data.getStringExtra("code");
                tvLocation.setText(city);
                App.getModel().setCity(city);
                App.getModel().setCity_id(cityId);
                break;
            case 1015:  //企业用车
            case 1016:  //企业用车
                // Results 1015 and 1016 store the chosen unit, mark the order as a company one,
                // and submit it. useSuccess then opens the company confirm screen.
                unit_id = data.getStringExtra("unit_id");
                isCompany = true;
                mPresenter.use(type,
                        carListData.get(curPosition).getCar_id(),
                        specChooseList,
                        startBean,
                        endBean,
                        distance + "",
                        unit_id ,
                        listTuJing);
                break;
        }
    }
    @Override
    public void onDestroyView() {
        // Undoes the registration made in initWidget before the view is torn down.
        Objects.requireNonNull(getActivity()).unregisterReceiver(mBroadCastReceive);
        super.onDestroyView();
    }

    //收到广播后刷新界面
    public class BroadCastReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // "city" refreshes the label and home info when a city is saved. "clear" resets the
            // order form: distance, unit, company flag and quote id, both ends and their views,
            // all rows, and the three prices to "0.0". It also asks for home info again.
            if (Objects.equals(intent.getAction(), "update")) {
                if ("city".equals(intent.getStringExtra("data"))) {
                    if (!TextUtils.isEmpty(App.getModel().getCity())) {
                        // The update is skipped while the bound view field is null.
                        if (tvLocation != null) {
                            tvLocation.setText(App.getModel().getCity());
                            mPresenter.getInfo(App.getModel().getCity_id());
                        }
                    }
                }else if ("clear".equals(intent.getStringExtra("data"))) {
                    distance = 0;
                    unit_id = "";
                    isCompany = false;
                    mPresenter.getInfo(App.getModel().getCity_id());
                    index_temporary_id = "";
                    ll_price.setVisibility(View.GONE);
                    if (startBean != null){
                        startBean.clear();
                        tvSend.setVisibility(View.VISIBLE);
                        llSendAddress.setVisibility(View.GONE);
                        tvSendAddress.setText("");
                        tvSendName.setText("");
                        tv_send2.setVisibility(View.VISIBLE);
                        llSendAddress2.setVisibility(View.GONE);
                        tvSendAddress2.setText("");
                        tvSendName2.setText("");
                        // The start area gets the same grey background it uses when no address is
                        // set.
                        llSendRoot.setBackgroundResource(R.drawable.shape_f8f8_4);
                    }
                    if (endBean != null){
                        endBean.clear();
                        tvReceive.setVisibility(View.VISIBLE);
                        llReceiveAddress.setVisibility(View.GONE);
                        tvReceiveAddress.setText("");
                        tvReceiveName.setText("");
                        tv_receive2.setVisibility(View.VISIBLE);
                        llReceiveAddress2.setVisibility(View.GONE);
                        tvReceiveAddress2.setText("");
                        tvReceiveName2.setText("");
                        llReceiveRoot.setBackgroundResource(R.drawable.shape_f8f8_4);
                    }
                    listTuJing.clear();
                    tuJingListAdapter.notifyDataSetChanged();
                    ll_tujingdian.setVisibility(View.GONE);
                    tv_tujing.setVisibility(View.VISIBLE);
                    ll_tujing_address.setVisibility(View.GONE);
                    tv_price.setText("0.0");
                    tv_price2.setText("0.0");
                    tv_price3.setText("0.0");
                    ll_price3.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Parses dateString with pattern in the default locale and time zone and returns epoch
     * milliseconds. On a ParseException the stack trace is printed and the method returns the
     * current time, because date starts as new Date().
     */
    public static long getStringToDate(String dateString, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        Date date = new Date();
        try{
            date = dateFormat.parse(dateString);
        } catch(ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

}
