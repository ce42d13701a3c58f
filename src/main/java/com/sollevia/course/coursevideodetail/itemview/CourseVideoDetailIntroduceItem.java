/*
 * Renders a course's introduction. It shows the title, then either one row per entry in the lesson
 * list or the description with a tappable picture. When the course has PPT page images, it also
 * shows a pager with previous/next buttons and a page counter. renderIntroduce drives everything
 * from CourseVideoDetailState and fills purchaseTipEnabled, selectedPptIndex and the page
 * listener, which the button handlers and the listener then read. While purchaseTipEnabled is
 * true, trying to move past the last page, by button or by drag, shows a purchase toast instead.
 */
package com.sollevia.course.coursevideodetail.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseRes;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayLesson;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.course.transformation.ImageScaleTransformation;
import com.sollevia.course.coursedetail.itemview.CourseUpdateItem;
import com.sollevia.course.coursevideodetail.CourseVideoDetailState;
import com.sollevia.course.coursevideodetail.tabfragment.CoursePptPageAdapter;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.imagebrowser.ImageBrowserUtils;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.IconFont;

import java.util.List;
import java.util.Locale;

public class CourseVideoDetailIntroduceItem extends ListItem {
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.ll_container)
    LinearLayout llContainer;
    @BindView(R2.id.line_bottom_horizontal)
    View lineBottomHorizontal;
    @BindView(R2.id.imv_display)
    ImageView imvDisplay;
    @BindView(R2.id.if_pre_ppt)
    IconFont ifPrePpt;
    @BindView(R2.id.if_next_ppt)
    IconFont ifNextPpt;
    @BindView(R2.id.vp_ppt)
    ViewPager vpPpt;
    @BindView(R2.id.cl_ppt)
    ConstraintLayout clPpt;
    @BindView(R2.id.tv_course_lesson_ppt_title)
    TextView tvCourseLessonPptTitle;

    private Context context;
    private boolean paid;
    /**
     * Read by nextPpt and the page listener. renderIntroduce sets it to the opposite of the paid
     * flag before the pager is built.
     */
    private boolean purchaseTipEnabled = true;
    /**
     * Set in onPageSelected, and reset to 0 whenever a new pager adapter is set.
     */
    private int selectedPptIndex;
    /**
     * Kept so the next render can remove it. Without that, listeners from earlier renders would
     * stay on the pager and keep updating the title with their old page list.
     */
    private ViewPager.OnPageChangeListener pptPageChangeListener;

    public CourseVideoDetailIntroduceItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Does nothing on the first page.
     */
    private void prevPpt(View view) {
        int currentItem = vpPpt.getCurrentItem();
        if (currentItem == 0) {
            return;
        }
        vpPpt.setCurrentItem(currentItem - 1);
    }

    private void showLargeImage(String picture, View view) {
        ImageBrowserUtils.viewLargeImage(context, picture);
    }

    /**
     * When unpaid, the last page per selectedPptIndex shows the toast and stops, e.g. with 5
     * pictures, index 4 blocks. Otherwise it advances unless the pager is already on its adapter's
     * last page.
     */
    private void nextPpt(List<String> pdfPicList, View view) {
        if (purchaseTipEnabled && selectedPptIndex == pdfPicList.size() - 1) {
            BxsToastUtils.showShortToast(getResources().getString(R.string.course_video_purchase_tips));
            return;
        }

        int currentItem = vpPpt.getCurrentItem();
        int pagerCount = 0;
        if (vpPpt.getAdapter() != null) {
            pagerCount = vpPpt.getAdapter().getCount();
        }

        if (currentItem == pagerCount - 1) {
            return;
        }
        vpPpt.setCurrentItem(currentItem + 1);
    }

    @Override
    protected void onAttachData(Object data) {
        // Data must be a CourseVideoDetailState; anything else fails the cast.
        renderIntroduce((CourseVideoDetailState) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_course_video_detail_introduce;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * Expects getBxExcellentCoursePayCourseRes to be non-null, as its fields are read directly.
     */
    protected void renderIntroduce(CourseVideoDetailState state) {
        paid = state.isPay();
        Long courseId = state.getCourseId();
        BXExcellentCoursePayCourseRes lessonRes = state.getBxExcellentCoursePayCourseRes();
        String content = lessonRes.getDescription();
        String title = lessonRes.getTitle();
        String picture = lessonRes.getPic();

        tvTitle.setText(title);
        tvContent.setText(content);
        // Clearing first keeps re-renders from stacking lesson rows.
        llContainer.removeAllViews();
        List<BXExcellentCoursePayLesson> payLessonList = lessonRes.getPayLessonList();
        //是多章节课程
        if (payLessonList != null && payLessonList.size() > 0) {
            // With lessons, the description and picture are hidden and only the lesson rows show.
            tvContent.setVisibility(GONE);
            llContainer.setVisibility(VISIBLE);
            imvDisplay.setVisibility(GONE);
            for (int i = 0; i < payLessonList.size(); i++) {
                BXExcellentCoursePayLesson payLesson = payLessonList.get(i);
                // Inflated with no parent, so the container applies its own default layout params
                // when the row is added.
                CourseUpdateItem courseUpdateItem = (CourseUpdateItem) LayoutInflater
                        .from(context)
                        .inflate(R.layout.item_pay_course_update, null, false);
                // Only the final row is marked last.
                if (i == payLessonList.size() - 1) {
                    courseUpdateItem.setLast(true);
                }
                courseUpdateItem.attachData(payLesson);
                llContainer.addView(courseUpdateItem);
            }
        } else {
            // Without lessons, the description shows only when it is non-empty, and the picture
            // takes the place of the rows.
            tvContent.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
            imvDisplay.setVisibility(VISIBLE);
            llContainer.setVisibility(GONE);
            // The picture is scaled to the screen width minus 30dp, e.g. a 1080px screen at
            // density 3 gives 990px.
            WYImageLoader.getInstance().display(context, picture, imvDisplay, WYImageOptions.NONE, new ImageScaleTransformation(context, ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30), 0));
            imvDisplay.setOnClickListener(view -> this.showLargeImage(picture, view));
        }
        // Set here so it is in place before any page button or drag reaches the handlers below.
        purchaseTipEnabled = !paid;

        List<String> pdfPicList = lessonRes.getPdfPicList();
        String pdfUrl = lessonRes.getPdfUrl();
        // The PPT block shows only for a non-empty picture list; a null or empty list hides it.
        if (pdfPicList != null && pdfPicList.size() != 0) {
            clPpt.setVisibility(View.VISIBLE);
            CoursePptPageAdapter adapter = new CoursePptPageAdapter(context, pdfPicList, pdfUrl, getEventHandler());
            vpPpt.setAdapter(adapter);
            // Matches the first page shown by the freshly set adapter.
            selectedPptIndex = 0;
            if (pptPageChangeListener != null) {
                vpPpt.removeOnPageChangeListener(pptPageChangeListener);
            }
            pptPageChangeListener = new ViewPager.OnPageChangeListener() {
                // Left-hand page index from the latest onPageScrolled.
                private int scrolledPosition;
                // Page the current drag began on.
                private int dragStartPosition;

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    //deliver positions
                    this.scrolledPosition = position;
                }

                @Override
                public void onPageSelected(int position) {
                    selectedPptIndex = position;
                    // The counter is 1-based, e.g. position 2 with 5 pictures passes 3 and 5 to
                    // the format string.
                    tvCourseLessonPptTitle.setText(String.format(Locale.getDefault(), getContext().getString(R.string.course_ppt_description), position + 1, pdfPicList.size()));
                    // Logs a click event on each page change with the course id, or an empty id
                    // when it is null.
                    BxsStatsUtils.recordClickEvent("CourseVideoDetailFragment", "ppthd", courseId == null ? "" : String.valueOf(courseId));
                }

                // A drag that starts and settles on the last page means the user tried to go past
                // it. With 5 pages, dragging from 4 and going idle at 4 shows the toast if unpaid,
                // while dragging from 3 to 4 does not.
                @Override
                public void onPageScrollStateChanged(int state) {
                    if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                        dragStartPosition = scrolledPosition;
                    }
                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                        if ((scrolledPosition == dragStartPosition) && (scrolledPosition == vpPpt.getAdapter().getCount() - 1)) {
                            if (purchaseTipEnabled) {
                                BxsToastUtils.showShortToast(getResources().getString(R.string.course_video_purchase_tips));
                            }
                        }
                    }
                }
            };
            vpPpt.addOnPageChangeListener(pptPageChangeListener);
            //初始化ppt页标题
            tvCourseLessonPptTitle.setText(String.format(Locale.getDefault(), getContext().getString(R.string.course_ppt_description), 1, pdfPicList.size()));
            ifPrePpt.setOnClickListener(this::prevPpt);
            // Each render rebinds the click handlers, capturing that render's picture list.
            ifNextPpt.setOnClickListener(view -> nextPpt(pdfPicList, view));
        } else {
            // Hides the whole PPT block when there are no page pictures.
            clPpt.setVisibility(View.GONE);
        }
    }
}
