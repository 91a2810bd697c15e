/*
 * Holds a three-level tree. Each DataBean has a title, a description and a String id, plus a list
 * of AbilityListBean groups. Each group has a title and a list of PeriodListBean entries, and each
 * entry has a title, an image and an int id. Unlike most of the replies, this one has no msg
 * field.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class DateDataBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private List<AbilityListBean> abilityList;
        private String desc;
        private String id;
        private String title;

        public List<AbilityListBean> getAbilityList() {
            return abilityList;
        }

        public String getDesc() {
            return desc;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public static class AbilityListBean {

            /**
             * Any list level can be null, so a walk over data, abilityList and periodList needs a
             * check at each level.
             */
            private List<PeriodListBean> periodList;
            private String title;

            public List<PeriodListBean> getPeriodList() {
                return periodList;
            }

            public String getTitle() {
                return title;
            }

            public static class PeriodListBean {

                private String title;
                private String image;
                private int id;

                public String getTitle() {
                    return title;
                }

                public String getImage() {
                    return image;
                }

                public int getId() {
                    return id;
                }

            }

        }

    }

}
