/*
 * Renders a compact community post row with an optional tag label and the title. onAttachData
 * casts the data to BXCommunityNews, and bindNews fills both views, hiding the tag view when the
 * post has no tag.
 */
package com.sollevia.wybx.module.community.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.wybx.R;

public class CommunityMainNewsTopItem extends AttachableItemView {
    @BindView(R.id.tv_community_hot_or_boutique)
    TextView tvCommunityHotOrBoutique;
    @BindView(R.id.tv_community_short_title)
    TextView tvCommunityShortTitle;
    @BindView(R.id.rl_community_main_short_item)
    RelativeLayout rlCommunityMainShortItem;

    public CommunityMainNewsTopItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binds the @BindView fields once the layout is inflated. bindNews needs them to be set
        // first.
        ButterKnife.bind(this);
    }

    @Override
    protected int onAttachView() {
        return R.layout.community_main_news_top_item;
    }

    @Override
    protected void onAttachData(Object data) {
        bindNews((BXCommunityNews) data);
    }
    protected void bindNews(final BXCommunityNews news) {
        // A null post leaves both views showing whatever they showed before.
        if (news != null) {

            //设置话题的标签
            if (!StringUtils.isEmpty(news.getTag())) {
                tvCommunityHotOrBoutique.setText(""+news.getTag());
                tvCommunityHotOrBoutique.setVisibility(VISIBLE);

            } else {
                tvCommunityHotOrBoutique.setText("");
                tvCommunityHotOrBoutique.setVisibility(GONE);
            }
            //设置标题
            if (!StringUtils.isEmpty(news.getTitle())) {
                tvCommunityShortTitle.setText(news.getTitle());
            } else {
                tvCommunityShortTitle.setText("");
            }

        }
    }
}
