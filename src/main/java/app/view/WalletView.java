/*
 * Receives either an error message or the wallet detail data.
 */
package app.view;

import com.selvivan.fanwan.model.WalletDetailBean;

public interface WalletView {

    void toError(String errMsg);

    void getData(WalletDetailBean walletDetailBean);

}
