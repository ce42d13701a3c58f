/*
 * Shows a two-column grid of classroom entries for one category and opens an entry's jump URL when
 * it is tapped. The id and title travel as the "id" and "title" intent extras written by intent()
 * and read in initVariable. initView then puts the title in the title bar. loadData makes one
 * request with no paging and leaves the page in content, no-data or error state; both error
 * retries call loadData again.
 */
package com.sollevia.course.easycourse;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.excellentCourse.BXClassroomDetailInfo;
import com.sollevia.bxs.service.excellentcourse.ExcellentCourseApi2;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.List;

public class EasyCourseTrainingCategoryListActivity extends BaseActivity {

    @BindView(R2.id.rv_easy_course)
    RecyclerView rvEasyCourse;

    private CommonRvAdapter<BXClassroomDetailInfo> adapter;
    /**
     * Falls back to 0 when the "id" extra is absent, and 0 is then sent as the category id.
     */
    private long categoryId;
    private String title;
    private Context context;

    public static Intent intent(FragmentActivity context, Long categoryId, String title) {
        Intent intent = new Intent(context, EasyCourseTrainingCategoryListActivity.class);
        // These keys must match the ones initVariable reads.
        intent.putExtra("id", categoryId);
        intent.putExtra("title", title);

        return intent;
    }

    @Override
    public void initData() {
        loadData();
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        context = this;
        Intent intent = getIntent();
        categoryId = intent.getLongExtra("id", 0L);
        title = intent.getStringExtra("title");
    }

    @Override
    public void initView() {
        // Relies on initVariable having read title first; a missing extra leaves it null.
        titleBar.getCenterTitle().setText(title);
        initRecyclerView();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected int getEmptyViewId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_easy_course_training_category_list;
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onItemClick(View v, int pos) {
        // pos indexes the adapter's full list, and the item's jump URL is passed as is to
        // BxsScheme.bxsSchemeJump.
        BXClassroomDetailInfo detailInfo = adapter.getAllList().get(pos);
        String jumpUrl = detailInfo.getJumpUrl();

        BxsScheme.bxsSchemeJump(context, jumpUrl);
    }

    private void initRecyclerView() {
        rvEasyCourse.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new CommonRvAdapter<>(this, R.layout.item_easy_course_training_course);
        rvEasyCourse.setAdapter(adapter);
        adapter.setOnItemClickListener((v, pos) -> onItemClick(v, pos));
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, v -> onBackClick(v));
        return true;
    }

    void loadData() {
        setLoading(null);
        ExcellentCourseApi2 courseApi = new ExcellentCourseApi2();
        // Every call creates a new ExcellentCourseApi2 and first re-enters the loading state, and
        // that includes retries.
        manageRpcCall(courseApi.getClassroomDetailList(categoryId), new ErrorHandlingSubscriber<List<BXClassroomDetailInfo>>() {
            @Override
            public void onSucceed(List<BXClassroomDetailInfo> bxClassroomDetailInfos) {
                // Null and empty results both lead to the no-data state; only a non-empty list is
                // added, with the flag set to true.
                if (bxClassroomDetailInfos != null && bxClassroomDetailInfos.size() > 0) {
                    adapter.addAllAndNotifyChanged(bxClassroomDetailInfos, true);
                    setLoadDataSucceed(null);
                } else {
                    setNoData(null, null);
                }
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                // API and HTTP errors both show the error state after the base handling, and their
                // retry handlers do the same thing: call loadData again.
                setLoadDataError(null, (v)->onReloadClick(v));
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                setLoadDataError(null, (v)->onRetryClick(v));
            }

            @Override
            public void onVerifyError() {
                // A verification error gets only the base handling, so no error state or retry is
                // set here.
                super.onVerifyError();
            }

            private void onReloadClick(View v){
                loadData();
            }

            private void onRetryClick(View v){
                loadData();
            }

        });
    }
}
