/*
 * Builds the header of a course index page from several independently refreshed sections: a
 * live-class marquee, entrance icons, a banner, free-listen courses, teacher voice, master
 * courses, teacher columns, training camps and books. onFinishInflate binds the views and creates
 * the adapters for the master-course, column and training lists, so it must run before the refresh
 * methods that use those adapters; the book adapter is instead rebuilt on each book refresh. The
 * host pushes fetched data through the public refresh methods, and each one hides its section on
 * null or empty input. Otherwise it fills the section's views and wires clicks that open a detail
 * screen or a scheme link and record a click event. Free-listen courses are paged three at a time
 * through a rotating index, and the current media url is handed to every free-listen row it draws.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse.itemview;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.util.ViewSizeUtils;
import com.sollevia.bxs.model.bigContent.BXBigContentAudioHigherDetail;
import com.sollevia.bxs.model.bigContent.BXBigContentAudioHigherInfo;
import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseMallGood;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseMallGoodList;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseFree;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseList;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.trainingCamp.BXTrainingCampCourseCover;
import com.sollevia.bxs.model.trainingCamp.BXTrainingCampCoursePage;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.live.activity.StudyLiveActivity;
import com.sollevia.module.utils.BXIconInfoUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.entrancehorizontallayout.EntranceHorizontalLayout;
import com.sollevia.wybx.module.study.view.MarqueeView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.goodcourses.FreeListenItem;
import com.sollevia.wybx.module.goodcourses.TeacherVoiceItem;
import com.sollevia.wybx.module.goodcourses.coursedetail.CourseDetailActivity;
import com.sollevia.wybx.module.goodcourses.teachersound.TeacherSoundActivity;
import com.sollevia.wybx.module.goodcourses.trainingbattalion.TrainingCampCourseDetailActivity;
import com.sollevia.wybx.module.study.view.StudyRecycleView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Typed on BXLLearningNewsInfo, but onAttachData only delegates to the parent; every section is
 * filled through the public refresh methods instead.
 */
public class GoodCourseIndexHeadItem extends ListItem<BXLLearningNewsInfo> {

