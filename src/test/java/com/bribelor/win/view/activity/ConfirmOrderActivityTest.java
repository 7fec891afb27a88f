/*
 * Tests the order confirmation screen against AppServer. The delivery tab is shown first and the
 * pickup tab swaps the visible panel. Submitting a pickup order first checks the name and then
 * sends a form that the server records in AppServer.orders.
 */
package com.bribelor.win.view.activity;

import android.view.View;
import android.widget.EditText;

import com.bribelor.win.AppServer;
import com.bribelor.win.Helper;
import com.bribelor.win.R;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderActivityTest {
    private ConfirmOrderActivity activity;

    @Before
    public void setUp() throws Exception {
        Helper.startServer();
        activity = Robolectric.buildActivity(ConfirmOrderActivity.class).setup().get();
    }

    @Test
    public void opensOnDeliveryAndPickupTabShowsItsPanel() {
        assertEquals("确认订单", activity.getTitle().toString());
        // Two tabs are expected: index 0 is the delivery panel shown at start, and index 1 is
        // pickup.
        assertEquals(2, activity.tabLayout.getTabCount());
        assertEquals(View.VISIBLE, activity.llWmOrder.getVisibility());
        assertEquals(View.GONE, activity.llZtOrder.getVisibility());

        activity.tabLayout.getTabAt(1).select();
        assertEquals(View.GONE, activity.llWmOrder.getVisibility());
        // Picking up also hides rlPs, not only the delivery panel.
        assertEquals(View.GONE, activity.rlPs.getVisibility());
        assertEquals(View.VISIBLE, activity.llZtOrder.getVisibility());
    }

    @Test
    public void pickupNeedsNameThenSendsOrder() throws Exception {
        activity.tabLayout.getTabAt(1).select();
        // With the name field empty, submit stops at the toast and no order reaches the server.
        Helper.click(activity.findViewById(R.id.tv_submit));
        assertEquals("请输入您的姓名", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.edit_zt_name)).setText("韩梅梅");
        ((EditText) activity.findViewById(R.id.edit_zt_phone)).setText("13900139000");
        // Clicking these rows turns on balance use and picks Alipay. use_points is never touched,
        // which is why "false" is expected below.
        Helper.click(activity.findViewById(R.id.rl_balance));
        Helper.click(activity.findViewById(R.id.rbt_alipay));
        // Orders accumulate across tests in the same JVM. Noting the size first makes the index of
        // the newly added order exactly "before".
        int before = AppServer.orders.size();
        Helper.click(activity.findViewById(R.id.tv_submit));
        // The activity finishes only after the server has answered the submit, so the order is
        // recorded by the time the wait ends.
        Helper.waitFor(activity::isFinishing);

        Map<String, String> order = AppServer.orders.get(before);
        // Pickup is the second tab and is sent as type "1". The other fields are the values typed
        // and clicked above, in the order the test joins them.
        assertEquals("1 韩梅梅 13900139000 alipay true false", String.join(" ", order.get("type"), order.get("name"),
                order.get("phone"), order.get("pay_type"), order.get("use_balance"), order.get("use_points")));
        assertEquals("下单成功", ShadowToast.getTextOfLatestToast());
    }
}
