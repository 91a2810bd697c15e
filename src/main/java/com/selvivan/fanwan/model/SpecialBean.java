/*
 * Holds a reply whose list sits at data.data as entries of name and String id, with no msg field;
 * getData().getData() needs a null check at each step, since either level is null when absent.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class SpecialBean {

    private int code;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        private List<DataDTO2> data;

        public List<DataDTO2> getData() {
            return data;
        }

        public static class DataDTO2 {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }

        }

    }

}