    @BindView(R.id.mv_live_module)
    MarqueeView mvLiveModule;
    @BindView(R.id.rv_master_course)
    RecyclerView rvMasterCourse;
    @BindView(R.id.rv_book_handpicked)
    RecyclerView rvBookHandpicked;
    @BindView(R.id.ehl_icon_list)
    EntranceHorizontalLayout ehlIconList;
    @BindView(R.id.tv_daily_recommend)
    TextView tvDailyRecommend;
    @BindView(R.id.rl_banner_container)
    StudyRecycleView rlBannerContainer;
    @BindView(R.id.rl_live_module)
    RelativeLayout rlLiveModule;
    @BindView(R.id.tv_master_course_more)
    TextView tvMasterCourseMore;
    @BindView(R.id.rl_master_course)
    RelativeLayout rlMasterCourse;
    @BindView(R.id.tv_teacher_course)
    TextView tvTeacherCourse;
    @BindView(R.id.ll_teacher_course)
    LinearLayout llTeacherCourse;
    @BindView(R.id.rl_book_handpicked)
    RelativeLayout rlBookHandpicked;
    @BindView(R.id.rv_training_battalion)
    RecyclerView rvTrainingBattalion;
    @BindView(R.id.rl_training_battalion)
    RelativeLayout rlTrainingBattalion;
    @BindView(R.id.tv_training_battalion)
    TextView tvTrainingBattalion;
    @BindView(R.id.tv_book_handpicked)
    TextView tvBookHandpicked;
    @BindView(R.id.tv_book_handpicked_more)
    TextView tvBookHandpickedMore;
    @BindView(R.id.ll_author_column)
    LinearLayout llAuthorColumn;
    @BindView(R.id.tv_author_column)
    TextView tvAuthorColumn;
    @BindView(R.id.imv_banner)
    ImageView imvBanner;
    @BindView(R.id.cl_master_course_more)
    ConstraintLayout clMasterCourseMore;
    @BindView(R.id.rv_good_course)
    RecyclerView rvGoodCourse;
    @BindView(R.id.cl_good_course_more)
    ConstraintLayout clGoodCourseMore;
    @BindView(R.id.ll_banner_container)
    LinearLayout llBannerContainer;
    @BindView(R.id.rl_free_listen)
    RelativeLayout rlFreeListen;
    @BindView(R.id.ll_free_listen_container)
    LinearLayout llFreeListenContainer;
    @BindView(R.id.tv_free_listen)
    TextView tvFreeListen;
    @BindView(R.id.tv_change_free_listen)
    TextView tvChangeFreeListen;
    @BindView(R.id.rl_teacher_voice)
    RelativeLayout rlTeacherVoice;
    @BindView(R.id.ll_teacher_voice)
    LinearLayout llTeacherVoice;
    @BindView(R.id.tv_teacher_voice_more)
    TextView tvTeacherVoiceMore;
    /**
     * Kept from the constructor and used to inflate rows, build intents and start activities, so
     * it must be able to start activities.
     */
    private Context context;
    private CommonRvAdapter<BXExcellentCoursePayCourse> masterCourseAdapter;
    private CommonRvAdapter<BXExcellentCoursePayCourse> goodCourseAdapter;
    private CommonRvAdapter<BXExcellentCourseMallGood> bookHandpickedAdapter;
    private CommonRvAdapter<BXTrainingCampCourseCover> trainingBattalionAdapter;
    /**
     * Passed to every free-listen row when it is drawn; getCurrentMediaUrl turns null into an
     * empty string.
     */
    private String currentMediaUrl;
    /**
     * The full free-listen list from the last refresh; getShowFreeListenList reads pages from it.
     */
    private List<BXExcellentCoursePayCourseFree> allFreeListenCourses;
    /**
     * The page now on screen, so a media url change can redraw it without moving to the next page.
     */
    private List<BXExcellentCoursePayCourseFree> shownFreeListenCourses;
    /**
     * Position in allFreeListenCourses where the next page of three starts; it survives across
     * taps and is reset only by refreshFreeListenCourse.
     */
    private int freeListenIndex;

    public GoodCourseIndexHeadItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected int onAttachView() {
        return R.layout.layout_new_college_head;
    }

    @Override
    protected void onAttachData(BXLLearningNewsInfo BXLLearningNewsInfo) {
        super.onAttachData(BXLLearningNewsInfo);
    }

    /**
     * ButterKnife.bind must come first because every listener and init step below touches bound
     * views. The init calls must also finish before any refresh method uses the three adapters
     * they create, or those methods would hit a null adapter.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        tvTeacherVoiceMore.setOnClickListener(view -> {
            context.startActivity(TeacherSoundActivity.intent(context));
            BxsStatsUtils.recordClickEvent("GoodCourseIndexFragment", "mo_dkzs");
        });

        // Each tap draws the next page from the rotating index; with fewer than three courses the
        // same whole list is drawn again.
        tvChangeFreeListen.setOnClickListener(view -> {
            showFreeListenItems(getShowFreeListenList());
            BxsStatsUtils.recordClickEvent("GoodCourseIndexFragment", "btn_hyh");
        });

        // The banner height is set here, before the first layout pass, so the image never shows at
        // its layout height first.
        adjustBannerHeight();
        initLiveModuleAnimation();
        initMasterCourseList();
        initGoodCourseList();
        initTrainingBattalion();
    }

    /**
     * Redraws the page already shown instead of calling getShowFreeListenList, so the rotating
     * index does not advance when only the media url changes. With nothing shown yet, it just
     * stores the url for the next draw.
     */
    public void setCurrentMediaUrl(String mediaUrl) {
        currentMediaUrl = mediaUrl;
        if (shownFreeListenCourses != null && shownFreeListenCourses.size() > 0) {
            showFreeListenItems(shownFreeListenCourses);
        }
    }

