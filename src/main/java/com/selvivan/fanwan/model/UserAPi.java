package com.selvivan.fanwan.model;

import com.selvivan.fanwan.beans.HomeBean;

import n.b.k_2;

import z.s.f_2;
import z.s.t_2;

public interface UserAPi {

    /**
     * page goes over as a String, so callers convert the number first.
     */
    @f_2("api/video/recommend")
    k_2<HomeBean> getHomeBean(@t_2("page") String page);

}
