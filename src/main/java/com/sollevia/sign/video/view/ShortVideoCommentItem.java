/*
 * Shows one short-video comment in a list row: onFinishInflate binds the child views, then each
 * onAttachData hands a BXShortVideoComment to bindComment, which fills portrait, name, text,
 * optional author reply and time. Tapping the tool view sends event 13124 through obtainEvent.
 * Every shown field is rewritten on each bind, so a reused row keeps nothing from its earlier
 * comment.
 */
package com.sollevia.sign.video.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.model.shortVideo.BXShortVideoComment;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.sign.R2;
import com.sollevia.view.listitem.ListItem;

/**
 * 视频评论Item
 */
public class ShortVideoCommentItem extends ListItem {
    @BindView(R2.id.portrait)
    ImageView portrait;
    @BindView(R2.id.name)
    TextView name;
    @BindView(R2.id.imv_level)
    ImageView level;
    @BindView(R2.id.show_tool)
    View showTool;
    @BindView(R2.id.content)
    TextView content;
    @BindView(R2.id.reply)
    TextView reply;
    @BindView(R2.id.time)
    TextView time;

    public ShortVideoCommentItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object o) {
        // The cast assumes only BXShortVideoComment objects reach this row; any other type throws
        // ClassCastException.
        bindComment((BXShortVideoComment) o);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Views are bound only once inflation has finished, so the fields are null until then and
        // bindComment must not run earlier.
        ButterKnife.bind(this);
    }

    /**
     * Sends event 13124 with no extra arguments; it is attached as the tool view's listener on
     * every bind.
     */
    private void onToolClick(View v) {
        obtainEvent(13124)
                .sendToTarget();
    }

    /**
     * 绑定数据
     *
     * @param comment 评论
     */
    protected void bindComment(BXShortVideoComment comment) {
        BXCommunityUserInfo userInfo = comment.getCommunityUserInfo();
        // With no user info, the portrait falls back to the default head (which also drops a
        // pending load of the earlier author's) and the name is cleared.
        if (userInfo != null) {
            String userLogoImg = userInfo.getLogoImg();
            WYImageLoader.getInstance().display(getContext(), userLogoImg, portrait, WYImageOptions.OPTION_HEAD_CIRCLE);
            String name_str = userInfo.getName();
            name.setText(name_str);
        } else {
            WYImageLoader.getInstance().display(getContext(), null, portrait, WYImageOptions.OPTION_HEAD_CIRCLE);
            name.setText(null);
        }
        // Set on every bind, replacing the listener left from an earlier comment.
        showTool.setOnClickListener(this::onToolClick);

        String content_str = comment.getContent();
        content.setText(content_str);
        String reply_str = comment.getReply();
        // A null or empty reply hides the line with GONE so it takes no space. Both branches set
        // visibility because a reused row may carry the other state. Example: reply "谢谢" shows
        // "作者回复: 谢谢".
        if (TextUtils.isEmpty(reply_str)) {
            reply.setVisibility(View.GONE);
        } else {
            reply.setVisibility(View.VISIBLE);
            reply.setText("作者回复: " + reply_str);
        }
        String commentTimeStr = comment.getCommentTimeStr();
        time.setText(commentTimeStr);
    }
}