    /**
     * 刷新入口icon列表
     *
     * @param data
     */
    public void refreshEntranceIconList(List<BXIconInfo> data) {
        // Null and empty lists both hide the icon strip; any earlier adapter stays attached but is
        // not visible.
        if (data == null || data.size() == 0) {
            ehlIconList.setVisibility(GONE);
        } else {
            ehlIconList.setVisibility(VISIBLE);
            // A new adapter is built on each refresh, so a repeated call fully replaces the icons.
            ProviderListAdapter<BXIconInfo> mAdapter = new ProviderListAdapter<>(context, null, R.layout.item_course_index_icon_view, data);
            ehlIconList.setAdapter(mAdapter);
            ehlIconList.setOnItemClickListener((parent, view, position, id) -> {
                // The item is read back from the clicked adapter and type-checked before use, so
                // any other item type is ignored.
                Object object = parent.getAdapter().getItem(position);
                if (object != null && object instanceof BXIconInfo) {
                    BXIconInfo icon = (BXIconInfo) object;
                    // Icons with no jump url still record the click but navigate nowhere.
                    if (!TextUtils.isEmpty(icon.getJumpUrl())) {
                        BXIconInfoUtils.parseJumpUrl(context, icon.getJumpUrl());
                    }
                    // The position is logged 1-based, so the first icon is reported as 1.
                    BxsStatsUtils.recordClickEvent("GoodCourseIndexFragment", "icon", icon.getIdentifier(), position + 1);
                }
            });

        }
    }

    /**
     * 刷新banner图
     *
     * @param bxBanner
     */
    public void refreshBanner(BXBanner bxBanner) {
        if (bxBanner != null) {
            llBannerContainer.setVisibility(VISIBLE);
            String imageUrl = bxBanner.getImageUrl();
            String linkUrl = bxBanner.getUrl();
            // Corners are rounded with the radius_2 dimension and a zero margin.
            WYImageLoader.getInstance().display(context, imageUrl, imvBanner, WYImageOptions.NONE, new RoundedCornersTransformation(context,
                    (int) context.getResources().getDimension(R.dimen.radius_2), 0));
            // linkUrl is captured at refresh time; a later refresh replaces this listener with one
            // for the new banner.
            imvBanner.setOnClickListener(view -> {
                com.sollevia.module.scheme.BxsSchemeUtils.bxsSchemeJump(context, linkUrl);
                BxsStatsUtils.recordClickEvent("GoodCourseIndexFragment", "banner", linkUrl);
            });
        } else {
            llBannerContainer.setVisibility(GONE);
        }
    }

