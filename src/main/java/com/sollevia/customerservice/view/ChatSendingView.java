/*
 * Status view for a sent message. It inflates and binds its own layout in the constructor.
 * setSendingStatus then shows either a progress bar or an error icon, and a tap on the error icon
 * calls the resend listener.
 */
package com.sollevia.customerservice.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;

/**
 * 发送状态的view
 */
public class ChatSendingView extends FrameLayout {

    @BindView(R2.id.iv_send_error)
    ImageView ivSendError;
    @BindView(R2.id.pb_sending)
    ProgressBar pbSending;

    private OnReSendClickListener onReSendClickListener;

    public ChatSendingView(Context context) {
        this(context, null);
    }

    public ChatSendingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating in the constructor means the bound views exist as soon as the object is built,
        // even when it is created in code.
        initView();
    }

    private void initView() {
        // Attaches the inflated layout directly to this FrameLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.cs_view_sending, this);
        ButterKnife.bind(this);
        ivSendError.setOnClickListener(view -> onResendClicked(view));
    }

    /**
     * With no listener set, the tap is ignored.
     */
    private void onResendClicked(View view) {
        if (onReSendClickListener == null)
            return;
        onReSendClickListener.onReSend();
    }

    public void setOnReSendClickListener(OnReSendClickListener listener) {
        onReSendClickListener = listener;
    }

    /**
     * Status 1 shows only the progress bar and 2 only the error icon, using GONE for the hidden
     * one. Status 0 and any other value hide both with INVISIBLE, which keeps their space in the
     * layout.
     */
    public void setSendingStatus(int status) {
        switch (status) {
            case 1 : // 发送中
                pbSending.setVisibility(VISIBLE);
                ivSendError.setVisibility(GONE);
                break;
            case 2 : // 发送失败
                pbSending.setVisibility(GONE);
                ivSendError.setVisibility(VISIBLE);
                break;
            case 0 :
            default :
                pbSending.setVisibility(INVISIBLE);
                ivSendError.setVisibility(INVISIBLE);
                break;
        }
    }

    public interface OnReSendClickListener {
        void onReSend();
    }
}
