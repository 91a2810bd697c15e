/*
 * Holds a response envelope whose data is one settings record made of int fields and a single
 * String. Unlike MyInformationBean, it does not implement Serializable, so its instances cannot go
 * through Java serialization as written. Setters assign without checks and getters return the
 * stored value.
 */
package com.selvivan.fanwan.model;

/**
 * Declares no constructor, so it is built with the implicit no-argument constructor and filled by
 * setter calls in any order.
 */
public class MySetBean {

    private int code;
    private String msg;
    private String time;
    /**
     * Null until setData is called, so getData() must be null-checked before use.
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
     * Every int field defaults to 0 when never set, so a record built with no setter calls reads
     * as all zeros. Nothing limits the values to 0 or 1, so any int passed to a setter here is
     * returned unchanged.
     */
    public static class DataBean {

        private int id;
        private int push;
        private int reply_message;
        private int remind_message;
        private int received_praise;
        private int follow;
        private int fans;
        private int fond;
        private int collect;
        private int is_online_service;
        /**
         * The only reference-typed field in the record, and therefore the only one that can be
         * null; its content is stored without any check.
         */
        private String user_msq_url;
        private int wallet;
        private int auth;

        public int getId() {
            return id;
        }

        public int getPush() {
            return push;
        }

        public int getReply_message() {
            return reply_message;
        }

        public int getRemind_message() {
            return remind_message;
        }

        public int getReceived_praise() {
            return received_praise;
        }

        public int getFollow() {
            return follow;
        }

        public int getFans() {
            return fans;
        }

        public int getFond() {
            return fond;
        }

        public int getCollect() {
            return collect;
        }

        public int getIs_online_service() {
            return is_online_service;
        }

        public String getUser_msq_url() {
            return user_msq_url;
        }

        public int getWallet() {
            return wallet;
        }

        public int getAuth() {
            return auth;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPush(int push) {
            this.push = push;
        }

        public void setReply_message(int reply_message) {
            this.reply_message = reply_message;
        }

        public void setRemind_message(int remind_message) {
            this.remind_message = remind_message;
        }

        public void setReceived_praise(int received_praise) {
            this.received_praise = received_praise;
        }

        public void setFollow(int follow) {
            this.follow = follow;
        }

        public void setFans(int fans) {
            this.fans = fans;
        }

        public void setFond(int fond) {
            this.fond = fond;
        }

        public void setCollect(int collect) {
            this.collect = collect;
        }

        public void setIs_online_service(int is_online_service) {
            this.is_online_service = is_online_service;
        }

        public void setUser_msq_url(String user_msq_url) {
            this.user_msq_url = user_msq_url;
        }

        public void setWallet(int wallet) {
            this.wallet = wallet;
        }

        public void setAuth(int auth) {
            this.auth = auth;
        }
    }
}
