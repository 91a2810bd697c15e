/*
 * One handler receives a HomeRecipeBean; toError receives a message string.
 */
package app.view;

import com.selvivan.fanwan.model.HomeRecipeBean;

public interface AllRecipeView {
    void getAllRecipeData(HomeRecipeBean bean);
    void toError(String msg);
}
