/*
 * Holds a tree of plain data objects. A top object with an int code, two strings and one DataBean
 * sits at the root. DataBean groups eight typed lists and one statistics record, and each list
 * element is its own nested class, some of which nest further objects and lists. Data only goes in
 * through setters and out through getters: no method here computes, checks, copies or converts
 * anything, and no constructor is declared, so each class has only the implicit no-argument one. A
 * new object has 0 in every numeric field and null in every reference field until a setter runs,
 * so callers must null-check lists and nested objects before use.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Root of the tree. code, msg and time sit beside data rather than inside it, so a caller can read
 * them when data was never set and is still null. Nothing ties code to data: a non-zero code with
 * filled data, or code 0 with data null, is stored exactly as given.
 */
public class HomeAllBean {
    /**
     * Starts at 0 when setCode is never called, so reading 0 here cannot tell an explicit 0 from
     * an unset value.
     */
    private int code;
    private String msg;
    /**
     * Kept as text with no parsing. Comparing two values with String.compareTo orders them by
     * characters, not by magnitude, so "9" sorts after "10".
     */
    private String time;

    /**
     * A single nested object, not a list. It stays null until setData runs, so a chained call like
     * getData().getBanner() throws NullPointerException on an instance whose data was never set.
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

    /**
     * Returns the stored reference itself, so changes made through the returned DataBean are seen
     * by every other holder of this HomeAllBean.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Accepts any int. Nothing in this class maps codes to outcomes, so deciding whether a given
     * code means success is left to the caller.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Stores the given reference without copying or checking it. Passing null clears the data, and
     * later edits to the passed object show through getData.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be built on its own with new HomeAllBean.DataBean() and needs
     * no outer instance. Eight of its nine fields are lists and one, statistics, is a single
     * object. A null list differs from an empty one: a loop over getBanner() throws on an unset
     * instance but runs zero times once an empty list is set.
     */
    public static class DataBean {
        /**
         * BannerBean and BannerMiddleBean below declare the same eight fields but are separate
         * classes. A List<BannerBean> therefore cannot be passed to setBanner_middle, and moving
         * entries between the two lists means building new objects and copying each field.
         */
        private List<BannerBean> banner;
        private List<BannerMiddleBean> banner_middle;
        private List<VajraBean> vajra;
        /**
         * The three course lists use TopCourseBean, RecommendCourseBean and NewCourseBean. These
         * carry identical fields but share no parent type besides Object, so code that handles all
         * three must be written once per type or copy values across.
         */
        private List<TopCourseBean> top_course;
        private List<RecommendCourseBean> recommend_course;
        private List<NewCourseBean> new_course;
        private List<LiveBean> live;
        /**
         * The only non-list member of DataBean. It is null until setStatistics runs.
         */
        private StatisticsBean statistics;
        private List<PlanBean> plan;

        /**
         * Returns the stored list, not a copy. Adding to or clearing the returned list changes
         * what every later getBanner call sees.
         */
        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<BannerMiddleBean> getBanner_middle() {
            return banner_middle;
        }

        public List<VajraBean> getVajra() {
            return vajra;
        }

        public List<TopCourseBean> getTop_course() {
            return top_course;
        }

        public List<RecommendCourseBean> getRecommend_course() {
            return recommend_course;
        }

        public List<NewCourseBean> getNew_course() {
            return new_course;
        }

        public List<LiveBean> getLive() {
            return live;
        }

        public StatisticsBean getStatistics() {
            return statistics;
        }

        public List<PlanBean> getPlan() {
            return plan;
        }

        /**
         * Keeps the caller's list object as is, so the caller and this bean share it and edits on
         * either side are visible to both. Null is accepted and stored.
         */
        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public void setBanner_middle(List<BannerMiddleBean> banner_middle) {
            this.banner_middle = banner_middle;
        }

        public void setVajra(List<VajraBean> vajra) {
            this.vajra = vajra;
        }

        public void setTop_course(List<TopCourseBean> top_course) {
            this.top_course = top_course;
        }

        public void setRecommend_course(List<RecommendCourseBean> recommend_course) {
            this.recommend_course = recommend_course;
        }

