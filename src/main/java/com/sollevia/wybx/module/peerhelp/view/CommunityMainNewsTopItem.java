/*
 * Shows a BXCommunityNews as one row with an optional tag label and a title. onFinishInflate binds
 * both TextViews, and onAttachData casts the data and passes it to bindNews.
 */
package com.sollevia.wybx.module.peerhelp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.view.listitem.BaseAttachView;
import com.sollevia.wybx.R;

public class CommunityMainNewsTopItem extends BaseAttachView {

    @BindView(R.id.tv_community_hot_or_boutique)
    TextView tvCommunityHotOrBoutique;
    @BindView(R.id.tv_community_short_title)
    TextView tvCommunityShortTitle;

    public CommunityMainNewsTopItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object object) {
        // Any other type throws ClassCastException, while null is ignored by bindNews.
        BXCommunityNews bxCommunityNews = (BXCommunityNews) object;
        bindNews(bxCommunityNews);
    }

    @Override
    protected int onAttachView() {
        return R.layout.community_main_news_top_item;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindNews(BXCommunityNews news) {
        if (news != null) {
            // An empty tag clears the text and hides the label with GONE, so a rebound view shows
            // no stale tag and the label takes no space.
            if (!StringUtils.isEmpty(news.getTag())) {
                tvCommunityHotOrBoutique.setText(news.getTag());
                tvCommunityHotOrBoutique.setVisibility(VISIBLE);
            } else {
                tvCommunityHotOrBoutique.setText("");
                tvCommunityHotOrBoutique.setVisibility(GONE);
            }
            // The title is written for every non-null news, empty when absent, so a rebound view
            // never keeps an old title.
            if (!StringUtils.isEmpty(news.getTitle())) {
                tvCommunityShortTitle.setText(news.getTitle());
            }else {
                tvCommunityShortTitle.setText("");
            }

        }
    }
}
