/*
 * Shows a hot-topic card whose layout depends on how many topic cards the data holds. For data of
 * type 3 or 7 with a non-empty card list, attachData inflates one of three layouts into the
 * content container. It then hands the first child the handler, the data's log index as its
 * position, and the card list. Other data only reaches super.attachData.
 */
package com.sollevia.bigcontent.study.views.modules.discover;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.modules.RelativeLayoutModuleView;
import com.sollevia.bigcontent.R;

/**
 * 热点话题
 */

public class HotTopicModuleView extends RelativeLayoutModuleView<BXBigContentRecommendInfo> implements View.OnClickListener {
    @BindView(R2.id.content_container)
    ViewGroup contentContainer;

    public HotTopicModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attachData(BXBigContentRecommendInfo info) {
        if (info != null && (info.getType() == 3 || info.getType() == 7)) {
            if (info.getHotTopicCardList() != null && info.getHotTopicCardList().size() > 0) {
                int layoutResId;
                // Card count picks the layout: 1 gives the one-card layout, 2 the two-card layout,
                // and any larger count, say 5, the three-card layout.
                if (info.getHotTopicCardList().size() == 1) {
                    layoutResId = R.layout.item_study_hot_topic_1;
                } else if (info.getHotTopicCardList().size() == 2) {
                    layoutResId = R.layout.item_study_hot_topic_2;
                } else {
                    layoutResId = R.layout.item_study_hot_topic_3;
                }
                setContentViewLayout(layoutResId);

                if (contentContainer.getChildCount() <= 0) {
                    return;
                }
                View child = contentContainer.getChildAt(0);
                if (child instanceof ListItem) {
                    ListItem listItem = (ListItem) child;
                    listItem.setHandler(getModuleHandler());
                    // Position comes from the data's log index rather than this view's
                    // getPosition().
                    listItem.setPosition(info.getLogIndex());
                    listItem.attachData(info.getHotTopicCardList());
                }
            }
        }
        super.attachData(info);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * Empties the container before inflating so the new layout root is always child 0.
     */
    public void setContentViewLayout(int layout)  {
        contentContainer.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layout, contentContainer, true);
    }
}
