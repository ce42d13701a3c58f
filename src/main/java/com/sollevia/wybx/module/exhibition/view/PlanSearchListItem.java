/*
 * Renders one product row in search results, with the current search word highlighted in the title
 * and the description. The caller sets the word through setSearchWord, and bindInsuranceType,
 * reached from onAttachData, reads it at bind time. The word must therefore be set before data is
 * attached, and changing it later has no effect until the next bind. Views come from
 * ButterKnife.bind in onFinishInflate, and the row's top gap depends on the base class's
 * first-item flag.
 */
package com.sollevia.wybx.module.exhibition.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.planbook.BXInsuranceType;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.ViewUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.tag.WyTag;
import com.sollevia.wybx.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class PlanSearchListItem extends ListItem {


    @BindView(R.id.iv_item_icon)
    ImageView icon;
    @BindView(R.id.tv_item_title)
    TextView title;
    @BindView(R.id.tv_item_description)
    TextView description;

    @BindView(R.id.wt_hot)
    WyTag wtHot;

    @BindView(R.id.wt_new)
    WyTag wtNew;
    @BindView(R.id.wt_text_label)
    WyTag wtTextLabel;
    @BindView(R.id.view_top_gap)
    View viewTopGap;

    /**
     * Word to highlight; it is null until setSearchWord is called.
     */
    private String searchWord;

    public PlanSearchListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        bindInsuranceType((BXInsuranceType) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_plan_search;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    protected void bindInsuranceType(BXInsuranceType insuranceType) {
        // A null product leaves the row showing whatever it showed before.
        if (insuranceType == null) {
            return;
        }
        // The logo uses the same rounded-corner loading as the plan library card.
        WYImageLoader.getInstance().display(getContext(), insuranceType.getLogoUrl(), icon, WYImageOptions.OPTION_SKU, new RoundedCornersTransformation(getResources().getDimensionPixelSize(R.dimen.planbook_sku_logo_radius), 0));

        //高亮搜索关键字
        title.setText(ViewUtils.convertHighLightSpanned(insuranceType.getName(), searchWord, ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null)));
        // The description line is built from the company name and the description. Company "A"
        // with description "B" gives "A | B"; an empty description gives "A"; an empty company
        // name keeps the description as it is, which may be null or empty.
        String s = insuranceType.getDescription();
        if (!TextUtils.isEmpty(insuranceType.getCompanyName())) {
            if (!TextUtils.isEmpty(s)) {
                s = insuranceType.getCompanyName() + " | " + s;
            } else {
                s = insuranceType.getCompanyName();
            }
        }
        // Uses the same primary color as the title highlight.
        description.setText(ViewUtils.convertHighLightSpanned(s, searchWord, ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null)));

        if (TextUtils.isEmpty(insuranceType.getCustomTag())) {
            wtTextLabel.setVisibility(GONE);
        } else {
            wtTextLabel.setVisibility(VISIBLE);
            wtTextLabel.setTagText(insuranceType.getCustomTag());
        }
        wtHot.setVisibility(insuranceType.getIsHot() ? VISIBLE : GONE);
        wtNew.setVisibility(insuranceType.getIsNew() ? VISIBLE : GONE);

        // Hides the gap above the first row, so the list starts without extra space.
        viewTopGap.setVisibility(getIsFirst() ? GONE : VISIBLE);
    }
}
