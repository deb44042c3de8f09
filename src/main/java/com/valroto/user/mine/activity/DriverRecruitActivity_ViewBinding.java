/*
 * Fills DriverRecruitActivity's six view fields from the layout by id and clears them again in
 * unbind. No click listeners are set here, because the activity wires its own icons, so this class
 * holds only the target reference. Binding with the activity alone uses the window's decor view,
 * which needs the content view set first.
 */
package com.valroto.user.mine.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valroto.user.R;
import com.valroto.user.titlebar.widget.CommonTitleBar;

public class DriverRecruitActivity_ViewBinding implements Unbinder {
  private DriverRecruitActivity target;

  public DriverRecruitActivity_ViewBinding(DriverRecruitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DriverRecruitActivity_ViewBinding(DriverRecruitActivity target, View source) {
    this.target = target;

    // Each lookup is required and type-checked, so a missing id or a view of another class fails
    // at bind time.
    target.wbDetail = Utils.findRequiredViewAsType(source, R.id.wb_detail, "field 'wbDetail'", WebView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.ivDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'ivDown'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
  }

  @Override
  public void unbind() {
    DriverRecruitActivity target = this.target;
    // Unbinding twice throws. After unbind, every bound view field in the activity is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wbDetail = null;
    target.ivShare = null;
    target.ivDown = null;
    target.llRight = null;
    target.ivImg = null;
    target.titleBar = null;
  }
}
