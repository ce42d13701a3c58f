/*
 * Shows one message in the inherited web view, fetched by the id passed in the intent.
 * readIntentExtras stores key_msg_id and fromuser, and showUrl uses them when it gets a null url:
 * it fetches a user message or a group message through RxIMsgService. A non-null url goes to the
 * base class unchanged. User messages set the title and render their content as HTML. Group
 * messages render their content when the type is 1 or null, load their jump url when the type is
 * 2, and do nothing for any other type.
 */
package com.sollevia.wybx.module.web;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.sollevia.bxs.model.msg.GroupMsg;
import com.sollevia.bxs.model.msg.UserMsg;
import com.sollevia.bxs.service.msg.RxIMsgService;
import com.sollevia.module.utils.imagechooser.MediaCacheUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;

public final class GeneralWebViewMsgActivity extends GeneralWebViewActivityBase {
    /**
     * Zero when the intent carries no key_msg_id.
     */
    private long msgId;
    /**
     * True only for intents built by jumpFromCustomerPush; it selects the user-message fetch in
     * showUrl.
     */
    private boolean fromUser;

    /**
     * Errors are left to ErrorHandlingSubscriber; only onSucceed is overridden here.
     */
    private void loadUserMessage(long id) {
        manageRpcCall(new RxIMsgService().getUserMsgById(id),
                new ErrorHandlingSubscriber<UserMsg>() {
                    @Override
                    public void onSucceed(UserMsg result) {
                        // Null or empty content leaves the page unchanged.
                        if (result != null && !TextUtils.isEmpty(result.getMsgContent())) {
                            setSimpleTitle(result.getMsgTitle());
                            showMessageDialog(result.getMsgContent());
                        }
                    }
                });
    }

    private void loadSystemMessage(long id) {
        manageRpcCall(new RxIMsgService().getGroupMsgById(id),
                new ErrorHandlingSubscriber<GroupMsg>() {
                    @Override
                    public void onSucceed(GroupMsg result) {
                        if (result == null) {
                            return;
                        }
                        // msgType is a boxed Integer, so a missing type is distinct from 0. A null
                        // type falls back to showing the content, the same as type 1.
                        Integer msgType = result.getMsgType();
                        String url = result.getJumpUrl();
                        if (msgType != null) {
                            switch (msgType) {
                                case 1:
                                    if (!TextUtils.isEmpty(result.getMsgContent())) {
                                        String content = result.getMsgContent();
                                        showMessageDialog(content);
                                    }
                                    break;
                                case 2:
                                    // Type 2 loads jumpUrl directly and ignores the content; an
                                    // empty url leaves the page as it is.
                                    if (!TextUtils.isEmpty(url)) {
                                        webView.loadUrl(url);
                                    }
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            if (!TextUtils.isEmpty(result.getMsgContent())) {
                                String content = result.getMsgContent();
                                showMessageDialog(content);
                            }
                        }
                    }
                });
    }

    /**
     * No fromuser extra is set, so it reads back as false and a null url leads to the
     * group-message fetch.
     */
    @Deprecated
    public static void jumpToFromPush(Context context, Long msgId) {
        Intent intent;
        intent = new Intent(context, GeneralWebViewMsgActivity.class);
        // The Long goes in as a boxed value that getLongExtra still reads; a null msgId reads back
        // as the default 0.
        intent.putExtra("key_msg_id", msgId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens a user message, from push handling where the context is not an Activity.
     */
    public static void jumpFromCustomerPush(Context context, Long msgId) {
        Intent intent = new Intent(context, GeneralWebViewMsgActivity.class);
        intent.putExtra("key_msg_id", msgId);
        intent.putExtra("fromuser", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Overload without NEW_TASK, for callers that start from an Activity.
     */
    public static Intent makeSystemMessageIntent(Context context, long msgId) {
        return makeSystemMessageIntent(context, msgId, false);
    }

    public static Intent makeSystemMessageIntent(Context context, long msgId, boolean isFromPush) {
        Intent intent;
        intent = new Intent(context, GeneralWebViewMsgActivity.class);
        intent.putExtra("key_msg_id", msgId);

        // Push callers may hold a non-Activity context, which needs NEW_TASK to start an activity.
        if (isFromPush) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * Loads content as HTML with an empty base URL. The fifth argument of loadDataWithBaseURL is
     * the history URL, here the path returned by isMediaMimeType, or null.
     */
    private void showMessageDialog(String content) {
        String mimeType = "text/html";
        String encoding = "utf-8";
        webView.loadDataWithBaseURL("", content, mimeType, encoding,
                isMediaMimeType(content));
    }

    // Writes the content to a file in the web cache and returns its path, or null on failure
    private String isMediaMimeType(String string) {
        // Null or empty content returns null before any file work.
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        String rootPath = MediaCacheUtils.getMediaCachePath("WebCache");
        if (TextUtils.isEmpty(rootPath)) {
            return null;
        }
        File file = new File(rootPath);
        file.mkdirs();
        if (!file.exists()) {
            return null;
        }
        FileUtils.delete(file);

        Date date = new Date(System.currentTimeMillis());
        DateFormat ft = SimpleDateFormat.getDateInstance();
        // The name is today's date in the default locale's format, then an underscore, msgId and
        // ".html". For msgId 42 it ends in "_42.html". rootPath is joined without a separator, so
        // it has to end with one itself.
        String fileName = ft.format(date) + "_" + msgId + ".html";
        String targetPath = rootPath + fileName;
        File outFile = new File(rootPath + fileName);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(outFile);
            // getBytes uses the platform default charset, which on Android is UTF-8 and matches
            // the encoding given to the web view.
            out.write(string.getBytes());
            out.close();
            return targetPath;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void readIntentExtras() {
        Intent intent = getIntent();
        if(intent!=null){
            // When the extras are missing, msgId defaults to 0 and fromUser to false.
            msgId = intent.getLongExtra("key_msg_id", 0);
            fromUser = intent.getBooleanExtra("fromuser", false);
        }
    }

    @Override
    protected void showUrl(String url) {
        // A null url means the screen shows a stored message; fromUser picks between the two
        // fetches, and both use msgId.
        if (url == null && fromUser) {
            loadUserMessage(msgId);
        } else if (url == null) {
            loadSystemMessage(msgId);
        } else {
            super.showUrl(url);
        }
    }

    @Override
    protected void setSimpleTitle(String titleStr) {
        // A null title clears the text instead of leaving the previous title in place.
        if (titleStr != null) {
            tvTitleSimple.setText(titleStr);
        } else {
            tvTitleSimple.setText("");
        }
    }
}
