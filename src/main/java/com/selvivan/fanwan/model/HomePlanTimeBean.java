/*
 * Holds a reply with one object giving two int plan times and two weekly figures stored as
 * strings.
 */
package com.selvivan.fanwan.model;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class HomePlanTimeBean {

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
         * Both times are ints; this class fixes no unit, and unfilled they read 0.
         */
        private int plan_day_target_time;
        private int plan_study_time;
        /**
         * Weekly energy and count are strings, unlike the two times above, so they need parsing
         * before use in arithmetic.
         */
        private String study_complete_energy_week;
        private String study_complete_num_week;

        public int getPlan_day_target_time() {
            return plan_day_target_time;
        }

        public int getPlan_study_time() {
            return plan_study_time;
        }

        public String getStudy_complete_energy_week() {
            return study_complete_energy_week;
        }

        public String getStudy_complete_num_week() {
            return study_complete_num_week;
        }

    }

}
