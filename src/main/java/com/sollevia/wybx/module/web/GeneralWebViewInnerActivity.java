/*
 * Launches this web activity with a URL passed in intent extras. Each entry point builds a new
 * explicit Intent, adds its own extra keys and starts it from the given context.
 */
package com.sollevia.wybx.module.web;

import android.content.Context;
import android.content.Intent;

public final class GeneralWebViewInnerActivity extends GeneralWebViewActivityBase {

    /**
     * Does not touch this instance's state and simply forwards to the static launcher.
     */
    protected void startWithCrm(Context context, String url, String crm) {
        jumpToWithCrm(context, url, crm);
    }

    public static void orderJumpTo(Context context, String url, String claimUrl) {
        Intent intent = new Intent(context, GeneralWebViewInnerActivity.class);
        intent.putExtra("url", url);
        // With a null claimUrl, neither claim_url nor from is added, so the launch is the same as
        // jumpTo.
        if (claimUrl != null) {
            intent.putExtra("claim_url", claimUrl);
            intent.putExtra("from", "order");
        }
        context.startActivity(intent);
    }

    public static void jumpTo(Context context, String url) {
        Intent intent = new Intent(context, GeneralWebViewInnerActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    protected static void jumpToWithCrm(Context context, String url, String crm) {
        Intent intent = new Intent(context, GeneralWebViewInnerActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("crm", crm);
        context.startActivity(intent);
    }
}
