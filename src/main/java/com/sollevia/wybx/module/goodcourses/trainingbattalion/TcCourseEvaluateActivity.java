/*
 * Screen where a user rates a paid course and may write a comment, then submits both. The course
 * id and name arrive as intent extras written by jumpTo and read in initVariable. initView wires
 * the rating bar to enable submitting and show a tip and score, and a text watcher to show the
 * remaining character count. Submitting sends the truncated rating and the comment through
 * CourseService. On success it posts CourseEvaluatedEvent and closes, and a verify error opens
 * login.
 */
package com.sollevia.wybx.module.goodcourses.trainingbattalion;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.service.course.CourseService;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.login.LoginNavigator;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.ImageToast;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class TcCourseEvaluateActivity extends BaseActivity {

    /**
     * Both keys are shared by jumpTo, which writes the extras, and initVariable, which reads them.
     */
    private static final String EXTRA_KEY_COURSE_ID = "extra_key_course_id";
    private static final String EXTRA_KEY_COURSE_NAME = "extra_key_course_name";

    @BindView(R.id.tv_course_evaluate_title)
    TextView tvCourseEvaluateTitle;
    @BindView(R.id.tv_course_evaluate_des)
    TextView tvCourseEvaluateDes;
    @BindView(R.id.tv_rating_score)
    TextView tvRatingScore;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.edt_evaluate_content)
    EditText edtEvaluateContent;
    @BindView(R.id.btn_commit_evaluate)
    BxsCommonButton btnCommitEvaluate;
    @BindView(R.id.tv_rating_tips)
    TextView tvRatingTips;
    @BindView(R.id.tv_left_num)
    TextView tvLeftNum;

    /**
     * Holds 0 when the intent carries no course-id extra.
     */
    Long courseId;
    private Context activity;
    /**
     * String ids for the tips of one to five stars, indexed by the star count minus one.
     */
    private int[] ratingTipResIds;
    private String courseName;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_tc_course_evaluate;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initVariable() {
        super.initVariable();
        activity = this;
        ratingTipResIds = new int[]{R.string.course_rating_tips_1, R.string.course_rating_tips_2, R.string.course_rating_tips_3, R.string.course_rating_tips_4, R.string.course_rating_tips_5};
        Intent intent = getIntent();
        courseId = intent.getLongExtra(EXTRA_KEY_COURSE_ID, 0);
        courseName = intent.getStringExtra(EXTRA_KEY_COURSE_NAME);
    }

    @Override
    public void initView() {
        // Starts disabled, and only the rating listener below enables it, once the rating is above
        // zero.
        btnCommitEvaluate.setEnabled(false);
        btnCommitEvaluate.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                submitEvaluation();
                // The click is recorded right after submitEvaluation returns, before any RPC
                // result arrives, and also when submission returned early.
                BxsStatsUtils.recordClickEvent(TAG, "btn", String.valueOf(courseId));
            }
        });
        ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (rating > 0) {
                btnCommitEvaluate.setEnabled(true);
                tvRatingTips.setTextColor(getResources().getColor(R.color.bxs_rating_score_color));
                // The rating is truncated to an int and one is subtracted to pick the tip, so 3.0
                // gives index 2, course_rating_tips_3. The score shows the float itself, e.g.
                // "3.0分".
                tvRatingTips.setText(ratingTipResIds[((int) rating) - 1]);
                tvRatingScore.setText(String.format(Locale.getDefault(), "%s分", String.valueOf(rating)));
            } else {
                // A zero rating restores the neutral tip, clears the score and disables submitting
                // again.
                tvRatingTips.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
                tvRatingTips.setText(R.string.course_rating_tips_0);
                btnCommitEvaluate.setEnabled(false);
                tvRatingScore.setText("");
            }
        });
        edtEvaluateContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // Shows 500 minus the current length, so 120 characters gives 380; this watcher
                // only displays the count.
                int leftNum = 500 - length;
                tvLeftNum.setText(String.valueOf(leftNum));
            }
        });
        // Initial count before any typing; afterTextChanged keeps it current from here on.
        tvLeftNum.setText(String.valueOf(500));
        // Relies on initVariable having already read courseName from the intent.
        tvCourseEvaluateDes.setText(courseName);
    }

    /**
     * Returns without a request when the rating is not above zero. An empty comment is replaced by
     * the course_evaluate_hint string before sending.
     */
    final void submitEvaluation() {
        String comment = edtEvaluateContent.getText().toString();
        if (TextUtils.isEmpty(comment)) {
            comment = getString(R.string.course_evaluate_hint);
        }
        float rating = ratingBar.getRating();
        if (rating <= 0) {
            return;
        }
        // The float rating is truncated, so 4.0 is sent as 4. manageRpcCall receives the call
        // together with the subscriber that handles its outcome.
        manageRpcCall(new CourseService().savePayCourseComment(courseId, (int) rating, comment),
                new ErrorHandlingSubscriber<Void>() {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        // After the base handling runs, the server message is shown as a toast
                        // only when it is non-empty.
                        if (!TextUtils.isEmpty(error.getMessage())) {
                            showShortToast(error.getMessage());
                        }
                    }

                    @Override
                    public void onSucceed(Void result) {
                        ImageToast.showImageToast("成功提交");
                        // Posted on the default EventBus so subscribers elsewhere can react to the
                        // new evaluation; finish() then closes this screen.
                        EventBus.getDefault().post(new CourseEvaluatedEvent());
                        finish();
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        // Opens login using the activity context stored in initVariable.
                        LoginNavigator.jumpTo(activity);
                    }
                }
        );
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Entry point for other screens; the extras written here are the ones initVariable reads.
     */
    public static void jumpTo(Context context, Long courseId, String courseName) {
        Intent intent = new Intent(context, TcCourseEvaluateActivity.class);
        intent.putExtra(EXTRA_KEY_COURSE_ID, courseId);
        intent.putExtra(EXTRA_KEY_COURSE_NAME, courseName);
        context.startActivity(intent);
    }

    @Override
    public boolean initializeTitleBar() {
        // The left title action closes the screen without submitting.
        setLeftTitle(R.string.iconfont_arrows_left, view -> {
            finish();
        });
        setCenterTitle(R.string.course_evaluate);
        return true;
    }
}
