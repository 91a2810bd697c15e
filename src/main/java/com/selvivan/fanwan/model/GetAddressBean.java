/*
 * Holds a reply carrying a list of address entries, each with a username, mobile, province and
 * address string plus an int id, all read-only here.
 */
package com.selvivan.fanwan.model;

import java.io.Serializable;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class GetAddressBean {

    private int code;
    private List<DataBean> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Implements Serializable while the outer reply does not, so a single entry can be serialized
     * on its own but the whole reply cannot.
     */
    public static class DataBean implements Serializable {

        private String address;
        private int id;
        private String mobile;
        private String province;
        private String username;

        public String getAddress() {
            return address;
        }

        public int getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public String getUsername() {
            return username;
        }

    }

}
