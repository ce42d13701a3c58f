/*
 * Shows a services section made of an optional banner image above a row of service icons. The data
 * comes from two inputs: the icon list, which must be handed in through bindGroupServiceIconList
 * before onAttachData, and the BXGroupIconInfoV48 passed to onAttachData, which supplies the top
 * image. The section is hidden only when both inputs are missing or invalid. The top image opens
 * its jump URL and logs a click when tapped.
 */
package com.sollevia.trade.group.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.common.BXGroupIconInfoV48;
import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.BXIconInfoUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.widget.icon.BXIconInfoLayout;
import com.sollevia.trade.R2;
import com.sollevia.view.listitem.ListItem;

import java.util.List;
import com.sollevia.trade.R;

/**
 * 团险-服务说明（服务列表）
 */

public class GroupServiceView extends ListItem<BXGroupIconInfoV48> {
    @BindView(R2.id.above_container)
    View aboveContainer;
    @BindView(R2.id.iv_above)
    ImageView ivAbove;
    @BindView(R2.id.iil_icon_list)
    BXIconInfoLayout iilIconList;

    /**
     * Kept between calls and read only inside onAttachData, so a new list shows only after the
     * next attach.
     */
    private List<BXIconInfo> iconList;

    public GroupServiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void loadIconItem(final ImageView imageView, BXIconInfo iconBean) {
        // A null bean loads an empty URL instead of failing.
        String iconUrl = iconBean == null ? "" : iconBean.getIconUrl();

        WYImageLoader.getInstance().display(getContext(), iconUrl, imageView, WYImageOptions.OPTION_BANNER);

        // A null bean leaves an empty scheme, and jumpWithStats ignores an empty scheme, so the
        // tap does nothing.
        final String schemeUrl = iconBean != null ? iconBean.getJumpUrl() : "";
        imageView.setOnClickListener(v -> jumpWithStats(schemeUrl, v));
    }

    private void jumpWithStats(String schemeUrl, View view) {
        if (!TextUtils.isEmpty(schemeUrl)) {
            // The click is logged before navigation and only when there is a target.
            BxsStatsUtils.recordClickEvent("GroupInsuranceFragment", "bj");
            BxsScheme.bxsSchemeJump(getContext(), schemeUrl);
        }
    }

    public void bindGroupServiceIconList(List<BXIconInfo> iconList) {
        this.iconList = iconList;
    }

    @Override
    public void onAttachData(BXGroupIconInfoV48 bxGroupIconInfoV48) {
        // Validity is judged by BXIconInfoUtils on the stored list, not on the attach argument.
        boolean checkIconListValidity = BXIconInfoUtils.checkIconListValidity(iconList);
        // Either source alone is enough to show the section; for example, a null argument with a
        // valid icon list still shows the icon row.
        if (bxGroupIconInfoV48 == null && !checkIconListValidity) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // The top area is shown only if the yjbj icon exists and has a non-empty image URL, and a
        // jump URL alone is not enough.
        boolean haveAboveView = bxGroupIconInfoV48 != null && bxGroupIconInfoV48.getYjbjIconInfo() != null &&
                !TextUtils.isEmpty(bxGroupIconInfoV48.getYjbjIconInfo().getIconUrl());
        if (haveAboveView) {
            aboveContainer.setVisibility(VISIBLE);
            loadIconItem(ivAbove, bxGroupIconInfoV48.getYjbjIconInfo());
        } else {
            aboveContainer.setVisibility(GONE);
        }
        // The stored list is passed on even when it failed the validity check, for example when
        // only the top image is present.
        iilIconList.bindData(iconList, "GroupInsuranceFragment");
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View root = LayoutInflater.from(getContext()).inflate(R.layout.header_view_group_insurance_service, this, false);
        addView(root);
        ButterKnife.bind(this);
        // Hidden until onAttachData decides what to show.
        setVisibility(GONE);
    }
}
