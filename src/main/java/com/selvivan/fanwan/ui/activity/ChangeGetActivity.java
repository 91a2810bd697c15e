/*
 * Withdrawal screen. It receives a nickname, an openid and an integer balance kept in hundredths
 * of the displayed unit, and shows that balance as a decimal. Input in the amount field is cut to
 * two decimal places as the user types. The withdraw button checks the amount against the balance
 * and opens GetMoneyActivity with the entered text. The screen registers with EventBus in initView
 * and unregisters in onDestroy, and a "close" string event finishes it.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selvivan.fanwan.R;

import app.base.BaseActivity;
import app.util.ToastHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChangeGetActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    /**
     * Bound to the tv_history view; it opens the wallet detail screen.
     */
    @BindView(R.id.tv_history)
    public TextView tvRight;

    @BindView(R.id.tv_get_money)
    public TextView tvGetMoney;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_nickName)
    public TextView tvNickName;
    @BindView(R.id.et_price)
    public EditText etPrice;
    @BindView(R.id.img_head)
    public RoundedImageView imgHead;
    @BindView(R.id.tv_all)
    public TextView tvAll;

    private String name, openid;
    /**
     * The balance in hundredths, as received; every amount check compares against this integer.
     */
    private int price;
    /**
     * The same balance divided by 100, used only for display and for the fill-all button.
     */
    private float mPrice;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_get;
    }

    @Override
    public void initView() {
        imgBack.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        tvGetMoney.setOnClickListener(this);
        tvAll.setOnClickListener(this);

        tvTitle.setText("零钱提现");
        tvRight.setText("零钱明细");
        name = getIntent().getStringExtra("name");
        openid = getIntent().getStringExtra("openid");

        // Defaults to 0, so with no extra every positive amount fails the balance check.
        price = getIntent().getIntExtra("price",0);

        tvNickName.setText(name);
        // The float cast keeps the fraction: 1234 becomes 12.34, whereas integer division would
        // give 12.
        mPrice = (float) price / 100;
        tvPrice.setText(mPrice + "");

        // Paired with the unregister in onDestroy, so the subscriber lives as long as the screen.
        EventBus.getDefault().register(this);

        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String temp = editable.toString().trim();
                //  小数点所在的位置
                int posDot = temp.indexOf(".");
                if (posDot < 0) {
                    return;
                }
                // Removes the third digit after the dot. Android runs the watcher again after this
                // edit, so a pasted "1.2345" loses one digit per pass until it is "1.23".
                if (temp.length() - posDot - 1 > 2) {
                    editable.delete(posDot + 3, posDot + 4);
                }
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_history:
                startActivity(new Intent(this, WalletDetailActivity.class));
                break;
            case R.id.tv_all:
                // Puts the whole balance into the field as text, for example "12.34".
                etPrice.setText(""+mPrice);
                break;
            case R.id.tv_get_money:
                if (TextUtils.isEmpty(etPrice.getText().toString())){
                    ToastHelper.showToastCentered("请输入提取金额");
                    return;
                }
                int mPrice;
                try {
                    // BigDecimal moves the decimal point exactly, so "12.34" becomes 1234 without
                    // float rounding. intValue drops anything past two places, and unparsable text
                    // such as "." raises NumberFormatException.
                    mPrice = new java.math.BigDecimal(etPrice.getText().toString()).movePointRight(2).intValue();
                } catch (NumberFormatException e) {
                    ToastHelper.showToastCentered("请输入提取金额");
                    return;
                }
                // Both sides are in hundredths: 1235 against a balance of 1234 is rejected.
                if (mPrice>price){
                    ToastHelper.showToastCentered("提现金额不能大于余额");
                    return;
                }
                // An entry such as "0" or "0.00" ends up here and is rejected.
                if (mPrice==0){
                    ToastHelper.showToastCentered("提现金额不能为0");
                    return;
                }
                Intent intent = new Intent(this, GetMoneyActivity.class);
                intent.putExtra("name", name);
                // The amount is passed as the typed text, not as hundredths.
                intent.putExtra("price", etPrice.getText().toString());
                intent.putExtra("openid", openid);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventFinsh(String event) {
        if (TextUtils.equals("close", event)) {
            ChangeGetActivity.this.finish();
        }
    }
}
