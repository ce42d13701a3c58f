/*
 * Shows one row of a study series module as header, content and footer slots, built on
 * BaseStudyModuleView. onFinishInflate fills the header and footer slots and wires their clicks.
 * attachData picks one of three content layouts from the first news item, stores the row's section
 * id and last position, then lets the base class bind that item. The base class reads getSectionId
 * and getPosition while binding, so both fields must be set before super.attachData runs. Header
 * "more" and footer clicks post messages 6 and 10 carrying the module data.
 */
package com.sollevia.bigcontent.study.views.modules.series;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.study.views.modules.base.Modules;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;

import java.util.List;

public class ArticleModuleView extends BaseStudyModuleView<Modules.GridModule> {

    /**
     * Last grid index covered by this row; the base class adds one to it to get the item click
     * position.
     */
    private int lastPosition;
    private Integer mSectionId;
    private TextView tvHeaderName;
    private TextView tvHeaderMore;

    public ArticleModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setHeaderViewLayout(R.layout.item_study_series_header);
        setFooterViewLayout(R.layout.item_study_series_footer);
        // These lookups only succeed because the header and footer layouts were inflated into
        // their containers just above.
        tvHeaderName = findViewById(R.id.tv_header_name);
        tvHeaderMore = findViewById(R.id.tv_header_more);
        tvHeaderMore.setOnClickListener(view -> onMoreClick(view));
        View footerView = findViewById(R.id.footer_view);
        footerView.setOnClickListener(view -> onFooterClick(view));
        // footer_line is hidden for every module of this type, whatever data is attached later.
        View footerLine = findViewById(R.id.footer_line);
        footerLine.setVisibility(GONE);
    }

    @Override
    public void attachData(Modules.GridModule data) {
        // For row 2 with a span count of 3 this gives (2 + 1) * 3 - 1 = 8, so a content click
        // reports position 9.
        int rowNumber = data.getRowNumber();
        // position of the last item in this row
        lastPosition = (rowNumber + 1) * data.getSpanCount() - 1;
        mSectionId = data.getSectionId();
        List<BXLLearningNewsInfo> newsInfoList = data.getNewsInfoList();
        // With a null or empty list the content slot keeps whatever layout it already holds, and
        // the base class then skips binding.
        if (newsInfoList != null && !newsInfoList.isEmpty()) {
            BXLLearningNewsInfo info = newsInfoList.get(0);
            // An ltype of 2 selects news_2; otherwise a non-empty image list selects news_3, and
            // everything else gets news_1.
            if (info.getLtype() == 2) {
                setContentViewLayout(R.layout.item_study_series_news_2);
            } else if (info.getMoreImgs() != null && info.getMoreImgs().size() > 0) {
                setContentViewLayout(R.layout.item_study_series_news_3);
            } else {
                setContentViewLayout(R.layout.item_study_series_news_1);
            }
        }
        // Must follow the layout choice, since the base class binds the first child of the content
        // container.
        super.attachData(data);
        // The header is shown only when the data reports both isFirstRow and isMultiple.
        showHeader(data.isFirstRow() && data.isMultiple());
        showFooter(data.isShowFooterView());
        showMoreButton(data.isShowMoreButton());
        tvHeaderName.setText(data.getName());
    }

    @Override
    public Integer getSectionId() {
        return mSectionId;
    }

    @Override
    public int getPosition() {
        return lastPosition;
    }

    private void onMoreClick(View view) {
        notifyHandler(getHandler().obtainMessage(6, getData()));
    }

    private void onFooterClick(View view) {
        notifyHandler(getHandler().obtainMessage(10, getData()));
    }

    public void showMoreButton(boolean show) {
        tvHeaderMore.setVisibility(show ? VISIBLE : GONE);
    }
}
