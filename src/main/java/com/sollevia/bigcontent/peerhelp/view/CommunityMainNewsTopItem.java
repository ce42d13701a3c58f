/*
 * List row that shows one community news item as an optional tag label followed by its title. The
 * ListItem base takes the layout from onAttachView and passes each row's data to onAttachData, and
 * the views are bound in onFinishInflate.
 */
package com.sollevia.bigcontent.peerhelp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.util.StringUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.bigcontent.R;

public class CommunityMainNewsTopItem extends ListItem {

    @BindView(R2.id.tv_community_hot_or_boutique) TextView tvCommunityHotOrBoutique;
    @BindView(R2.id.tv_community_short_title) TextView tvCommunityShortTitle;

    public CommunityMainNewsTopItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object o) {
        // The data must be a BXCommunityNews or null; any other type throws ClassCastException.
        bindNews((BXCommunityNews) o);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_peerhelp_community_main_news_top;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this);
    }

    protected void bindNews(BXCommunityNews bxCommunityNews) {
        // A null item leaves the row's previous contents showing.
        if (bxCommunityNews == null) {
            return;
        }
        // For a non-null item both branches set each view, so a reused row keeps nothing from an
        // earlier item.
        if (!StringUtils.isEmpty(bxCommunityNews.getTag())) {
            tvCommunityHotOrBoutique.setText(bxCommunityNews.getTag());
            tvCommunityHotOrBoutique.setVisibility(VISIBLE);
        } else {
            tvCommunityHotOrBoutique.setText("");
            tvCommunityHotOrBoutique.setVisibility(GONE);
        }

        if (!StringUtils.isEmpty(bxCommunityNews.getTitle())) {
            tvCommunityShortTitle.setText(bxCommunityNews.getTitle());
        } else {
            tvCommunityShortTitle.setText("");
        }
    }
}
