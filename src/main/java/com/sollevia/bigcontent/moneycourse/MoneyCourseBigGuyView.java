/*
 * Shows a header block with a two-column grid of share entries and a "more" control, and stays
 * hidden until it receives a non-empty list. onFinishInflate inflates the header layout into this
 * view, binds the grid and the more control, creates the adapter and wires both click handlers.
 * onAttachData then fills the adapter. Tapping an entry opens its scheme link and records a click
 * event, and tapping the more control opens the full list screen.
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
import com.sollevia.bxs.model.learning.BXBigGuyShareInfo;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.listitem.ListItem;

import java.util.List;
import com.sollevia.bigcontent.R;

public class MoneyCourseBigGuyView extends ListItem<List<BXBigGuyShareInfo>> {
    @BindView(R2.id.rv_list)            RecyclerView mRecyclerView;
    @BindView(R2.id.rl_more)            View mLoadMore;

    /**
     * Created in onFinishInflate, so onAttachData and item clicks must not run before inflation
     * has finished.
     */
    private CommonRvAdapter<BXBigGuyShareInfo> adapter;

    public MoneyCourseBigGuyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 打开大咖分享列表页
     */
    private void openBigGuyList(View view) {
        // The more control's context is used to start the list activity, and the true flag is
        // passed through unchanged.
        mLoadMore.getContext().startActivity(BigGuyListActivity.Intent(mLoadMore.getContext(), true));
        // The click is recorded under the fragment's class name, so it is grouped with that
        // screen's other events.
        BxsStatsUtils.recordClickEvent(MoneyCourseFragment.class.getSimpleName(), "mo_dkfx");
    }

    /**
     * 大咖分享item的点击事件
     */
    private void onBigGuyItemClick(View view, int position) {
        // position indexes the adapter's current list, which onAttachData replaces as a whole, so
        // it matches the grid cell that was tapped.
        List<BXBigGuyShareInfo> bigGuyShareInfos = adapter.getAllList();
        BXBigGuyShareInfo info = bigGuyShareInfos.get(position);
        if (info != null) {
            // 跳转bxscheme
            String schemeUrl = info.getJumpUrl();
            // A null or empty jump link skips navigation, but the click is still recorded below.
            if (!TextUtils.isEmpty(schemeUrl)) {
                BxsScheme.bxsSchemeJump(getContext(), schemeUrl);
            }

            // 统计埋点
            BxsStatsUtils.recordClickEvent(MoneyCourseFragment.class.getSimpleName(), "list_dkfx", String.valueOf(info.getId()));
        }
    }

    @Override
    public void onAttachData(List<BXBigGuyShareInfo> bxBigGuyShareInfos) {
        // A null list and an empty list both hide the whole block and leave the adapter's earlier
        // items in place.
        if (bxBigGuyShareInfos == null || bxBigGuyShareInfos.size() == 0) {
            setVisibility(View.GONE);
            return;
        }

        // 显示
        setVisibility(View.VISIBLE);

        // 绑定数据
        adapter.addAllAndNotifyChanged(bxBigGuyShareInfos, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.header_view_money_course_big_guy, this, false);
        // The header has to be added before ButterKnife.bind so that rv_list and rl_more can be
        // found under this view.
        addView(headerView);
        ButterKnife.bind(this);

        // 隐藏
        setVisibility(GONE);

        adapter = new CommonRvAdapter<>(getContext(), R.layout.item_money_course_big_guy);

        // Nested scrolling is off so the outer list that holds this header does the scrolling.
        mRecyclerView.setNestedScrollingEnabled(false);
        // With two columns, five entries take three rows and the last row is half empty.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new MoneyCourseBigGuyItemDecoration(getContext()));

        adapter.setOnItemClickListener(this::onBigGuyItemClick);

        mLoadMore.setOnClickListener(this::openBigGuyList);
    }

}
