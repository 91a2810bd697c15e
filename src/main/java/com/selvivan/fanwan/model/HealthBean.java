/*
 * Holds a reply with one data object split into three parts: diet, water and weight. Diet nests
 * two beans with the same four field names, one under adi and one under nutrients, each giving
 * nengliang as an int and the other three as strings. Water holds two strings, and weight holds
 * two int readings plus a string. Every field is read-only here and starts at 0 or null.
 */
package com.selvivan.fanwan.model;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class HealthBean {

    private DataBean data;
    private int code;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private DietBean diet;
        private WaterBean water;
        private WeightBean weight;

        public DietBean getDiet() {
            return diet;
        }

        public WaterBean getWater() {
            return water;
        }

        public WeightBean getWeight() {
            return weight;
        }

        public static class DietBean {

            private AdiBean adi;
            private NutrientsBean nutrients;

            public AdiBean getAdi() {
                return adi;
            }

            public NutrientsBean getNutrients() {
                return nutrients;
            }

            public static class AdiBean {

                private String danbaizhi;
                /**
                 * In AdiBean, nengliang is an int while the other three are strings, so only
                 * nengliang can be used in arithmetic without parsing.
                 */
                private int nengliang;
                private String tanshui;
                private String zhifang;

                public String getDanbaizhi() {
                    return danbaizhi;
                }

                public int getNengliang() {
                    return nengliang;
                }

                public String getTanshui() {
                    return tanshui;
                }

                public String getZhifang() {
                    return zhifang;
                }

            }

            /**
             * Same field names and types as AdiBean but a separate class, so one cannot be
             * assigned to the other; comparing them means reading each getter pair.
             */
            public static class NutrientsBean {

                private int nengliang;
                private String danbaizhi;
                private String tanshui;
                private String zhifang;

                public int getNengliang() {
                    return nengliang;
                }

                public String getDanbaizhi() {
                    return danbaizhi;
                }

                public String getTanshui() {
                    return tanshui;
                }

                public String getZhifang() {
                    return zhifang;
                }

            }

        }

        public static class WaterBean {

            private String api;
            private String target;

            public String getApi() {
                return api;
            }

            public String getTarget() {
                return target;
            }

        }

        public static class WeightBean {

            /**
             * A single string rather than a list, so any series inside it must be parsed by the
             * reader.
             */
            private String weight_echarts;
            /**
             * Start and current weights are ints, so a difference such as weight_start 70 minus
             * weight_now 68 gives 2, with no fractional part.
             */
            private int weight_now;
            private int weight_start;

            public String getWeight_echarts() {
                return weight_echarts;
            }

            public int getWeight_now() {
                return weight_now;
            }

            public int getWeight_start() {
                return weight_start;
            }

        }

    }

}
