/*
 * Holds a response envelope whose data is a single profile record with counters, setting flags,
 * text fields, a nested statistics record, a tag list and a badge list. The outer class and every
 * nested class implement Serializable, so a whole instance can go through Java serialization as
 * long as the lists placed in it are serializable too. None declares serialVersionUID, so the
 * runtime derives one from each class's members; adding, removing or retyping a field changes it,
 * and copies serialized earlier then fail to load with InvalidClassException. Setters assign
 * without checks and getters return the stored value or reference.
 */
package com.selvivan.fanwan.model;

import java.io.Serializable;
import java.util.List;

public class MyInformationBean implements Serializable {

    private int code;
    private String msg;
    private String time;
    /**
     * Null until setData is called; when set, it is written along with the envelope because
     * DataBean is Serializable.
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
     * Static, so serializing it does not pull in an outer MyInformationBean; a non-static inner
     * class would carry a hidden reference to its outer instance, and that instance would be
     * serialized as well.
     */
    public static class DataBean implements Serializable {

        private int id;
        private String nickname;
        private String avatar;
        private String backdrop_img;
        private int collect;
        private String qrcode_official_wx;
        /**
         * badge is a plain int, kept apart from the badge_data list; nothing here keeps the two in
         * step, so the count and the list size can differ.
         */
        private int badge;
        private int fond_set;
        private int follow_set;
        private int collect_set;
        private int fans_set;
        /**
         * An int with no range check, so a negative value is stored and returned unchanged, and
         * nothing above 2147483647 fits.
         */
        private int money_remain;
        private int identity;
        /**
         * getFllow and setFllow take their names from this field; renaming it alone leaves field
         * and accessors out of step and also changes the derived serialVersionUID.
         */
        private int fllow;
        private int fans_num;
        private int all_like_num;
        private int gender;
        private String bio;
        /**
         * Null until set, so a chain such as getStatistics().getStudy_time() throws
         * NullPointerException when the record was never filled.
         */
        private StatisticsBean statistics;
        private int like;
        /**
         * An int, so when it is never set it reads 0, which cannot be told apart from an explicit
         * 0.
         */
        private int attention_status;//是否关注
        /**
         * Declared as the List interface, so serialization succeeds only if the concrete list
         * placed here is serializable; its TagsBean elements are.
         */
        private List<TagsBean> tags;
        /**
         * The same rule applies here: writing fails with NotSerializableException if the list
         * implementation set here does not implement Serializable.
         */
        private List<BadgeDataBean> badge_data;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBackdrop_img() {
            return backdrop_img;
        }

        public int getCollect() {
            return collect;
        }

        public String getQrcode_official_wx() {
            return qrcode_official_wx;
        }

        public int getBadge() {
            return badge;
        }

        public int getFond_set() {
            return fond_set;
        }

        public int getFollow_set() {
            return follow_set;
        }

        public int getCollect_set() {
            return collect_set;
        }

        public int getFans_set() {
            return fans_set;
        }

        public int getMoney_remain() {
            return money_remain;
        }

        public int getIdentity() {
            return identity;
        }

        public int getFllow() {
            return fllow;
        }

        public int getFans_num() {
            return fans_num;
        }

        public int getAll_like_num() {
            return all_like_num;
        }

        public int getGender() {
            return gender;
        }

        public String getBio() {
            return bio;
        }

        public StatisticsBean getStatistics() {
            return statistics;
        }

        public int getLike() {
            return like;
        }

        public int getAttention_status() {
            return attention_status;
        }

        public List<TagsBean> getTags() {
            return tags;
        }

