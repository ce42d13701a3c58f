/*
 * Shows one topic post row with the circle name, an optional title, and the content, prefixed with
 * a picture marker when hasPic is above zero. It also shows a like and comment count line and the
 * last reply time. Views are bound in onFinishInflate, so bindNews relies on inflation being
 * finished. A tap on the circle name sends event code 1, which
 * HomePageTopicListFragment.handleFragmentMessage handles by opening that circle.
 */
package com.sollevia.bigcontent.homepage.homepagetopic;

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

public class MvpHomePageTopicListItem extends ListItem implements View.OnClickListener {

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
    protected void onAttachData(Object value) {
        // The value must be a BXCommunityNews; any other type throws ClassCastException.
        bindNews((BXCommunityNews) value);
    }

    @Override
    protected int onAttachView() {
        // This is the same layout the list fragment gives its adapter.
        return R.layout.homepage_topic_list_item;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_homepage_item_product_name) {
            //点击圈子名称
            obtainEvent(1).sendToTarget();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * A null news changes nothing. Otherwise every field is set or cleared, so no text from an
     * earlier bind remains.
     */
    protected void bindNews(BXCommunityNews news) {
        if (news != null) {
            String productName = news.getGroupName();
            if (!TextUtils.isEmpty(productName)) {
                tvHomepageItemProductName.setText(productName);
            } else {
                tvHomepageItemProductName.setText("");
            }
            // The listener is set again on each bind, replacing any earlier one on the same view.
            tvHomepageItemProductName.setOnClickListener(this);
            String title = news.getTitle();
            if (!TextUtils.isEmpty(title)) {
                // An empty title is set to GONE so the row leaves no gap for it.
                tvHomepageItemTitle.setVisibility(VISIBLE);
                tvHomepageItemTitle.setText(title);
            } else {
                tvHomepageItemTitle.setVisibility(View.GONE);
                tvHomepageItemTitle.setText("");
            }
            String mContent = news.getArtContent();
            if (!TextUtils.isEmpty(mContent)) {
                tvHomepageItemContent.setVisibility(VISIBLE);
                // hasPic is boxed, so the null check comes first to avoid unboxing a null.
                // Example: hasPic 1 with content "abc" shows "[图]abc".
                if (news.getHasPic() != null && news.getHasPic() > 0) {
                    tvHomepageItemContent.setText(String.format("[图]%s", mContent));
                } else {
                    tvHomepageItemContent.setText(mContent);
                }
            } else {
                tvHomepageItemContent.setVisibility(View.GONE);
                tvHomepageItemContent.setText("");
            }
            String supportCount = news.getSupportCount();
            String commCount = news.getCommentCount();
            // The counts are inserted as strings exactly as given. For example "12" and "3" give
            // "12点赞  ·  3评论", and a null count shows as "null".
            String aswCount = String.format("%s点赞  ·  %s评论", supportCount, commCount);
            tvHomepageItemAttentionAnswerNum.setText(aswCount);
            String time = news.getLastReplyTime();
            if (!TextUtils.isEmpty(time)) {
                tvHomepageItemTime.setText(time);
            } else {
                tvHomepageItemTime.setText("");
            }
        }
    }
}
