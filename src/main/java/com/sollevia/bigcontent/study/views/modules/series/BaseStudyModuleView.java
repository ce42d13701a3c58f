/*
 * Base for study series modules whose layout is three containers (header, content and footer),
 * each holding one inflated layout at a time. The constructor inflates the shared frame,
 * onFinishInflate binds the containers, and subclasses then choose layouts with the
 * set...ViewLayout methods. attachData binds the first news item to the content view when that
 * view is a ListItem. The click message it builds uses the subclass's getSectionId and
 * getPosition.
 */
package com.sollevia.bigcontent.study.views.modules.series;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSection;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.modules.LinearLayoutModuleView;

import java.util.List;

public abstract class BaseStudyModuleView<T extends BXLLearningSection> extends LinearLayoutModuleView<T> {

    @BindView(R2.id.header_container)
    ViewGroup headerContainer;
    @BindView(R2.id.content_container)
    ViewGroup contentContainer;
    @BindView(R2.id.footer_container)
    ViewGroup footerContainer;

    public BaseStudyModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Attaches the frame to this view so the three containers exist by the time
        // onFinishInflate binds them.
        inflater.inflate(R.layout.module_study_series_base, this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setHeaderViewLayout(int resId) {
        // Clearing first means each container holds only the layout inflated last; the content and
        // footer setters below work the same way.
        headerContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(resId, headerContainer, true);
    }

    public void setContentViewLayout(int resId) {
        contentContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(resId, contentContainer, true);
    }

    public void setFooterViewLayout(int resId) {
        footerContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(resId, footerContainer, true);
    }

    @Override
    public void attachData(T data) {
        super.attachData(data);
        // Nothing is bound when no content layout was set, when the list is null or empty, or when
        // its first entry is null.
        if (contentContainer.getChildCount() <= 0) return;
        View content = contentContainer.getChildAt(0);
        List<BXLLearningNewsInfo> newsInfoList = data.getNewsInfoList();
        if (newsInfoList == null || newsInfoList.isEmpty()) {
            return;
        }
        BXLLearningNewsInfo newsInfo = newsInfoList.get(0);
        if (newsInfo == null) {
            return;
        }
        // Content of any other type is left unbound and gets no click listener.
        if (content instanceof ListItem) {
            ListItem listItem = (ListItem) content;
            listItem.attachData(newsInfo);
            listItem.setHandler(getModuleHandler());
            // The click position is one past getPosition; a getPosition of 8 makes the item report
            // 9.
            final int position = getPosition() + 1;
            Integer sectionId = getSectionId();
            // A null section id is sent as 0.
            final int id = sectionId != null ? sectionId.intValue() : 0;
            listItem.setOnClickListener(view -> dispatchItemClick(listItem, position, id, view));
        }
    }

    /**
     * Posts message 0 to the item's event handler, with position as arg1, section id as arg2 and
     * the item's data as obj. Does nothing when that handler is null.
     */
    private static void dispatchItemClick(ListItem item, int position, int sectionId, android.view.View view) {
        Handler eventHandler = item.getEventHandler();
        if (eventHandler != null) {
            eventHandler.sendMessage(eventHandler.obtainMessage(0, position, sectionId, item.getData()));
        }
    }

    public void showHeader(boolean isShow) {
        headerContainer.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void showFooter(boolean isShow) {
        footerContainer.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * Read during attachData, so subclasses must have their section id ready before calling
     * super.attachData.
     */
    abstract Integer getSectionId();
}
