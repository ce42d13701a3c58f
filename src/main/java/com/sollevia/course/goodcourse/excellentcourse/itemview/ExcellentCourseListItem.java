/*
 * Shows a vertical RecyclerView of course groups taken from an ExcellentCourseModel. The layout
 * manager and adapter are set up once, right after ButterKnife binds the RecyclerView at the end
 * of inflation. Every later bindData pushes the model's page list into that same adapter.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXPayCourseIndexPage570;
import com.sollevia.course.R2;
import com.sollevia.course.goodcourse.excellentcourse.ExcellentCourseModel;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.listitem.ListItem;

import java.util.List;
import com.sollevia.course.R;

public class ExcellentCourseListItem extends ListItem {
    private Context context;
    @BindView(R2.id.rv_course_list)
    RecyclerView rvCourseList;

    /**
     * Created in setupRecyclerView; null until inflation finishes, so bindData depends on
     * inflation having completed.
     */
    private CommonRvAdapter<BXPayCourseIndexPage570> adapter;

    public ExcellentCourseListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    private void setupRecyclerView() {
        rvCourseList.setLayoutManager(new LinearLayoutManager(context));
        // Rows use the same layout that ExcellentCourseListInnerItem returns from onAttachView.
        adapter = new CommonRvAdapter<BXPayCourseIndexPage570>(context, R.layout.item_excellent_course_inner_list);
        rvCourseList.setAdapter(adapter);
    }

    @Override
    protected void onAttachData(Object data) {
        bindData((ExcellentCourseModel) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_excellent_course_list;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, since setupRecyclerView dereferences rvCourseList.
        setupRecyclerView();
    }

    protected void bindData(ExcellentCourseModel item) {
        List<BXPayCourseIndexPage570> bxPayCourseIndexPage570s = item.getBxPayCourseIndexPage570s();
        // Reuses the adapter created at inflation rather than building a new one for each bind.
        adapter.addAllAndNotifyChanged(bxPayCourseIndexPage570s, true);
    }
}
