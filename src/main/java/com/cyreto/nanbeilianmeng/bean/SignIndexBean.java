/*
 * Read-only holder for the sign-in reply. data wraps money (the point figures), sign_data (the
 * signed days) and sign_intro (the rules). Every value is kept as a String, so callers parse any
 * number themselves.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.util.ArrayList;

/**
 * Reply of mem/signin: points, signed days and the sign-in rules.
 */
public class SignIndexBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private MoneyBean money;
        /**
         * The signed days as Strings, in the order the reply gives them. It is declared as
         * ArrayList, so callers can pass it on wherever an ArrayList is needed.
         */
        private ArrayList<String> sign_data;
        private SignIntroBean sign_intro;

        public MoneyBean getMoney() {
            return money;
        }

        public ArrayList<String> getSign_data() {
            return sign_data;
        }

        public SignIntroBean getSign_intro() {
            return sign_intro;
        }

        public static class MoneyBean {

            private String score;
            private String today;

            public String getScore() {
                return score;
            }

            public String getToday() {
                return today;
            }
        }

        public static class SignIntroBean {

            private String days;
            private String sign_score;
            private String sign_score_extra;

            public String getDays() {
                return days;
            }

            public String getSign_score() {
                return sign_score;
            }

            public String getSign_score_extra() {
                return sign_score_extra;
            }
        }
    }
}
