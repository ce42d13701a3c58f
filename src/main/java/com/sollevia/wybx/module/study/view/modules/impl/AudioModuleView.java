/*
 * Shows a row of up to three audio items with an optional header and footer. onFinishInflate binds
 * the views and collects the three FMListItem slots into audioItems in order. attachData fills
 * each slot from the row's news list and hides unused slots. It makes each filled slot's click
 * send message 0, with the absolute position and section id, to that item's event handler. Header
 * "more" and footer clicks go through onClick as module messages 8 and 12.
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
import com.sollevia.view.moduleview.BaseItemView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.view.FMListItem;
import com.sollevia.wybx.module.study.view.modules.base.Modules;

import java.util.ArrayList;
import java.util.List;

public class AudioModuleView extends BaseItemView<Modules.GridModule> implements View.OnClickListener {

    @BindView(R.id.tv_header_name)
    TextView tvHeaderName;
    @BindView(R.id.tv_header_more)
    TextView tvHeaderMore;
    @BindView(R.id.module_header)
    View headerView;
    @BindView(R.id.module_footer)
    View footerView;

    @BindView(R.id.audio_0)
    FMListItem audio0;
    @BindView(R.id.audio_1)
    FMListItem audio1;
    @BindView(R.id.audio_2)
    FMListItem audio2;

    /**
     * Slots in index order 0 to 2, matching audio_0 to audio_2. The list is filled in
     * onFinishInflate, so attachData depends on inflation having finished.
     */
    private List<FMListItem> audioItems = new ArrayList<>();

    public AudioModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.module_footer:
                // Footer sends what 12 and header "more" sends what 8, both carrying the whole
                // module data as obj.
                sendModuleMessage(getHandler().obtainMessage(12, getData()));
                break;
            case R.id.tv_header_more:
                sendModuleMessage(getHandler().obtainMessage(8, getData()));
                break;
            default:
                break;
        }
    }

    @Override
    public void attachData(Modules.GridModule data) {
        super.attachData(data);
        Integer sectionId = data.getSectionId();

        int rowNumber = data.getRowNumber();
        int spanCount = data.getSpanCount();
        // First absolute position in this row. For example, row 1 with span 3 gives 3, so the
        // slots report 3, 4 and 5; unlike the base study view, no +1 is added.
        int startPosition = rowNumber * spanCount;

        showHeader(data.isFirstRow());
        showFooter(data.isShowFooterView());

        List<BXLLearningNewsInfo> items = data.getNewsInfoList();
        // A null or empty list skips the loop, so the slots keep the visibility and data of their
        // previous bind.
        if (items != null && !items.isEmpty()) {
            int itemCount = items.size();

            // Fixed at three to match the size of audioItems; items past the third are never
            // shown.
            int realItemCount = 3;
            for (int i = 0; i < realItemCount; i++) {
                BXLLearningNewsInfo item = null;
                if (i < itemCount) {
                    item = items.get(i);
                }
                final FMListItem audioItem = audioItems.get(i);

                if (item != null) {
                    audioItem.setVisibility(VISIBLE);
                    audioItem.attachData(item);
                    audioItem.setHandler(getModuleHandler());

                    int position = startPosition + i;
                    // A null section id becomes 0 because Message arg2 must be an int.
                    final int finalSectionId = sectionId != null ? sectionId : 0;
                    audioItem.setOnClickListener(v -> {
                        Handler handler = audioItem.getEventHandler();
                        if (handler != null) {
                            // arg1 carries the absolute position, arg2 the section id, and obj the
                            // item's own data.
                            handler.sendMessage(handler.obtainMessage(0, position, finalSectionId, audioItem.getData()));
                        }
                    });
                } else {
                    // INVISIBLE keeps the empty slot's space in the row, whereas GONE would remove
                    // it.
                    audioItem.setVisibility(INVISIBLE);
                }
            }
        }

        tvHeaderName.setText(data.getName());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Must run before the list is built, or audioItems would hold null views.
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
}
