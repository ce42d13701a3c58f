/*
 * Shows one clickable card for an EasyCourseModel in a list. The list base class inflates the
 * layout named by onAttachView, view fields are bound once inflation finishes, and each data
 * object handed to onAttachData is cast and drawn by bindModel. A click opens the card's jump URL
 * through the scheme router and logs a click event carrying that URL.
 */
package com.sollevia.course.easycourse.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.common.BXJumpInfo;
import com.sollevia.course.R2;
import com.sollevia.course.easycourse.model.EasyCourseModel;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.course.R;

public class EasyCourseTrainingView extends ListItem {

    @BindView(R2.id.tv_title)
    TextView tvTitle;

    @BindView(R2.id.tv_description)
    TextView tvDescription;

    @BindView(R2.id.if_arrow_right)
    IconFont ifArrowRight;

    @BindView(R2.id.ll_container)
    LinearLayout llContainer;

    /**
     * Kept for the scheme jump and stats call made later from click handling.
     */
    private Context context;
    public EasyCourseTrainingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_easy_course_training;
    }

    @Override
    protected void onAttachData(Object data) {
        // Any data that is not an EasyCourseModel throws ClassCastException here.
        bindModel((EasyCourseModel) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must follow inflation; before this the view fields are null and bindModel would
        // fail.
        ButterKnife.bind(this);
    }

    protected void bindModel(EasyCourseModel model) {
        BXJumpInfo bxJumpInfo = model.getBxJumpInfo();
        // Without jump info nothing is changed, so the card keeps the text, colors and click
        // listener it had before.
        if (bxJumpInfo != null) {
            String title = bxJumpInfo.getTitle();
            String description = bxJumpInfo.getSubtitle();
            String jumpUrl = bxJumpInfo.getJumpUrl();

            // Type 0 gets one color and background set; every other type value gets the second
            // set.
            if (bxJumpInfo.getType() == 0) {
                tvTitle.setTextColor(getResources().getColor(R.color.color_508cee));
                ifArrowRight.setTextColor(getResources().getColor(R.color.color_508cee));
                llContainer.setBackgroundResource(R.drawable.course_bg_live) ;
            } else {
                tvTitle.setTextColor(getResources().getColor(R.color.bxs_color_metting_text));
                llContainer.setBackgroundResource(R.drawable.course_bg_metting) ;
                ifArrowRight.setTextColor(getResources().getColor(R.color.bxs_color_metting_arrow));
            }

            tvTitle.setText(title);
            tvDescription.setText(description);

            // jumpUrl is captured at bind time, so a click uses the URL of the model shown then.
            setOnClickListener(v -> jumpScheme(jumpUrl,v));
        }
    }

    private void jumpScheme(String jumpUrl, View v) {
        BxsScheme.bxsSchemeJump(context, jumpUrl);
        BxsStatsUtils.recordClickEvent("EasyCourseFragment", "hx", jumpUrl);
    }
}
