/*
 * Finds InviteFriendActivity's title bar and poster under the root, by default the window's decor
 * view. It attaches a debounced listener to each of the share, sub, get and reward views, and each
 * listener passes the tapped view to onViewClicked, which switches on its id. A missing or
 * mistyped view makes the constructor throw, and unbind throws if called a second time.
 */
package com.valroto.user.mine.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valroto.user.R;
import com.valroto.user.titlebar.widget.CommonTitleBar;

/**
 * Binds the poster and sends the four clicks to onViewClicked.
 */
public class InviteFriendActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; a second unbind detects the repeat through it.
   */
  private InviteFriendActivity target;

  /**
   * None of the four click views has a field on the activity, so these references exist only so
   * that unbind can detach their listeners.
   */
  private View tvShareClickView;
  private View tvSubClickView;
  private View tvGetClickView;
  private View tvRewardClickView;

  public InviteFriendActivity_ViewBinding(InviteFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteFriendActivity_ViewBinding(final InviteFriendActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    tvShareClickView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a double tap shares or navigates once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sub, "method 'onViewClicked'");
    tvSubClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get, "method 'onViewClicked'");
    tvGetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reward, "method 'onViewClicked'");
    tvRewardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteFriendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeat call fails at the check above.
    this.target = null;

    target.titleBar = null;
    target.ivPoster = null;

    // Detaching releases the closures that capture the activity, so these views stop holding it.
    tvShareClickView.setOnClickListener(null);
    tvShareClickView = null;
    tvSubClickView.setOnClickListener(null);
    tvSubClickView = null;
    tvGetClickView.setOnClickListener(null);
    tvGetClickView = null;
    tvRewardClickView.setOnClickListener(null);
    tvRewardClickView = null;
  }
}
