/*
 * Loads recommended recipes for a RecommendRecipeView from the same course recommend endpoint
 * HomeRequest uses, and passes the HomeRecipeBean to getPopularityRecipeData or the exception text
 * to toError.
 */
package app.net.api;

import com.selvivan.fanwan.model.HomeRecipeBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.view.RecommendRecipeView;
import okhttp3.Call;

public class RecipeRecommendRequest {

    private RecommendRecipeView recipeRecommendView;

    public RecipeRecommendRequest(RecommendRecipeView recipeRecommendView) {
        this.recipeRecommendView = recipeRecommendView;
    }

    /**
     * Sends source, page and cate_ids_scope but no cate_ids, which is the only parameter
     * difference from HomeRequest.getRecipesByCategory.
     */
    public void getRecommendedRecipes(String source, String page, String cate_ids_scope) {
        Map<String, String> params = new HashMap<>();
        params.put("source", source);
        params.put("page", page);
        params.put("cate_ids_scope", cate_ids_scope);

        OkHttp3Utils.doGetParameter("http://app.example/api/v2/course/period/recommend", params, new GsonObjectCallback<HomeRecipeBean>() {
            @Override
            public void onUi(HomeRecipeBean homeRecipeBean) {
                getRecipeRecommendView(RecipeRecommendRequest.this).getPopularityRecipeData(homeRecipeBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A null exception is not forwarded, so the view receives nothing for that
                // failure.
                if (e!=null)
                    getRecipeRecommendView(RecipeRecommendRequest.this).toError(e.toString());
            }
        });
    }

    public static RecommendRecipeView getRecipeRecommendView(RecipeRecommendRequest recipeRecommendRequest) {
        return recipeRecommendRequest.recipeRecommendView;
    }
}
