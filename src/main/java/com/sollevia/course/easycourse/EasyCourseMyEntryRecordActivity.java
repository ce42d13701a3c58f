/*
 * Hosts one vertical list under a title bar whose left arrow finishes the activity and whose
 * center shows the entry-record title. initView binds the list to a string adapter that uses the
 * live-course item layout. initData and onClick are empty, so nothing here adds items or handles
 * clicks.
 */
package com.sollevia.course.easycourse;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

public class EasyCourseMyEntryRecordActivity extends BaseActivity {

    @BindView(R2.id.rv_entry_record)
    LoadMoreRecyclerView rvEntryRecord;

    private CommonRvAdapter<String> adapter;
    /**
     * Set to this activity in initVariable and read by initRecyclerView, so initVariable has to
     * run before initView.
     */
    private Context context;

    @Override
    public void initData() {

    }

    @Override
    protected void initVariable() {
        super.initVariable();
        context = this;
    }

    @Override
    public void initView() {
        initRecyclerView();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, v -> onBackClick(v));
        setCenterTitle(R.string.easy_course_entry_record_title);
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_easy_course_my_entry_record;
    }

    private void initRecyclerView() {
        rvEntryRecord.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CommonRvAdapter<>(context, R.layout.item_easy_course_live_course);
        rvEntryRecord.setAdapter(adapter);
    }

    private void onBackClick(View v) {
        finish();
    }
}
