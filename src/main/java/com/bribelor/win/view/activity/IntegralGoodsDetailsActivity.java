/*
 * Shows one points-redeemable item passed in through the intent: an image carousel, a web page of
 * details, the point cost and the remaining stock. It also submits an exchange request through
 * HttpClient. initData stores the item in integralGoods, which onViewClicked then reads, so
 * initData has to run first. The item's flag decides whether the name, phone and address inputs
 * are shown and validated. A successful reply arrives in dataBack with request code 1; the screen
 * then returns RESULT_OK, opens the exchange record screen and closes.
 */
package com.bribelor.win.view.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribelor.win.R;
import com.bribelor.win.mode.bean.IntegralGoods;
import com.bribelor.win.mode.utils.BannerImageLoader;
import com.bribelor.win.mode.utils.ImageUtil;
import com.bribelor.win.mode.utils.MyTextUtil;
import com.bribelor.win.mode.utils.SkipUtil;
import com.bribelor.win.mode.utils.Tools;
import com.bribelor.win.presenter.net.HttpClient;
import com.youth.banner.Banner;

import java.util.List;

public class IntegralGoodsDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_need_points)
    TextView tvNeedPoints;
    @BindView(R.id.tv_have_count)
    TextView tvHaveCount;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_address)
    EditText editAddress;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    private IntegralGoods integralGoods;
    @BindView(R.id.banner)
    Banner banner;

    @Override
    public void initView() {
        setTitle("商品详情");
        Tools.initWebView(web, getContext());
        // The image list is supplied later by banner.update in initData.
        banner.setImageLoader(new BannerImageLoader());
        banner.start();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        // Requires a Serializable IntegralGoods under data_key1; without it, the next line throws
        // NullPointerException.
        integralGoods = (IntegralGoods) getIntent().getSerializableExtra("data_key1");
        List<String> imgs = ImageUtil.getImgListBySplit(integralGoods.getDetails_figure());
        // An empty list leaves the banner as it was started in initView rather than updating it
        // with nothing.
        if (imgs.size() > 0) {
            banner.update(imgs);
        }
        web.loadUrl(integralGoods.getCandicine_url());
        tvGoodsName.setText(integralGoods.getTitle());
        tvNeedPoints.setText(String.valueOf(integralGoods.getConversion_integral()));
        // Remaining stock is create_num minus sales. For example, 50 created and 12 sold shows 38
        // between the prefix and suffix text. The result is not clamped, so sales above create_num
        // shows a negative number.
        tvHaveCount.setText("剩余" + (integralGoods.getCreate_num() - integralGoods.getSales()) + "件");
        llInfo.setVisibility(integralGoods.getFlag() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_integral_goods_details;
    }

    @OnClick(R.id.tv_exchange)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_exchange:
                // All three inputs are read whatever the flag is, and they are sent even when the
                // form is hidden and unchecked.
                String name = MyTextUtil.getValueByEditText(editName);
                String phone = MyTextUtil.getValueByEditText(editPhone);
                String address = MyTextUtil.getValueByEditText(editAddress);
                if (integralGoods.getFlag() == 0) {// flag 为 0 时需要填写收货信息
                    if (!checkNameAndPhone(name, phone)) {
                        return;
                    }
                    // TextUtils.isEmpty treats both null and a zero-length string as missing.
                    if (TextUtils.isEmpty(address)) {
                        showInfo("请输入您的详细收货地址");
                        return;
                    }
                }
                // Request code 1 ties the reply to the success branch in dataBack, with this
                // activity as the callback.
                HttpClient.getInstance(getContext()).exchangeGoods(integralGoods.getId(), phone, name, address, integralGoods.getFlag(), this, 1);
                break;
        }
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        // super.dataBack is called before the request-code check, so the base class sees every
        // reply.
        super.dataBack(data, requestCode);
        if (requestCode == 1) {
            showInfo("兑换成功");
            // setResult comes before finish so that a caller that started this screen for a result
            // receives RESULT_OK.
            setResult(RESULT_OK);
            SkipUtil.getInstance(getContext()).startNewActivity(ExchangeRecordActivity.class);
            finish();
        }
    }
}
