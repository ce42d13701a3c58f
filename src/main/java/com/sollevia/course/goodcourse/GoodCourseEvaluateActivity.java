/*
 * A screen where the user gives a course a star rating and an optional text comment, then submits
 * them. The course id and name arrive as intent extras, read in initVariable together with the tip
 * table that the rating listener indexes. The submit button stays disabled until the rating goes
 * above 0. A successful submit shows a toast, posts a CourseEvaluatedEvent on the default EventBus
 * and closes the screen. An API error shows the server's message, and a verify error opens the
 * login route.
 */
package com.sollevia.course.goodcourse;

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

public class GoodCourseEvaluateActivity extends BaseActivity {

    @BindView(R2.id.tv_course_evaluate_title)
    TextView tvCourseEvaluateTitle;
    @BindView(R2.id.tv_course_evaluate_des)
    TextView tvCourseEvaluateDes;
    @BindView(R2.id.tv_rating_score)
    TextView tvRatingScore;
    @BindView(R2.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R2.id.edt_evaluate_content)
    EditText edtEvaluateContent;
    @BindView(R2.id.btn_commit_evaluate)
    BxsCommonButton btnCommitEvaluate;
    @BindView(R2.id.tv_rating_tips)
    TextView tvRatingTips;
    @BindView(R2.id.tv_left_num)
    TextView tvLeftNum;

    /**
     * getLongExtra gives 0 when the extra is absent, so the comment would then be saved against
     * course 0.
     */
    Long courseId;
    private String courseName;
    private Context context;

    /**
     * Five tip string ids. Index n holds the tip for n + 1 whole stars.
     */
    private int[] ratingTipTexts;

    /**
     * Uses the same extra keys that initVariable reads back.
     */
    public static Intent makeIntent(Context context, Long courseId, String courseName) {
        Intent intent = new Intent(context, GoodCourseEvaluateActivity.class);
        intent.putExtra("extra_key_course_id", courseId);
        intent.putExtra("extra_key_course_name", courseName);
        return intent;
    }

    public static void jumpTo(Context context, Long courseId, String courseName) {
        Intent intent = makeIntent(context, courseId, courseName);
        context.startActivity(intent);
    }

    /**
     * Sends the rating and text as a course comment. An empty text is replaced by the hint string.
     * Nothing is sent while the rating is 0 or less. The rating is truncated to an int, so 4.5 is
     * sent as 4, but no lower than 1, so half a star is sent as 1.
     */
    final void commitEvaluate() {
        String evaluateContent = edtEvaluateContent.getText().toString();
        if (TextUtils.isEmpty(evaluateContent)) {
            evaluateContent = getString(R.string.course_evaluate_hint);
        }
        float rating = ratingBar.getRating();
        if (rating <= 0) return;
        PayCourseService2 payCourseCommentService = new PayCourseService2();
        manageRpcCall(payCourseCommentService.savePayCourseComment(courseId, Math.max((int) rating, 1), evaluateContent),
                new ErrorHandlingSubscriber<Void>() {
                    @Override
                    public void onApiError(RpcApiError rpcApiError) {
                        super.onApiError(rpcApiError);
                        // Shows a toast only when the server sent a message; otherwise only the
                        // base handling runs.
                        if (!TextUtils.isEmpty(rpcApiError.getMessage())) {
                            showShortToast(rpcApiError.getMessage());
                        }
                    }

                    @Override
                    public void onSucceed(Void result) {
                        DialogToast dialogToast = new DialogToast(context);
                        dialogToast.setMessage("成功提交").show();

                        // Lets other screens subscribed to the default bus react to the new
                        // comment before this one closes.
                        EventBus.getDefault().post(new CourseEvaluatedEvent());
                        finish();
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        // Opens login from this screen; the comment is not sent again after login.
                        LoginRouter.LoginRoute.postcard().navigation(context);
                    }
                });
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * For a positive rating this enables the button and shows tip (int) rating - 1, but no lower
     * than the first tip, with the score.
     * For example, 3.5 shows course_rating_tips_3 and "3.5分". At 0 it restores the neutral tip and
     * disables the button.
     */
    private void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        if (rating > 0) {
            btnCommitEvaluate.setEnabled(true);
            tvRatingTips.setTextColor(getResources().getColor(R.color.bxs_rating_score_color));
            tvRatingTips.setText(ratingTipTexts[Math.max((int) rating - 1, 0)]);
            // Prints the float as is, so 4.0 stars shows "4.0分".
            tvRatingScore.setText(String.format(Locale.getDefault(), "%s分", String.valueOf(rating)));
        } else {
            tvRatingTips.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
            tvRatingTips.setText(R.string.course_rating_tips_0);
            btnCommitEvaluate.setEnabled(false);
            tvRatingScore.setText("");
        }
    }

    @Override
    public String getChannelInfo() {
        return "4";
    }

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
        ratingTipTexts = new int[]{
                R.string.course_rating_tips_1,
                R.string.course_rating_tips_2,
                R.string.course_rating_tips_3,
                R.string.course_rating_tips_4,
                R.string.course_rating_tips_5
        };

        final Intent intent = getIntent();
        courseId = intent.getLongExtra("extra_key_course_id", 0L);
        courseName = intent.getStringExtra("extra_key_course_name");
    }

    @Override
    public void initView() {
        // Disabled until onRatingChanged sees a positive rating.
        btnCommitEvaluate.setEnabled(false);
        btnCommitEvaluate.setOnClickListener(new View.OnClickListener() {

            @SingleClick
            @Override
            public void onClick(View view) {
                commitEvaluate();
                // Recorded after every click, including one where commitEvaluate returned without
                // sending.
                BxsStatsUtils.recordClickEvent(TAG, "btn", String.valueOf(courseId));
            }

        });
        ratingBar.setOnRatingBarChangeListener(this::onRatingChanged);
        edtEvaluateContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows 500 minus the current length, so 120 characters shows 380.
                int editLimit = 500;
                int editLength = s.length();
                int leftNum = editLimit - editLength;
                tvLeftNum.setText(String.valueOf(leftNum));
            }
        });
        // Sets the starting count before any text is typed.
        tvLeftNum.setText(String.valueOf(500));
        tvCourseEvaluateDes.setText(courseName);
    }

    @Override
    public boolean initializeTitleBar() {
        // The back arrow closes the screen. Returning true marks the title bar as set up here.
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.course_evaluate);

        return true;
    }

    @Override
    public void onClick(View v) {

    }
}
