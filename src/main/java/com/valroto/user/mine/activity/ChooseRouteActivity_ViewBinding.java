/*
 * Binds ChooseRouteActivity's six view fields, the MapView among them, and forwards taps on the
 * confirm view to toConfirm. The constructors look up each required id under the root, by default
 * the window's decor view, and throw if a view is missing or has the wrong type. unbind clears the
 * fields and the listener, and it throws if called twice.
 */
package com.valroto.user.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.valroto.user.R;
import com.valroto.user.titlebar.widget.CommonTitleBar;

public class ChooseRouteActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; the next unbind checks this to detect a repeat.
   */
  private ChooseRouteActivity target;

  /**
   * The confirm view has no field on the activity, so this reference is kept only so that unbind
   * can detach its listener.
   */
  private View clickConfirm;

  public ChooseRouteActivity_ViewBinding(ChooseRouteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseRouteActivity_ViewBinding(final ChooseRouteActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddressInfo = Utils.findRequiredViewAsType(source, R.id.tv_address_info, "field 'tvAddressInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'toConfirm'");
    clickConfirm = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a double tap confirms once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toConfirm();
      }
    });
  }

  @Override
  public void unbind() {
    ChooseRouteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second call fails at the check above.
    this.target = null;

    target.titleBar = null;
    target.etInput = null;
    target.mapView = null;
    target.rvList = null;
    target.tvAddress = null;
    target.tvAddressInfo = null;

    clickConfirm.setOnClickListener(null);
    clickConfirm = null;
  }
}
