/*
 * Renders hot-topic cards by picking a card layout from the card count, inflating it into a
 * container, and passing the whole card list and the module handler to the inflated child. Only
 * data of type 3 or 7 with at least one card changes the content; other data, including an empty
 * card list, leaves the container as it was while the base class still receives it. This view does
 * not handle clicks itself; the child gets the module handler.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.view.listitem.BaseAttachView;
import com.sollevia.view.modules.BaseDataView;
import com.sollevia.wybx.R;

public class HotTopicModuleView extends BaseDataView<BXBigContentRecommendInfo> implements View.OnClickListener {
    @BindView(R.id.content_container)
    ViewGroup contentContainer;

    public HotTopicModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    public void attachData(BXBigContentRecommendInfo data) {
        if(data != null) {
            if ((data.getType() == 3 || data.getType() == 7) && data.getHotTopicCardList() != null && data.getHotTopicCardList().size() > 0) {
                // layout depends on the number of cards, more than three use the three-card layout
                if (data.getHotTopicCardList().size() == 1) {
                    setContentViewLayout(R.layout.item_study_hot_topic_1);
                } else if (data.getHotTopicCardList().size() == 2) {
                    setContentViewLayout(R.layout.item_study_hot_topic_2);
                } else if (data.getHotTopicCardList().size() == 3) {
                    setContentViewLayout(R.layout.item_study_hot_topic_3);
                } else {
                    setContentViewLayout(R.layout.item_study_hot_topic_3);
                }
                // An empty layout returns early and skips super.attachData for this data.
                if (contentContainer.getChildCount() <= 0) {
                    return;
                }
                View childView = contentContainer.getChildAt(0);
                // Only a first child that is a BaseAttachView gets the handler and cards;
                // otherwise the inflated layout stays unfilled.
                if (childView instanceof BaseAttachView) {
                    BaseAttachView baseAttachView = (BaseAttachView) childView;
                    baseAttachView.setHandler(getModuleHandler());
                    baseAttachView.attachData(data.getHotTopicCardList());
                }
            }
        }
        super.attachData(data);
    }

    /**
     * Clearing first keeps the container to the single layout just chosen.
     */
    public void setContentViewLayout(int layoutId) {
        contentContainer.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutId, contentContainer, true);
    }

    @Override
    public void onClick(View v) {

    }
}
