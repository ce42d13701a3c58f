/*
 * Renders one underwriting rule as a list row: a subtitle header, a description, a column of
 * tappable images, and a stack of sub-section views with one per rule detail. Data arrives through
 * onAttachData, which unwraps the rule from UnderwritingResultItem and hands it to bindRule.
 * Because a row can be rebound with new data, bindRule keeps the image column and the sub-section
 * stack in step with the new list sizes by trimming surplus children and reusing or appending the
 * rest. Tapping an image opens the large-image browser for that image's URL.
 */
package com.sollevia.customerservice.underwriting.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.IntelligentAssistant.BXCheckInsuranceRule;
import com.sollevia.bxs.model.IntelligentAssistant.BXCheckInsuranceRuleDetail;
import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;
import com.sollevia.customerservice.underwriting.model.UnderwritingResultItem;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.imagebrowser.ImageBrowserUtils;
import com.sollevia.view.listitem.ListItem;

import java.util.List;

public class UnderwritingResultRuleSection extends ListItem {
    @BindView(R2.id.layout_section_title) LinearLayout layoutSectionTitle;
    @BindView(R2.id.tv_section_title) TextView tvSectionTitle;
    @BindView(R2.id.tv_section_title_desc) TextView tvSectionTitleDesc;
    @BindView(R2.id.ll_section_img_container) LinearLayout llSectionImgContainer;
    @BindView(R2.id.ll_sub_sections) LinearLayout llSubSections;

    public UnderwritingResultRuleSection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int getLayoutId() {
        return R.layout.cs_fragment_underwriting_rule_section;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The annotated fields are set only once inflation finishes, so they stay null until then
        // and bindRule must not run earlier.
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        bindRuleData((UnderwritingResultItem) data);
    }

    protected void bindRuleData(UnderwritingResultItem ruleData) {
        // An item without a rule leaves every view as it was after the previous bind.
        if (ruleData.getRule() != null) {
            bindRule(ruleData.getRule());
        }
    }

    private void bindRule(BXCheckInsuranceRule rule) {
        // A null or empty subtitle hides the whole header layout instead of showing an empty
        // title.
        if (TextUtils.isEmpty(rule.getSubTitle())) {
            layoutSectionTitle.setVisibility(GONE);
        } else {
            layoutSectionTitle.setVisibility(VISIBLE);
            tvSectionTitle.setText(rule.getSubTitle());
        }

        tvSectionTitleDesc.setText(rule.getCommonDescription());
        List<String> urlList = rule.getCommonImgUrl();
        if (urlList == null || urlList.size() == 0) {
            llSectionImgContainer.setVisibility(GONE);
        } else {
            llSectionImgContainer.setVisibility(VISIBLE);
            // Existing child views are reused; surplus ones are removed
            if (llSectionImgContainer.getChildCount() > urlList.size()) {
                // Counting down from the last index keeps the remaining indices valid while
                // removing; for example, 5 children and 3 URLs removes index 4 and then index 3.
                for (int i = llSectionImgContainer.getChildCount() - 1; i >= urlList.size(); i--) {
                    llSectionImgContainer.removeViewAt(i);
                }
            }
            for (int i = 0; i < urlList.size(); i++) {
                // If the child at index i is missing or is not an ImageView, addImageView appends
                // a new one at the end of the container; the index only decides its top margin.
                ImageView imageView = llSectionImgContainer.getChildAt(i) instanceof ImageView ?
                        (ImageView) llSectionImgContainer.getChildAt(i) :
                        addImageView(llSectionImgContainer, i);
                loadImage(imageView, urlList.get(i));
            }
        }

        // Runs the same trim-then-reuse pass for sub-sections. getRuleDetailList() is used without
        // a null check, so the rule must supply a list; an empty list removes every sub-section.
        if (llSubSections.getChildCount() > rule.getRuleDetailList().size()) {
            for (int i = llSubSections.getChildCount() - 1; i >= rule.getRuleDetailList().size(); i--) {
                llSubSections.removeViewAt(i);
            }
        }
        for (int i = 0; i < rule.getRuleDetailList().size(); i++) {
            // An existing UnderwritingResultRuleSubSection child is rebound in place; otherwise a
            // new one is inflated and appended.
            UnderwritingResultRuleSubSection subSection = llSubSections.getChildAt(i) instanceof
                    UnderwritingResultRuleSubSection ? (UnderwritingResultRuleSubSection) llSubSections.getChildAt(i) : addSubSection(llSubSections);
            bindSubSection(subSection, rule.getRuleDetailList().get(i));
        }
    }

    /**
     * Creates a full-width, wrap-height ImageView and appends it to parent. Every image except
     * position 0 gets a 12dp top margin, so the first image sits flush with the top of the
     * container.
     */
    private ImageView addImageView(ViewGroup parent, int position) {
        ImageView imageView = new ImageView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (position != 0) {
            params.topMargin = SizeUtils.dp2px(12.0F);
        }
        parent.addView(imageView, params);
        return imageView;
    }

    private void loadImage(ImageView imageView, String url) {
        // The click listener is set again on every load, so a reused ImageView opens the URL it
        // currently shows.
        WYImageLoader.getInstance().display(getContext(), url, imageView);
        imageView.setOnClickListener(view -> showLargeImage(url, view));
    }

    private UnderwritingResultRuleSubSection addSubSection(ViewGroup parent) {
        // Passing parent with attachToRoot false gives the view layout params from that parent
        // without attaching it; the addView below then attaches it to llSubSections. The layout's
        // root must be an UnderwritingResultRuleSubSection, or the cast fails.
        UnderwritingResultRuleSubSection subSection = (UnderwritingResultRuleSubSection) LayoutInflater.from(getContext())
                .inflate(R.layout.cs_fragment_underwriting_rule_sub_section, parent, false);
        llSubSections.addView(subSection);
        return subSection;
    }

    private void bindSubSection(UnderwritingResultRuleSubSection subSection, BXCheckInsuranceRuleDetail data) {
        // The sub-section sets its own title, rule text and images from the detail.
        subSection.onAttachData(data);
    }

    private void showLargeImage(String imageUrl, View imageView) {
        ImageBrowserUtils.viewLargeImage(getContext(), imageUrl);
    }
}
