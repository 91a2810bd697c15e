/*
 * Receives either an error message or the loaded notice data.
 */
package app.view;

import com.selvivan.fanwan.model.NoticeBean;

public interface NoticeView {

    void toError(String errorMsg);

    void getData(NoticeBean noticeBean);
}
