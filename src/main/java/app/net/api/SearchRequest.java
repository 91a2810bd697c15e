/*
 * Runs course searches and loads hot keywords for a SearchView. searchCourses sends page, limit
 * and keyword as query parameters and passes the NewHomeHotRecommendBean to getFuzzySearch.
 * fetchHotKeywords makes a plain GET and passes the SeekHotBean to getHot. Failures from both
 * methods go to the same toError, so that callback alone does not tell the view which request
 * failed.
 */
package app.net.api;

import app.view.SearchView;
import com.selvivan.fanwan.model.NewHomeHotRecommendBean;
import com.selvivan.fanwan.model.SeekHotBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;

public class SearchRequest {
    private SearchView view;

    public SearchRequest(SearchView view) {
        this.view = view;
    }

    public void searchCourses(String page, String limit, String keyword) {
        // page and limit are strings, so the caller formats the numbers, for example page "2" with
        // limit "10". No range check happens here.
        HashMap<String, String> params = new HashMap<>();
        params.put("page", page);
        params.put("limit", limit);
        params.put("keyword", keyword);
        OkHttp3Utils.doGetParameter("http://app.example/api/course/courseperiod/search", params, new GsonObjectCallback<NewHomeHotRecommendBean>() {


            @Override
            public void onUi(NewHomeHotRecommendBean bean) {

                view.getFuzzySearch(bean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e != null) {
                    view.toError(e.toString());
                }
            }
        });
    }

    public void fetchHotKeywords() {

        // doGet is used instead of doGetParameter because this request needs no query values.
        OkHttp3Utils.doGet("http://app.example/api/course/courseperiod/getKeywords", new GsonObjectCallback<SeekHotBean>() {


            @Override
            public void onUi(SeekHotBean bean) {

                view.getHot(bean);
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
