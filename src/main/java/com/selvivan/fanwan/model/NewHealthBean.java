/*
 * Holds a response envelope whose data groups health figures: a diet record, a weight record, int
 * totals, a nutrient list and four meal lists. The four meal classes have identical fields and
 * accessors but no shared supertype other than Object, so code that treats breakfast, lunch,
 * dinner and snacks alike must repeat itself for each type. Setters assign without checks and
 * getters return the stored references, so a list read back is the same object that was set, and
 * changes made through either reference show up in both.
 */
package com.selvivan.fanwan.model;

import java.util.List;

public class NewHealthBean {

    private int code;
    private String msg;
    private String time;
    /**
     * Null until setData is called, so callers reach the nested records only after a null check.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static and with no constructor of its own, so it is built alone with the implicit
     * no-argument constructor and filled by setters.
     */
    public static class DataBean {

        /**
         * diet and weight are objects and stay null when never set, while campaign, nengliang and
         * water are ints that read 0 instead.
         */
        private DietBean diet;
        private int campaign;
        private WeightBean weight;
        private int nengliang;
        private int water;
        /**
         * Each list stays null when never set, which is not the same as empty: a for-each over a
         * null getNutrient() throws NullPointerException, while an empty list runs zero times.
         */
        private List<NutrientBean> nutrient;
        private List<BreakfastListBean> breakfastList;
        private List<LunchListBean> lunchList;
        private List<DinnerListBean> dinnerList;
        private List<SnacksListBean> snacksList;

        public DietBean getDiet() {
            return diet;
        }

        public int getCampaign() {
            return campaign;
        }

        public WeightBean getWeight() {
            return weight;
        }

        public int getNengliang() {
            return nengliang;
        }

        public int getWater() {
            return water;
        }

        public List<NutrientBean> getNutrient() {
            return nutrient;
        }

        public List<BreakfastListBean> getBreakfastList() {
            return breakfastList;
        }

        public List<LunchListBean> getLunchList() {
            return lunchList;
        }

        public List<DinnerListBean> getDinnerList() {
            return dinnerList;
        }

        public List<SnacksListBean> getSnacksList() {
            return snacksList;
        }

        public void setDiet(DietBean diet) {
            this.diet = diet;
        }

        public void setCampaign(int campaign) {
            this.campaign = campaign;
        }

        public void setWeight(WeightBean weight) {
            this.weight = weight;
        }

        public void setNengliang(int nengliang) {
            this.nengliang = nengliang;
        }

        public void setWater(int water) {
            this.water = water;
        }

        public void setNutrient(List<NutrientBean> nutrient) {
            this.nutrient = nutrient;
        }

        public void setBreakfastList(List<BreakfastListBean> breakfastList) {
            this.breakfastList = breakfastList;
        }

        public void setLunchList(List<LunchListBean> lunchList) {
            this.lunchList = lunchList;
        }

        public void setDinnerList(List<DinnerListBean> dinnerList) {
            this.dinnerList = dinnerList;
        }

        public void setSnacksList(List<SnacksListBean> snacksList) {
            this.snacksList = snacksList;
        }

        /**
         * The three ints are stored independently; nothing here ties nutrients_not to
         * nutrients_target or nutrients_now, so a caller that needs them consistent has to check
         * that itself.
         */
        public static class DietBean {

            private int nutrients_target;
            private int nutrients_now;
            private int nutrients_not;

            public int getNutrients_target() {
                return nutrients_target;
            }

            public int getNutrients_now() {
                return nutrients_now;
            }

            public int getNutrients_not() {
                return nutrients_not;
            }

            public void setNutrients_target(int nutrients_target) {
                this.nutrients_target = nutrients_target;
            }

            public void setNutrients_now(int nutrients_now) {
                this.nutrients_now = nutrients_now;
            }

            public void setNutrients_not(int nutrients_not) {
                this.nutrients_not = nutrients_not;
            }
        }

        public static class WeightBean {

            private int weight_target;
            private int weight_start;
            /**
             * BMI is a float while weight_target and weight_start are ints, so BMI keeps decimals
             * but the weights cannot. The capitalized name is why the accessors are getBMI and
             * setBMI.
             */
            private float BMI;

            public int getWeight_target() {
                return weight_target;
            }

            public int getWeight_start() {
                return weight_start;
            }

            public float getBMI() {
                return BMI;
            }

            public void setWeight_target(int weight_target) {
                this.weight_target = weight_target;
            }

            public void setWeight_start(int weight_start) {
                this.weight_start = weight_start;
            }

            public void setBMI(float BMI) {
                this.BMI = BMI;
            }
        }

        /**
         * Each entry pairs a name and unit with a current and a target amount; the list order is
         * whatever the caller set.
         */
        public static class NutrientBean {

            private String name;
            private int number;
            /**
             * number_target is a float while number is an int, so comparing them promotes number
             * to float: number 3 against number_target 2.5 gives 3.0f > 2.5f, which is true, and
             * number / number_target yields a float, 3 / 2.5 = 1.2.
             */
            private float number_target;
            private String unit;

            public String getName() {
                return name;
            }

            public int getNumber() {
                return number;
            }

            public float getNumber_target() {
                return number_target;
            }

            public String getUnit() {
                return unit;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public void setNumber_target(float number_target) {
                this.number_target = number_target;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }
        }

