/*
 * Pulls the two keys the caller checks out of a payment result map.
 */
package com.minotix.super3ds.bean;

import java.util.Map;

/**
 * The result map Alipay's PayTask.payV2 returns. resultStatus "9000" is paid, "8000" still being
 * confirmed.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    /**
     * Missing keys give null fields, so compare with the constant first, as
     * "9000".equals(getResultStatus()).
     */
    public PayResult(Map<String, String> rawResult) {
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
