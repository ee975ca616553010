/*
 * Holds the member's real-name details under data. Every value except status is kept as a string
 * read straight from its key.
 */
package com.cyreto.nanbeilianmeng.bean;

/**
 * Reply of mem/memauthinfo: the member's real-name details and their review status.
 */
public class RealMeDetainBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String address;
        private String com_address;
        private String com_number;
        private String company;
        /**
         * id_card, id_card_f and id_card_z are three separate strings; nothing here ties them
         * together or checks their form.
         */
        private String id_card;
        private String id_card_f;
        private String id_card_z;
        private String mobile;
        private String real_name;
        /**
         * status is a primitive int, so a reply without it reads as 0 and cannot be told apart
         * from a real status of 0. The string fields read as null when absent.
         */
        private int status;
        private String yyzz;

        public String getAddress() {
            return address;
        }

        public String getCom_address() {
            return com_address;
        }

        public String getCom_number() {
            return com_number;
        }

        public String getCompany() {
            return company;
        }

        public String getId_card() {
            return id_card;
        }

        public String getId_card_f() {
            return id_card_f;
        }

        public String getId_card_z() {
            return id_card_z;
        }

        public String getMobile() {
            return mobile;
        }

        public String getReal_name() {
            return real_name;
        }

        public int getStatus() {
            return status;
        }

        public String getYyzz() {
            return yyzz;
        }
    }
}
