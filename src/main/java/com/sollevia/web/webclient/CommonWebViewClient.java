/*
 * Routes WebView navigations before they load and logs page load timing. Both
 * shouldOverrideUrlLoading overloads pass the URL to handleUrl. It tries, in order, a file
 * download through the callback, an in-app scheme jump and an external ACTION_VIEW intent. Only
 * when none applies does loading go on through AgentWeb's default client. onPageStarted records a
 * start time that onPageFinished subtracts to log the load time, and every SSL error cancels the
 * load.
 */
package com.sollevia.web.webclient;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.just.agentweb.WebViewClient;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.util.log.LogUtils;
import com.sollevia.web.contract.WebDownloadHandler;
import com.sollevia.web.supports.file.FileOpener;

public class CommonWebViewClient extends WebViewClient {
    private Context context;
    private WebDownloadHandler callback;
    /**
     * Set in onPageStarted and read in onPageFinished. Only one value is kept, so overlapping
     * loads or redirects overwrite it.
     */
    private long pageStartTime;

    public CommonWebViewClient(Context context, WebDownloadHandler callback) {
        super();
        this.context = context;
        this.callback = callback;
    }

    /**
     * Returns true when the URL is taken over here and the WebView must not load it. The checks
     * run in order, so a downloadable URL containing nw=1 is downloaded, not jumped to. A URL that
     * has no download support and none of the markers returns false.
     */
    private boolean handleUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        // A non-empty result from urlSupportDownload marks the URL as downloadable. That result is
        // passed to the callback with a null third argument.
        if (!TextUtils.isEmpty(FileOpener.getInstance().urlSupportDownload(url))) {
            callback.downloadFile(url, FileOpener.getInstance().urlSupportDownload(url), null);
            return true;
        }

        final String transparentUrlVar = "nw=1";
        final String hybridAddr = "hybridAddr";
        // These are plain substring tests, so the markers match anywhere in the URL. For example,
        // a parameter such as xnw=10 also contains nw=1 and triggers the jump.
        if (url.contains(transparentUrlVar) || url.contains(hybridAddr)) {
            // With a null context the URL is still reported as handled, so the WebView does not
            // load it.
            if (context != null) {
                BxsScheme.bxsSchemeJumpMayOnRedirect(context, url);
            }
            return true;
        }


        if (url.contains("ob=1")) {
            // Any failure here, such as no app able to open the URI, is caught and printed, and
            // the URL still counts as handled.
            try {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, uri);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Logs the milliseconds elapsed since the last onPageStarted. If no start was ever
        // recorded, pageStartTime is 0 and the value logged is the current epoch time.
        LogUtils.d("CommonWebViewClient", "onPageFinished spendTime: " + (System.currentTimeMillis() - pageStartTime));
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Recorded before calling super so the timing includes the base client's work.
        pageStartTime = System.currentTimeMillis();
        LogUtils.d("CommonWebViewClient", "onPageStarted time: " + pageStartTime + " and url is " + url);
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        LogUtils.e("CommonWebViewClient", "on received ssl error, cancel");
        // Cancelling stops the load that hit the certificate error, so the page is not shown.
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        LogUtils.d("CommonWebViewClient", "api >= 21 shouldOverrideUrlLoading");
        // Used on API 21 and above, where the request object carries the URL.
        if (handleUrl(request.getUrl().toString())) return true;
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        LogUtils.d("CommonWebViewClient", "api < 21 shouldOverrideUrlLoading");
        // Older signature used below API 21; both paths share handleUrl, so the routing rules stay
        // the same on every API level.
        if (handleUrl(url)) return true;
        return super.shouldOverrideUrlLoading(view, url);
    }
}
