/*
 * Models a reply carrying a list of food items, each a fully mutable DataBean with a getter and
 * setter for every field. The item class is Serializable while the outer reply is not, so single
 * items can be serialized without the list wrapper. Amounts are split between int fields and
 * String fields, so arithmetic across them needs parsing.
 */
package com.selvivan.fanwan.model;

import java.io.Serializable;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class DietFoodListBean {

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
     * Declares no serialVersionUID, so Java derives one from the class shape; adding, removing or
     * retyping a field changes it, and previously serialized items then fail to read back with
     * InvalidClassException.
     */
    public static class DataBean implements Serializable {

        private int portion;
        private int weight;
        /**
         * An int here, while item ids in DietRecordBean are Strings, so matching the two needs
         * conversion, e.g. String.valueOf(7) gives "7".
         */
        private int id;
        private int nutrient_portion;
        private String object;
        private String title;
        /**
         * danbaizhi, nengliang, tanshui and zhifang are Strings, unlike the int nutrient and
         * nutrient_portion, so summing them needs Integer or Double parsing, which fails on null
         * or non-numeric text.
         */
        private String danbaizhi;
        private String image;
        private String nengliang;
        private int nutrient;
        private String tanshui;
        private String zhifang;

        public int getPortion() {
            return portion;
        }

        public void setPortion(int portion) {
            this.portion = portion;
        }

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getNutrient_portion() {
            return nutrient_portion;
        }

        public void setNutrient_portion(int nutrient_portion) {
            this.nutrient_portion = nutrient_portion;
        }

        public String getObject() {
            return object;
        }

        public void setObject(String object) {
            this.object = object;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDanbaizhi() {
            return danbaizhi;
        }

        public void setDanbaizhi(String danbaizhi) {
            this.danbaizhi = danbaizhi;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getNengliang() {
            return nengliang;
        }

        public void setNengliang(String nengliang) {
            this.nengliang = nengliang;
        }

        public int getNutrient() {
            return nutrient;
        }

        public void setNutrient(int nutrient) {
            this.nutrient = nutrient;
        }

        public String getTanshui() {
            return tanshui;
        }

        public void setTanshui(String tanshui) {
            this.tanshui = tanshui;
        }

        public String getZhifang() {
            return zhifang;
        }

        public void setZhifang(String zhifang) {
            this.zhifang = zhifang;
        }

    }

}
