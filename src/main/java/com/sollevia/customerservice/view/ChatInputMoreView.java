/*
 * Panel of four action tiles. After inflation it binds the tiles and sends every click to onClick.
 * There, the clicked view's id maps to a fixed action code: rl_input_more_camera gives 101, _photo
 * 102, _order 103 and _work_order 104. The code goes to the registered listener, and clicks are
 * dropped when no listener is set.
 */
package com.sollevia.customerservice.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;

/**
 * 底栏更多操作
 */
public class ChatInputMoreView extends LinearLayout implements View.OnClickListener {

    @BindView(R2.id.rl_input_more_camera)
    RelativeLayout rlCamera;
    @BindView(R2.id.rl_input_more_photo)
    RelativeLayout rlPhoto;
    @BindView(R2.id.rl_input_more_order)
    RelativeLayout rlOrder;
    @BindView(R2.id.rl_input_more_work_order)
    RelativeLayout rlWorkOrder;

    private OnMoreClickListener onMoreClickListener;

    public ChatInputMoreView(Context context) {
        super(context);
    }

    public ChatInputMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fields are null until bound, so binding must come before the listeners are set.
        ButterKnife.bind(this);

        rlCamera.setOnClickListener(this);
        rlPhoto.setOnClickListener(this);
        rlOrder.setOnClickListener(this);
        rlWorkOrder.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A view with any other id falls through and triggers no callback.
        int id = view.getId();
        if (id == R.id.rl_input_more_camera) {
            if (onMoreClickListener != null) {
                onMoreClickListener.onMoreClick(101);
            }
        } else if (id == R.id.rl_input_more_photo) {
            if (onMoreClickListener != null) {
                onMoreClickListener.onMoreClick(102);
            }
        } else if (id == R.id.rl_input_more_order) {
            if (onMoreClickListener != null) {
                onMoreClickListener.onMoreClick(103);
            }
        } else if (id == R.id.rl_input_more_work_order) {
            if (onMoreClickListener != null) {
                onMoreClickListener.onMoreClick(104);
            }
        }

    }

    /**
     * Receives one of the action codes 101 to 104 chosen in onClick.
     */
    public interface OnMoreClickListener {
        void onMoreClick(int actionType);
    }

    /**
     * Replaces any earlier listener; null disables the callbacks.
     */
    public void setOnMoreClickListener(OnMoreClickListener listener) {
        onMoreClickListener = listener;
    }
}
