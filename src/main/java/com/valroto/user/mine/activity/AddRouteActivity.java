/*
 * Lets the user create or edit a saved route made of a name, a start place, an end place and an
 * ordered list of passing points, then hands it to the presenter. initWidget picks the mode: when
 * the launching intent carries a serialized "bean", its id, places and passing points are loaded,
 * and route_id becomes non-empty so toAdd calls editRouter instead of addRouter. Places are chosen
 * in ChooseRouteActivity; isStart and selectPosition record which slot the picker was opened for,
 * and onActivityResult writes the returned place into that slot. Each end place is kept both in a
 * StartBean and in the start_/end_ strings; the swap handlers move beans and passing points, then
 * takeSwapped copies the beans into the strings. addSuccess, the contract callback, shows a toast
 * and closes the screen.
 */
package com.valroto.user.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valroto.user.R;
import com.valroto.user.bean.LuXianListBean;
import com.valroto.user.component_base.base.mvp.BaseMvpAcitivity;
import com.valroto.user.component_base.util.utilcode.util.ToastUtils;
import com.valroto.user.home.adapter.TuJingCYAdapter;
import com.valroto.user.home.bean.StartBean;
import com.valroto.user.mine.mvp.contract.AddRouteContract;
import com.valroto.user.mine.mvp.presenter.AddRoutePresenter;
import com.valroto.user.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Acts as the MVP view for its own presenter; createView returns this activity, so results come
 * back to addSuccess here.
 */