        public void setNew_course(List<NewCourseBean> new_course) {
            this.new_course = new_course;
        }

        public void setLive(List<LiveBean> live) {
            this.live = live;
        }

        /**
         * Replaces the whole statistics object; there is no merge of single counters. To change
         * one value while keeping the rest, get the existing object and call its own setter.
         */
        public void setStatistics(StatisticsBean statistics) {
            this.statistics = statistics;
        }

        public void setPlan(List<PlanBean> plan) {
            this.plan = plan;
        }

        /**
         * Flat entry of eight fields: five ints and three strings. Nothing links url to object,
         * classification or classification_id; this class stores whatever combination it is given,
         * and any rule among them has to be applied by the caller.
         */
        public static class BannerBean {
            private int classification;
            private int classification_id;
            /**
             * An int rather than a boolean, so any value is stored, not just 0 and 1. A caller
             * that reads it as a flag must choose a test, and value != 0 and value == 1 disagree
             * when the value is 2.
             */
            private int is_login;
            /**
             * Stored as given. Null and an empty string are different values here, so a check for
             * null alone lets an empty string through.
             */
            private String pictureimage;
            private String url;
            /**
             * An int, so it holds at most 2147483647; a larger number cannot reach this field
             * through setId.
             */
            private int id;
            private String title;
            private int object;

            public int getClassification() {
                return classification;
            }

            public int getClassification_id() {
                return classification_id;
            }

            public int getIs_login() {
                return is_login;
            }

            public String getPictureimage() {
                return pictureimage;
            }

            public String getUrl() {
                return url;
            }

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public int getObject() {
                return object;
            }

            public void setClassification(int classification) {
                this.classification = classification;
            }

            public void setClassification_id(int classification_id) {
                this.classification_id = classification_id;
            }

            public void setIs_login(int is_login) {
                this.is_login = is_login;
            }

            public void setPictureimage(String pictureimage) {
                this.pictureimage = pictureimage;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setObject(int object) {
                this.object = object;
            }
        }

        /**
         * Same fields and accessors as BannerBean, but a distinct class, so a method taking
         * BannerBean will not accept it. Adding a field to one class leaves the other unchanged,
         * so keeping the two in the same shape means editing both.
         */
        public static class BannerMiddleBean {
            private int classification;
            private int classification_id;
            /**
             * Same int-as-flag field as in BannerBean, with no restriction on its value.
             */
            private int is_login;
            private String pictureimage;
            private String url;
            private int id;
            private String title;
            private int object;

            public int getClassification() {
                return classification;
            }

            public int getClassification_id() {
                return classification_id;
            }

            public int getIs_login() {
                return is_login;
            }

            public String getPictureimage() {
                return pictureimage;
            }

            public String getUrl() {
                return url;
            }

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public int getObject() {
                return object;
            }

            public void setClassification(int classification) {
                this.classification = classification;
            }

            public void setClassification_id(int classification_id) {
                this.classification_id = classification_id;
            }

            public void setIs_login(int is_login) {
                this.is_login = is_login;
            }

            public void setPictureimage(String pictureimage) {
                this.pictureimage = pictureimage;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setObject(int object) {
                this.object = object;
            }
        }

        /**
         * Carries the same id, title, pictureimage, url, object, classification and
         * classification_id as the banner classes, adds operatingpost_ids and has no is_login. It
         * has no type relation to them, so the three cannot share one typed list.
         */
        public static class VajraBean {
            private int id;
            private String title;
            private String pictureimage;
            private String url;
            private int object;
            private int classification;
            private int classification_id;
            /**
             * A single String, not a list of ids. Any splitting into separate values is up to the
             * caller, which should handle null before splitting.
             */
            private String operatingpost_ids;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getPictureimage() {
                return pictureimage;
            }

            public String getUrl() {
                return url;
            }

            public int getObject() {
                return object;
            }

            public int getClassification() {
                return classification;
            }

            public int getClassification_id() {
                return classification_id;
            }

