/*
 * Holds one sign-in or sign-up reply. Its DataBean carries the member's id, name, mobile, image
 * and token, all as Strings. Nothing here stores the token, so callers read it through
 * getData().getToken() and keep it themselves.
 */
package com.cyreto.nanbeilianmeng.bean;

/**
 * Reply of common/login and common/register: the signed-in member and its token.
 */
public class LoginBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String img;
        private String mem_id;
        private String mobile;
        private String name;
        private String token;

        public String getImg() {
            return img;
        }

        public String getMem_id() {
            return mem_id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getToken() {
            return token;
        }
    }
}
