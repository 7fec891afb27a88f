/*
 * Connects MineFragment to its inflated layout: it looks up each view by ID, stores the ones the
 * fragment has fields for, and attaches click listeners that forward to onViewClicked. It keeps
 * its own reference to every clickable view so unbind can detach those listeners and clear the
 * fragment's fields. The constructor must run before the fragment touches any bound field, and
 * unbind may run only once.
 */
package com.bribelor.win.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribelor.win.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the target plus one View per clickable ID; unbind nulls all of them so neither the
 * fragment nor the views stay reachable from here.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is how a second unbind call is detected.
   */
  private MineFragment target;

  private View imgHeadView;
  private View tvNickNameView;
  private View tvMyOrderView;
  private View llBalanceView;
  private View llCouponsView;
  private View llPointsView;
  private View tvPartTimeView;
  private View tvJoinUsView;
  private View tvSellerEnterView;
  private View tvAddressManagerView;
  private View tvMineCollectView;
  private View rlMineComplaintsView;
  private View rlLineKfView;
  private View tvMineExitView;
  private View rlCheckVersionView;

  /**
   * Must be called on the UI thread with the layout root as source. Each lookup throws
   * IllegalStateException, naming the field or method from its description string, when an ID is
   * missing or has the wrong type, so the layout must contain every one of these IDs.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // img_head both fills a field and takes clicks, so it is found once, cast, and also kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", ImageView.class);
    imgHeadView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap does not open two screens or dialogs; each click goes to onViewClicked,
    // which switches on p0's ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nick_name, "field 'tvNickName' and method 'onViewClicked'");
    target.tvNickName = Utils.castView(view, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    tvNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views: bound to fields with no listener, so unbind only nulls them.
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvCouponsCount = Utils.findRequiredViewAsType(source, R.id.tv_coupons_count, "field 'tvCouponsCount'", TextView.class);
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
    target.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvServiceTime'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_nam, "field 'tvVersionName'", TextView.class);
    // Click-only views: the fragment has no field for these, so the view is kept here only so its
    // listener can be removed later.
    view = Utils.findRequiredView(source, R.id.tv_my_order, "method 'onViewClicked'");
    tvMyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_balance, "method 'onViewClicked'");
    llBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupons, "method 'onViewClicked'");
    llCouponsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_points, "method 'onViewClicked'");
    llPointsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_partTime, "method 'onViewClicked'");
    tvPartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_joinUs, "method 'onViewClicked'");
    tvJoinUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seller_enter, "method 'onViewClicked'");
    tvSellerEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address_manager, "method 'onViewClicked'");
    tvAddressManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_collect, "method 'onViewClicked'");
    tvMineCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_complaints, "method 'onViewClicked'");
    rlMineComplaintsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_line_kf, "method 'onViewClicked'");
    rlLineKfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_exit, "method 'onViewClicked'");
    tvMineExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_check_version, "method 'onViewClicked'");
    rlCheckVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws, since the first one clears target. The fields are nulled so the fragment
   * keeps no references to views of a destroyed layout.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.imgHead = null;
    target.tvNickName = null;
    target.tvBalance = null;
    target.tvCouponsCount = null;
    target.tvPoints = null;
    target.tvServiceTime = null;
    target.tvUserId = null;
    target.tvVersionName = null;

    // Listeners are removed because each anonymous listener captures target; leaving them in place
    // would keep the fragment reachable from the views.
    imgHeadView.setOnClickListener(null);
    imgHeadView = null;
    tvNickNameView.setOnClickListener(null);
    tvNickNameView = null;
    tvMyOrderView.setOnClickListener(null);
    tvMyOrderView = null;
    llBalanceView.setOnClickListener(null);
    llBalanceView = null;
    llCouponsView.setOnClickListener(null);
    llCouponsView = null;
    llPointsView.setOnClickListener(null);
    llPointsView = null;
    tvPartTimeView.setOnClickListener(null);
    tvPartTimeView = null;
    tvJoinUsView.setOnClickListener(null);
    tvJoinUsView = null;
    tvSellerEnterView.setOnClickListener(null);
    tvSellerEnterView = null;
    tvAddressManagerView.setOnClickListener(null);
    tvAddressManagerView = null;
    tvMineCollectView.setOnClickListener(null);
    tvMineCollectView = null;
    rlMineComplaintsView.setOnClickListener(null);
    rlMineComplaintsView = null;
    rlLineKfView.setOnClickListener(null);
    rlLineKfView = null;
    tvMineExitView.setOnClickListener(null);
    tvMineExitView = null;
    rlCheckVersionView.setOnClickListener(null);
    rlCheckVersionView = null;
  }
}
