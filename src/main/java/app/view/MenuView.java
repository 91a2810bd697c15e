/*
 * Three handlers take HomeNavigationBean, HomeRecipeBean and MenuClassifyBean in turn; toError
 * takes a message string.
 */
package app.view;

import com.selvivan.fanwan.model.HomeNavigationBean;
import com.selvivan.fanwan.model.HomeRecipeBean;
import com.selvivan.fanwan.model.MenuClassifyBean;

public interface MenuView {
    void getNavigationData(HomeNavigationBean bean);

    void getAllRecipeData(HomeRecipeBean bean);
    void getMenuClassify(MenuClassifyBean bean);
    void toError(String msg);
}