    /**
     * 设置标题状态
     *
     * @param show
     */
    public void refreshAuthorColumnTitle(boolean show) {
        llAuthorColumn.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * 刷新免费听专栏列表
     *
     * @param freeListenCourses
     */
    public void refreshFreeListenCourse(List<BXExcellentCoursePayCourseFree> freeListenCourses) {
        // Starting at 0 makes a new list open on its first three courses, not at wherever the old
        // list's paging stopped.
        freeListenIndex = 0;
        this.allFreeListenCourses = freeListenCourses;
        showFreeListenItems(getShowFreeListenList());
    }

    private void showFreeListenItems(List<BXExcellentCoursePayCourseFree> freeListenCourses) {
        // Kept for an empty list too, so setCurrentMediaUrl redraws only the page now on screen.
        shownFreeListenCourses = freeListenCourses;
        if (freeListenCourses != null && freeListenCourses.size() > 0) {
            rlFreeListen.setVisibility(VISIBLE);
            // Old rows are removed first so a redraw replaces the rows instead of adding to them.
            llFreeListenContainer.removeAllViews();
            for (int i = 0; i < freeListenCourses.size(); i++) {
                BXExcellentCoursePayCourseFree item = freeListenCourses.get(i);
                // Inflated against the container without attaching, so the container's layout
                // params apply, and then added explicitly below.
                FreeListenItem view = (FreeListenItem) LayoutInflater.from(context).inflate(R.layout.item_free_listen, llFreeListenContainer, false);
                view.onAttachData(item, currentMediaUrl);
                llFreeListenContainer.addView(view);
            }
        } else {
            rlFreeListen.setVisibility(GONE);
        }
    }

    /**
     * Picks the next page of up to three courses. For example, with five courses and index 0, the
     * first page is 0,1,2 and leaves the index at 3. The next page is 3,4, then the index reaches
     * 5 and wraps to give 0, leaving it at 1; the page after that is 1,2,3. An empty or null list
     * yields a new empty list, which hides the section.
     */
    private List<BXExcellentCoursePayCourseFree> getShowFreeListenList() {
        List<BXExcellentCoursePayCourseFree> showList = new ArrayList<>();
        if (allFreeListenCourses != null && allFreeListenCourses.size() != 0) {
            if (allFreeListenCourses.size() < 3) {
                // With only one or two courses, the caller's list itself is returned and the index
                // is left untouched.
                showList = allFreeListenCourses;
            } else {
                for (int i = 0; i < 3; i++) {
                    // The wrap check runs before every pick, so a page can span the end and the
                    // start of the list.
                    if (freeListenIndex >= allFreeListenCourses.size()) {
                        freeListenIndex = 0;
                    }
                    showList.add(allFreeListenCourses.get(freeListenIndex));
                    freeListenIndex++;
                }
            }
        }
        return showList;
    }

    /**
     * 刷新老师听书
     *
     * @param bigContentAudioHigherInfo
     */
    public void refreshTeacherVoice(BXBigContentAudioHigherInfo bigContentAudioHigherInfo) {
        if (bigContentAudioHigherInfo == null) {
            rlTeacherVoice.setVisibility(GONE);
        } else {
            List<BXBigContentAudioHigherDetail> teacherVoiceList = bigContentAudioHigherInfo.getDatas();
            // The "more" link follows hasMore independently of the list, but it is hidden anyway
            // with the whole section when the list is empty.
            boolean hasMore = bigContentAudioHigherInfo.getHasMore();
            tvTeacherVoiceMore.setVisibility(hasMore ? VISIBLE : GONE);
            if (teacherVoiceList != null && teacherVoiceList.size() > 0) {
                rlTeacherVoice.setVisibility(VISIBLE);
                // Rows are rebuilt from scratch on every refresh, one per audio item, in list
                // order.
                llTeacherVoice.removeAllViews();
                for (int i = 0; i < teacherVoiceList.size(); i++) {
                    BXBigContentAudioHigherDetail item = teacherVoiceList.get(i);
                    TeacherVoiceItem view = (TeacherVoiceItem) LayoutInflater.from(context).inflate(R.layout.item_teacher_voice, llTeacherVoice, false);
                    view.attachData(item);
                    llTeacherVoice.addView(view);
                }
            } else {
                rlTeacherVoice.setVisibility(GONE);
            }
        }
    }

    /**
     * 刷新老师专栏列表
     *
     * @param data
     */
    public void refreshGoodCourse(BXExcellentCoursePayCourseList data) {
        if (data == null) {
            llTeacherCourse.setVisibility(GONE);
        } else {
            List<BXExcellentCoursePayCourse> payCourseList = data.getPayCoursesList();
            String moreUrl = data.getMoreUrl();
            if (payCourseList != null && payCourseList.size() != 0) {
                llTeacherCourse.setVisibility(VISIBLE);
                // The column adapter must already exist, so this relies on onFinishInflate having
                // run.
                goodCourseAdapter.addAllAndNotifyChanged(payCourseList, true);
                // The "more" link shows only when a url is present; its click jumps through the
                // scheme helper with the url captured here.
                if (!TextUtils.isEmpty(moreUrl)) {
                    clGoodCourseMore.setVisibility(VISIBLE);
                    clGoodCourseMore.setOnClickListener(view -> com.sollevia.module.scheme.BxsSchemeUtils.bxsSchemeJump(context, moreUrl));
                } else {
                    clGoodCourseMore.setVisibility(GONE);
                }
            } else {
                // A non-null page with no courses hides the section just as a null page does.
                llTeacherCourse.setVisibility(GONE);
            }
        }
    }

    private void initGoodCourseList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // A vertical linear list, one column per row.
        rvGoodCourse.setLayoutManager(linearLayoutManager);
        goodCourseAdapter = new CommonRvAdapter<>(context, R.layout.item_good_column);
        rvGoodCourse.setAdapter(goodCourseAdapter);
        goodCourseAdapter.setOnItemClickListener((view, position) -> {
            // The position indexes the adapter's current list, so it always maps to the column
            // that was drawn there.
            BXExcellentCoursePayCourse goodCourse = goodCourseAdapter.getAllList().get(position);
            Long courseId = goodCourse.getPayCourseId();
            BxsStatsUtils.recordClickEvent("GoodCourseIndexFragment", "ffzl", String.valueOf(courseId));
            Intent intent = CourseDetailActivity.makeCourseDetailIntent(context, courseId);
            context.startActivity(intent);
        });
    }

