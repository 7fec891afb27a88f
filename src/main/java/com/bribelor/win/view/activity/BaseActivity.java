package com.bribelor.win.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bribelor.win.R;
import com.bribelor.win.mode.utils.MyActivityGroup;
import com.bribelor.win.mode.utils.RegExpUtil;
import com.bribelor.win.presenter.net.HttpCallBack;

/**
 * Sets the screen's layout, binds its views, then runs initView and initData. A screen that only
 * opens keeps the plain layout, titled by its manifest label.
 */
public abstract class BaseActivity extends AppCompatActivity implements HttpCallBack {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        ButterKnife.bind(this);
        MyActivityGroup.add(this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        MyActivityGroup.remove(this);
        super.onDestroy();
    }

    protected int getLayout() {
        return R.layout.activity_plain;
    }

    public void initView() {
    }

    public void initData() {
    }

    public Context getContext() {
        return this;
    }

    public void showInfo(String info) {
        Toast.makeText(this, info, Toast.LENGTH_SHORT).show();
    }

    /** Shows what is wrong with a contact's name or phone, and tells whether both are right. */
    public boolean checkNameAndPhone(String name, String phone) {
        if (TextUtils.isEmpty(name)) {
            showInfo("请输入您的姓名");
            return false;
        }
        if (TextUtils.isEmpty(phone) || !RegExpUtil.isPhone(phone)) {
            showInfo("请输入您正确的手机号");
            return false;
        }
        return true;
    }

    @Override
    public void dataBack(Object data, int order) {
    }

    @Override
    public void finishBack() {
    }
}
