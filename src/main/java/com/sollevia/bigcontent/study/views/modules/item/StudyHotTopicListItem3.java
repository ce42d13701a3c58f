/*
 * Lists hot-topic cards in a horizontal RecyclerView and forwards taps on any of them. Each attach
 * casts the data to a card list and, when it is non-null, sets up the recycler with a fresh
 * horizontal LinearLayoutManager and a CommonRvAdapter that uses the item_study_hot_topic layout
 * and the event handler. An item click sends message code 20 with the card at the clicked index.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.bigContent.BXBigContentHotTopicCard;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.listitem.ListItem;

import java.util.List;

public class StudyHotTopicListItem3 extends ListItem {


    @BindView(R2.id.rv_study_hot_topic)
    RecyclerView rvTopic;

    public StudyHotTopicListItem3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        bindList((List<BXBigContentHotTopicCard>) data);
    }

    protected void bindList(final List<BXBigContentHotTopicCard> data) {
        if(data!=null){
            setupRecycler(data);
        }
    }

    private void setupRecycler(List<BXBigContentHotTopicCard> data) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL); // 水平方向
        rvTopic.setLayoutManager(linearLayoutManager);
        CommonRvAdapter<BXBigContentHotTopicCard> adapter = new CommonRvAdapter<>(
                getContext(), R.layout.item_study_hot_topic, getEventHandler());
        rvTopic.setAdapter(adapter);
        adapter.addAllAndNotifyChanged(data, true);

        // The listener reads from the same list that was handed to the adapter, so position
        // indexes that list; arg1 still carries the outer list item's position plus one, not the
        // card's index.
        adapter.setOnItemClickListener((v,position)->onItemClick(data,v,position));
    }

    private void onItemClick(List<BXBigContentHotTopicCard> data, View view, int position) {
        Message msg = getHandler().obtainMessage(20,data.get(position));
        msg.arg1 = getPosition()+1;
        if (getEventHandler()!=null){
            getEventHandler().sendMessage(msg);
        }
    }

}
