/*
 * Stand-in for the Alibaba real-person verification SDK's RPSDK (not served by a registry): no
 * verification runs here, so every start is answered at once as not verified, cancelled ("-1").
 */
package com.alibaba.security.rp;

import android.content.Context;

public class RPSDK {

    public enum AUDIT {
        AUDIT_PASS, AUDIT_FAIL, AUDIT_NOT
    }

    public interface RPCompletedListener {
        void onAuditResult(AUDIT audit, String code);
    }

    public static void start(String verifyToken, Context context, RPCompletedListener listener) {
        if (listener != null) {
            listener.onAuditResult(AUDIT.AUDIT_NOT, String.valueOf(-1));
        }
    }
}
