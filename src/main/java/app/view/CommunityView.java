/*
 * Thirteen handlers each take one model bean, and toError takes a message string. CommonBean is
 * shared by toCollect, toPraise, setStudy, setStatistics, toDel and getQuit, so for these only the
 * method invoked tells the results apart. getQuitData takes QuitDataBean while getQuit takes
 * CommonBean, so the two quit handlers receive different types.
 */
package app.view;

import com.selvivan.fanwan.model.CommentBean;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.DynamicBean;
import com.selvivan.fanwan.model.GetCommentBean;
import com.selvivan.fanwan.model.HomeRecipeBean;
import com.selvivan.fanwan.model.HourDetailsBean;
import com.selvivan.fanwan.model.LookBadgeBean;
import com.selvivan.fanwan.model.QuitDataBean;

public interface CommunityView {
    void getDetailsData(HourDetailsBean bean);
    void toCollect(CommonBean bean);
    void toPraise(CommonBean bean);
    void toComment(CommentBean bean);
    void setStudy(CommonBean bean);
    void setStatistics(CommonBean bean);
    void getQuitData(QuitDataBean bean);
    void getDynamicData(DynamicBean bean);
    void getAllRecipeData(HomeRecipeBean bean);
    void getCommentOuterData(GetCommentBean bean);
    void toDel(CommonBean bean);
    void getQuit(CommonBean bean);
    void getBadge(LookBadgeBean bean);
    void toError(String msg);
}
