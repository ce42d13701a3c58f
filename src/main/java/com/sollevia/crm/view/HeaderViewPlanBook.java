/*
 * Header row that lists plan-book entries in a vertical nested RecyclerView. onFinishInflate binds
 * the views and creates the adapter with the per-entry layout. That must happen before
 * onAttachData hands a list to addBooks. hideDivide lets the owner toggle the top divider at any
 * time after binding.
 */
package com.sollevia.crm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.workSchedule.BXSchedulePlanBook;
import com.sollevia.crm.R2;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.listitem.ListItem;

import java.util.List;
import com.sollevia.crm.R;

public class HeaderViewPlanBook extends ListItem {
    @BindView(R2.id.divide)
    View divide;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Created in onFinishInflate and null until then, so addBooks must not run earlier.
     */
    private CommonRvAdapter<BXSchedulePlanBook> adapter;


    public HeaderViewPlanBook(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 隐藏分割线
     */
    public void hideDivide(boolean hide) {
        divide.setVisibility(hide ? View.GONE : View.VISIBLE);
    }


    @Override
    protected void onAttachData(Object object) {
        // The cast is unchecked, so a list with the wrong element type only fails later, when the
        // adapter binds rows.
        addBooks((List<BXSchedulePlanBook>) object);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        // Each entry is inflated from crm_item_header_view_plan_book.
        adapter = new CommonRvAdapter<>(this.getContext(), R.layout.crm_item_header_view_plan_book);
        recyclerView.setAdapter(adapter);
    }


    protected void addBooks(List<BXSchedulePlanBook> books) {
        adapter.addAllAndNotifyChanged(books, true);
    }

}
