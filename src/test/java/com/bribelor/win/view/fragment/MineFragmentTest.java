/*
 * Drives the mine page of MainActivity against AppServer. It checks that the user loads and
 * reloads, that each row opens its screen, and the nickname, avatar, phone, version and logout
 * flows. setUp saves a logged-out cart, starts the activity and waits for "ID:1001", so every test
 * begins with the server's account shown. AppServer.start writes the starting user and version
 * values back each time, but uploaded files and other keys stay for the rest of the JVM.
 */
package com.bribelor.win.view.fragment;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bribelor.win.AppServer;
import com.bribelor.win.Helper;
import com.bribelor.win.R;
import com.bribelor.win.mode.utils.EventBusUtil;
import com.bribelor.win.mode.utils.PreferencesHelper;
import com.bribelor.win.view.activity.MainActivity;
import com.bribelor.win.view.activity.MyCollectionActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private SharedPreferences preferences;

    @Before
    public void setUp() throws Exception {
        Helper.startServer();
        // This is the preferences file whose keys the cart assertions below read.
        preferences = RuntimeEnvironment.getApplication().getSharedPreferences("app", Context.MODE_PRIVATE);
        // A cart saved while logged out. Once user 1001 loads, it is expected under shop_car_1001
        // and gone from this key.
        preferences.edit().putString("shop_car_no_login", "[{\"goods_id\":7}]").apply();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        Helper.waitFor(() -> text(R.id.tv_user_id).equals("ID:1001"));
    }

    @After
    public void tearDown() {
        // Destroying the activity ends its fragments before the next test builds a new
        // MainActivity.
        controller.destroy();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void confirmLatestDialog() {
        // Taps the positive button of the last dialog shown, then runs what that tap posted.
        Helper.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void startShowsServerUserAndMovesCart() {
        // These values come from AppServer.start. moeny "88.50" goes to tv_balance, points 120,
        // coupon_list_count 3, and version_name "1.0" goes to the version row.
        assertEquals("小明", text(R.id.tv_nick_name));
        assertEquals("88.50", text(R.id.tv_balance));
        assertEquals("120", text(R.id.tv_points));
        assertEquals("3", text(R.id.tv_coupons_count));
        assertEquals("当前版本:1.0", text(R.id.tv_version_nam));
        assertEquals("1001", PreferencesHelper.getInstance().getUserInfo().getUser_id());
        assertEquals("[{\"goods_id\":7}]", preferences.getString("shop_car_1001", null));
        assertNull(preferences.getString("shop_car_no_login", null));
    }

    @Test
    public void pullShowsRealNameForEmptyNicknameAndEvent10002Reloads() throws Exception {
        // With the nickname empty, the page is expected to show realname "王明" instead.
        AppServer.user.put("nickname", "");
        AppServer.user.put("points", 500);
        View refreshLayout = activity.findViewById(R.id.refreshLayout);
        // The pull goes from y = 10 to y = 600, a 590 px drag. That is far past the layout's 60 dp
        // threshold at the usual densities, so one refresh starts.
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 10, 600, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 60, MotionEvent.ACTION_UP, 10, 600, 0));
        Helper.waitFor(() -> text(R.id.tv_points).equals("500"));
        assertEquals("王明", text(R.id.tv_nick_name));

        AppServer.user.put("coupon_list_count", 9);
        // An EventBus message with code 10002 makes the page load the user again, picking up
        // coupon_list_count 9.
        EventBus.getDefault().post(new EventBusUtil.Message(10002));
        Helper.waitFor(() -> text(R.id.tv_coupons_count).equals("9"));
    }

    @Test
    public void rowsOpenTheirScreens() {
        // rows[i] is expected to start the activity named screens[i] + "Activity" in the
        // view.activity package.
        int[] rows = {R.id.tv_mine_collect, R.id.tv_joinUs, R.id.tv_address_manager, R.id.rl_mine_complaints,
                R.id.ll_coupons, R.id.tv_my_order, R.id.tv_seller_enter, R.id.ll_balance, R.id.tv_partTime};
        String[] screens = {"MyCollection", "JoinUs", "AddressManager", "MyComplaints", "MyCoupons", "Order",
                "SellerEnter", "MyBalance", "PartTime"};
        for (int i = 0; i < rows.length; i++) {
            Helper.click(activity.findViewById(rows[i]));
            assertEquals("com.bribelor.win.view.activity." + screens[i] + "Activity",
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void editNicknameRefusesEmptyThenShowsNewName() throws Exception {
        Helper.click(activity.findViewById(R.id.tv_nick_name));
        // Confirming with the edit box left empty only shows the toast and sends nothing.
        confirmLatestDialog();
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());

        Helper.click(activity.findViewById(R.id.tv_nick_name));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(android.R.id.edit)).setText(" 新昵称 ");
        confirmLatestDialog();
        Helper.waitFor(() -> text(R.id.tv_nick_name).equals("新昵称"));
        assertEquals("新昵称", AppServer.user.get("nickname"));
    }

    @Test
    public void pickedImageIsUploadedAndShownRound() throws Exception {
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/touxiang.png"));
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "head.png");
        Files.write(picked.toPath(), png);
        Helper.click(activity.findViewById(R.id.img_head));
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        // Answers the ACTION_GET_CONTENT request with a file URI to the copied PNG, as a picker
        // would.
        shadowOf(activity).receiveResult(request.intent, MainActivity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        ImageView head = activity.findViewById(R.id.img_head);
        // The avatar becomes a circular RoundedBitmapDrawable only after the upload and the user
        // update have both come back.
        Helper.waitFor(() -> head.getDrawable() instanceof RoundedBitmapDrawable);
        assertTrue(((RoundedBitmapDrawable) head.getDrawable()).isCircular());
        String url = (String) AppServer.user.get("headimgurl");
        // The stored headimgurl ends with the server's file key. The bytes saved under that key
        // must equal the picked PNG.
        assertArrayEquals(png, AppServer.files.get(url.substring(url.lastIndexOf('/') + 1)));
    }

    @Test
    public void callServiceNeedsPermissionThenDials() {
        Helper.click(activity.findViewById(R.id.rl_line_kf));
        // Without CALL_PHONE granted, the permission check fails, only this toast appears and no
        // call is started.
        assertEquals("请允许拨打电话的权限", ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Helper.click(activity.findViewById(R.id.rl_line_kf));
        // With the permission granted a confirm dialog appears first. Its positive button starts
        // ACTION_CALL to the service number.
        confirmLatestDialog();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13000000000", call.getDataString());
    }

    @Test
    public void checkVersionOffersOnlyAHigherOne() throws Exception {
        Helper.click(activity.findViewById(R.id.rl_check_version));
        // version_code 1 on the server is not higher than the app's own, so only the toast shows
        // and no dialog opens.
        Helper.waitFor(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(ShadowDialog.getLatestDialog());

        AppServer.version.put("version_code", 2);
        Helper.click(activity.findViewById(R.id.rl_check_version));
        // Raising version_code to 2 brings up the update dialog. Confirming it queues a
        // DownloadManager request for version's uri.
        Helper.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        confirmLatestDialog();
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(AppServer.version.get("uri"),
                shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
    }

    @Test
    public void exitClearsUserAndClosesOtherScreens() {
        // A second activity is opened so the test can see that exit finishes activities other than
        // MainActivity.
        MyCollectionActivity other = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        Fragment mine = activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        Helper.click(activity.findViewById(R.id.tv_mine_exit));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertNull(PreferencesHelper.getInstance().getUserInfo());
        assertTrue(other.isFinishing());
        // Idling runs the remaining tasks, after which the fragment in fl_content is expected to
        // be a new instance.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(mine, activity.getSupportFragmentManager().findFragmentById(R.id.fl_content));
    }
}
