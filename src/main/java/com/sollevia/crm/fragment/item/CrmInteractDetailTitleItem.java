/*
 * Fills a header card from a BXCustomerInteraction: an image with rounded corners, the type, the
 * description and an optional interaction count. A null item leaves the card unchanged.
 */
package com.sollevia.crm.fragment.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.sollevia.bxs.model.salesClient.BXCustomerInteraction;
import com.sollevia.crm.R;
import com.sollevia.crm.R2;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CrmInteractDetailTitleItem extends ListItem<BXCustomerInteraction> {
    @BindView(R2.id.iv_interact)
    ImageView ivInteract;
    @BindView(R2.id.tv_interact_type)
    TextView tvInteractType;
    @BindView(R2.id.tv_interact_count)
    TextView tvInteractCount;
    @BindView(R2.id.tv_interact_title)
    TextView tvInteractTitle;

    /**
     * The radius is 6 dp converted to pixels once, when the class loads, and shared by all
     * instances.
     */
    private static final int cornerRadius = SizeUtils.dp2px(6);

    public CrmInteractDetailTitleItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAttachData(BXCustomerInteraction data) {
        if (data == null) {
            // The views keep whatever an earlier bind put in them.
            return;
        }

        // The transformation rounds corners by cornerRadius with a margin of 0.
        WYImageLoader.getInstance().display(getContext(), data.getImage(), ivInteract,
                WYImageOptions.OPTION_HUOKE_TREND, new RoundedCornersTransformation(cornerRadius, 0));

        tvInteractType.setText(data.getType());

        tvInteractTitle.setText(data.getDescr());

        int count = data.getInteractionCount();
        // A count of 0 hides the line. A count of 12 builds "共 12 人互动", with 12 in the primary
        // color and the surrounding text in the secondary text color.
        if (count != 0) {
            tvInteractCount.setText(new SpanUtils()
                    .append("共 ")
                    .setForegroundColor(ResourcesCompat
                            .getColor(getResources(), R.color.bxs_color_text_secondary, null))
                    .append(String.valueOf(count))
                    .setForegroundColor(ResourcesCompat
                            .getColor(getResources(), R.color.bxs_color_primary, null))
                    .append(" 人互动")
                    .setForegroundColor(ResourcesCompat
                            .getColor(getResources(), R.color.bxs_color_text_secondary, null))
                    .create());
            tvInteractCount.setVisibility(VISIBLE);
        } else {
            tvInteractCount.setVisibility(GONE);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The four @BindView fields are null until this runs, so onAttachData must not be called
        // before inflation finishes.
        ButterKnife.bind(this);
    }
}
