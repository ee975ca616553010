/*
 * Holds one reply that lists the member's addresses, and getData().getList() returns the stored
 * ListBean rows. Each row keeps province, city, area, town, street and street_name as separate
 * Strings next to the free-text address, so the caller must build any display line. Only the rows
 * are Serializable, so one row can be passed on alone.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of address/index: the member's addresses (also used for invoice titles).
 */
public class MyAddrsssBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {

            private String address;
            private String area;
            private String city;
            private String id;
            /**
             * is_default is an int flag. A row that never had it filled reads 0, the same as a
             * reply that sends 0.
             */
            private int is_default;
            private String mobile;
            private String name;
            private String province;
            /**
             * street and street_name are two separate fields, so code must choose which one it
             * needs.
             */
            private String street;
            private String street_name;
            private String town;

            public String getAddress() {
                return address;
            }

            public String getArea() {
                return area;
            }

            public String getCity() {
                return city;
            }

            public String getId() {
                return id;
            }

            public int getIs_default() {
                return is_default;
            }

            public String getMobile() {
                return mobile;
            }

            public String getName() {
                return name;
            }

            public String getProvince() {
                return province;
            }

            public String getStreet() {
                return street;
            }

            public String getStreet_name() {
                return street_name;
            }

            public String getTown() {
                return town;
            }
        }
    }
}
