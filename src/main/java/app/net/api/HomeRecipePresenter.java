/*
 * Loads one page of recommended recipes for a PopularRecipeView, filtered by source and category.
 * The HomeRecipeBean reply goes to view.getPopularityRecipeData, and a non-null failure goes to
 * view.toError as text.
 */
package app.net.api;

import app.view.PopularRecipeView;
import com.selvivan.fanwan.model.HomeRecipeBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class HomeRecipePresenter {
    private PopularRecipeView view;

    public HomeRecipePresenter(PopularRecipeView view) {
        this.view = view;
    }

    public void loadRecommendRecipes(String source, String page, String cateIdsScope, String cateIds){
        Map<String, String> params = new HashMap<>();
        params.put("source", source);   // 来源
        params.put("page", page); // 分页
        // cate_ids_scope and cate_ids are forwarded as given. The same recommend endpoint is also
        // called by CoursePresenter.loadAllRecipes, which sends exclusion IDs instead of
        // categories.
        params.put("cate_ids_scope", cateIdsScope);
        params.put("cate_ids", cateIds);
        OkHttp3Utils.doGetParameter("http://app-server.example/api/v2/course/period/recommend", params, new GsonObjectCallback<HomeRecipeBean>() {
            @Override
            public void onUi(HomeRecipeBean bean) {
                view.getPopularityRecipeData(bean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null){
                    view.toError(e.toString());
                }
            }
        });
    }
}
