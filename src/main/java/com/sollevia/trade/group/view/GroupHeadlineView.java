/*
 * Shows one headline row: an icon and a title taken from the group-insurance icon info in a
 * BXGroupIconInfoV48, and the whole row opens that icon's jump URL when tapped. The view stays
 * hidden from inflation until onAttachData receives usable data, and it hides itself again
 * whenever the data or its icon info is null.
 */
package com.sollevia.trade.group.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.common.BXGroupIconInfoV48;
import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.trade.R2;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.trade.R;

/**
 * 团险-头条（顶部大标题）
 */

public class GroupHeadlineView extends ListItem<BXGroupIconInfoV48> {

    @BindView(R2.id.icon)
    ImageView icon;
    @BindView(R2.id.content)
    TextView content;

    public GroupHeadlineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing for a null or empty scheme, so a click on a row without a jump URL neither
     * navigates nor records a click event.
     */
    private void openScheme(final String scheme, View view) {
        if (!TextUtils.isEmpty(scheme)) {
            BxsScheme.bxsSchemeJump(getContext(), scheme);
            BxsStatsUtils.recordClickEvent("GroupInsuranceFragment", "zx");
        }
    }

    @Override
    public void onAttachData(BXGroupIconInfoV48 data) {
        // A missing wrapper and a missing icon info are treated alike, because either way there is
        // nothing to draw.
        if (data == null || data.getGroupInsuranceIconInfo() == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        BXIconInfo iconBean = data.getGroupInsuranceIconInfo();
        // A null icon URL is passed on as an empty string.
        WYImageLoader.getInstance().display(getContext(),
                iconBean.getIconUrl() == null ? "" : iconBean.getIconUrl(),
                icon);
        content.setText(iconBean.getTitle());

        final String scheme = iconBean.getJumpUrl();
        // The scheme is read once per attach, and the listener is replaced on every attach, so a
        // tap always uses the latest data.
        setOnClickListener(v -> openScheme(scheme, v));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout is inflated without attaching it and then added as a child, so the bound ids
        // exist in this view's tree before the bind call.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.header_view_group_headline, this, false);
        addView(root);
        ButterKnife.bind(this);
        // Starts hidden so nothing shows before the first onAttachData.
        setVisibility(GONE);
    }

}
