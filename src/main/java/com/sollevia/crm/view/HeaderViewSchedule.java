/*
 * Header row that shows a count of schedules and a nested list of them. Tapping an entry opens the
 * archive detail screen for that entry's cid through the router. onFinishInflate binds the views
 * and builds the adapter with its click listener. Only after that may onAttachData pass a list on
 * to bindSchedules.
 */
package com.sollevia.crm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.workSchedule.BXSchedule;
import com.sollevia.crm.R2;
import com.sollevia.module.arouter.CrmRouter;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.listitem.ListItem;

import java.util.List;
import com.sollevia.crm.R;

public class HeaderViewSchedule extends ListItem {

    @BindView(R2.id.count)
    TextView count;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;

    private CommonRvAdapter<BXSchedule> adapter;


    public HeaderViewSchedule(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void bindSchedules(List<BXSchedule> schedules) {
        // A null or empty list clears the count text. Three schedules show "(3次)".
        count.setText(schedules == null || schedules.isEmpty() ? null : "(" + schedules.size() + "次)");
        adapter.addAllAndNotifyChanged(schedules, true);
    }

    private void openSchedule(View view, int position) {
        // Looks up the tapped entry by position in the adapter, so the position must match the
        // adapter's current data.
        CrmRouter.ArchivesDetail.postcard(adapter.getItem(position).getCid())
                .navigation();

    }


    @Override
    protected void onAttachData(Object object) {
        bindSchedules((List<BXSchedule>) object);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        adapter = new CommonRvAdapter<>(this.getContext(), R.layout.crm_item_header_view_schedule);
        adapter.setOnItemClickListener((view, position) -> openSchedule(view, position));
        recyclerView.setAdapter(adapter);
    }
}
