package com.cyreto.nanbeilianmeng.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.cyreto.nanbeilianmeng.bean.EdiTextBean;

/**
 * Keeps an EditText to the rule of its EdiTextBean after every edit. For "float": digits with at
 * most one point and two decimals, a leading point read as "0."; e.g. "12.345" becomes "12.34".
 * For every type: no more than maxLength characters, and an emptied field that may not stay empty
 * gets the default text.
 */
public class MySpecificationTextWatcher implements TextWatcher {

    private final EdiTextBean bean;
    private final EditText editText;

    public MySpecificationTextWatcher(Context context, EdiTextBean bean, EditText editText) {
        this.bean = bean;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String fixed = text;
        if ("float".equals(bean.getType())) {
            fixed = toDecimal(fixed);
        }
        if (bean.getMaxLength() > 0 && fixed.length() > bean.getMaxLength()) {
            fixed = fixed.substring(0, bean.getMaxLength());
        }
        if (TextUtils.isEmpty(fixed) && !bean.isEmptyAllowed() && bean.getDefaultValue() != null) {
            fixed = bean.getDefaultValue();
        }
        // Setting the text runs this watcher once more, on text that then needs no change.
        if (!fixed.equals(text)) {
            editText.setText(fixed);
            editText.setSelection(fixed.length());
        }
    }

    private static String toDecimal(String text) {
        StringBuilder sb = new StringBuilder();
        int point = -1;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                if (point < 0 || sb.length() - point <= 2) {
                    sb.append(c);
                }
            } else if (c == '.' && point < 0) {
                if (sb.length() == 0) {
                    sb.append('0');
                }
                point = sb.length();
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
