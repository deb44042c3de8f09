/*
 * Connects the fragment's fields to views found in an already inflated layout and sends taps on 27
 * of those views to one handler, target.onViewClicked, which gets the tapped view. The constructor
 * does all lookups at once: it fails on the first missing or wrongly typed view, fills the
 * fragment's fields and attaches a listener to each clickable view. Each clickable view is also
 * kept in a field of this object so that unbind can detach its listener later. The expected order
 * is to construct once, use the fragment while its views live, then call unbind exactly once.
 */
package com.valroto.user.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.user.R;
import com.valroto.user.util.IdeaScrollView;
import com.stx.xhb.androidx.XBanner;

/**
 * Implements Unbinder so the owner can keep this object as a plain Unbinder and release every
 * binding with one unbind call when the views are torn down.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and that is how a second
   * unbind call is detected. The click listeners do not read this field: they capture the
   * constructor parameter, so clearing it does not stop clicks.
   */
  private HomeFragment target;

  // Views with click listeners, named after their resource ids
  private View view7f0801e6;
  private View view7f080368;
  private View view7f080369;
  private View view7f08036a;
  private View view7f0801d2;
  private View view7f080202;
  private View view7f0801f9;
  private View view7f080437;
  private View view7f08037c;
  private View view7f08018a;
  private View view7f08015a;
  private View view7f0801fd;
  private View view7f080165;
  private View view7f0802b8;
  private View view7f0801fa;
  private View view7f080372;
  private View view7f080438;
  private View view7f08037d;
  private View view7f080170;
  private View view7f0801d4;
  private View view7f0801af;
  private View view7f080162;
  private View view7f08020e;
  private View view7f080207;
  private View view7f0801d5;
  private View view7f080439;
  private View view7f08037e;

  /**
   * source must be a view hierarchy that contains every id looked up below. The findRequired calls
   * throw an IllegalStateException built from the quoted description when an id is absent, and
   * castView throws when the view is not of the requested class, so a layout change that drops or
   * retypes one of these views fails here rather than later.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    // Stored before any lookup, because unbind reads the fragment from this field.
    this.target = target;

    // Reused as a scratch reference for each view that needs both a field and a listener, or a
    // listener only.
    View view;
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.ivAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'ivAddress'", ImageView.class);
    // Clickable views are found as a plain View and cast in a separate step. This lets the same
    // reference be stored in the fragment, kept in a field here and given a listener; the
    // description names both the field and the method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onViewClicked'");
    target.llLocation = Utils.castView(view, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    view7f0801e6 = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances:
    // the first click clears it and posts a task to set it again, so a second tap landing before
    // that task runs is dropped. Example: tapping tv_01 and then tv_02 within the same frame
    // delivers only the tv_01 click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls this same method, so onViewClicked must tell
        // the views apart by v.getId() or by comparing v with the fragment's fields.
        target.onViewClicked(v);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which looks up and casts in one
    // call and keeps no reference here.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_01, "field 'tv01' and method 'onViewClicked'");
    target.tv01 = Utils.castView(view, R.id.tv_01, "field 'tv01'", TextView.class);
    view7f080368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_02, "field 'tv02' and method 'onViewClicked'");
    target.tv02 = Utils.castView(view, R.id.tv_02, "field 'tv02'", TextView.class);
    view7f080369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_03, "field 'tv03' and method 'onViewClicked'");
    target.tv03 = Utils.castView(view, R.id.tv_03, "field 'tv03'", TextView.class);
    view7f08036a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    // Bound with findRequiredView and no cast, so line stays a plain View and any view class in
    // the layout at that id is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.rvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rvTab'", RecyclerView.class);
    // From here on each clickable view follows the same four steps: find, cast into the fragment
    // field, keep in a field here, and attach a listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_end, "field 'llEnd' and method 'onViewClicked'");
    target.llEnd = Utils.castView(view, R.id.ll_end, "field 'llEnd'", LinearLayout.class);
    view7f0801d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvCar = Utils.findRequiredViewAsType(source, R.id.rv_car, "field 'rvCar'", RecyclerView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.tvSendAddress = Utils.findRequiredViewAsType(source, R.id.tv_send_address, "field 'tvSendAddress'", TextView.class);
    target.tvSendName = Utils.findRequiredViewAsType(source, R.id.tv_send_name, "field 'tvSendName'", TextView.class);
    target.llSendAddress = Utils.findRequiredViewAsType(source, R.id.ll_send_address, "field 'llSendAddress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_send_root, "field 'llSendRoot' and method 'onViewClicked'");
    target.llSendRoot = Utils.castView(view, R.id.ll_send_root, "field 'llSendRoot'", LinearLayout.class);
    view7f080202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvReceive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tvReceive'", TextView.class);
    target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'tvReceiveAddress'", TextView.class);
    target.tvReceiveName = Utils.findRequiredViewAsType(source, R.id.tv_receive_name, "field 'tvReceiveName'", TextView.class);
    target.llReceiveAddress = Utils.findRequiredViewAsType(source, R.id.ll_receive_address, "field 'llReceiveAddress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_receive_root, "field 'llReceiveRoot' and method 'onViewClicked'");
    target.llReceiveRoot = Utils.castView(view, R.id.ll_receive_root, "field 'llReceiveRoot'", LinearLayout.class);
    view7f0801f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use, "field 'tvUse' and method 'onViewClicked'");
    target.tvUse = Utils.castView(view, R.id.tv_use, "field 'tvUse'", TextView.class);
    view7f080437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_appoint, "field 'tvAppoint' and method 'onViewClicked'");
    target.tvAppoint = Utils.castView(view, R.id.tv_appoint, "field 'tvAppoint'", TextView.class);
    view7f08037c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // An ImageView is not clickable by default, but Android's setOnClickListener marks the view
    // clickable, so this image receives taps without any layout attribute.
    view = Utils.findRequiredView(source, R.id.iv_unit, "field 'ivUnit' and method 'onViewClicked'");
    target.ivUnit = Utils.castView(view, R.id.iv_unit, "field 'ivUnit'", ImageView.class);
    view7f08018a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field and the id differ here: the field is rvCarItem, while the lookup uses rv_car_type.
    // The error text quotes the field name, not the id.
    target.rvCarItem = Utils.findRequiredViewAsType(source, R.id.rv_car_type, "field 'rvCarItem'", RecyclerView.class);
    target.llCarItem = Utils.findRequiredViewAsType(source, R.id.ll_car_type, "field 'llCarItem'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_change, "field 'ivChange' and method 'onViewClicked'");
    target.ivChange = Utils.castView(view, R.id.iv_change, "field 'ivChange'", ImageView.class);
    view7f08015a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_route, "field 'llRoute' and method 'onViewClicked'");
    target.llRoute = Utils.castView(view, R.id.ll_route, "field 'llRoute'", LinearLayout.class);
    view7f0801fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_driver, "field 'ivDriver' and method 'onViewClicked'");
    target.ivDriver = Utils.castView(view, R.id.iv_driver, "field 'ivDriver'", ImageView.class);
    view7f080165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The listener sits on the whole RelativeLayout, so taps on its area go to onViewClicked with
    // rlNotice as v.
    view = Utils.findRequiredView(source, R.id.rl_notice, "field 'rlNotice' and method 'onViewClicked'");
    target.rlNotice = Utils.castView(view, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
    view7f0802b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_price3 = Utils.findRequiredViewAsType(source, R.id.tv_price3, "field 'tv_price3'", TextView.class);
    target.tv_old_price = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tv_old_price'", TextView.class);
    target.tv_old_price3 = Utils.findRequiredViewAsType(source, R.id.tv_old_price3, "field 'tv_old_price3'", TextView.class);
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // castView checks the view against XBanner, so the layout must declare that class, or a
    // subclass, at this id.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.iv_lahuo_img = Utils.findRequiredViewAsType(source, R.id.iv_lahuo_img, "field 'iv_lahuo_img'", ImageView.class);
    target.ll_banjia = Utils.findRequiredViewAsType(source, R.id.ll_banjia, "field 'll_banjia'", LinearLayout.class);
    target.ll_feiban = Utils.findRequiredViewAsType(source, R.id.ll_feiban, "field 'll_feiban'", LinearLayout.class);
    target.ll_banjia_bottom = Utils.findRequiredViewAsType(source, R.id.ll_banjia_bottom, "field 'll_banjia_bottom'", LinearLayout.class);
    target.tv_send2 = Utils.findRequiredViewAsType(source, R.id.tv_send2, "field 'tvSend2'", TextView.class);
    target.tvSendAddress2 = Utils.findRequiredViewAsType(source, R.id.tv_send_address2, "field 'tvSendAddress2'", TextView.class);
    target.tvSendName2 = Utils.findRequiredViewAsType(source, R.id.tv_send_name2, "field 'tvSendName2'", TextView.class);
    target.llSendAddress2 = Utils.findRequiredViewAsType(source, R.id.ll_send_address2, "field 'llSendAddress2'", LinearLayout.class);
    target.tv_receive2 = Utils.findRequiredViewAsType(source, R.id.tv_receive2, "field 'tvReceive2'", TextView.class);
    target.tvReceiveAddress2 = Utils.findRequiredViewAsType(source, R.id.tv_receive_address2, "field 'tvReceiveAddress2'", TextView.class);
    target.tvReceiveName2 = Utils.findRequiredViewAsType(source, R.id.tv_receive_name2, "field 'tvReceiveName2'", TextView.class);
    target.llReceiveAddress2 = Utils.findRequiredViewAsType(source, R.id.ll_receive_address2, "field 'llReceiveAddress2'", LinearLayout.class);
    // This view is stored in the fragment's ll_receive_root2 field, and unbind clears that same
    // field.
    view = Utils.findRequiredView(source, R.id.ll_receive_root2, "field 'llReceiveRoot2' and method 'onViewClicked'");
    target.ll_receive_root2 = Utils.castView(view, R.id.ll_receive_root2, "field 'llReceiveRoot2'", LinearLayout.class);
    view7f0801fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_price2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tv_price2'", TextView.class);
    // tv_add_tujingdian gets both a field and a listener, while the ll_add_tujing and
    // iv_delete_tujing views further down get only a listener.
    view = Utils.findRequiredView(source, R.id.tv_add_tujingdian, "field 'tv_add_tujingdian' and method 'onViewClicked'");
    target.tv_add_tujingdian = Utils.castView(view, R.id.tv_add_tujingdian, "field 'tv_add_tujingdian'", TextView.class);
    view7f080372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_tujingdian = Utils.findRequiredViewAsType(source, R.id.ll_tujingdian, "field 'll_tujingdian'", LinearLayout.class);
    target.tv_tujing = Utils.findRequiredViewAsType(source, R.id.tv_tujing, "field 'tv_tujing'", TextView.class);
    target.ll_tujing_address = Utils.findRequiredViewAsType(source, R.id.ll_tujing_address, "field 'll_tujing_address'", LinearLayout.class);
    target.tv_tujing_address = Utils.findRequiredViewAsType(source, R.id.tv_tujing_address, "field 'tv_tujing_address'", TextView.class);
    target.tv_tujing_name = Utils.findRequiredViewAsType(source, R.id.tv_tujing_name, "field 'tv_tujing_name'", TextView.class);
    target.ll_one = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'll_one'", LinearLayout.class);
    target.ll_three = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'll_three'", LinearLayout.class);
    // IdeaScrollView is the app's own class, so a layout that uses a platform ScrollView at this
    // id fails the cast during construction.
    target.ideaScrollView = Utils.findRequiredViewAsType(source, R.id.ideaScrollView, "field 'ideaScrollView'", IdeaScrollView.class);
    target.ll_price3 = Utils.findRequiredViewAsType(source, R.id.ll_price3, "field 'll_price3'", LinearLayout.class);
    // From here on the views are bound only for clicks: the description names only the method, the
    // fragment gets no field for them, and the field kept here is the sole reference that unbind
    // can use to detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_use2, "method 'onViewClicked'");
    view7f080438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_appoint2, "method 'onViewClicked'");
    view7f08037d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Like the other click-only views, iv_jia still has to exist, because findRequiredView throws
    // when it is missing.
    view = Utils.findRequiredView(source, R.id.iv_jia, "method 'onViewClicked'");
    view7f080170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_enter_price, "method 'onViewClicked'");
    view7f0801d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_tujing, "method 'onViewClicked'");
    view7f0801af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_tujing, "method 'onViewClicked'");
    view7f080162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The ll_tuijing_root id is looked up exactly as spelled; it must match the layout's id.
    view = Utils.findRequiredView(source, R.id.ll_tuijing_root, "method 'onViewClicked'");
    view7f08020e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_start_root2 is click-only, while ll_receive_root2 above also has a fragment field, so a
    // tap on ll_start_root2 can be recognised in onViewClicked only by its id.
    view = Utils.findRequiredView(source, R.id.ll_start_root2, "method 'onViewClicked'");
    view7f080207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_enter_price3 and ll_enter_price above each have their own listener and field here, so
    // each reaches onViewClicked with its own view.
    view = Utils.findRequiredView(source, R.id.ll_enter_price3, "method 'onViewClicked'");
    view7f0801d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_use, tv_use2 and tv_use3 all forward to the same handler; only tv_use has a fragment
    // field.
    view = Utils.findRequiredView(source, R.id.tv_use3, "method 'onViewClicked'");
    view7f080439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the last listener attached. If any earlier lookup threw, the construction failed and
    // no binding object exists to unbind.
    view = Utils.findRequiredView(source, R.id.tv_appoint3, "method 'onViewClicked'");
    view7f08037e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied into a local first so the fields below can still be cleared after
    // this.target has been set to null.
    HomeFragment target = this.target;
    // A second unbind, or one after the fields were cleared, fails here before it can touch the
    // already cleared listener fields, which would otherwise throw a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so the binding stops pointing at the fragment even though the
    // nulling below runs afterwards.
    this.target = null;

    // Every field the constructor set on the fragment is nulled, so the fragment can outlive its
    // views without keeping them reachable. After unbind, fragment code that reads any of these
    // fields gets null and must check for it or not run.
    target.tvLocation = null;
    target.ivAddress = null;
    target.llLocation = null;
    target.rlTop = null;
    target.tv01 = null;
    target.tv02 = null;
    target.tv03 = null;
    target.llTab = null;
    target.line = null;
    target.rvTab = null;
    target.llEnd = null;
    target.rvCar = null;
    target.tvSend = null;
    target.tvSendAddress = null;
    target.tvSendName = null;
    target.llSendAddress = null;
    target.llSendRoot = null;
    target.tvReceive = null;
    target.tvReceiveAddress = null;
    target.tvReceiveName = null;
    target.llReceiveAddress = null;
    target.llReceiveRoot = null;
    target.tvUse = null;
    target.tvAppoint = null;
    target.ivUnit = null;
    target.rvCarItem = null;
    target.llCarItem = null;
    target.ivChange = null;
    target.llRoute = null;
    target.ivDriver = null;
    target.rlNotice = null;
    target.tvNotice = null;
    target.tv_price = null;
    target.tv_price3 = null;
    target.tv_old_price = null;
    target.tv_old_price3 = null;
    target.ll_price = null;
    target.recyclerView = null;
    target.banner = null;
    target.iv_lahuo_img = null;
    target.ll_banjia = null;
    target.ll_feiban = null;
    target.ll_banjia_bottom = null;
    // The tv_send2 and tv_receive2 fields are cleared by their field names; the quoted names used
    // in the constructor's error text play no part here.
    target.tv_send2 = null;
    target.tvSendAddress2 = null;
    target.tvSendName2 = null;
    target.llSendAddress2 = null;
    target.tv_receive2 = null;
    target.tvReceiveAddress2 = null;
    target.tvReceiveName2 = null;
    target.llReceiveAddress2 = null;
    target.ll_receive_root2 = null;
    target.tv_price2 = null;
    target.tv_add_tujingdian = null;
    target.ll_tujingdian = null;
    target.tv_tujing = null;
    target.ll_tujing_address = null;
    target.tv_tujing_address = null;
    target.tv_tujing_name = null;
    target.ll_one = null;
    target.ll_three = null;
    target.ideaScrollView = null;
    target.ll_price3 = null;

    // Removing each listener breaks the view-to-fragment reference that the anonymous listener
    // held through its captured target. Nulling the field here then keeps this object from holding
    // the view.
    view7f0801e6.setOnClickListener(null);
    view7f0801e6 = null;
    view7f080368.setOnClickListener(null);
    view7f080368 = null;
    view7f080369.setOnClickListener(null);
    view7f080369 = null;
    view7f08036a.setOnClickListener(null);
    view7f08036a = null;
    view7f0801d2.setOnClickListener(null);
    view7f0801d2 = null;
    view7f080202.setOnClickListener(null);
    view7f080202 = null;
    view7f0801f9.setOnClickListener(null);
    view7f0801f9 = null;
    view7f080437.setOnClickListener(null);
    view7f080437 = null;
    view7f08037c.setOnClickListener(null);
    view7f08037c = null;
    view7f08018a.setOnClickListener(null);
    view7f08018a = null;
    view7f08015a.setOnClickListener(null);
    view7f08015a = null;
    view7f0801fd.setOnClickListener(null);
    view7f0801fd = null;
    view7f080165.setOnClickListener(null);
    view7f080165 = null;
    view7f0802b8.setOnClickListener(null);
    view7f0802b8 = null;
    view7f0801fa.setOnClickListener(null);
    view7f0801fa = null;
    view7f080372.setOnClickListener(null);
    view7f080372 = null;
    // The click-only views are handled the same way, although the fragment has no field for them
    // to clear.
    view7f080438.setOnClickListener(null);
    view7f080438 = null;
    view7f08037d.setOnClickListener(null);
    view7f08037d = null;
    view7f080170.setOnClickListener(null);
    view7f080170 = null;
    view7f0801d4.setOnClickListener(null);
    view7f0801d4 = null;
    view7f0801af.setOnClickListener(null);
    view7f0801af = null;
    view7f080162.setOnClickListener(null);
    view7f080162 = null;
    view7f08020e.setOnClickListener(null);
    view7f08020e = null;
    view7f080207.setOnClickListener(null);
    view7f080207 = null;
    view7f0801d5.setOnClickListener(null);
    view7f0801d5 = null;
    view7f080439.setOnClickListener(null);
    view7f080439 = null;
    // After this last pair, this object refers to no view and no fragment, and any further unbind
    // call throws at the target check.
    view7f08037e.setOnClickListener(null);
    view7f08037e = null;
  }
}
