/*
 * Looks up AddRouteActivity's views from a root view by id and wires five click targets to the
 * activity's handlers through debouncing listeners. The constructor stores typed references in the
 * activity's fields. It also keeps each clickable view in a private field so that unbind can
 * detach its listener later. unbind works once after construction; a second call throws because
 * the target reference has already been cleared.
 */
package com.valroto.user.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.user.R;
import com.valroto.user.titlebar.widget.CommonTitleBar;

public class AddRouteActivity_ViewBinding implements Unbinder {
  private AddRouteActivity target;

  private View clickReceiveRoot;

  private View clickSendRoot;

  private View clickAdd;

  private View clickChange;

  private View clickAddTujing;

  /**
   * Uses the window's decor view as the search root, so every bound id must be present somewhere
   * in the activity's content.
   */
  public AddRouteActivity_ViewBinding(AddRouteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddRouteActivity_ViewBinding(final AddRouteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
    target.tv_receive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tv_receive'", TextView.class);
    target.et_route = Utils.findRequiredViewAsType(source, R.id.et_route, "field 'et_route'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // A view that is both a field and a click target is looked up once, cast into the field, and
    // remembered for unbinding.
    view = Utils.findRequiredView(source, R.id.ll_receive_root, "field 'll_receive_root' and method 'toEnd'");
    target.ll_receive_root = Utils.castView(view, R.id.ll_receive_root, "field 'll_receive_root'", LinearLayout.class);
    clickReceiveRoot = view;
    // DebouncingOnClickListener calls doClick but suppresses repeat clicks that arrive in quick
    // succession, so a double tap triggers toEnd only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toEnd();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_send_root, "field 'll_send_root' and method 'toSend'");
    target.ll_send_root = Utils.castView(view, R.id.ll_send_root, "field 'll_send_root'", LinearLayout.class);
    clickSendRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSend();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'toAdd'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    clickAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAdd();
      }
    });
    // iv_change and ll_add_tujing have no activity field, so this private reference is the only
    // handle unbind has on them.
    view = Utils.findRequiredView(source, R.id.iv_change, "method 'toChang'");
    clickChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toChang();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_tujing, "method 'toAddTuJing'");
    clickAddTujing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAddTuJing();
      }
    });
  }

  @Override
  public void unbind() {
    AddRouteActivity target = this.target;
    // The target is cleared before the fields are nulled, so a repeated unbind fails at this check
    // instead of running the clears twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tv_send = null;
    target.tv_receive = null;
    target.et_route = null;
    target.recyclerView = null;
    target.ll_receive_root = null;
    target.ll_send_root = null;
    target.tv_add = null;

    // Removing each listener stops these views from holding the anonymous listeners, which in turn
    // reference the activity.
    clickReceiveRoot.setOnClickListener(null);
    clickReceiveRoot = null;
    clickSendRoot.setOnClickListener(null);
    clickSendRoot = null;
    clickAdd.setOnClickListener(null);
    clickAdd = null;
    clickChange.setOnClickListener(null);
    clickChange = null;
    clickAddTujing.setOnClickListener(null);
    clickAddTujing = null;
  }
}
