/*
 * Drives the user profile screen: it loads the signed-in user's info from the server, saves it,
 * and fills the nickname, avatar, balance, points, coupon count and ID views from it. Requests go
 * through HttpClient with this fragment as callback and an order code that dataBack switches on: 1
 * user info, 2 profile update done, 3 avatar images uploaded, 4 version info. Updates chain back
 * into a fresh fetch; for example, an avatar change runs gallery pick, upload (3), update with the
 * first URL (2), refetch (1), redraw. Pull-to-refresh and the 10002 EventBus message also reload,
 * and the bus registration made in initData is undone in onDestroy.
 */
package com.bribelor.win.view.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.bribelor.win.R;
import com.bribelor.win.mode.bean.UserInfo;
import com.bribelor.win.mode.bean.Version;
import com.bribelor.win.mode.downapk.InstallUtils;
import com.bribelor.win.mode.utils.EventBusUtil;
import com.bribelor.win.mode.utils.ImageUtil;
import com.bribelor.win.mode.utils.MyActivityGroup;
import com.bribelor.win.mode.utils.MyGsonUtil;
import com.bribelor.win.mode.utils.PictureSelectorUtil;
import com.bribelor.win.mode.utils.PreferencesHelper;
import com.bribelor.win.mode.utils.SkipUtil;
import com.bribelor.win.mode.utils.Tools;
import com.bribelor.win.presenter.net.HttpClient;
import com.bribelor.win.view.activity.AddressManagerActivity;
import com.bribelor.win.view.activity.JoinUsActivity;
import com.bribelor.win.view.activity.MainActivity;
import com.bribelor.win.view.activity.MyBalanceActivity;
import com.bribelor.win.view.activity.MyCollectionActivity;
import com.bribelor.win.view.activity.MyComplaintsActivity;
import com.bribelor.win.view.activity.MyCouponsActivity;
import com.bribelor.win.view.activity.OrderActivity;
import com.bribelor.win.view.activity.PartTimeActivity;
import com.bribelor.win.view.activity.SellerEnterActivity;
import com.bribelor.win.view.dialog.CallPhoneDialog;
import com.bribelor.win.view.dialog.CommonDialog;
import com.bribelor.win.view.dialog.EditNickNameDialog;
import com.bribelor.win.view.dialog.VersionUpDataDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the nickname, call and update dialog callbacks so each of those dialogs reports back
 * here; the exit dialog also takes this fragment as its listener and answers through dialogSure.
 */
