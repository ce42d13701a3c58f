/*
 * Shows up to three news items of one grid row in fixed FMListItem slots, with its own header and
 * footer views bound through ButterKnife. onFinishInflate binds the views and collects the three
 * slots in order. attachData fills slot i with news item i, hides unused slots, and gives each
 * filled slot a click listener. That listener sends a message with the slot's grid position and
 * section id to the item's own event handler. Header "more" and footer clicks go through onClick
 * and post messages 8 and 12 with the module data.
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
import com.sollevia.bigcontent.study.views.modules.item.FMListItem;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.view.modules.LinearLayoutModuleView;

import java.util.ArrayList;
import java.util.List;

public class AudioModuleView extends LinearLayoutModuleView<Modules.GridModule> implements View.OnClickListener {
    @BindView(R2.id.audio_0)
    FMListItem audio0;
    @BindView(R2.id.audio_1)
    FMListItem audio1;
    @BindView(R2.id.audio_2)
    FMListItem audio2;
    @BindView(R2.id.module_header)
    View headerView;
    @BindView(R2.id.module_footer)
    View footerView;
    @BindView(R2.id.tv_header_name)
    TextView tvHeaderName;
    @BindView(R2.id.tv_header_more)
    TextView tvHeaderMore;
    /**
     * Slots in display order; attachData indexes it 0 to 2, so it must hold all three before any
     * data is attached.
     */
    private List<FMListItem> audioItems = new ArrayList<>();

    public AudioModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        audioItems.add(audio0);
        audioItems.add(audio1);
        audioItems.add(audio2);
        tvHeaderMore.setOnClickListener(this);
        footerView.setOnClickListener(this);
    }

    public void showHeader(boolean isShow) {
        headerView.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void showFooter(boolean isShow) {
        footerView.setVisibility(isShow ? VISIBLE : GONE);
    }

    @Override
    public void attachData(Modules.GridModule data) {
        super.attachData(data);
        Integer sectionId = data.getSectionId();
        // Grid index of the first slot: row 2 with span 3 starts at 6, so the slots report 6, 7
        // and 8.
        int startPosition = data.getRowNumber() * data.getSpanCount();
        showHeader(data.isFirstRow());
        showFooter(data.isShowFooterView());
        List<BXLLearningNewsInfo> newsInfoList = data.getNewsInfoList();
        // A null or empty list leaves every slot as the previous binding left it.
        if (newsInfoList != null && !newsInfoList.isEmpty()) {
            int size = newsInfoList.size();
            for (int i = 0; i < 3; i++) {
                // Slots past the end of the list get null; with two items, slot 2 stays empty.
                BXLLearningNewsInfo info = i < size ? newsInfoList.get(i) : null;
                FMListItem item = audioItems.get(i);
                // Filled slots are made visible again because an earlier binding may have hidden
                // them. Empty slots become INVISIBLE, which keeps their space in the row, unlike
                // GONE.
                if (info != null) {
                    item.setVisibility(VISIBLE);
                    item.attachData(info);
                    item.setHandler(getModuleHandler());
                    final int position = startPosition + i;
                    // A missing section id is sent as 0.
                    final int id = sectionId != null ? sectionId.intValue() : 0;
                    item.setOnClickListener(view -> dispatchItemClick(item, position, id, view));
                } else item.setVisibility(INVISIBLE);
            }
        }
        tvHeaderName.setText(data.getName());
    }

    /**
     * Sends message 0 with the position as arg1, the section id as arg2 and the item's data as
     * obj. Nothing is sent when the item has no event handler.
     */
    private static void dispatchItemClick(FMListItem item, int position, int sectionId, View view) {
        Handler eventHandler = item.getEventHandler();
        if (eventHandler != null) {
            eventHandler.sendMessage(eventHandler.obtainMessage(0, position, sectionId, item.getData()));
        }
    }

    @Override
    public void onClick(View view) {
        // Only the header "more" view and the footer are routed here; any other view returns
        // without posting.
        int id = view.getId();
        int what;
        if (id == R.id.tv_header_more) {
            what = 8;
        } else if (id == R.id.module_footer) {
            what = 12;
        } else {
            return;
        }
        notifyHandler(getHandler().obtainMessage(what, getData()));
    }
}
