/*
 * Shows the special topics of one recommendation item as a horizontal list inside a drag
 * container. Tapping the "more" row sends handler code 84. Dragging the list past its end sends
 * code 85 through the container's drag listener. The footer drawer and drag listener are set once
 * in onFinishInflate. The adapter and click listener are replaced on every attachData, and the
 * base attachData runs after that.
 */
package com.sollevia.bigcontent.study.views.modules.discover;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.horizonaldraglayout.HorizontalDragContainer;
import com.sollevia.view.horizonaldraglayout.drawer.FooterDrawer;
import com.sollevia.view.modules.RelativeLayoutModuleView;
import com.sollevia.view.widgets.RecycleViewInterceptHorizontal;

public class ExcellentTopicModuleView extends RelativeLayoutModuleView<BXBigContentRecommendInfo> {

    @BindView(R.id.rl_study_excellent_topic_more) RelativeLayout rlMore;
    @BindView(R.id.rv_study_excellent_topic) RecycleViewInterceptHorizontal rvExcellentTopic;
    @BindView(R.id.drag_recycler_view) HorizontalDragContainer dragContainer;

    public ExcellentTopicModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void onMoreClick(View view) {
        notifyHandler(84);
    }

    private void onDragMore() {
        notifyHandler(85);
    }

    @Override
    public void attachData(BXBigContentRecommendInfo data) {
        if (data != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvExcellentTopic.setLayoutManager(layoutManager);

            // The rows come from the item's special topic list, each using the single topic item
            // layout.
            CommonRvAdapter adapter = new CommonRvAdapter<>(getContext(),
                    R.layout.item_study_discovery_excellent_topic, getModuleHandler());
            rvExcellentTopic.setAdapter(adapter);
            adapter.addAllAndNotifyChanged(data.getSpecialTopicList(), true);

            // Set on each attach, after the list is filled.
            rlMore.setOnClickListener(v -> onMoreClick(v));
        }
        super.attachData(data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // This must come after ButterKnife.bind, because dragContainer is null until then; the
        // footer shows a left-arrow icon at size 11f.
        dragContainer.setFooterDrawer(new FooterDrawer.Builder(getContext())
                .setIconDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_direction_left))
                .setIconSize(11f)
                .build());
        // The drag listener only forwards code 85; it does not depend on the bound data.
        dragContainer.setDragListener(this::onDragMore);
    }
}
