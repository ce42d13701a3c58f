/*
 * A list row that shows one community news entry: its title, last reply time, support count and
 * comment count. The base view inflates the layout returned by onAttachView. It passes each item
 * to onAttachData. onFinishInflate binds the view fields through ButterKnife, so the fields are
 * null until inflation has finished.
 */
package com.sollevia.wybx.module.peerhelp.circlenews;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.view.listitem.BaseAttachView;
import com.sollevia.wybx.R;

/**
 * 圈子动态item
 */

public class CommunityNewsListItem extends BaseAttachView {
    @BindView(R.id.tv_community_all_list_title)
    TextView tvCommunityAllListTitle;
    @BindView(R.id.tv_community_timestamp)
    TextView tvCommunityTimestamp;
    @BindView(R.id.tv_community_praise_num)
    TextView tvCommunityPraiseNum;
    @BindView(R.id.tv_community_comment_num)
    TextView tvCommunityCommentNum;
    @BindView(R.id.view_community_new_list_item)
    View viewCommunityNewListItem;

    /**
     * @param context 上下文
     * @param attrs   属性
     */
    public CommunityNewsListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A null item changes nothing, so the row keeps whatever it showed before. An empty title or
     * time becomes blank text. An empty count shows "0". Counts arrive as strings and are
     * displayed as-is, without parsing.
     */
    protected void bindNews(BXCommunityNews communityNews){
        int position = getPosition();
        if (communityNews != null) {
            // Both branches set visibility explicitly, so each bind fixes this view's state. Only
            // the row at position 0 hides it.
            if (position == 0) {
                viewCommunityNewListItem.setVisibility(GONE);
            } else {
                viewCommunityNewListItem.setVisibility(VISIBLE);
            }

            // Resetting to "" on empty input keeps text from an earlier bind from remaining on
            // screen.
            String title = communityNews.getTitle();
            if (!TextUtils.isEmpty(title)) {
                tvCommunityAllListTitle.setText(title);
            } else {
                tvCommunityAllListTitle.setText("");
            }

            String lastReplyTime = communityNews.getLastReplyTime();
            if (!TextUtils.isEmpty(lastReplyTime)) {
                tvCommunityTimestamp.setText(lastReplyTime);
            } else {
                tvCommunityTimestamp.setText("");
            }

            String supportCount = communityNews.getSupportCount();
            if (!TextUtils.isEmpty(supportCount)) {
                tvCommunityPraiseNum.setText(supportCount);
            } else {
                tvCommunityPraiseNum.setText("0");
            }

            String commentCount = communityNews.getCommentCount();
            if (!TextUtils.isEmpty(commentCount)) {
                tvCommunityCommentNum.setText(commentCount);
            } else {
                tvCommunityCommentNum.setText("0");
            }

        }
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast accepts only BXCommunityNews; any other type throws ClassCastException. A null
        // value passes the cast and is ignored by bindNews.
        bindNews((BXCommunityNews) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.community_news_list_item;
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This must run after super.onFinishInflate so the child views with these ids exist to be
        // found.
        ButterKnife.bind(this);
    }
}
