/*
 * Issues the three home screen requests for one MenuView: recipes filtered by category, the course
 * tag list and the navigation categories. Each method starts its own independent call, so the
 * results arrive in whatever order the server answers. Each request's result goes to a different
 * view method, while all failures share toError, so the view cannot tell from the call alone which
 * request failed.
 */
package app.net.api;

import com.selvivan.fanwan.model.HomeNavigationBean;
import com.selvivan.fanwan.model.HomeRecipeBean;
import com.selvivan.fanwan.model.MenuClassifyBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.view.MenuView;
import okhttp3.Call;

public class HomeRequest {

    private MenuView homeView;

    public HomeRequest(MenuView homeView) {
        this.homeView = homeView;
    }

    public static MenuView getHomeView(HomeRequest homeRequest) {
        return homeRequest.homeView;
    }

    /**
     * Every argument is sent as-is under the key of the same name; nothing is checked or converted
     * here.
     */
    public void getRecipesByCategory(String source, String page, String cate_ids_scope, String cate_ids) {
        Map<String, String> params = new HashMap<>();
        params.put("source", source);
        params.put("page", page);
        params.put("cate_ids_scope", cate_ids_scope);
        params.put("cate_ids", cate_ids);

        OkHttp3Utils.doGetParameter("http://app.example/api/v2/course/period/recommend", params, new GsonObjectCallback<HomeRecipeBean>() {
            @Override
            public void onUi(HomeRecipeBean homeRecipeBean) {
                getHomeView(HomeRequest.this).getAllRecipeData(homeRecipeBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // Only a non-null exception reaches the view, and what it receives is the
                // exception's toString text: its class name plus its message.
                if (e!=null)
                    getHomeView(HomeRequest.this).toError(e.toString());
            }
        });
    }

    public void getMenuClassify2() {
        OkHttp3Utils.doGet("http://app.example/api/v2/course/tags/list", new GsonObjectCallback<MenuClassifyBean>() {
            @Override
            public void onUi(MenuClassifyBean menuClassifyBean) {
                getHomeView(HomeRequest.this).getMenuClassify(menuClassifyBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null)
                    getHomeView(HomeRequest.this).toError(e.toString());
            }
        });
    }

    public void getNavigation() {
        OkHttp3Utils.doGet("http://app.example/api/v2/cate/cate/nav_cate", new GsonObjectCallback<HomeNavigationBean>() {
            @Override
            public void onUi(HomeNavigationBean homeNavigationBean) {
                getHomeView(HomeRequest.this).getNavigationData(homeNavigationBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null)
                    getHomeView(HomeRequest.this).toError(e.toString());
            }
        });
    }
}
