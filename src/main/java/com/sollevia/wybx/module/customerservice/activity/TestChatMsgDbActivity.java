/*
 * Debug screen for the chat message store with four buttons: insert one message, insert a batch of
 * forty, list every stored message, or list a page keyed by an id remembered from the last batch.
 * Results are printed into a single text view, one toString per line. The store adapter is fetched
 * once in onCreate after the views are bound and before the click listeners are attached.
 * pageAnchorId carries state from the batch insert to the paged query.
 */
package com.sollevia.wybx.module.customerservice.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BasicActivity;
import com.sollevia.wybx.db.adapter.ChatMsgDbAdapter;
import com.sollevia.wybx.db.model.ChatMsgModel;

import java.util.ArrayList;
import java.util.List;

public class TestChatMsgDbActivity extends BasicActivity implements View.OnClickListener {

    @BindView(R.id.btn_insert_chat_msg)
    Button btnInsertChatMsg;

    @BindView(R.id.btn_insert_chat_msg_list)
    Button btnInsertChatMsgList;

    @BindView(R.id.btn_query_all_list)
    Button btnQueryAllList;

    @BindView(R.id.btn_query_page_list)
    Button btnQueryPageList;

    @BindView(R.id.tv_show_result)
    TextView tvShowResult;

    private ChatMsgDbAdapter chatMsgDao;
    private long pageAnchorId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_chat_msg);
        // Binding must come before bindListeners, otherwise the button fields are still null when
        // the listeners are attached.
        ButterKnife.bind(this);

        initDao();
        bindListeners();
    }

    private void initDao() {
        chatMsgDao = getActivityComponent().chatMsgDbAdapter();
    }

    private void bindListeners() {
        btnInsertChatMsg.setOnClickListener(this);
        btnInsertChatMsgList.setOnClickListener(this);
        btnQueryAllList.setOnClickListener(this);
        btnQueryPageList.setOnClickListener(this);
    }

    private void insertSingleMsg() {
        // One clock reading serves as the message id and both timestamps, so two single inserts in
        // the same millisecond get the same id.
        long timeStamp = System.currentTimeMillis();
        ChatMsgModel model =  new ChatMsgModel();
        model.messageId = timeStamp;
        model.messageContent = "单独插入的消息"+timeStamp;
        model.messageType = 1000;
        model.isSelf = true;
        model.createTime = timeStamp;
        model.updateTime = timeStamp;
        chatMsgDao.insertChatMsg(model);
    }

    private void insertLoopMsgs() {
        List<ChatMsgModel> list = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            // Adding i keeps the ids in a batch apart even when several iterations read the same
            // millisecond.
            long timeStamp = System.currentTimeMillis() + i;
            ChatMsgModel model =  new ChatMsgModel();
            model.messageId = timeStamp;
            model.messageContent = "循环插入的消息"+(i + 1);
            model.messageType = 1000;
            model.isSelf = true;
            model.createTime = timeStamp;
            model.updateTime = timeStamp;
            // The eleventh message's id becomes the paging anchor, and each new batch overwrites
            // it.
            if (i == 10) {
                pageAnchorId = timeStamp;
            }
            list.add(model);
        }
        chatMsgDao.insertChatMsgList(list);
    }

    private void showAllMessages() {
        List<ChatMsgModel> list = chatMsgDao.getAllChatMsgList();
        tvShowResult.setText(formatMessages(list));
    }

    private void showPagedMessages() {
        // Until a batch has been inserted on this instance, the anchor is still 0.
        List<ChatMsgModel> list = chatMsgDao.queryChatMsgListByPage(pageAnchorId);
        tvShowResult.setText(formatMessages(list));
    }

    private String formatMessages(List<ChatMsgModel> list) {
        // Stays null for a null or empty list; a TextView given null text shows nothing, so the
        // previous result is cleared.
        String result = null;
        if (list != null && !list.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (ChatMsgModel model : list) {
                sb.append(model.toString()).append("\n");
            }
            result = sb.toString();
        }
        return result;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Clicks on any other id are ignored.
        switch (v.getId()) {
            case R.id.btn_insert_chat_msg:
                insertSingleMsg();
                break;
            case R.id.btn_insert_chat_msg_list:
                insertLoopMsgs();
                break;
            case R.id.btn_query_all_list:
                showAllMessages();
                break;
            case R.id.btn_query_page_list:
                showPagedMessages();
                break;
            default:
                break;
        }
    }
}
