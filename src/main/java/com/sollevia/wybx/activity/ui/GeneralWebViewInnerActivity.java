/*
 * Web page screen for links opened from another web page, with the same intent extras as
 * GeneralWebViewActivity but no for-result launcher. Both hooks open each further H5 page or claim
 * link in a new instance of this same class, so nested links stack up as separate screens.
 */
package com.sollevia.wybx.activity.ui;

import android.content.Context;
import android.content.Intent;

public class GeneralWebViewInnerActivity extends GeneralWebViewActivityBase {

    public static void jumpTo(Context context, String url) {
        Intent intent = new Intent(context, GeneralWebViewInnerActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void jumpTo(Context context, String url, String crm) {
        Intent intent = new Intent(context, GeneralWebViewInnerActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("crm", crm);
        context.startActivity(intent);
    }

    public static void jumpToFromPush(Context context, String url) {
        Intent intent = new Intent(context, GeneralWebViewInnerActivity.class);
        intent.putExtra("url", url);
        // Needed when starting from a non-Activity context such as a push handler.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void orderJumpTo(Context context, String url, String claimUrl) {
        Intent intent = new Intent(context, GeneralWebViewInnerActivity.class);
        intent.putExtra("url", url);
        // Both claim extras are added together, or neither is when claimUrl is null.
        if (claimUrl != null) {
            intent.putExtra("claim_url", claimUrl);
            intent.putExtra("from", "order");
        }
        context.startActivity(intent);
    }

    @Override
    protected void openH5Page(Context context, String url, String crm) {
        GeneralWebViewInnerActivity.jumpTo(context, url, crm);
    }

    @Override
    protected void openClaimUrl(String url) {
        GeneralWebViewInnerActivity.jumpTo(GeneralWebViewInnerActivity.this, url);
    }
}
