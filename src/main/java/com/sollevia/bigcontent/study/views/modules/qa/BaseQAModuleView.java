/*
 * Gives question-and-answer modules a two-part frame: a header container and a content container,
 * into which subclasses inflate their own layouts. The constructor inflates the frame into this
 * view, and onFinishInflate binds the two containers, so the layout setters work only after that
 * point. Two helpers post messages to the module's handler, with either the bound data or a given
 * object attached.
 */
package com.sollevia.bigcontent.study.views.modules.qa;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R2;
import com.sollevia.view.modules.LinearLayoutModuleView;
import com.sollevia.bigcontent.R;

public class BaseQAModuleView<T> extends LinearLayoutModuleView<T> {

    @BindView(R2.id.header_container)
    public ViewGroup headerContainer;

    @BindView(R2.id.content_container)
    public LinearLayoutCompat contentContainer;

    public BaseQAModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attachToRoot true, so the frame's children are added to this view and can
        // be bound in onFinishInflate.
        LayoutInflater.from(getContext()).inflate(R.layout.module_study_qa_base, this, true);
    }

    @Override
    public void attachData(T data) {
        super.attachData(data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setContentViewLayout(int layout) {
        // Clearing first means a repeated call replaces the content instead of stacking a second
        // copy.
        contentContainer.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layout, contentContainer, true);
    }

    public void setHeaderViewLayout(int layout) {
        headerContainer.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layout, headerContainer, true);
    }

    public void showHeader(boolean show) {
        headerContainer.setVisibility(show ? VISIBLE : GONE);
    }

    protected void sendMessageWhat(int what) {
        // The message carries the module's current data, so the receiver knows which item raised
        // it.
        Message message = getHandler().obtainMessage();
        message.obj = getData();
        message.what = what;
        notifyHandler(message);
    }

    protected void sendMessageWithObj(int what, Object obj) {
        Message message = getHandler().obtainMessage();
        message.obj = obj;
        message.what = what;
        notifyHandler(message);
    }
}
