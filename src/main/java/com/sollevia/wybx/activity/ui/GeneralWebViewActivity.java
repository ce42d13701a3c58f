/*
 * Entry point for showing a URL in a web page built on GeneralWebViewActivityBase. The static
 * launchers put the URL, and optionally "crm" or a claim URL with "from" set to "order", into the
 * launch intent. The two hook overrides send any further H5 page or claim link to
 * GeneralWebViewInnerActivity rather than to this activity.
 */
package com.sollevia.wybx.activity.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class GeneralWebViewActivity extends GeneralWebViewActivityBase {

    public static void jumpTo(Context context, String url) {
        Intent intent = new Intent(context, GeneralWebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void jumpTo(Context context, String url, String crm) {
        Intent intent = new Intent(context, GeneralWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("crm", crm);
        context.startActivity(intent);
    }

    public static void jumpToForResult(Activity context, String url) {
        Intent intent = new Intent(context, GeneralWebViewActivity.class);
        intent.putExtra("url", url);
        // Starts with request code 110, which onActivityResult in the calling activity receives.
        context.startActivityForResult(intent, 110);
    }

    public static void jumpToFromPush(Context context, String url) {
        Intent intent = new Intent(context, GeneralWebViewActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as one handling a push, start
        // the screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void orderJumpTo(Context context, String url, String claimUrl) {
        Intent intent = new Intent(context, GeneralWebViewActivity.class);
        intent.putExtra("url", url);
        // With a null claimUrl, neither "claim_url" nor "from" is added.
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
        GeneralWebViewInnerActivity.jumpTo(GeneralWebViewActivity.this, url);
    }
}
