/*
 * Fills BuyCarActivity's four view fields from a source view and routes taps on the submit view to
 * toSubmit. The binding keeps the submit view so that unbind can detach its listener.
 * Butterknife's DebouncingOnClickListener drops rapid repeat clicks, which keeps a quick double
 * tap from sending the enquiry twice.
 */
package com.valroto.user.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.user.R;
import com.valroto.user.titlebar.widget.CommonTitleBar;

public class BuyCarActivity_ViewBinding implements Unbinder {
  private BuyCarActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity has no field for the submit view.
   */
  private View clickSubmit;

  public BuyCarActivity_ViewBinding(BuyCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listener captures it.
   */
  public BuyCarActivity_ViewBinding(final BuyCarActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'toSubmit'");
    clickSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    BuyCarActivity target = this.target;
    // A second unbind throws, because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvList = null;
    target.ivCode = null;
    target.etRemark = null;

    // Removing the listener releases the activity reference that the captured listener holds
    // through the view.
    clickSubmit.setOnClickListener(null);
    clickSubmit = null;
  }
}
