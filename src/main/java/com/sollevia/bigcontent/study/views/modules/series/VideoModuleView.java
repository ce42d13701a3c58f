/*
 * Renders one grid row as two video tiles with an optional header and footer, and turns clicks
 * into handler messages. ButterKnife binds the views in onFinishInflate, which also fixes the tile
 * order in items, so attachData only works after inflation. attachData fills each tile from the
 * module's news list and shows the header only on the first row. Each tile gets a click listener
 * that posts its grid position and section id. Header "more" and footer clicks go out through
 * notifyHandler, with the whole module as the payload.
 */
package com.sollevia.bigcontent.study.views.modules.series;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.study.views.modules.base.Modules;
import com.sollevia.bigcontent.study.views.modules.item.WeeklyHotItem;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.view.modules.LinearLayoutModuleView;

import java.util.ArrayList;
import java.util.List;

public class VideoModuleView extends LinearLayoutModuleView<Modules.GridModule> implements View.OnClickListener{

    @BindView(R2.id.video_0)
    WeeklyHotItem video0;
    @BindView(R2.id.video_1)
    WeeklyHotItem video1;
    @BindView(R2.id.module_header)
    View headerView;
    @BindView(R2.id.tv_header_name)
    TextView tvHeaderName;
    @BindView(R2.id.tv_header_more)
    TextView tvHeaderMore;
    @BindView(R2.id.module_footer)
    View footerView;

    /**
     * Tiles in slot order, with video0 at index 0 and video1 at index 1; attachData reads indexes
     * 0 and 1 directly, so both must be added before data arrives.
     */
    private List<WeeklyHotItem> items;

    public VideoModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        items = new ArrayList<>();
    }

    @Override
    public void onClick(View v) {
        // Only the header "more" text and the footer have this listener; the first sends message
        // code 7 and the second code 11, and both carry the current module data.
        int viewId = v.getId();
        if (viewId == R.id.tv_header_more) {
            notifyHandler(getHandler().obtainMessage(7, getData()));
        } else if (viewId == R.id.module_footer) {
            notifyHandler(getHandler().obtainMessage(11, getData()));
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must run before the adds below, or items would hold the unbound null fields.
        ButterKnife.bind(this);
        items.add(video0);
        items.add(video1);
        tvHeaderMore.setOnClickListener(this);
        footerView.setOnClickListener(this);
    }


    public void showHeader(boolean show) {
        headerView.setVisibility(show ? VISIBLE : GONE);
    }

    public void showFooter(boolean show) {
        footerView.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Sends what 0 with the grid position as arg1, the section id as arg2 and the tile's data as
     * obj; it does nothing when the tile has no event handler.
     */
    private static void sendItemMessage(WeeklyHotItem item, int position, int tabId, View view) {
        Handler handler = item.getEventHandler();
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(0, position, tabId, item.getData()));
        }
    }

    @Override
    public void attachData(Modules.GridModule data) {
        super.attachData(data);
        Integer tabId = data.getSectionId();
        // Grid index of this row's first cell. For example, row 3 with span count 2 gives 6, so
        // the two tiles report positions 6 and 7.
        int baseIndex = data.getRowNumber() * data.getSpanCount();
        showHeader(data.isFirstRow());
        showFooter(data.isShowFooterView());
        List<BXLLearningNewsInfo> infoList = data.getNewsInfoList();
        // With a null or empty list the tiles keep the data and listeners they already had, and
        // only the header, footer and title are refreshed.
        if (null != infoList && !infoList.isEmpty()) {
            int totalSize = infoList.size();
            for (int i = 0; i < 2; i ++) {
                WeeklyHotItem item = items.get(i);
                // A list shorter than two leaves the second slot null. With one entry, video0 is
                // shown and video1 becomes INVISIBLE, which keeps its space in the layout.
                BXLLearningNewsInfo newsInfo = i < totalSize ? infoList.get(i) : null;
                if (null != newsInfo) {
                    item.setVisibility(VISIBLE);
                    item.attachData(newsInfo);
                    item.setHandler(getModuleHandler());
                    int position = baseIndex + i;
                    // A null section id is sent as 0; position and id are copied into locals so
                    // that each lambda captures its own row's values.
                    int id = (null != tabId ? tabId : 0);
                    item.setOnClickListener(v -> sendItemMessage(item, position, id, v));
                } else {
                    item.setVisibility(INVISIBLE);
                }
            }
        }
        // The title is set even when the list is empty.
        tvHeaderName.setText(data.getName());
    }
}