    /**
     * 刷新大师课列表
     *
     * @param masterCourseList
     */
    public void refreshMasterCourse(final List<BXExcellentCoursePayCourse> masterCourseList) {
        // Shows at most four courses at first and expands to the whole list on demand.
        if (masterCourseList != null && masterCourseList.size() != 0) {
            rlMasterCourse.setVisibility(VISIBLE);
            // For example, seven courses show as four cells, two rows in the two-column grid, with
            // the "more" button visible. Tapping it shows all seven and hides the button; exactly
            // four courses show with no button.
            if (masterCourseList.size() > 4) {
                clMasterCourseMore.setVisibility(VISIBLE);
                // The listener keeps the full list passed to this call, so expanding always shows
                // the courses from the latest refresh.
                clMasterCourseMore.setOnClickListener(view -> {
                    masterCourseAdapter.addAllAndNotifyChanged(masterCourseList, true);
                    clMasterCourseMore.setVisibility(GONE);
                    BxsStatsUtils.recordClickEvent("GoodCourseIndexFragment", "dsk_more");
                });
                // subList is a view over the caller's first four items, not a copy, so the
                // caller's list backs both the collapsed and the expanded state.
                List<BXExcellentCoursePayCourse> list = masterCourseList.subList(0, 4);
                masterCourseAdapter.addAllAndNotifyChanged(list, true);
            } else {
                clMasterCourseMore.setVisibility(GONE);
                masterCourseAdapter.addAllAndNotifyChanged(masterCourseList, true);
            }
        } else {
            rlMasterCourse.setVisibility(GONE);
        }
    }

    private void initMasterCourseList() {
        // Two cells per row; see refreshMasterCourse for how many cells are shown.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        rvMasterCourse.setLayoutManager(gridLayoutManager);
        masterCourseAdapter = new CommonRvAdapter<>(context, R.layout.item_master_course);
        rvMasterCourse.setAdapter(masterCourseAdapter);
        masterCourseAdapter.setOnItemClickListener((view, position) -> openMasterCourseDetail(position));
    }

    /**
     * 刷新培训营列表
     *
     * @param coursePage
     */
    public void refreshTrainingBattalion(BXTrainingCampCoursePage coursePage) {
        // A null page, a null cover list and an empty cover list all hide the section and stop
        // here.
        if (coursePage == null || coursePage.getBxTrainingCampCourseCoverList() == null
                || coursePage.getBxTrainingCampCourseCoverList().size() == 0) {
            rlTrainingBattalion.setVisibility(GONE);
            return;
        }
        rlTrainingBattalion.setVisibility(VISIBLE);
        // Relies on the adapter built in initTrainingBattalion.
        trainingBattalionAdapter.addAllAndNotifyChanged(coursePage.getBxTrainingCampCourseCoverList(), true);
    }

