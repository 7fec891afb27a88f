/*
 * Adds no behavior to BaseActivity, so it shows the plain layout.
 */
package com.bribelor.win.view.activity;

public class ExchangeRecordActivity extends BaseActivity {
}
