/*
 * Shows one purchased lesson as a list row with title, update time, introduction, a free tag and a
 * cover banner. The banner's size is set once after inflation, based on the screen width. Each
 * data attach then calls bindLesson, which fills the text, tag and divider and loads the cover
 * through the shared image loader with banner options.
 */
package com.sollevia.course.coursedetail.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayLesson;
import com.sollevia.course.R;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;

/**
 * 已经购买的课程详情列表的条目
 */

public class AlreadyPayCourseDetailItem extends ListItem {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.imv_banner)
    ImageView imvBanner;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.line_bottom)
    View lineBottom;
    @BindView(R.id.tv_tag)
    TextView tvTag;

    /**
     * Kept for the image loader call in bindLesson.
     */
    private Context context;

    public AlreadyPayCourseDetailItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_already_pay_detail;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        adjustBannerSize(imvBanner);
    }

    @Override
    protected void onAttachData(Object obj) {
        bindLesson((BXExcellentCoursePayLesson) obj);
    }

    protected void bindLesson(BXExcellentCoursePayLesson lesson) {

        String title = lesson.getLessonName();

        String time = lesson.getUpadteTime();

        String lessonCover = lesson.getLessonCover();

        String content = lesson.getLessonIntroduction();

        Integer isFree = lesson.getIsFree();

        // The free tag shows only when isFree equals the lesson's IS_FREE constant; null hides it.
        if (isFree != null && BXExcellentCoursePayLesson.IS_FREE.equals(isFree)) {
            tvTag.setVisibility(VISIBLE);
        } else {
            tvTag.setVisibility(GONE);
        }

        tvTitle.setText(title);

        // Here the last row removes its divider with GONE, freeing its space.
        if (getIsLast()) {
            lineBottom.setVisibility(GONE);
        } else {
            lineBottom.setVisibility(VISIBLE);
        }

        tvContent.setText(content);

        tvTime.setText(time);

        WYImageLoader.getInstance().display(context, lessonCover, imvBanner, WYImageOptions.OPTION_BANNER);
    }

    /**
     * 自适应Banner尺寸
     */
    private void adjustBannerSize(ImageView imageView) {
        // Makes the banner as wide as the screen minus 30dp and scales its height to keep a
        // 330:158 shape. At 3x density on a 1080px screen: width = 1080 - 90 = 990, ratio =
        // 990/990 = 1, height = 474/1 = 474px.
        int paddingLr = SizeUtils.dp2px(30);
        int width = ScreenUtils.getScreenWidth() - paddingLr;
        // The banner's layout params must be RelativeLayout params; otherwise the cast throws.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        lp.width = width;
        float ratio = (float) SizeUtils.dp2px(330) / width;
        int height = (int) (SizeUtils.dp2px(158) / ratio);
        lp.height = height;
        imageView.setLayoutParams(lp);
    }
}
