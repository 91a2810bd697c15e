/*
 * Holds a reply with one object giving an int state plus name, phone, phone_company and rajected
 * strings, all read-only here.
 */
package com.selvivan.fanwan.model;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class KOLBean {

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
         * An int state with no values named in this class; unfilled it reads 0.
         */
        private int state;
        private String rajected;
        private String name;
        /**
         * phone and phone_company are separate strings with no format check here.
         */
        private String phone;
        private String phone_company;

        public int getState() {
            return state;
        }

        public String getRajected() {
            return rajected;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getPhone_company() {
            return phone_company;
        }

    }

}
