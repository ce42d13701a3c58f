/*
 * Abstract base for study module views whose data is a BXLLearningSection. The constructor
 * inflates module_study_base with header, content and footer containers, and onFinishInflate binds
 * them. A subclass puts a layout into the content container before calling attachData. attachData
 * then binds the first news item to the content's first child if that child is a BaseAttachView
 * and gives it the module handler. The child's click then sends message 0 with getPosition()+1 and
 * getSectionId() to the child's event handler.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSection;
import com.sollevia.view.listitem.BaseAttachView;
import com.sollevia.view.moduleview.BaseItemView;
import com.sollevia.wybx.R;

import java.util.List;

public abstract class BaseStudyModuleView<T extends BXLLearningSection> extends BaseItemView<T> {

    @BindView(R.id.header_container)
    ViewGroup headerContainer;
    @BindView(R.id.content_container)
    ViewGroup contentContainer;
    @BindView(R.id.footer_container)
    ViewGroup footerContainer;

    public BaseStudyModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating with attachToRoot true here puts the three containers in place before
        // ButterKnife binds them.
        LayoutInflater.from(getContext()).inflate(R.layout.module_study_base, this, true);
    }

    @Override
    public void attachData(T data) {
        super.attachData(data);
        // If no content layout has been set, nothing is bound and no click listener is installed.
        if (contentContainer.getChildCount() > 0) {
            View childView = contentContainer.getChildAt(0);

            List<BXLLearningNewsInfo> learningNewsInfos = data.getNewsInfoList();
            if (learningNewsInfos != null && !learningNewsInfos.isEmpty()) {
                BXLLearningNewsInfo dataItem = learningNewsInfos.get(0);
                // A first child that is not a BaseAttachView is left untouched, and so is a null
                // first item.
                if (dataItem != null && childView instanceof BaseAttachView) {
                    final BaseAttachView<BXLLearningNewsInfo> itemView = (BaseAttachView<BXLLearningNewsInfo>) childView;
                    itemView.attachData(dataItem);
                    itemView.setHandler(getModuleHandler());

                    int position = getPosition();
                    Integer sectionId = getSectionId();
                    // One is added to the subclass position. For example, ArticleModuleView's 8
                    // becomes 9 in arg1.
                    final int finalPosition = position + 1;
                    // A null section id is sent as 0, since Message arg2 is an int.
                    final int finalSectionId = sectionId != null ? sectionId : 0;
                    itemView.setOnClickListener(v -> {
                        Handler handler = itemView.getEventHandler();
                        if (handler != null) {
                            handler.sendMessage(handler.obtainMessage(0, finalPosition, finalSectionId, itemView.getData()));
                        }
                    });
                }
            }
        }
    }

    /**
     * Package-private, so only subclasses in this package can implement it.
     */
    abstract Integer getSectionId();

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this);
    }

    /**
     * Clearing first keeps the new layout at child index 0, which attachData reads.
     */
    public void setContentViewLayout(int layoutId) {
        contentContainer.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutId, contentContainer, true);
    }

    public void setFooterViewLayout(int layoutId) {
        footerContainer.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutId, footerContainer, true);
    }

    public void setHeaderViewLayout(int layoutId) {
        headerContainer.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutId, headerContainer, true);
    }

    /**
     * GONE removes the footer's space; the header below behaves the same way.
     */
    public void showFooter(boolean isShow) {
        footerContainer.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void showHeader(boolean isShow) {
        headerContainer.setVisibility(isShow ? VISIBLE : GONE);
    }
}
