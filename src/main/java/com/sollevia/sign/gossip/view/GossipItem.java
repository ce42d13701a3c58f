/*
 * Shows one community news post in a list and turns taps on it into events for the list's owner or
 * into navigation. bindNews feeds the post to the inner GossipView and installs fresh listeners on
 * each bind, each capturing that post. Comment taps send event 501 with the tapped view's bottom
 * screen edge, and praise taps send 500. Taps on one's own comment send 502, taps on others'
 * comments send 501 with the reply target, and a tap on the whole view opens the post's detail
 * screen. Most taps also record a click statistic tagged with pageName.
 */
package com.sollevia.sign.gossip.view;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.community.BXCommunityComment;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.sign.R2;
import com.sollevia.sign.gossip.fragment.TrendDetailFragment;
import com.sollevia.sign.gossip.model.GossipCommentRequest;
import com.sollevia.sign.gossip.model.GossipCommentTarget;
import com.sollevia.sign.gossip.model.GossipSupportRequest;
import com.sollevia.view.listitem.ListItem;

import java.util.HashMap;
import java.util.Map;

public class GossipItem extends ListItem implements View.OnClickListener {

    @BindView(R2.id.view_gossip) GossipView gossipView;

    /**
     * Page tag for statistics and for GossipView; it stays empty if the constructor gets a null
     * context.
     */
    String pageName = "";

    public GossipItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context != null && context.getClass() != null) {
            pageName = context.getClass().getSimpleName();
            // The main sign activity is reported under the fragment name, e.g. a context of class
            // SignMainActivity gives "SignGossipFragment"; any other context keeps its own simple
            // class name.
            if ("SignMainActivity".equals(pageName)) {
                pageName = "SignGossipFragment";
            }
        }
    }

    @Override
    protected void onAttachData(Object data) {
        bindNews((BXCommunityNews) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * 跳转至咨询详细
     * @param news  咨询
     */
    private void openNewsDetail(BXCommunityNews news, View view) {
        // Records the tap under tag "list", with the news id as text, before starting the detail
        // screen.
        BxsStatsUtils.recordClickEvent(pageName, "list", String.valueOf(news.getNewsId()));
        getContext().startActivity(TrendDetailFragment.getIntent(getContext(), news.getNewsId()));
    }

    protected void bindNews(final BXCommunityNews communityNews) {
        // A null post is ignored, leaving whatever the view and its listeners held from the
        // previous bind.
        if (communityNews == null) {
            return;
        }

        gossipView.setPageName(pageName);
        gossipView.onAttachData(communityNews);
        // The copy popup offset is 45 dp converted to pixels for the current screen density.
        gossipView.setCopyPopOffset(SizeUtils.dp2px(45));
        gossipView.setCommentClickListener(new GossipView.CommentClickListener() {
            @SingleClick
            @Override
            public void onCommentClick(View view) {
                // getLocationOnScreen fills x at index 0 and the y of the top edge at index 1.
                int[] location = new int[2];
                view.getLocationOnScreen(location);

                // viewPosition is the bottom edge of the tapped view on screen, e.g. top 800 px
                // plus height 120 px gives 920. skuPosition is this row's position from ListItem.
                EventBuilder message = obtainEvent(501, new GossipCommentRequest()
                        .viewPosition(location[1] + view.getHeight())
                        .skuPosition(getPosition())
                        .gossipID(communityNews.getNewsId()));
                message.sendToTarget();

                BxsStatsUtils.recordClickEvent(pageName, "pl", String.valueOf(communityNews.getNewsId()));
            }
        });

        gossipView.setPraiseClickListener(new GossipView.PraiseClickListener() {
            @SingleClick
            @Override
            public void onPraiseClick() {
                BxsStatsUtils.recordClickEvent(pageName, "dz", String.valueOf(communityNews.getNewsId()));

                // Praise sends event 500 with the row position and news id, after the statistic is
                // recorded.
                EventBuilder message = obtainEvent(500, new GossipSupportRequest()
                        .skuPosition(getPosition())
                        .gossipID(communityNews.getNewsId()));
                message.sendToTarget();
            }
        });

        gossipView.setCommentItemClickListener(new GossipView.CommentItemClickListener() {
            @SingleClick
            @Override
            public void onCommentItemClick(View view, BXCommunityComment bxCommunityComment, int position) {
                // For one's own comment, event 502 carries a GossipCommentTarget naming the
                // comment and its index within the post, and no statistic is recorded.
                if (bxCommunityComment.getIsOwn()) {
                    EventBuilder message = obtainEvent(502, new GossipCommentTarget()
                        .skuPosition(getPosition())
                        .gossipID(communityNews.getNewsId())
                        .replyID(bxCommunityComment.getCommentId())
                        .pageName(pageName)
                        .commentPosition(position));
                    message.sendToTarget();
                } else {
                    int[] location = new int[2];
                    view.getLocationOnScreen(location);
                    // For another user's comment, the same event 501 as the comment button is
                    // sent, plus the commenter's name and comment id as the reply target.
                    EventBuilder message = obtainEvent(501, new GossipCommentRequest()
                        .viewPosition(location[1] + view.getHeight())
                        .skuPosition(getPosition())
                        .gossipID(communityNews.getNewsId())
                        .replyName(bxCommunityComment.getUserName())
                        .replyID(bxCommunityComment.getCommentId()));
                    message.sendToTarget();

                    // The comment id goes as extra "cid" next to the news id under tag "plnr"; -1
                    // is passed through as given.
                    Map<String, String> map = new HashMap<>(1);
                    map.put("cid", String.valueOf(bxCommunityComment.getCommentId()));
                    BxsStatsUtils.recordClickEvent(pageName, "plnr", String.valueOf(communityNews.getNewsId()), -1, map);
                }
            }
        });

        // Tapping the whole GossipView opens the detail screen; the lambda captures this bind's
        // post.
        gossipView.setOnClickListener(view -> openNewsDetail(communityNews, view));
    }
}
