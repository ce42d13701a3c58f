/*
 * Renders one insurance product card from a BXInsuranceType. The ListItem base hands the data to
 * onAttachData, which casts it and passes it to bindInsuranceType. View fields are filled by
 * ButterKnife.bind in onFinishInflate, so binding data before inflation finishes would hit null
 * views. Each bind sets the visibility of every optional part (interaction row, description,
 * custom tag, hot and new flags), so a reused card shows nothing left over from its last product.
 */
package com.sollevia.wybx.module.exhibition.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.planbook.BXInsuranceType;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.tag.WyTag;
import com.sollevia.wybx.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

//方案库页面卡片
public class PlanBookListItem extends ListItem {

    @BindView(R.id.iv_item_icon)
    ImageView icon;
    @BindView(R.id.tv_item_title)
    TextView title;
    @BindView(R.id.tv_item_description)
    TextView description;
    @BindView(R.id.tv_item_label)
    WyTag tvItemLabel;
    @BindView(R.id.iv_item_new)
    WyTag newIcon;
    @BindView(R.id.iv_item_hot)
    WyTag hotIcon;

    @BindView(R.id.ll_plan_interaction)
    LinearLayout llPlanInteraction;
    @BindView(R.id.tv_plan_interaction)
    TextView tvPlanInteraction;

    public PlanBookListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // Any data other than a BXInsuranceType fails this cast with ClassCastException.
        bindInsuranceType((BXInsuranceType) data);
    }

    @Override
    protected int onAttachView() {
        // Layout resource for this card; its ids must match the @BindView fields above.
        return R.layout.item_book_plan;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Must follow super so the inflated children exist when ButterKnife looks them up by id.
        ButterKnife.bind(this);
    }



    /**
     * insuranceType must not be null, because this method has no null guard.
     */
    protected void bindInsuranceType(BXInsuranceType insuranceType) {
        // The logo is loaded with corners rounded to planbook_sku_logo_radius pixels and a margin
        // of 0.
        WYImageLoader.getInstance().display(getContext(), insuranceType.getLogoUrl(), icon, WYImageOptions.OPTION_SKU, new RoundedCornersTransformation(getResources().getDimensionPixelSize(R.dimen.planbook_sku_logo_radius), 0));
        title.setText(insuranceType.getName() != null ? insuranceType.getName() : "");
        // The interaction row and the description are shown in turn, never together: a non-empty
        // interaction tag shows the interaction row and hides the description, otherwise the
        // reverse.
        if (!TextUtils.isEmpty(insuranceType.getInteractionTag())) {
            llPlanInteraction.setVisibility(VISIBLE);
            tvPlanInteraction.setText(insuranceType.getInteractionTag());
            description.setVisibility(GONE);
        } else {
            llPlanInteraction.setVisibility(GONE);
            description.setText(insuranceType.getDescription() != null ? insuranceType.getDescription() : "");
            description.setVisibility(VISIBLE);
        }

        // TextUtils.isEmpty is true for both null and "", so either one hides the label.
        if (TextUtils.isEmpty(insuranceType.getCustomTag())) {
            tvItemLabel.setVisibility(GONE);
        } else {
            tvItemLabel.setVisibility(VISIBLE);
            tvItemLabel.setTagText(insuranceType.getCustomTag());
        }
        hotIcon.setVisibility(insuranceType.getIsHot() ? VISIBLE : GONE);
        newIcon.setVisibility(insuranceType.getIsNew() ? VISIBLE : GONE);
    }
}
