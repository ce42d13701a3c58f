/*
 * Runs a three-question quiz for one lesson and submits the answers. loadData asks the presenter
 * for the question list, showLoadSucceed stores it in questions, and setListData shows the
 * question at questionIndex as a header over one adapter row per option. Tapping a row calls
 * chooseAnswer once per question, guarded by canAnswer. That call records the answer, reveals
 * right or wrong, and enables Next. nextQuestion advances up to index 2 and then commits. On a
 * successful save, the fragment broadcasts an event and requests a certificate, which is shown as
 * a dialog. Login is requested with codes 8001 (load) and 8002 (commit), and onActivityResult
 * resumes the matching step.
 */
package com.sollevia.wybx.module.goodcourses.courseanswer;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.trainingCamp.BXTrainingCampCertificatePic;
import com.sollevia.bxs.model.trainingCamp.BXTrainingCampQA;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.CommonRecyclerAdapter;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.goodcourses.coursedialog.CourseFinishDialogFragment;
import com.sollevia.wybx.module.goodcourses.coursedialog.CourseFinishEvent;
import com.sollevia.wybx.module.goodcourses.coursedialog.GraduationDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.sollevia.view.commonrecycler.adapter.BasicRvAdapter;

public class CourseAnswerFragment extends BaseMvpFragment<CourseAnswerView, CourseAnswerPresenter> implements CourseAnswerView {
    @BindView(R.id.rv_list)
    LoadMoreRecyclerView         rvList;
    @BindView(R.id.tv_course_answer_first_title)
    TextView tvCourseAnswerFirstTitle;
    @BindView(R.id.tv_course_answer_second_title)
    TextView tvCourseAnswerSecondTitle;
    @BindView(R.id.tv_course_answer_third_title)
    TextView tvCourseAnswerThirdTitle;
    private CourseAnswerPresenter              presenter;
    private long                               courseId;
    private long                               lessonId;
    /**
     * Set by showLoadSucceed. It stays null until the first successful load, which is why
     * chooseAnswer checks it.
     */
    private List<BXTrainingCampQA>             questions;
    /**
     * Reset to 0 on every non-load-more load and increased by one after each non-empty result.
     */
    private long page;
    /**
     * Row models for the question on screen. They are rebuilt for each question and flagged by
     * chooseAnswer.
     */
    private List<CourseAnswer> options;
    private TextView topicView;
    private TextView responseView;
    private BxsCommonButton nextButton;
    private CommonRecyclerAdapter<CourseAnswer> adapter;
    /**
     * 现在回答到第几题了,下标是0
     */
    private int    questionIndex    = 0;
    private String lessonTitle;

    /**
     * 用户的答案集合
     */
    private List<Integer> userAnswers;

    /**
     * number is the zero-based option index, the adapter position minus the header row. Answers
     * are appended to userAnswers in order, so entry i belongs to question i. This only holds
     * because canAnswer allows one call per question. Example: on the second question, tapping
     * position 3 gives number 2, which becomes userAnswers.get(1).
     */
    private void chooseAnswer(int number) {
        if (questions != null) {
            userAnswers.add(number);
            questions.get(questionIndex).setUserAnswer(number);
            int rightNumber = questions.get(questionIndex).getRightAnswer();

            String response = "";
            if (rightNumber == number) {
                response = getResources().getString(R.string.course_answer_right) + " " + getResources().getString(R.string.course_answer_correct_answer) + AnswerOptionUtils.getAbcFromInt(rightNumber);
            } else {
                response = getResources().getString(R.string.course_answer_wrong) + " " + getResources().getString(R.string.course_answer_correct_answer) + AnswerOptionUtils.getAbcFromInt(rightNumber);
            }

            SpannableStringBuilder builder = new SpannableStringBuilder(response);
            // Colours only the character at index 9 of the built message, a fixed offset used
            // whichever message was picked.
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_00a42f)), 9, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            setResponseVisible(true);
            responseView.setText(builder);
            // Marks the correct row and the chosen row. When the user was right, the same row gets
            // both flags.
            if (options != null && options.size() > 0) {
                for (int i = 0; i < options.size(); i++) {
                    if (i == rightNumber) {
                        options.get(i).setRightAnswer(true);
                    }
                    if (i == number) {
                        options.get(i).setUserAnswer(true);
                    }
                }
            }
            adapter.addAllAndNotifyChanged(options, true);

