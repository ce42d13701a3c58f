/*
 * Shows a two-part "my course" card built from the BXJumpInfo list in an ExcellentCourseModel. The
 * first entry fills the course title and sets what the card and the detail button do on click. The
 * second entry fills the description and the rounded icon. Views are bound in onFinishInflate, so
 * bindData depends on that having run before data is attached. Each click opens the entry's jump
 * URL through BxsScheme and then records a click event under the GoodCourseIndexFragment page
 * name.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.common.BXJumpInfo;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.course.goodcourse.excellentcourse.ExcellentCourseModel;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.ued.button.BxsCommonButton;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ExcellentCourseMyCourseItem extends EcListItem {

    @BindView(R2.id.btn_see_detail)
    BxsCommonButton btnSeeDetail;
    @BindView(R2.id.imv_course_icon)
    ImageView imvCourseIcon;
    @BindView(R2.id.tv_description)
    TextView tvDescription;
    @BindView(R2.id.tv_course)
    TextView tvCourse;
    @BindView(R2.id.rl_card)
    RelativeLayout rlCard;

    /**
     * Kept from the constructor because both the scheme jumps and the image loader need it.
     */
    private Context context;

    public ExcellentCourseMyCourseItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    private void onSeeDetailClick(BXJumpInfo bxJumpInfo, View view) {
        BxsScheme.bxsSchemeJump(context, bxJumpInfo.getJumpUrl());
        // This records the same "qbkc" event as onCardClick, so stats cannot tell a button click
        // from a card click.
        BxsStatsUtils.recordClickEvent("GoodCourseIndexFragment", "qbkc");
    }

    private void onIconClick(String jumpUrl, Long id, View view) {
        BxsScheme.bxsSchemeJump(context, jumpUrl);
        // A null id is logged as "0". For example, a null id gives the value "0" and an id of 42
        // gives "42".
        BxsStatsUtils.recordClickEvent("GoodCourseIndexFragment", "wdkc", String.valueOf(id == null ? 0L : id));
    }

    private void onCardClick(BXJumpInfo bxJumpInfo, View view) {
        BxsScheme.bxsSchemeJump(context, bxJumpInfo.getJumpUrl());
        BxsStatsUtils.recordClickEvent("GoodCourseIndexFragment", "qbkc");
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_my_course;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This must come after super.onFinishInflate so the child views exist. It fills the
        // @BindView fields by looking up their ids in this view.
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        bindData((ExcellentCourseModel) data);
    }

    protected void bindData(ExcellentCourseModel excellentCourseModels) {
        List<BXJumpInfo> list = excellentCourseModels.getBxJumpInfo();
        // With no list, nothing is rebound, so the views keep whatever text and listeners they had
        // before.
        if (list == null) return;
        // The list is read by position, not by any type field: index 0 feeds the title row and
        // index 1 feeds the description and icon.
        BXJumpInfo fristInfo = list.get(0);
        BXJumpInfo secondInfo = list.get(1);
        if (fristInfo != null) {
            String course = fristInfo.getTitle();
            tvCourse.setText(course);
            // The listeners capture fristInfo, so each rebind replaces them with listeners that
            // point at the new entry.
            rlCard.setOnClickListener(view -> onCardClick(fristInfo, view));
            btnSeeDetail.setOnClickListener(view -> onSeeDetailClick(fristInfo, view));
        }
        if (secondInfo != null) {
            String imgUrl = secondInfo.getPic();
            String description = secondInfo.getTitle();
            Long idL = secondInfo.getId();
            String jumpUrl = secondInfo.getJumpUrl();
            tvDescription.setText(description);
            imvCourseIcon.setOnClickListener(view -> onIconClick(jumpUrl, idL, view));
            // The corner radius is 6 dp converted to pixels for the screen density. The trailing 0
            // is the margin argument of RoundedCornersTransformation.
            WYImageLoader.getInstance().display(context, imgUrl, imvCourseIcon, WYImageOptions.NONE, new RoundedCornersTransformation(DensityUtils.dp2px(context, 6.0F), 0));
        }
    }

}
