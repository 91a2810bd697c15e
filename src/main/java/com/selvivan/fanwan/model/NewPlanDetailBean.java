/*
 * Describes a plan detail reply whose data splits into an info header and a nested schedule. The
 * schedule goes four levels deep: DataBean.data is a list of DataBeanItem, each with a desc and a
 * list of ListBean; each ListBean has a name and a period_list, whose entries hold an id, image
 * and title. For example, the first period title of the first group in the first section is
 * getData().getData().get(0).getList().get(0).getPeriod_list().get(0).getTitle().
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class NewPlanDetailBean {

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

        private InfoBean info;
        /**
         * This inner list is also named data, which is why the call chain reads
         * getData().getData().
         */
        private List<DataBeanItem> data;
        /**
         * An int, so a reply that leaves it out reads 0.
         */
        private int today_plan_status;

        public InfoBean getInfo() {
            return info;
        }

        public List<DataBeanItem> getData() {
            return data;
        }

        public int getToday_plan_status() {
            return today_plan_status;
        }

        public static class DataBeanItem {

            private List<ListBean> list;
            private String desc;

            public List<ListBean> getList() {
                return list;
            }

            public String getDesc() {
                return desc;
            }

            public static class ListBean {

                private String name;
                private List<PeriodListBean> period_list;

                public String getName() {
                    return name;
                }

                public List<PeriodListBean> getPeriod_list() {
                    return period_list;
                }

                public static class PeriodListBean {

                    /**
                     * Period ids are ints, while InfoBean.id is a String, so matching the two
                     * needs a conversion.
                     */
                    private int id;
                    private String image;
                    private String title;

                    public int getId() {
                        return id;
                    }

                    public String getImage() {
                        return image;
                    }

                    public String getTitle() {
                        return title;
                    }

                }

            }

        }

        public static class InfoBean {

            private String desc;
            /**
             * A String id, unlike the int ids of the period entries.
             */
            private String id;
            private String recom_desc;
            private String recom_not_desc;
            private String cover;
            /**
             * day_number and period_number are strings; math on them needs parsing, e.g.
             * Integer.parseInt("21") gives 21, while null or non-numeric text throws
             * NumberFormatException.
             */
            private String day_number;
            private String period_number;
            private String subtitle;
            private String title;

            public String getDesc() {
                return desc;
            }

            public String getId() {
                return id;
            }

            public String getRecom_desc() {
                return recom_desc;
            }

            public String getRecom_not_desc() {
                return recom_not_desc;
            }

            public String getCover() {
                return cover;
            }

            public String getDay_number() {
                return day_number;
            }

            public String getPeriod_number() {
                return period_number;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getTitle() {
                return title;
            }

        }

    }

}
