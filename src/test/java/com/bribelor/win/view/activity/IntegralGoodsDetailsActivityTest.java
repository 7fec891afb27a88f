/*
 * Tests the points-goods detail screen. Each test opens it with an IntegralGoods built from JSON
 * and passed in the intent. Flag 0 shows the name, phone and address form, and exchange checks the
 * fields in that order before posting. Flag 1 hides the form and posts right away. A successful
 * exchange is read back from AppServer.exchanges, and the test expects a toast, RESULT_OK and
 * ExchangeRecordActivity started.
 */
package com.bribelor.win.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bribelor.win.AppServer;
import com.bribelor.win.Helper;
import com.bribelor.win.R;
import com.bribelor.win.mode.bean.IntegralGoods;
import com.google.gson.Gson;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IntegralGoodsDetailsActivityTest {
    /**
     * This is the same resource that Helper.startServer binds the server to. So the image and page
     * URLs built from it are served locally.
     */
    private final String base = RuntimeEnvironment.getApplication().getString(R.string.base_url);

    @Before
    public void setUp() throws Exception {
        Helper.startServer();
    }

    private IntegralGoodsDetailsActivity open(int flag) {
        // Gson's lenient parsing accepts the unquoted keys and single-quoted strings here.
        // details_figure holds two URLs joined by a comma.
        IntegralGoods goods = new Gson().fromJson("{id:5,title:'保温杯',details_figure:'" + base + "a.png," + base
                + "b.png',candicine_url:'" + base + "goods/5',conversion_integral:300,create_num:100,sales:37,flag:"
                + flag + "}", IntegralGoods.class);
        // The activity reads the goods from this extra key, so open() must use the same one.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntegralGoodsDetailsActivity.class)
                .putExtra("data_key1", goods);
        return Robolectric.buildActivity(IntegralGoodsDetailsActivity.class, intent).setup().get();
    }

    private static void exchangeShows(IntegralGoodsDetailsActivity activity, String message) {
        Helper.click(activity.findViewById(R.id.tv_exchange));
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showsItemAndFormOnlyForFlagZero() {
        IntegralGoodsDetailsActivity activity = open(0);
        // The remaining count is create_num minus sales, 100 − 37 = 63, shown as "剩余63件".
        assertEquals("保温杯 300 剩余63件", activity.tvGoodsName.getText() + " " + activity.tvNeedPoints.getText()
                + " " + activity.tvHaveCount.getText());
        // The two comma-separated URLs in details_figure become two banner pages.
        assertEquals(2, activity.banner.getChildCount());
        // The web view loads candicine_url, which is base + "goods/5".
        assertEquals(base + "goods/5", shadowOf(activity.web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.llInfo.getVisibility());
        // The same goods with flag 1 is opened in a second activity just to check that the form is
        // hidden.
        assertEquals(View.GONE, open(1).llInfo.getVisibility());
    }

    @Test
    public void exchangeChecksFormThenRecordsIt() throws Exception {
        IntegralGoodsDetailsActivity activity = open(0);
        exchangeShows(activity, "请输入您的姓名");
        activity.editName.setText("李雷");
        // Ten digits are refused as a phone number. The eleven-digit number below passes and moves
        // the check on to the address.
        activity.editPhone.setText("1380013800");
        exchangeShows(activity, "请输入您正确的手机号");
        activity.editPhone.setText("13800138000");
        exchangeShows(activity, "请输入您的详细收货地址");
        activity.editAddress.setText("北京市海淀区1号");
        Helper.click(activity.findViewById(R.id.tv_exchange));
        Helper.waitFor(activity::isFinishing);

        // Takes the most recent record, since exchanges may already hold records from earlier
        // tests.
        Map<String, String> exchange = AppServer.exchanges.get(AppServer.exchanges.size() - 1);
        // The form sends the goods id 5, the typed fields and the goods' flag 0. The phone is the
        // corrected eleven-digit value.
        assertEquals("5 李雷 13800138000 北京市海淀区1号 0", String.join(" ", exchange.get("id"), exchange.get("name"),
                exchange.get("phone"), exchange.get("address"), exchange.get("flag")));
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(ExchangeRecordActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void flagOneExchangesWithEmptyForm() throws Exception {
        IntegralGoodsDetailsActivity activity = open(1);
        int before = AppServer.exchanges.size();
        Helper.click(activity.findViewById(R.id.tv_exchange));
        Helper.waitFor(activity::isFinishing);
        assertEquals("1", AppServer.exchanges.get(before).get("flag"));
    }
}
