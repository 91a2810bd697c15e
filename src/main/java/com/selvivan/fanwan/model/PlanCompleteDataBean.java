package com.selvivan.fanwan.model;

/**
 * Item bean holding the values the screens set and read.
 */
public class PlanCompleteDataBean {

}
