/*
 * Fills one row of the community news list from a BXCommunityNews. onAttachView names the row
 * layout, and onAttachData casts the row's data and passes it to bindNews. The five view fields
 * are bound by ButterKnife in onFinishInflate, and bindNews relies on them being set. An empty
 * title or time shows an empty string, and an empty count shows "0".
 */
package com.sollevia.bigcontent.peerhelp.circlenews;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.view.listitem.ListItem;

/**
 * 展示item
 */

public class CommunityNewsListItem extends ListItem {

    @BindView(R.id.tv_community_all_list_title) TextView tvCommunityAllListTitle;
    @BindView(R.id.tv_community_timestamp) TextView tvCommunityTimestamp;
    @BindView(R.id.tv_community_praise_num) TextView tvCommunityPraiseNum;
    @BindView(R.id.tv_community_comment_num) TextView tvCommunityCommentNum;
    @BindView(R.id.view_community_new_list_item) View viewCommunityNewListItem;

    public CommunityNewsListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast assumes the data is a BXCommunityNews, and any other type throws
        // ClassCastException here; null passes the cast and bindNews ignores it.
        bindNews((BXCommunityNews) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_peerhelp_community_news_list;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Running after super.onFinishInflate means the inflated children exist when ButterKnife
        // looks them up by id.
        ButterKnife.bind(this);
    }

    protected void bindNews(BXCommunityNews news) {
        // Only the row at position 0 hides viewCommunityNewListItem; every later row shows it.
        int position = getPosition();
        if (news != null) {
            if (position == 0) {
                viewCommunityNewListItem.setVisibility(View.GONE);
            } else {
                viewCommunityNewListItem.setVisibility(View.VISIBLE);
            }
            String title = news.getTitle();
            // Each text is set in both branches, so it replaces whatever an earlier item left in
            // this row.
            if (!TextUtils.isEmpty(title)) {
                tvCommunityAllListTitle.setText(title);
            } else {
                tvCommunityAllListTitle.setText("");
            }
            String lastReplyTime = news.getLastReplyTime();
            if (!TextUtils.isEmpty(lastReplyTime)) {
                tvCommunityTimestamp.setText(lastReplyTime);
            } else {
                tvCommunityTimestamp.setText("");
            }
            String supportCount = news.getSupportCount();
            // Counts arrive as strings, and an empty or null count shows "0" rather than a blank.
            if (!TextUtils.isEmpty(supportCount)) {
                tvCommunityPraiseNum.setText(supportCount);
            } else {
                tvCommunityPraiseNum.setText("0");
            }
            String commentCount = news.getCommentCount();
            if (!TextUtils.isEmpty(commentCount)) {
                tvCommunityCommentNum.setText(commentCount);
            } else {
                tvCommunityCommentNum.setText("0");
            }
        }
    }
}
