/*
 * Renders one purchased lesson as a text-and-banner row: a free tag, title, update time,
 * introduction, cover image, and a divider that the last row hides. onFinishInflate binds the
 * views and sizes the banner once, from the screen width. After that, bindLesson fills the text
 * and requests the cover each time data is attached through onAttachData.
 */
package com.sollevia.wybx.module.goodcourses.coursedetail.itemview;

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
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.commonrecycler.rvitem.RvListItem;
import com.sollevia.wybx.R;

public class AlreadyPayCourseDetailItem extends RvListItem {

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

    /**
     * Sizes the banner to the screen width less SizeUtils.dp2px(30), keeping the 330:158 proportion. For
     * example, with a new width of 660, SizeUtils.dp2px(330) at 990 and SizeUtils.dp2px(158) at 474, the height is
     * 474*660/990 = 316.
     */
    private void adjustBannerHeight(ImageView bannerIv) {
        int newImageWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30);
        // The cast needs the banner to sit in a RelativeLayout; any other parent makes it throw
        // ClassCastException.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) bannerIv.getLayoutParams();
        lp.width = newImageWidth;
        float scale = (float) SizeUtils.dp2px(330) / newImageWidth;
        lp.height = (int) (SizeUtils.dp2px(158) / scale);
        bannerIv.setLayoutParams(lp);
    }

    protected void bindLesson(final BXExcellentCoursePayLesson bxExcellentCoursePayLesson) {
        super.onAttachData(bxExcellentCoursePayLesson);

        String lessonName = bxExcellentCoursePayLesson.getLessonName();
        String upadteTime = bxExcellentCoursePayLesson.getUpadteTime();
        String cover = bxExcellentCoursePayLesson.getLessonCover();
        String content = bxExcellentCoursePayLesson.getLessonIntroduction();
        Integer isFree = bxExcellentCoursePayLesson.getIsFree();
        // Only the IS_FREE value shows the tag; null or any other value hides it.
        if (isFree != null && BXExcellentCoursePayLesson.IS_FREE.equals(isFree)) {
            tvTag.setVisibility(View.VISIBLE);
        } else {
            tvTag.setVisibility(View.GONE);
        }
        tvTitle.setText(lessonName);
        if (getIsLast()) {
            // The last row's divider is removed from the layout entirely, not just made invisible.
            lineBottom.setVisibility(View.GONE);
        } else {
            lineBottom.setVisibility(View.VISIBLE);
        }
        tvContent.setText(content);
        tvTime.setText(upadteTime);
        // The cover is requested on every bind with the banner display options.
        WYImageLoader.getInstance().display(context, cover, imvBanner, WYImageOptions.OPTION_BANNER);
    }

    @Override
    protected void onAttachData(Object object) {
        bindLesson((BXExcellentCoursePayLesson) object);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_already_pay_detail;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // Runs after binding because it needs imvBanner; the size depends only on screen width, so
        // it is set once per inflation rather than on each bind.
        adjustBannerHeight(imvBanner);
    }
}
