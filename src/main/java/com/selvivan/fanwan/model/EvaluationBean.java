/*
 * Models a reply carrying a list of DataDTO entries, each with int level, result_id and id plus a
 * name.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class EvaluationBean {

    private int code;
    private List<DataDTO> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataDTO {

        /**
         * All three ints default to 0 when unfilled, so a missing result_id cannot be told apart
         * from a real 0.
         */
        private int level;
        private int result_id;
        private int id;
        private String name;

        public int getLevel() {
            return level;
        }

        public int getResult_id() {
            return result_id;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

    }

}
