/*
 * Inflates the record-audio layout into itself once its own inflation finishes, binds the circle
 * view, and gives it a fixed display of an inner sweep of 200 degrees under an outer sweep of 150.
 */
package com.sollevia.wybx.module.qa.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.wybx.R;

/**
 * 点击录音的view
 */

public class RecordAudioView extends LinearLayout {

    @BindView(R.id.circle_progressView)
    CircleProgressView circleProgressView;

    public RecordAudioView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RecordAudioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 初始化view
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_record_audio, this);
        // Binding follows the inflate call so circle_progressView exists when it is looked up.
        ButterKnife.bind(this);
        circleProgressView.setInnerProgress(200);
        circleProgressView.setOuterProgress(150);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }
}
