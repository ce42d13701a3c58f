/*
 * Shows a fixed list of course resources handed in at creation, with no network request.
 * newInstance puts the list into the arguments, and initData reads it back and captures the
 * activity as context. initView creates the adapter, and onViewCreated fills it from the stored
 * list.
 */
package com.sollevia.wybx.module.goodcourses.coursevideodetail.tabfragment;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseRes;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.wybx.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VideoCourseIntroduceFragment extends BaseFragment {

    private CommonRvAdapter adapter;
    private List<BXExcellentCoursePayCourseRes> courseResList;

    @BindView(R.id.rl_introduce)
    RecyclerView rlIntroduce;

    /**
     * Taken from getActivity() in initData and used for the layout manager and adapter instead of
     * the base context.
     */
    private Context activityContext;

    private void setupViews() {
        rlIntroduce.setLayoutManager(new LinearLayoutManager(activityContext));
        rlIntroduce.setAdapter(adapter = new CommonRvAdapter(activityContext, R.layout.item_un_pay_detail));
    }

    public static VideoCourseIntroduceFragment newInstance(List<BXExcellentCoursePayCourseRes> courseResList) {
        VideoCourseIntroduceFragment fragment = new VideoCourseIntroduceFragment();
        Bundle bundle = new Bundle();
        // The cast throws ClassCastException unless the list's implementation is Serializable,
        // e.g. ArrayList.
        bundle.putSerializable("course_res_list", (Serializable) courseResList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        activityContext = getActivity();
        // Unchecked cast: the value comes back as whatever object newInstance stored.
        courseResList = (List<BXExcellentCoursePayCourseRes>) getArguments().getSerializable("course_res_list");
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        ButterKnife.bind(this, view);
        setupViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_course_introduce;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<BXExcellentCoursePayCourseRes> courseResList = new ArrayList<>();
        // Relies on setupViews having created adapter and on initData having read courseResList.
        adapter.addAllAndNotifyChanged(this.courseResList, true);
    }
}
