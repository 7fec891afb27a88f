/*
 * Opened from the order screen's coupon row; adds nothing to BaseActivity.
 */
package com.bribelor.win.view.activity;

public class MyCouponsActivity extends BaseActivity {
}
