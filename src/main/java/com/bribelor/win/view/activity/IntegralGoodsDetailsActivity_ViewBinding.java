/*
 * Binds IntegralGoodsDetailsActivity to its layout. The constructor fills the nine view fields the
 * activity marks with @BindView and wires tv_exchange, the id in its @OnClick, to onViewClicked.
 * unbind later clears those fields and the listener. It works once; calling it again throws
 * IllegalStateException.
 */
package com.bribelor.win.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribelor.win.R;
import com.youth.banner.Banner;

public class IntegralGoodsDetailsActivity_ViewBinding implements Unbinder {
  private IntegralGoodsDetailsActivity target;

  /**
   * Kept only so unbind can detach its listener; the exchange view has no field on the activity.
   */
  private View tvExchangeView;

  @UiThread
  public IntegralGoodsDetailsActivity_ViewBinding(IntegralGoodsDetailsActivity target) {
    // Looks up views under the window's decor view, so the activity's content must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralGoodsDetailsActivity_ViewBinding(final IntegralGoodsDetailsActivity target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id throws with the field named in the message, and a view
    // of another class fails the cast.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvNeedPoints = Utils.findRequiredViewAsType(source, R.id.tv_need_points, "field 'tvNeedPoints'", TextView.class);
    target.tvHaveCount = Utils.findRequiredViewAsType(source, R.id.tv_have_count, "field 'tvHaveCount'", TextView.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", EditText.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    tvExchangeView = Utils.findRequiredView(source, R.id.tv_exchange, "method 'onViewClicked'");
    // A second tap before the posted re-enable runs is dropped, so a double tap sends only one
    // exchange request.
    tvExchangeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralGoodsDetailsActivity target = this.target;
    // target is nulled right after this check, so only the first unbind gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tvGoodsName = null;
    target.tvNeedPoints = null;
    target.tvHaveCount = null;
    target.web = null;
    target.editName = null;
    target.editPhone = null;
    target.editAddress = null;
    target.llInfo = null;

    // Removing the listener drops the view's reference to the target, which the anonymous listener
    // captured.
    tvExchangeView.setOnClickListener(null);
    tvExchangeView = null;
  }
}
