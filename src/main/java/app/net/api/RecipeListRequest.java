/*
 * Loads recipes filtered by tag ids, one page at a time, for an AllRecipeView. getRecipesByTags
 * GETs the course recommend endpoint and passes the HomeRecipeBean to getAllRecipeData, or the
 * exception text to toError.
 */
package app.net.api;

import com.selvivan.fanwan.model.HomeRecipeBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.view.AllRecipeView;
import okhttp3.Call;

public class RecipeListRequest {

    private AllRecipeView recipeListView;

    public RecipeListRequest(AllRecipeView recipeListView) {
        this.recipeListView = recipeListView;
    }

    public static AllRecipeView getRecipeListView(RecipeListRequest recipeListRequest) {
        return recipeListRequest.recipeListView;
    }

    public void getRecipesByTags(String page, String tag_ids) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page);
        // The tag ids go out under the key tags_ids. The endpoint is the same one HomeRequest
        // queries by category, here with only page and tags.
        params.put("tags_ids", tag_ids);

        OkHttp3Utils.doGetParameter("http://app.example/api/v2/course/period/recommend", params, new GsonObjectCallback<HomeRecipeBean>() {
            @Override
            public void onUi(HomeRecipeBean homeRecipeBean) {
                getRecipeListView(RecipeListRequest.this).getAllRecipeData(homeRecipeBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null)
                    getRecipeListView(RecipeListRequest.this).toError(e.toString());
            }
        });
    }
}
