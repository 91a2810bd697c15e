/*
 * getData receives a MessageBean; toError receives only a message string.
 */
package app.view;

import com.selvivan.fanwan.model.MessageBean;

public interface MessageView {
    void getData(MessageBean bean);
    void toError(String msg);
}
