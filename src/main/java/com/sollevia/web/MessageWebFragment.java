/*
 * A CommonWebFragment that shows one group message fetched by id instead of a given URL. initViews
 * reads the id from the arguments and onViewCreated sends the request. The success handler then
 * renders the message into the base class's agentWeb according to its type.
 */
package com.sollevia.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sollevia.bxs.model.msg.GroupMsg;
import com.sollevia.bxs.service.msg.MsgService;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;

public class MessageWebFragment extends CommonWebFragment {
    /**
     * Holds 0 when the argument is missing; the request is still sent with that value.
     */
    private long messageId;
    private String jumpUrl;

    /**
     * The arguments are read for key_message_id here; CommonWebActivity also passes key_is_use_ds.
     */
    public static MessageWebFragment getInstance(Bundle args) {
        MessageWebFragment fragment = new MessageWebFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected String getUrl() {
        // No URL is given. The content is loaded later by loadMessage; a type 2 message's jumpUrl
        // is the url this screen was opened with.
        return jumpUrl;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request is sent each time the fragment's view is created.
        loadMessage(messageId);

    }

    @Override
    protected void initViews() {
        super.initViews();
        Bundle bundle = getArguments();
        if (null != bundle){
            messageId = bundle.getLong("key_message_id", 0);
        }
    }

    private void loadMessage(long id){
        manageRpcCall(new MsgService().getGroupMsgById(id), new ErrorHandlingSubscriber<GroupMsg>() {
            @Override
            public void onSucceed(GroupMsg groupMsg) {
                if (null == groupMsg) return;

                // A missing type is treated as 1, so the content is shown as inline HTML. Types
                // other than 1 and 2 do nothing.
                int msgType = groupMsg.getMsgType() != null ? groupMsg.getMsgType() : 1;

                switch (msgType) {
                    case 1:
                        String msgContent = groupMsg.getMsgContent();
                        // When the response arrives, agentWeb or its web view may be absent. In that
                        // case nothing is loaded.
                        if (!TextUtils.isEmpty(msgContent) && null != agentWeb && null != agentWeb.getWebCreator()){
                            // The message body itself becomes the page, passed as UTF-8 HTML
                            // rather than fetched from a URL.
                            agentWeb.getWebCreator().getWebView().loadDataWithBaseURL(null, msgContent, "text/html", "utf-8", null);
                        }
                        break;
                    case 2:
                        // jumpUrl is stored before the checks, so getUrl returns it even when it
                        // is empty or was not loaded.
                        jumpUrl = groupMsg.getJumpUrl();
                        if (!TextUtils.isEmpty(jumpUrl) && null != agentWeb && null != agentWeb.getUrlLoader()){
                            agentWeb.getUrlLoader().loadUrl(jumpUrl);
                        }
                        break;
                }
            }
        });
    }
}
