/*
 * Course module view that inflates a shared layout with a header container and a content
 * container, which subclasses fill with their own layouts. The base layout is inflated in the
 * constructor, but the containers are bound only in onFinishInflate. The layout setters and
 * showHeader therefore work only after that call, which is why subclasses call them after
 * super.onFinishInflate.
 */
package com.sollevia.wybx.module.livevideo.view.modules.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseSection;
import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.modules.LinearLayoutModuleView;

/**
 * 通用Base课程模块
 * 提供通用的header + content
 */
public class BaseCourseModuleView<T extends BXVideoLiveCourseSection> extends LinearLayoutModuleView<T> {
    @BindView(R.id.header_container) ViewGroup headerContainer;
    @BindView(R.id.content_container) ViewGroup contentContainer;

    public BaseCourseModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating with attach set to true adds the header and content containers under this
        // view, where ButterKnife finds them later.
        LayoutInflater.from(getContext()).inflate(R.layout.module_live_course_base, this, true);
    }

    @Override
    public void attachData(T t) {
        super.attachData(t);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setContentViewLayout(int resource) {
        // Old children are removed first, so repeated calls replace the layout instead of stacking
        // layouts.
        contentContainer.removeAllViews();
        LayoutInflater.from(getContext()).inflate(resource, contentContainer, true);
    }

    public void setHeaderViewLayout(int resource) {
        headerContainer.removeAllViews();
        LayoutInflater.from(getContext()).inflate(resource, headerContainer, true);
    }

    public void showHeader(boolean showHeader) {
        headerContainer.setVisibility(showHeader ? VISIBLE : GONE);
    }
}
