/*
 * Connects a ConfirmOrderActivity to its layout. The constructor looks up each required view by id
 * under a root view and stores it in the activity's fields. It also attaches debouncing click
 * listeners that all forward to the activity's single onViewClicked(View) handler, which has to
 * tell the views apart by their ids. Nine clickable views are also kept in this object so that
 * unbind can detach their listeners later. unbind undoes the binding once, clearing the activity's
 * view fields and those listeners; a second call throws.
 */
package com.bribelor.win.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribelor.win.R;
import com.bribelor.win.view.customview.RoundImageView;
import com.bribelor.win.view.customview.ShowAllListView;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private ConfirmOrderActivity target;

  /**
   * These are held so unbind can remove their listeners. Five of them are also exposed on the
   * target as typed fields. The four rl views are reachable only through this object.
   */
  private View tvWmTimeView;
  private View tvZtTimeView;
  private View tvSubmitView;
  private View rbtWxView;
  private View rbtAlipayView;
  private View rlBalanceView;
  private View rlPointsView;
  private View rlAddressView;
  private View rlCouponsView;

  /**
   * Uses the window's decor view as the lookup root, so every id must exist somewhere in the
   * activity's content. The content view has to be set before this runs, or the required lookups
   * throw.
   */
  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the main thread. source is the root searched for every id. Each lookup is
   * required: a missing id throws IllegalStateException naming the field from the description
   * string, and a view of the wrong class fails the typed cast.
   */
  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    // Plain fields are found and cast in one step, with no listener attached.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.tvCustomerAddress = Utils.findRequiredViewAsType(source, R.id.tv_customer_address, "field 'tvCustomerAddress'", TextView.class);
    target.tvCustomerInfo = Utils.findRequiredViewAsType(source, R.id.tv_customer_info, "field 'tvCustomerInfo'", TextView.class);
    target.llWmOrder = Utils.findRequiredViewAsType(source, R.id.ll_wm_order, "field 'llWmOrder'", LinearLayout.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ShowAllListView.class);
    // A view that is both a field and a click source is found untyped first and then cast. That
    // way the same View reference can be kept for unbind and given a listener.
    tvWmTimeView = Utils.findRequiredView(source, R.id.tv_wm_time, "field 'tvWmTime' and method 'onViewClicked'");
    target.tvWmTime = Utils.castView(tvWmTimeView, R.id.tv_wm_time, "field 'tvWmTime'", TextView.class);
    // DebouncingOnClickListener drops a click that arrives before the re-enable it posted to the
    // view has run. That flag is shared by all such listeners, so a quick double tap, even across
    // two different views here, reaches onViewClicked only once.
    tvWmTimeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, which is why unbind must clear the listener as
        // well as the field.
        target.onViewClicked(p0);
      }
    });

    tvZtTimeView = Utils.findRequiredView(source, R.id.tv_zt_time, "field 'tvZtTime' and method 'onViewClicked'");
    target.tvZtTime = Utils.castView(tvZtTimeView, R.id.tv_zt_time, "field 'tvZtTime'", TextView.class);
    tvZtTimeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.imgShopLogo = Utils.findRequiredViewAsType(source, R.id.img_shop_logo, "field 'imgShopLogo'", RoundImageView.class);
    target.tvPsFee = Utils.findRequiredViewAsType(source, R.id.tv_ps_fee, "field 'tvPsFee'", TextView.class);
    target.tvChFee = Utils.findRequiredViewAsType(source, R.id.tv_ch_fee, "field 'tvChFee'", TextView.class);
    target.editRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'editRemark'", EditText.class);
    target.tvRemarkCount = Utils.findRequiredViewAsType(source, R.id.tv_remark_count, "field 'tvRemarkCount'", TextView.class);
    target.tvCoupons = Utils.findRequiredViewAsType(source, R.id.tv_coupons, "field 'tvCoupons'", TextView.class);
    target.tvBalanceSelect = Utils.findRequiredViewAsType(source, R.id.tv_balance_select, "field 'tvBalanceSelect'", TextView.class);
    target.tvPointSelect = Utils.findRequiredViewAsType(source, R.id.tv_point_select, "field 'tvPointSelect'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvOldMoney = Utils.findRequiredViewAsType(source, R.id.tv_old_money, "field 'tvOldMoney'", TextView.class);
    // The submit view gets the same debounced routing, so a second tap inside the debounce window
    // never reaches onViewClicked.
    tvSubmitView = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(tvSubmitView, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.tvShopPoint = Utils.findRequiredViewAsType(source, R.id.tv_shop_point, "field 'tvShopPoint'", TextView.class);
    // Both payment radio buttons get click listeners, so onViewClicked runs on every tap of rbt_wx
    // or rbt_alipay, including a tap on the button that is already checked.
    rbtWxView = Utils.findRequiredView(source, R.id.rbt_wx, "field 'rbtWx' and method 'onViewClicked'");
    target.rbtWx = Utils.castView(rbtWxView, R.id.rbt_wx, "field 'rbtWx'", RadioButton.class);
    rbtWxView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    rbtAlipayView = Utils.findRequiredView(source, R.id.rbt_alipay, "field 'rbtAlipay' and method 'onViewClicked'");
    target.rbtAlipay = Utils.castView(rbtAlipayView, R.id.rbt_alipay, "field 'rbtAlipay'", RadioButton.class);
    rbtAlipayView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.llZtOrder = Utils.findRequiredViewAsType(source, R.id.ll_zt_order, "field 'llZtOrder'", LinearLayout.class);
    target.tvMjContent = Utils.findRequiredViewAsType(source, R.id.tv_mj_content, "field 'tvMjContent'", TextView.class);
    target.rlMj = Utils.findRequiredViewAsType(source, R.id.rl_mj, "field 'rlMj'", RelativeLayout.class);
    target.tvSdContent = Utils.findRequiredViewAsType(source, R.id.tv_sd_content, "field 'tvSdContent'", TextView.class);
    target.rlSd = Utils.findRequiredViewAsType(source, R.id.rl_sd, "field 'rlSd'", RelativeLayout.class);
    target.tvZpContent = Utils.findRequiredViewAsType(source, R.id.tv_zp_content, "field 'tvZpContent'", TextView.class);
    target.rlZp = Utils.findRequiredViewAsType(source, R.id.rl_zp, "field 'rlZp'", RelativeLayout.class);
    target.rlPs = Utils.findRequiredViewAsType(source, R.id.rl_ps, "field 'rlPs'", RelativeLayout.class);
    target.editZtPhone = Utils.findRequiredViewAsType(source, R.id.edit_zt_phone, "field 'editZtPhone'", EditText.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvBalanceUsed = Utils.findRequiredViewAsType(source, R.id.tv_balance_used, "field 'tvBalanceUsed'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.tvPointUsed = Utils.findRequiredViewAsType(source, R.id.tv_point_used, "field 'tvPointUsed'", TextView.class);
    // rgpPay is bound as a field only; this binding attaches no listener to the group itself.
    target.rgpPay = Utils.findRequiredViewAsType(source, R.id.rgp_pay, "field 'rgpPay'", RadioGroup.class);
    target.editZtName = Utils.findRequiredViewAsType(source, R.id.edit_zt_name, "field 'editZtName'", EditText.class);
    // These four rows are bound for clicks only. The description names just the method, the target
    // gets no field for them, and only this binding keeps the View.
    rlBalanceView = Utils.findRequiredView(source, R.id.rl_balance, "method 'onViewClicked'");
    rlBalanceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    rlPointsView = Utils.findRequiredView(source, R.id.rl_points, "method 'onViewClicked'");
    rlPointsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    rlAddressView = Utils.findRequiredView(source, R.id.rl_address, "method 'onViewClicked'");
    rlAddressView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    rlCouponsView = Utils.findRequiredView(source, R.id.rl_coupons, "method 'onViewClicked'");
    rlCouponsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

  }

  /**
   * Subclasses that override unbind must call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field before anything else means a second call sees null
    // and throws, instead of clearing twice.
    ConfirmOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views. Once this runs, the target's view fields read
    // as null, and any later code that dereferences them throws NullPointerException.
    target.tabLayout = null;
    target.tvCustomerAddress = null;
    target.tvCustomerInfo = null;
    target.llWmOrder = null;
    target.tvShopName = null;
    target.lvData = null;
    target.tvWmTime = null;
    target.tvZtTime = null;
    target.imgShopLogo = null;
    target.tvPsFee = null;
    target.tvChFee = null;
    target.editRemark = null;
    target.tvRemarkCount = null;
    target.tvCoupons = null;
    target.tvBalanceSelect = null;
    target.tvPointSelect = null;
    target.tvMoney = null;
    target.tvOldMoney = null;
    target.tvSubmit = null;
    target.rlBottom = null;
    target.tvShopPoint = null;
    target.rbtWx = null;
    target.rbtAlipay = null;
    target.llZtOrder = null;
    target.tvMjContent = null;
    target.rlMj = null;
    target.tvSdContent = null;
    target.rlSd = null;
    target.tvZpContent = null;
    target.rlZp = null;
    target.rlPs = null;
    target.editZtPhone = null;
    target.tvShopAddress = null;
    target.tvBalance = null;
    target.tvBalanceUsed = null;
    target.tvPoint = null;
    target.tvPointUsed = null;
    target.rgpPay = null;
    target.editZtName = null;

    // Each listener holds the target, so removing it from the view breaks that link; the View
    // fields are then nulled as well. All nine were assigned in the constructor, so none is null
    // here.
    tvWmTimeView.setOnClickListener(null);
    tvWmTimeView = null;
    tvZtTimeView.setOnClickListener(null);
    tvZtTimeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    rbtWxView.setOnClickListener(null);
    rbtWxView = null;
    rbtAlipayView.setOnClickListener(null);
    rbtAlipayView = null;
    rlBalanceView.setOnClickListener(null);
    rlBalanceView = null;
    rlPointsView.setOnClickListener(null);
    rlPointsView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    rlCouponsView.setOnClickListener(null);
    rlCouponsView = null;
  }
}
