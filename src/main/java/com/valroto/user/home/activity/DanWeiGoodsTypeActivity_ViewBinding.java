/*
 * Finds each of the activity's views by id in a source view and assigns it to the matching field;
 * a missing view or one of the wrong type makes the lookup fail. The goods-type text also gets a
 * debounced click listener that calls toType. unbind clears the fields and that listener and may
 * run only once.
 */
package com.valroto.user.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.user.R;
import com.valroto.user.titlebar.widget.CommonTitleBar;

public class DanWeiGoodsTypeActivity_ViewBinding implements Unbinder {
  private DanWeiGoodsTypeActivity target;

  private View tvGoodsTypeView;

  /**
   * Uses the window's decor view as the source, so the activity's layout must already be set.
   */
  public DanWeiGoodsTypeActivity_ViewBinding(DanWeiGoodsTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DanWeiGoodsTypeActivity_ViewBinding(final DanWeiGoodsTypeActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    // Looked up once, then cast for the field and kept in tvGoodsTypeView so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_goods_type, "field 'tvGoodsType' and method 'toType'");
    target.tvGoodsType = Utils.castView(view, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    tvGoodsTypeView = view;
    // The debouncing listener drops taps that come too close together, so the picker is not opened
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toType();
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.ivWeightMinus = Utils.findRequiredViewAsType(source, R.id.iv_weight_minus, "field 'ivWeightMinus'", ImageView.class);
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
    target.ivWeightAdd = Utils.findRequiredViewAsType(source, R.id.iv_weight_add, "field 'ivWeightAdd'", ImageView.class);
    target.ivVolumeMinus = Utils.findRequiredViewAsType(source, R.id.iv_volume_minus, "field 'ivVolumeMinus'", ImageView.class);
    target.etVolume = Utils.findRequiredViewAsType(source, R.id.et_volume, "field 'etVolume'", EditText.class);
    target.ivVolumeAdd = Utils.findRequiredViewAsType(source, R.id.iv_volume_add, "field 'ivVolumeAdd'", ImageView.class);
    target.etLong = Utils.findRequiredViewAsType(source, R.id.et_long, "field 'etLong'", EditText.class);
    target.etWide = Utils.findRequiredViewAsType(source, R.id.et_wide, "field 'etWide'", EditText.class);
    target.etHigh = Utils.findRequiredViewAsType(source, R.id.et_high, "field 'etHigh'", EditText.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    DanWeiGoodsTypeActivity target = this.target;
    // target is nulled first, so a second call throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvGoodsType = null;
    target.rvList = null;
    target.ivWeightMinus = null;
    target.etWeight = null;
    target.ivWeightAdd = null;
    target.ivVolumeMinus = null;
    target.etVolume = null;
    target.ivVolumeAdd = null;
    target.etLong = null;
    target.etWide = null;
    target.etHigh = null;
    target.tvConfirm = null;

    // Removes the listener that holds the activity, then drops the view reference.
    tvGoodsTypeView.setOnClickListener(null);
    tvGoodsTypeView = null;
  }
}
