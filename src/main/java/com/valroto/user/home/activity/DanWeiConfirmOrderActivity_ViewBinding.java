/*
 * Binds DanWeiConfirmOrderActivity's views by id from the layout and routes clicks on fifteen of
 * them to the activity's single onViewClicked method. That method has to tell the clicks apart by
 * the View it receives. The constructor fills the activity's view fields and keeps each clickable
 * view in its own field, so unbind can later remove its listener. unbind nulls every activity
 * field set here, detaches every listener and can run only once.
 */
package com.valroto.user.home.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.user.R;
import com.valroto.user.component_base.widget.EditTextWithDel;
import com.valroto.user.titlebar.widget.CommonTitleBar;

public class DanWeiConfirmOrderActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live; unbind clears it.
     */
    private DanWeiConfirmOrderActivity target;
    /**
     * Each view* field holds a view that was given a click listener, kept so unbind can detach it.
     * Most of these views, such as ll_car, get no field on the activity, so this is the only
     * reference kept to them.
     */
    private View viewLlService;
    private View viewTvCashDelivery;
    private View viewLlCar;
    private View viewLlAddress;
    private View viewLlTime;
    private View viewLlPhone;
    private View viewLlPeople;
    private View viewLlExtra;
    private View viewTvXieyi;
    private View viewLlAgree;
    private View viewLlPrice;
    private View viewLlGoodsType;
    private View viewTvConfirm;
    private View viewLlFei;
    private View viewLlJifeiType;


    /**
     * Uses the window's decor view as the root, so the ids are looked up across the whole activity
     * window.
     */
    public DanWeiConfirmOrderActivity_ViewBinding(DanWeiConfirmOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because every listener below captures it and calls onViewClicked on it.
     */
    public DanWeiConfirmOrderActivity_ViewBinding(final DanWeiConfirmOrderActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each view that gets a click listener, whether or not it also
        // fills an activity field.
        View view;
        // All lookups start from source, so the activity's layout must already be inflated when
        // this runs; otherwise the first missing id throws.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
        target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tvCar'", TextView.class);
        target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
        target.tvSendAddress = Utils.findRequiredViewAsType(source, R.id.tv_send_address, "field 'tvSendAddress'", TextView.class);
        target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'tvReceiveAddress'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
        target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
        // llService is fetched untyped first, so the same view can be cast for the field and also
        // get a listener. The text names both for the missing-view error.
        view = Utils.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onViewClicked'");
        target.llService = Utils.castView(view, R.id.ll_service, "field 'llService'", LinearLayout.class);
        viewLlService = view;
        // The debouncing listener ignores further clicks, on this or any other debounced view,
        // until the main thread runs its re-enable step. A quick double tap therefore calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvExtra = Utils.findRequiredViewAsType(source, R.id.tv_extra, "field 'tvExtra'", TextView.class);
        target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
        target.rvSpec = Utils.findRequiredViewAsType(source, R.id.rv_spec, "field 'rvSpec'", RecyclerView.class);
        // Same pattern as llService: tvCashDelivery is both a typed field and a click source.
        view = Utils.findRequiredView(source, R.id.tv_cash_delivery, "field 'tvCashDelivery' and method 'onViewClicked'");
        target.tvCashDelivery = Utils.castView(view, R.id.tv_cash_delivery, "field 'tvCashDelivery'", TextView.class);
        viewTvCashDelivery = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        // The display and input views from here to tvGoodsType are bound as fields only; none of
        // them gets a listener.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_price_unit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tv_price_unit'", TextView.class);
        target.ll_fs_price = Utils.findRequiredViewAsType(source, R.id.ll_fs_price, "field 'll_fs_price'", LinearLayout.class);
        target.recyclerView_price = Utils.findRequiredViewAsType(source, R.id.recyclerView_price, "field 'recyclerView_price'", RecyclerView.class);
        target.tv_jishu_type = Utils.findRequiredViewAsType(source, R.id.tv_jishu_type, "field 'tv_jishu_type'", TextView.class);
        target.ll_piaoshu = Utils.findRequiredViewAsType(source, R.id.ll_piaoshu, "field 'll_piaoshu'", LinearLayout.class);
        target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditTextWithDel.class);
        target.et_js_content = Utils.findRequiredViewAsType(source, R.id.et_js_content, "field 'et_js_content'", EditTextWithDel.class);
        target.ll_js_content = Utils.findRequiredViewAsType(source, R.id.ll_js_content, "field 'll_js_content'", LinearLayout.class);
        target.tv_js_content = Utils.findRequiredViewAsType(source, R.id.tv_js_content, "field 'tv_js_content'", TextView.class);
        target.et_car_num = Utils.findRequiredViewAsType(source, R.id.et_car_num, "field 'et_car_num'", EditTextWithDel.class);
        target.tv_piao_num = Utils.findRequiredViewAsType(source, R.id.tv_piao_num, "field 'tv_piao_num'", TextView.class);
        target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
        target.tv_fuyukuan = Utils.findRequiredViewAsType(source, R.id.tv_fuyukuan, "field 'tv_fuyukuan'", TextView.class);
        target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
        
        

        // From here on, the views are click sources only: they get no activity field, just a
        // stored reference for unbind.
        view = Utils.findRequiredView(source, R.id.ll_car, "method 'onViewClicked'");
        viewLlCar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
        viewLlAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_time, "method 'onViewClicked'");
        viewLlTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onViewClicked'");
        viewLlPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_people, "method 'onViewClicked'");
        viewLlPeople = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_extra, "method 'onViewClicked'");
        viewLlExtra = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'onViewClicked'");
        viewTvXieyi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_agree, "method 'onViewClicked'");
        viewLlAgree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_price, "method 'onViewClicked'");
        viewLlPrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_goods_type, "method 'onViewClicked'");
        viewLlGoodsType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The confirm button goes to the same onViewClicked as the row clicks, and the activity
        // decides by view id what to do.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        viewTvConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        view = Utils.findRequiredView(source, R.id.ll_fei, "method 'onViewClicked'");
        viewLlFei = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Last listener. A new clickable view needs its own field above, a block like this and a
        // matching clear in unbind.
        view = Utils.findRequiredView(source, R.id.ll_jifei_type, "method 'onViewClicked'");
        viewLlJifeiType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        DanWeiConfirmOrderActivity target = this.target;
        // target is nulled on the first call, so a repeated unbind throws instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views of a layout that is
        // being torn down.
        target.titleBar = null;
        target.tvCar = null;
        target.ivCar = null;
        target.tvSendAddress = null;
        target.tvReceiveAddress = null;
        target.tvTime = null;
        target.tvPhone = null;
        target.tvPeople = null;
        target.tvService = null;
        target.llService = null;
        target.tvExtra = null;
        target.cbAgree = null;
        target.tvPrice = null;
        target.tvOldPrice = null;
        target.rvSpec = null;
        target.tvCashDelivery = null;

        target.recyclerView = null;
        target.tv_price_unit = null;
        target.ll_fs_price = null;
        target.recyclerView_price = null;

        target.tv_jishu_type = null;
        target.ll_piaoshu = null;
        target.et_price = null;
        target.et_js_content = null;
        target.ll_js_content = null;
        target.tv_js_content = null;
        target.et_car_num = null;
        target.tv_piao_num = null;
        target.ll_view = null;
        target.tv_fuyukuan = null;
        target.tvGoodsType = null;
        

        // Removing each listener drops the view's hold on the listener, which captured the
        // activity.
        viewLlService.setOnClickListener(null);
        viewLlService = null;
        viewTvCashDelivery.setOnClickListener(null);
        viewTvCashDelivery = null;
        viewLlCar.setOnClickListener(null);
        viewLlCar = null;
        viewLlAddress.setOnClickListener(null);
        viewLlAddress = null;
        viewLlTime.setOnClickListener(null);
        viewLlTime = null;
        viewLlPhone.setOnClickListener(null);
        viewLlPhone = null;
        viewLlPeople.setOnClickListener(null);
        viewLlPeople = null;
        viewLlExtra.setOnClickListener(null);
        viewLlExtra = null;
        viewTvXieyi.setOnClickListener(null);
        viewTvXieyi = null;
        viewLlAgree.setOnClickListener(null);
        viewLlAgree = null;
        viewLlPrice.setOnClickListener(null);
        viewLlPrice = null;
        viewLlGoodsType.setOnClickListener(null);
        viewLlGoodsType = null;
        
        viewTvConfirm.setOnClickListener(null);
        viewTvConfirm = null;

        viewLlFei.setOnClickListener(null);
        viewLlFei = null;
        
        // After this, the binding keeps no reference to any view or to the activity.
        viewLlJifeiType.setOnClickListener(null);
        viewLlJifeiType = null;
    }
}
