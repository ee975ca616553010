package com.cyreto.nanbeilianmeng.bean;

/**
 * Input rules for one EditText, read by MySpecificationTextWatcher: the kind of value ("float"),
 * whether the field may be left empty, the text it falls back to, and the most characters it takes.
 */
public class EdiTextBean {

    private String type;
    private boolean emptyAllowed;
    private String defaultValue;
    private int maxLength;

    public EdiTextBean(String type, boolean emptyAllowed, String defaultValue, int maxLength) {
        this.type = type;
        this.emptyAllowed = emptyAllowed;
        this.defaultValue = defaultValue;
        this.maxLength = maxLength;
    }

    public String getType() {
        return type;
    }

    public boolean isEmptyAllowed() {
        return emptyAllowed;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public int getMaxLength() {
        return maxLength;
    }
}
