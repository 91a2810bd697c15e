/*
 * Holds a reply listing study plans, each with a title, subtitle, cover, int id, recommend flag
 * and questionnaire id.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class HomeStudyPlanBean {

    private List<DataBean> data;
    private String msg;
    private int code;

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }

    public static class DataBean {

        private String title;
        private String cover;
        private int id;
        /**
         * An int flag rather than a boolean; this class gives no meaning to its values beyond
         * reading them back.
         */
        private int is_official_recommend;
        /**
         * A separate int from id; unfilled it reads 0, which looks the same as an explicit 0.
         */
        private int questionnaire_id;
        private String sub_title;

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public int getId() {
            return id;
        }

        public int getIs_official_recommend() {
            return is_official_recommend;
        }

        public int getQuestionnaire_id() {
            return questionnaire_id;
        }

        public String getSub_title() {
            return sub_title;
        }

    }

}
