/*
 * Models a reply whose data holds an int water_number, a float water_target and a waterList of
 * entries with image, name, number and time strings.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class DrinkingRecordBean {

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

        private int water_number;
        private List<WaterListBean> waterList;
        /**
         * water_number is an int and this is a float, so water_number / water_target is float
         * division: 1500 / 2000f gives 0.75, and a 0 target gives Infinity or NaN rather than an
         * exception.
         */
        private float water_target;

        public int getWater_number() {
            return water_number;
        }

        public List<WaterListBean> getWaterList() {
            return waterList;
        }

        public float getWater_target() {
            return water_target;
        }

        public static class WaterListBean {

            private String image;
            private String name;
            /**
             * A String even though water_number is an int, so totalling entries needs parsing.
             */
            private String number;
            private String time;

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public String getNumber() {
                return number;
            }

            public String getTime() {
                return time;
            }

        }

    }

}
