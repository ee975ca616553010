package com.cyreto.nanbeilianmeng.bean;

import android.icu.text.Transliterator;
import android.os.Build;

/**
 * One row of the brand list, built from a PinPaiListBean brand. The name's pinyin and its
 * initials (jianpin) are worked out when the row is made, so the search can match them; before
 * Android 10 the platform has no Han-to-Latin transliteration and both hold the lower-cased name.
 */
public class PinPaiSortBean {

    private static Transliterator toLatin;

    private int id;
    private String name;
    private String img;
    private String tag;
    private int agent;
    /**
     * No flags set until the brand supplies its own, so the list can always read them.
     */
    private PinPaiListBean.DataBean.BrandBeanX.BrandBean.TagBean tagbean =
            new PinPaiListBean.DataBean.BrandBeanX.BrandBean.TagBean();
    private String pinyin;
    private String jianpin;

    public PinPaiSortBean(String name) {
        this.name = name;
        String latin = latin(name);
        StringBuilder full = new StringBuilder();
        StringBuilder initials = new StringBuilder();
        for (String word : latin.trim().split("\\s+")) {
            if (word.length() > 0) {
                full.append(word);
                initials.append(word.charAt(0));
            }
        }
        this.pinyin = full.toString();
        this.jianpin = initials.toString();
    }

    /**
     * For example "南北联盟" gives "nan bei lian meng".
     */
    private static String latin(String text) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return text.toLowerCase();
        }
        synchronized (PinPaiSortBean.class) {
            if (toLatin == null) {
                toLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
            }
            return toLatin.transliterate(text);
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getAgent() {
        return agent;
    }

    public void setAgent(int agent) {
        this.agent = agent;
    }

    public PinPaiListBean.DataBean.BrandBeanX.BrandBean.TagBean getTagbean() {
        return tagbean;
    }

    public void setTagbean(PinPaiListBean.DataBean.BrandBeanX.BrandBean.TagBean tagbean) {
        this.tagbean = tagbean;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getJianpin() {
        return jianpin;
    }
}
