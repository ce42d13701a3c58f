/*
 * Shows a horizontal, non-scrolling-nested list of activity banners backed by a CommonRvAdapter.
 * The list, the adapter and the click handler are all set up in onFinishInflate, so onAttachData
 * relies on inflation having finished first. A tap looks the banner up by position in the
 * adapter's list, opens its jump URL if there is one, and logs the click.
 */
package com.sollevia.trade.group.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.common.BXGroupHomePageActivityBanner;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.trade.R2;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.listitem.ListItem;

import java.util.List;
import com.sollevia.trade.R;

/**
 * 团险-活动话题（横向活动列表）
 */

public class GroupPromotionView extends ListItem<List<BXGroupHomePageActivityBanner>> {

    @BindView(R2.id.rv_list)
    RecyclerView recyclerView;

    /**
     * Created in onFinishInflate, and it is the only holder of the banners that onItemClick reads.
     */
    private CommonRvAdapter<BXGroupHomePageActivityBanner> adapter;

    public GroupPromotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAttachData(List<BXGroupHomePageActivityBanner> bxGroupHomePageActivityBanners) {
        // Null and empty lists both hide the whole section.
        if (bxGroupHomePageActivityBanners == null || bxGroupHomePageActivityBanners.size() == 0) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // The adapter must already exist here, and it does once onFinishInflate has run.
        adapter.addAllAndNotifyChanged(bxGroupHomePageActivityBanners, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View root = LayoutInflater.from(getContext()).inflate(R.layout.header_view_group_insurance_promotion, this, false);
        addView(root);
        ButterKnife.bind(this);
        setVisibility(GONE);
        // Created after the bind call, so recyclerView is non-null when the adapter is attached
        // below.
        adapter = new CommonRvAdapter<>(getContext(), R.layout.item_group_promotion);
        // Nested scrolling is off, so the list does not take part in a scrolling parent's nested
        // scroll.
        recyclerView.setNestedScrollingEnabled(false);
        // Horizontal and not reversed, so the first banner sits at the start edge.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * position indexes the adapter's current list, so it must match the most recent
     * addAllAndNotifyChanged call.
     */
    private void onItemClick(View view, int position) {
        BXGroupHomePageActivityBanner banner = adapter.getAllList().get(position);
        if (banner != null) {
            String jumpUrl = banner.getJumpUrl();
            if (!TextUtils.isEmpty(jumpUrl)) {
                BxsScheme.bxsSchemeJump(getContext(), jumpUrl);
            }
            // The click is logged even when the banner has no jump URL, with a one-based slot: a
            // tap on position 0 is logged as 1.
            BxsStatsUtils.recordClickEvent("GroupInsuranceFragment", "hdw", jumpUrl, position + 1);
        }
    }

}
