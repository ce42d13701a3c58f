/*
 * Shows a single article card. For data of type 1, attachData picks a layout from the thumbnail
 * count and inflates it into the content container. It then configures the inflated root with the
 * read history, a visible delete flag, the position and the article info. super.attachData runs
 * first, so it also sees data of other types.
 */
package com.sollevia.bigcontent.study.views.modules.discover;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.study.views.modules.item.StudyArticleBaseListItem;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.view.modules.RelativeLayoutModuleView;

import java.util.List;
import com.sollevia.bigcontent.R;

/**
 * @Description 新文章
 */

public class NewArticleModuleView extends RelativeLayoutModuleView<BXBigContentRecommendInfo> implements View.OnClickListener {

    @BindView(R2.id.content_container)
    ViewGroup contentContainer; // RecommendInfo的contentContainer布局

    //浏览足迹
    private List<String> readArticleIdArray;

    public NewArticleModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attachData(BXBigContentRecommendInfo info) {
        super.attachData(info);
        if (info != null && info.getType() == 1) {
            // 缩略图不少于三张时使用外链文章布局，否则使用普通文章布局
            boolean isExternal = false;
            // Missing news info or thumbnails count as fewer than three, so two thumbnails or a
            // null list both give the plain article layout.
            if (info.getLearningNewsInfo() != null && info.getLearningNewsInfo().getThumbnails() != null) {
                if (info.getLearningNewsInfo().getThumbnails().size() >= 3) {
                    isExternal = true;
                }
            }
            int layoutId = isExternal ? R.layout.item_study_discovery_article_external : R.layout.item_study_discovery_article;
            setContentViewLayout(layoutId);

            // Nothing was inflated into the container, so there is no item to configure.
            if (contentContainer.getChildCount() <= 0) {
                return;
            }
            View child = contentContainer.getChildAt(0);
            if (child instanceof StudyArticleBaseListItem) {
                StudyArticleBaseListItem studyArticleListItem = (StudyArticleBaseListItem) child;
                studyArticleListItem.setReadArticleIdArray(readArticleIdArray);
                studyArticleListItem.setShowDeleteFlag(true);
                studyArticleListItem.setPosition(getPosition());
                studyArticleListItem.attachData(info.getLearningNewsInfo());
                // The handler and the original recommend info reach the item only after its
                // attachData has run.
                studyArticleListItem.setHandler(getModuleHandler());
                studyArticleListItem.setOriginData(info);
            }
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * Clears the container first so the inflated layout root lands at index 0.
     */
    public void setContentViewLayout(int layout) {
        contentContainer.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layout, contentContainer, true);
    }

    public void setReadArticleIdArray(List<String> readArticleIdArray) {
        this.readArticleIdArray = readArticleIdArray;
    }
}
