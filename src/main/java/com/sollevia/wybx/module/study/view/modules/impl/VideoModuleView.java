/*
 * Shows one grid row of at most two news items in two fixed WeeklyHotItem slots, with an optional
 * header above and footer below. onFinishInflate binds the views and fills hotItems in slot order.
 * attachData depends on that order when it looks up slots 0 and 1. attachData fills or hides each
 * slot and sets each item's click to post a message to that item's event handler. Header "more"
 * clicks and footer clicks go through sendModuleMessage with message codes 7 and 11, carrying the
 * module data.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.view.module.BaseModuleView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.view.WeeklyHotItem;
import com.sollevia.wybx.module.study.view.modules.base.Modules;

import java.util.ArrayList;
import java.util.List;

public class VideoModuleView extends BaseModuleView<Modules.GridModule> implements View.OnClickListener {
    @BindView(R.id.video_0)
    WeeklyHotItem video0;
    @BindView(R.id.video_1)
    WeeklyHotItem video1;
    @BindView(R.id.module_header)
    View headerView;
    @BindView(R.id.tv_header_name)
    TextView tvHeaderName;
    @BindView(R.id.tv_header_more)
    TextView tvHeaderMore;
    @BindView(R.id.module_footer)
    View footerView;
    private List<WeeklyHotItem> hotItems = new ArrayList<>();

    public VideoModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attachData(Modules.GridModule baseModule) {
        super.attachData(baseModule);
        Integer sectionData = baseModule.getSectionId();
        // A missing section id is sent as 0 in every click message.
        int sectionId = (sectionData != null) ? sectionData : 0;
        // Absolute position of the row's first slot. For example, row 3 with span count 2 gives 6,
        // so the two slots report positions 6 and 7.
        int rowNumber = baseModule.getRowNumber() * baseModule.getSpanCount();
        showHeader(baseModule.isFirstRow());
        showFooter(baseModule.isShowFooterView());
        List<BXLLearningNewsInfo> newsList = baseModule.getNewsInfoList();
        // With a null or empty list no slot is touched, so both keep whatever visibility and data
        // an earlier call gave them.
        if (newsList != null && !newsList.isEmpty()) {
            // Always walks exactly two slots. Items past index 1 are ignored, and a one-item list
            // hides slot 1.
            for (int itemIndex = 0, newsCount = newsList.size(); itemIndex < 2; itemIndex++) {
                // Effectively final copy so the click lambda can capture the slot index.
                final int index = itemIndex;
                BXLLearningNewsInfo newsInfo = (itemIndex < newsCount) ? newsList.get(itemIndex) : null;
                final WeeklyHotItem newsItem = hotItems.get(itemIndex);
                if (newsInfo != null) {
                    newsItem.setVisibility(VISIBLE);
                    newsItem.attachData(newsInfo);
                    newsItem.setHandler(getModuleHandler());
                    newsItem.setOnClickListener(v -> {
                        Handler eventHandler = newsItem.getEventHandler();
                        if (eventHandler != null) {
                            // The handler is read at click time, and the click is dropped when it
                            // is null. The message has what 0, arg1 the absolute position, arg2
                            // the section id, and obj the item's data.
                            eventHandler.sendMessage(eventHandler.obtainMessage(0,
                                    rowNumber + index, sectionId, newsItem.getData()
                            ));
                        }
                    });
                } else {
                    // INVISIBLE, unlike GONE, keeps the empty slot's space, so a half-filled row
                    // keeps its layout.
                    newsItem.setVisibility(INVISIBLE);
                }
            }
        }
        tvHeaderName.setText(baseModule.getName());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_header_more:
                sendModuleMessage(getHandler().obtainMessage(7, getData()));
                break;
            case R.id.module_footer:
                sendModuleMessage(getHandler().obtainMessage(11, getData()));
                break;
            default:

                break;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // The order of these adds defines slot indices 0 and 1 used by attachData.
        hotItems.add(video0);
        hotItems.add(video1);
        tvHeaderMore.setOnClickListener(this);
        footerView.setOnClickListener(this);
    }

    public void showFooter(boolean show) {
        footerView.setVisibility(show ? VISIBLE : GONE);
    }

    public void showHeader(boolean show) {
        headerView.setVisibility(show ? VISIBLE : GONE);
    }
}
