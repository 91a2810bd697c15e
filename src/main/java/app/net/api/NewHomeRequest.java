/*
 * Issues every home-screen request for one HomeView: the version check, four banner slots, the
 * nutrition card, an HTML link and recommended recipes. Each method builds its own parameter map,
 * fires one request, and on success calls the one view method tied to that content. Any failure
 * with a non-null exception goes to the shared toError. The methods share no state besides the
 * view, so they can be called in any order.
 */
package app.net.api;

import app.view.HomeView;
import com.selvivan.fanwan.beans.HomeBannerBean;
import com.selvivan.fanwan.model.CheckVersionBean;
import com.selvivan.fanwan.model.HomeCardBean;
import com.selvivan.fanwan.model.HomeHtmlBean;
import com.selvivan.fanwan.model.HomeRecipeBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 首页请求数据类
 */
public class NewHomeRequest {
    private HomeView view;

    public NewHomeRequest(HomeView view) {
        this.view = view;
    }

    /**
     * Sends the installed version string and passes the CheckVersionBean to checkVersions; nothing
     * here decides whether to update.
     */
    public void checkVersion(String version) {
        Map<String, String> params = new HashMap<>();
        params.put("version", version);

        OkHttp3Utils.doGetParameter("http://app.example/api/common/checkversion", params, new GsonObjectCallback<CheckVersionBean>() {
            @Override
            public void onUi(CheckVersionBean bean) {
                view.checkVersions(bean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A failure callback with a null exception is dropped here without reaching the
                // view.
                if (e != null) {
                    view.toError(e.toString());
                }
            }
        });
    }

    /**
     * fetchAdvert, fetchAdvertBuoy, fetchCenterBanner and fetchTopBanner all call the same banner
     * address with the same two keys. Only the method chosen decides which view slot gets the
     * reply, and here it is getAdvert.
     */
    public void fetchAdvert(String platformdata, String location) {
        HashMap<String, String> params = new HashMap<>();
        params.put("platformdata", platformdata);//参数话了，动态参数
        params.put("location", location);//位置

        OkHttp3Utils.doGetParameter("http://app.example/api/banner/banner", params, new GsonObjectCallback<HomeBannerBean>() {
            @Override
            public void onUi(HomeBannerBean bean) {
                view.getAdvert(bean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e != null) {
                    view.toError(e.toString());
                }
            }
        });
    }

    /**
     * This is the same request as fetchAdvert, but the reply goes to getAdvertBuoy instead.
     */
    public void fetchAdvertBuoy(String platformdata, String location) {
        HashMap<String, String> params = new HashMap<>();
        params.put("platformdata", platformdata);//参数话了，动态参数
        params.put("location", location);//位置

        OkHttp3Utils.doGetParameter("http://app.example/api/banner/banner", params, new GsonObjectCallback<HomeBannerBean>() {
            @Override
            public void onUi(HomeBannerBean bean) {
                view.getAdvertBuoy(bean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e != null) {
                    view.toError(e.toString());
                }
            }
        });


    }

    /**
     * Sends height, age and sex as given, plus ids under "tags_ids_scope". fetchCardDefault calls
     * the same address with no parameters, and both deliver to getCardData, so the view cannot
     * tell which one answered.
     */
    public void fetchCardNutrition(String height, String age, String sex, String ids) {
        Map<String, String> params = new HashMap<>();
        params.put("height", height);
        params.put("age", age);
        params.put("sex", sex);
        params.put("tags_ids_scope", ids);
        OkHttp3Utils.doGetParameter("http://app.example/api/v2/course/period/meals_nutrition", params, new GsonObjectCallback<HomeCardBean>() {
            @Override
            public void onUi(HomeCardBean bean) {
                view.getCardData(bean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e != null) {
                    view.toError(e.toString());
                }
            }
        });

    }

    /**
     * This is the parameterless form of the card request, and its reply also goes to getCardData.
     */
    public void fetchCardDefault() {
        OkHttp3Utils.doGet("http://app.example/api/v2/course/period/meals_nutrition", new GsonObjectCallback<HomeCardBean>() {
            @Override
            public void onUi(HomeCardBean bean) {
                view.getCardData(bean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e != null) {
                    view.toError(e.toString());
                }
            }
        });

    }

    /**
     * This is the same banner request, and the reply goes to getCenterBanner.
     */
    public void fetchCenterBanner(String platformdata, String location) {
        HashMap<String, String> params = new HashMap<>();
        params.put("platformdata", platformdata);//参数话了，动态参数
        params.put("location", location);//位置

        OkHttp3Utils.doGetParameter("http://app.example/api/banner/banner", params, new GsonObjectCallback<HomeBannerBean>() {
            @Override
            public void onUi(HomeBannerBean bean) {
                view.getCenterBanner(bean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e != null) {
                    view.toError(e.toString());
                }
            }
        });


    }

    /**
     * Takes no parameters and passes the HomeHtmlBean to getHtml.
     */
    public void fetchHtmlUrl() {

        OkHttp3Utils.doGet("http://app.example/api/index/getUrl", new GsonObjectCallback<HomeHtmlBean>() {
            @Override
            public void onUi(HomeHtmlBean bean) {
                view.getHtml(bean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e != null) {
                    view.toError(e.toString());
                }
            }
        });
    }

    //查询推荐食谱
    public void fetchTodayRecipes(String page, String ids, String limit) {
        // The argument names differ from the keys: page is sent as "source", ids as
        // "cate_ids_scope" and limit as "cate_ids". For example, fetchTodayRecipes("a", "b", "c")
        // sends source=a, cate_ids_scope=b and cate_ids=c.
        Map<String, String> params = new HashMap<>();
        params.put("source", page);
        params.put("cate_ids_scope", ids);
        params.put("cate_ids", limit);
        OkHttp3Utils.doGetParameter("http://app.example/api/v2/course/period/recommend", params, new GsonObjectCallback<HomeRecipeBean>() {


            @Override
            public void onUi(HomeRecipeBean bean) {

                view.getTodayRecipeData(bean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e != null) {
                    view.toError(e.toString());
                }
            }
        });
    }

    /**
     * This is the same banner request, and the reply goes to getTopBanner.
     */
    public void fetchTopBanner(String platformdata, String location) {
        HashMap<String, String> params = new HashMap<>();
        params.put("platformdata", platformdata);//参数话了，动态参数
        params.put("location", location);//位置

        OkHttp3Utils.doGetParameter("http://app.example/api/banner/banner", params, new GsonObjectCallback<HomeBannerBean>() {


            @Override
            public void onUi(HomeBannerBean bean) {
                view.getTopBanner(bean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e != null) {
                    view.toError(e.toString());
                }
            }
        });
    }
}
