/*
 * Lists the lessons of one level type in a two-column grid, under a full-width header with the
 * finished count and percentage. initVariable reads the type from the intent, initView builds the
 * grid, adapter and header, and initData fetches the must-read info for that type. The response
 * fills the title bar and header and hands wrapped lesson items to the adapter. Item taps come
 * back through the handler as message 1008 carrying the item model. The handler opens the lesson's
 * jump url and records a click tagged with the level type.
 */
package com.sollevia.course.goodcourse.excellentcourse;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.excellentCourse.BXLevelUpLessonInfo;
import com.sollevia.bxs.model.excellentCourse.BXLevelUpMustReadInfo;
import com.sollevia.bxs.service.excellentcourse.ExcellentCourseApi;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

//优课总体进度
public class ExcellentCourseLessonListActivity extends BaseActivity {

    private TextView headerTitle;
    /**
     * Must be set before loadLessonList runs, because the request and every wrapped item use it.
     */
    private int lessonType;

    @BindView(R2.id.rv_lesson)
    LoadMoreRecyclerView rvLesson;


    private HeaderRvAdapter lessonAdapter;
    private GridLayoutManager gridLayoutManager;

    /**
     * fromOut adds NEW_TASK, which Android needs when starting from a non-activity context. The
     * extra key must match the one read in initVariable.
     */
    public static Intent intent(Context context, int levelType, boolean fromOut) {
        Intent intent = new Intent(context, ExcellentCourseLessonListActivity.class);
        if (fromOut) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("extra_key_type", levelType);
        return intent;
    }


    /**
     * Each lesson is wrapped with its zero-based position and the current lessonType, and the
     * response order is kept.
     */
    private List<ExcellentCourseModel> toLessonItems(List<BXLevelUpLessonInfo> lessonInfos) {
        List<ExcellentCourseModel> lessonList = new ArrayList<>();
        for (int lessonIndex = 0; lessonIndex < lessonInfos.size(); lessonIndex++) {
            ExcellentCourseModel lessonModel = new ExcellentCourseModel();
            lessonModel.setLessonIndex(lessonIndex);
            lessonModel.setLevelUpLesson(lessonInfos.get(lessonIndex));
            lessonModel.setLevelType(lessonType);

            lessonList.add(lessonModel);
        }

        return lessonList;
    }

    private void setupRecyclerView() {
        //列表布局
        gridLayoutManager = new GridLayoutManager(this, 2);
        rvLesson.setLayoutManager(gridLayoutManager);
        //列表Adapter设置
        lessonAdapter = new HeaderRvAdapter(this, R.layout.item_excellent_course_index_lesson, getHandler());
        rvLesson.setAdapter(lessonAdapter);

        // The header is inflated without a parent and kept in headerTitle, so the response can
        // update it later.
        View lessonHeader = LayoutInflater.from(this).inflate(R.layout.layout_excellent_course_lesson_list_header, null, false);

        headerTitle = (TextView) lessonHeader.findViewById(R.id.tv_title);
        lessonAdapter.addHeaderView(lessonHeader);

        //首项和末项占满两列，其余每项占一列
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Adapter position 0 is the header and positions 1 to n are the lessons. Position
                // n+1 also spans both columns. With 5 lessons, positions 0 and 6 get 2 and
                // positions 1 to 5 get 1.
                if (position == 0 || position == lessonAdapter.getAllList().size() + 1) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_excellent_course_lesson_list;
    }

    @Override
    protected int getEmptyViewId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected boolean handleMessage(Message msg) {

        //列表项点击
        if (msg.what == 1008) {
            // The type check skips messages with the same code that carry another payload.
            if (msg.obj instanceof ExcellentCourseModel) {
                ExcellentCourseModel lesson = (ExcellentCourseModel) msg.obj;
                BXLevelUpLessonInfo lessonInfo = lesson.getLevelUpLesson();
                Map<String, String> levelTypeMap = LevelTypeMapUtils.getLevelTypeMap(lesson.getLevelType());
                BxsScheme.bxsSchemeJump(ExcellentCourseLessonListActivity.this, lessonInfo.getJumpUrl());
                BxsStatsUtils.recordClickEvent(TAG, "list", String.valueOf(lessonInfo.getId()), 0, levelTypeMap);
            }
        }

        // The message is always passed on to the base class, even after a click is handled here.
        return super.handleMessage(msg);
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);

        return true;
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void initData() {
        loadLessonList();
    }

    private void loadLessonList() {
        // The loading state is shown first. Every callback below replaces it with success, no data
        // or an error view.
        setLoading(null);

        ExcellentCourseApi excellentCourseApi = new ExcellentCourseApi();

        manageRpcCall(excellentCourseApi.getLevelUpMustReadInfoByType(lessonType), new ErrorHandlingSubscriber<BXLevelUpMustReadInfo>() {

            // Both retry handlers rerun the whole load, including the loading state, rather than
            // resuming a partial list.
            private void retryAfterHttpError(View v) {
                loadLessonList();
            }

            private void retryAfterApiError(View v) {
                loadLessonList();
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                // Shows the error view with a retry action that reloads the list.
                setLoadDataError(null, this::retryAfterApiError);

                //结束加载更多
                rvLesson.loadMoreFinish(false);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);

                setLoadDataError(null, this::retryAfterHttpError);

                //结束加载更多
                rvLesson.loadMoreFinish(false);

            }

            @Override
            public void onSucceed(BXLevelUpMustReadInfo lessonInfo) {
                if (lessonInfo != null) {
                    String title = lessonInfo.getTitle();
                    String level = lessonInfo.getLevel();
                    Integer totalLessonNum = lessonInfo.getTotalLessonNum();
                    Integer finishPercent = lessonInfo.getFinishPercent();

                    titleBar.getCenterTitle().setText(title + "  " + level);

                    // A null total or percentage is shown as "0" instead of failing the format.
                    headerTitle.setText(String.format(Locale.getDefault(), getString(R.string.excellent_course_title_finish_lesson),
                            totalLessonNum == null ? "0" : String.valueOf(totalLessonNum),
                            finishPercent == null ? "0" : String.valueOf(finishPercent)));

                    List<BXLevelUpLessonInfo> lessonInfoList = lessonInfo.getLevelUpLessonInfoList();
                    // Items come from toLessonItems, so each one carries the lessonType at the
                    // time of the response.
                    lessonAdapter.addAllAndNotifyChanged(toLessonItems(lessonInfoList), true);
                    setLoadDataSucceed(null);
                } else {
                    // A null response shows the no-data view instead of an empty grid.
                    setNoData(null,null);
                }

                //结束加载更多
                rvLesson.loadMoreFinish(false);

            }

        });

    }

    @Override
    protected void initVariable() {
        super.initVariable();

        // Falls back to 0 when the extra is absent.
        lessonType = getIntent().getIntExtra("extra_key_type", 0);
    }

    @Override
    public void initView() {
        setupRecyclerView();
    }
}
