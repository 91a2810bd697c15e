/*
 * Holds an outer object with an int code, a msg string, a time string and one DataBean that pairs
 * an OtherBean, carrying a single total_time int, with a list of ListBean entries described by
 * duration, level, is_charge, money, study_num, title and image fields. Accessors read and write
 * fields directly with no checks or copies, so unset ints read 0 and unset objects null.
 */
package com.selvivan.fanwan.model;

import java.util.List;

public class RecommPlanDataBean {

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
         * Null until setOther is called; total_time is stored as its own value and is not computed
         * here from the entries' duration fields.
         */
        private OtherBean other;
        private List<ListBean> list;

        public OtherBean getOther() {
            return other;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setOther(OtherBean other) {
            this.other = other;
        }

        /**
         * Stores the given list reference itself, so changes made to it afterwards show through
         * getList().
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class OtherBean {

            private int total_time;

            public int getTotal_time() {
                return total_time;
            }

            public void setTotal_time(int total_time) {
                this.total_time = total_time;
            }
        }

        public static class ListBean {

            /**
             * duration and money are ints with no unit or range fixed by this class; a negative
             * value is stored as given.
             */
            private int duration;
            private int id;
            private String image;
            /**
             * An int flag rather than a boolean, and nothing ties it to money, so is_charge 0 with
             * a non-zero money is storable.
             */
            private int is_charge;
            /**
             * level holds an int and level_desc a String; the class keeps them apart and does not
             * derive the text from the number.
             */
            private int level;
            private String level_desc;
            private int money;
            private int operatingpost_id;
            private int study_num;
            private String title;

            public int getDuration() {
                return duration;
            }

            public int getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public int getIs_charge() {
                return is_charge;
            }

            public int getLevel() {
                return level;
            }

            public String getLevel_desc() {
                return level_desc;
            }

            public int getMoney() {
                return money;
            }

            public int getOperatingpost_id() {
                return operatingpost_id;
            }

            public int getStudy_num() {
                return study_num;
            }

            public String getTitle() {
                return title;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setIs_charge(int is_charge) {
                this.is_charge = is_charge;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setLevel_desc(String level_desc) {
                this.level_desc = level_desc;
            }

            public void setMoney(int money) {
                this.money = money;
            }

            public void setOperatingpost_id(int operatingpost_id) {
                this.operatingpost_id = operatingpost_id;
            }

            public void setStudy_num(int study_num) {
                this.study_num = study_num;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
