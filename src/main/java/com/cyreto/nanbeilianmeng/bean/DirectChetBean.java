package com.cyreto.nanbeilianmeng.bean;

/**
 * Reply of direct/contact: the manufacturer's phone and WeChat QR image.
 */
public class DirectChetBean {

    private DirectChetBean2 data;

    public DirectChetBean2 getData() {
        return data;
    }

    public static class DirectChetBean2 {

        private String mobile;
        private String wx_img;

        public String getMobile() {
            return mobile;
        }

        public String getWx_img() {
            return wx_img;
        }
    }
}
