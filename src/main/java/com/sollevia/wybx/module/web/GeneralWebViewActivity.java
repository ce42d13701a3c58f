/*
 * Registers the web view screen at route "/wybx/webView" and builds intents carrying a url,
 * optionally with an init_info or crm extra. jumpTo instead hands the url to BxsScheme, which
 * decides how it opens.
 */
package com.sollevia.wybx.module.web;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.scheme.BxsScheme;

@Route(path = "/wybx/webView")
public final class GeneralWebViewActivity extends GeneralWebViewActivityBase {

    /**
     * Unlike the intent builders, this passes the url to BxsScheme rather than starting this
     * activity directly.
     */
    @SingleClick
    public static void jumpTo(Context context, String url) {
        BxsScheme.bxsSchemeJump(context, url);
    }

    public static Intent intent(Context context, String url) {
        Intent intent;
        intent = new Intent(context, GeneralWebViewActivity.class);
        intent.putExtra("url", url);
        return intent;
    }

    /**
     * From push handling, where the context is not an Activity.
     */
    public static void jumpToFromPush(Context context, String url) {
        Intent intent = intent(context, url);
        // A non-Activity context has no task of its own, and starting an activity from it without
        // NEW_TASK throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static Intent makeWebViewWithInitInfo(Context context,String url,String initInfo){
        Intent intent;
        intent = new Intent(context, GeneralWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("init_info", initInfo);
        return intent;
    }


    public static Intent makeWebViewWithCrmInfo(Context context,String url,String crmInfoParam){
        Intent intent;
        intent = new Intent(context, GeneralWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("crm", crmInfoParam);
        return intent;
    }
}
