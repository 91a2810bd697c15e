/*
 * Holds an outer object with an int code, a msg string, a time string and one DataBean that pairs
 * an InfoBean header with a list of ListBean rows. InfoBean keeps a flat set of int identifiers,
 * counts and time values plus title and status strings; each ListBean has the same five fields as
 * PlanDataBean.DataBean. Every accessor reads or writes its field directly with no checks, so
 * unset ints read 0 and unset objects null, and the list passed to setList is stored without a
 * copy.
 */
package com.selvivan.fanwan.model;

import java.util.List;

public class PlanDetailBean {

    private int code;
    private String msg;
    private String time;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }

    public DataBean getData() {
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

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until setInfo is called, even when the list is already set; info and list are
         * filled independently.
         */
        private InfoBean info;
        private List<ListBean> list;

        public InfoBean getInfo() {
            return info;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class InfoBean {

            /**
             * createtime, deletetime and updatetime are ints, each limited to Integer.MAX_VALUE
             * (2147483647), and a 0 means either unset or a stored 0, since the class cannot tell
             * them apart.
             */
            private int createtime;
            /**
             * day_time, days_num and week_num are stored separately; nothing here derives one from
             * another or checks them against each other.
             */
            private int day_time;
            private int days_num;
            private int deletetime;
            private int id;
            /**
             * operatingpost_id, plancourse_id and questionnaire_result_id are plain ints with no
             * lookup or validation here; 0 is both the default and a storable value.
             */
            private int operatingpost_id;
            private int plancourse_id;
            private int questionnaire_result_id;
            /**
             * status is a String while type is an int; this class restricts neither to a fixed set
             * of values.
             */
            private String status;
            private String title;
            private int type;
            private int updatetime;
            private int user_id;
            private int week_num;

            public int getCreatetime() {
                return createtime;
            }

            public int getDay_time() {
                return day_time;
            }

            public int getDays_num() {
                return days_num;
            }

            public int getDeletetime() {
                return deletetime;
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

            public String getStatus() {
                return status;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public int getUpdatetime() {
                return updatetime;
            }

            public int getUser_id() {
                return user_id;
            }

            public int getWeek_num() {
                return week_num;
            }

            public void setCreatetime(int createtime) {
                this.createtime = createtime;
            }

            public void setDay_time(int day_time) {
                this.day_time = day_time;
            }

            public void setDays_num(int days_num) {
                this.days_num = days_num;
            }

            public void setDeletetime(int deletetime) {
                this.deletetime = deletetime;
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

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUpdatetime(int updatetime) {
                this.updatetime = updatetime;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setWeek_num(int week_num) {
                this.week_num = week_num;
            }
        }

        /**
         * Same field names and types as PlanDataBean.DataBean but a separate type, so a
         * List<ListBean> can't be assigned to a List<PlanDataBean.DataBean> without copying each
         * element.
         */
        public static class ListBean {

            private int count;
            private int no_sign;
            private int repair_sign;
            private int sign;
            private String time;

            public int getCount() {
                return count;
            }

            public int getNo_sign() {
                return no_sign;
            }

            public int getRepair_sign() {
                return repair_sign;
            }

            public int getSign() {
                return sign;
            }

            public String getTime() {
                return time;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setNo_sign(int no_sign) {
                this.no_sign = no_sign;
            }

            public void setRepair_sign(int repair_sign) {
                this.repair_sign = repair_sign;
            }

            public void setSign(int sign) {
                this.sign = sign;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
