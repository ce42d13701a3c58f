/*
 * Shows a recommend-info item's subject list as a horizontal row inside a drag container and
 * reports user actions to the module handler. onFinishInflate binds the three child views, then
 * gives the container a footer drawer and a drag listener. attachData builds a fresh horizontal
 * adapter for each bound item and wires the more-area click. Taps on the more area, drag callbacks
 * and item taps all leave through notifyHandler as codes 92, 93 and 94, so the receiver tells them
 * apart only by the message what.
 */
package com.sollevia.bigcontent.study.views.modules.discover;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.horizonaldraglayout.HorizontalDragContainer;
import com.sollevia.view.horizonaldraglayout.drawer.FooterDrawer;
import com.sollevia.view.modules.RelativeLayoutModuleView;
import com.sollevia.view.widgets.RecycleViewInterceptHorizontal;
import com.sollevia.bigcontent.R;

public class RecommendTopicModuleView extends RelativeLayoutModuleView<BXBigContentRecommendInfo> {

    /**
     * Package-visible so the binding class in this package can assign and clear them; they stay
     * null until onFinishInflate binds them.
     */
    @BindView(R2.id.drag_recycler_view) HorizontalDragContainer dragContainer;
    @BindView(R2.id.rl_study_recommend_topic_more) RelativeLayout rlMore;
    @BindView(R2.id.rv_study_recommend_topic) RecycleViewInterceptHorizontal rvRecommendTopic;

    public RecommendTopicModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Must precede the container calls below, because dragContainer is null until this binding
        // runs.
        ButterKnife.bind(this);
        dragContainer.setFooterDrawer(new FooterDrawer.Builder(getContext())
                .setIconDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_direction_left))
                .setIconSize(11.0F)
                .build());
        // Each drag callback becomes a what-93 message with no payload.
        dragContainer.setDragListener(this::postDragEvent);
    }

    private void postMoreClick(View v){
        notifyHandler(92);
    }
    private void postDragEvent(){
        notifyHandler(93);
    }

    /**
     * A null or empty subject list, or an index at or past its end, sends nothing. Otherwise obj
     * is the tapped subject, arg1 its zero-based index and arg2 the item's log index plus one; for
     * log index 4, arg2 is 5.
     */
    private void postTopicClick(BXBigContentRecommendInfo bxBigContentRecommendInfo, View v, int index) {
        if (bxBigContentRecommendInfo.getSubjectList()!=null && bxBigContentRecommendInfo.getSubjectList().size() > 0 && index < bxBigContentRecommendInfo.getSubjectList().size()) {
            Message message = getHandler().obtainMessage(94, bxBigContentRecommendInfo.getSubjectList().get(index));
            message.arg1 = index;
            message.arg2 = bxBigContentRecommendInfo.getLogIndex() + 1;
            notifyHandler(message);
        }
    }


    @Override
    public void attachData(final BXBigContentRecommendInfo bxBigContentRecommendInfo) {
        if (bxBigContentRecommendInfo != null) {

            // A new layout manager and adapter are installed on every attachData, so binding
            // another item replaces the previous list rather than adding to it.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvRecommendTopic.setLayoutManager(layoutManager);
            rvRecommendTopic.setNestedScrollingEnabled(false);
            CommonRvAdapter adapter = new CommonRvAdapter<>(getContext(), R.layout.item_study_recommend_topic, getModuleHandler());
            rvRecommendTopic.setAdapter(adapter);
            // The lambda captures this call's info object, so a tap is resolved against the list
            // bound here.
            adapter.setOnItemClickListener((v, index) -> {
                postTopicClick(bxBigContentRecommendInfo, v, index);
            });
            adapter.addAllAndNotifyChanged(bxBigContentRecommendInfo.getSubjectList(), true);

            rlMore.setOnClickListener(this::postMoreClick);
        }

        // Reached even for null input, so the base class always receives the latest value.
        super.attachData(bxBigContentRecommendInfo);
    }

}
