/*
 * Holds a reply with one result object made of three lists of nested items, nine double scores and
 * a tags string. Analyse and ascension items have the same title and content fields but are
 * separate classes. Job items have a matching string, a name and a url. Every field is read-only
 * here, so values stay at 0.0 or null until filled from outside.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class JOBSBean {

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

        /**
         * The three lists start null unless filled, so callers must check each one before
         * iterating.
         */
        private List<JobsBean> jobs;
        private List<AnalyseBean> analyse;
        private List<AscensionBean> ascension;
        /**
         * The nine scores are doubles; this class sets no range or scale, and an unfilled one
         * reads 0.0, the same as a real zero.
         */
        private double achievement;
        private double active;
        private double help;
        private double leader;
        private double loyalty;
        private double peace;
        private double perfect;
        private double rational;
        private double self;
        /**
         * A single string, not a list; this class does no splitting.
         */
        private String tags;

        public List<JobsBean> getJobs() {
            return jobs;
        }

        public List<AnalyseBean> getAnalyse() {
            return analyse;
        }

        public List<AscensionBean> getAscension() {
            return ascension;
        }

        public double getAchievement() {
            return achievement;
        }

        public double getActive() {
            return active;
        }

        public double getHelp() {
            return help;
        }

        public double getLeader() {
            return leader;
        }

        public double getLoyalty() {
            return loyalty;
        }

        public double getPeace() {
            return peace;
        }

        public double getPerfect() {
            return perfect;
        }

        public double getRational() {
            return rational;
        }

        public double getSelf() {
            return self;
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

        public static class AscensionBean {

            private String title;
            private String content;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

        }

        public static class JobsBean {

            /**
             * matching is a string, so ranking jobs by it needs parsing, for example "85" into 85.
             */
            private String matching;
            private String name;
            private String url;

            public String getMatching() {
                return matching;
            }

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }

        }

    }

}
