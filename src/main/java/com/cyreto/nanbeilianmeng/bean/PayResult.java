package com.cyreto.nanbeilianmeng.bean;

import java.util.Map;

/**
 * Result map of an Alipay payment, read by its "resultStatus" and "result" keys ("9000" is paid).
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
