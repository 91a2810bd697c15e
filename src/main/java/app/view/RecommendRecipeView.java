/*
 * Same method and parameter types as PopularRecipeView declares.
 */
package app.view;

import com.selvivan.fanwan.model.HomeRecipeBean;

public interface RecommendRecipeView {
    void getPopularityRecipeData(HomeRecipeBean bean);
    void toError(String msg);
}