    private void initTrainingBattalion() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rvTrainingBattalion.setLayoutManager(linearLayoutManager);
        trainingBattalionAdapter = new CommonRvAdapter<>(context, R.layout.item_training_battalion);
        rvTrainingBattalion.setAdapter(trainingBattalionAdapter);
        trainingBattalionAdapter.setOnItemClickListener((view, position) -> {
            BXTrainingCampCourseCover trainingCampCourseCover = trainingBattalionAdapter.getAllList().get(position);
            // A null cover at the clicked position is ignored: nothing opens and no event is
            // recorded.
            if (trainingCampCourseCover != null) {
                Long id = trainingCampCourseCover.getCourseId();
                // A null course id is sent as 0, both to the detail screen and to the click
                // record.
                Intent intent = TrainingCampCourseDetailActivity.makeCourseDetailIntent(context, id == null ? 0 : id);
                context.startActivity(intent);
                BxsStatsUtils.recordClickEvent("GoodCourseIndexFragment", "xly_list", String.valueOf(id == null ? 0 : id));
            }
        });
    }

    /**
     * 刷新畅销书籍列表
     *
     * @param bxExcellentCourseMallGoodList
     * @param mHandler
     */
    public void refreshHandpickedBook(BXExcellentCourseMallGoodList bxExcellentCourseMallGoodList, final Handler mHandler) {
        // Unlike the other lists, this one builds its layout manager and adapter here, on every
        // call, so the handler passed in reaches the new adapter.
        if (bxExcellentCourseMallGoodList == null) {
            rlBookHandpicked.setVisibility(GONE);
        } else {
            List<BXExcellentCourseMallGood> bookList = bxExcellentCourseMallGoodList.getBxExcellentCourseMallGood();
            String moreUrl = bxExcellentCourseMallGoodList.getMoreUrl();
            if (bookList != null && bookList.size() > 0) {
                rlBookHandpicked.setVisibility(VISIBLE);
                // Three cells per row.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
                rvBookHandpicked.setLayoutManager(gridLayoutManager);
                bookHandpickedAdapter = new CommonRvAdapter<BXExcellentCourseMallGood>(context, R.layout.item_book_handpicked, mHandler);
                rvBookHandpicked.setAdapter(bookHandpickedAdapter);
                bookHandpickedAdapter.addAllAndNotifyChanged(bookList, true);
                // The "more" tap posts message 1002 with moreUrl as its object through
                // notifyHandler, so mHandler must be non-null whenever the list is non-empty. The
                // listener is set only when books are shown.
                tvBookHandpickedMore.setOnClickListener(view -> notifyHandler(mHandler.obtainMessage(1002, moreUrl)));
            } else {
                rlBookHandpicked.setVisibility(GONE);
            }
        }
    }

    private void openMasterCourseDetail(int position) {
        // The adapter holds either the first four courses or the full list in the same order, so a
        // given position maps to the same course in both states.
        BXExcellentCoursePayCourse masterCourse = masterCourseAdapter.getAllList().get(position);
        Long courseId = masterCourse.getPayCourseId();
        BxsStatsUtils.recordClickEvent("GoodCourseIndexFragment", "dsk_list", String.valueOf(courseId));
        Intent intent = CourseDetailActivity.makeCourseDetailIntent(context, courseId);
        context.startActivity(intent);
    }

    /**
     * 刷新直播模块
     *
     * @param bxVideoLiveCourseInfoList
     */
    public void refreshLiveModule(List<BXVideoLiveCourseInfo> bxVideoLiveCourseInfoList) {
        // Null and empty lists both hide the marquee.
        if (bxVideoLiveCourseInfoList == null || bxVideoLiveCourseInfoList.size() == 0) {
            rlLiveModule.setVisibility(GONE);
        } else {
            rlLiveModule.setVisibility(VISIBLE);
            // Rows from the previous refresh are removed so repeated calls do not stack.
            if (mvLiveModule.getChildCount() > 0) mvLiveModule.removeAllViews();

            for (int i = 0; i < bxVideoLiveCourseInfoList.size(); i++) {
                BXVideoLiveCourseInfo item = bxVideoLiveCourseInfoList.get(i);
                String hostNames = item.getHostNames();
                String courseName = item.getCourseName();
                String courseStatusStr = item.getCourseStatusStr();
                // Joins host names and course name with a full-width colon, formatted with the
                // default locale.
                String liveDescriptionText = String.format(Locale.getDefault(), "%s：%s", hostNames, courseName);

                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_live_module_marquee, mvLiveModule, false);
                TextView tvLiveTag = (TextView) view.findViewById(R.id.tv_live_tag);
                TextView tvLiveDescription = (TextView) view.findViewById(R.id.tv_live_description);
                // A missing status string becomes an empty tag rather than leaving old text in
                // place.
                tvLiveTag.setText(TextUtils.isEmpty(courseStatusStr) ? "" : courseStatusStr);
                tvLiveDescription.setText(TextUtils.isEmpty(liveDescriptionText) ? "" : liveDescriptionText);

                // Every row opens the same live screen, whichever course it shows.
                view.setOnClickListener(view1 -> {
                    StudyLiveActivity.jumpTo(context);
                    BxsStatsUtils.recordClickEvent("GoodCourseIndexFragment", "zbkp");
                });

                mvLiveModule.addView(view);
            }
            // Only more than one row flips; a single row has flipping stopped, so it stays still
            // after an earlier multi-row refresh.
            if (bxVideoLiveCourseInfoList.size() > 1) {
                mvLiveModule.startFlipping();
            } else {
                mvLiveModule.stopFlipping();
            }
        }
    }

    /**
     * 获取当前媒体地址
     *
     * @return current media url, or "" if none
     */
    public String getCurrentMediaUrl() {
        // Both null and empty collapse to an empty string, so callers never get null.
        if (TextUtils.isEmpty(currentMediaUrl)) {
            return "";
        } else {
            return currentMediaUrl;
        }
    }

    private void initLiveModuleAnimation() {
        // Incoming rows slide in from the bottom and outgoing rows slide out at the top, each
        // forced to 500 ms. They are set once here, so every later flip uses them.
        Animation animInTop = AnimationUtils.loadAnimation(getContext(), R.anim.slide_bottom_in_marquee);
        animInTop.setDuration(500);
        Animation animIntoBottom = AnimationUtils.loadAnimation(getContext(), R.anim.slide_top_out_marquee);
        animIntoBottom.setDuration(500);
        mvLiveModule.setInAnimation(animInTop);
        mvLiveModule.setOutAnimation(animIntoBottom);
    }

    private void adjustBannerHeight() {
        // The available width is the screen width less 30dp; for example, 1080px at density 3
        // gives 1080 - 90 = 990px.
        int parentWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30);
        double width = 143.75;
        double height = 35;
        // Width over height of the banner artwork: 143.75 / 35 is about 4.107.
        double ratio = width / height;
        int bannerHeight = ViewSizeUtils.adjustHeight4specificWidth(parentWidth, (float) ratio);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imvBanner.getLayoutParams();
        // The params object is changed in place without calling setLayoutParams, which works
        // because this runs before the banner is first laid out.
        layoutParams.height = bannerHeight;
    }

    /**
     * Marks every column whose id matches as paid (isPay 1) and rebinds only those rows, not the
     * whole list. An id not in the list changes nothing, and duplicates are all updated.
     */
    public void notifyGoodCourseItem(long payCourseId) {
        List<BXExcellentCoursePayCourse> coursePayCourseList = goodCourseAdapter.getAllList();
        for (int i = 0; i < coursePayCourseList.size(); i++) {
            if (payCourseId == coursePayCourseList.get(i).getPayCourseId()) {
                goodCourseAdapter.getAllList().get(i).setIsPay(1);
                if (i < coursePayCourseList.size()) {
                    goodCourseAdapter.notifyItemChanged(i);
                }
            }
        }
    }
}