            public String getOperatingpost_ids() {
                return operatingpost_ids;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setPictureimage(String pictureimage) {
                this.pictureimage = pictureimage;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setObject(int object) {
                this.object = object;
            }

            public void setClassification(int classification) {
                this.classification = classification;
            }

            public void setClassification_id(int classification_id) {
                this.classification_id = classification_id;
            }

            public void setOperatingpost_ids(String operatingpost_ids) {
                this.operatingpost_ids = operatingpost_ids;
            }
        }

        /**
         * Course entry with 26 fields: scalars, one nested OperatingpostBean and three lists. Its
         * nested classes belong to it alone, so TopCourseBean.OperatingpostBean is a different
         * type from RecommendCourseBean.OperatingpostBean even with equal fields. A nested object
         * read from one course type cannot be handed to another course type's setter.
         */
        public static class TopCourseBean {
            private int id;
            /**
             * An int, unlike the long time fields in LiveBean, so it holds at most 2147483647: a
             * value such as 3000000000 fits a long but not this field.
             */
            private int make_date;
            private String title;
            private String image;
            /**
             * A String, while id is an int, so the two cannot be compared directly. A numeric
             * compare needs parsing, and Integer.parseInt throws NumberFormatException on text
             * such as "abc".
             */
            private String course_id;
            private int level;
            private String level_desc;
            private String prepare;
            private int duration;
            private int study_num;
            private String harvest;
            private String target;
            private String harvest_image;
            private String describe;
            private String attention;
            /**
             * score, money and original_money are plain ints with no rule between them. A caller
             * computing original_money - money gets a negative result when money is the larger
             * value: 0 - 5 gives -5.
             */
            private int score;
            private int money;
            private String tags_id;
            private int original_money;
            /**
             * An int rather than a boolean. Any value is stored, so a caller reading it as a
             * yes/no must decide how to treat values other than 0 and 1.
             */
            private int is_charge;
            /**
             * One nested object beside operatingpost_list, which holds OperatingpostListBean
             * entries with the same three fields. These are separate types, and nothing keeps this
             * single entry in step with the list, so the two can disagree.
             */
            private OperatingpostBean operatingpost;
            private int questionnaire_id;
            private int user_id;
            /**
             * Declared List<?>, so the element type is open. Reads give Object and need a cast,
             * and no element except null can be added through this type. The setter accepts a list
             * of any element type.
             */
            private List<?> tags_list;
            private List<OperatingpostListBean> operatingpost_list;
            /**
             * List of small user entries, each holding id, nickname and avatar. It is null until
             * set, like every other list here.
             */
            private List<UserlistBean> userlist;

            public int getId() {
                return id;
            }

            public int getMake_date() {
                return make_date;
            }

            public String getTitle() {
                return title;
            }

            public String getImage() {
                return image;
            }

            public String getCourse_id() {
                return course_id;
            }

            public int getLevel() {
                return level;
            }

            public String getLevel_desc() {
                return level_desc;
            }

            public String getPrepare() {
                return prepare;
            }

            public int getDuration() {
                return duration;
            }

            public int getStudy_num() {
                return study_num;
            }

            public String getHarvest() {
                return harvest;
            }

            public String getTarget() {
                return target;
            }

            public String getHarvest_image() {
                return harvest_image;
            }

            public String getDescribe() {
                return describe;
            }

            public String getAttention() {
                return attention;
            }

            public int getScore() {
                return score;
            }

            public int getMoney() {
                return money;
            }

            public String getTags_id() {
                return tags_id;
            }

            public int getOriginal_money() {
                return original_money;
            }

            public int getIs_charge() {
                return is_charge;
            }

            public OperatingpostBean getOperatingpost() {
                return operatingpost;
            }

            public int getQuestionnaire_id() {
                return questionnaire_id;
            }

            public int getUser_id() {
                return user_id;
            }

            /**
             * The getter does no element checking. A wrong guess about element type throws
             * ClassCastException where the caller casts an element it read, not here.
             */
            public List<?> getTags_list() {
                return tags_list;
            }

            public List<OperatingpostListBean> getOperatingpost_list() {
                return operatingpost_list;
            }

            public List<UserlistBean> getUserlist() {
                return userlist;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMake_date(int make_date) {
                this.make_date = make_date;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setCourse_id(String course_id) {
                this.course_id = course_id;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setLevel_desc(String level_desc) {
                this.level_desc = level_desc;
            }

            public void setPrepare(String prepare) {
                this.prepare = prepare;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public void setStudy_num(int study_num) {
                this.study_num = study_num;
            }

            public void setHarvest(String harvest) {
                this.harvest = harvest;
            }

            public void setTarget(String target) {
                this.target = target;
            }

            public void setHarvest_image(String harvest_image) {
                this.harvest_image = harvest_image;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public void setAttention(String attention) {
                this.attention = attention;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public void setMoney(int money) {
                this.money = money;
            }

            public void setTags_id(String tags_id) {
                this.tags_id = tags_id;
            }

            public void setOriginal_money(int original_money) {
                this.original_money = original_money;
            }

            public void setIs_charge(int is_charge) {
                this.is_charge = is_charge;
            }

            public void setOperatingpost(OperatingpostBean operatingpost) {
                this.operatingpost = operatingpost;
            }

            public void setQuestionnaire_id(int questionnaire_id) {
                this.questionnaire_id = questionnaire_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setTags_list(List<?> tags_list) {
                this.tags_list = tags_list;
            }

            public void setOperatingpost_list(List<OperatingpostListBean> operatingpost_list) {
                this.operatingpost_list = operatingpost_list;
            }

            public void setUserlist(List<UserlistBean> userlist) {
                this.userlist = userlist;
            }

            /**
             * Three-field entry of id, title and type. Its shape matches OperatingpostListBean
             * below, but the two are distinct classes and neither can be assigned to the other.
             */
            public static class OperatingpostBean {
                private int id;
                private String title;
                /**
                 * An int with no range check; any value set is returned unchanged.
                 */
                private int type;

                public int getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public int getType() {
                    return type;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setType(int type) {
                    this.type = type;
                }
            }

            /**
             * Element type of operatingpost_list. Because it is separate from OperatingpostBean,
             * putting the single operatingpost into this list needs a new OperatingpostListBean
             * with id, title and type copied over.
             */
            public static class OperatingpostListBean {
                private int id;
                private String title;
                private int type;

                public int getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public int getType() {
                    return type;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setType(int type) {
                    this.type = type;
                }
            }

            /**
             * Entry of userlist. It is distinct from LiveBean.UserInfoBean, which adds resume and
             * identity, so values move between the two only by copying fields.
             */
            public static class UserlistBean {
                private int id;
                private String nickname;
                private String avatar;

                public int getId() {
                    return id;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getAvatar() {
                    return avatar;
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
            }
        }

        /**
         * Field for field the same as TopCourseBean, with its own copies of the three nested
         * classes. A change to the course fields has to be made in TopCourseBean,
         * RecommendCourseBean and NewCourseBean alike, or the three shapes drift apart.
         */
        public static class RecommendCourseBean {
            private int id;
            private int make_date;
            private String title;
            private String image;
            private String course_id;
            private int level;
            private String level_desc;
            private String prepare;
            private int duration;
            private int study_num;
            private String harvest;
            private String target;
            private String harvest_image;
            private String describe;
            private String attention;
            private int score;
            private int money;
            private String tags_id;
            private int original_money;
            private int is_charge;
            /**
             * Typed as RecommendCourseBean.OperatingpostBean, the class declared inside this one
             * below, not the one inside TopCourseBean.
             */
            private OperatingpostBean operatingpost;
            private int questionnaire_id;
            private int user_id;
            /**
             * The same open List<?> as in TopCourseBean: reading gives Object, and the compiler
             * refuses to add anything but null through this type.
             */
            private List<?> tags_list;
            private List<OperatingpostListBean> operatingpost_list;
            private List<UserlistBean> userlist;

            public int getId() {
                return id;
            }

            public int getMake_date() {
                return make_date;
            }

            public String getTitle() {
                return title;
            }

            public String getImage() {
                return image;
            }

            public String getCourse_id() {
                return course_id;
            }

            public int getLevel() {
                return level;
            }

            public String getLevel_desc() {
                return level_desc;
            }

            public String getPrepare() {
                return prepare;
            }

            public int getDuration() {
                return duration;
            }

            public int getStudy_num() {
                return study_num;
            }

            public String getHarvest() {
                return harvest;
            }

            public String getTarget() {
                return target;
            }

            public String getHarvest_image() {
                return harvest_image;
            }

            public String getDescribe() {
                return describe;
            }

            public String getAttention() {
                return attention;
            }

            public int getScore() {
                return score;
            }

            public int getMoney() {
                return money;
            }

            public String getTags_id() {
                return tags_id;
            }

            public int getOriginal_money() {
                return original_money;
            }

            public int getIs_charge() {
                return is_charge;
            }

            public OperatingpostBean getOperatingpost() {
                return operatingpost;
            }

            public int getQuestionnaire_id() {
                return questionnaire_id;
            }

            public int getUser_id() {
                return user_id;
            }

            public List<?> getTags_list() {
                return tags_list;
            }

            public List<OperatingpostListBean> getOperatingpost_list() {
                return operatingpost_list;
            }

            public List<UserlistBean> getUserlist() {
                return userlist;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMake_date(int make_date) {
                this.make_date = make_date;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setCourse_id(String course_id) {
                this.course_id = course_id;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setLevel_desc(String level_desc) {
                this.level_desc = level_desc;
            }

            public void setPrepare(String prepare) {
                this.prepare = prepare;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public void setStudy_num(int study_num) {
                this.study_num = study_num;
            }

            public void setHarvest(String harvest) {
                this.harvest = harvest;
            }

            public void setTarget(String target) {
                this.target = target;
            }

            public void setHarvest_image(String harvest_image) {
                this.harvest_image = harvest_image;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public void setAttention(String attention) {
                this.attention = attention;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public void setMoney(int money) {
                this.money = money;
            }

            public void setTags_id(String tags_id) {
                this.tags_id = tags_id;
            }

            public void setOriginal_money(int original_money) {
                this.original_money = original_money;
            }

            public void setIs_charge(int is_charge) {
                this.is_charge = is_charge;
            }

            public void setOperatingpost(OperatingpostBean operatingpost) {
                this.operatingpost = operatingpost;
            }

            public void setQuestionnaire_id(int questionnaire_id) {
                this.questionnaire_id = questionnaire_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setTags_list(List<?> tags_list) {
                this.tags_list = tags_list;
            }

            public void setOperatingpost_list(List<OperatingpostListBean> operatingpost_list) {
                this.operatingpost_list = operatingpost_list;
            }

            public void setUserlist(List<UserlistBean> userlist) {
                this.userlist = userlist;
            }

            /**
             * One of three classes in this file with the simple name OperatingpostBean. An import
             * by simple name picks one of them, so code that works with more than one course type
             * must use qualified names such as DataBean.RecommendCourseBean.OperatingpostBean.
             */
            public static class OperatingpostBean {
                private int id;
                private String title;
                private int type;

                public int getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public int getType() {
                    return type;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setType(int type) {
                    this.type = type;
                }
            }

            /**
             * List element class scoped to RecommendCourseBean. It matches the same-named classes
             * in the other course types in fields only, not in type.
             */
            public static class OperatingpostListBean {
                private int id;
                private String title;
                private int type;

                public int getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public int getType() {
                    return type;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setType(int type) {
                    this.type = type;
                }
            }

            /**
             * User entry scoped to RecommendCourseBean, holding id, nickname and avatar. A
             * TopCourseBean.UserlistBean cannot be put into this course's userlist.
             */
            public static class UserlistBean {
                private int id;
                private String nickname;
                private String avatar;

                public int getId() {
                    return id;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getAvatar() {
                    return avatar;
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
            }
        }

        /**
         * Third copy of the course layout, with its own nested OperatingpostBean,
         * OperatingpostListBean and UserlistBean. Lists read from TopCourseBean or
         * RecommendCourseBean cannot be passed to its setters without rebuilding each element.
         */
        public static class NewCourseBean {
            private int id;
            private int make_date;
            private String title;
            private String image;
            private String course_id;
            private int level;
            private String level_desc;
            private String prepare;
            private int duration;
            private int study_num;
            private String harvest;
            private String target;
            private String harvest_image;
            private String describe;
            private String attention;
            private int score;
            private int money;
            private String tags_id;
            private int original_money;
            private int is_charge;
            /**
             * Typed as NewCourseBean.OperatingpostBean, declared below.
             */
            private OperatingpostBean operatingpost;
            private int questionnaire_id;
            private int user_id;
            /**
             * Open element type as in the other course classes; reads return Object.
             */
            private List<?> tags_list;
            private List<OperatingpostListBean> operatingpost_list;
            private List<UserlistBean> userlist;

            public int getId() {
                return id;
            }

            public int getMake_date() {
                return make_date;
            }

            public String getTitle() {
                return title;
            }

            public String getImage() {
                return image;
            }

            public String getCourse_id() {
                return course_id;
            }

            public int getLevel() {
                return level;
            }

            public String getLevel_desc() {
                return level_desc;
            }

            public String getPrepare() {
                return prepare;
            }

            public int getDuration() {
                return duration;
            }

            public int getStudy_num() {
                return study_num;
            }

            public String getHarvest() {
                return harvest;
            }

            public String getTarget() {
                return target;
            }

            public String getHarvest_image() {
                return harvest_image;
            }

            public String getDescribe() {
                return describe;
            }

            public String getAttention() {
                return attention;
            }

            public int getScore() {
                return score;
            }

            public int getMoney() {
                return money;
            }

            public String getTags_id() {
                return tags_id;
            }

            public int getOriginal_money() {
                return original_money;
            }

            public int getIs_charge() {
                return is_charge;
            }

            public OperatingpostBean getOperatingpost() {
                return operatingpost;
            }

            public int getQuestionnaire_id() {
                return questionnaire_id;
            }

            public int getUser_id() {
                return user_id;
            }

            public List<?> getTags_list() {
                return tags_list;
            }

            public List<OperatingpostListBean> getOperatingpost_list() {
                return operatingpost_list;
            }

            public List<UserlistBean> getUserlist() {
                return userlist;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMake_date(int make_date) {
                this.make_date = make_date;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setCourse_id(String course_id) {
                this.course_id = course_id;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setLevel_desc(String level_desc) {
                this.level_desc = level_desc;
            }

            public void setPrepare(String prepare) {
                this.prepare = prepare;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public void setStudy_num(int study_num) {
                this.study_num = study_num;
            }

            public void setHarvest(String harvest) {
                this.harvest = harvest;
            }

            public void setTarget(String target) {
                this.target = target;
            }

            public void setHarvest_image(String harvest_image) {
                this.harvest_image = harvest_image;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public void setAttention(String attention) {
                this.attention = attention;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public void setMoney(int money) {
                this.money = money;
            }

            public void setTags_id(String tags_id) {
                this.tags_id = tags_id;
            }

            public void setOriginal_money(int original_money) {
                this.original_money = original_money;
            }

            public void setIs_charge(int is_charge) {
                this.is_charge = is_charge;
            }

            public void setOperatingpost(OperatingpostBean operatingpost) {
                this.operatingpost = operatingpost;
            }

            public void setQuestionnaire_id(int questionnaire_id) {
                this.questionnaire_id = questionnaire_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setTags_list(List<?> tags_list) {
                this.tags_list = tags_list;
            }

            public void setOperatingpost_list(List<OperatingpostListBean> operatingpost_list) {
                this.operatingpost_list = operatingpost_list;
            }

            public void setUserlist(List<UserlistBean> userlist) {
                this.userlist = userlist;
            }

            /**
             * Nested entry scoped to NewCourseBean, with the same id, title and type as its
             * counterparts in the other course classes.
             */
            public static class OperatingpostBean {
                private int id;
                private String title;
                private int type;

                public int getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public int getType() {
                    return type;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setType(int type) {
                    this.type = type;
                }
            }

            /**
             * List element for NewCourseBean.operatingpost_list. Filling it from another course
             * type means creating new instances of this class.
             */
            public static class OperatingpostListBean {
                private int id;
                private String title;
                private int type;

                public int getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public int getType() {
                    return type;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setType(int type) {
                    this.type = type;
                }
            }

            /**
             * User entry scoped to NewCourseBean; it is not assignable to or from the other two
             * UserlistBean classes.
             */
            public static class UserlistBean {
                private int id;
                private String nickname;
                private String avatar;

                public int getId() {
                    return id;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getAvatar() {
                    return avatar;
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
            }
        }

        /**
         * Entry of the live list: ids, texts, two long times, two counters, a nested UserInfoBean
         * and an int status. user_id and userInfo are set separately, and nothing checks that
         * userInfo's id equals user_id.
         */
        public static class LiveBean {
            private int id;
            private int user_id;
            private String title;
            private String description;
            /**
             * h5_url and pull_url are two independent strings, each stored as given. Either may be
             * null while the other is set, so a caller choosing between them must test both.
             */
            private String h5_url;
            private String pull_url;
            /**
             * predict_time and on_time are long, while the other numbers here are int, so they
             * hold values above 2147483647, for example 3000000000. Narrowing to int needs an
             * explicit cast that drops the high bits: (int) 3000000000L gives -1294967296.
             */
            private long predict_time;
            private long on_time;
            private String image;
            /**
             * apply_num and watch_num are int counters with no lower bound, so a negative value is
             * stored as given. Incrementing 2147483647 in int arithmetic wraps to -2147483648.
             */
            private int apply_num;
            private int watch_num;
            /**
             * Named in camelCase, unlike its neighbours, and its accessors are getUserInfo and
             * setUserInfo. It is null until set, so reading the host's nickname needs a null check
             * first.
             */
            private UserInfoBean userInfo;
            /**
             * An int with no fixed set of allowed values in this class; any number is stored and
             * returned.
             */
            private int live_status;

            public int getId() {
                return id;
            }

            public int getUser_id() {
                return user_id;
            }

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getH5_url() {
                return h5_url;
            }

            public String getPull_url() {
                return pull_url;
            }

            public long getPredict_time() {
                return predict_time;
            }

            public long getOn_time() {
                return on_time;
            }

            public String getImage() {
                return image;
            }

            public int getApply_num() {
                return apply_num;
            }

            public int getWatch_num() {
                return watch_num;
            }

            public UserInfoBean getUserInfo() {
                return userInfo;
            }

            public int getLive_status() {
                return live_status;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setH5_url(String h5_url) {
                this.h5_url = h5_url;
            }

            public void setPull_url(String pull_url) {
                this.pull_url = pull_url;
            }

            public void setPredict_time(long predict_time) {
                this.predict_time = predict_time;
            }

            public void setOn_time(long on_time) {
                this.on_time = on_time;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setApply_num(int apply_num) {
                this.apply_num = apply_num;
            }

            public void setWatch_num(int watch_num) {
                this.watch_num = watch_num;
            }

            public void setUserInfo(UserInfoBean userInfo) {
                this.userInfo = userInfo;
            }

            public void setLive_status(int live_status) {
                this.live_status = live_status;
            }

            /**
             * User record nested in a live entry: id, nickname and avatar, as in the course
             * UserlistBean classes, plus resume and identity. It is a separate type, so values
             * move between it and those classes only field by field.
             */
            public static class UserInfoBean {
                private int id;
                private String nickname;
                private String avatar;
                private String resume;
                /**
                 * An int kept without any range check.
                 */
                private int identity;

                public int getId() {
                    return id;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getAvatar() {
                    return avatar;
                }

                public String getResume() {
                    return resume;
                }

                public int getIdentity() {
                    return identity;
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

                public void setResume(String resume) {
                    this.resume = resume;
                }

                public void setIdentity(int identity) {
                    this.identity = identity;
                }
            }
        }

        /**
         * Single record of sixteen fields: thirteen ints and three strings. Nothing here derives
         * one field from another, so a ratio such as study_time / plan_day_target_time is the
         * caller's job. With int division 45 / 60 gives 0, and a divisor of 0 throws
         * ArithmeticException.
         */
        public static class StatisticsBean {
            private int study_continuous_data;
            private int id;
            private int user_id;
            /**
             * An int, not a date type. No conversion is done, and the value comes back exactly as
             * set.
             */
            private int date;
            /**
             * study_time, plan_study_time and plan_day_target_time are independent ints. Nothing
             * keeps study_time at or under either plan value.
             */
            private int study_time;
            private int plan_study_time;
            private int plan_day_target_time;
            private int study_num;
            /**
             * The complete and week counters are stored separately, so a weekly value can be below
             * the matching overall one or above it; this class does not compare them.
             */
            private int study_complete_energy;
            private int study_complete_num;
            private int study_complete_num_week;
            private int study_complete_energy_week;
            /**
             * video, course and article are Strings beside numeric fields and are not parsed. A
             * caller that needs them as numbers must parse them itself, and Integer.parseInt
             * throws NumberFormatException on text such as "abc" and on null.
             */
            private String video;
            private String course;
            private String article;
            /**
             * Stored unchecked like the other ints in this record.
             */
            private int uv_weigh;

            public int getStudy_continuous_data() {
                return study_continuous_data;
            }

            public int getId() {
                return id;
            }

            public int getUser_id() {
                return user_id;
            }

            public int getDate() {
                return date;
            }

            public int getStudy_time() {
                return study_time;
            }

            public int getPlan_study_time() {
                return plan_study_time;
            }

            public int getPlan_day_target_time() {
                return plan_day_target_time;
            }

            public int getStudy_num() {
                return study_num;
            }

            public int getStudy_complete_energy() {
                return study_complete_energy;
            }

            public int getStudy_complete_num() {
                return study_complete_num;
            }

            public int getStudy_complete_num_week() {
                return study_complete_num_week;
            }

            public int getStudy_complete_energy_week() {
                return study_complete_energy_week;
            }

            public String getVideo() {
                return video;
            }

            public String getCourse() {
                return course;
            }

            public String getArticle() {
                return article;
            }

            public int getUv_weigh() {
                return uv_weigh;
            }

            public void setStudy_continuous_data(int study_continuous_data) {
                this.study_continuous_data = study_continuous_data;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setDate(int date) {
                this.date = date;
            }

            public void setStudy_time(int study_time) {
                this.study_time = study_time;
            }

            public void setPlan_study_time(int plan_study_time) {
                this.plan_study_time = plan_study_time;
            }

            public void setPlan_day_target_time(int plan_day_target_time) {
                this.plan_day_target_time = plan_day_target_time;
            }

            public void setStudy_num(int study_num) {
                this.study_num = study_num;
            }

            public void setStudy_complete_energy(int study_complete_energy) {
                this.study_complete_energy = study_complete_energy;
            }

            public void setStudy_complete_num(int study_complete_num) {
                this.study_complete_num = study_complete_num;
            }

            public void setStudy_complete_num_week(int study_complete_num_week) {
                this.study_complete_num_week = study_complete_num_week;
            }

            public void setStudy_complete_energy_week(int study_complete_energy_week) {
                this.study_complete_energy_week = study_complete_energy_week;
            }

            public void setVideo(String video) {
                this.video = video;
            }

            public void setCourse(String course) {
                this.course = course;
            }

            public void setArticle(String article) {
                this.article = article;
            }

            public void setUv_weigh(int uv_weigh) {
                this.uv_weigh = uv_weigh;
            }
        }

        /**
         * Entry of the plan list with six fields. day_number and participation_number are plain
         * ints, and no method checks them against each other or against zero.
         */
        public static class PlanBean {
            private int id;
            private int user_id;
            private String title;
            /**
             * A String stored as given, with no check that it is non-null or non-empty.
             */
            private String cover;
            private int day_number;
            /**
             * Accepts negative values, since the setter only assigns. A caller summing this field
             * over many plans in an int can overflow past 2147483647.
             */
            private int participation_number;

            public int getId() {
                return id;
            }

            public int getUser_id() {
                return user_id;
            }

            public String getTitle() {
                return title;
            }

            public String getCover() {
                return cover;
            }

            public int getDay_number() {
                return day_number;
            }

            public int getParticipation_number() {
                return participation_number;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setDay_number(int day_number) {
                this.day_number = day_number;
            }

            public void setParticipation_number(int participation_number) {
                this.participation_number = participation_number;
            }
        }
    }
}
