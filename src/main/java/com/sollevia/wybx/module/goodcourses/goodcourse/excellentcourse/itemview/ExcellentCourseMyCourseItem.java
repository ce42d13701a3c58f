/*
 * Shows a "my courses" entry whose text and tap target come from the data's jump info. Each data
 * bind casts the object to ExcellentCourseData. When jump info is present, the description shows
 * its title, and a tap anywhere on the item opens its jump URL and records a click stat.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse.excellentcourse.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.common.BXJumpInfo;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.goodcourses.goodcourse.excellentcourse.ExcellentCourseData;

public class ExcellentCourseMyCourseItem extends EcListItem {
    @BindView(R.id.if_see_detail)
    IconFont ifSeeDetail;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    private Context context;

    public ExcellentCourseMyCourseItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * 绑定我的课程item
     *
     * @param excellentCourseData 列表项数据
     */
    protected void bindMyCourseData(final ExcellentCourseData excellentCourseData) {
        BXJumpInfo myCourseJumpInfo = excellentCourseData.getBxJumpInfo();
        // With no jump info nothing is reset: the text and click listener from any earlier bind
        // stay as they were.
        if (myCourseJumpInfo != null) {
            String description = myCourseJumpInfo.getTitle();
            tvDescription.setText(description);
            // The listener is set on the whole item, not only on the description, and each bind
            // replaces the previous one.
            setOnClickListener(v -> {
                BxsScheme.bxsSchemeJump(context, myCourseJumpInfo.getJumpUrl());
                BxsStatsUtils.recordClickEvent("GoodCourseIndexFragment", "wdkc");
            });
        }
    }

    @Override
    protected void onAttachData(Object data) {
        bindMyCourseData((ExcellentCourseData) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_my_course;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }
}