        public List<BadgeDataBean> getBadge_data() {
            return badge_data;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBackdrop_img(String backdrop_img) {
            this.backdrop_img = backdrop_img;
        }

        public void setCollect(int collect) {
            this.collect = collect;
        }

        public void setQrcode_official_wx(String qrcode_official_wx) {
            this.qrcode_official_wx = qrcode_official_wx;
        }

        public void setBadge(int badge) {
            this.badge = badge;
        }

        public void setFond_set(int fond_set) {
            this.fond_set = fond_set;
        }

        public void setFollow_set(int follow_set) {
            this.follow_set = follow_set;
        }

        public void setCollect_set(int collect_set) {
            this.collect_set = collect_set;
        }

        public void setFans_set(int fans_set) {
            this.fans_set = fans_set;
        }

        public void setMoney_remain(int money_remain) {
            this.money_remain = money_remain;
        }

        public void setIdentity(int identity) {
            this.identity = identity;
        }

        public void setFllow(int fllow) {
            this.fllow = fllow;
        }

        public void setFans_num(int fans_num) {
            this.fans_num = fans_num;
        }

        public void setAll_like_num(int all_like_num) {
            this.all_like_num = all_like_num;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setBio(String bio) {
            this.bio = bio;
        }

        public void setStatistics(StatisticsBean statistics) {
            this.statistics = statistics;
        }

        public void setLike(int like) {
            this.like = like;
        }

        public void setAttention_status(int attention_status) {
            this.attention_status = attention_status;
        }

        public void setTags(List<TagsBean> tags) {
            this.tags = tags;
        }

        public void setBadge_data(List<BadgeDataBean> badge_data) {
            this.badge_data = badge_data;
        }

        /**
         * Mixes int counters with three String fields, article, course and video; study_time is
         * declared apart from the others but is stored and returned the same way.
         */
        public static class StatisticsBean implements Serializable {

            private int id;
            private int user_id;
            private int study_num;
            /**
             * date is an int rather than a String or long, so whatever it holds must fit in 32
             * signed bits.
             */
            private int date;
            private int plan_study_time;
            private int study_continuous_data;
            private int study_radio;
            private String article;
            private String course;
            private String video;

            private int study_time;

            public int getStudy_time() {
                return study_time;
            }

            public void setStudy_time(int study_time) {
                this.study_time = study_time;
            }

            public int getId() {
                return id;
            }

            public int getUser_id() {
                return user_id;
            }

            public int getStudy_num() {
                return study_num;
            }

            public int getDate() {
                return date;
            }

            public int getPlan_study_time() {
                return plan_study_time;
            }

            public int getStudy_continuous_data() {
                return study_continuous_data;
            }

            public int getStudy_radio() {
                return study_radio;
            }

            public String getArticle() {
                return article;
            }

            public String getCourse() {
                return course;
            }

            public String getVideo() {
                return video;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setStudy_num(int study_num) {
                this.study_num = study_num;
            }

            public void setDate(int date) {
                this.date = date;
            }

            public void setPlan_study_time(int plan_study_time) {
                this.plan_study_time = plan_study_time;
            }

            public void setStudy_continuous_data(int study_continuous_data) {
                this.study_continuous_data = study_continuous_data;
            }

            public void setStudy_radio(int study_radio) {
                this.study_radio = study_radio;
            }

            public void setArticle(String article) {
                this.article = article;
            }

            public void setCourse(String course) {
                this.course = course;
            }

            public void setVideo(String video) {
                this.video = video;
            }
        }

        /**
         * badge_id is stored separately from id, so one record can carry two different numbers;
         * complete_num is a plain int with no upper-bound check.
         */
        public static class BadgeDataBean implements Serializable {

            private int id;
            private String image;
            private String describe;
            private int badge_id;
            private int complete_num;

            public int getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getDescribe() {
                return describe;
            }

            public int getBadge_id() {
                return badge_id;
            }

            public int getComplete_num() {
                return complete_num;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public void setBadge_id(int badge_id) {
                this.badge_id = badge_id;
            }

            public void setComplete_num(int complete_num) {
                this.complete_num = complete_num;
            }
        }

        /**
         * A class separate from MyDynamicBean.DataBean.TagsBean even though both have the same
         * single field, so a list of one cannot be assigned where a list of the other is expected.
         */
        public static class TagsBean implements Serializable {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
