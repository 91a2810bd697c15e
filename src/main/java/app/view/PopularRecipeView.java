/*
 * getPopularityRecipeData receives a HomeRecipeBean; toError receives a message string.
 */
package app.view;

import com.selvivan.fanwan.model.HomeRecipeBean;

public interface PopularRecipeView {
    void getPopularityRecipeData(HomeRecipeBean bean);
    void toError(String msg);
}
