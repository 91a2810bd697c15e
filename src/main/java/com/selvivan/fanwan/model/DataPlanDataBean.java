/*
 * Holds a status code, message, time string and a list of DataBean plans; each plan carries ids,
 * week and day numbers, a title, a type, a StatisticsBean with complete and total counts, and a
 * list of AbilityListBean items. Every level is plain getters and setters, so nothing computes
 * statistics from abilityList or checks that complete stays within total. Getters return the
 * stored objects and lists, so changes made through them show in this object.
 */
package com.selvivan.fanwan.model;

import java.util.List;

public class DataPlanDataBean {

    private int code;
    private String msg;
    private String time;
    /**
     * Null until setData runs; int fields in every nested class here read 0 until set.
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

    /**
     * One plan entry; its int ids, such as plancourse_id and questionnaire_result_id, are stored
     * as given and never resolved to other objects here.
     */
    public static class DataBean {

        /**
         * day_time, days_num and week_num are independent ints, and none is computed from another.
         */
        private int day_time;
        private int days_num;
        private int id;
        private int operatingpost_id;
        private int plancourse_id;
        private int questionnaire_result_id;
        /**
         * Null until setStatistics runs, so reading getStatistics().getComplete() needs a null
         * check.
         */
        private StatisticsBean statistics;
        private String title;
        private int type;
        private int user_id;
        private int week_num;
        /**
         * Null until setAbilityList runs; its length has no tie to statistics.total.
         */
        private List<AbilityListBean> abilityList;

        public int getDay_time() {
            return day_time;
        }

        public int getDays_num() {
            return days_num;
        }

        public int getId() {
            return id;
        }

        public int getOperatingpost_id() {
            return operatingpost_id;
        }

        public int getPlancourse_id() {
            return plancourse_id;
        }

        public int getQuestionnaire_result_id() {
            return questionnaire_result_id;
        }

        public StatisticsBean getStatistics() {
            return statistics;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getWeek_num() {
            return week_num;
        }

        public List<AbilityListBean> getAbilityList() {
            return abilityList;
        }

        public void setDay_time(int day_time) {
            this.day_time = day_time;
        }

        public void setDays_num(int days_num) {
            this.days_num = days_num;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOperatingpost_id(int operatingpost_id) {
            this.operatingpost_id = operatingpost_id;
        }

        public void setPlancourse_id(int plancourse_id) {
            this.plancourse_id = plancourse_id;
        }

        public void setQuestionnaire_result_id(int questionnaire_result_id) {
            this.questionnaire_result_id = questionnaire_result_id;
        }

        public void setStatistics(StatisticsBean statistics) {
            this.statistics = statistics;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setWeek_num(int week_num) {
            this.week_num = week_num;
        }

        public void setAbilityList(List<AbilityListBean> abilityList) {
            this.abilityList = abilityList;
        }

        /**
         * Holds two ints only and computes no ratio; a caller dividing complete by total must
         * handle total 0, and complete 3 of total 4 gives 0.75 in floating point but 0 under int
         * division.
         */
        public static class StatisticsBean {

            private int complete;
            private int total;

            public int getComplete() {
                return complete;
            }

            public int getTotal() {
                return total;
            }

            public void setComplete(int complete) {
                this.complete = complete;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }

        /**
         * One item of a plan's abilityList; plan_id and period_id are plain ints with no link
         * enforced to the enclosing plan's id.
         */
        public static class AbilityListBean {

            /**
             * An int, not a boolean; no mapping of its values is defined here.
             */
            private int complete_status;
            private String content;
            /**
             * A plain int with no conversion applied here, separate from the enclosing plan's
             * day_time.
             */
            private int date;
            private int id;
            private int period_id;
            private int plan_id;
            private String title;
            private int type;

            public int getComplete_status() {
                return complete_status;
            }

            public String getContent() {
                return content;
            }

            public int getDate() {
                return date;
            }

            public int getId() {
                return id;
            }

            public int getPeriod_id() {
                return period_id;
            }

            public int getPlan_id() {
                return plan_id;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public void setComplete_status(int complete_status) {
                this.complete_status = complete_status;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setDate(int date) {
                this.date = date;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setPeriod_id(int period_id) {
                this.period_id = period_id;
            }

            public void setPlan_id(int plan_id) {
                this.plan_id = plan_id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
