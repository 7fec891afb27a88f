/*
 * Opened from the order screen's address row; adds nothing to BaseActivity.
 */
package com.bribelor.win.view.activity;

public class AddressManagerActivity extends BaseActivity {
}
