/*
 * Fetches the money log with a parameterless GET and hands the WalletDetailBean to
 * WalletView.getData, or the exception text to toError.
 */
package app.net.api;

import com.selvivan.fanwan.model.WalletDetailBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;

import app.view.WalletView;
import okhttp3.Call;

public class WalletPresenter {
    private WalletView view;

    public WalletPresenter(WalletView view)
    {
        this.view = view;
    }
    public void loadWalletLog() {
        // No paging or filter is sent, so every call issues the same request.
        OkHttp3Utils.doGet("https://api.example/api/pay/payment/moneyLog", new GsonObjectCallback<WalletDetailBean>() {
            @Override
            public void onUi(WalletDetailBean walletDetailBean) {
                view.getData(walletDetailBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // Null exceptions produce no callback.
                if (e!=null) {
                    view.toError(e.toString());
                }
            }
        });
    }
}
