/*
 * Base for the app's fragments. onCreateView inflates getLayout(), binds its views with
 * ButterKnife, calls initView every time and initData only on the first view of the instance.
 * Subclasses act as their own HttpCallBack and CommonDialog listener: getCallBack hands the
 * fragment to network calls, and the empty defaults here let each page override only the replies
 * it needs. Pull-to-refresh goes from a SmartRefreshLayout into the onRefresh hook and ends when
 * setRefreshComplete is called.
 */
package com.bribelor.win.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bribelor.win.mode.bean.UserInfo;
import com.bribelor.win.mode.utils.PreferencesHelper;
import com.bribelor.win.presenter.net.HttpCallBack;
import com.bribelor.win.view.dialog.CommonDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Inflates and binds the page's layout and runs initView on it; initData runs once per instance.
 */
public abstract class BaseFragment extends Fragment implements HttpCallBack, CommonDialog.DialogClickListener {
    private Unbinder unbinder;
    /**
     * This is an instance field, not view state, so it stays true when the view is destroyed and
     * rebuilt. Bound views are refreshed on every rebuild, but data is loaded only once.
     */
    private boolean dataInitialized;

    protected abstract int getLayout();

    public abstract void initView();

    public abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        if (!dataInitialized) {
            dataInitialized = true;
            initData();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings for the destroyed view. The next onCreateView binds
        // again and sets unbinder to the new Unbinder.
        unbinder.unbind();
    }

    public FragmentActivity getMActivity() {
        return getActivity();
    }

    public Context getMContext() {
        return getContext();
    }

    public void showInfo(String info) {
        Toast.makeText(getContext(), info, Toast.LENGTH_SHORT).show();
    }

    public void setOnRefreshListener(SmartRefreshLayout refreshLayout) {
        // Any pull on the layout ends up in onRefresh(), which does nothing here until a subclass
        // overrides it.
        refreshLayout.setOnRefreshListener(layout -> onRefresh());
    }

    public void onRefresh() {
    }

    /**
     * Subclasses call this once their reload has answered. Until then the layout stays in its
     * refreshing state.
     */
    public void setRefreshComplete(SmartRefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
    }

    /**
     * Returns the fragment itself, so dataBack and finishBack below receive the replies to
     * requests made with it.
     */
    public HttpCallBack getCallBack() {
        return this;
    }

    public UserInfo getUserInfo() {
        return PreferencesHelper.getInstance().getUserInfo();
    }

    /**
     * This no-argument overload is not part of CommonDialog.DialogClickListener. The interface's
     * callback is dialogSure(int) below.
     */
    public void dialogSure() {
    }

    @Override
    public void dialogSure(int order) {
    }

    @Override
    public void dataBack(Object data, int order) {
    }

    @Override
    public void finishBack() {
    }
}
