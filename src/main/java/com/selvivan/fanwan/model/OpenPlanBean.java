/*
 * Models a plan reply whose data combines a PlanBean of actual and target values, advice strings,
 * weight_echarts and msq_url strings, and an eat list of groups. Each EatBean holds its period
 * entries as a list of lists, so entries sit in rows and are read as
 * period_list.get(row).get(col). PeriodListBean is the one mutable type here: its setters let
 * screens change entries, such as the select flag, after the reply is read.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class OpenPlanBean {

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

        private PlanBean plan;
        private String weight_echarts;
        private String advice;
        private String advice_tomorrow;
        /**
         * null when absent; an empty list means the reply carried no groups.
         */
        private List<EatBean> eat;
        private String msq_url;

        public PlanBean getPlan() {
            return plan;
        }

        public String getWeight_echarts() {
            return weight_echarts;
        }

        public String getAdvice() {
            return advice;
        }

        public String getAdvice_tomorrow() {
            return advice_tomorrow;
        }

        public List<EatBean> getEat() {
            return eat;
        }

        public String getMsq_url() {
            return msq_url;
        }

        public static class EatBean {

            private String id;
            /**
             * A list of lists: with two rows of three entries, period_list.size() is 2 and
             * period_list.get(1).get(2) is the last entry; a nested loop visits all six in row
             * order.
             */
            private List<List<PeriodListBean>> period_list;
            private String title;

            public String getId() {
                return id;
            }

            public List<List<PeriodListBean>> getPeriod_list() {
                return period_list;
            }

            public String getTitle() {
                return title;
            }

            public static class PeriodListBean {

                private int id;
                private int banner_pos;
                private String image;
                private String title;
                /**
                 * select starts false and changes only through setSelect; the flag lives in the
                 * entry object the list holds, so a change is seen by every holder of that list.
                 */
                private boolean select;
                private String weight;

                public int getId() {
                    return id;
                }

                /**
                 * The setters overwrite values in place with no checks; any int is accepted for id
                 * or banner_pos.
                 */
                public void setId(int id) {
                    this.id = id;
                }

                public int getBanner_pos() {
                    return banner_pos;
                }

                public void setBanner_pos(int banner_pos) {
                    this.banner_pos = banner_pos;
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }

                public void setWeight(String weight) {
                    this.weight = weight;
                }

            }

        }

        public static class PlanBean {

            /**
             * Each value comes as an _actual and _target string pair; comparing a pair means
             * parsing both, e.g. Double.parseDouble("1200") / Double.parseDouble("1500") gives
             * 0.8.
             */
            private String danbaizhi_actual;
            private String danbaizhi_target;
            private String nengliang_actual;
            private String nengliang_target;
            private String tanshui_actual;
            private String tanshui_target;
            /**
             * The three weight fields are ints, so a progress ratio must be computed in double:
             * start 80, now 75, target 70 gives (80 - 75) / (80 - 70.0) = 0.5, while pure int
             * division would give 0.
             */
            private int weight_now;
            private int weight_start;
            private int weight_target;
            private String zhifang_actual;
            private String zhifang_target;

            public String getDanbaizhi_actual() {
                return danbaizhi_actual;
            }

            public String getDanbaizhi_target() {
                return danbaizhi_target;
            }

            public String getNengliang_actual() {
                return nengliang_actual;
            }

            public String getNengliang_target() {
                return nengliang_target;
            }

            public String getTanshui_actual() {
                return tanshui_actual;
            }

            public String getTanshui_target() {
                return tanshui_target;
            }

            public int getWeight_now() {
                return weight_now;
            }

            public int getWeight_start() {
                return weight_start;
            }

            public int getWeight_target() {
                return weight_target;
            }

            public String getZhifang_actual() {
                return zhifang_actual;
            }

            public String getZhifang_target() {
                return zhifang_target;
            }

        }

    }

}
