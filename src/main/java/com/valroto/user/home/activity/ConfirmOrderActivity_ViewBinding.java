/*
 * Wires ConfirmOrderActivity's layout into its fields and its click handler when constructed, and
 * undoes both in unbind. Each clickable view is found once, cast into its activity field where it
 * has one, and kept in a private viewXxx field. Each also gets a debounced listener that passes
 * the clicked view to target.onViewClicked. The activity must therefore tell the clicks apart by
 * the view it receives. unbind nulls the activity's fields first, then detaches and drops every
 * kept clickable view.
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
import com.valroto.user.titlebar.widget.CommonTitleBar;

/**
 * Binds ConfirmOrderActivity's 36 views and routes its 17 clickable views to onViewClicked(View).
 * ll_fei is a click target only, with no field on the activity.
 */
public class ConfirmOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled at the start of unbind. A null value is what marks the
     * binding as already cleared.
     */
    private ConfirmOrderActivity target;
    /**
     * Clickable views are held here, apart from the activity's fields, so unbind can still reach
     * them to remove their listeners after it has nulled the activity's fields.
     */
    private View viewLlCar;
    private View viewLlPhone;
    private View viewLlAddress;
    private View viewLlExtra;
    private View viewLlService;
    private View viewLlTime;
    private View viewLlPeople;
    private View viewLlDriver;
    private View viewLlDiscount;
    private View viewLlInvoice;
    private View viewLlPrice;
    private View viewLlGoodsType;
    private View viewTvConfirm;
    private View viewLlAgree;
    /**
     * The only kept view with no matching activity field, so this reference is unbind's sole
     * handle on it.
     */
    private View viewLlFei;
    private View viewTvCashDelivery;
    private View viewTvXieyi;

    /**
     * Binds against the activity's decor view, so every id below must exist in the window's
     * inflated layout. If the content view has not been set yet, the first lookup throws.
     */
    public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because each anonymous listener below captures it. Those listeners keep the
     * activity reachable from its views until unbind detaches them.
     */
    public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
        this.target = target;

        // Reused for each clickable view. It carries the found view through the cast, into its
        // kept field, and onto its listener.
        View view;
        // Throws IllegalStateException naming the field if title_bar is absent or is not a
        // CommonTitleBar, so a layout change fails at bind time rather than at first use.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
        // Clickable views are looked up untyped first. The description names both the field and
        // the method, so a missing id reports both uses in the error.
        view = Utils.findRequiredView(source, R.id.ll_car, "field 'llCar' and method 'onViewClicked'");
        // castView checks the type separately and throws if ll_car is not a LinearLayout.
        target.llCar = Utils.castView(view, R.id.ll_car, "field 'llCar'", LinearLayout.class);
        viewLlCar = view;
        // Debounced: after one click is delivered, further clicks on any debounced view are
        // ignored until the main thread has run again. A quick double tap therefore reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tvCar'", TextView.class);
        // rv_spec and iv_car are bound for the activity's own use only; no listener is attached to
        // them here.
        target.rvSpec = Utils.findRequiredViewAsType(source, R.id.rv_spec, "field 'rvSpec'", RecyclerView.class);
        target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onViewClicked'");
        target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
        viewLlPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_extra, "field 'llExtra' and method 'onViewClicked'");
        target.llExtra = Utils.castView(view, R.id.ll_extra, "field 'llExtra'", LinearLayout.class);
        viewLlExtra = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvExtra = Utils.findRequiredViewAsType(source, R.id.tv_extra, "field 'tvExtra'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onViewClicked'");
        target.llService = Utils.castView(view, R.id.ll_service, "field 'llService'", LinearLayout.class);
        viewLlService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
        target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
        viewLlTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_driver, "field 'llDriver' and method 'onViewClicked'");
        target.llDriver = Utils.castView(view, R.id.ll_driver, "field 'llDriver'", LinearLayout.class);
        viewLlDriver = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDriver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tvDriver'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_discount, "field 'llDiscount' and method 'onViewClicked'");
        target.llDiscount = Utils.castView(view, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
        viewLlDiscount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_invoice, "field 'llInvoice' and method 'onViewClicked'");
        target.llInvoice = Utils.castView(view, R.id.ll_invoice, "field 'llInvoice'", LinearLayout.class);
        viewLlInvoice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_goods_type, "field 'llGoodsType' and method 'onViewClicked'");
        target.llGoodsType = Utils.castView(view, R.id.ll_goods_type, "field 'llGoodsType'", LinearLayout.class);
        viewLlGoodsType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_people, "field 'llPeople' and method 'onViewClicked'");
        target.llPeople = Utils.castView(view, R.id.ll_people, "field 'llPeople'", LinearLayout.class);
        viewLlPeople = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
        // These seven views, from tv_desc through tv_receive_address, get no listener from this
        // class. Taps on them reach no handler here.
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        // cb_agree toggles on its own when tapped. The separate ll_agree row further down is what
        // routes to onViewClicked.
        target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
        target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvSendAddress = Utils.findRequiredViewAsType(source, R.id.tv_send_address, "field 'tvSendAddress'", TextView.class);
        target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'tvReceiveAddress'", TextView.class);
        // ll_price is bound later than its neighbours, but the order of lookups has no effect:
        // each one searches the same source independently.
        view = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onViewClicked'");
        target.llPrice = Utils.castView(view, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
        viewLlPrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
        target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
        viewLlAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Unlike the price and address TextViews above, this TextView is clickable through the
        // shared handler.
        view = Utils.findRequiredView(source, R.id.tv_cash_delivery, "field 'tvCashDelivery' and method 'onViewClicked'");
        target.tvCashDelivery = Utils.castView(view, R.id.tv_cash_delivery, "field 'tvCashDelivery'", TextView.class);
        viewTvCashDelivery = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The confirm button shares the same debounced path. A rapid second tap is dropped rather
        // than reaching onViewClicked a second time.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        viewTvConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_agree, "field 'llAgree' and method 'onViewClicked'");
        target.llAgree = Utils.castView(view, R.id.ll_agree, "field 'llAgree'", LinearLayout.class);
        viewLlAgree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onViewClicked'");
        target.tvXieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
        viewTvXieyi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ll_fei is looked up only for its click, so the description names just the method. A
        // missing id still throws.
        view = Utils.findRequiredView(source, R.id.ll_fei, "method 'onViewClicked'");
        viewLlFei = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target into a local before nulling the field, so the activity's fields below
        // can still be cleared through it.
        ConfirmOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so any later unbind call sees the binding as already
        // released and throws at the check above.
        this.target = null;

        // Nulling the activity's view fields lets the view tree be collected even while the
        // activity object is still held. Code that reads these fields after unbind gets null.
        target.titleBar = null;
        target.llCar = null;
        target.tvCar = null;
        target.rvSpec = null;
        target.ivCar = null;
        target.llPhone = null;
        target.tvPhone = null;
        target.llExtra = null;
        target.tvExtra = null;
        target.llService = null;
        target.tvService = null;
        target.llTime = null;
        target.tvTime = null;
        target.llDriver = null;
        target.tvDriver = null;
        target.llDiscount = null;
        target.tvDiscount = null;
        target.llInvoice = null;
        target.tvInvoice = null;
        target.llGoodsType = null;
        target.tvGoodsType = null;
        target.llPeople = null;
        target.tvPeople = null;
        target.tvDesc = null;
        target.cbAgree = null;
        target.tvOldPrice = null;
        target.tvPrice = null;
        target.recyclerView = null;
        target.tvSendAddress = null;
        target.tvReceiveAddress = null;
        target.llPrice = null;
        target.llAddress = null;
        target.tvCashDelivery = null;
        target.tvConfirm = null;
        target.llAgree = null;
        target.tvXieyi = null;

        // Each listener holds the activity, so removing it breaks the view-to-activity link this
        // binding created. The kept reference is then dropped as well.
        viewLlCar.setOnClickListener(null);
        viewLlCar = null;
        viewLlPhone.setOnClickListener(null);
        viewLlPhone = null;
        viewLlAddress.setOnClickListener(null);
        viewLlAddress = null;
        viewLlExtra.setOnClickListener(null);
        viewLlExtra = null;
        viewLlService.setOnClickListener(null);
        viewLlService = null;
        viewLlTime.setOnClickListener(null);
        viewLlTime = null;
        viewLlPeople.setOnClickListener(null);
        viewLlPeople = null;
        viewLlDriver.setOnClickListener(null);
        viewLlDriver = null;
        viewLlDiscount.setOnClickListener(null);
        viewLlDiscount = null;
        viewLlInvoice.setOnClickListener(null);
        viewLlInvoice = null;
        viewLlPrice.setOnClickListener(null);
        viewLlPrice = null;
        viewLlGoodsType.setOnClickListener(null);
        viewLlGoodsType = null;
        viewTvConfirm.setOnClickListener(null);
        viewTvConfirm = null;
        viewLlAgree.setOnClickListener(null);
        viewLlAgree = null;
        // ll_fei had no activity field to null above, so this is the only cleanup it gets.
        viewLlFei.setOnClickListener(null);
        viewLlFei = null;
        viewTvCashDelivery.setOnClickListener(null);
        viewTvCashDelivery = null;
        viewTvXieyi.setOnClickListener(null);
        viewTvXieyi = null;
    }
}
