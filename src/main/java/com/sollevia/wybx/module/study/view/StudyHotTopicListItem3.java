/*
 * Shows many hot topics in a horizontal RecyclerView inside one list item. Each bind with a
 * non-null list builds a fresh horizontal LinearLayoutManager and CommonRvAdapter for the
 * item_study_hot_topic layout, passes the item's event handler on, and loads all cards into it; a
 * null list keeps whatever the RecyclerView showed.
 */
package com.sollevia.wybx.module.study.view;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.bigContent.BXBigContentHotTopicCard;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.listitem.BaseAttachView;
import com.sollevia.wybx.R;

import java.util.List;

/**
 * 热门专题多图
 */

public class StudyHotTopicListItem3 extends BaseAttachView {

    @BindView(R.id.rv_study_hot_topic)
    RecyclerView rvTopic;

    public StudyHotTopicListItem3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 填充专题
     */
    private void populateTopics(List<BXBigContentHotTopicCard> cards) {
        // A new manager and adapter are made on every bind, replacing the previous ones rather
        // than updating them.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTopic.setLayoutManager(linearLayoutManager);

        // The adapter inflates item_study_hot_topic for its rows and receives this item's event
        // handler.
        final CommonRvAdapter adapter = new CommonRvAdapter<>(getContext(), R.layout.item_study_hot_topic, getEventHandler());
        rvTopic.setAdapter(adapter);
        adapter.addAllAndNotifyChanged(cards, true);
    }

    /**
     * 绑定数据
     *
     * @param cards 数据
     */
    protected void bindTopics(final List<BXBigContentHotTopicCard> cards) {
        if (null != cards) {
            populateTopics(cards);
        }
    }

    @Override
    protected void onAttachData(Object data) {
        // Unchecked cast; element types are only checked when the adapter uses the cards.
        bindTopics((List<BXBigContentHotTopicCard>) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this);
    }
}
