/*
 * Has nothing of its own, so it shows BaseActivity's plain layout.
 */
package com.bribelor.win.view.activity;

public class JoinUsActivity extends BaseActivity {
}
