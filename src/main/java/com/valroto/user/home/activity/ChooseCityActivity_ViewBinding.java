/*
 * Stores ChooseCityActivity's title bar, location text and city list from a source view, and sends
 * debounced taps on the location text to toLocation. The location text is both a field and the
 * click target, so it is found once, cast and given the listener. unbind clears the three fields
 * and detaches that listener.
 */
package com.valroto.user.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.user.R;
import com.valroto.user.titlebar.widget.CommonTitleBar;

public class ChooseCityActivity_ViewBinding implements Unbinder {
  private ChooseCityActivity target;

  /**
   * Held so unbind can remove the listener even after tvLocation is nulled on the activity.
   */
  private View clickLocation;

  public ChooseCityActivity_ViewBinding(ChooseCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseCityActivity_ViewBinding(final ChooseCityActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    // The description names both the field and the method, so a missing view is reported for both.
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'toLocation'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    clickLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLocation();
      }
    });
    // The city list is only stored; its row taps are wired by the activity's adapter.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseCityActivity target = this.target;
    // A second unbind throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvLocation = null;
    target.rvList = null;

    clickLocation.setOnClickListener(null);
    clickLocation = null;
  }
}
