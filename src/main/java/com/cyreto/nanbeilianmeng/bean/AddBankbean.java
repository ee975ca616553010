package com.cyreto.nanbeilianmeng.bean;

/**
 * Reply of mem/changebank and mem/changemobile; data.trance_num is sent back with the SMS code to
 * confirm.
 */
public class AddBankbean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String trance_num;

        public String getTrance_num() {
            return trance_num;
        }
    }
}
