// Stand-in for the Tencent map search SDK (lbssearch): a place search by keyword within a region.
package com.tencent.lbssearch.object.param;

public class SearchParam {

    private String keyword;
    private Region boundary;

    public SearchParam keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public SearchParam boundary(Region boundary) {
        this.boundary = boundary;
        return this;
    }

    public String getKeyword() {
        return keyword;
    }

    public Region getBoundary() {
        return boundary;
    }

    /** Limits a search to one city. */
    public static class Region {
        private final String city;

        public Region(String city) {
            this.city = city;
        }

        public String getCity() {
            return city;
        }
    }
}
