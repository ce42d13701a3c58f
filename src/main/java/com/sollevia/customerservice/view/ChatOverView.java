/*
 * Offers two choices at the end of a chat and shows the progress and outcome of submitting one. A
 * click writes result 1 or 0 into the shared Evaluation and hands it to the listener; refreshState
 * draws spinners, check marks, text colours and clickability from the evaluation's result and
 * state. setIChatOver must be called to attach both objects: before that, clicks do nothing and
 * the defaults from initView show.
 */
package com.sollevia.customerservice.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;
import com.sollevia.customerservice.listener.ChatOverListener;
import com.sollevia.customerservice.model.Evaluation;

@Deprecated
public class ChatOverView extends RelativeLayout {

    @BindView(R2.id.tv_chat_over_solve) TextView tvChatOverSolve;
    @BindView(R2.id.pb_solve) ProgressBar pbSolve;
    @BindView(R2.id.iv_select_solve) ImageView ivSelectSolve;
    @BindView(R2.id.rl_chat_over_solve) RelativeLayout rlChatOverSolve;
    @BindView(R2.id.tv_chat_over_unSolve) TextView tvChatOverUnSolve;
    @BindView(R2.id.pb_unSolve) ProgressBar pbUnSolve;
    @BindView(R2.id.iv_select_unSolve) ImageView ivSelectUnSolve;
    @BindView(R2.id.rl_chat_over_unSolve) RelativeLayout rlChatOverUnSolve;

    private Evaluation evaluation;

    private ChatOverListener listener;

    public ChatOverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_chat_over, this);
        ButterKnife.bind(this);

        // Defaults before any evaluation: no spinners, no check marks, both texts blue.
        pbSolve.setVisibility(GONE);
        ivSelectSolve.setVisibility(GONE);
        pbUnSolve.setVisibility(GONE);
        ivSelectUnSolve.setVisibility(GONE);
        tvChatOverSolve.setTextColor(getResources().getColor(R.color.text_blue));
        tvChatOverUnSolve.setTextColor(getResources().getColor(R.color.text_blue));

        // Setting these listeners makes the rows clickable, so refreshState's setClickable calls
        // must come after them to hold. The listener gets the caller's own object, already
        // changed; the click does not redraw the view, which changes only when setIChatOver runs
        // again.
        rlChatOverSolve.setOnClickListener(v -> {
            if (listener != null && evaluation != null) {
                evaluation.setResult(1);
                listener.submitEvaluate(evaluation);
            }
        });

        rlChatOverUnSolve.setOnClickListener(v -> {
            if (listener != null && evaluation != null) {
                evaluation.setResult(0);
                listener.submitEvaluate(evaluation);
            }
        });
    }

    /**
     * State 0 leaves both choices blue and clickable; state 1 shows a spinner and state 2 a check
     * mark on the option whose result matches (1 or 0), and any non-zero state turns both texts
     * gray and disables both clicks. For example result 0 with state 1 shows only the second
     * spinner. A null evaluation leaves the views unchanged.
     */
    private void refreshState() {
        if (evaluation != null) {
//          解决的进度是否显示（true显示ProgressBar，false隐藏ProgressBar）
            pbSolve.setVisibility(evaluation.getResult() == 1 && evaluation.getState() == 1 ? VISIBLE : GONE);
//          是否选择解决（true，显示选中状态，false 显示未选中状态）
            ivSelectSolve.setVisibility(evaluation.getResult() == 1 && evaluation.getState() == 2 ? VISIBLE : GONE);
//          没有解决的进度是否显示（true显示ProgressBar，false隐藏ProgressBar）
            pbUnSolve.setVisibility(evaluation.getResult() == 0 && evaluation.getState() == 1 ? VISIBLE : GONE);
//          是否选择没有解决（true，显示选中状态，false 显示未选中状态）
            ivSelectUnSolve.setVisibility(evaluation.getResult() == 0 && evaluation.getState() == 2 ? VISIBLE : GONE);
//          已解决的文本颜色（true，显示蓝色文本，false 显示灰色文本）
            tvChatOverSolve.setTextColor(evaluation.getState() == 0 ? getResources().getColor(R.color.text_blue) : getResources().getColor(R.color.text_gray));
//          未解决的文本颜色（true，显示蓝色文本，false 显示灰色文本）
            tvChatOverUnSolve.setTextColor(evaluation.getState() == 0 ? getResources().getColor(R.color.text_blue) : getResources().getColor(R.color.text_gray));
//          已解决的点击事件是否可以使用（true可以，false不可以）
            rlChatOverSolve.setClickable(evaluation.getState() == 0);
//          未解决的点击事件是否可以使用（true可以，false不可以）
            rlChatOverUnSolve.setClickable(evaluation.getState() == 0);
        }
    }

    /**
     * Replaces both references and redraws at once; call again after the evaluation changes to
     * update the view.
     */
    public void setIChatOver(Evaluation evaluation, ChatOverListener listener) {
        this.evaluation = evaluation;
        this.listener = listener;
        refreshState();
    }
}