@SuppressLint("SetTextI18n")
public class MineFragment extends BaseFragment implements EditNickNameDialog.DialogClickListener,
        CallPhoneDialog.DialogClickListener,
        VersionUpDataDialog.DialogClickListener {


    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_coupons_count)
    TextView tvCouponsCount;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.tv_version_nam)
    TextView tvVersionName;
    @BindView(R.id.tv_service_time)
    TextView tvServiceTime;
    @BindView(R.id.tv_points)
    TextView tvPoints;

    @Override
    protected int getLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView() {
        // Only pull-down refresh applies here, and refresh events arrive in onRefresh.
        refreshLayout.setEnableLoadMore(false);
        setOnRefreshListener(refreshLayout);
        tvVersionName.setText("当前版本:" + Tools.getCurrentVersionName());
    }

    @Override
    public void initData() {
        // Paired with the unregister in onDestroy; EventBus throws if the same subscriber
        // registers twice, so this must run once per instance.
        EventBus.getDefault().register(this);
        getData();

    }

    @OnClick({R.id.tv_mine_collect,
            R.id.tv_mine_exit,
            R.id.img_head,
            R.id.tv_joinUs,
            R.id.tv_nick_name,
            R.id.rl_mine_complaints,
            R.id.rl_line_kf,
            R.id.tv_my_order,
            R.id.tv_partTime,
            R.id.tv_address_manager,
            R.id.tv_seller_enter,
            R.id.ll_coupons,
            R.id.ll_balance,
            R.id.ll_points,
            R.id.rl_check_version,
    })
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's ID; most cases just open a screen through SkipUtil,
        // while the others open a dialog, the gallery or a network check.
        switch (view.getId()) {
            case R.id.tv_mine_collect:
                SkipUtil.getInstance(getContext()).startNewActivity(MyCollectionActivity.class);
                break;
            case R.id.tv_mine_exit:
                // Order 1 tags this dialog so dialogSure can tell the exit confirmation apart;
                // confirming logs out and returns home.
                CommonDialog dialog = new CommonDialog(getActivity());
                dialog.setTitle(getString(R.string.quit_app_ornot));
                dialog.setOrder(1);
                dialog.setDialogClickListener(this);
                dialog.show();
                break;
            case R.id.img_head:
                // The picked image comes back in onActivityResult under
                // PictureSelectorUtil.REQUEST_CODE and starts the avatar upload chain.
                PictureSelectorUtil.getInstance(this).openGallery(1,true);
                break;
            case R.id.tv_joinUs:
                SkipUtil.getInstance(getContext()).startNewActivity(JoinUsActivity.class);
                break;
            case R.id.tv_address_manager:
                SkipUtil.getInstance(getContext()).startNewActivity(AddressManagerActivity.class);
                break;
            case R.id.tv_nick_name:
                EditNickNameDialog nickNameDialog = new EditNickNameDialog(getActivity());
                nickNameDialog.setDialogClickListener(this);
                nickNameDialog.show();
                break;
            case R.id.rl_mine_complaints:

                SkipUtil.getInstance(getContext()).startNewActivity(MyComplaintsActivity.class);
                break;
            case R.id.rl_line_kf:
                // The call dialog is shown only after CALL_PHONE is granted; a denial shows a
                // toast asking for the permission. A confirmed call comes back through
                // startCallPhone.
                new RxPermissions(getMActivity()).request("android.permission.CALL_PHONE")
                        .subscribe(r -> {
                            if(r){
                                CallPhoneDialog phoneDialog = new CallPhoneDialog(getContext());
                                phoneDialog.setPhoneNumber("13000000000");
                                phoneDialog.setTitle(getString(R.string.call_phone_or_not));
                                phoneDialog.setDialogClickListener(this);
                                phoneDialog.show();
                            }else{
                                showInfo("请允许拨打电话的权限");
                            }

                        });

                break;

            case R.id.ll_coupons:
                SkipUtil.getInstance(getContext()).startNewActivity(MyCouponsActivity.class);
                break;

            case R.id.tv_my_order:
                SkipUtil.getInstance(getContext()).startNewActivity(OrderActivity.class);
                break;
            case R.id.tv_seller_enter:
                SkipUtil.getInstance(getContext()).startNewActivity(SellerEnterActivity.class);
                break;
            case R.id.ll_balance:
                SkipUtil.getInstance(getContext()).startNewActivity(MyBalanceActivity.class);
                break;
            case R.id.tv_partTime:
                SkipUtil.getInstance(getContext()).startNewActivity(PartTimeActivity.class);
                break;
            case R.id.rl_check_version:
                // The response comes back to dataBack as order 4.
                HttpClient.getInstance(getContext()).getVersion(this, 4);
                break;
        }
    }

    @Override
    public void startCallPhone(String phoneNum) {
        // Called by CallPhoneDialog with the number that was set on it.
        Tools.startCall(getMContext(), phoneNum);
    }

    @Override
    public void onRefresh() {
        // Refetches the profile; finishBack then stops the refresh indicator.
        super.onRefresh();
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventBusUtil.Message msg) {

        // Only type 10002 triggers a reload; any other message type is ignored.
        switch (msg.getType()) {
            case 10002:
                getData();
                break;
        }
    }

    private void getData() {
        // Order 1: dataBack saves the response and redraws the views from it.
        HttpClient.getInstance(getContext()).getUserInfo(this,1);
    }

    @Override
    public void dataBack(Object object, int order) {
        super.dataBack(object, order);
        switch (order) {
            case 1:
                // Saved to preferences before initUserInfo redraws; afterwards the cart data kept
                // while not logged in is carried over to the logged-in user.
                UserInfo userInfo = MyGsonUtil.getBeanByJson(object, UserInfo.class);
                PreferencesHelper.getInstance().saveUserInfo(userInfo);
                initUserInfo();
                PreferencesHelper.getInstance().saveNoLoginShopCarDataToLogin();
                break;
            case 2:
                // A profile update (avatar or nickname) succeeded; refetch so the saved and shown
                // data match the server.
                getData();
                break;
            case 3:
                List<String> urls = MyGsonUtil.getBeanListByJson(object, new TypeToken<List<String>>() {
                });
                // A missing or empty upload result ends handling here; otherwise only the first
                // URL is sent as the new avatar, with null for the nickname argument.
                if(urls==null||urls.size()<1){
                    return;
                }
                HttpClient.getInstance(getContext()).upDateUserInfo(urls.get(0),null,this,2);
                break;
            case 4:

                Version version = MyGsonUtil.getBeanByJson(object, Version.class);
                // Newer only when the server's code is strictly greater: server 12 against
                // installed 11 shows the update dialog, while 11 against 11 shows the up-to-date
                // toast.
                if(version.getVersion_code()>Tools.getCurrentVersionCode()){
                    VersionUpDataDialog dialog = new VersionUpDataDialog(getContext());
                    dialog.initData(version);
                    dialog.setDialogClickListener(this);
                    dialog.show();
                }else {
                    showInfo("当前已是最新版本");
                }

                break;
        }
    }

    /**
     * Fills the header views from getUserInfo(); when that returns null nothing changes and
     * earlier values stay shown. Numbers go through String.valueOf, so a points value of 0 shows
     * as "0".
     */
    public void initUserInfo() {
        UserInfo userInfo = getUserInfo();
        if(userInfo==null){
            return;
        }
        // TextUtils.isEmpty covers both null and "": a nickname of "" with realname "R" displays
        // "R".
        tvNickName.setText(TextUtils.isEmpty(userInfo.getNickname())?userInfo.getRealname():userInfo.getNickname());
        ImageUtil.getInstance().loadCircle(userInfo.getHeadimgurl(),imgHead,R.drawable.touxiang);
        tvBalance.setText(String.valueOf(userInfo.getMoeny()));
        tvPoints.setText(String.valueOf(userInfo.getPoints()));
        tvCouponsCount.setText(String.valueOf(userInfo.getCoupon_list_count()));
        tvUserId.setText("ID:" + userInfo.getUser_id());

    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Ends the pull-to-refresh animation started by a refresh.
        setRefreshComplete(refreshLayout);
    }

    @Override
    public void dialogSure(int order) {
        super.dialogSure();
        // Order 1 is the exit confirmation set up in onViewClicked; the cast requires the host
        // activity to be MainActivity, otherwise it throws ClassCastException.
        if (order == 1) {
            MyActivityGroup.exitLogin(getActivity());
            ((MainActivity) getActivity()).backHome();
        }
    }

    @Override
    public void editNickName(String name) {
        // Null image URL with the new name; the result comes back as order 2, which refetches the
        // profile.
        HttpClient.getInstance(getContext()).upDateUserInfo(null,name,this,2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored.
        if(resultCode== Activity.RESULT_OK){
            switch (requestCode){
                case 1:

                    // Redraws the views without a network request.
                    initUserInfo();
                    break;
                // picture selector result
                case PictureSelectorUtil.REQUEST_CODE:
                    List<String> imgUrls = ImageUtil.getImageListByIntent(data);
                    if(imgUrls==null){
                        return;
                    }
                    // Uploads with getCallBack() and order 3; dataBack then turns the first
                    // returned URL into an avatar update.
                    HttpClient.getInstance(getContext()).upLoadImages(imgUrls,getCallBack(),3);
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration from initData so the bus keeps no reference to the destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void startUpDate(Version version) {

        // Called by VersionUpDataDialog with the Version from the order 4 check; only its URI is
        // passed on to InstallUtils.
        InstallUtils.updateApk(getActivity(),version.getUri());
    }
}
