/*
 * Shows a four-column icon grid inside a header it inflates into itself, and stays hidden until it
 * receives a non-empty list. onFinishInflate builds the adapter and the grid and wires the click
 * handler. onAttachData fills the adapter. A tap opens the icon's scheme link and records the
 * click with the icon's one-based position.
 */
package com.sollevia.bigcontent.moneycourse;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.listitem.ListItem;

import java.util.List;
import com.sollevia.bigcontent.R;

public class MoneyCourseIconView extends ListItem<List<BXIconInfo>> {
    @BindView(R2.id.rv_list)            RecyclerView recyclerView;

    /**
     * Created in onFinishInflate, so onAttachData and clicks must not run before inflation has
     * finished.
     */
    private CommonRvAdapter<BXIconInfo> adapter;

    public MoneyCourseIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 处理icon item项的点击事件
     */
    private void onIconItemClick(View view, int position) {
        List<BXIconInfo> iconInfos = adapter.getAllList();
        // position starts at zero and indexes the adapter's current list. The stats call adds one,
        // so the first icon is reported as 1.
        BXIconInfo info = iconInfos.get(position);
        if (info != null) {
            // 跳转bxscheme
            String schemeUrl = info.getJumpUrl();
            // A missing link skips navigation, but the click is still recorded.
            if (!TextUtils.isEmpty(schemeUrl)) {
                BxsScheme.bxsSchemeJump(getContext(), schemeUrl);
            }

            // 统计埋点
            BxsStatsUtils.recordClickEvent(MoneyCourseFragment.class.getSimpleName(), "icon", String.valueOf(info.getIconId()), (position + 1));
        }
    }

    @Override
    public void onAttachData(List<BXIconInfo> bxIconInfos) {
        // A null list and an empty list both hide the view and leave the adapter's earlier items
        // in place.
        if (bxIconInfos == null || bxIconInfos.size() == 0) {
            setVisibility(View.GONE);
            return;
        }

        // 显示
        setVisibility(View.VISIBLE);

        // 绑定数据
        adapter.addAllAndNotifyChanged(bxIconInfos, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.header_view_money_course_icon, this, false);
        addView(headerView);
        // Binding has to come after addView so that rv_list is found under this view.
        ButterKnife.bind(this);

        // 隐藏
        setVisibility(GONE);

        adapter = new CommonRvAdapter<>(getContext(), R.layout.item_money_course_icon);

        // Nested scrolling is off so the outer list does the scrolling.
        recyclerView.setNestedScrollingEnabled(false);
        // With four columns, six icons fill one row and half of a second row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(this :: onIconItemClick);
    }
}
