/*
 * Sends shipping-address requests for an AddressView and hands each reply back to that view. All
 * four methods post to the same userAddress endpoint, and the type value tells the requests apart.
 * The other keys differ by method: load sends only type, delete adds id, change adds id plus the
 * recipient fields, and add sends the recipient fields without id. Each reply arrives through a
 * GsonObjectCallback typed to the expected bean and goes to one view method. A non-null
 * IOException goes to view.toError as its string form. The view given at construction is the only
 * state, and the methods need no call order.
 */
package app.net.api;

import app.view.AddressView;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.GetAddressBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class AddressPresenter {
    /**
     * Set once by the constructor and read by every callback, so every reply this presenter
     * receives reaches the same view.
     */
    private AddressView view;

    public AddressPresenter(AddressView view) {
        this.view = view;
    }

    /**
     * 收货地址获取
     */
    public void loadAddress(String type){
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", type);   // 类型
        // The reply is typed as GetAddressBean, while the other three methods here expect
        // CommonBean. Because the endpoint is shared, the type passed in must match a read request
        // for this bean to fit the reply.
        OkHttp3Utils.doPost("http://app-server.example/api/user/userAddress", params, new GsonObjectCallback<GetAddressBean>() {
            @Override
            public void onUi(GetAddressBean bean) {
                view.getAddress(bean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A failure whose exception is null is dropped without reaching the view. Every
                // callback in this file repeats the same check.
                if (e!=null){
                    view.toError(e.toString());
                }
            }
        });
    }

    /**
     * 删除地址
     */
    public void deleteAddress(String type, String id){
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", type);   // 类型
        params.put("id", id);   // id
        // Only type and id travel here. A caller that passes the wrong type still hits the same
        // endpoint, so the type string alone decides that this is a delete.
        OkHttp3Utils.doPost("http://app-server.example/api/user/userAddress", params, new GsonObjectCallback<CommonBean>() {
            @Override
            public void onUi(CommonBean bean) {
                view.delAddress(bean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null){
                    view.toError(e.toString());
                }
            }
        });
    }

    /**
     * 修改收货地址
     * @param type 类型
     * @param id 地址ID
     * @param username 修改新增时收货人姓名
     * @param mobile 修改新增时手机号码
     * @param province 省市区
     * @param address 详细地址
     */
    public void changeAddress2(String type, String id, String username, String mobile, String province, String address){
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", type);   // 类型区分
        params.put("id", id);   // 地址ID
        params.put("username", username);   // 收货人
        params.put("mobile", mobile);   // 手机号
        params.put("province", province);   // 省市区
        params.put("address", address); // 详细地址

        // Sends id together with the full recipient data. Each field is put on every call, so a
        // caller changing only the phone number must still pass the current name, region and
        // address.
        OkHttp3Utils.doPost("http://app-server.example/api/user/userAddress", params, new GsonObjectCallback<CommonBean>() {
            @Override
            public void onUi(CommonBean bean) {
                view.changeAddress(bean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null){
                    view.toError(e.toString());
                }
            }
        });
    }

    /**
     * 添加收货地址
     * @param type  类型
     * @param username 修改新增时收货人姓名
     * @param mobile 修改新增时手机号码或电话
     * @param province 省市区
     * @param address 详细地址
     */
    public void addAddress2(String type, String username, String mobile, String province, String address){
        // Same keys as changeAddress2 minus id. The reply goes to view.addAddress rather than
        // view.changeAddress, so the view can tell an add from an edit even though both expect
        // CommonBean.
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", type);   // 类型区分
        params.put("username", username);   // 收货人
        params.put("mobile", mobile);   // 手机号
        params.put("province", province);   // 省市区
        params.put("address", address); // 详细地址

        OkHttp3Utils.doPost("http://app-server.example/api/user/userAddress", params, new GsonObjectCallback<CommonBean>() {
            @Override
            public void onUi(CommonBean bean) {
                view.addAddress(bean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null){
                    view.toError(e.toString());
                }
            }
        });
    }
}
