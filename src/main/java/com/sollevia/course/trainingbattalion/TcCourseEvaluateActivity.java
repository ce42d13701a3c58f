/*
 * Lets a user rate a paid course with stars and optional text, then sends the rating to the
 * server. Callers open it through jumpTo, which puts the course id and name into the intent;
 * initVariable reads them back, and initView shows the name, so the name must already be read by
 * then. Each rating change goes through updateRating, which turns the submit button on or off and
 * picks the tip text. Submitting calls CourseService; on success it posts CourseEvaluatedEvent and
 * closes, and on a verify error it opens login.
 */
package com.sollevia.course.trainingbattalion;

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
import com.sollevia.course.goodcourse.CourseEvaluatedEvent;
import com.sollevia.bxs.service.course.CourseService;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.toast.DialogToast;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

public class TcCourseEvaluateActivity extends BaseActivity {
    @BindView(R2.id.tv_course_evaluate_title) TextView tvCourseEvaluateTitle;
    @BindView(R2.id.tv_course_evaluate_des) TextView tvCourseEvaluateDes;
    @BindView(R2.id.tv_rating_score) TextView tvRatingScore;
    @BindView(R2.id.ratingBar) RatingBar ratingBar;
    @BindView(R2.id.edt_evaluate_content) EditText edtEvaluateContent;
    @BindView(R2.id.btn_commit_evaluate) BxsCommonButton btnCommitEvaluate;
    @BindView(R2.id.tv_rating_tips) TextView tvRatingTips;
    @BindView(R2.id.tv_left_num) TextView tvLeftNum;
    /**
     * Kept so the anonymous RPC callbacks can build the success dialog and the login navigation
     * from this activity.
     */
    private Context activityContext;
    private int [] ratingTips;
    private String courseName;
    /**
     * Package-private and also used as the stats label when the button is clicked.
     */
    Long courseId;
    /**
     * The extra keys must match the ones read in initVariable. A null courseId is stored as a null
     * extra and reads back as 0.
     */
    public static void jumpTo(Context context, Long courseId, String courseName) {
        Intent intent = new Intent(context, TcCourseEvaluateActivity.class);
        intent.putExtra("extra_key_course_id", courseId);
        intent.putExtra("extra_key_course_name", courseName);
        context.startActivity(intent);
    }
    @Override
    protected void initVariable() {
        super.initVariable();
        activityContext = this;
        // Indexed by star count minus one, so the five entries cover ratings 1 to 5; the zero-star
        // tip is handled apart in updateRating.
        ratingTips = new int[] { R.string.course_rating_tips_1, R.string.course_rating_tips_2,
                R.string.course_rating_tips_3, R.string.course_rating_tips_4, R.string.course_rating_tips_5, };
        Intent intent = getIntent();
        courseId = intent.getLongExtra("extra_key_course_id", 0);
        courseName = intent.getStringExtra("extra_key_course_name");
    }
    @Override
    public void initData() {
    }
    @Override
    public void initView() {
        // Starts disabled and is turned on only by updateRating once the rating is above 0.
        btnCommitEvaluate.setEnabled(false);
        btnCommitEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                submitEvaluate();
                // Runs after submitEvaluate returns, so the click is recorded even when nothing
                // was sent because the rating was 0.
                BxsStatsUtils.recordClickEvent(TAG,"btn",String.valueOf(courseId));
            }
        });
        ratingBar.setOnRatingBarChangeListener(((ratingBar, rating, fromUser) -> {
            updateRating(ratingBar, rating, fromUser);
        }));
        edtEvaluateContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows how many of 500 characters are left, e.g. 120 typed gives 380; the count
                // is only shown here, and input is not limited.
                int lastNum =  500 - s.length();
                tvLeftNum.setText(String.valueOf(lastNum));
            }
        });
        // Sets the starting value before any text is typed.
        tvLeftNum.setText(String.valueOf(500));
        tvCourseEvaluateDes.setText(courseName);
    }
    @Override
    public void onClick(View v) {
    }
    private void onBackClick(View view) {
        finish();
    }
    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, TcCourseEvaluateActivity.this::onBackClick);
        setCenterTitle(R.string.course_evaluate);
        return true;
    }
    /**
     * Keeps the button, tip and score in line with the stars. The cast binds before the minus, so
     * 3.5 gives 3 - 1 = 2 and the third tip, while 0.5 gives -1, which Math.max lifts to index 0.
     * The score shows the float as it is, e.g. "3.5分".
     */
    private void updateRating(RatingBar ratingBar, float rating, boolean fromUser) {
        if(rating>0){
            btnCommitEvaluate.setEnabled(true);
            tvRatingTips.setTextColor(getResources().getColor(R.color.bxs_rating_score_color));
            tvRatingTips.setText(ratingTips[Math.max((int) rating-1, 0)]);
            tvRatingScore.setText(String.format(Locale.getDefault(),"%s分", String.valueOf(rating)));
        }else{
            tvRatingTips.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
            tvRatingTips.setText(R.string.course_rating_tips_0);
            btnCommitEvaluate.setEnabled(false);
            tvRatingScore.setText("");
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.layout_tc_course_evaluate;
    }
    @Override
    public String getChannelInfo() {
        return "4";
    }
    /**
     * Empty text is replaced by the hint string, so a comment is always sent.
     */
    final void submitEvaluate() {
        String content = edtEvaluateContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            content = getString(R.string.course_evaluate_hint);
        }
        float rating = ratingBar.getRating();
        // Guards the case where the method runs with no stars; it returns without a message.
        if (rating <= 0) {
            return;
        }
        // The rating is truncated and kept at least 1, e.g. 4.5 becomes 4 and 0.5 becomes 1.
        manageRpcCall(new CourseService()
                        .savePayCourseComment(courseId, Math.max((int)rating, 1), content),
                new ErrorHandlingSubscriber<Void>() {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        // A toast is shown only when the server gave a message.
                        if (!TextUtils.isEmpty(error.getMessage())) {
                            showShortToast(error.getMessage());
                        }
                    }

                    @Override
                    public void onSucceed(Void result) {
                        DialogToast dialogToast = new DialogToast(activityContext);
                        dialogToast.setMessage("成功提交").show();
                        // Lets other screens that listen for this event update before this one
                        // closes.
                        EventBus.getDefault().post(new CourseEvaluatedEvent());
                        finish();
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        // After the base handling, sends the user to the login route.
                        LoginRouter.LoginRoute.postcard().navigation(activityContext);
                    }
                }
        );
    }
}