        /**
         * Has the same ten fields as LunchListBean, DinnerListBean and SnacksListBean. A change to
         * one of the four has to be copied to the others by hand if they are meant to stay alike.
         */
        public static class BreakfastListBean {

            private int id;
            /**
             * clock_status and type are plain ints with no range checks, so any value set is
             * returned unchanged.
             */
            private int clock_status;
            private int user_id;
            private int course_id;
            /**
             * This per-entry weight is an int and is a separate value from the WeightBean record;
             * only the name is shared.
             */
            private int weight;
            private int type;
            /**
             * date is an int, so whatever it encodes must fit in 32 signed bits.
             */
            private int date;
            private String course_title;
            private String cover;
            /**
             * This per-entry nengliang is independent of DataBean.nengliang; no code here sums the
             * entries into the total, so the two can disagree.
             */
            private int nengliang;

            public int getId() {
                return id;
            }

            public int getClock_status() {
                return clock_status;
            }

            public int getUser_id() {
                return user_id;
            }

            public int getCourse_id() {
                return course_id;
            }

            public int getWeight() {
                return weight;
            }

            public int getType() {
                return type;
            }

            public int getDate() {
                return date;
            }

            public String getCourse_title() {
                return course_title;
            }

            public String getCover() {
                return cover;
            }

            public int getNengliang() {
                return nengliang;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setClock_status(int clock_status) {
                this.clock_status = clock_status;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setCourse_id(int course_id) {
                this.course_id = course_id;
            }

            public void setWeight(int weight) {
                this.weight = weight;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setDate(int date) {
                this.date = date;
            }

            public void setCourse_title(String course_title) {
                this.course_title = course_title;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setNengliang(int nengliang) {
                this.nengliang = nengliang;
            }
        }

        /**
         * Identical in fields to BreakfastListBean, but as a separate type it keeps lunchList from
         * holding breakfast entries at compile time.
         */
        public static class LunchListBean {

            private int id;
            private int clock_status;
            private int user_id;
            private int course_id;
            private int weight;
            private int type;
            private int date;
            private String course_title;
            private String cover;
            private int nengliang;

            public int getId() {
                return id;
            }

            public int getClock_status() {
                return clock_status;
            }

            public int getUser_id() {
                return user_id;
            }

            public int getCourse_id() {
                return course_id;
            }

            public int getWeight() {
                return weight;
            }

            public int getType() {
                return type;
            }

            public int getDate() {
                return date;
            }

            public String getCourse_title() {
                return course_title;
            }

            public String getCover() {
                return cover;
            }

            public int getNengliang() {
                return nengliang;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setClock_status(int clock_status) {
                this.clock_status = clock_status;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setCourse_id(int course_id) {
                this.course_id = course_id;
            }

            public void setWeight(int weight) {
                this.weight = weight;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setDate(int date) {
                this.date = date;
            }

            public void setCourse_title(String course_title) {
                this.course_title = course_title;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setNengliang(int nengliang) {
                this.nengliang = nengliang;
            }
        }

        /**
         * Same fields again; dinnerList is typed to this class, so a list of another meal type
         * cannot be passed to setDinnerList.
         */
        public static class DinnerListBean {

            private int id;
            private int clock_status;
            private int user_id;
            private int course_id;
            private int weight;
            private int type;
            private int date;
            private String course_title;
            private String cover;
            private int nengliang;

            public int getId() {
                return id;
            }

            public int getClock_status() {
                return clock_status;
            }

            public int getUser_id() {
                return user_id;
            }

            public int getCourse_id() {
                return course_id;
            }

            public int getWeight() {
                return weight;
            }

            public int getType() {
                return type;
            }

            public int getDate() {
                return date;
            }

            public String getCourse_title() {
                return course_title;
            }

            public String getCover() {
                return cover;
            }

            public int getNengliang() {
                return nengliang;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setClock_status(int clock_status) {
                this.clock_status = clock_status;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setCourse_id(int course_id) {
                this.course_id = course_id;
            }

            public void setWeight(int weight) {
                this.weight = weight;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setDate(int date) {
                this.date = date;
            }

            public void setCourse_title(String course_title) {
                this.course_title = course_title;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setNengliang(int nengliang) {
                this.nengliang = nengliang;
            }
        }

        /**
         * Last of the four parallel meal types; its ints default to 0 and its Strings to null when
         * their setters are never called.
         */
        public static class SnacksListBean {

            private int id;
            private int clock_status;
            private int user_id;
            private int course_id;
            private int weight;
            private int type;
            private int date;
            private String course_title;
            private String cover;
            private int nengliang;

            public int getId() {
                return id;
            }

            public int getClock_status() {
                return clock_status;
            }

            public int getUser_id() {
                return user_id;
            }

            public int getCourse_id() {
                return course_id;
            }

            public int getWeight() {
                return weight;
            }

            public int getType() {
                return type;
            }

            public int getDate() {
                return date;
            }

            public String getCourse_title() {
                return course_title;
            }

            public String getCover() {
                return cover;
            }

            public int getNengliang() {
                return nengliang;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setClock_status(int clock_status) {
                this.clock_status = clock_status;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setCourse_id(int course_id) {
                this.course_id = course_id;
            }

            public void setWeight(int weight) {
                this.weight = weight;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setDate(int date) {
                this.date = date;
            }

            public void setCourse_title(String course_title) {
                this.course_title = course_title;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setNengliang(int nengliang) {
                this.nengliang = nengliang;
            }
        }
    }
}
