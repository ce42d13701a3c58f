/*
 * Shows a titled link row; a tap opens the model's jump URL through the scheme handler and records
 * a click event. After inflation the views are bound. bindJumpInfo colors the title by jump type
 * and sets title and subtitle. It does nothing when the model carries no jump info.
 */
package com.sollevia.wybx.module.goodcourses.easycourse.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.common.BXJumpInfo;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.goodcourses.easycourse.model.EasyCourseModel;

public class EasyCourseTrainingView extends ListItem {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.if_arrow_right)
    IconFont ifArrowRight;

    private Context context;

    public EasyCourseTrainingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_easy_course_training;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        bindJumpInfo((EasyCourseModel) data);
    }

    protected void bindJumpInfo(EasyCourseModel model) {
        BXJumpInfo bxJumpInfo = model.getBxJumpInfo();
        if (bxJumpInfo!=null){
            String title = bxJumpInfo.getTitle();
            String subtitle = bxJumpInfo.getSubtitle();
            String jumpURL = bxJumpInfo.getJumpUrl();
            int type = bxJumpInfo.getType();
            // The type only changes the title color; type 0 gets one color, every other value the
            // primary dark text color, and the tap behavior is the same for all.
            if (type == 0) {
                tvTitle.setTextColor(getResources().getColor(R.color.color_508cee));
            } else {
                tvTitle.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
            }
            tvTitle.setText(title);
            tvDescription.setText(subtitle);
            // The listener sits on the whole row and captures this bind's jumpURL, so each bind
            // replaces it; when jump info is null the previous listener stays in place.
            setOnClickListener(v -> {
                BxsScheme.bxsSchemeJump(context,jumpURL);
                BxsStatsUtils.recordClickEvent("EasyCourseFragment","hx",jumpURL);
            });
        }
    }
}
