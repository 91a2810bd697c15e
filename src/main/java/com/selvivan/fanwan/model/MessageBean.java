/*
 * Wraps one data object holding two sibling summaries, notice and interaction, each with an unread
 * count and a content string.
 */
package com.selvivan.fanwan.model;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class MessageBean {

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

        private NoticeBean notice;
        private InteractionBean interaction;

        public NoticeBean getNotice() {
            return notice;
        }

        public InteractionBean getInteraction() {
            return interaction;
        }

        /**
         * NoticeBean and InteractionBean have the same two fields but are separate types, so code
         * written for one does not accept the other.
         */
        public static class NoticeBean {

            /**
             * An int, so a missing value reads as 0, the same as a real zero count.
             */
            private int unread;
            private String content;

            public int getUnread() {
                return unread;
            }

            public String getContent() {
                return content;
            }

        }

        public static class InteractionBean {

            /**
             * Kept apart from the notice count; a total of unread items is getNotice().getUnread()
             * + getInteraction().getUnread(), e.g. 2 + 3 gives 5.
             */
            private int unread;
            private String content;

            public int getUnread() {
                return unread;
            }

            public String getContent() {
                return content;
            }

        }

    }

}
