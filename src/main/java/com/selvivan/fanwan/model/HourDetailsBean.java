/*
 * Holds a code, msg and time alongside a single DataBean, and DataBean in turn owns the nested
 * beans and lists for courses, interludes, goods, tags and nutrient rows. No method computes
 * anything: every getter returns the stored field and every setter overwrites it. The only
 * behaviour beyond storage is the buyCount default of 1 in the two goods constructors. Every class
 * here implements Serializable, so a whole tree can pass through Java serialization as long as the
 * lists it holds are serializable too.
 */
package com.selvivan.fanwan.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so the JVM computes one from each
 * class's structure. Adding, removing or retyping a field changes that value, and previously
 * serialized instances then fail to read back with InvalidClassException.
 */
public class HourDetailsBean implements Serializable {

   /**
    * Primitive, so it reads 0 until setCode is called; nothing here checks or interprets its
    * value.
    */
   private int code;
   private String msg;
   /**
    * One DataBean rather than a list; it stays null until setData runs, so callers of getData must
    * handle null.
    */
   private DataBean data;
   /**
    * Kept as the raw String given to setTime; nothing here parses or validates it.
    */
   private String time;

   public int getCode() {
      return code;
   }

   public String getMsg() {
      return msg;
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

   public void setData(DataBean data) {
      this.data = data;
   }

   public String getTime() {
      return time;
   }

   public void setTime(String time) {
      this.time = time;
   }

   /**
    * Static nested, so an instance holds no hidden reference to an enclosing HourDetailsBean and
    * can be serialized or passed on alone. It must implement Serializable because the outer
    * class's data field reaches it, and Java serialization throws NotSerializableException on any
    * non-serializable object in the graph.
    */
   public static class DataBean implements Serializable{

      /**
       * id is an int while course_id and operatingpost_id are Strings, so comparing those values
       * with ints needs parsing, for example Integer.parseInt("12") == 12.
       */
      private int id;
      private int user_id;
      private String title;
      private String image;
      private String describe;
      private String describe_video;
      private String banquan;
      /**
       * level is the int and level_desc a separate String; neither setter updates the other, so
       * the pair agrees only if both are set together.
       */
      private int level;
      private String level_desc;
      /**
       * is_charge, is_collect and is_end are ints rather than booleans, so callers must compare
       * against numbers; no range is enforced and any int is stored as given.
       */
      private int is_charge;
      /**
       * money and original_money are ints and hold whole numbers only, while predict_price is a
       * float; mixing them in arithmetic promotes to float, e.g. 3 + 0.5f gives 3.5f.
       */
      private int money;
      private int original_money;
      private int is_collect;
      private int study_num;
      private String share_url;
      private String share_complete_url;
      private String qrcode_official;
      private int is_end;
      /**
       * The nested object and operatingpost_id are independent fields, so setting one never
       * changes the other. OperatingpostBean.id is an int while operatingpost_id is a String, so a
       * match check needs a conversion such as String.valueOf(bean.getId()).
       */
      private OperatingpostBean operatingpost;
      private String operatingpost_id;
      private int score;
      private int make_num;
      /**
       * material_count and courseInterludeCount are stored as given; nothing in this class derives
       * them from, or checks them against, the sizes of the list fields below.
       */
      private int material_count;
      private int courseInterludeCount;
      /**
       * make_date and ready_date are plain ints; no unit or conversion is applied here.
       */
      private int make_date;
      private int ready_date;
      private String recom_desc;
      private String recom_not_desc;
      private String prepare;
      private String warning_desc;
      private String attention;
      private int attention_status;
      private String harvest;
      /**
       * A float keeps about seven significant decimal digits, so a value like 0.1f is stored only
       * approximately and equality checks on it can fail.
       */
      private float predict_price;
      private String nengliang;
      /**
       * nengliang is a String while nutrient_nengliang is a float, and no code here links them.
       * Comparing them requires parsing the String, which throws NumberFormatException on
       * non-numeric text.
       */
      private float nutrient_nengliang;
      private int questionnaire_id;
      private String course_id;
      /**
       * Null until setUserInfo runs; the nested bean is held by reference, so a change made
       * through getUserInfo().setNickname(...) is visible through this DataBean.
       */
      private UserInfoBean userInfo;
      private String goods_url;
      private String goods_other_url;
      private String nutrient_url;
      private String harvest_image;
      /**
       * duration and last_time are plain ints set only through their setters; this class applies
       * no bound to either.
       */
      private int duration;
      private int last_time;
      /**
       * tags_list holds bare Strings while tags2_list holds TagsListBean objects with an id and
       * name; the two are set separately and nothing keeps them the same length or order.
       */
      private List<String> tags_list;
      private List<TagsListBean> tags2_list;
      /**
       * courseList elements carry a typed interlude_list plus canvisible and isLock, which
       * CourseTeletextListBean lacks, so the two lists cannot share element-handling code without
       * casting.
       */
      private List<CourseListBean> courseList;
      private List<CourseTeletextListBean> courseTeletextList;
      /**
       * GoodsListBean and GoodsOtherListBean have identical fields but are distinct types, so an
       * element of goods_list cannot be added to goods_other_list; code that handles both must be
       * written per type or copy fields across.
       */
      private List<GoodsListBean> goods_list;
      private List<GoodsOtherListBean> goods_other_list;
      /**
       * Every list field starts as null, not empty, so iterating one before its setter runs throws
       * NullPointerException.
       */
      private List<NutrientBean> nutrient;

      public int getId() {
         return id;
      }

      public int getUser_id() {
         return user_id;
      }

      public String getTitle() {
         return title;
      }

      public String getImage() {
         return image;
      }

      public String getDescribe() {
         return describe;
      }

      public String getDescribe_video() {
         return describe_video;
      }

      public String getBanquan() {
         return banquan;
      }

      public int getLevel() {
         return level;
      }

      public String getLevel_desc() {
         return level_desc;
      }

      public int getIs_charge() {
         return is_charge;
      }

      public int getMoney() {
         return money;
      }

      public int getOriginal_money() {
         return original_money;
      }

      public int getIs_collect() {
         return is_collect;
      }

      public int getStudy_num() {
         return study_num;
      }

      public String getShare_url() {
         return share_url;
      }

      public String getShare_complete_url() {
         return share_complete_url;
      }

      public String getQrcode_official() {
         return qrcode_official;
      }

      public int getIs_end() {
         return is_end;
      }

      public OperatingpostBean getOperatingpost() {
         return operatingpost;
      }

      public String getOperatingpost_id() {
         return operatingpost_id;
      }

      public int getScore() {
         return score;
      }

      public int getMake_num() {
         return make_num;
      }

      public int getMaterial_count() {
         return material_count;
      }

      public int getCourseInterludeCount() {
         return courseInterludeCount;
      }

      public int getMake_date() {
         return make_date;
      }

      public int getReady_date() {
         return ready_date;
      }

      public String getRecom_desc() {
         return recom_desc;
      }

      public String getRecom_not_desc() {
         return recom_not_desc;
      }

      public String getPrepare() {
         return prepare;
      }

      public String getWarning_desc() {
         return warning_desc;
      }

      public String getAttention() {
         return attention;
      }

      public int getAttention_status() {
         return attention_status;
      }

      public String getHarvest() {
         return harvest;
      }

      public float getPredict_price() {
         return predict_price;
      }

      public String getNengliang() {
         return nengliang;
      }

      public float getNutrient_nengliang() {
         return nutrient_nengliang;
      }

      public int getQuestionnaire_id() {
         return questionnaire_id;
      }

      public String getCourse_id() {
         return course_id;
      }

      public UserInfoBean getUserInfo() {
         return userInfo;
      }

      public String getGoods_url() {
         return goods_url;
      }

      public String getGoods_other_url() {
         return goods_other_url;
      }

      public String getNutrient_url() {
         return nutrient_url;
      }

      public String getHarvest_image() {
         return harvest_image;
      }

      public int getDuration() {
         return duration;
      }

      public int getLast_time() {
         return last_time;
      }

      /**
       * Returns the stored list itself rather than a copy, as do the other list getters, so adding
       * or removing elements through the result changes this bean.
       */
      public List<String> getTags_list() {
         return tags_list;
      }

      public List<TagsListBean> getTags2_list() {
         return tags2_list;
      }

      public List<CourseListBean> getCourseList() {
         return courseList;
      }

      public List<CourseTeletextListBean> getCourseTeletextList() {
         return courseTeletextList;
      }

      public List<GoodsListBean> getGoods_list() {
         return goods_list;
      }

      public List<GoodsOtherListBean> getGoods_other_list() {
         return goods_other_list;
      }

      public List<NutrientBean> getNutrient() {
         return nutrient;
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

      public void setImage(String image) {
         this.image = image;
      }

      public void setDescribe(String describe) {
         this.describe = describe;
      }

      public void setDescribe_video(String describe_video) {
         this.describe_video = describe_video;
      }

      public void setBanquan(String banquan) {
         this.banquan = banquan;
      }

      public void setLevel(int level) {
         this.level = level;
      }

      public void setLevel_desc(String level_desc) {
         this.level_desc = level_desc;
      }

      public void setIs_charge(int is_charge) {
         this.is_charge = is_charge;
      }

      public void setMoney(int money) {
         this.money = money;
      }

      public void setOriginal_money(int original_money) {
         this.original_money = original_money;
      }

      public void setIs_collect(int is_collect) {
         this.is_collect = is_collect;
      }

      public void setStudy_num(int study_num) {
         this.study_num = study_num;
      }

      public void setShare_url(String share_url) {
         this.share_url = share_url;
      }

      public void setShare_complete_url(String share_complete_url) {
         this.share_complete_url = share_complete_url;
      }

      public void setQrcode_official(String qrcode_official) {
         this.qrcode_official = qrcode_official;
      }

      public void setIs_end(int is_end) {
         this.is_end = is_end;
      }

      public void setOperatingpost(OperatingpostBean operatingpost) {
         this.operatingpost = operatingpost;
      }

      public void setOperatingpost_id(String operatingpost_id) {
         this.operatingpost_id = operatingpost_id;
      }

      public void setScore(int score) {
         this.score = score;
      }

      public void setMake_num(int make_num) {
         this.make_num = make_num;
      }

      public void setMaterial_count(int material_count) {
         this.material_count = material_count;
      }

      public void setCourseInterludeCount(int courseInterludeCount) {
         this.courseInterludeCount = courseInterludeCount;
      }

      public void setMake_date(int make_date) {
         this.make_date = make_date;
      }

      public void setReady_date(int ready_date) {
         this.ready_date = ready_date;
      }

      public void setRecom_desc(String recom_desc) {
         this.recom_desc = recom_desc;
      }

      public void setRecom_not_desc(String recom_not_desc) {
         this.recom_not_desc = recom_not_desc;
      }

      public void setPrepare(String prepare) {
         this.prepare = prepare;
      }

      public void setWarning_desc(String warning_desc) {
         this.warning_desc = warning_desc;
      }

      public void setAttention(String attention) {
         this.attention = attention;
      }

      public void setAttention_status(int attention_status) {
         this.attention_status = attention_status;
      }

      public void setHarvest(String harvest) {
         this.harvest = harvest;
      }

      public void setPredict_price(float predict_price) {
         this.predict_price = predict_price;
      }

      public void setNengliang(String nengliang) {
         this.nengliang = nengliang;
      }

      public void setNutrient_nengliang(float nutrient_nengliang) {
         this.nutrient_nengliang = nutrient_nengliang;
      }

      public void setQuestionnaire_id(int questionnaire_id) {
         this.questionnaire_id = questionnaire_id;
      }

      public void setCourse_id(String course_id) {
         this.course_id = course_id;
      }

      public void setUserInfo(UserInfoBean userInfo) {
         this.userInfo = userInfo;
      }

      public void setGoods_url(String goods_url) {
         this.goods_url = goods_url;
      }

      public void setGoods_other_url(String goods_other_url) {
         this.goods_other_url = goods_other_url;
      }

      public void setNutrient_url(String nutrient_url) {
         this.nutrient_url = nutrient_url;
      }

      public void setHarvest_image(String harvest_image) {
         this.harvest_image = harvest_image;
      }

      public void setDuration(int duration) {
         this.duration = duration;
      }

      public void setLast_time(int last_time) {
         this.last_time = last_time;
      }

      /**
       * Keeps the caller's list reference, so later changes by the caller show up here; for the
       * bean to serialize, the list passed must itself be serializable, as ArrayList is.
       */
      public void setTags_list(List<String> tags_list) {
         this.tags_list = tags_list;
      }

      public void setTags2_list(List<TagsListBean> tags2_list) {
         this.tags2_list = tags2_list;
      }

      public void setCourseList(List<CourseListBean> courseList) {
         this.courseList = courseList;
      }

      public void setCourseTeletextList(List<CourseTeletextListBean> courseTeletextList) {
         this.courseTeletextList = courseTeletextList;
      }

      public void setGoods_list(List<GoodsListBean> goods_list) {
         this.goods_list = goods_list;
      }

      public void setGoods_other_list(List<GoodsOtherListBean> goods_other_list) {
         this.goods_other_list = goods_other_list;
      }

      public void setNutrient(List<NutrientBean> nutrient) {
         this.nutrient = nutrient;
      }

      /**
       * id, title and type are plain fields; type is an int with no constants or checks defined
       * here.
       */
      public static class OperatingpostBean implements Serializable{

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
       * identity is stored as an int and avatar as a String; the bean does no lookup or validation
       * of either.
       */
      public static class UserInfoBean implements Serializable{

         private int id;
         private String nickname;
         private int identity;
         private String avatar;

         public int getId() {
            return id;
         }

         public String getNickname() {
            return nickname;
         }

         public int getIdentity() {
            return identity;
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

         public void setIdentity(int identity) {
            this.identity = identity;
         }

         public void setAvatar(String avatar) {
            this.avatar = avatar;
         }
      }

      /**
       * Element of tags2_list pairing an int id with a name; two elements with the same id stay
       * separate entries, since nothing here deduplicates.
       */
      public static class TagsListBean implements Serializable {

         private int id;
         private String name;

         public int getId() {
            return id;
         }

         public String getName() {
            return name;
         }

         public void setId(int id) {
            this.id = id;
         }

         public void setName(String name) {
            this.name = name;
         }
      }

      /**
       * isLock is an int read through getIsLock, so JavaBeans introspection sees a property called
       * isLock. canvisible is a boolean read through isCanvisible and appears as canvisible.
       */
      public static class CourseListBean implements Serializable {

         private int id;
         private String title;
         private String image;
         private String desc;
         private String url;
         private String remark;
         private int duration;
         private int is_end;
         /**
          * index is a stored value, not the element's position in courseList; reordering the list
          * leaves each index unchanged.
          */
         private int index;
         /**
          * await_time is an int with no unit or bound applied here.
          */
         private int await_time;
         private boolean canvisible;
         private int isLock;
         /**
          * Typed as InterludeListBean, so elements can be read without casting, unlike the List<?>
          * in CourseTeletextListBean.
          */
         private List<InterludeListBean> interlude_list;

         public int getId() {
            return id;
         }

         public String getTitle() {
            return title;
         }

         public String getImage() {
            return image;
         }

         public String getDesc() {
            return desc;
         }

         public String getUrl() {
            return url;
         }

         public String getRemark() {
            return remark;
         }

         public int getDuration() {
            return duration;
         }

         public int getIs_end() {
            return is_end;
         }

         public int getIndex() {
            return index;
         }

         public int getAwait_time() {
            return await_time;
         }

         public boolean isCanvisible() {
            return canvisible;
         }

         public int getIsLock() {
            return isLock;
         }

         public List<InterludeListBean> getInterlude_list() {
            return interlude_list;
         }

         public void setId(int id) {
            this.id = id;
         }

         public void setTitle(String title) {
            this.title = title;
         }

         public void setImage(String image) {
            this.image = image;
         }

         public void setDesc(String desc) {
            this.desc = desc;
         }

         public void setUrl(String url) {
            this.url = url;
         }

         public void setRemark(String remark) {
            this.remark = remark;
         }

         public void setDuration(int duration) {
            this.duration = duration;
         }

         public void setIs_end(int is_end) {
            this.is_end = is_end;
         }

         public void setIndex(int index) {
            this.index = index;
         }

         public void setAwait_time(int await_time) {
            this.await_time = await_time;
         }

         public void setCanvisible(boolean canvisible) {
            this.canvisible = canvisible;
         }

         public void setIsLock(int isLock) {
            this.isLock = isLock;
         }

         public void setInterlude_list(List<InterludeListBean> interlude_list) {
            this.interlude_list = interlude_list;
         }

         /**
          * Each interlude carries period_id, position, type, type_timewait and bind_id as plain
          * ints. Nothing here links them to the enclosing CourseListBean, so period_id and the
          * course's id agree only if the data sets them so.
          */
         public static class InterludeListBean implements Serializable {

            private int id;
            private int period_id;
            private int position;
            private int type;
            private int type_timewait;
            private int bind_id;
            private String title;
            private String content;
            /**
             * An int, so it cannot exceed 2,147,483,647; LookBadgeBean keeps its createtime as a
             * long instead.
             */
            private int createtime;
            private String image;
            private String audio;
            /**
             * Null when never set; calling getQuotes().getContent() without a null check throws
             * NullPointerException.
             */
            private QuotesBean quotes;

            public int getId() {
               return id;
            }

            public int getPeriod_id() {
               return period_id;
            }

            public int getPosition() {
               return position;
            }

            public int getType() {
               return type;
            }

            public int getType_timewait() {
               return type_timewait;
            }

            public int getBind_id() {
               return bind_id;
            }

            public String getTitle() {
               return title;
            }

            public String getContent() {
               return content;
            }

            public int getCreatetime() {
               return createtime;
            }

            public String getImage() {
               return image;
            }

            public String getAudio() {
               return audio;
            }

            public QuotesBean getQuotes() {
               return quotes;
            }

            public void setId(int id) {
               this.id = id;
            }

            public void setPeriod_id(int period_id) {
               this.period_id = period_id;
            }

            public void setPosition(int position) {
               this.position = position;
            }

            public void setType(int type) {
               this.type = type;
            }

            public void setType_timewait(int type_timewait) {
               this.type_timewait = type_timewait;
            }

            public void setBind_id(int bind_id) {
               this.bind_id = bind_id;
            }

            public void setTitle(String title) {
               this.title = title;
            }

            public void setContent(String content) {
               this.content = content;
            }

            public void setCreatetime(int createtime) {
               this.createtime = createtime;
            }

            public void setImage(String image) {
               this.image = image;
            }

            public void setAudio(String audio) {
               this.audio = audio;
            }

            public void setQuotes(QuotesBean quotes) {
               this.quotes = quotes;
            }

            /**
             * Innermost bean, four levels below HourDetailsBean, holding id, content and author.
             * Like its parents it implements Serializable, which lets the whole chain be written
             * out.
             */
            public static class QuotesBean implements Serializable {

               private int id;
               private String content;
               private String author;

               public int getId() {
                  return id;
               }

               public String getContent() {
                  return content;
               }

               public String getAuthor() {
                  return author;
               }

               public void setId(int id) {
                  this.id = id;
               }

               public void setContent(String content) {
                  this.content = content;
               }

               public void setAuthor(String author) {
                  this.author = author;
               }
            }
         }
      }

      /**
       * Field-for-field like CourseListBean, except that it lacks canvisible and isLock and types
       * interlude_list as List<?>.
       */
      public static class CourseTeletextListBean implements Serializable{

         private int id;
         private String title;
         private String image;
         private String desc;
         private String url;
         private String remark;
         private int duration;
         private int is_end;
         private int index;
         private int await_time;
         /**
          * The element type is unspecified, so reads need an instanceof check before casting, and
          * serialization succeeds only if each element at runtime is itself serializable.
          */
         private List<?> interlude_list;

         public int getId() {
            return id;
         }

         public String getTitle() {
            return title;
         }

         public String getImage() {
            return image;
         }

         public String getDesc() {
            return desc;
         }

         public String getUrl() {
            return url;
         }

         public String getRemark() {
            return remark;
         }

         public int getDuration() {
            return duration;
         }

         public int getIs_end() {
            return is_end;
         }

         public int getIndex() {
            return index;
         }

         public int getAwait_time() {
            return await_time;
         }

         public List<?> getInterlude_list() {
            return interlude_list;
         }

         public void setId(int id) {
            this.id = id;
         }

         public void setTitle(String title) {
            this.title = title;
         }

         public void setImage(String image) {
            this.image = image;
         }

         public void setDesc(String desc) {
            this.desc = desc;
         }

         public void setUrl(String url) {
            this.url = url;
         }

         public void setRemark(String remark) {
            this.remark = remark;
         }

         public void setDuration(int duration) {
            this.duration = duration;
         }

         public void setIs_end(int is_end) {
            this.is_end = is_end;
         }

         public void setIndex(int index) {
            this.index = index;
         }

         public void setAwait_time(int await_time) {
            this.await_time = await_time;
         }

         public void setInterlude_list(List<?> interlude_list) {
            this.interlude_list = interlude_list;
         }
      }

      /**
       * The default constructor starts buyCount at 1, while every other field starts at 0, null or
       * false.
       */
      public static class GoodsListBean implements Serializable{

         private int id;
         private String goods_name;
         /**
          * buyCount and number are separate ints; setting one leaves the other untouched.
          */
         private int buyCount;
         private String cover;
         private String spec;
         /**
          * An int, so a total computed as price * buyCount in int arithmetic wraps past
          * 2,147,483,647; for example 50,000 * 50,000 yields -1,794,967,296.
          */
         private int price;
         private String dosage;
         private int number;
         /**
          * Starts false in each new instance, since the constructor does not set it.
          */
         private boolean checked;

         /**
          * Runs for new GoodsListBean() and gives buyCount 1. Java deserialization does not call
          * this constructor for a Serializable class, so a deserialized instance gets whatever
          * buyCount was written, including 0.
          */
         public GoodsListBean(){
            buyCount = 1;
         }

         public int getId() {
            return id;
         }

         public String getGoods_name() {
            return goods_name;
         }

         public int getBuyCount() {
            return buyCount;
         }

         public String getCover() {
            return cover;
         }

         public String getSpec() {
            return spec;
         }

         public int getPrice() {
            return price;
         }

         public String getDosage() {
            return dosage;
         }

         public int getNumber() {
            return number;
         }

         public boolean isChecked() {
            return checked;
         }

         public void setId(int id) {
            this.id = id;
         }

         public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
         }

         /**
          * Accepts any int, so 0 or negative counts are stored as given; the constructor's 1 is
          * only a starting value.
          */
         public void setBuyCount(int buyCount) {
            this.buyCount = buyCount;
         }

         public void setCover(String cover) {
            this.cover = cover;
         }

         public void setSpec(String spec) {
            this.spec = spec;
         }

         public void setPrice(int price) {
            this.price = price;
         }

         public void setDosage(String dosage) {
            this.dosage = dosage;
         }

         public void setNumber(int number) {
            this.number = number;
         }

         public void setChecked(boolean checked) {
            this.checked = checked;
         }
      }

      /**
       * Same fields, default and accessors as GoodsListBean, but a separate type, so an edit to
       * one class is not reflected in the other.
       */
      public static class GoodsOtherListBean implements Serializable{

         private int id;
         private String goods_name;
         private int buyCount;
         private String cover;
         private String spec;
         private int price;
         private String dosage;
         private int number;
         private boolean checked;

         /**
          * Same default as GoodsListBean: buyCount starts at 1 for a constructed instance, not for
          * one restored by Java deserialization.
          */
         public GoodsOtherListBean(){
            buyCount = 1;
         }

         public int getId() {
            return id;
         }

         public String getGoods_name() {
            return goods_name;
         }

         public int getBuyCount() {
            return buyCount;
         }

         public String getCover() {
            return cover;
         }

         public String getSpec() {
            return spec;
         }

         public int getPrice() {
            return price;
         }

         public String getDosage() {
            return dosage;
         }

         public int getNumber() {
            return number;
         }

         public boolean isChecked() {
            return checked;
         }

         public void setId(int id) {
            this.id = id;
         }

         public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
         }

         public void setBuyCount(int buyCount) {
            this.buyCount = buyCount;
         }

         public void setCover(String cover) {
            this.cover = cover;
         }

         public void setSpec(String spec) {
            this.spec = spec;
         }

         public void setPrice(int price) {
            this.price = price;
         }

         public void setDosage(String dosage) {
            this.dosage = dosage;
         }

         public void setNumber(int number) {
            this.number = number;
         }

         public void setChecked(boolean checked) {
            this.checked = checked;
         }
      }

      /**
       * One row with a name, an int amount and a unit String; amount and unit are not combined or
       * checked here.
       */
      public static class NutrientBean implements Serializable{

         private String name;
         /**
          * An int, so fractional amounts cannot be stored, unlike the float nutrient_nengliang in
          * DataBean; a value such as 2.5 has to be truncated or rounded by whoever calls
          * setNumber.
          */
         private int number;
         private String unit;

         public String getName() {
            return name;
         }

         public int getNumber() {
            return number;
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

         public void setUnit(String unit) {
            this.unit = unit;
         }
      }
   }
}
