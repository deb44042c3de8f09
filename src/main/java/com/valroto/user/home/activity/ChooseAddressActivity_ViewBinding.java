/*
 * Looks up seventeen views of the address screen in a source view and stores them on the activity:
 * the search box, the result list, the map, the address and contact inputs and a checkbox. Six of
 * them get a debounced listener that passes the tapped view itself, so the shared handler must
 * tell them apart by that view. The binding also keeps those six views, so unbind can remove their
 * listeners after it has nulled every activity field.
 */
package com.valroto.user.home.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.valroto.user.R;

/**
 * Binds ChooseAddressActivity's views; the six clickable ones all go to onViewClicked.
 */
public class ChooseAddressActivity_ViewBinding implements Unbinder {
  private ChooseAddressActivity target;

  /**
   * The six click fields hold the same views as the matching activity fields. They are kept here
   * so unbind can still reach them after the activity's fields are nulled.
   */
  private View clickClose;

  private View clickAddressBook;

  private View clickMyAddress;

  private View clickConfirm;

  private View clickClear;

  private View clickLocation;

  public ChooseAddressActivity_ViewBinding(ChooseAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseAddressActivity_ViewBinding(final ChooseAddressActivity target, View source) {
    this.target = target;

    View view;
    // ivBack is bound as a field only and gets no listener here.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    // A view that is both a field and a click target is found once, cast for the field and then
    // given the listener. A wrong view class fails in castView, and the message names the field.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    clickClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so onViewClicked can branch on its id.
        target.onViewClicked(p0);
      }
    });
    // rv_list, like the other plain fields here, is only looked up and cast, with no listener.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_close, "field 'llClose' and method 'onViewClicked'");
    target.llClose = Utils.castView(view, R.id.ll_close, "field 'llClose'", LinearLayout.class);
    clickClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address_book, "field 'tvAddressBook' and method 'onViewClicked'");
    target.tvAddressBook = Utils.castView(view, R.id.tv_address_book, "field 'tvAddressBook'", TextView.class);
    clickAddressBook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_address, "field 'tvMyAddress' and method 'onViewClicked'");
    target.tvMyAddress = Utils.castView(view, R.id.tv_my_address, "field 'tvMyAddress'", TextView.class);
    clickMyAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two address texts and the three inputs below are plain fields; any reading of them
    // happens in the activity.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddressInfo = Utils.findRequiredViewAsType(source, R.id.tv_address_info, "field 'tvAddressInfo'", TextView.class);
    target.etDoor = Utils.findRequiredViewAsType(source, R.id.et_door, "field 'etDoor'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    clickConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the reference is stored; the binding calls no MapView lifecycle method.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'onViewClicked'");
    target.ivLocation = Utils.castView(view, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    clickLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMark = Utils.findRequiredViewAsType(source, R.id.iv_mark, "field 'ivMark'", ImageView.class);
    // cbBox gets no listener from this binding.
    target.cbBox = Utils.findRequiredViewAsType(source, R.id.cb_box, "field 'cbBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ChooseAddressActivity target = this.target;
    // A null target means unbind already ran, so the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etInput = null;
    target.ivClear = null;
    target.rv_list = null;
    target.llClose = null;
    target.tvAddressBook = null;
    target.tvMyAddress = null;
    target.tvAddress = null;
    target.tvAddressInfo = null;
    target.etDoor = null;
    target.etName = null;
    target.etPhone = null;
    target.tvConfirm = null;
    target.mapView = null;
    target.ivLocation = null;
    target.ivMark = null;
    target.cbBox = null;

    // Listeners are removed in a different order from the binding order, but each of the six views
    // is detached exactly once.
    clickClose.setOnClickListener(null);
    clickClose = null;
    clickAddressBook.setOnClickListener(null);
    clickAddressBook = null;
    clickMyAddress.setOnClickListener(null);
    clickMyAddress = null;
    clickConfirm.setOnClickListener(null);
    clickConfirm = null;
    clickClear.setOnClickListener(null);
    clickClear = null;
    clickLocation.setOnClickListener(null);
    clickLocation = null;
  }
}
