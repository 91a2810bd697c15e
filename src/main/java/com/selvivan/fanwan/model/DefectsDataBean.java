/*
 * Models a reply whose data holds three lists (analyse, project, label) and a tags string, each
 * list item being a small pair of values. No field is assigned anywhere in this file, so values
 * appear only when something outside fills the private fields; until then strings and lists stay
 * null and numbers stay 0. Callers read through reply.getData().getLabel() and similar, so
 * getData() needs a null check first.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class DefectsDataBean {

    private DataBean data;
    private int code;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private List<AnalyseBean> analyse;
        private List<ProjectBean> project;
        private List<LabelBean> label;
        /**
         * A single string beside the structured label list; nothing here splits it or links it to
         * that list.
         */
        private String tags;

        public List<AnalyseBean> getAnalyse() {
            return analyse;
        }

        public List<ProjectBean> getProject() {
            return project;
        }

        public List<LabelBean> getLabel() {
            return label;
        }

        public String getTags() {
            return tags;
        }

        public static class AnalyseBean {

            private String title;
            private String content;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

        }

        public static class LabelBean {

            private String name;
            /**
             * A double with no range check here, so 0.25 and 25.0 are both accepted; the scale is
             * whatever the filled data supplies.
             */
            private double proportion;

            public String getName() {
                return name;
            }

            public double getProportion() {
                return proportion;
            }

        }

        public static class ProjectBean {

            private String name;
            private String content;

            public String getName() {
                return name;
            }

            public String getContent() {
                return content;
            }

        }

    }

}
