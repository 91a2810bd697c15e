/*
 * Models a reply carrying a list of questions, each with an id, title, questionnaire_object, a
 * list of OptionsBean choices and an AnswerBean. OptionsBean.select is the only value that can
 * change after filling; every other one is read-only.
 */
package com.selvivan.fanwan.model;

import java.util.List;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class ExercisesBean {

    private int code;
    private List<DataBean> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private AnswerBean answer;
        private List<OptionsBean> options;
        private String id;
        private String questionnaire_object;
        private String title;

        public AnswerBean getAnswer() {
            return answer;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public String getId() {
            return id;
        }

        public String getQuestionnaire_object() {
            return questionnaire_object;
        }

        public String getTitle() {
            return title;
        }

        public static class AnswerBean {

            /**
             * me_answer and correct_answer are both Strings, so comparing them needs equals; ==
             * compares references and can report two equal answers as different.
             */
            private String me_answer;
            private String correct_answer;
            /**
             * An int with no named values here; an unfilled answer reads 0.
             */
            private int status;

            public String getMe_answer() {
                return me_answer;
            }

            public String getCorrect_answer() {
                return correct_answer;
            }

            public int getStatus() {
                return status;
            }

        }

        public static class OptionsBean {

            private String radio;
            /**
             * is_checked has only a getter while select also has a setter, so select is the flag
             * that can be toggled after filling; nothing here keeps the two in step.
             */
            private boolean is_checked;
            private boolean select;
            private String options;

            public String getRadio() {
                return radio;
            }

            public boolean getIs_checked() {
                return is_checked;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getOptions() {
                return options;
            }

        }

    }

}
