/*
 * Shows a horizontal list of host cards from a recommend info of type 4, plus a "more" entry and a
 * drag-to-footer gesture. After ButterKnife binds the views on inflation, the drag container gets
 * a footer icon of size 11 and a drag listener that sends event 52. attachData rebuilds the list
 * with a fresh adapter and arms the "more" click, which posts message 15 with the bound data to
 * the handler.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.bigContent.BXBigContentHostCard;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.modules.BaseDataView;
import com.sollevia.view.horizonaldraglayout.HorizontalDragContainer;
import com.sollevia.view.horizonaldraglayout.drawer.FooterDrawer;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.view.StudyRecycleView;

import java.util.List;

public class RecommendModuleView extends BaseDataView<BXBigContentRecommendInfo> implements View.OnClickListener{
    @BindView(R.id.ll_study_recommend_more)
    LinearLayout llMore;
    @BindView(R.id.rv_study_recommend)
    StudyRecycleView rvRecommend;
    @BindView(R.id.drag_recycler_view)
    HorizontalDragContainer dragContainer;

    private List<BXBigContentHostCard> hostCards;

    public RecommendModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Creates a new horizontal layout manager and adapter on every call, so a re-attach replaces
     * the previous adapter rather than updating it. The items come from hostCards, which must
     * already be set.
     */
    private void initRecommendList(){
        //初始化lm
        LinearLayoutManager mRealLM = new LinearLayoutManager(getContext());
        mRealLM.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRecommend.setLayoutManager(mRealLM);
        //初始化Adapter
        CommonRvAdapter<BXBigContentHostCard> realDataCommonAdapter = new CommonRvAdapter<>(getContext(),
                R.layout.item_study_recommend, getModuleHandler());
        rvRecommend.setAdapter(realDataCommonAdapter);

        realDataCommonAdapter.addAllAndNotifyChanged(hostCards,true);
    }

    @Override
    public void attachData(BXBigContentRecommendInfo data) {
        super.attachData(data);
        if (data != null) {
            // Only type 4 fills the list and arms the "more" click. For other types or null data,
            // the list and listener keep whatever a previous attach left.
            if(data.getType() == 4) {
                hostCards = data.getHostCardList();
                initRecommendList();
                llMore.setOnClickListener(this);

            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_study_recommend_more:
                // Message 15 carries the whole data bound by the last attachData, not just the
                // host cards.
                sendHandlerMessage(getHandler().obtainMessage(15, getData()));
                break;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        dragContainer.setFooterDrawer(new FooterDrawer.Builder(getContext())
                .setIconDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.direction_left))
                .setIconSize(11)
                .build());
        dragContainer.setDragListener(() -> sendEvent(52));
    }

}
