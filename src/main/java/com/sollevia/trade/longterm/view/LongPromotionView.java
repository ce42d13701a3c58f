/*
 * Horizontal strip of promotion banners. Once inflated, it adds its header layout, binds the
 * RecyclerView and hides itself. Each list handed in fills the adapter and shows the strip, while
 * a null or empty list hides it. Tapping an item with a non-empty jump URL logs a click and opens
 * that URL through the app scheme.
 */
package com.sollevia.trade.longterm.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.common.BXAdvertising;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.trade.R;
import com.sollevia.trade.R2;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.listitem.ListItem;

import java.util.List;

public class LongPromotionView extends ListItem<List<BXAdvertising>> {

    private CommonRvAdapter<BXAdvertising> adapter;

    @BindView(R2.id.rv_list)
    RecyclerView recyclerView;

    public LongPromotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void handleItemClick(View view, int position) {
        // The position comes from the adapter's click callback and indexes the same list the
        // adapter holds.
        BXAdvertising advertising = adapter.getAllList().get(position);
        if (advertising != null) {
            String jUrl = advertising.getJUrl();
            if (!TextUtils.isEmpty(jUrl)) {
                // Stats take a 1-based rank: the third banner, at position 2, is logged as 3.
                BxsStatsUtils.recordClickEvent("LongTermInsuranceFragment", "list_yxw", String.valueOf(advertising.getId()), position + 1);
                BxsScheme.bxsSchemeJump(getContext(), jUrl);
            }
        }
    }

    @Override
    public void onAttachData(List<BXAdvertising> data) {
        if (data != null && !data.isEmpty()) {
            setVisibility(VISIBLE);
            adapter.addAllAndNotifyChanged(data, true);
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // attachToRoot is false, so the inflated header is returned and added here explicitly.
        addView(LayoutInflater.from(getContext()).inflate(R.layout.header_view_long_insurance_promotion, this, false));
        ButterKnife.bind(this);

        // Stays hidden until onAttachData receives a non-empty list.
        setVisibility(GONE);
        adapter = new CommonRvAdapter<>(getContext(), R.layout.item_long_promotion);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((v, p) -> handleItemClick(v, p));
    }

}
