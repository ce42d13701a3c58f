/*
 * Generic base for question-and-answer module views. The constructor inflates module_study_qa_base
 * into the view itself, and onFinishInflate binds its header and content containers. Subclasses
 * swap layouts into either container and send module messages through the two send helpers, which
 * take the current data or an explicit object as obj.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import android.content.Context;
import android.os.Message;
import androidx.appcompat.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.view.moduleview.BaseItemView;
import com.sollevia.wybx.R;

public class BaseQAModuleView<T> extends BaseItemView<T> {

    @BindView(R.id.header_container)
    public ViewGroup headerContainer;
    @BindView(R.id.content_container)
    public LinearLayoutCompat contentContainer;

    public BaseQAModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The layout is attached to this view here, so the containers exist as children by the
        // time onFinishInflate binds them.
        LayoutInflater.from(getContext()).inflate(R.layout.module_study_qa_base, this, true);
    }

    /**
     * Uses the current bound data as obj. Calling it before attachData sends whatever getData
     * returns at that point.
     */
    protected void sendWhat(int what){
        Message message=getHandler().obtainMessage();
        message.obj=getData();
        message.what=what;
        sendModuleMessage(message);
    }

    /**
     * Same as sendWhat, but the caller chooses the obj.
     */
    protected void sendWhatWithData(int what, Object data){
        Message message=getHandler().obtainMessage();
        message.obj=data;
        message.what=what;
        sendModuleMessage(message);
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

    /**
     * Clearing first makes repeated calls replace the content instead of stacking layouts.
     */
    public void setContentViewLayout(int layoutId) {
        contentContainer.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutId, contentContainer, true);
    }

    public void setHeaderViewLayout(int layoutId) {
        headerContainer.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutId, headerContainer, true);
    }

    /**
     * GONE frees the header's space, while VISIBLE restores it.
     */
    public void showHeader(boolean isShow) {
        headerContainer.setVisibility(isShow ? VISIBLE : GONE);
    }
}
