// Stand-in for the Tencent map search SDK (lbssearch) TencentSearch. The real one asks Tencent's place
// search service. This one searches the places it holds (added with addPlace): those whose name or
// address holds the keyword, within the region's city. A search without a keyword fails, as the
// service answers. Answers come on the main thread.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class TencentSearch {

    private static final List<SearchResultObject.SearchResultData> places = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
    }

    public static synchronized void addPlace(String id, String title, String address, String city,
                                             double latitude, double longitude) {
        SearchResultObject.SearchResultData place = new SearchResultObject.SearchResultData();
        place.id = id;
        place.title = title;
        place.address = address;
        place.city = city;
        place.latLng = new LatLng(latitude, longitude);
        places.add(place);
    }

    public void search(SearchParam param, final HttpResponseListener<SearchResultObject> listener) {
        final String keyword = param.getKeyword();
        if (keyword == null || keyword.isEmpty()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onFailure(400, "keyword is required", new IllegalArgumentException("keyword"));
                }
            });
            return;
        }
        String city = param.getBoundary() == null ? null : param.getBoundary().getCity();
        final SearchResultObject result = new SearchResultObject();
        synchronized (TencentSearch.class) {
            for (SearchResultObject.SearchResultData place : places) {
                boolean inCity = city == null || (place.city != null && place.city.contains(city));
                boolean matches = (place.title != null && place.title.contains(keyword))
                        || (place.address != null && place.address.contains(keyword));
                if (inCity && matches) {
                    result.data.add(place);
                }
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(200, result);
            }
        });
    }
}
