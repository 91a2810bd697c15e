/*
 * Lists the user's saved addresses and hands the chosen one back to the screen that opened it.
 * Server answers arrive through the AddressView callbacks: getAddress builds the list, and
 * delAddress reloads it after a delete. onResume asks for the list each time the screen comes back
 * to the front, so an address added or changed in the screens opened from here shows up on return.
 * Tapping a row returns its name, mobile, address and id with result code 2022 and closes the
 * screen.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.api.AddressPresenter;
import app.base.BaseActivity;
import app.util.DialogHelper;
import app.util.ToastHelper;
import app.view.AddressView;

import butterknife.BindView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.GetAddressRecyclerAdapter;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.GetAddressBean;

import java.util.List;

/**
 * 选择地址
 */

public class SelectAddressActivity extends BaseActivity implements AddressView, View.OnClickListener {


    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_add_address)
    public TextView tvAddAddress;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Created in initData and used by onResume, by the delete confirmation and by delAddress, so
     * it must exist before the first onResume.
     */
    private AddressPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_address;
    }

    @Override
    public void initView() {

        imgBack.setOnClickListener(this);
        tvAddAddress.setOnClickListener(this);
        tvTitle.setText("选择地址");

    }

    @Override
    public void initData() {

        presenter = new AddressPresenter(this);

    }


    @Override
    public void onClick(View v) {

        // The back arrow and the "add address" text are the only views that use this listener.
        switch (v.getId()) {

            case R.id.img_back:
                finish();
                break;

            case R.id.tv_add_address:

                Intent addAddress = new Intent(this, AddAddressActivity.class);
                startActivity(addAddress);

                break;
        }

    }


    @Override
    public void addAddress(CommonBean bean) {

    }

    /**
     * A code of 1 means success and builds the list; any other code only shows the server's
     * message, and the old list stays on screen.
     */
    @Override
    public void getAddress(GetAddressBean bean) {

        if (bean.getCode() == 1) {

            showAddress(bean.getData());
        } else {

            ToastHelper.showToastCentered(bean.getMsg());
        }

    }

    /**
     * Builds a new layout manager and adapter on each call, so each reload replaces the previous
     * adapter and no adapter state carries over.
     */
    private void showAddress(List<GetAddressBean.DataBean> addresses) {

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        GetAddressRecyclerAdapter addressRecyclerAdapter = new GetAddressRecyclerAdapter(this);
        recyclerView.setAdapter(addressRecyclerAdapter);
        addressRecyclerAdapter.setAddresses(addresses);
        addressRecyclerAdapter.setActionListener(new GetAddressRecyclerAdapter.GetAddressActionListener() {
            @Override
            public void onChangeClick(GetAddressBean.DataBean address) {

                Intent intent = new Intent(SelectAddressActivity.this, ChangeAddressActivity.class);
                // The whole address bean is passed under the key "Data" for the edit screen.
                intent.putExtra("Data", address);
                startActivity(intent);
            }

            @Override
            public void onDelClick(final int id) {

                // The delete request is sent only after the user confirms; choosing the negative
                // button does nothing.
                new DialogHelper().showNoContentDialog(SelectAddressActivity.this, "确认要删除该地址吗？", new DialogHelper.ActionCallback() {
                    @Override
                    public void positive() {
                        // The numeric id is sent as a string, e.g. 15 becomes "15", together with
                        // the action "del".
                        presenter.deleteAddress("del", id + "");
                    }

                    @Override
                    public void negative() {

                    }

                });
            }

            @Override
            public void onItemClick(String name, String mobile, String address, int addressId) {
                Intent intent = new Intent();
                intent.putExtra("name", name);
                intent.putExtra("mobile", mobile);
                intent.putExtra("address", address);
                intent.putExtra("addressId", addressId);
                // The caller must read the result with code 2022 and the keys "name", "mobile",
                // "address" and "addressId"; the id goes in as an int.
                setResult(2022, intent);
                finish();
            }
        });

    }


    @Override
    public void changeAddress(CommonBean bean) {

    }

    @Override
    public void delAddress(CommonBean bean) {

        // On success the list is fetched again, so the deleted row drops out once the new data
        // arrives.
        if (bean.getCode() == 1) {

            presenter.loadAddress("get");
        } else {

            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        presenter.loadAddress("get");
    }

    @Override
    public void toError(String msg) {

        // The error text from the presenter is not shown; the user always sees the same fixed
        // network message.
        ToastHelper.showToastCentered("网络错误，请稍后再试");

    }
}
