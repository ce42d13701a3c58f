/*
 * Shows a section header with an optional title and an optional description area that can be
 * clicked. Both come from the EasyCourseHeaderModel inside an EasyCourseModel. Each part is hidden
 * when its text is empty, and a missing header model hides both.
 */
package com.sollevia.course.easycourse.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.course.R2;
import com.sollevia.course.easycourse.model.EasyCourseHeaderModel;
import com.sollevia.course.easycourse.model.EasyCourseModel;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.course.R;

public class EasyCourseHeaderView extends ListItem {

    private Context context;

    @BindView(R2.id.tv_title)TextView tvTitle;
    @BindView(R2.id.tv_description)TextView tvDescription;
    @BindView(R2.id.cl_description)ConstraintLayout clDescription;

    public EasyCourseHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onAttachData(Object data) {
        // The model must be non-null; getEasyCourseHeaderModel is called on it without a check.
        bindHeader((EasyCourseModel) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_easy_course_header;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindHeader(EasyCourseModel easyCourseModel){
        EasyCourseHeaderModel headerModel = easyCourseModel.getEasyCourseHeaderModel();
        if(headerModel != null){
            String title = headerModel.getTitle();
            String description = headerModel.getDescription();
            View.OnClickListener listener = headerModel.getOnClickListener();
            // Visibility is decided separately for each part: a title with an empty description
            // shows only the title, and the reverse also holds.
            tvTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
            clDescription.setVisibility(TextUtils.isEmpty(description) ? GONE : VISIBLE);
            tvTitle.setText(title);
            tvDescription.setText(description);
            // The click listener is replaced on every bind, so a reused header never keeps a
            // handler from earlier data.
            if(listener != null){
                clDescription.setOnClickListener(listener);
            }else {
                clDescription.setOnClickListener(null);
            }

        }else {
            // The texts and the listener are left as they were; only visibility changes.
            tvTitle.setVisibility(GONE);
            clDescription.setVisibility(GONE);
        }
    }
}
