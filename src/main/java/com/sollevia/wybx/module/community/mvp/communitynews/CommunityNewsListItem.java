/*
 * Renders one row of a community news list. The item declares its layout and binds its child views
 * once inflation finishes. Each data object handed to onAttachData is cast to BXCommunityNews and
 * written into four text views and a divider. A missing title or time shows as blank, a missing
 * count shows as 0, and the divider is hidden only for the row at position 0.
 */
package com.sollevia.wybx.module.community.mvp.communitynews;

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

public class CommunityNewsListItem extends AttachableItemView {

    @BindView(R.id.tv_community_all_list_title)
    TextView tvCommunityAllListTitle;
    @BindView(R.id.tv_community_timestamp)
    TextView tvCommunityTimestamp;
    @BindView(R.id.tv_community_praise_num)
    TextView tvCommunityPraiseNum;
    @BindView(R.id.tv_community_comment_num)
    TextView  tvCommunityCommentNum;
    @BindView(R.id.view_community_new_list_item)
    View viewCommunityNewListItem;

    /**
     * Uses the Context plus AttributeSet form, which is the constructor a layout inflater calls
     * when building the view from XML.
     */
    public CommunityNewsListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A null news object leaves every view showing whatever the previous bind wrote. The row
     * position comes from getPosition on the base item view.
     */
    protected void bindNews(BXCommunityNews news){
        int position = getPosition();
        if (news != null) {
            // the divider is hidden on the first item
            if(position == 0){
                viewCommunityNewListItem.setVisibility(GONE);
            }else{
                viewCommunityNewListItem.setVisibility(VISIBLE);
            }

            String title = news.getTitle();
            if (!TextUtils.isEmpty(title)) {
                tvCommunityAllListTitle.setText(""+title);
            }else{
                tvCommunityAllListTitle.setText("");
            }

            String lastReplyTime = news.getLastReplyTime();
            if(!TextUtils.isEmpty(lastReplyTime)){
                tvCommunityTimestamp.setText(""+lastReplyTime);
            }else{
                tvCommunityTimestamp.setText("");
            }

            // Counts arrive as strings, and null or empty falls back to "0" rather than blank. For
            // example, a null supportCount renders as 0 and "12" renders as 12.
            String supportCount = news.getSupportCount();
            if(!TextUtils.isEmpty(supportCount)){
                tvCommunityPraiseNum.setText(""+supportCount);
            }else{
                tvCommunityPraiseNum.setText("0");
            }

            String commentCount = news.getCommentCount();
            if(!TextUtils.isEmpty(commentCount)){
                tvCommunityCommentNum.setText(""+commentCount);
            }else{
                tvCommunityCommentNum.setText("0");
            }

        }
    }

    @Override
    protected int onAttachView() {
        return R.layout.community_news_list_item;
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast throws ClassCastException if the adapter hands this row anything other than a
        // BXCommunityNews.
        bindNews((BXCommunityNews)data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must come after super.onFinishInflate so the child views already exist. Until
        // this runs the fields are null, so bindNews would hit a NullPointerException.
        ButterKnife.bind(this);
    }
}
