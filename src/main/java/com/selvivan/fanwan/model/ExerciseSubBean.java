/*
 * Holds four exercise values as Strings, set once in the constructor and only read afterwards,
 * since no setters exist.
 */
package com.selvivan.fanwan.model;

/**
 * Item bean holding the values the screens set and read.
 */
public class ExerciseSubBean {

    private String id;
    private String number;
    private String consume;
    private String weight;

    /**
     * Stores each argument as passed, nulls included, with no parsing or checks.
     */
    public ExerciseSubBean(String id, String number, String consume, String weight) {
        this.id = id;
        this.number = number;
        this.consume = consume;
        this.weight = weight;
    }

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getConsume() {
        return consume;
    }

    public String getWeight() {
        return weight;
    }

}
