/*
 * Shows one teacher's page: a header with photo, name and introduction above a paged list of that
 * teacher's lessons. The teacher's userId arrives through the Intent built by intent().
 * initVariable reads it and resets pageNum, initView builds the list and its header, and initData
 * starts the first load. loadData serves both the first load and each load-more, and the shared
 * pageNum field advances only when a non-empty page arrives, so a failed or empty request is
 * retried with the same page number.
 */
package com.sollevia.course.easycourse;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingLesson;
import com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingTeacherDetail;
import com.sollevia.bxs.service.excellentcourse.ExcellentCourseApi2;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.empty.HalfEmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import jp.wasabeef.glide.transformations.CropCircleTransformation;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;

import java.util.List;

/**
 *  老师主页-详情页
 */
public class RecommendTeacherDetailActivity extends BaseActivity {

    /**
     * Bound from the layout by the companion view binding; the layout manager, adapter and
     * load-more listener below are all set on it.
     */
    @BindView(R2.id.srl_recommend_teacher_detail)
    BxsSmartRefreshLayout srlRecommendTeacherDetail;

    /**
     * The adapter's header view holds the teacher details and the empty-state layout, so loading,
     * error and no-data states appear under the header instead of replacing it.
     */
    private HeaderRvAdapter<BXMeetingTrainingLesson> adapter;
    private ImageView teacherHeaderImage;
    private TextView teacherNameView;
    private TextView teacherDescView;
    private HalfEmptyLayout emptyLayout;

    /**
     * 0 when the Intent lacks the extra or carried a null id.
     */
    private long userId;
    /**
     * Next page to request; it starts at 0 and grows by one for each non-empty page.
     */
    private int pageNum;

    public static Intent intent(Context context, Long userId) {
        Intent intent = new Intent(context, RecommendTeacherDetailActivity.class);
        // A null id is stored as 0, so the extra is always a long that getLongExtra can read back.
        intent.putExtra("extra_key_user_id", userId == null ? 0 : userId);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_teacher_detail;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initData() {
        loadData(false);
    }

    @Override
    protected void initVariable() {
        super.initVariable();

        Intent intent = getIntent();
        // pageNum is reset whether or not there is an Intent; without one, userId keeps its
        // default of 0.
        pageNum = 0;
        if(intent != null){
            userId = intent.getLongExtra("extra_key_user_id", 0);
        }
    }

    @Override
    public void initView() {
        // Pull-to-refresh is off, so further pages come only through load-more.
        srlRecommendTeacherDetail.setEnableRefresh(false);
        srlRecommendTeacherDetail.setLayoutManager(new LinearLayoutManager(this));

        adapter = new HeaderRvAdapter<>(this, R.layout.item_easy_course_list);
        // Inflated against the refresh layout as parent but not attached, so that the adapter can
        // own it as its header.
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_recommend_teacher_header, srlRecommendTeacherDetail, false);
        teacherHeaderImage = headerView.findViewById(R.id.imv_teacher_header);
        teacherNameView = headerView.findViewById(R.id.tv_teacher_name);
        teacherDescView = headerView.findViewById(R.id.tv_teacher_description);
        emptyLayout = headerView.findViewById(R.id.empty_layout);
        emptyLayout.setNoDataResIds(R.string.no_course_data, R.drawable.icon_empty_view_no_data_common);
        adapter.addHeaderView(headerView);

        srlRecommendTeacherDetail.setAdapter(adapter);

        srlRecommendTeacherDetail.setOnLoadMoreListener(this::onLoadMore);
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onLeftTitleClick);
        setCenterTitle(R.string.course_teacher_page);

        return true;
    }

    private void onLeftTitleClick(View v) {
        finish();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadData(true);
    }

    /**
     * 导师详情加载
     * @param isLoadMore
     */
    private void loadData(final boolean isLoadMore) {
        // Only the first load shows the loading state; load-more leaves the empty layout alone.
        if (!isLoadMore) {
            setLoading(emptyLayout);
        }

        manageRpcCall(new ExcellentCourseApi2().getMeetingTrainingTeacherDetail(userId, pageNum),new ErrorHandlingSubscriber<BXMeetingTrainingTeacherDetail>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                // The boolean passed to loadMoreFinish marks that no further page exists, matching
                // the !hasNext call on success. A failed first load shows the error and stops
                // paging, while a failed load-more keeps paging open, so the same pageNum is
                // requested again.
                if(!isLoadMore){
                    setLoadDataError(emptyLayout, null);
                    srlRecommendTeacherDetail.loadMoreFinish(true);
                    srlRecommendTeacherDetail.hideNoMoreData();
                }else{
                    srlRecommendTeacherDetail.loadMoreFinish(false);
                }
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                if(!isLoadMore){
                    setLoadDataError(emptyLayout, null);
                    srlRecommendTeacherDetail.loadMoreFinish(true);
                    srlRecommendTeacherDetail.hideNoMoreData();
                }else{
                    srlRecommendTeacherDetail.loadMoreFinish(false);
                }
            }

            @Override
            public void onSucceed(BXMeetingTrainingTeacherDetail bxMeetingTrainingTeacherDetail) {
                if(bxMeetingTrainingTeacherDetail != null) {
                    boolean hasNext = bxMeetingTrainingTeacherDetail.getHasNext();

                    // The header fields are set only on the first load; later pages only append
                    // lessons.
                    if(!isLoadMore){
                        String introduction = bxMeetingTrainingTeacherDetail.getIntroduction();
                        String logoImg = bxMeetingTrainingTeacherDetail.getLogoImg();
                        String name = bxMeetingTrainingTeacherDetail.getName();
                        teacherDescView.setText(introduction);
                        teacherNameView.setText(name);
                        WYImageLoader.getInstance().display(RecommendTeacherDetailActivity.this, logoImg, teacherHeaderImage, WYImageOptions.NONE, new CropCircleTransformation());
                    }
                    List<BXMeetingTrainingLesson> lessonList = bxMeetingTrainingTeacherDetail.getLessonList();

                    // Example: a first response with 10 lessons and hasNext true moves pageNum
                    // from 0 to 1, passes true as the adapter's second argument and calls
                    // loadMoreFinish(false), so the next load-more asks for page 1.
                    if(lessonList != null && lessonList.size() > 0){
                        pageNum ++;
                        adapter.addAllAndNotifyChanged(lessonList, !isLoadMore);
                        srlRecommendTeacherDetail.loadMoreFinish(!hasNext);
                        setLoadDataSucceed(emptyLayout);
                    }else if(isLoadMore){
                        srlRecommendTeacherDetail.loadMoreFinish(false);
                    }else{
                        setNoData(emptyLayout, null);
                        srlRecommendTeacherDetail.loadMoreFinish(true);
                        srlRecommendTeacherDetail.hideNoMoreData();
                    }

                }else{
                    // A null response is handled the same way as an empty page.
                    if(isLoadMore){
                        srlRecommendTeacherDetail.loadMoreFinish(false);
                    }else {
                        setNoData(emptyLayout, null);
                        srlRecommendTeacherDetail.loadMoreFinish(true);
                        srlRecommendTeacherDetail.hideNoMoreData();
                    }
                }
            }
        });
    }

}
