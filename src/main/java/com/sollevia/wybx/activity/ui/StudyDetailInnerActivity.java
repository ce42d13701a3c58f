/*
 * Shows one learning news article in a WebView and lets the user collect or uncollect it, share it
 * and post a comment. Each network action cancels the previous request of its kind, starts a new
 * ILearningService request, and has the callback post a result code to handler, whose
 * ResultHandler updates the UI. A return code of 3 instead starts VerifyPhoneActivity with a
 * request code, and onActivityResult repeats the matching action when the result reports isLogin.
 * The article id and category arrive as the "nid" and "cid" extras. A JavaScript bridge named
 * "app" lets the page open other detail screens or request a direct share.
 */
package com.sollevia.wybx.activity.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.learning.BXLNews;
import com.sollevia.bxs.service.learning.ILearningService.AddLComment;
import com.sollevia.bxs.service.learning.ILearningService.DelFavourite;
import com.sollevia.bxs.service.learning.ILearningService.Favourite;
import com.sollevia.bxs.service.learning.ILearningService.GetNewsNArtById;
import com.sollevia.bxs.service.learning.ILearningService.GetNewsShareInfo;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseSwipeBackActivity;
import com.sollevia.wybx.interf.JavaScriptCallback;
import com.sollevia.wybx.javascriptinterface.JavaScriptInterface;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.utils.MessageHandlerUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.utils.TDevice;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.wybx.utils.WebViewUtils;
import com.sollevia.util.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class StudyDetailInnerActivity extends BaseSwipeBackActivity implements View.OnClickListener {

    /**
     * Read from the "nid" extra and 0 when that extra is absent; it identifies the article in
     * every request this screen makes.
     */
    private long newsId;
    private int categoryId;
    private int isAudio;
    private String articleContent;
    /**
     * Set to this in initParams; the JavaScript callbacks and ResultHandler use it for toasts and
     * navigation.
     */
    Context context;

    @InjectView(R.id.back)RelativeLayout back;
    @InjectView(R.id.tv_mid) TextView tv_mid;
    @InjectView(R.id.iv_collect) ImageView iv_collect;
    @InjectView(R.id.iv_share) ImageView iv_share;
    @InjectView(R.id.llContainer) LinearLayout llContainer;
    @InjectView(R.id.emptyLayout) EmptyLayout emptyLayout;

    @InjectView(R.id.edt_comment) EditText edtComment;
    @InjectView(R.id.btn_comment) TextView btn_comment;

    WebView webView;

    /**
     * At most one live request per kind: each starter cancels the previous one before replacing
     * it, and onDestroy cancels all five.
     */
    private ILearningService.DelFavourite delFavouriteRequest;
    private ILearningService.Favourite favouriteRequest;
    private ILearningService.GetNewsNArtById newsDetailRequest;
    private ILearningService.GetNewsShareInfo shareInfoRequest;
    private ILearningService.AddLComment addCommentRequest;
    /**
     * Chooses between add and remove when the collect icon is tapped; setCollect keeps it in step
     * with the icon.
     */
    boolean isCollected = false;


    BXLNews news;

    /**
     * Set by the page's JavaScript share call before getShare runs, and read by ResultHandler when
     * the share info arrives; it stays -1 until the page asks to share.
     */
    int sharePlatform = -1;

    /**
     * Stored by getShare so that ResultHandler and the 4444 retry in onActivityResult both use the
     * mode of the original request.
     */
    boolean directShare;

    Handler handler = new ResultHandler(this);

    /**
     * Wraps the code and payload in a Message taken from handler's pool and queues it for
     * ResultHandler; the favourite callbacks post through here, the others through
     * MessageHandlerUtils.
     */
    final void sendMessage(int id, Object obj) {
        LogUtils.e("", "what=" + id);
        Message msg = handler.obtainMessage();
        msg.obj = obj;
        msg.what = id;
        msg.sendToTarget();
    }

    /**
     * Takes the HTML and the collect flag from the loaded news, so the icon reflects the server's
     * state each time an article is shown.
     */
    void showNews(BXLNews news) {
        articleContent = news.getArtCont();
        isCollected = news.getIsCollect();
        setCollect(isCollected);
        webView.loadDataWithBaseURL("", articleContent, "text/html", "utf-8", "");
    }

    /**
     * Shows the wait dialog first; ResultHandler hides it for 505 and 506. A return code of 3
     * hides it here and asks for verification with request 1111. The retry in onActivityResult
     * sends the current text of edtComment, not the text of this call.
     */
    private void sendComment(String content) {
        if (addCommentRequest != null) {
            addCommentRequest.cancel();
        }
        showWaitDialog();
        addCommentRequest = new ILearningService.AddLComment() {
            @Override
            public void onError() {
                super.onError();
                MessageHandlerUtils.sendMessage(handler, 505, null);
            }

            @Override
            public void onResponse() {
                super.onResponse();
                if (getReturnCode() == 3) {
                    VerifyPhoneActivity.jumpToForResult(StudyDetailInnerActivity.this, 1111);
                    StudyDetailInnerActivity.this.hideWaitDialog();
                } else {
                    MessageHandlerUtils.sendMessage(handler, 506, getResult());
                }
            }
        };
        addCommentRequest.call(newsId, content);
    }

    /**
     * Builds a new WebView on each call and replaces whatever llContainer held, so it is the only
     * child of the container.
     */
    private void initWebView() {
        webView = new WebView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(layoutParams);
        llContainer.removeAllViews();
        llContainer.addView(webView);
        WebSettings settings = webView.getSettings();
        WebViewUtils.setUserAgent(this, settings);
        settings.setJavaScriptEnabled(true);
        WebViewUtils.generalSetting(this, webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is handed to another app through an ACTION_VIEW intent, and
                // returning true keeps the WebView on the article. A null url is blocked, and a
                // url no app can open is only logged.
                if (url == null) {
                    return true;
                }
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    LogUtils.e("StudyDetailActivity", e.getMessage());
                }
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        // The page reaches these methods as window.app. In jump, types 3, 2 and 1 open the video
        // screen, the picture-and-text screen or a fresh copy of this screen, then finish this
        // one. Any other type does nothing.
        webView.addJavascriptInterface(new JavaScriptInterface(this, new JavaScriptCallback() {
            @Override
            public void jump(int type, long newsId, int category) {
                switch (type) {
                    case 3:
                        VideoDetailActivity.jumpTo(context, newsId);
                        finish();
                        break;
                    case 2:
                        StudyPicTextDetailActivity.jumpTo(context,  newsId, category);
                        finish();
                        break;
                    case 1:
                        jumpToItSelf(context, newsId, category);
                        finish();
                        break;
                }
            }

            @Override
            public void share(int type, final long newsId) {
                // Stored before the request starts so that it is already set when ResultHandler
                // handles the 112 reply.
                sharePlatform = type;
                if (context != null) {
                    // runOnUiThread moves getShare, which shows a dialog, onto the UI thread
                    // whatever thread the page's call arrives on.
                    runOnUiThread(new Runnable() {
                        @Override public void run() {
                            getShare(newsId, true);
                        }
                    });
                }
            }
        }), "app");
    }

    private void initTitleBar() {
        back.setVisibility(View.VISIBLE);
        iv_collect.setVisibility(View.VISIBLE);
        iv_share.setVisibility(View.VISIBLE);

        tv_mid.setText("新闻详情");
        tv_mid.setVisibility(View.VISIBLE);
    }

    private void initListeners() {
        iv_collect.setOnClickListener(this);
        iv_share.setOnClickListener(this);
        back.setOnClickListener(this);
        btn_comment.setOnClickListener(this);
        edtComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String temp = editable.toString();
                if (StringUtils.isEmpty(temp)
                    || temp.length() <= 0) {
                    btn_comment.setText(getString(R.string.study_comment_all));
                    btn_comment.setBackgroundColor(getResources().getColor(R.color.white));
                    btn_comment.setTextColor(getResources().getColor(R.color.base));
                } else {
                    if (!getString(R.string.study_comment).equals(btn_comment.getText().toString())) {
                        if (temp.length() > 200) {
                            UIUtils.showSalfToast(context, "请减少一些字数");
                        }
                        btn_comment.setText(getString(R.string.study_comment));
                        btn_comment.setBackgroundColor(getResources().getColor(R.color.base));
                        btn_comment.setTextColor(getResources().getColor(R.color.white));
                    }
                }
            }
        });
        // Tapping the empty layout repeats the article load, which also serves as the retry after
        // a failure.
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadNews();
            }
        });
    }


    /**
     * Shows no wait dialog. Error posts 601; a return code of 3 asks for verification with request
     * 2222; any other reply posts 602, which marks the article collected.
     */
    private void addFavourite(){
        if (favouriteRequest != null) {
            favouriteRequest.cancel();
        }
        favouriteRequest = new ILearningService.Favourite(){
            @Override
            public void onError() {
                super.onError();
                sendMessage(601, null);
            }

            @Override
            public void onResponse() {
                super.onResponse();
                if (getReturnCode() == 3) {
                    VerifyPhoneActivity.jumpToForResult(StudyDetailInnerActivity.this, 2222);
                } else {
                    sendMessage(602, getResult());
                }
            }
        };
        favouriteRequest.call(newsId);
    }

    /**
     * Sets error type 2 before the request starts. Every reply posts 503 with the result whatever
     * the return code, and ResultHandler shows error type 3 when that result is null. An error
     * posts 504.
     */
    final void loadNews() {
        if (newsDetailRequest != null) {
            newsDetailRequest.cancel();
        }
        emptyLayout.setErrorType(2);
        newsDetailRequest = new ILearningService.GetNewsNArtById(){
            @Override
            public void onError() {
                super.onError();
                MessageHandlerUtils.sendMessage(handler, 504, null);
            }

            @Override
            public void onResponse() {
                super.onResponse();
                getReturnCode();
                MessageHandlerUtils.sendMessage(handler, 503, getResult());
            }
        };
        newsDetailRequest.call(newsId, categoryId);
    }
    
    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a Context that is not an
     * Activity.
     */
    public static void jumpTo(Context context, Long newsId, int categoryId) {
        Intent intent = new Intent(context, StudyDetailInnerActivity.class);
        intent.putExtra("cid", categoryId);
        intent.putExtra("nid", newsId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Same extras as jumpTo but without the new-task flag; the JavaScript jump calls it with this
     * activity as the Context.
     */
    public static void jumpToItSelf(Context context, Long newsId, int categoryId) {
        Intent intent = new Intent(context, StudyDetailInnerActivity.class);
        intent.putExtra("cid", categoryId);
        intent.putExtra("nid", newsId);
        context.startActivity(intent);
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_study_detail;
    }

    /**
     * Wraps the single newsId in a one-element list for the request. Error posts 502; a return
     * code of 3 asks for verification with request 3333; any other reply posts 501, which marks
     * the article not collected.
     */
    public void cancelCollect() {
        if (delFavouriteRequest != null) {
            delFavouriteRequest.cancel();
        }
        delFavouriteRequest = new ILearningService.DelFavourite(){
            @Override
            public void onError() {
                super.onError();
                sendMessage(502, null);
            }

            @Override
            public void onResponse() {
                super.onResponse();
                if (getReturnCode() == 3) {
                    VerifyPhoneActivity.jumpToForResult(StudyDetailInnerActivity.this, 3333);
                } else {
                    sendMessage(501, getResult());
                }
            }
        };

        List<Long> newsIds = new ArrayList<>();
        newsIds.add(newsId);
        delFavouriteRequest.call(newsIds);
    }

    @Override protected void initParams() {
        super.initParams();
        setSwipeBackEnable(true);
        Intent intent = getIntent();
        // A missing "nid" or "cid" extra falls back to 0, and requests still go out with that
        // value.
        newsId = intent.getLongExtra("nid", 0);
        categoryId = intent.getIntExtra("cid", 0);
        isAudio = intent.getIntExtra("isAudio", 0);
        context = this;
    }

    @Override public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN the keyboard is hidden when the focused EditText lies outside the touch,
        // and the event is then dispatched normally. Other actions go straight to the window and
        // fall back to onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                TDevice.hideSoftKeyboard(v);
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override public void finish() {
        super.finish();
    }

    /**
     * The dialog shown here is hidden by ResultHandler for 112 and 113, or directly when the
     * return code is 3. Only return code 200 posts 112 with the share info; any other code and any
     * error post 113.
     */
    public void getShare(long newsId, boolean directShare) {
        this.directShare = directShare;
        if (shareInfoRequest != null) {
            shareInfoRequest.cancel();
        }
        showWaitDialog();
        shareInfoRequest = new ILearningService.GetNewsShareInfo(){
            @Override
            public void onError() {
                getErrorString();
                super.onError();
                MessageHandlerUtils.sendMessage(handler, 113, null);
            }

            @Override
            public void onResponse() {
                super.onResponse();

                int retCode = getReturnCode();
                if (retCode == 3) {
                    VerifyPhoneActivity.jumpToForResult(StudyDetailInnerActivity.this, 4444);
                    StudyDetailInnerActivity.this.hideWaitDialog();
                } else if(retCode == 200) {
                    MessageHandlerUtils.sendMessage(handler, 112, getResult());
                } else {
                    MessageHandlerUtils.sendMessage(handler, 113, null);
                }
            }
        };
        shareInfoRequest.call(newsId, null);
    }

    @Override public void initData() {
        loadNews();
    }

    @Override public void initView() {
        initTitleBar();
        initWebView();
        initListeners();
    }

    /**
     * Compares the touch point with the EditText's rectangle in window coordinates, with strict
     * bounds. Example: a box at (0, 1700) of size 1080x120 spans y 1700 to 1820. A touch at y 1650
     * returns true and hides the keyboard. A touch at y 1750 returns false. A touch exactly on an
     * edge counts as outside. A null focus or a view that is not an EditText returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left
                && event.getX() < right
                && event.getY() > top
                && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A retry happens only when resultCode is 1002 and isLogin is true; each request code
        // selects the action that asked for verification.
        if (resultCode == 1002) {
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            if (isLogin) {
                switch (requestCode) {
                    case 1111:
                        sendComment(edtComment.getText().toString());
                        break;
                    case 2222:
                        addFavourite();
                        break;
                    case 3333:
                        cancelCollect();
                        break;
                    case 4444:
                        getShare(newsId, directShare);
                        break;
                }
            }
        }
    }

    @Override public void onClick(View v) {
        String content;
        switch (v.getId()) {
        // 返回
        case R.id.back:
            finish();
            break;
        // 评论
        case R.id.btn_comment:
            // The label set by the TextWatcher decides the action. study_comment means there is
            // text to send; any other label opens StudyCommentActivity for this newsId.
            content = btn_comment.getText().toString();
            if (StringUtils.isEmpty(content) == false
                && getString(R.string.study_comment).equals(content)) {
                content = edtComment.getText().toString();
                if (StringUtils.isEmpty(content)) {
                    Toast.makeText(context, getString(R.string.study_plz_input_comment),
                        Toast.LENGTH_SHORT).show();
                    return;
                }
                // Enforces the 200-character limit here; the TextWatcher only warns when the limit
                // is passed.
                if (content.length() > 200) {
                    UIUtils.showSalfToast(context, "请减少一些字数");
                    return;
                }
                sendComment(content);
            } else {
                Intent intent = new Intent(context, StudyCommentActivity.class);
                intent.putExtra("nid", newsId);
                startActivity(intent);
            }
            break;
        // 分享
        case R.id.iv_share:
            getShare(newsId, false);
            break;
        // 收藏
        case R.id.iv_collect:
            if (isCollected) {
                cancelCollect();
            } else {
                addFavourite();
            }
            break;
        case R.id.iv_comments:
            startActivity(new Intent(context, StudyCommentActivity.class));

        }


    }

    @Override protected void onDestroy() {
        ButterKnife.reset(this);
        super.onDestroy();
        // The WebView is detached from its parent and stripped of child views before destroy() is
        // called.
        if (webView != null) {
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
            webView.removeAllViews();
            webView.destroy();
        }

        if (llContainer != null) {
            llContainer.removeAllViews();
        }

        // The five request kinds are cancelled here, and ResultHandler also drops any message that
        // arrives once the activity is finishing.
        if (shareInfoRequest != null) {
            shareInfoRequest.cancel();
        }

        if (newsDetailRequest != null) {
            newsDetailRequest.cancel();
        }

        if (delFavouriteRequest != null) {
            delFavouriteRequest.cancel();
        }

        if (favouriteRequest != null) {
            favouriteRequest.cancel();
        }

        if (addCommentRequest != null) {
            addCommentRequest.cancel();
        }
    }

    @Override protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("StudyDetailActivity");
        MobclickAgent.onPause(this);
        // WebView.onPause and onResume exist only from API level 11, hence the version check.
        if (Build.VERSION.SDK_INT >= 11 && webView != null) {
            webView.onPause();
        }
    }

    @Override protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        if (Build.VERSION.SDK_INT >= 11) {
            webView.onResume();
        }

    }

    @Override protected void onStop() {
        super.onStop();
    }

    /**
     * Updates the flag before the icon so isCollected stays correct even when iv_collect is null,
     * for example after ButterKnife.reset; the resulting exception is logged.
     */
    public void setCollect(boolean b) {
        isCollected = b;
        try {
            if (b) {
                iv_collect.setImageResource(R.mipmap.common_collect_press);
            } else {
                iv_collect.setImageResource(R.mipmap.common_collect_normal);
            }
        } catch (NullPointerException e) {
            LogUtils.e("StudyDetailActivity", e.getMessage());
        }
    }

}
