/*
 * Shows the header row of the easy-course list: a title and a description area taken from the
 * model's header part. Once inflation finishes, the three view fields are bound. Each onAttachData
 * call then casts the item data to EasyCourseModel and passes it to bindHeaderModel. That method
 * hides whichever part has no text and sets or clears the click handler on the description area.
 */
package com.sollevia.wybx.module.goodcourses.easycourse.itemview;

import android.content.Context;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.goodcourses.easycourse.model.EasyCourseHeaderModel;
import com.sollevia.wybx.module.goodcourses.easycourse.model.EasyCourseModel;

public class EasyCourseHeaderView extends ListItem {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.cl_description)
    ConstraintLayout clDescription;

    private Context context;

    public EasyCourseHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_easy_course_header;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding waits until inflation has finished, because the views it looks up by id only
        // exist from then on.
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        bindHeaderModel((EasyCourseModel) data);
    }

    /**
     * With no header model both parts are hidden, but their previous text and click listener are
     * left on the views.
     */
    protected void bindHeaderModel(EasyCourseModel model) {
        EasyCourseHeaderModel easyCourseHeaderModel = model.getEasyCourseHeaderModel();
        if (easyCourseHeaderModel!=null){
            String title = easyCourseHeaderModel.getTitle();
            String description = easyCourseHeaderModel.getDescription();
            View.OnClickListener onClickListener = easyCourseHeaderModel.getOnClickListener();
            tvTitle.setVisibility(TextUtils.isEmpty(title)?View.GONE:View.VISIBLE);
            clDescription.setVisibility(TextUtils.isEmpty(description)?View.GONE:View.VISIBLE);
            tvTitle.setText(title);
            tvDescription.setText(description);
            // The listener is reset to null when absent, so a handler set by an earlier bind of
            // this same view does not linger on the description area.
            if (onClickListener!=null) {
                clDescription.setOnClickListener(onClickListener);
            } else {
                clDescription.setOnClickListener(null);
            }
        } else {
            tvTitle.setVisibility(View.GONE);
            clDescription.setVisibility(View.GONE);
        }
    }
}
