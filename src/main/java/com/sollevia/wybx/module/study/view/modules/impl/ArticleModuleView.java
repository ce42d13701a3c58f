/*
 * Renders one grid row of news as a study module. attachData derives a click position and section
 * id, then picks one of three content layouts from the first news item. It then lets
 * BaseStudyModuleView bind that item to the layout and sets the header, footer and more button.
 * onFinishInflate installs the header and footer layouts and wires their clicks to module messages
 * 6 and 10. It must run before attachData, because it looks up tvHeaderName and tvHeaderMore.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.view.modules.base.Modules;

import java.util.List;

public class ArticleModuleView extends BaseStudyModuleView<Modules.GridModule> {

    private int position;
    private Integer sectionId;
    private TextView tvHeaderName;
    private TextView tvHeaderMore;

    public ArticleModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attachData(Modules.GridModule data) {
        // Position is the index of the last slot in this row. For example, row 2 with span 3 gives
        // 2*3+3-1 = 8, and the base class reports 9 on click.
        position = data.getRowNumber() * data.getSpanCount() + data.getSpanCount() - 1;
        sectionId = data.getSectionId();
        List<BXLLearningNewsInfo> learningNewsInfos = data.getNewsInfoList();
        // With a null or empty list, no layout is chosen and the content container keeps whatever
        // layout it already holds.
        if (learningNewsInfos != null && !learningNewsInfos.isEmpty()) {
            BXLLearningNewsInfo bxlLearningNewsInfo = learningNewsInfos.get(0);
            // An ltype of 2 wins over extra images, so an item with both uses news_2.
            if(bxlLearningNewsInfo.getLtype()==2){
                setContentViewLayout(R.layout.list_item_study_news_2);
            }else if (bxlLearningNewsInfo.getMoreImgs()!=null&& bxlLearningNewsInfo.getMoreImgs().size()>0){
                setContentViewLayout(R.layout.list_item_study_news_3);
            }else{
                setContentViewLayout(R.layout.list_item_study_news_1);
            }
        }
        // The content layout must be in place before this call, because the base class binds the
        // first news item into the content container's first child.
        super.attachData(data);
        // The header shows only on the first row of a module that spans several rows.
        showHeader(data.isFirstRow() && data.isMultiple());
        showFooter(data.isShowFooterView());
        showMoreButton(data.isShowMoreButton());

        // tvHeaderName exists only after onFinishInflate has installed the header layout.
        tvHeaderName.setText(data.getName());
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public Integer getSectionId() {
        return sectionId;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        setHeaderViewLayout(R.layout.list_item_study_header);
        setFooterViewLayout(R.layout.list_item_study_footer);

        tvHeaderName = (TextView) findViewById(R.id.tv_header_name);
        tvHeaderMore = (TextView) findViewById(R.id.tv_header_more);

        // Header "more" sends what 6 and the footer sends what 10, each with the current data as
        // obj.
        tvHeaderMore.setOnClickListener(v -> sendModuleMessage(getHandler().obtainMessage(6, getData())));
        findViewById(R.id.footer_view).setOnClickListener(v -> sendModuleMessage(getHandler().obtainMessage(10, getData())));
        findViewById(R.id.footer_line).setVisibility(GONE);
    }

    /**
     * GONE removes the more button's space from the header instead of just hiding it.
     */
    public void showMoreButton(boolean isShowMore) {
        tvHeaderMore.setVisibility(isShowMore ? VISIBLE : GONE);
    }
}