public class AddRouteActivity extends BaseMvpAcitivity<AddRouteContract.View, AddRouteContract.Presenter> implements AddRouteContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.et_route)
    EditText et_route;
    @BindView(R.id.tv_send)
    TextView tv_send;
    @BindView(R.id.tv_receive)
    TextView tv_receive;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_add)
    TextView tv_add;
    /**
     * Built in toTuJingAdapter over listTuJing itself, so changes made to the list appear after a
     * notify call.
     */
    TuJingCYAdapter tuJingListAdapter;
    /**
     * Empty means a new route; edit mode sets it to the loaded route's id, and toAdd and
     * addSuccess branch on that.
     */
    private String route_id = "";
    /**
     * Null until edit mode, a picker result or a swap creates them; each reader in this class
     * checks for null first.
     */
    private StartBean startBean, endBean;

    @Override
    public AddRouteContract.View createView() {
        return this;
    }

    @Override
    public AddRouteContract.Presenter createPresenter() {
        return new AddRoutePresenter();
    }

    @Override
    public int getContentId() {
        return R.layout.activity_add_route;
    }

    @Override
    protected void initWidget() {
        // The left button closes without saving; the right text resets the form: inputs, submitted
        // strings, both beans and both passing-point lists, then redraws the list.
        titleBar.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
            if (action == CommonTitleBar.ACTION_RIGHT_TEXT) {
                et_route.setText("");
                tv_send.setText("");
                tv_receive.setText("");
                start_local = "";
                start_address = "";
                start_longitude = "";
                start_latitude = "";

                end_local = "";
                end_address = "";
                end_longitude = "";
                end_latitude = "";
                startBean = null;
                endBean = null;
                listTuJing.clear();
                listTuJingJuLi.clear();
                tuJingListAdapter.notifyDataSetChanged();
            }
        });
        // Edit mode is chosen only by the presence of the "bean" extra; with no extras the screen
        // starts empty in add mode.
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null&&
                bundle.containsKey("bean")){
            titleBar.getCenterTextView().setText("编辑常用路线");
            // getStart and getEnd are read below without null checks, so a passed bean must carry
            // both places.
            bean = (LuXianListBean.DataDTO) bundle.getSerializable("bean");
            route_id = bean.getId();
            title = bean.getTitle();
            et_route.setText(title);
            start_local = bean.getStart().getLocal();
            tv_send.setText(start_local);
            start_address = bean.getStart().getAddress();
            start_latitude = bean.getStart().getLatitude();
            start_longitude = bean.getStart().getLongitude();

            end_local = bean.getEnd().getLocal();
            tv_receive.setText(end_local);
            end_address = bean.getEnd().getAddress();
            end_latitude = bean.getEnd().getLatitude();
            end_longitude = bean.getEnd().getLongitude();
            // The beans hold the same places, so that the swap buttons can move them.
            startBean = new StartBean();
            startBean.setLocal(start_local);
            startBean.setAddress(start_address);
            startBean.setLatitude(start_latitude);
            startBean.setLongitude(start_longitude);
            endBean = new StartBean();
            endBean.setLocal(end_local);
            endBean.setAddress(end_address);
            endBean.setLatitude(end_latitude);
            endBean.setLongitude(end_longitude);
            // The submit button's label changes for edit mode; the same button still runs toAdd.
            tv_add.setText("确定编辑");
            // Each passing point is copied into a new StartBean, with floor and contacts set to
            // empty strings rather than copied.
            if (bean.getPassing()!=null){
                for (int i = 0; i < bean.getPassing().size(); i++) {
                    StartBean startBeanTemp = new StartBean();
                    startBeanTemp.setAddress(bean.getPassing().get(i).getAddress());
                    startBeanTemp.setLocal(bean.getPassing().get(i).getLocal());
                    startBeanTemp.setLatitude(bean.getPassing().get(i).getLatitude());
                    startBeanTemp.setLongitude(bean.getPassing().get(i).getLongitude());
                    startBeanTemp.setFloor("");
                    startBeanTemp.setContact_man("");
                    startBeanTemp.setContact_mobile("");
                    listTuJing.add(startBeanTemp);
                }
            }
        }
        // Runs in both modes and only after listTuJing is filled, so the first bind already shows
        // the loaded passing points.
        toTuJingAdapter();
    }

    @Override
    protected void processLogic() {

    }

    /**
     * Checks name, start and end in that order and stops at the first failure with a toast;
     * passing points are not checked. Example: a blank name with a start set shows only the name
     * toast.
     */
    @OnClick(R.id.tv_add)
    public void toAdd() {
        // Trimmed, so a name of only spaces counts as empty.
        title = et_route.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort("请输入路线名称");
            return;
        }
        if (TextUtils.isEmpty(start_local)) {
            ToastUtils.showShort("请选择装货地址");
            return;
        }
        if (TextUtils.isEmpty(end_local)) {
            ToastUtils.showShort("请选择装货地址");
            return;
        }
        // The start_ and end_ strings are submitted, not startBean or endBean (the swaps copy the
        // beans into them). listTuJing goes as it stands, including any blank points added by
        // toAddTuJing.
        if (TextUtils.isEmpty(route_id)){
            getPresenter().addRouter(title, start_local, start_address, start_longitude, start_latitude, end_local, end_address, end_longitude, end_latitude, listTuJing);
        }else {
            getPresenter().editRouter(route_id,title, start_local, start_address, start_longitude, start_latitude, end_local, end_address, end_longitude, end_latitude, listTuJing);
        }
    }

    /**
     * Top swap button. With passing points it exchanges the start with the first passing point;
     * without them it exchanges start and end. Old values are copied into locals before a bean is
     * cleared, so clearing does not lose them.
     */
    @OnClick(R.id.iv_change)
    public void toChang() {
        //有途径点
        if (listTuJing.size() > 0) {
            String startLocal = "", startAddress = "", startFloor = "", startLat = "", startLon = "", contactMan = "", contactMobile = "";
            if (startBean != null && !startBean.isEmpty()) {
                startLocal = startBean.getLocal();
                startAddress = startBean.getAddress();
                startFloor = startBean.getFloor();
                startLat = startBean.getLatitude();
                startLon = startBean.getLongitude();
                contactMan = startBean.getContact_man();
                contactMobile = startBean.getContact_mobile();
                startBean.clear();
                tv_send.setText("");
            }
            if (listTuJing.size() > 0) {
                if (startBean == null) {
                    startBean = new StartBean();
                }
                startBean.clear();
                // The first passing point becomes the start even when it is blank; a blank one
                // empties the start text and gives its row the shape_f8f8_4 background.
                StartBean temp = listTuJing.get(0);
                startBean.setLocal(temp.getLocal());
                startBean.setAddress(temp.getAddress());
                startBean.setFloor(temp.getFloor());
                startBean.setLatitude(temp.getLatitude());
                startBean.setLongitude(temp.getLongitude());
                startBean.setContact_man(temp.getContact_man());
                startBean.setContact_mobile(temp.getContact_mobile());
                if (!TextUtils.isEmpty(temp.getLocal())) {
                    tv_send.setText(startBean.getLocal());
                    ll_send_root.setBackgroundResource(R.color.white);
                } else {
                    tv_send.setText("");
                    ll_send_root.setBackgroundResource(R.drawable.shape_f8f8_4);
                }
            }
            // The first passing point takes the old start only when that start had both a name and
            // a latitude; otherwise the row keeps its own values.
            if (!TextUtils.isEmpty(startLocal) && !TextUtils.isEmpty(startLat)){
                listTuJing.get(0).setAddress(startAddress);
                listTuJing.get(0).setLocal(startLocal);
                listTuJing.get(0).setFloor(startFloor);
                listTuJing.get(0).setLatitude(startLat);
                listTuJing.get(0).setLongitude(startLon);
                listTuJing.get(0).setContact_man(contactMan);
                listTuJing.get(0).setContact_mobile(contactMobile);
                tuJingListAdapter.notifyDataSetChanged();
            }
        } else {  //没有途经点
            // Both ends are read into locals before either bean is written, so the exchange needs
            // no spare bean.
            String startLocal = "", startAddress = "", startFloor = "", startLat = "", startLon = "", contactMan = "", contactMobile = "";
            String endLocal = "", endAddress = "", endFloor = "", endLat = "", endLon = "", endContactMan = "", endContactMobile = "";
            if (startBean != null && !startBean.isEmpty()) {
                startLocal = startBean.getLocal();
                startAddress = startBean.getAddress();
                startFloor = startBean.getFloor();
                startLat = startBean.getLatitude();
                startLon = startBean.getLongitude();
                contactMan = startBean.getContact_man();
                contactMobile = startBean.getContact_mobile();
                startBean.clear();
                tv_send.setText("");
            }
            if (endBean != null && !endBean.isEmpty()) {
                endLocal = endBean.getLocal();
                endAddress = endBean.getAddress();
                endFloor = endBean.getFloor();
                endLat = endBean.getLatitude();
                endLon = endBean.getLongitude();
                endContactMan = endBean.getContact_man();
                endContactMobile = endBean.getContact_mobile();
                endBean.clear();
                tv_receive.setText("");
            }
            // A side whose source was empty stays cleared and gets the grey background. Example:
            // with only an end set, one tap moves it to the start and leaves the end row grey.
            if (!TextUtils.isEmpty(startLocal) && !TextUtils.isEmpty(startLat)) {
                if (endBean == null) {
                    endBean = new StartBean();
                }
                endBean.clear();
                endBean.setLocal(startLocal);
                endBean.setAddress(startAddress);
                endBean.setFloor(startFloor);
                endBean.setLatitude(startLat);
                endBean.setLongitude(startLon);
                endBean.setContact_man(contactMan);
                endBean.setContact_mobile(contactMobile);
                tv_receive.setText(startLocal);
                ll_receive_root.setBackgroundResource(R.color.white);
            } else {
                ll_receive_root.setBackgroundResource(R.drawable.shape_f8f8_4);
            }
            if (!TextUtils.isEmpty(endLocal) && !TextUtils.isEmpty(endLat)) {
                if (startBean == null) {
                    startBean = new StartBean();
                }
                startBean.clear();
                startBean.setLocal(endLocal);
                startBean.setAddress(endAddress);
                startBean.setFloor(endFloor);
                startBean.setLatitude(endLat);
                startBean.setLongitude(endLon);
                startBean.setContact_man(endContactMan);
                startBean.setContact_mobile(endContactMobile);
                tv_send.setText(endLocal);
                ll_send_root.setBackgroundResource(R.color.white);
            } else {
                ll_send_root.setBackgroundResource(R.drawable.shape_f8f8_4);
            }
        }
        // Runs after either branch so the strings that toAdd submits match the beans.
        takeSwapped();
    }

    /**
     * Copies the places the swaps moved between the beans into the strings that toAdd submits.
     */
    private void takeSwapped() {
        // A bean that was never created leaves its strings as they were, null or earlier picker
        // values.
        if (startBean != null) {
            start_local = startBean.getLocal();
            start_address = startBean.getAddress();
            start_longitude = startBean.getLongitude();
            start_latitude = startBean.getLatitude();
        }
        if (endBean != null) {
            end_local = endBean.getLocal();
            end_address = endBean.getAddress();
            end_longitude = endBean.getLongitude();
            end_latitude = endBean.getLatitude();
        }
    }

    /**
     * isStart must be set before launching, because onActivityResult routes the returned place by
     * it; all three pickers use request code 99.
     */
    @OnClick(R.id.tv_send)
    public void toSend() {
        isStart = "0";
        Intent intent = new Intent(this, ChooseRouteActivity.class);
        intent.putExtra("type", "1");
        startActivityForResult(intent, 99);
    }

    /**
     * Appends a blank StartBean row without opening a picker; tapping that row later opens one
     * through onItemClick.
     */
    @OnClick(R.id.ll_add_root)
    public void toAddTuJing() {
        isStart = "1";
        StartBean temp = new StartBean();
        listTuJing.add(temp);
        tuJingListAdapter.notifyDataSetChanged();
    }

    /**
     * Same launch as toSend with type "2"; the result goes to the end strings and endBean.
     */
    @OnClick(R.id.tv_receive)
    public void toEnd() {
        isStart = "2";
        Intent intent = new Intent(this, ChooseRouteActivity.class);
        intent.putExtra("type", "2");
        startActivityForResult(intent, 99);
    }

    /**
     * These strings are what toAdd submits. They stay null until edit mode, a picker or a swap
     * (takeSwapped) fills them.
     */
    String title, start_local, start_address, start_longitude, start_latitude, end_local, end_address, end_longitude, end_latitude;
    /**
     * "0" means the start picker, "1" a passing point and "2" the end; set just before each picker
     * launch.
     */
    String isStart = "0";
    /**
     * Ordered passing points; shown by the adapter and submitted by toAdd in this order.
     */
    List<StartBean> listTuJing = new ArrayList<>();
    /**
     * Rebuilt on delete as start, located passing points, end, but only when both ends have
     * coordinates; otherwise it keeps its earlier contents.
     */
    List<StartBean> listTuJingJuLi = new ArrayList<>();
    /**
     * Index of the passing-point row that the next "1" result is written into; set in onItemClick.
     */
    int selectPosition = 0;

    /**
     * Results are accepted by result code 99, not by request code, so the picker has to finish
     * with that code; a null intent is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 99) {
            if (data == null) return;
            // Start result: both the strings and the bean take the four extras, and floor and
            // contacts reset to empty strings. The row turns white when a name came back and grey
            // otherwise.
            if ("0".equals(isStart)) {
                if (startBean == null) {
                    startBean = new StartBean();
                }
                start_local = data.getStringExtra("local");
                start_address = data.getStringExtra("address");
                start_longitude = data.getStringExtra("longitude");
                start_latitude = data.getStringExtra("latitude");
                startBean.setLocal(start_local);
                startBean.setAddress(start_address);
                startBean.setLongitude(start_longitude);
                startBean.setLatitude(start_latitude);
                startBean.setFloor("");
                startBean.setContact_man("");
                startBean.setContact_mobile("");
                if (!TextUtils.isEmpty(start_local)) {
                    tv_send.setText(start_local);
                    ll_send_root.setBackgroundResource(R.color.white);
                } else {
                    ll_send_root.setBackgroundResource(R.drawable.shape_f8f8_4);
                    tv_send.setText("");
                }
            } else if ("2".equals(isStart)) {
                end_local = data.getStringExtra("local");
                end_address = data.getStringExtra("address");
                end_longitude = data.getStringExtra("longitude");
                end_latitude = data.getStringExtra("latitude");
                if (endBean == null) {
                    endBean = new StartBean();
                }
                endBean.setLocal(end_local);
                endBean.setAddress(end_address);
                endBean.setFloor("");
                endBean.setLatitude(end_latitude);
                endBean.setLongitude(end_longitude);
                endBean.setContact_man("");
                endBean.setContact_mobile("");
                if (!TextUtils.isEmpty(end_local)) {
                    tv_receive.setText(end_local);
                    ll_receive_root.setBackgroundResource(R.color.white);
                } else {
                    ll_receive_root.setBackgroundResource(R.drawable.shape_f8f8_4);
                    tv_receive.setText("");
                }
            } else {
                // Any other code, in practice "1", updates the row at selectPosition in place and
                // redraws the list.
                listTuJing.get(selectPosition).setLocal(data.getStringExtra("local"));
                listTuJing.get(selectPosition).setAddress(data.getStringExtra("address"));
                listTuJing.get(selectPosition).setLongitude(data.getStringExtra("longitude"));
                listTuJing.get(selectPosition).setLatitude(data.getStringExtra("latitude"));
                listTuJing.get(selectPosition).setFloor("");
                listTuJing.get(selectPosition).setContact_man("");
                listTuJing.get(selectPosition).setContact_mobile("");
                tuJingListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The toast text follows route_id: the add message for a new route, the edit message
     * otherwise; the screen then closes either way.
     */
    @Override
    public void addSuccess() {
        if (TextUtils.isEmpty(route_id)){
            ToastUtils.showShort("添加成功");
        }else {
            ToastUtils.showShort("编辑成功");
        }
        finish();
    }

    /**
     * Wires the passing-point list and its click handling; called once from initWidget.
     */
    public void toTuJingAdapter() {
        tuJingListAdapter = new TuJingCYAdapter(listTuJing);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(tuJingListAdapter);
        tuJingListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int viewId = view.getId();
                // The row swap button moves the tapped point one place down, or on the last row
                // trades it with the end. Example: with three points, tapping row 1 swaps rows 1
                // and 2; tapping row 2 gives toPosition 3, equal to size, so row 2 trades with the
                // end.
                if (viewId == R.id.iv_change) {
                    int toPosition = position + 1;
                    if (toPosition == listTuJing.size()) {
                        String endLocal = "", endAddress = "", endFloor = "", endLat = "", endLon = "", endContactMan = "", endContactMobile = "";
                        if (endBean != null && !endBean.isEmpty()) {
                            endLocal = endBean.getLocal();
                            endAddress = endBean.getAddress();
                            endFloor = endBean.getFloor();
                            endLat = endBean.getLatitude();
                            endLon = endBean.getLongitude();
                            endContactMan = endBean.getContact_man();
                            endContactMobile = endBean.getContact_mobile();
                            endBean.clear();
                            tv_receive.setText("");
                        }
                        if (listTuJing.size() > 0) {
                            if (endBean == null) {
                                endBean = new StartBean();
                            }
                            endBean.clear();
                            // The end takes the tapped row's values even if blank; the row then
                            // takes the old end, or empty strings if there was no end.
                            StartBean temp = listTuJing.get(position);
                            endBean.setLocal(temp.getLocal());
                            endBean.setAddress(temp.getAddress());
                            endBean.setFloor(temp.getFloor());
                            endBean.setLatitude(temp.getLatitude());
                            endBean.setLongitude(temp.getLongitude());
                            endBean.setContact_man(temp.getContact_man());
                            endBean.setContact_mobile(temp.getContact_mobile());
                            if (!TextUtils.isEmpty(temp.getLocal())) {
                                tv_receive.setText(endBean.getLocal());
                                ll_receive_root.setBackgroundResource(R.color.white);
                            } else {
                                ll_receive_root.setBackgroundResource(R.drawable.shape_f8f8_4);
                                tv_receive.setText("");
                            }
                        }
                        listTuJing.get(position).setAddress(endAddress);
                        listTuJing.get(position).setLocal(endLocal);
                        listTuJing.get(position).setFloor(endFloor);
                        listTuJing.get(position).setLatitude(endLat);
                        listTuJing.get(position).setLongitude(endLon);
                        listTuJing.get(position).setContact_man(endContactMan);
                        listTuJing.get(position).setContact_mobile(endContactMobile);
                        tuJingListAdapter.notifyDataSetChanged();
                        // The end changed, so the strings are copied from the beans; the plain row
                        // swap below does not touch either end and skips this.
                        takeSwapped();
                        return;
                    }
                    Collections.swap(listTuJing, position, toPosition);
                    tuJingListAdapter.notifyDataSetChanged();
                } else if (viewId == R.id.iv_delete_tujing) {
                    // notifyItemRangeChanged rebinds the rows after the removed one so the
                    // positions these handlers receive stay current.
                    listTuJing.remove(position);
                    adapter.notifyItemRemoved(position);
                    adapter.notifyItemRangeChanged(position, listTuJing.size());
                    // Only when both beans report coordinates through havaLatLon; passing points
                    // missing a latitude or longitude are left out of listTuJingJuLi.
                    if (startBean != null && startBean.havaLatLon() &&
                            endBean != null && endBean.havaLatLon()) {
                        listTuJingJuLi.clear();
                        listTuJingJuLi.add(startBean);
                        for (int i = 0; i < listTuJing.size(); i++) {
                            if (!TextUtils.isEmpty(listTuJing.get(i).getLatitude()) && !TextUtils.isEmpty(listTuJing.get(i).getLongitude())) {
                                listTuJingJuLi.add(listTuJing.get(i));
                            }
                        }
                        listTuJingJuLi.add(endBean);
                    }
                }
            }
        });
        tuJingListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Stores the row and sets isStart to "1" before opening the picker with type "3",
                // so the result lands in this row.
                selectPosition = position;
                isStart = "1";
                Intent intent = new Intent(AddRouteActivity.this, ChooseRouteActivity.class);
                intent.putExtra("type", "3");
                startActivityForResult(intent, 99);
            }
        });
    }

    /**
     * Row containers whose background is white once a place is set and shape_f8f8_4 while empty.
     */
    @BindView(R.id.ll_send_root)
    LinearLayout ll_send_root;
    @BindView(R.id.ll_receive_root)
    LinearLayout ll_receive_root;
    /**
     * The route loaded in edit mode; stays null in add mode.
     */
    LuXianListBean.DataDTO bean;

}
