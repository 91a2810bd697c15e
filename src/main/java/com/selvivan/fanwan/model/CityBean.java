package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Item bean holding the values the screens set and read.
 */
public class CityBean {

    private List<List<ResultDTO>> result;

    public List<List<ResultDTO>> getResult() {
        return result;
    }

    public static class ResultDTO {

        private String fullname;
        private String id;

        public String getFullname() {
            return fullname;
        }

        public String getId() {
            return id;
        }

    }

}
