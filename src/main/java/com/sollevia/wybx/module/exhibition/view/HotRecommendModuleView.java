/*
 * Shows a horizontally scrolling list of hot-sales recommendation items under a title. After
 * inflation, ButterKnife fills the title and list fields. Each attachData call then builds a fresh
 * horizontal layout manager and adapter and loads the whole list into it, handing the adapter the
 * same module handler this view uses. Tapping the title sends code 1 to that handler through
 * notifyHandler.
 */
package com.sollevia.wybx.module.exhibition.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXHotSalesRecommendInfo;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.modules.RelativeLayoutModuleView;
import com.sollevia.view.widgets.RecycleViewInterceptHorizontal;
import com.sollevia.wybx.R;

import java.util.List;

/**
 * <p>文件描述：热门推荐moduleview<p>
 */

public class HotRecommendModuleView extends RelativeLayoutModuleView<List<BXHotSalesRecommendInfo>> implements View.OnClickListener {
    @BindView(R.id.tv_hot_recommend_title)
    TextView tvHotRecommendTitle;
    @BindView(R.id.rv_hot_recommend)
    RecycleViewInterceptHorizontal rvHotRecommend;


    public HotRecommendModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attachData(List<BXHotSalesRecommendInfo> moduleSet) {
        super.attachData(moduleSet);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHotRecommend.setLayoutManager(linearLayoutManager);
        // A new adapter on every call replaces the old one, so items from an earlier attachData
        // are dropped, not merged.
        CommonRvAdapter<BXHotSalesRecommendInfo> commonRvAdapter = new CommonRvAdapter<>(getContext(), R.layout.item_exhibition_hot_recommend, getModuleHandler());
        rvHotRecommend.setAdapter(commonRvAdapter);
        commonRvAdapter.addAllAndNotifyChanged(moduleSet, true);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must come before the listener line, because tvHotRecommendTitle stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this);
        tvHotRecommendTitle.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_hot_recommend_title:
                // Code 1 is the only value this view sends; what it means is up to the handler.
                notifyHandler(1);
                break;
            default:
                break;
        }
    }
}
