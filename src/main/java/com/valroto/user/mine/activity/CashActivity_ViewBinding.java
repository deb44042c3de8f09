/*
 * Wires a CashActivity's layout views into its fields and sends clicks on ten of them to its
 * single onViewClicked handler. The constructor finds each view by resource id under a root view,
 * casts it to the widget type of its field and assigns it. Each clickable view is also kept in a
 * field of this class so that unbind can detach its listener later. After unbind the activity's
 * bound fields are null, and unbind may be called only once.
 */
package com.valroto.user.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.user.R;

public class CashActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; unbind uses a null value here to detect that
     * it is being called a second time.
     */
    private CashActivity target;

    /**
     * Holds each view that was given a click listener, ten in all, so unbind can remove those
     * listeners. The twenty view fields on the activity are cleared separately.
     */
    private View tvWxClickView;
    private View tvAliClickView;
    private View tvBindWxClickView;
    private View tvBindAliClickView;
    private View tvAllClickView;
    private View tvCashClickView;
    private View ivCloseClickView;
    private View tvCashDetailClickView;
    private View tvCardClickView;
    private View tvBindCardClickView;

    /**
     * Searches from the activity window's decor view, so the activity's content view must already
     * be set before this runs, or the first required lookup throws.
     */
    public CashActivity_ViewBinding(CashActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in the order written. The first missing id, or a view of the wrong widget type,
     * throws IllegalStateException from ButterKnife, and every field after it stays unassigned.
     * target is final because the anonymous listeners below capture it.
     */
    public CashActivity_ViewBinding(final CashActivity target, View source) {
        this.target = target;

        target.tvYu = Utils.findRequiredViewAsType(source, R.id.tv_yu, "field 'tvYu'", TextView.class);
        // Reused for each clickable lookup. findRequiredView returns the plain View, so the same
        // instance can be cast for the activity field and also stored for later listener removal.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_wx, "field 'tvWx' and method 'onViewClicked'");
        target.tvWx = Utils.castView(view, R.id.tv_wx, "field 'tvWx'", TextView.class);
        tvWxClickView = view;
        // Passes the clicked view itself, so the activity's one handler can branch on which
        // control was pressed. ButterKnife's debouncing base class drops further clicks on any
        // view bound this way until a re-enable step it posts to the main thread has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ali, "field 'tvAli' and method 'onViewClicked'");
        target.tvAli = Utils.castView(view, R.id.tv_ali, "field 'tvAli'", TextView.class);
        tvAliClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bind_wx, "field 'tvBindWx' and method 'onViewClicked'");
        target.tvBindWx = Utils.castView(view, R.id.tv_bind_wx, "field 'tvBindWx'", TextView.class);
        tvBindWxClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Layout containers and text-only views get no listener, so they have no click-view field
        // to clean up.
        target.llWx = Utils.findRequiredViewAsType(source, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_bind_ali, "field 'tvBindAli' and method 'onViewClicked'");
        target.tvBindAli = Utils.castView(view, R.id.tv_bind_ali, "field 'tvBindAli'", TextView.class);
        tvBindAliClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llAli = Utils.findRequiredViewAsType(source, R.id.ll_ali, "field 'llAli'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
        target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
        tvAllClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cash, "field 'tvCash' and method 'onViewClicked'");
        target.tvCash = Utils.castView(view, R.id.tv_cash, "field 'tvCash'", TextView.class);
        tvCashClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
        // The input field is bound as an EditText; if the layout declares a different widget type
        // at this id, the lookup throws.
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        // castView checks against ImageView here rather than TextView, matching the field's
        // declared type.
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cash_detail, "field 'tvCashDetail' and method 'onViewClicked'");
        target.tvCashDetail = Utils.castView(view, R.id.tv_cash_detail, "field 'tvCashDetail'", TextView.class);
        tvCashDetailClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvWxText = Utils.findRequiredViewAsType(source, R.id.tv_wx_text, "field 'tvWxText'", TextView.class);
        target.tvAliText = Utils.findRequiredViewAsType(source, R.id.tv_ali_text, "field 'tvAliText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_card, "field 'tvCard' and method 'onViewClicked'");
        target.tvCard = Utils.castView(view, R.id.tv_card, "field 'tvCard'", TextView.class);
        tvCardClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCardText = Utils.findRequiredViewAsType(source, R.id.tv_card_text, "field 'tvCardText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_bind_card, "field 'tvBindCard' and method 'onViewClicked'");
        target.tvBindCard = Utils.castView(view, R.id.tv_bind_card, "field 'tvBindCard'", TextView.class);
        tvBindCardClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    }

    @Override
    public void unbind() {
        CashActivity target = this.target;
        // A second call finds target already null and fails here instead of detaching listeners
        // that have already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the activity's references into the view tree it was bound to.
        target.tvYu = null;
        target.tvWx = null;
        target.tvAli = null;
        target.tvBindWx = null;
        target.llWx = null;
        target.tvBindAli = null;
        target.llAli = null;
        target.tvAll = null;
        target.tvCash = null;
        target.tvText = null;
        target.etInput = null;
        target.ivClose = null;
        target.tvCashDetail = null;
        target.tvWxText = null;
        target.tvAliText = null;
        target.tvCard = null;
        target.tvCardText = null;
        target.tvBindCard = null;
        target.llCard = null;
        target.tvDesc = null;

        // Removing each listener also releases the captured activity reference that the listener
        // object holds. The stored view is then nulled.
        tvWxClickView.setOnClickListener(null);
        tvWxClickView = null;
        tvAliClickView.setOnClickListener(null);
        tvAliClickView = null;
        tvBindWxClickView.setOnClickListener(null);
        tvBindWxClickView = null;
        tvBindAliClickView.setOnClickListener(null);
        tvBindAliClickView = null;
        tvAllClickView.setOnClickListener(null);
        tvAllClickView = null;
        tvCashClickView.setOnClickListener(null);
        tvCashClickView = null;
        ivCloseClickView.setOnClickListener(null);
        ivCloseClickView = null;
        tvCashDetailClickView.setOnClickListener(null);
        tvCashDetailClickView = null;
        tvCardClickView.setOnClickListener(null);
        tvCardClickView = null;
        tvBindCardClickView.setOnClickListener(null);
        tvBindCardClickView = null;
    }
}
