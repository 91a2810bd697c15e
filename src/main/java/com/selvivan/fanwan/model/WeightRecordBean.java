/*
 * Read-only model of a weight record reply: start, target and current weights as floats, a status,
 * a reduction count, date strings and a chart string, all filled by field-name matching during
 * parsing.
 */
package com.selvivan.fanwan.model;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class WeightRecordBean {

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

        /**
         * The weights are floats that default to 0 when a key is absent, so 0 cannot be told apart
         * from a missing value.
         */
        private float weight_start;
        private float weight_target;
        private float weight_now;
        private int status;
        /**
         * Kept as a raw string; nothing here splits or parses it.
         */
        private String weight_echarts;
        /**
         * date and date_start stay plain strings; no date parsing happens in this class.
         */
        private String date;
        private String date_start;
        /**
         * An int, unlike the float weights, so with Gson a fractional value under this key fails
         * the parse instead of being rounded.
         */
        private int weight_reduction;

        public float getWeight_start() {
            return weight_start;
        }

        public float getWeight_target() {
            return weight_target;
        }

        public float getWeight_now() {
            return weight_now;
        }

        public int getStatus() {
            return status;
        }

        public String getWeight_echarts() {
            return weight_echarts;
        }

        public String getDate() {
            return date;
        }

        public String getDate_start() {
            return date_start;
        }

        public int getWeight_reduction() {
            return weight_reduction;
        }

    }

}
