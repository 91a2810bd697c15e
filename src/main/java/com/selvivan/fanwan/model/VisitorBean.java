/*
 * Read-only model of a visitor reply, nested as reply, then data, then a JsonBean of personal
 * values such as birthday, height, sex, waist and weight. Nothing here has a setter, so the values
 * come only from parsing by field name.
 */
package com.selvivan.fanwan.model;

import java.io.Serializable;


/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class VisitorBean {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private JsonBean json;

        public JsonBean getJson() {
            return json;
        }

        /**
         * Only this innermost class is Serializable, so a JsonBean can be put into an Intent or
         * Bundle on its own, while VisitorBean and DataBean cannot.
         */
        public static class JsonBean implements Serializable {

            /**
             * Every value, including height, weight and waist, is a string, so numeric use needs
             * parsing; topIds and sonIds are single strings, not lists.
             */
            private String birthday;
            private String height;
            private String sex;
            private String topIds;
            private String bfr;
            private String sonIds;
            private String waist;
            private String weight;

            public String getBirthday() {
                return birthday;
            }

            public String getHeight() {
                return height;
            }

            public String getSex() {
                return sex;
            }

            public String getTopIds() {
                return topIds;
            }

            public String getBfr() {
                return bfr;
            }

            public String getSonIds() {
                return sonIds;
            }

            public String getWaist() {
                return waist;
            }

            public String getWeight() {
                return weight;
            }

        }

    }

}
