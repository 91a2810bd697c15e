/*
 * Four handlers each take one bean; add, change and delete all share CommonBean, while toError
 * takes a string.
 */
package app.view;

import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.GetAddressBean;

public interface AddressView {
    void getAddress(GetAddressBean bean);

    void addAddress(CommonBean bean);

    void changeAddress(CommonBean bean);

    void delAddress(CommonBean bean);

    void toError(String msg);
}
