/*
 * Declares one Retrofit GET call that fetches a HomeBean for a given page, returned as an RxJava
 * Observable.
 */
package com.selvivan.fanwan.model;

import com.selvivan.fanwan.beans.HomeBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UserAPi {

    @GET("api/video/recommend")
    Observable<HomeBean> getHomeBean(@Query("page") String page);

}
