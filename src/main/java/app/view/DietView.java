/*
 * getDietFoodData and getSearchData both take DietFoodListBean, so food lists and search results
 * share one type; classify data and setData use other beans.
 */
package app.view;

import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.DietClassifyBean;
import com.selvivan.fanwan.model.DietFoodListBean;

public interface DietView {
    void getDietClassifyData(DietClassifyBean bean);
    void getDietFoodData(DietFoodListBean bean);
    void getSearchData(DietFoodListBean bean);
    void setData(CommonBean bean);
    void toError(String msg);
}
