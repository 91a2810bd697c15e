/*
 * Holds a topic list response with the same code, msg and time envelope as the detail bean, but
 * here data is a list of DataBean entries rather than a single object. Each DataBean carries an
 * id, several text fields, an int timing, a label and a list of OptionsBean whose four fields are
 * all Strings. Getters return what the setters stored, and unset references read as null.
 */
package com.selvivan.fanwan.model;

import java.util.List;

public class TopicListBean {

    private int code;
    private String msg;
    private String time;
    /**
     * data is a List here, while TopicDetailBean.data is a single object, so code that reads one
     * envelope cannot be reused unchanged for the other.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private String object;
        private String questionnaire_object;
        private String title;
        private String image;
        /**
         * timing is an int that this class never interprets; it reads 0 when it was never set.
         */
        private int timing;
        private String label;
        private List<OptionsBean> options;

        public int getId() {
            return id;
        }

        public String getObject() {
            return object;
        }

        public String getQuestionnaire_object() {
            return questionnaire_object;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public int getTiming() {
            return timing;
        }

        public String getLabel() {
            return label;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setObject(String object) {
            this.object = object;
        }

        public void setQuestionnaire_object(String questionnaire_object) {
            this.questionnaire_object = questionnaire_object;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setTiming(int timing) {
            this.timing = timing;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setOptions(List<OptionsBean> options) {
            this.options = options;
        }

        /**
         * All four option fields, score included, are Strings, so a caller that adds scores must
         * parse them first. For example, Integer.parseInt("3") gives 3, while a null or
         * non-numeric score makes parseInt throw NumberFormatException.
         */
        public static class OptionsBean {

            private String options;
            private String score;
            private String radio;
            private String estimate;

            public String getOptions() {
                return options;
            }

            public String getScore() {
                return score;
            }

            public String getRadio() {
                return radio;
            }

            public String getEstimate() {
                return estimate;
            }

            public void setOptions(String options) {
                this.options = options;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public void setRadio(String radio) {
                this.radio = radio;
            }

            public void setEstimate(String estimate) {
                this.estimate = estimate;
            }
        }
    }
}
