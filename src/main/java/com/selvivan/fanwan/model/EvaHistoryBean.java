/*
 * Models a reply carrying a list of DataDTO records, each an id, a createtime and a name held as
 * Strings.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class EvaHistoryBean {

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

        private String id;
        /**
         * Kept as text, so sorting by it is string ordering, which matches time order only when
         * the format is fixed-width.
         */
        private String createtime;
        private String name;

        public String getId() {
            return id;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getName() {
            return name;
        }

    }

}
