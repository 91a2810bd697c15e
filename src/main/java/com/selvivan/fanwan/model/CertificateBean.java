/*
 * Holds a list of named entries, each with an int id and an int type.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class CertificateBean {

    /**
     * code is a String here, unlike the int code of the other replies, so compare it with equals,
     * for example "1".equals(getCode()).
     */
    private String code;
    private List<DataDTO> data;

    public String getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {

        private String name;
        private int id;
        private int type;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

    }

}
