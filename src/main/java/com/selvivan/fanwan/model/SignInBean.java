/*
 * Models a reply whose data holds an int meal_type and a list of meal entries. The meal entries
 * are mutable: callers can set their select and notselect flags and replace title, id and weight
 * on the same objects they received.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class SignInBean {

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

        private List<MealBean> meal;
        private int meal_type;

        public List<MealBean> getMeal() {
            return meal;
        }

        public int getMeal_type() {
            return meal_type;
        }

        public static class MealBean {

            /**
             * select and notselect are independent booleans; nothing here stops both from being
             * true or both false, so a caller that treats them as opposites must set both.
             */
            private boolean select;
            private boolean notselect;
            private String title;
            private String image;
            private String id;
            private String nutrient;
            /**
             * weight is a String and can be replaced through setWeight; the new value lives only
             * on this object, and this class sends it nowhere.
             */
            private String weight;

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public boolean isNotselect() {
                return notselect;
            }

            public void setNotselect(boolean notselect) {
                this.notselect = notselect;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImage() {
                return image;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setNutrient(String nutrient) {
                this.nutrient = nutrient;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

        }

    }

}
