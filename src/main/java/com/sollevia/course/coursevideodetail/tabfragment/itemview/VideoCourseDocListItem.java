/*
 * Binds one paid-course lesson to a list row: its title, an expandable HTML introduction, a lock
 * overlay, and an optional slide pager with a page counter and previous and next buttons. Whether
 * the row is locked follows from setIsBuy and the lesson's free flag, so setIsBuy has to be called
 * before the data is attached. The lock blocks expanding the text and the arrow buttons. Page
 * changes, lock taps and expansions are recorded through BxsStatsUtils.
 */
package com.sollevia.course.coursevideodetail.tabfragment.itemview;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayLesson;
import com.sollevia.course.coursevideodetail.tabfragment.CoursePptPageAdapter;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.IconFont;

import java.util.List;
import java.util.Locale;
import com.sollevia.course.R;

public class VideoCourseDocListItem extends ListItem {
    private Context context;
    /**
     * Starts as true until bindLesson computes it from isBuy and the lesson's free flag.
     */
    private boolean locked = true;
    private Long payCourseId;
    private boolean isBuy;
    /**
     * The listener added on the last bind, kept so that a rebind can remove it before adding a new
     * one.
     */
    private ViewPager.OnPageChangeListener pptPageListener;

    @BindView(R.id.view_left)
    View viewLeft;
    @BindView(R.id.tv_course_lesson_title)
    TextView tvCourseLessonTitle;
    @BindView(R.id.expand_tv_course_doc)
    ExpandTextView expandTvCourseDoc;
    @BindView(R.id.if_pre_ppt)
    IconFont ifPrePpt;
    @BindView(R.id.if_next_ppt)
    IconFont ifNextPpt;
    @BindView(R.id.vp_ppt)
    ViewPager vpPpt;
    @BindView(R.id.cl_ppt)
    ConstraintLayout clPpt;
    @BindView(R.id.rl_lock)
    RelativeLayout rlLock;
    @BindView(R.id.view_divider)
    View viewDivider;
    @BindView(R.id.tv_course_lesson_ppt_title)
    TextView tvCourseLessonPptTitle;

    public VideoCourseDocListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    private void init() {
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_video_course_doc;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Views are looked up once inflation finishes, before any data is bound.
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onAttachData(Object data) {
        // data must be a BXExcellentCoursePayLesson, or the cast fails.
        bindLesson((BXExcellentCoursePayLesson) data);
    }

    public void setIsBuy(boolean isBuy) {
        // bindLesson reads this value, so it only affects rows bound after the call.
        this.isBuy = isBuy;
    }

    protected void bindLesson(BXExcellentCoursePayLesson payLesson) {
        payCourseId = payLesson.getPayCourseId();
        String lessonName = payLesson.getLessonName();
        tvCourseLessonTitle.setText(lessonName);

        String lessonIntroduction = payLesson.getLessonIntroduction();
        Spanned spanned;
        // The fromHtml overload that takes a flag exists from API 24 (N), and older devices use
        // the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(lessonIntroduction, Html.FROM_HTML_MODE_COMPACT);
        } else {
            spanned = Html.fromHtml(lessonIntroduction);
        }
        // 课程简介末尾可能多一个换行
        if (!TextUtils.isEmpty(spanned) && spanned.toString().endsWith("\n")) {
            // One trailing line break is dropped so it does not add an empty last line to the text
            // the expand view measures.
            expandTvCourseDoc.setText(spanned.subSequence(0, spanned.length() - 1));
        } else {
            expandTvCourseDoc.setText(spanned);
        }

        // Visibility follows the raw HTML string rather than the rendered text.
        expandTvCourseDoc.setVisibility(TextUtils.isEmpty(lessonIntroduction) ? View.GONE : View.VISIBLE);

        expandTvCourseDoc.setExpandStatusListener(this::recordExpandEvent);

        // The row is locked only when the lesson is neither bought nor marked free. For example,
        // isBuy false with a non-free lesson gives true, while a free lesson is open whatever
        // isBuy is.
        locked = !isBuy && !BXExcellentCoursePayLesson.IS_FREE.equals(payLesson.getIsFree());
        expandTvCourseDoc.setLock(locked);
        rlLock.setVisibility(locked ? View.VISIBLE : View.GONE);


        rlLock.setOnClickListener(this::onLockClick);

        // ppt
        List<String> pictures = payLesson.getPicList();
        if (pictures == null || pictures.size() == 0) {
            clPpt.setVisibility(View.GONE);
        } else {
            clPpt.setVisibility(View.VISIBLE);
            vpPpt.setAdapter(new CoursePptPageAdapter(context, pictures, "", getEventHandler()));
            // The previous listener is removed first so that rebinding does not stack listeners
            // that would each fire on a page change.
            vpPpt.removeOnPageChangeListener(pptPageListener);
            pptPageListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The counter is 1-based: selecting index 2 of 5 pictures shows 3 and 5
                    // through the course_ppt_description format.
                    tvCourseLessonPptTitle.setText(String.format(Locale.getDefault(), getContext().getString(R.string.course_ppt_description), position + 1, pictures.size())
                    );
                    BxsStatsUtils.recordClickEvent("VideoCourseListFragment", "ppthd", payCourseId == null ? "" : String.valueOf(payCourseId));
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
            vpPpt.addOnPageChangeListener(pptPageListener);
            // The counter is set for the first page here, since no selection event fires for the
            // starting page.
            tvCourseLessonPptTitle.setText(String.format(Locale.getDefault(), getContext().getString(R.string.course_ppt_description), 1, pictures.size()));
            // 点击左右切换
            ifPrePpt.setOnClickListener(this::onPrevPpt);
            ifNextPpt.setOnClickListener(this::onNextPpt);
        }

        // The last row hides its divider, and every other row shows it.
        if (getIsLast()) {
            viewDivider.setVisibility(View.GONE);
        } else {
            viewDivider.setVisibility(View.VISIBLE);
        }
    }

    private void onLockClick(View view) {
        BxsToastUtils.showShortToast(R.string.course_video_purchase_tips);
        BxsStatsUtils.recordClickEvent("VideoCourseListFragment", "ppts", payCourseId == null ? "" : String.valueOf(payCourseId));
    }

    private void onPrevPpt(View view) {
        if (locked) {
            return;
        }
        // Already on the first slide, so there is nothing to go back to.
        if (vpPpt.getCurrentItem() == 0) {
            return;
        }
        vpPpt.setCurrentItem(vpPpt.getCurrentItem() - 1);
    }

    private void onNextPpt(View view) {
        if (locked) {
            return;
        }
        int length = 0;
        if (vpPpt.getAdapter() != null) {
            length = vpPpt.getAdapter().getCount();
        }
        // Stops at the last slide. For example, with 5 pages, index 4 is the end.
        if (vpPpt.getCurrentItem() == length - 1) {
            return;
        }
        vpPpt.setCurrentItem(vpPpt.getCurrentItem() + 1);
    }

    private void recordExpandEvent(boolean isExpand) {
        // Only expansion is recorded. Collapsing sends no event.
        if (isExpand) {
            BxsStatsUtils.recordClickEvent("VideoCourseListFragment", "zkgd", payCourseId == null ? "" : String.valueOf(payCourseId));
        }
    }
}
