/*
 * Shows one customer interaction as a card: a rounded icon, type, time, description, a read badge,
 * up to five head images and an interaction count. onAttachData casts the row data, and
 * bindInteraction fills the views. The read badge comes from the shared CrmReadingData lists, so
 * it reflects whatever was last set there. The trace container is shown only when the head-image
 * row or the count is visible, so bindHeadImages and the count branch must run before that final
 * check.
 */
package com.sollevia.crm.fragment.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.sollevia.bxs.model.salesClient.BXCustomerInteraction;
import com.sollevia.crm.R2;
import com.sollevia.crm.fragment.huoke.CrmReadingData;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.sollevia.crm.R;

public class CrmClientTrendItem extends ListItem {
    @BindView(R2.id.iv_trend_icon)
    ImageView ivTrendIcon;
    @BindView(R2.id.tv_trend_type)
    TextView tvTrendType;
    @BindView(R2.id.tv_trend_time)
    TextView tvTrendTime;
    @BindView(R2.id.tv_trend_title)
    TextView tvTrendTitle;
    @BindView(R2.id.ll_trend_trace)
    LinearLayout llTrendTrace;
    @BindView(R2.id.tv_trend_trace_count)
    TextView tvTrendTraceCount;
    @BindView(R2.id.tv_trend_trace_more)
    TextView tvTrendTraceMore;
    @BindView(R2.id.cl_trend_trace)
    ConstraintLayout clTrendTrace;
    @BindView(R2.id.iv_reading)
    ImageView ivReading;
    @BindView(R2.id.iv_reading_corner)
    ImageView ivReadingCorner;

    /**
     * Corner radius for the icon: 6dp converted to pixels once, when the class loads.
     */
    private static final int ROUND_RADIUS = SizeUtils.dp2px(6);

    public CrmClientTrendItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.crm_item_huoke_trend_card;
    }

    @Override
    protected void onAttachData(Object data) {
        bindInteraction((BXCustomerInteraction) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindInteraction(BXCustomerInteraction interaction) {
        if (interaction == null) {
            return;
        }

        WYImageLoader.getInstance().display(getContext(),
                interaction.getImage(),
                ivTrendIcon,
                WYImageOptions.OPTION_HUOKE_TREND,
                new RoundedCornersTransformation(ROUND_RADIUS, 0));
        // A null uuid or an unset trend list leaves both badge views hidden.
        boolean isReading = CrmReadingData.INSTANCE.isTrendReading(interaction.getUuid());
        ivReadingCorner.setVisibility(isReading ? VISIBLE : GONE);
        ivReading.setVisibility(isReading ? VISIBLE : GONE);

        tvTrendType.setText(interaction.getType());
        tvTrendTime.setText(interaction.getTime());
        tvTrendTitle.setText(interaction.getDescr());

        //头像
        bindHeadImages(interaction.getHeadImgUrls());

        // A zero count hides the count text; otherwise it reads 共 N 人互动 with only the number in
        // the primary colour, so 12 yields 共 12 人互动.
        if (interaction.getInteractionCount() != 0) {
            CharSequence interactString = new SpanUtils()
                    .append("共 ").setForegroundColor(ResourcesCompat.getColor(getResources(),
                            R.color.bxs_color_text_secondary, null))
                    .append(String.valueOf(interaction.getInteractionCount())).setForegroundColor(ResourcesCompat.getColor(getResources(),
                            R.color.bxs_color_primary, null))
                    .append(" 人互动").setForegroundColor(ResourcesCompat.getColor(getResources(),
                            R.color.bxs_color_text_secondary, null))
                    .create();
            tvTrendTraceCount.setText(interactString);
            tvTrendTraceCount.setVisibility(VISIBLE);
        } else {
            tvTrendTraceCount.setVisibility(GONE);
        }
        // Depends on the visibilities just set above; moving this line above them would test
        // values left over from before.
        clTrendTrace.setVisibility(llTrendTrace.getVisibility() == VISIBLE ||
                tvTrendTraceCount.getVisibility() == VISIBLE ? VISIBLE : GONE);
    }

    private void bindHeadImages(List<String> headImages) {
        // A null or empty list hides both the image row and the more indicator.
        if (headImages == null || ((headImages).size() == 0)) {
            llTrendTrace.setVisibility(GONE);
            tvTrendTraceMore.setVisibility(GONE);
        } else {
            llTrendTrace.setVisibility(VISIBLE);
            // Clears images from any earlier bind so they don't pile up.
            llTrendTrace.removeAllViews();

            // Keeps only the first five; for example, eight urls show five images plus the more
            // indicator, while exactly five show no indicator.
            if (headImages.size() > 5) {
                headImages = headImages.subList(0, 5);
                tvTrendTraceMore.setVisibility(VISIBLE);
            } else {
                tvTrendTraceMore.setVisibility(GONE);
            }

            for (int i = 0; i < headImages.size(); i++) {
                ImageView headImg = new ImageView(getContext());
                // Each avatar is 30dp square with a 1dp right gap over a circular border drawable,
                // and it loads its url with the circle head option.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(SizeUtils.dp2px(30), SizeUtils.dp2px(30));
                layoutParams.rightMargin = SizeUtils.dp2px(1);
                headImg.setBackgroundResource(R.drawable.crm_shape_bg_circle_head_border);
                llTrendTrace.addView(headImg, layoutParams);
                WYImageLoader.getInstance().display(getContext(), headImages.get(i), headImg, WYImageOptions.OPTION_HEAD_CIRCLE);
            }
        }
    }
}
