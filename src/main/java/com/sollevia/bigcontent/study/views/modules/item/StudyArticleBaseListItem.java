/*
 * Base row for article items: it casts attached data to BXLLearningNewsInfo and hands it to
 * showNewsInfo, which does nothing here and is left for subclasses. The setters store the origin
 * recommend info, the read article ids and a delete flag in protected fields for subclasses to
 * read. None of the setters redraws the row.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.view.listitem.ListItem;

import java.util.List;

public class StudyArticleBaseListItem extends ListItem {

    protected BXBigContentRecommendInfo originData;

    /**
     * Kept as the very list passed in and may be null.
     */
    protected List<String> readArticleIds;

    protected boolean showDeleteFlag;

    public StudyArticleBaseListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        showNewsInfo((BXLLearningNewsInfo) data);
    }

    /**
     * 设置原数据
     *
     * @param originData 原数据
     */
    public void setOriginData(BXBigContentRecommendInfo originData) {
        this.originData = originData;
    }

    /**
     * 直接设置已经阅读过的文章ID集合
     *
     * @param readArticleIds 已经阅读过的文章IDs
     */
    public void setReadArticleIdArray(List<String> readArticleIds) {
        this.readArticleIds = readArticleIds;
    }

    /**
     * 是否展示删除按钮
     */
    public void setShowDeleteFlag(boolean showDeleteFlag) {
        this.showDeleteFlag = showDeleteFlag;
    }

    /**
     * Empty, so an instance of this class shows nothing for its data.
     */
    protected void showNewsInfo(BXLLearningNewsInfo newsInfo) {

    }

}
