/*
 * Models a reply carrying a list of exercise entries whose DataBean has a getter and setter for
 * every field, so entries can be edited in place after they are filled.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class ExerciseBean {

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
     * Not Serializable; the list getter returns the stored reference, so edits to these items show
     * through the reply.
     */
    public static class DataBean {

        private int id;
        private int number;
        /**
         * A float, unlike the int number and weight; ExerciseSubBean holds the same values as
         * Strings, and String.valueOf(12.5f) gives "12.5" when converting.
         */
        private float consume;
        private int weight;
        private String title;
        /**
         * A String while number is an int; nothing here keeps the two consistent.
         */
        private String unit_number;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public float getConsume() {
            return consume;
        }

        public void setConsume(float consume) {
            this.consume = consume;
        }

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUnit_number() {
            return unit_number;
        }

        public void setUnit_number(String unit_number) {
            this.unit_number = unit_number;
        }

    }

}
