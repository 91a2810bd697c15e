/*
 * Nests a period entry inside DataBean, which is itself nested in AddFoodBean; the outer classes
 * add no fields, so only PeriodBean carries values.
 */
package com.selvivan.fanwan.model;

import java.io.Serializable;


/**
 * Item bean holding the values the screens set and read.
 */
public class AddFoodBean {

    public static class DataBean {

        /**
         * Serializable, so a PeriodBean can be put whole into an Intent or Bundle; all four fields
         * are Strings, weight included.
         */
        public static class PeriodBean implements Serializable {

            private String id;
            private String nutrient;
            private String title;
            private String weight;

            public String getId() {
                return id;
            }

            public String getNutrient() {
                return nutrient;
            }

            public String getTitle() {
                return title;
            }

            public String getWeight() {
                return weight;
            }

        }

    }

}
