/*
 * Looks up ServiceActivity's six view fields by id under a root view and nulls them again in
 * unbind. It attaches no listeners: ServiceActivity wires its clicks and adapter in initWidget,
 * which needs these fields already set. unbind may run once per binding; later calls throw.
 */
package com.valroto.user.home.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valroto.user.R;
import com.valroto.user.titlebar.widget.CommonTitleBar;

public class ServiceActivity_ViewBinding implements Unbinder {
  private ServiceActivity target;

  public ServiceActivity_ViewBinding(ServiceActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceActivity_ViewBinding(ServiceActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // text names the field in that message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.llRule = Utils.findRequiredViewAsType(source, R.id.ll_rule, "field 'llRule'", LinearLayout.class);
    target.cbXie = Utils.findRequiredViewAsType(source, R.id.cb_xie, "field 'cbXie'", CheckBox.class);
    target.llNeed = Utils.findRequiredViewAsType(source, R.id.ll_need, "field 'llNeed'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llRule = null;
    target.cbXie = null;
    target.llNeed = null;
    target.rvList = null;
    // Only fields are cleared here, because this binding attached no listeners to detach.
    target.tvConfirm = null;
  }
}
