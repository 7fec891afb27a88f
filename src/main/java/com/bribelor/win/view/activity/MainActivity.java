/*
 * The main screen. As soon as its views exist, it puts a new MineFragment into fl_content of the
 * base plain layout.
 */
package com.bribelor.win.view.activity;

import com.bribelor.win.R;
import com.bribelor.win.view.fragment.MineFragment;

public class MainActivity extends BaseActivity {

    @Override
    public void initView() {
        backHome();
    }

    public void backHome() {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, new MineFragment()).commit();
    }
}