            setNextEnabled(true);
        }

    }

    private void setResponseVisible(boolean visible) {
        if (visible) {
            responseView.setVisibility(View.VISIBLE);
        } else {
            responseView.setVisibility(View.GONE);
        }
    }

    private void setNextEnabled(boolean enable) {
        if (enable) {
            nextButton.setEnabled(true);
        } else {
            nextButton.setEnabled(false);
        }
    }

    /**
     * Trace: from 0 it moves to 1, and from 1 it moves to 2 and relabels the button as commit. A
     * press at index 2 then submits. The next button is disabled again and canAnswer reopened, so
     * the user must answer before moving on.
     */
    final void nextQuestion() {
        if (questionIndex < 2) {
            questionIndex += 1;
            canAnswer = true;
            updateTitleStyles();
            topicView.setText(questions.get(questionIndex).getQuestion());
            List<String> options = questions.get(questionIndex).getOption();

            if (options != null && options.size() > 0) {
                this.options = new ArrayList<>();
                for (String option : options) {
                    CourseAnswer courseAnswer = new CourseAnswer();
                    courseAnswer.setOption(option);
                    courseAnswer.setUserAnswer(false);
                    courseAnswer.setRightAnswer(false);
                    this.options.add(courseAnswer);
                }

            }
            adapter.addAllAndNotifyChanged(this.options, true);
            // Brings the header back into view, so the new question text is seen first.
            rvList.scrollToPosition(0);
            setNextEnabled(false);
            setResponseVisible(false);

            if (questionIndex == 2) {
                showCommitText();
            }
        } else if (questionIndex == 2) {
            commitAnswers();
        }
    }

    /**
     * Highlights the step title matching questionIndex with the primary colour at 21sp and leaves
     * the other two secondary at 14sp.
     */
    private void updateTitleStyles() {
        if (questionIndex == 0) {
            tvCourseAnswerFirstTitle.setTextColor(getResources().getColor(R.color.bxs_color_primary));
            tvCourseAnswerSecondTitle.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
            tvCourseAnswerThirdTitle.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));

            tvCourseAnswerFirstTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
            tvCourseAnswerSecondTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvCourseAnswerThirdTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        } else if (questionIndex == 1) {
            tvCourseAnswerFirstTitle.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
            tvCourseAnswerSecondTitle.setTextColor(getResources().getColor(R.color.bxs_color_primary));
            tvCourseAnswerThirdTitle.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));

            tvCourseAnswerFirstTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvCourseAnswerSecondTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
            tvCourseAnswerThirdTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        } else if (questionIndex == 2) {
            tvCourseAnswerFirstTitle.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
            tvCourseAnswerSecondTitle.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
            tvCourseAnswerThirdTitle.setTextColor(getResources().getColor(R.color.bxs_color_primary));

            tvCourseAnswerFirstTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvCourseAnswerSecondTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvCourseAnswerThirdTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
        }
    }

    private void showCommitText() {
        nextButton.setText(getResources().getString(R.string.course_answer_commit));
    }

    /**
     * Sends every collected answer at once. It is called again after a login with code 8002 to
     * retry the save.
     */
    private void commitAnswers() {
        getPresenter().doSaveTrainingCampUserAnswer(userAnswers, lessonId);
    }

    public static CourseAnswerFragment newInstance(long courseId, long lessonId, String lessonTitle) {
        CourseAnswerFragment fragment = new CourseAnswerFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("course_id", courseId);
        bundle.putLong("lesson_id", lessonId);
        bundle.putString("lesson_title", lessonTitle);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only the negative button, labelled with course_answer_cancel_dialog_yes, finishes the
     * activity. The positive button just closes the dialog.
     */
    private void showExitDialog() {
        CommonDialog.createBuilder(getContext())
                .setTitle(getResources().getString(R.string.course_answer_cancel_dialog_title))
                .setNegativeBtn(getResources().getString(R.string.course_answer_cancel_dialog_yes))
                .setNegativeBtnColor(getResources().getColor(R.color.text_black))
                .setPositiveBtn(getResources().getString(R.string.course_answer_cancel_dialog_no))
                .setPositiveColor(getResources().getColor(R.color.color_508cee))
                .setBtnListener(isPositive -> {
                    if (!isPositive) {
                        getActivity().finish();
                    }
                })
                .create()
                .show();
    }

    /**
     * Registers with EventBus here, and onDestroyView unregisters it. The header inflated below
     * takes adapter position 0, so option rows start at position 1. The footer holds the Next
     * button.
     */
    @Override protected void initializeView(View contentView) {
        super.initializeView(contentView);
        ButterKnife.bind(this, contentView);
        EventBus.getDefault().register(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            courseId = bundle.getLong("course_id");
            lessonId = bundle.getLong("lesson_id");
            lessonTitle = bundle.getString("lesson_title");
            titleBar.getCenterTitle().setText(lessonTitle);
        }

        userAnswers = new ArrayList<>();

        adapter = new CommonRecyclerAdapter<>(context, R.layout.item_course_answer, getHandler());
        View headerView = LayoutInflater.from(context).inflate(R.layout.fragment_course_answer_head, null);
        topicView = (TextView) headerView.findViewById(R.id.tv_course_answer_topic);
        responseView = (TextView) headerView.findViewById(R.id.tv_course_answer_response);

        View footerView = LayoutInflater.from(context).inflate(R.layout.fragment_course_answer_foot, null);
        nextButton = (BxsCommonButton) footerView.findViewById(R.id.btn_course_answer_next);

        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.addHeaderView(headerView);
        adapter.addFooterView(footerView);
        adapter.setOnItemClickListener(new BasicRvAdapter.ItemClickListener() {
            @Override
            @SingleClick
            public void onItemClick(View view, int position) {
                // Only positions 1 to 3 are answerable, so at most three options per question can
                // be picked. Clearing canAnswer after the call ignores further taps until
                // nextQuestion reopens it.
                if (position >= 1 && position <= 3 && canAnswer) {
                    //设置该答案为true
                    chooseAnswer(position - 1);
                    canAnswer = false;
                }
            }
        });
        rvList.setAdapter(adapter);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                nextQuestion();
            }
        });
        // Next stays disabled until the first answer is chosen.
        nextButton.setEnabled(false);
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_course_answer;
    }

    @Override protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override public CourseAnswerPresenter createPresenter() {
        return new CourseAnswerPresenter();
    }

    /**
     * Certificate types other than studying and graduation show nothing.
     */
    @Override public void dealCertificatePic(BXTrainingCampCertificatePic bxTrainingCampCertificatePic, String lessonTitle) {
        int type = bxTrainingCampCertificatePic.getCertificateType();
        if (type == BXTrainingCampCertificatePic.certificate_studying) {
            //开始学习
            CourseFinishDialogFragment.newInstance(bxTrainingCampCertificatePic).show(getChildFragmentManager(), "coursefinish");
        } else if (type == BXTrainingCampCertificatePic.certificate_graduation) {
            //毕业证
            GraduationDialogFragment.newInstance(bxTrainingCampCertificatePic, lessonTitle).show(getChildFragmentManager(), "graduation");
        }
    }

    /**
     * Posts the course and lesson ids so other subscribers can react to the saved answers, then
     * asks for the certificate. The lessonTitle parameter is passed on in place of the field.
     */
    @Override public void dealSaveTrainingCampUserAnswer(String lessonTitle) {
        EventBus.getDefault().post(new CourseAnswerEvent(courseId, lessonId));
        getPresenter().doCertificatePic(courseId, lessonTitle);
    }

    /**
     * Uses request code 8002 so that a successful login retries commitAnswers in onActivityResult.
     */
    @Override public void dealVerify() {
        LoginRouter.LoginRoute.loginForResult(this, 8002);
    }

    @Override public CourseAnswerView getMvpView() {
        return this;
    }

    @Override public CourseAnswerPresenter getPresenter() {
        return presenter;
    }

    /**
     * The back arrow follows the same rule as the hardware back key in onKeyDown.
     */
    @Override public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (userAnswers != null && userAnswers.size() > 0) {
                    showExitDialog();
                } else {
                    getActivity().finish();
                }

            }
        });
        return true;
    }

    @Override public boolean isRetainInstance() {
        return false;
    }

    /**
     * Does nothing until a presenter has been set. A full reload restarts from page 0.
     */
    @Override public void loadData(boolean loadMore) {

        if (presenter != null) {
            if (!loadMore) {
                page = 0;
            }
            presenter.loadListDetail(loadMore, page, lessonId);
        }
    }

    /**
     * 8001 comes from a load that failed with return code 3: after login the list is reloaded,
     * otherwise the screen closes. 8002 comes from dealVerify: only a successful login retries the
     * save. Result codes other than 1002 are ignored.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 8001:
                if (resultCode == 1002) {
                    if (data.getBooleanExtra("isLogin", false)) {
                        loadData(false);
                    } else {
                        getActivity().finish();
                    }
                }
                break;
            case 8002:
                if (resultCode == 1002) {
                    if (data.getBooleanExtra("isLogin", false)) {
                        commitAnswers();
                    }
                }
                break;
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called by the host activity on back. Once any answer exists, leaving needs confirmation.
     */
    public void onKeyDown() {
        if (userAnswers != null && userAnswers.size() > 0) {
            showExitDialog();
        } else {
            getActivity().finish();
        }
    }

    /**
     * Any CourseFinishEvent closes the host activity, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshActivityFinish(CourseFinishEvent coursefinish) {
        getActivity().finish();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        page = 0;
        loadData(false);

    }

    /**
     * Renders the question at the current questionIndex, not always the first one. If the list is
     * null or that question has no options, options keeps its earlier value and the adapter is
     * given that.
     */
    @Override public void setListData(List<BXTrainingCampQA> list, boolean isRefresh) {
        if (list != null) {
            BXTrainingCampQA qa = list.get(questionIndex);
            if (qa != null) {
                topicView.setText(qa.getQuestion());
                if (qa.getOption() != null && qa.getOption().size() > 0) {
                    options = new ArrayList<>();
                    for (String str : qa.getOption()) {
                        CourseAnswer courseAnswer = new CourseAnswer();
                        courseAnswer.setOption(str);
                        courseAnswer.setRightAnswer(false);
                        courseAnswer.setUserAnswer(false);
                        options.add(courseAnswer);
                    }
                }
            }
        }
        adapter.addAllAndNotifyChanged(options, !isRefresh);
    }

    @Override public void setPresenter(CourseAnswerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public boolean shouldInstanceBeRetained() {
        return false;
    }

    /**
     * A load-more failure shows a footer error, and a failed initial load shows the error view
     * with a reload action. Independently, an RpcApiError with return code 3 opens login with code
     * 8001.
     */
    @Override public void showLoadError(Throwable e, boolean isRefresh, boolean isLoadMore) {
        if (isLoadMore) {
            rvList.loadMoreError(getString(R.string.load_more_tips_error_info));
        } else if (!isRefresh) {
            setLoadDataError(null, new View.OnClickListener() {
                @Override public void onClick(View v) {
                    loadData(false);
                }
            });
        }
        if (e instanceof RpcApiError) {
            RpcApiError apiError = (RpcApiError) e;
            if (apiError.getReturnCode() ==3) {
                LoginRouter.LoginRoute.loginForResult(this, 8001);
            }
        }
    }

    /**
     * The list is stored even when empty, but page only advances for a non-empty result.
     * Full-screen empty or success states are set only when the load is not a refresh.
     */
    @Override public void showLoadSucceed(List<BXTrainingCampQA> list, boolean isRefresh, boolean hasNextPage) {
        this.questions = list;

        boolean isEmpty = list == null || list.isEmpty();
        if (!isEmpty) {
            page += 1;
        }
        rvList.loadMoreFinish(true);
        if (!isRefresh) {
            if (isEmpty) {
                setNoData(null, null);
            } else {
                setLoadDataSucceed(null);
            }
        }
    }

    /**
     * The full-screen loading view is shown only for an initial load, not for refresh or load
     * more.
     */
    @Override public void showLoading(boolean isLoadMore, boolean isRefresh) {
        if (!isLoadMore && !isRefresh) {
            setLoading(null);
        }

    }

    /**
     * Gate allowing one answer per question. It is cleared after chooseAnswer and set again by
     * nextQuestion.
     */
    boolean canAnswer = true;
}
