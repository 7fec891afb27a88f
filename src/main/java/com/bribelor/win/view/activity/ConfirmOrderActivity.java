/*
 * Drives the order confirmation screen. The tab bar switches between the delivery and pickup
 * panels. Row clicks toggle balance and points, set the time or the pay type, or open other
 * screens. Submit gathers all of this into HttpClient.submitOrder. The answer returns through
 * dataBack under order code 1.
 */
package com.bribelor.win.view.activity;

import android.app.TimePickerDialog;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bribelor.win.R;
import com.bribelor.win.mode.utils.MyTextUtil;
import com.bribelor.win.mode.utils.SkipUtil;
import com.bribelor.win.presenter.net.HttpClient;
import com.bribelor.win.view.customview.RoundImageView;
import com.bribelor.win.view.customview.ShowAllListView;

import java.util.Calendar;
import java.util.Locale;

/**
 * Confirms an order for delivery (tab 0) or pickup (tab 1), with its time, payment and the balance
 * and points to use, and submits it.
 */
public class ConfirmOrderActivity extends BaseActivity {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.tv_customer_address)
    TextView tvCustomerAddress;
    @BindView(R.id.tv_customer_info)
    TextView tvCustomerInfo;
    @BindView(R.id.ll_wm_order)
    LinearLayout llWmOrder;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.lv_data)
    ShowAllListView lvData;
    @BindView(R.id.tv_wm_time)
    TextView tvWmTime;
    @BindView(R.id.tv_zt_time)
    TextView tvZtTime;
    @BindView(R.id.img_shop_logo)
    RoundImageView imgShopLogo;
    @BindView(R.id.tv_ps_fee)
    TextView tvPsFee;
    @BindView(R.id.tv_ch_fee)
    TextView tvChFee;
    @BindView(R.id.edit_remark)
    EditText editRemark;
    @BindView(R.id.tv_remark_count)
    TextView tvRemarkCount;
    @BindView(R.id.tv_coupons)
    TextView tvCoupons;
    /**
     * This view's selected state is the only record of the balance choice; submit sends it as
     * use_balance.
     */
    @BindView(R.id.tv_balance_select)
    TextView tvBalanceSelect;
    @BindView(R.id.tv_point_select)
    TextView tvPointSelect;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_old_money)
    TextView tvOldMoney;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_shop_point)
    TextView tvShopPoint;
    @BindView(R.id.rbt_wx)
    RadioButton rbtWx;
    @BindView(R.id.rbt_alipay)
    RadioButton rbtAlipay;
    @BindView(R.id.ll_zt_order)
    LinearLayout llZtOrder;
    @BindView(R.id.tv_mj_content)
    TextView tvMjContent;
    @BindView(R.id.rl_mj)
    RelativeLayout rlMj;
    @BindView(R.id.tv_sd_content)
    TextView tvSdContent;
    @BindView(R.id.rl_sd)
    RelativeLayout rlSd;
    @BindView(R.id.tv_zp_content)
    TextView tvZpContent;
    @BindView(R.id.rl_zp)
    RelativeLayout rlZp;
    @BindView(R.id.rl_ps)
    RelativeLayout rlPs;
    @BindView(R.id.edit_zt_phone)
    EditText editZtPhone;
    @BindView(R.id.tv_shop_address)
    TextView tvShopAddress;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_balance_used)
    TextView tvBalanceUsed;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_point_used)
    TextView tvPointUsed;
    @BindView(R.id.rgp_pay)
    RadioGroup rgpPay;
    @BindView(R.id.edit_zt_name)
    EditText editZtName;
    /**
     * Sent as pay_type. It starts as wx and changes only when a payment button is clicked.
     */
    private String payType = "wx";

    @Override
    protected int getLayout() {
        return R.layout.activity_confirm_order;
    }

    @Override
    public void initView() {
        setTitle("确认订单");
        // The listener is attached before the tabs are added. Adding the first tab selects it and
        // fires onTabSelected, which runs showPanel(0) and sets up the delivery panels at start.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showPanel(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // A tab's position is the order type that is sent: 0 for delivery, 1 for pickup.
        tabLayout.addTab(tabLayout.newTab().setText("外卖配送"));
        tabLayout.addTab(tabLayout.newTab().setText("到店自取"));
    }

    private void showPanel(int tab) {
        // Tab 0 shows the delivery panel and the fee row. Tab 1 hides both and shows the pickup
        // panel.
        llWmOrder.setVisibility(tab == 0 ? View.VISIBLE : View.GONE);
        rlPs.setVisibility(tab == 0 ? View.VISIBLE : View.GONE);
        llZtOrder.setVisibility(tab == 1 ? View.VISIBLE : View.GONE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_wm_time:
            case R.id.tv_zt_time:
                Calendar now = Calendar.getInstance();
                // Both time rows share one picker. It opens at the current time in 24-hour mode
                // and writes into whichever view was clicked; %02d pads, so 9:05 shows as 09:05.
                new TimePickerDialog(this, (picker, hour, minute) -> ((TextView) view)
                        .setText(String.format(Locale.CHINA, "%02d:%02d", hour, minute)),
                        now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
                break;
            case R.id.rl_balance:
                tvBalanceSelect.setSelected(!tvBalanceSelect.isSelected());
                break;
            case R.id.rl_points:
                tvPointSelect.setSelected(!tvPointSelect.isSelected());
                break;
            case R.id.rbt_wx:
                // payType follows whichever payment button was clicked last.
                payType = "wx";
                break;
            case R.id.rbt_alipay:
                payType = "alipay";
                break;
            case R.id.rl_address:
                SkipUtil.getInstance(getContext()).startNewActivity(AddressManagerActivity.class);
                break;
            case R.id.rl_coupons:
                SkipUtil.getInstance(getContext()).startNewActivity(MyCouponsActivity.class);
                break;
            case R.id.tv_submit:
                int type = tabLayout.getSelectedTabPosition();
                String name = MyTextUtil.getValueByEditText(editZtName);
                String phone = MyTextUtil.getValueByEditText(editZtPhone);
                // Name and phone are checked only for pickup. A delivery order still sends the
                // pickup fields' trimmed text, and empty strings are sent too, because form drops
                // only null values.
                if (type == 1 && !checkNameAndPhone(name, phone)) {
                    return;
                }
                // The time is taken from the current tab's view exactly as shown. If no time was
                // picked, whatever text the view holds is sent.
                String time = (type == 1 ? tvZtTime : tvWmTime).getText().toString();
                // Order code 1 tags this request, so dataBack can recognise its answer.
                HttpClient.getInstance(getContext()).submitOrder(type, time, name, phone,
                        MyTextUtil.getValueByEditText(editRemark), payType, tvBalanceSelect.isSelected(),
                        tvPointSelect.isSelected(), this, 1);
                break;
        }
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        // Only a code-200 answer reaches dataBack, so success closes the screen. On an error
        // HttpClient has already shown a toast, and the screen stays open for another try.
        if (order == 1) {
            showInfo("下单成功");
            finish();
        }
    }
}
