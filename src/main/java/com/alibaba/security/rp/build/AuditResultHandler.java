/*
 * Turns each outcome of a verification request into exactly one audit result for the completion
 * listener reached through presenter.owner.manager. A cancellation reports AUDIT_NOT with code -1.
 * A missing result or a network error reports AUDIT_NOT with -2, and so does a submit error unless
 * the server sent a code of 3000 or more. A result whose retCode is 1 passes, and any other
 * retCode fails with that code. Network and submit errors are traced before the listener is
 * called.
 */
package com.alibaba.security.rp.build;

import android.util.Log;

import com.alibaba.security.rp.RPSDK;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AuditResultHandler implements VerifyCallback {
    /**
     * Every callback dereferences presenter.owner.manager.completedListener without checks, so
     * that chain must be set before any result arrives.
     */
    public final VerifyPresenter presenter;

    public AuditResultHandler(VerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCancel(JSONObject jsonObject) {
        this.presenter.owner.manager.completedListener.onAuditResult(RPSDK.AUDIT.AUDIT_NOT, String.valueOf(-1));
    }

    @Override
    public void onResult(JSONObject auditJson) {
        if (auditJson == null) {
            this.presenter.owner.manager.completedListener.onAuditResult(RPSDK.AUDIT.AUDIT_NOT, String.valueOf(-2));
            return;
        }

        // optInt gives 0 when retCode is missing or not numeric, so such a response is reported as
        // AUDIT_FAIL with code "0".
        int auditCode = auditJson.optInt("retCode");
        if (auditCode != 1) {
            this.presenter.owner.manager.completedListener.onAuditResult(RPSDK.AUDIT.AUDIT_FAIL, String.valueOf(auditCode));
            return;
        }
        // A pass carries no code, so the listener receives null as its second argument.
        this.presenter.owner.manager.completedListener.onAuditResult(RPSDK.AUDIT.AUDIT_PASS, null);
    }

    @Override
    public void onNetworkError(JSONObject jsonObject) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("errorCode", -2);
        params.put("errorMsg", "网络异常，请检查您的网络后重试");
        TraceUtils.trace(0, "RPVerifyManager", "livenessFailed", params);
        this.presenter.owner.manager.completedListener.onAuditResult(RPSDK.AUDIT.AUDIT_NOT, String.valueOf(-2));
    }

    @Override
    public void onSubmitError(JSONObject jsonObject) {
        String errStr = String.valueOf(-2);
        int errCode = -2;
        String errMsg = null;

        try {
            if (jsonObject != null) {
                // A missing or non-numeric retCode parses as 0. Only codes of 3000 or more replace
                // the -2 sent to the listener: retCode 3012 sends "3012", while 500 still sends
                // "-2". The trace always records the parsed code.
                errCode = jsonObject.optInt("retCode");
                if (errCode >= 3000) {
                    errStr = String.valueOf(errCode);
                }
                errMsg = jsonObject.optString("retMsg");
            }
        } catch (Throwable e) {
            Log.e("RPVerifyManager", "[Submit.onError] " + e.getMessage());
            e.printStackTrace();
        }

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("errorCode", errCode);
        params.put("errorMsg", errMsg);
        TraceUtils.trace(0, "RPVerifyManager", "submitFailed", params);
        this.presenter.owner.manager.completedListener.onAuditResult(RPSDK.AUDIT.AUDIT_NOT, errStr);
    }
}
