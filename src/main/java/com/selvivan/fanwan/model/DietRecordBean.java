/*
 * Models a daily record reply: data bundles a DietBean of per-meal and yundong lists, a campaign
 * string, a DietNengliangBean of three int totals and a list of NutrientBean entries. A meal list
 * is reached as reply.getData().getDiet().getBreakfast(), and any link in that chain can be null
 * because nothing here assigns the private fields or supplies defaults. The four meal item classes
 * declare the same nine fields but are distinct types, so a List<LunchBean> cannot be used as a
 * List<BreakfastBean> and a field change must be repeated in each. Only the leaf item classes are
 * Serializable; the containers above them are not.
 */
package com.selvivan.fanwan.model;

import java.io.Serializable;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class DietRecordBean {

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

    /**
     * Not Serializable, so a whole record cannot go through Java serialization; only the
     * individual meal and yundong items can.
     */
    public static class DataBean {

        private DietBean diet;
        private String campaign;
        private DietNengliangBean diet_nengliang;
        private List<NutrientBean> nutrient;

        public DietBean getDiet() {
            return diet;
        }

        public String getCampaign() {
            return campaign;
        }

        public DietNengliangBean getDiet_nengliang() {
            return diet_nengliang;
        }

        /**
         * Returns the stored list itself, so adding to or removing from what a caller gets back
         * changes this bean's contents.
         */
        public List<NutrientBean> getNutrient() {
            return nutrient;
        }

        /**
         * Its getters return the stored lists, so an absent list comes back as null rather than
         * empty and callers must check before iterating.
         */
        public static class DietBean {

            private List<BreakfastBean> breakfast;
            private List<LunchBean> lunch;
            private List<DinnerBean> dinner;
            private List<SnacksBean> snacks;
            private List<YundongBean> yundong;

            public List<BreakfastBean> getBreakfast() {
                return breakfast;
            }

            public List<LunchBean> getLunch() {
                return lunch;
            }

            public List<DinnerBean> getDinner() {
                return dinner;
            }

            public List<SnacksBean> getSnacks() {
                return snacks;
            }

            public List<YundongBean> getYundong() {
                return yundong;
            }

            /**
             * Static nested, so it holds no reference to DietBean and serializes on its own; with
             * no serialVersionUID, changing its fields changes the derived one and breaks reading
             * older serialized copies.
             */
            public static class BreakfastBean implements Serializable {

                /**
                 * nutrients and nutrients_portion are ints, so an absent value reads as 0,
                 * indistinguishable from a real zero.
                 */
                private int nutrients;
                private String title;
                private int weight;
                private String id;
                private String image;
                private int nutrients_portion;
                private String object;
                private int period_id;
                private int portion;

                public int getNutrients() {
                    return nutrients;
                }

                public String getTitle() {
                    return title;
                }

                public int getWeight() {
                    return weight;
                }

                public String getId() {
                    return id;
                }

                public String getImage() {
                    return image;
                }

                public int getNutrients_portion() {
                    return nutrients_portion;
                }

                public String getObject() {
                    return object;
                }

                public int getPeriod_id() {
                    return period_id;
                }

                public int getPortion() {
                    return portion;
                }

            }

            /**
             * Same nine fields and getters as BreakfastBean; the four meal classes share no
             * supertype, so they must be kept in step by hand.
             */
            public static class DinnerBean implements Serializable {

                private int nutrients;
                private String title;
                private int weight;
                private String id;
                private String image;
                private int nutrients_portion;
                private String object;
                private int period_id;
                private int portion;

                public int getNutrients() {
                    return nutrients;
                }

                public String getTitle() {
                    return title;
                }

                public int getWeight() {
                    return weight;
                }

                public String getId() {
                    return id;
                }

                public String getImage() {
                    return image;
                }

                public int getNutrients_portion() {
                    return nutrients_portion;
                }

                public String getObject() {
                    return object;
                }

                public int getPeriod_id() {
                    return period_id;
                }

                public int getPortion() {
                    return portion;
                }

            }

            /**
             * Mirrors BreakfastBean field for field; code handling meals generically must branch
             * per class or copy fields, since no interface is shared.
             */
            public static class LunchBean implements Serializable {

                private int nutrients;
                private String title;
                private int weight;
                private String id;
                private String image;
                private int nutrients_portion;
                private String object;
                private int period_id;
                private int portion;

                public int getNutrients() {
                    return nutrients;
                }

                public String getTitle() {
                    return title;
                }

                public int getWeight() {
                    return weight;
                }

                public String getId() {
                    return id;
                }

                public String getImage() {
                    return image;
                }

                public int getNutrients_portion() {
                    return nutrients_portion;
                }

                public String getObject() {
                    return object;
                }

                public int getPeriod_id() {
                    return period_id;
                }

                public int getPortion() {
                    return portion;
                }

            }

            /**
             * Same shape again; reading a serialized SnacksBean back yields a SnacksBean, and
             * casting it to another meal class throws ClassCastException.
             */
            public static class SnacksBean implements Serializable {

                private int nutrients;
                private String title;
                private int weight;
                private String id;
                private String image;
                private int nutrients_portion;
                private String object;
                private int period_id;
                private int portion;

                public int getNutrients() {
                    return nutrients;
                }

                public String getTitle() {
                    return title;
                }

                public int getWeight() {
                    return weight;
                }

                public String getId() {
                    return id;
                }

                public String getImage() {
                    return image;
                }

                public int getNutrients_portion() {
                    return nutrients_portion;
                }

                public String getObject() {
                    return object;
                }

                public int getPeriod_id() {
                    return period_id;
                }

                public int getPortion() {
                    return portion;
                }

            }

            /**
             * Differs from the meal items: nutrients is a String here, not an int, and it adds
             * number, unit_number and a float consume while dropping portion and
             * nutrients_portion.
             */
            public static class YundongBean implements Serializable {

                private int number;
                private String title;
                private String unit_number;
                /**
                 * A float, so sums over many items show rounding, e.g. adding 0.1f ten times gives
                 * about 1.0000001 rather than exactly 1.
                 */
                private float consume;
                private String id;
                private String image;
                private String nutrients;
                private int period_id;
                private int weight;

                public int getNumber() {
                    return number;
                }

                public String getTitle() {
                    return title;
                }

                public String getUnit_number() {
                    return unit_number;
                }

                public float getConsume() {
                    return consume;
                }

                public String getId() {
                    return id;
                }

                public String getImage() {
                    return image;
                }

                public String getNutrients() {
                    return nutrients;
                }

                public int getPeriod_id() {
                    return period_id;
                }

                public int getWeight() {
                    return weight;
                }

            }

        }

        /**
         * Holds three ints with no computed relation; nothing here derives nutrients_not from
         * nutrients_target and nutrients_now, so any such rule depends on the data supplied.
         */
        public static class DietNengliangBean {

            /**
             * All three default to 0 when unfilled, so a target of 0 must be guarded before
             * dividing: 500 / 0 in int arithmetic throws ArithmeticException.
             */
            private int nutrients_not;
            private int nutrients_now;
            private int nutrients_target;

            public int getNutrients_not() {
                return nutrients_not;
            }

            public int getNutrients_now() {
                return nutrients_now;
            }

            public int getNutrients_target() {
                return nutrients_target;
            }

        }

        /**
         * Each entry pairs a current number with a target, a unit string and a name; both amounts
         * are ints, so fractional amounts cannot be represented.
         */
        public static class NutrientBean {

            private int number;
            /**
             * Integer division truncates, so a ratio of these two ints needs a cast: 30 / 40 gives
             * 0, while 30 / 40f gives 0.75.
             */
            private int number_target;
            private String unit;
            private String name;

            public int getNumber() {
                return number;
            }

            public int getNumber_target() {
                return number_target;
            }

            public String getUnit() {
                return unit;
            }

            public String getName() {
                return name;
            }

        }

    }

}
