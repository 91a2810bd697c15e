/*
 * Loads and edits two per-user course lists, the collected courses and the courses already
 * studied, all for one CollectedCourseView. The two fetches use GET with user_id, page and limit
 * and decode into the same CollectedCourseBean type. Because the type is shared, the view tells
 * the lists apart by whether getData or getLearnedData fires. The two removals are form posts
 * taking a type and an ids string and report through toDelete and toDeleteLearned. Each request
 * reports failure text to toError when an exception object is present.
 */
package app.net.api;

import com.selvivan.fanwan.model.CollectedCourseBean;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;

import app.view.CollectedCourseView;
import okhttp3.Call;

public class CollectApi {
    private CollectedCourseView view;

    public CollectApi(CollectedCourseView view) {
        this.view = view;
    }

    /**
     * The page and limit values are strings sent exactly as given, so the caller does any paging
     * arithmetic before the call.
     */
    public void getCollectedCourses(String userId, String page, String limit) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("page", page);
        params.put("limit", limit);
        OkHttp3Utils.doGetParameter("http://app-server.example/api/mine/collectCoursePeriod", params, new GsonObjectCallback<CollectedCourseBean>() {
            @Override
            public void onUi(CollectedCourseBean collectedCourseBean) {
                view.getData(collectedCourseBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null){
                    view.toError(e.toString());
                }
            }
        });
    }

    /**
     * Takes the same parameters and result type as getCollectedCourses but uses a different
     * endpoint and view method, so the view can hold the two lists separately.
     */
    public void getLearnedCourses(String userId, String page, String limit) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("page", page);
        params.put("limit", limit);
        OkHttp3Utils.doGetParameter("http://app-server.example/api/mine/userStudyCoursePeriod", params, new GsonObjectCallback<CollectedCourseBean>() {
            @Override
            public void onUi(CollectedCourseBean collectedCourseBean) {
                view.getLearnedData(collectedCourseBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null){
                    view.toError(e.toString());
                }
            }
        });
    }

    /**
     * The ids value is a single string, so callers removing several entries combine them before
     * the call.
     */
    public void cancelCollect(String type, String ids) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("ids", ids);
        OkHttp3Utils.doPost("http://app-server.example/api/collect/cancel", params, new GsonObjectCallback<CommonBean>() {
            @Override
            public void onUi(CommonBean commonBean) {
                view.toDelete(commonBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null){
                    view.toError(e.toString());
                }
            }
        });
    }

    public void deleteLearned(String type, String ids) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("ids", ids);
        // Posts type and ids. The reply reaches toDeleteLearned, not toDelete, which keeps it
        // apart from removals from the collected list.
        OkHttp3Utils.doPost("http://app-server.example/api/mine/userStudyCoursePeriod", params, new GsonObjectCallback<CommonBean>() {
            @Override
            public void onUi(CommonBean commonBean) {
                view.toDeleteLearned(commonBean);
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
