/*
 * Header row above the audio list that shows the update info from a CourseAudioDetailState and a
 * sort-order toggle made of an icon and a label. A tap on either the icon or the label flips the
 * item's own positiveOrder flag and redraws both views through updateOrderText. It then sends
 * event 1010 to the item's event target, so the list owner does any reordering. Views are bound in
 * onFinishInflate, and that must happen before bindData touches them.
 */
package com.sollevia.course.courseaudiodetail.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.course.R2;
import com.sollevia.course.courseaudiodetail.CourseAudioDetailState;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.course.R;

/**
 * 音频列表的Header item
 */
public class AudioListHeaderItem extends ListItem {

    /**
     * 更新信息文本
     */
    @BindView(R2.id.tv_update_info)
    TextView tvUpdateInfo;
    /**
     * 排序文本
     */
    @BindView(R2.id.tv_audio_order)
    TextView tvAudioOrder;
    /**
     * 排序图标
     */
    @BindView(R2.id.if_audio_order)
    IconFont ifAudioOrder;
    /**
     * Starts as ascending and lives on the item itself, so bindData redraws from this flag and not
     * from the bound state.
     */
    private boolean positiveOrder = true;

    /**
     * 音频列表的Header item
     *
     * @param context 上下文
     * @param attributeSet    属性集
     */
    public AudioListHeaderItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * 更新排序信息
     */
    private void updateOrderText() {
        // Icon and label are always set in the same branch, so the two views never show different
        // orders.
        if (positiveOrder) {
            ifAudioOrder.setText(R.string.iconfont_positive_order);
            tvAudioOrder.setText("正序");
        } else {
            ifAudioOrder.setText(R.string.iconfont_reverse_order);
            tvAudioOrder.setText("倒序");
        }
    }

    /**
     * item图标点击回调
     *
     * @param view 被点击view
     */
    private void onIconOrderClick(View view) {
        // The flag flips before the redraw so the views show the new order; the event carries only
        // the code 1010 and no order value.
        positiveOrder = !positiveOrder;
        updateOrderText();
        obtainEvent(1010).sendToTarget();
    }

    /**
     * item文本点击回调
     *
     * @param view 被点击view
     */
    private void onTextOrderClick(View view) {
        positiveOrder = !positiveOrder;
        updateOrderText();
        obtainEvent(1010).sendToTarget();
    }


    @Override
    protected void onAttachData(Object data) {
        bindData((CourseAudioDetailState) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_course_audio_header;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * 填充数据
     *
     * @param courseAudioDetailState item数据
     */
    protected void bindData(CourseAudioDetailState courseAudioDetailState) {
        String updateInfo = courseAudioDetailState.getUpdateInfo();
        tvUpdateInfo.setText(updateInfo);
        updateOrderText();
        // Listeners are attached on every bind, and both taps lead to the same toggle.
        tvAudioOrder.setOnClickListener(view -> onTextOrderClick(view));
        ifAudioOrder.setOnClickListener(view -> onIconOrderClick(view));
    }
}
