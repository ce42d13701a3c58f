/*
 * A list row view that shows one community comment. Its layout comes from
 * community_comment_list_item, its views are bound once after inflation, and each attached data
 * object is cast to BXCommunityCommentInfo and written into the title, content, time and count
 * text views. Every view is set on each bind, including the empty and zero fallbacks, so a row
 * bound again for another item keeps nothing from the previous one.
 */
package com.sollevia.wybx.module.community.mvp.communitycomment;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.community.BXCommunityCommentInfo;
import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.wybx.R;

public class CommunityCommentListItem extends AttachableItemView {
    @BindView(R.id.tv_community_all_list_title)
    TextView tvCommunityAllListTitle;
    @BindView(R.id.tv_community_all_list_content)
    TextView tvCommunityAllListContent;
    @BindView(R.id.tv_community_timestamp)
    TextView tvCommunityTimestamp;
    @BindView(R.id.tv_community_praise_num)
    TextView tvCommunityPraiseNum;
    @BindView(R.id.tv_community_comment_num)
    TextView tvCommunityCommentNum;
    @BindView(R.id.view_community_comment_list_item)
    View viewCommunityCommentListItem;

    public CommunityCommentListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.community_comment_list_item;
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast assumes this row is only given BXCommunityCommentInfo objects; any other type
        // fails here with a ClassCastException.
        bindInfo((BXCommunityCommentInfo) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding here, after the layout's children exist, fills the annotated fields before
        // bindInfo writes to them.
        ButterKnife.bind(this);
    }

    protected void bindInfo(BXCommunityCommentInfo info) {
        int position = getPosition();
        if (info == null) {
            return;
        }
        // The first row (position 0) hides this view and every later row shows it; both branches
        // are needed so the visibility is reset on each bind.
        if (position == 0) {
            viewCommunityCommentListItem.setVisibility(GONE);
        } else {
            viewCommunityCommentListItem.setVisibility(VISIBLE);
        }
        // 标题
        String newsTitle = info.getNewsTitle();
        if (!TextUtils.isEmpty(newsTitle)) {
            tvCommunityAllListTitle.setText(newsTitle);
        } else {
            tvCommunityAllListTitle.setText("");
        }
        // 内容
        String contentHeadStr = "";
        String commentContent = info.getCommentContent();
        String imgUrl = info.getImgUrl();
        // A non-empty image URL puts the has-image string in front of the text; for example, an
        // image with null content shows only that string.
        if (!TextUtils.isEmpty(imgUrl)) {
            contentHeadStr = getResources().getString(R.string.community_comment_has_image);
        }
        // The content view is hidden only when there is neither comment text nor an image prefix;
        // otherwise null content counts as "" so nothing but the prefix is shown.
        if (TextUtils.isEmpty(commentContent) && TextUtils.isEmpty(contentHeadStr)) {
            tvCommunityAllListContent.setText(contentHeadStr);
            tvCommunityAllListContent.setVisibility(GONE);
        } else {
            tvCommunityAllListContent.setText(contentHeadStr + (commentContent == null ? "" : commentContent));
            tvCommunityAllListContent.setVisibility(VISIBLE);
        }
        // 显示时间
        String showTime = info.getShowTime();
        if (!TextUtils.isEmpty(showTime)) {
            tvCommunityTimestamp.setText(showTime);
        } else {
            tvCommunityTimestamp.setText("");
        }
        // 赞
        String supportCount = info.getSupportCount();
        // Only null falls back to "0"; an empty string from the model is shown as it is.
        if (supportCount != null) {
            tvCommunityPraiseNum.setText(supportCount);
        } else {
            tvCommunityPraiseNum.setText("0");
        }
        // 评论
        String commentCount = info.getCommentCount();
        if (commentCount != null) {
            tvCommunityCommentNum.setText(commentCount);
        } else {
            tvCommunityCommentNum.setText("0");
        }
    }
}
