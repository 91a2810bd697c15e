/*
 * Holds an outer object with an int code, a msg string, a time string and a list of DataBean
 * entries, each with four int counters (count, no_sign, repair_sign, sign) and its own time
 * string. Getters and setters pass values straight through, so unset ints read 0 and the list
 * reads null until set.
 */
package com.selvivan.fanwan.model;

import java.util.List;

public class PlanDataBean {

    private int code;
    private String msg;
    private String time;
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

        private int count;
        /**
         * The counters are independent ints; nothing here requires sign, no_sign and repair_sign
         * to add up to count.
         */
        private int no_sign;
        private int repair_sign;
        private int sign;
        /**
         * Named like the outer time field but stored per entry; nothing relates or parses the two.
         */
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
