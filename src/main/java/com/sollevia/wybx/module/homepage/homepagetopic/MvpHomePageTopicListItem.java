/*
 * Shows one community post as a row in the home-page topic list. The row is inflated from the
 * layout that onAttachView returns, ButterKnife fills its five text fields once inflation
 * finishes, and onAttachData then passes each data object to bindNews to fill them. Tapping the
 * group name passes code 1 to notifyHandler, and other clicks do nothing.
 */
package com.sollevia.wybx.module.homepage.homepagetopic;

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
 * 首页话题列表项
 */

public class MvpHomePageTopicListItem extends BaseAttachView implements View.OnClickListener {
    @BindView(R.id.tv_homepage_item_product_name)
    TextView tvHomepageItemProductName;
    @BindView(R.id.tv_homepage_item_title)
    TextView tvHomepageItemTitle;
    @BindView(R.id.tv_homepage_item_content)
    TextView tvHomepageItemContent;
    @BindView(R.id.tv_homepage_item_attention_answer_num)
    TextView tvHomepageItemAttentionAnswerNum;
    @BindView(R.id.tv_homepage_item_time)
    TextView tvHomepageItemTime;

    public MvpHomePageTopicListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding has to wait until inflation is done, because the child views looked up by id
        // exist only from this point; until then the fields are null.
        ButterKnife.bind(this);
    }

    /**
     * Null input does nothing and leaves the previous contents in place. Each empty field is set
     * to "" rather than skipped, so a row that is bound again never keeps text from earlier data.
     */
    protected void bindNews(BXCommunityNews bxCommunityNews) {
        if (bxCommunityNews != null) {
            String groupName = bxCommunityNews.getGroupName();
            if (!TextUtils.isEmpty(groupName)) {
                tvHomepageItemProductName.setText(groupName);
            }else {
                tvHomepageItemProductName.setText("");
            }
            // The listener is set even when the name is empty, so the blank area still reacts to
            // taps.
            tvHomepageItemProductName.setOnClickListener(this);

            String title = bxCommunityNews.getTitle();
            if (!TextUtils.isEmpty(title)) {
                tvHomepageItemTitle.setVisibility(View.VISIBLE);
                tvHomepageItemTitle.setText(title);
            }else {
                // An empty group name leaves a blank view in place, but an empty title removes its
                // view from the layout.
                tvHomepageItemTitle.setVisibility(View.GONE);
                tvHomepageItemTitle.setText("");
            }

            String artContent = bxCommunityNews.getArtContent();
            if (!TextUtils.isEmpty(artContent)) {
                tvHomepageItemContent.setVisibility(View.VISIBLE);
                // hasPic is a nullable Integer, so the null check has to come before the
                // comparison to avoid unboxing null; for example, hasPic 2 and content "abc" give
                // "[图]abc".
                if(bxCommunityNews.getHasPic() != null && bxCommunityNews.getHasPic() > 0){
                    tvHomepageItemContent.setText(String.format("[图]%s", artContent));
                }else {
                    tvHomepageItemContent.setText(artContent);
                }
            }else {
                tvHomepageItemContent.setVisibility(View.GONE);
                tvHomepageItemContent.setText("");
            }
            String supportCount = bxCommunityNews.getSupportCount();
            String commentCount = bxCommunityNews.getCommentCount();
            // Both counts are inserted as given; for example, support "12" and comment "3" give
            // "12点赞  ·  3评论".
            tvHomepageItemAttentionAnswerNum.setText(String.format("%s点赞  ·  %s评论", supportCount, commentCount));

            String lastReplyTime = bxCommunityNews.getLastReplyTime();
            if (!TextUtils.isEmpty(lastReplyTime)) {
                tvHomepageItemTime.setText(lastReplyTime);
            }else {
                tvHomepageItemTime.setText("");
            }
        }
    }

    @Override
    protected void onAttachData(Object data) {
        // A non-null object that is not a BXCommunityNews throws ClassCastException here; null
        // passes the cast and bindNews then ignores it.
        BXCommunityNews bxCommunityNews = (BXCommunityNews) data;
        bindNews(bxCommunityNews);
    }

    @Override
    protected int onAttachView() {
        return R.layout.homepage_topic_list_item;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_homepage_item_product_name:
                notifyHandler(1);
                break;

            default:
                break;
        }
    }
}
