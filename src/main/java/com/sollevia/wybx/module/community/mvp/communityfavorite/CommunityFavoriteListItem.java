/*
 * Renders one row of the favorite post list from a BXCommunityNews. The list hands the row its
 * data through onAttachData, which fills the title, last reply time, praise count and comment
 * count text views. Those views are bound by ButterKnife only after the layout named by
 * onAttachView is inflated, so inflation must finish before any data arrives.
 */
package com.sollevia.wybx.module.community.mvp.communityfavorite;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.wybx.R;

public class CommunityFavoriteListItem extends AttachableItemView {

    @BindView(R.id.tv_community_all_list_title)
    TextView tvCommunityAllListTitle;
    @BindView(R.id.tv_community_timestamp)
    TextView tvCommunityTimestamp;
    @BindView(R.id.tv_community_praise_num)
    TextView tvCommunityPraiseNum;
    @BindView(R.id.tv_community_comment_num)
    TextView tvCommunityCommentNum;
    @BindView(R.id.view_community_favorite_list_item)
    View viewCommunityFavoriteListItem;

    public CommunityFavoriteListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reads the row's index from getPosition to decide the extra view's visibility. A null item
     * leaves every view untouched, so a reused row would keep the previous post's text.
     */
    protected void bindData(BXCommunityNews item) {
        int position = getPosition();
        if (item != null) {
            // Both branches set visibility so that a row reused from another position never keeps
            // a stale state. Only the first row hides the view.
            if(position == 0){
                viewCommunityFavoriteListItem.setVisibility(GONE);
            }else {
                viewCommunityFavoriteListItem.setVisibility(VISIBLE);
            }
            String title = item.getTitle();
            if (!TextUtils.isEmpty(title)) {
                tvCommunityAllListTitle.setText(title + "");
            } else {
                tvCommunityAllListTitle.setText("");
            }
            String lastReplyTime = item.getLastReplyTime();
            if (!TextUtils.isEmpty(lastReplyTime)) {
                tvCommunityTimestamp.setText(lastReplyTime + "");
            } else  {
                tvCommunityTimestamp.setText("");
            }
            String praiseNum = item.getSupportCount();
            if(!TextUtils.isEmpty(praiseNum)){
                tvCommunityPraiseNum.setText(praiseNum +"");
            } else {
                // A missing or empty count shows as "0", while a missing title or time shows empty
                // text.
                tvCommunityPraiseNum.setText(0+"");
            }
            String commentNum = item.getCommentCount();
            if(!TextUtils.isEmpty(commentNum)){
                tvCommunityCommentNum.setText(commentNum +"");
            } else {
                tvCommunityCommentNum.setText(0+"");
            }
        }
    }

    @Override
    protected void onAttachData(Object data) {
        // Anything other than a BXCommunityNews fails the cast with ClassCastException. Null
        // passes the cast and bindData ignores it.
        bindData((BXCommunityNews) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.community_favorite_list_item;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The bound fields stay null until this runs.
        ButterKnife.bind(this);
    }
}
