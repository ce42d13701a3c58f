/*
 * Shows the end-of-chat choice between solved and unsolved. setIChatOver supplies the Evaluation
 * and the ChatView that submits it, then redraws from the evaluation's state. Tapping an option
 * writes result 1 or 0 into that same object and passes it to submitEvaluate. The tap does not
 * redraw, so the spinner or check mark appears only when setIChatOver runs again with the updated
 * evaluation.
 */
package com.sollevia.wybx.module.customerservice.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.customerservice.contract.ChatView;
import com.sollevia.wybx.module.customerservice.model.Evaluation;

/**
 * 聊天结束view
 */

public class ChatOverView extends RelativeLayout {
    @BindView(R.id.tv_chat_over_solve)
    TextView tvChatOverSolve;//已解决文字
    @BindView(R.id.pb_solve)
    ProgressBar pbSolve;//已解决加载状态
    @BindView(R.id.iv_select_solve)
    ImageView ivSelectSolve;//已解决勾选状态
    @BindView(R.id.rl_chat_over_solve)
    RelativeLayout rlChatOverSolve;//已解决父布局

    @BindView(R.id.tv_chat_over_unSolve)
    TextView tvChatOverUnSolve;//未解决文字
    @BindView(R.id.pb_unSolve)
    ProgressBar pbUnSolve;//未解决加载状态
    @BindView(R.id.iv_select_unSolve)
    ImageView ivSelectUnSolve;//未解决勾选状态
    @BindView(R.id.rl_chat_over_unSolve)
    RelativeLayout rlChatOverUnSolve;//未解决父布局

    /**
     * Shared with the caller and changed in place by the option taps.
     */
    private Evaluation evaluation;
    private ChatView submitter;

    public ChatOverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Initial look before any evaluation is set: no spinners or checks, both labels blue.
     * Registering the listeners also makes both rows clickable, so refreshState must run after
     * this to lock them.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_chat_over, this);
        ButterKnife.bind(this);
        pbSolve.setVisibility(GONE);
        ivSelectSolve.setVisibility(GONE);
        pbUnSolve.setVisibility(GONE);
        ivSelectUnSolve.setVisibility(GONE);
        tvChatOverSolve.setTextColor(getResources().getColor(R.color.text_blue));
        tvChatOverUnSolve.setTextColor(getResources().getColor(R.color.text_blue));
        rlChatOverSolve.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Taps do nothing until setIChatOver has supplied both objects.
                if (submitter!=null&&evaluation != null) {
                    evaluation.setResult(1);
                    submitter.submitEvaluate(evaluation);
                }
            }
        });
        rlChatOverUnSolve.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (submitter!=null&&evaluation != null) {
                    evaluation.setResult(0);
                    submitter.submitEvaluate(evaluation);
                }
            }
        });
    }

    // result：1已解决，0未解决；state：0未评价，1提交中，2已评价
    private void refreshState(){
        // Example: result 1 with state 1 shows only the solved spinner, greys both labels and
        // makes both rows unclickable; state 0 shows no spinner or check and leaves both rows blue
        // and clickable.
        if (evaluation != null) {
            pbSolve.setVisibility(evaluation.getResult() == 1 && evaluation.getState() == 1 ? VISIBLE : GONE);
            pbUnSolve.setVisibility(evaluation.getResult() == 0 && evaluation.getState() == 1 ? VISIBLE : GONE);

            ivSelectSolve.setVisibility(evaluation.getResult() == 1 && evaluation.getState() == 2 ? VISIBLE : GONE);
            ivSelectUnSolve.setVisibility(evaluation.getResult() == 0 && evaluation.getState() == 2 ? VISIBLE : GONE);

            tvChatOverSolve.setTextColor(evaluation.getState() == 0 ? getResources().getColor(R.color.text_blue) : getResources().getColor(R.color.text_gray));
            tvChatOverUnSolve.setTextColor(evaluation.getState() == 0 ? getResources().getColor(R.color.text_blue) : getResources().getColor(R.color.text_gray));

            rlChatOverSolve.setClickable(evaluation.getState() == 0);
            rlChatOverUnSolve.setClickable(evaluation.getState() == 0);
        }
    }

    /**
     * Call again whenever the evaluation's state changes so the view redraws.
     */
    public void setIChatOver(Evaluation evaluation,ChatView submitter) {
        this.evaluation = evaluation;
        this.submitter = submitter;
        refreshState();
    }
}
