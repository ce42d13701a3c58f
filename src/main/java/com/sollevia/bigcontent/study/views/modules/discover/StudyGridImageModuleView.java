/*
 * Shows the info's advertising banner list as a three-column grid. Views are bound in
 * onFinishInflate, so rvGrid exists before any attachData. Each attachData installs a new grid
 * layout manager and a new adapter on the module handler, which replaces the previous contents.
 * Null data skips the grid setup but still reaches the base class.
 */
package com.sollevia.bigcontent.study.views.modules.discover;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.modules.RelativeLayoutModuleView;
import com.sollevia.view.widgets.RecycleViewInterceptHorizontal;
import com.sollevia.bigcontent.R;

public class StudyGridImageModuleView extends RelativeLayoutModuleView<BXBigContentRecommendInfo> implements View.OnClickListener {

    @BindView(R2.id.rv_study_grid) RecycleViewInterceptHorizontal rvGrid;

    public StudyGridImageModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    public void attachData(BXBigContentRecommendInfo bxBigContentRecommendInfo) {
        if (bxBigContentRecommendInfo != null) {
            // Three spans per row; seven banners would lay out as rows of 3, 3 and 1.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
            rvGrid.setLayoutManager(layoutManager);
            CommonRvAdapter adapter = new CommonRvAdapter<>(getContext(), R.layout.item_study_grid_image, getModuleHandler());
            rvGrid.setAdapter(adapter);
            adapter.addAllAndNotifyChanged(bxBigContentRecommendInfo.getAdvBannerList(), true);
        }
        // Reached whether or not the data is null.
        super.attachData(bxBigContentRecommendInfo);
    }

    @Override
    public void onClick(View v) {

    }
}
