/*
 * Fills a section header item with a title and description from the data's module head model, and
 * hides either text view when its string is null or empty. Views are bound after inflation, and
 * each data bind casts the object to ExcellentCourseData.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse.excellentcourse.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.wybx.R;
import com.sollevia.wybx.module.goodcourses.goodcourse.excellentcourse.ExcellentCourseData;
import com.sollevia.wybx.module.goodcourses.goodcourse.excellentcourse.ExcellentCourseModuleHeadModel;

public class ExcellentCourseModuleHeader extends EcListItem {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_description)
    TextView tvDescription;


    public ExcellentCourseModuleHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 绑定模块头标题以及描述文字
     *
     * @param excellentCourseData 列表项数据
     */
    protected void bindHeaderData(ExcellentCourseData excellentCourseData) {
        // The head model is used without a null check, so data passed here must carry one.
        ExcellentCourseModuleHeadModel courseModuleHeadModel = excellentCourseData.getExcellentCourseModuleHeadModel();
        String title = courseModuleHeadModel.getTitle();
        String description = courseModuleHeadModel.getDescription();
        // Example: title "X" with an empty description shows only the title line and leaves no
        // blank gap below it.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        tvDescription.setVisibility(TextUtils.isEmpty(description) ? GONE : VISIBLE);
        // Text is set in every case, replacing whatever an earlier bind left.
        tvTitle.setText(title);
        tvDescription.setText(description);
    }

    @Override
    protected void onAttachData(Object data) {
        bindHeaderData((ExcellentCourseData) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_excellent_course_module_header;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }
}
