/*
 * Shows one rule detail inside a rule section: a name, the rule text, and a vertical column of
 * images that open in the large-image browser when tapped. The parent section inflates this view
 * from a layout, which runs onFinishInflate to bind the view fields, and then calls onAttachData
 * with a BXCheckInsuranceRuleDetail.
 */
package com.sollevia.customerservice.underwriting.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.IntelligentAssistant.BXCheckInsuranceRuleDetail;
import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.imagebrowser.ImageBrowserUtils;

import java.util.List;

public class UnderwritingResultRuleSubSection extends ConstraintLayout {
    @BindView(R2.id.tv_sub_section_title) TextView tvSubSectionTitle;
    @BindView(R2.id.tv_sub_section_desc) TextView tvSubSectionDesc;
    @BindView(R2.id.ll_sub_section_img_container) LinearLayout llSubSectionImgContainer;

    public UnderwritingResultRuleSubSection(Context context) {
        super(context);
    }

    public UnderwritingResultRuleSubSection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnderwritingResultRuleSubSection(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int getLayoutId() {
        return R.layout.cs_fragment_underwriting_rule_sub_section;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding happens only when the view is inflated from XML. An instance built directly
        // through a constructor has no inflated children, and its fields stay null.
        ButterKnife.bind(this);
    }

    public void onAttachData(BXCheckInsuranceRuleDetail subSectionData) {
        tvSubSectionTitle.setText(subSectionData.getName());
        // The detail's rule text is shown as the description.
        tvSubSectionDesc.setText(subSectionData.getRule());
        List<String> urlList = subSectionData.getImgUrlList();
        // A null or empty URL list hides the image container.
        if (urlList == null || urlList.size() == 0) {
            llSubSectionImgContainer.setVisibility(GONE);
        } else {
            llSubSectionImgContainer.setVisibility(VISIBLE);
            for (int i = 0; i < urlList.size(); i++) {
                ImageView imageView = new ImageView(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The first image gets no top margin and each later one sits 12dp below the
                // previous; for example, three URLs give margins of 0, 12dp and 12dp.
                if (i != 0) {
                    params.topMargin = SizeUtils.dp2px(12.0F);
                }
                llSubSectionImgContainer.addView(imageView, params);
                // Holding the URL in a per-iteration local lets the click lambda capture this
                // image's URL.
                String url = urlList.get(i);
                WYImageLoader.getInstance().display(getContext(), url, imageView);
                imageView.setOnClickListener(view -> showLargeImage(url, view));
            }
        }
    }

    private void showLargeImage(String imageUrl, View imageView) {
        ImageBrowserUtils.viewLargeImage(getContext(), imageUrl);
    }
}
