/*
 * Fetches a message by id through RxIMsgService, with no URL, and renders its HTML body in the
 * inherited web view. readIntentExtras stores the id and the fromuser flag. loadPageUrl then
 * ignores its url argument and picks the user or group lookup based on that flag. A successful
 * lookup with a non-empty body loads that body as HTML. Claim links do nothing on this screen, and
 * H5 links open in GeneralWebViewInnerActivity.
 */
package com.sollevia.wybx.activity.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.msg.GroupMsg;
import com.sollevia.bxs.model.msg.UserMsg;
import com.sollevia.bxs.service.msg.RxIMsgService;
import com.sollevia.wybx.net.UiRpcSubscriber;

/**
 * 按消息 id 加载用户消息或群组消息内容的 web view 页面。
 */
public class GeneralWebViewMsgActivity extends GeneralWebViewActivityBase {

    /**
     * The message id from the "content" extra. It is 0 when the extra is absent.
     */
    private Long contentId;
    private String title;
    /**
     * True only for the jumpFromCustomer launchers; every other launcher leads to a group message
     * lookup.
     */
    private boolean fromUser;

    private void loadUserMsg(Long msgId) {
        manageRpcCall(new RxIMsgService().getUserMsgById(msgId),
                new UiRpcSubscriber<UserMsg>(this) {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                    }

                    // HTTP failures go through the same API error path, with a null error.
                    @Override
                    public void onHttpError(RpcHttpError error) {
                        onApiError(null);
                    }

                    @Override
                    public void onSucceed(UserMsg userMsg) {
                        // A null message or empty body leaves the web view untouched.
                        if (userMsg != null && !TextUtils.isEmpty(userMsg.getMsgContent())) {
                            String content = userMsg.getMsgContent();
                            String title = userMsg.getMsgTitle();
                            // The message's own title replaces the page title. setTitleText turns
                            // a null title into an empty one.
                            setTitleText(title);
                            // The empty base and history URLs mean the HTML is rendered with no
                            // page address behind it.
                            webView.loadDataWithBaseURL("", content, "text/html", "utf-8", "");
                        }
                    }
                });
    }

    private void loadGroupMsg(Long msgId) {
        // Group messages keep the default error handling and never change the title.
        manageRpcCall(new RxIMsgService().getGroupMsgById(msgId),
                new UiRpcSubscriber<GroupMsg>(this) {
                    @Override
                    public void onSucceed(GroupMsg result) {
                        if (result != null && !TextUtils.isEmpty(result.getMsgContent())) {
                            String content = result.getMsgContent();
                            webView.loadDataWithBaseURL("", content, "text/html", "utf-8", "");
                        }
                    }
                });
    }

    public static void jumpFromCustomer(Context context, Long msgId) {
        Intent intent = new Intent(context, GeneralWebViewMsgActivity.class);
        intent.putExtra("content", msgId);
        // Marks a user message, so loadPageUrl calls loadUserMsg.
        intent.putExtra("fromuser", true);
        context.startActivity(intent);
    }

    public static void jumpFromCustomerPush(Context context, Long msgId) {
        Intent intent = new Intent(context, GeneralWebViewMsgActivity.class);
        intent.putExtra("content", msgId);
        intent.putExtra("fromuser", true);
        // Lets a push handler without an Activity context open the screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void jumpto(Context context, Long msgId, String title) {
        Intent intent = new Intent(context, GeneralWebViewMsgActivity.class);
        intent.putExtra("content", msgId);
        // No fromuser extra is set, so this opens a group message.
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public static void jumptoFromPush(Context context, Long msgId, String title) {
        Intent intent = new Intent(context, GeneralWebViewMsgActivity.class);
        intent.putExtra("content", msgId);
        intent.putExtra("title", title);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void openH5Page(Context context, String url, String crm) {
        GeneralWebViewInnerActivity.jumpTo(context, url, crm);
    }

    @Override
    protected void openClaimUrl(String url) {
    }

    @Override
    protected void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            contentId = intent.getLongExtra("content", 0);
            title = intent.getStringExtra("title");
            fromUser = intent.getBooleanExtra("fromuser", false);
        }
    }

    @Override
    protected void loadPageUrl(String url) {
        // The url parameter is unused. Which lookup runs depends only on fromUser.
        if (fromUser) {
            loadUserMsg(contentId);
        } else {
            loadGroupMsg(contentId);
        }
    }

    @Override
    protected void setTitleText(String title) {
        // A null title shows as blank rather than keeping the old text.
        if (title != null) {
            tvTitleSimple.setText(title);
        } else {
            tvTitleSimple.setText("");
        }
    }
}
