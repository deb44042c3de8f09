/*
 * Binds GoodsTypeActivity's views to its fields by id, routes taps on the goods type text view to
 * toType, and undoes all of it in unbind. Every lookup is required and throws when its view is
 * absent, so binding must happen after the activity's content view is set. unbind may run only
 * once; a second call throws.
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

public class GoodsTypeActivity_ViewBinding implements Unbinder {
  private GoodsTypeActivity target;

  /**
   * Keeps the goods type text view so unbind can remove its click listener.
   */
  private View view7f0803b9;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's layout can be
   * found.
   */
  public GoodsTypeActivity_ViewBinding(GoodsTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsTypeActivity_ViewBinding(final GoodsTypeActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    // Looked up once and used for both the field and the click listener; the description names
    // both uses so that an error for a missing view reports each.
    view = Utils.findRequiredView(source, R.id.tv_goods_type, "field 'tvGoodsType' and method 'toType'");
    target.tvGoodsType = Utils.castView(view, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    view7f0803b9 = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before calling toType, so a
    // quick double tap opens the picker once.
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

  /**
   * Clears target first so that a second call hits the null check and throws. It then nulls every
   * bound field and detaches the click listener so that the views no longer reach the activity.
   */
  @Override
  public void unbind() {
    GoodsTypeActivity target = this.target;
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

    view7f0803b9.setOnClickListener(null);
    view7f0803b9 = null;
  }
}
