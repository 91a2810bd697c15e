/*
 * Reads and edits the user's course browsing history for one BrowseHistoryView. One GET fetches
 * the history dates for a device, and another fetches a page of courses for a given date and user.
 * A form post deletes entries by ids. The course page reuses CollectedCourseBean, the same type as
 * the collected list, and lands in getData. Dates land in getDate and deletions in toDelete.
 */
package app.net.api;

import com.selvivan.fanwan.model.BrowseDateBean;
import com.selvivan.fanwan.model.CollectedCourseBean;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;

import app.view.BrowseHistoryView;
import okhttp3.Call;

public class HistoryApi {
    private BrowseHistoryView view;

    public HistoryApi(BrowseHistoryView view) {
        this.view = view;
    }

    /**
     * Four query values, all strings sent as given, select a page of history. The reply is decoded
     * into CollectedCourseBean.
     */
    public void getHistoryCourses(String page, String limit, String date, String userId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", page);
        params.put("limit", limit);
        params.put("date", date);
        params.put("user_id", userId);
        OkHttp3Utils.doGetParameter("http://app-server.example/api/mine/historyCoursePeriod", params, new GsonObjectCallback<CollectedCourseBean>() {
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
     * Only a device value is sent, with no user id, unlike getHistoryCourses. The reply is decoded
     * into BrowseDateBean.
     */
    public void getHistoryDates(String device) {
        HashMap<String, String> params = new HashMap<>();
        params.put("device", device);
        OkHttp3Utils.doGetParameter("http://app-server.example/api/mine/historyCoursePeriodDate", params, new GsonObjectCallback<BrowseDateBean>() {
            @Override
            public void onUi(BrowseDateBean brwoseDateBean) {
                view.getDate(brwoseDateBean);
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
     * The ids value is one string, so callers deleting several entries combine them before the
     * call.
     */
    public void deleteHistory(String ids) {
        HashMap<String, String> params = new HashMap<>();
        params.put("ids", ids);
        OkHttp3Utils.doPost("http://app-server.example/api/mine/historyCoursePeriodDel", params, new GsonObjectCallback<CommonBean>() {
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
}
