/*
 * Screen where the user rates a course with a star bar and optional text, then submits the rating
 * to the server. jumpTo or makeIntent put the course id and name into the intent, initVariable
 * reads them back, and initView wires the rating bar, the remaining-character counter and the
 * submit button. Pressing submit runs submitEvaluate, which sends the id, the whole-star score and
 * the text through PayCourseService2. On success it posts CourseEvaluatedEvent on the default
 * EventBus and closes the screen; on a verify error it opens login.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse;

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
import com.sollevia.bxs.service.excellentcourse.PayCourseService2;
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

public class GoodCourseEvaluateActivity extends BaseActivity {
    private Context context;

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
     * Read from the intent extra; it is 0 when the extra is absent.
     */
    Long courseId;
    private String courseName;
    /**
     * Tip texts for whole-star ratings 1 to 5 sit at indexes 0 to 4; a rating of 0 uses
     * course_rating_tips_0 instead.
     */
    private int[] ratingTipResIds;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_good_course_evaluate;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initVariable() {
        super.initVariable();
        context = this;
        ratingTipResIds = new int[]{
                R.string.course_rating_tips_1, R.string.course_rating_tips_2, R.string.course_rating_tips_3,
                R.string.course_rating_tips_4, R.string.course_rating_tips_5
        };
        Intent intent = getIntent();
        courseId = intent.getLongExtra("extra_key_course_id", 0);
        // Null when the extra is absent; initView shows this value in the description view.
        courseName = intent.getStringExtra("extra_key_course_name");
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, view -> finish());
        setCenterTitle(R.string.course_evaluate);
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    final void submitEvaluate() {
        String content = edtEvaluateContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            // Empty text is replaced by the hint string, so a rating can be sent without typing
            // anything.
            content = getString(R.string.course_evaluate_hint);
        }
        float ratingScore = ratingBar.getRating();
        // This check also covers calls made while the rating is 0, though initView keeps the
        // button disabled in that state.
        if (ratingScore <= 0) {
            //没有评分直接返回
            return;
        }
        PayCourseService2 payCourseService = new PayCourseService2();
        // The float rating is truncated to an int, so 3.5 stars is sent as 3.
        manageRpcCall(payCourseService.savePayCourseComment(this.courseId, (int) ratingScore, content),
                new ErrorHandlingSubscriber<Void>() {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        if (!TextUtils.isEmpty(error.getMessage())) {
                            showShortToast(error.getMessage());
                        }
                    }

                    @Override
                    public void onSucceed(Void result) {
                        // Shows a success toast, then posts the event so subscribers can react to
                        // the new evaluation before this screen finishes.
                        ImageToast.showImageToast("成功提交");
                        EventBus.getDefault().post(new CourseEvaluatedEvent());
                        finish();
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        // Opens login using the activity stored in the context field.
                        LoginNavigator.jumpTo(GoodCourseEvaluateActivity.this.context);
                    }
                });
    }

    @Override
    public void initView() {
        // Starts disabled; the rating listener enables it only once the rating is above 0.
        btnCommitEvaluate.setEnabled(false);
        btnCommitEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                submitEvaluate();
                // Runs after submitEvaluate returns, so the click is recorded even when the call
                // returned early without a rating.
                BxsStatsUtils.recordClickEvent(TAG, "btn", String.valueOf(courseId));
            }
        });
        ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            int tipResId = R.string.course_rating_tips_0;
            if (rating > 0) {
                btnCommitEvaluate.setEnabled(true);
                tvRatingTips.setTextColor(getResources().getColor(R.color.bxs_rating_score_color));
                // Truncates the rating to whole stars and shifts it to a zero-based index: 3.5
                // gives 3, then index 2 and tips_3; 0.5 gives 0, and -1 is clamped to index 0.
                tipResId = ratingTipResIds[Math.max((int) rating - 1, 0)];
                // Shows the float as text plus a suffix: 4 stars becomes "4.0" followed by the
                // suffix.
                tvRatingScore.setText(String.format(Locale.getDefault(), "%s分", String.valueOf(rating)));
            } else {
                tvRatingTips.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
                btnCommitEvaluate.setEnabled(false);
                tvRatingScore.setText("");
            }
            tvRatingTips.setText(tipResId);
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
                // Counts down from a budget of 500, so 120 typed characters show 380.
                int leftNum = 500 - s.length();
                tvLeftNum.setText(String.valueOf(leftNum));
            }
        });
        // Sets the counter before the first edit, because afterTextChanged only runs when the text
        // changes.
        tvLeftNum.setText(String.valueOf(500));
        tvCourseEvaluateDes.setText(courseName);
    }

    /**
     * Starts the screen directly; the sectionId argument is stored under the course id key that
     * initVariable reads.
     */
    public static void jumpTo(Context context, Long sectionId, String courseName) {
        Intent intent = new Intent(context, GoodCourseEvaluateActivity.class);
        intent.putExtra("extra_key_course_id", sectionId);
        intent.putExtra("extra_key_course_name", courseName);
        context.startActivity(intent);
    }

    /**
     * Puts the same extras as jumpTo but returns the intent, so the caller decides how to start
     * it.
     */
    public static Intent makeIntent(Context context, Long sectionId, String courseName) {
        Intent intent = new Intent(context, GoodCourseEvaluateActivity.class);
        intent.putExtra("extra_key_course_id", sectionId);
        intent.putExtra("extra_key_course_name", courseName);
        return intent;
    }
}
