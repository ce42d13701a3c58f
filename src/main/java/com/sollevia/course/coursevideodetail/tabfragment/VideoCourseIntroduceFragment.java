/*
 * Lists the course resources handed in at creation. newInstance stores the list in the arguments
 * as a Serializable. initializeVariable reads it back and takes the activity as context, initView
 * builds the recycler view with that context, and onViewCreated pushes the whole list into the
 * adapter.
 */
package com.sollevia.course.coursevideodetail.tabfragment;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseRes;
import com.sollevia.course.R;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.io.Serializable;
import java.util.List;

public class VideoCourseIntroduceFragment extends BaseFragment {
    @BindView(R.id.rl_introduce)
    RecyclerView rlIntroduce;
    private Context context;
    private CommonRvAdapter adapter;
    private List<BXExcellentCoursePayCourseRes> courseResList;

    private void initRecyclerView() {
        // context is set in initializeVariable, so that call must run before initView.
        rlIntroduce.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CommonRvAdapter<>(context, R.layout.item_un_pay_detail);
        rlIntroduce.setAdapter(adapter);
    }

    public static VideoCourseIntroduceFragment newInstance(List<BXExcellentCoursePayCourseRes> courseResList) {
        VideoCourseIntroduceFragment fragment = new VideoCourseIntroduceFragment();
        Bundle bundle = new Bundle();
        // The cast requires the list passed in to be a Serializable implementation such as
        // ArrayList; any other list throws ClassCastException here.
        bundle.putSerializable("course_res_list", (Serializable) courseResList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_course_introduce;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        ButterKnife.bind(this, view);
        initRecyclerView();
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        context = getActivity();
        courseResList = (List<BXExcellentCoursePayCourseRes>) getArguments().getSerializable("course_res_list");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null list given to newInstance comes back here as null and is passed on to the adapter
        // as is.
        adapter.addAllAndNotifyChanged(courseResList, true);
    }
}
