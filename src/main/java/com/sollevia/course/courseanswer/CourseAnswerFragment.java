/*
 * Runs a three-question quiz for one lesson: questions load through the presenter, one is shown at
 * a time with its options as list rows, and each pick is stored in userAnswers and on the question
 * object. A row tap calls answerQuestion, which reveals the correct option and enables the next
 * button, whose handler getPageTag steps questionIndex from 0 to 2 and then submits. A successful
 * save posts the lesson ids on EventBus and requests the certificate image, whose type picks the
 * dialog shown. Login requests 8001 and 8002 return through onActivityResult to reload or
 * resubmit.
 */
package com.sollevia.course.courseanswer;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.trainingCamp.BXTrainingCampCertificatePic;
import com.sollevia.bxs.model.trainingCamp.BXTrainingCampQA;
import com.sollevia.course.R;
import com.sollevia.course.coursedialog.CourseFinishDialogFragment;
import com.sollevia.course.coursedialog.GraduationDialogFragment;
import com.sollevia.course.coursedialog.GraduationDismissEvent;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own MVP view, so the presenter reports results back through the deal, set and show
 * methods below.
 */
public class CourseAnswerFragment extends BaseMvpFragment<CourseAnswerView, CourseAnswerPresenter> implements CourseAnswerView {

    @BindView(R.id.rv_list) LoadMoreRecyclerView rvList;
    @BindView(R.id.tv_course_answer_first_title) TextView tvCourseAnswerFirstTitle;
    @BindView(R.id.tv_course_answer_second_title) TextView tvCourseAnswerSecondTitle;
    @BindView(R.id.tv_course_answer_third_title) TextView tvCourseAnswerThirdTitle;

    private HeaderRvAdapter<AnswerOption> adapter;
    private CourseAnswerPresenter presenter;
    /**
     * topicView, responseView and nextButton live in the list header and footer inflated in
     * onContentViewCreated, not in the bound layout.
     */
    private TextView topicView;
    private TextView responseView;
    private BxsCommonButton nextButton;
    /**
     * Page counter sent with each load; reset to 0 on refresh and on view creation, and advanced
     * only by a load that returns questions.
     */
    private long pageIndex;
    private long courseId;
    private long lessonId;
    private String lessonTitle;
    /**
     * Set by showLoadSucceed; answerQuestion and getPageTag index it with questionIndex, so it
     * needs at least three entries once the last question is reached.
     */
    private List<BXTrainingCampQA> questionList;
    /**
     * Option indices in answer order, submitted as a whole; a non-empty list makes leaving the
     * screen ask for confirmation.
     */
    private List<Integer> userAnswers;//用户答案
    /**
     * Rows for the current question, rebuilt for each question and then updated in place with the
     * right and picked flags.
     */
    private List<AnswerOption> optionItems;
    /**
     * Stays within 0 to 2, because getPageTag only increments it while it is below 2.
     */
    private int questionIndex = 0; //做题的第n道题
    /**
     * Package-private so the row-click listener can clear it after a pick; getPageTag sets it
     * again for the next question.
     */
    boolean canClick = true;

    /**
     * The argument keys written here are the ones onContentViewCreated reads back.
     */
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
     * 回答用户问题
     */
    void answerQuestion(int which) {//which为当前选中第几个选项
        // Returns before any state changes if no questions have loaded, though the caller still
        // clears canClick afterwards.
        if (null == questionList) {
            return;
        }

        userAnswers.add(which);// 记录用户选了第几个选项
        questionList.get(questionIndex).setUserAnswer(which);// 记录用户答案选项

        // The right answer is an option index in the same 0-based range as which; for example
        // right answer 2 and pick 0 gives the wrong-answer text with the letter AnswerLetters
        // returns for 2, and flags rows 2 and 0.
        int answer = questionList.get(questionIndex).getRightAnswer();// 获取正确答案
        SpannableStringBuilder ssb;
        if (answer != which) {//不正确
            ssb = new SpannableStringBuilder(getResources().getString(R.string.course_answer_wrong) + " " + getResources().getString(R.string.course_answer_correct_answer) + AnswerLetters.getAbcFromInt(answer));
        } else {
            ssb = new SpannableStringBuilder(getResources().getString(R.string.course_answer_right) + " " + getResources().getString(R.string.course_answer_correct_answer) + AnswerLetters.getAbcFromInt(answer));
        }
        ForegroundColorSpan fcs = new ForegroundColorSpan(getResources().getColor(R.color.color_00a42f));
        // The span covers offsets 9 to 10 of the joined resource strings, so which character gets
        // coloured depends on those strings' lengths.
        ssb.setSpan(fcs, 9, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setResponseVisible(true);
        responseView.setText(ssb);
        // Marks the correct row and the picked row; when the pick is right both flags land on the
        // same item.
        if (optionItems != null && optionItems.size() > 0) {
            for (int i = 0; i < optionItems.size(); i++) {
                if (i == answer) {
                    optionItems.get(i).setRightAnswer(true);
                }
                if (i == which) {
                    optionItems.get(i).setUserAnswer(true);
                }
            }
        }
        // Passes the same row objects back so the adapter redraws them with the new flags; next is
        // enabled only now, once an answer exists.
        adapter.addAllAndNotifyChanged(optionItems, true);
        setNextEnabled(true);
    }

    private void setResponseVisible(boolean visiable) {
        responseView.setVisibility(visiable ? View.VISIBLE : View.GONE);
    }

    /**
     * Retry from the error page reloads at the current pageIndex instead of resetting it.
     */
    private void onRetryClick(View view) {
        loadData(false);
    }

    private void setNextEnabled(boolean enable) {
        nextButton.setEnabled(enable ? true : false);
    }

    /**
     * Leaving asks for confirmation only once at least one answer is recorded; with none the host
     * activity closes at once.
     */
    private void onBackClick(View view) {
        if (userAnswers != null && userAnswers.size() > 0) {
            showExitDialog();// 显示退出确认对话框
        } else {
            getActivity().finish();
        }
    }

    private void onCancelDialogResult(boolean result) {// 取消退出确认对话框点击结果
        // Only a false result closes the activity; any other result leaves the quiz open.
        if (!result) {
            getActivity().finish();
        }
    }

    final void getPageTag() {// 进入下一题，最后一题时提交答案
        // From questions 0 and 1 it advances and resets the screen for the next question; from 2
        // it submits. Trace: a tap moves 0 to 1, the next moves 1 to 2 and relabels the button,
        // and the third tap submits.
        if (questionIndex < 2) {
            questionIndex++;
            // Re-arms the row taps that the click listener disabled after the previous answer.
            canClick = true;
            updateTitleStyles();
            topicView.setText(questionList.get(questionIndex).getQuestion());
            List<String> op = questionList.get(questionIndex).getOption();
            if (op != null && op.size() > 0) {
                // Fresh rows with both flags false, so no marks carry over from the previous
                // question.
                optionItems = new ArrayList<>();
                for (String s : op) {
                    AnswerOption item = new AnswerOption();
                    item.setOption(s);
                    item.setUserAnswer(false);
                    item.setRightAnswer(false);
                    optionItems.add(item);
                }
            }
            adapter.addAllAndNotifyChanged(optionItems, true);
            rvList.scrollToPosition(0);
            // Next stays off and the verdict stays hidden until answerQuestion runs for this
            // question.
            setNextEnabled(false);
            setResponseVisible(false);
            if (questionIndex == 2) {
                setCommitButtonText();// 提交按钮文字为“提交”
            }
        } else if (questionIndex == 2) {
            submitAnswer();
        }
    }

    /**
     * Shows the title for the current question at 21sp in the primary colour and the other two at
     * 14sp in the secondary colour; an index outside 0 to 2 changes nothing.
     */
    private void updateTitleStyles() {
        if (questionIndex == 0) {
            tvCourseAnswerFirstTitle.setTextColor(getResources().getColor(R.color.bxs_color_primary));
            tvCourseAnswerSecondTitle.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
            tvCourseAnswerThirdTitle.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
            tvCourseAnswerFirstTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
            tvCourseAnswerSecondTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            tvCourseAnswerThirdTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        } else if (questionIndex == 1) {
            tvCourseAnswerFirstTitle.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
            tvCourseAnswerSecondTitle.setTextColor(getResources().getColor(R.color.bxs_color_primary));
            tvCourseAnswerThirdTitle.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
            tvCourseAnswerFirstTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvCourseAnswerSecondTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,21);
            tvCourseAnswerThirdTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        } else if (questionIndex == 2) {
            tvCourseAnswerFirstTitle.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
            tvCourseAnswerSecondTitle.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
            tvCourseAnswerThirdTitle.setTextColor(getResources().getColor(R.color.bxs_color_primary));
            tvCourseAnswerFirstTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvCourseAnswerSecondTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            tvCourseAnswerThirdTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,21);
        }
    }

    private void setCommitButtonText() {// 提交按钮文字为“提交”
        nextButton.setText(getResources().getString(R.string.course_answer_commit));
    }

    /**
     * Also called again after a successful login for request 8002. Submit stays off until the save
     * fails, so the answers are saved once.
     */
    private void submitAnswer() {
        setNextEnabled(false);
        getPresenter().doSaveTrainingCampUserAnswer(userAnswers, lessonId);
    }

    private void showExitDialog() {// 显示退出确认对话框
        // The dialog's result goes to onCancelDialogResult, which decides whether the activity
        // closes.
        CommonDialog.createBuilder(getContext())
                .setTitle(getResources().getString(R.string.course_answer_cancel_dialog_title))
                .setNegativeBtn(getResources().getString(R.string.course_answer_cancel_dialog_yes))
                .setNegativeBtnColor(getResources().getColor(R.color.text_black))
                .setPositiveBtn(getResources().getString(R.string.course_answer_cancel_dialog_no))
                .setPositiveColor(getResources().getColor(R.color.color_508cee))
                .setBtnListener(result -> onCancelDialogResult(result))
                .create().show();
    }

    @Override
    public CourseAnswerPresenter createPresenter() {
        return new CourseAnswerPresenter();
    }

    @Override
    public void dealCertificatePic(BXTrainingCampCertificatePic bxTCCP, String QR) {
        // Only the two listed certificate types show a dialog; any other type shows nothing.
        if (bxTCCP.getCertificateType() == BXTrainingCampCertificatePic.certificate_studying.intValue()) {// 已拿到结业证书
            CourseFinishDialogFragment.newInstance(bxTCCP).show(getChildFragmentManager(), "coursefinish");
        } else if (bxTCCP.getCertificateType() == BXTrainingCampCertificatePic.certificate_graduation.intValue()) {
            GraduationDialogFragment.newInstance(bxTCCP, QR).show(getChildFragmentManager(), "graduation");
        }
    }

    @Override
    public void dealSaveTrainingCampUserAnswer(String QR) {// 答题逻辑完毕已经保存完最新状态
        // Posts the course and lesson ids first, then asks for the certificate image, passing on
        // the QR value from the save; next stays disabled after a success.
        EventBus.getDefault().post(new CourseLessonIds(courseId, lessonId));
        getPresenter().doCertificatePic(courseId, QR);
    }

    @Override
    public void dealSaveTrainingCampUserAnswerError() {
        // Re-enables next so a failed save can be submitted again.
        setNextEnabled(true);
    }

    @Override
    public void dealVerify() {
        // Request code 8002 makes a successful login resubmit the answers in onActivityResult.
        LoginRouter.LoginRoute.loginForResult(this, 8002);
    }

    @Override
    public CourseAnswerView getMvpView() {
        return this;
    }

    @Override
    public CourseAnswerPresenter getPresenter() {
        return presenter;
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        return true;
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public void loadData(boolean refresh) {
        // Does nothing until setPresenter has run; a refresh restarts from page 0, otherwise the
        // current pageIndex is requested.
        if (presenter != null) {
            if (refresh) {
                pageIndex = 0;
            }
            presenter.loadListDetail(refresh, pageIndex, lessonId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 8001 comes from showLoadError; result code 1002 with isLogin true reloads, with isLogin
        // false closes the screen, and any other result code is ignored.
        if (requestCode == 8001) {
            if (resultCode == 1002) {
                if (data.getBooleanExtra("isLogin", false)) {
                    //登录成功
                    loadData(false);
                } else {
                    getActivity().finish();
                }
            }
        } else if (requestCode == 8002) {
            // After the login asked for by dealVerify, a successful result resubmits; an
            // unsuccessful login changes nothing here.
            if (resultCode == 1002) {
                if (data.getBooleanExtra("isLogin", false)) {
                    //登录成功
                    submitAnswer();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onContentViewCreated, so a destroyed view no longer
        // receives GraduationDismissEvent.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Applies the same rule as the title-bar back button: confirm only when answers exist.
     */
    public void onKeyDown() {
        if (userAnswers != null && userAnswers.size() > 0) {
            showExitDialog();
        } else {
            getActivity().finish();
        }
    }

    // 处理领证关闭时的界面关闭
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshActivityFinish(GraduationDismissEvent event) {
        getActivity().finish();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts from page 0 each time the view is created, then loads without refresh.
        pageIndex = 0;
        loadData(false);
    }

    @Override
    public void setListData(List<BXTrainingCampQA> list, boolean hasMore) {
        if (list != null) {//判空
            // Shows only the question at questionIndex, so the list needs at least questionIndex +
            // 1 entries; questionList itself is set in showLoadSucceed.
            BXTrainingCampQA questionItem = list.get(questionIndex);
            if (questionItem != null) {
                topicView.setText(questionItem.getQuestion());//题目
                if (questionItem.getOption() != null && questionItem.getOption().size() > 0) {//选项
                    optionItems = new ArrayList<>();
                    for (String op : questionItem.getOption()) {
                        AnswerOption answerOptionItem = new AnswerOption();
                        answerOptionItem.setOption(op);
                        answerOptionItem.setRightAnswer(false);
                        answerOptionItem.setUserAnswer(false);
                        optionItems.add(answerOptionItem);
                    }
                }
            }
        }
        // Runs even when list is null, in which case optionItems keeps whatever it held before.
        adapter.addAllAndNotifyChanged(optionItems, !hasMore);
    }

    @Override
    public void setPresenter(CourseAnswerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void showLoadError(Throwable error, boolean pullToRefresh, boolean isLoadMore) {
        // A load-more failure shows in the list footer, a first load shows the error page with
        // retry, and a pull-to-refresh failure shows neither.
        if (isLoadMore) {
            rvList.loadMoreError(getString(R.string
                    .load_more_tips_error_info));
        } else if (!pullToRefresh) {
            setLoadDataError(null, this::onRetryClick);
        }
        // Return code 3 sends the user to login with request 8001, after the error state is
        // already shown.
        if (error instanceof RpcApiError && ((RpcApiError) error).getReturnCode() == 3) {
            //重新登录
            LoginRouter.LoginRoute.loginForResult(this, 8001);
        }
    }

    @Override
    public void showLoadSucceed(List<BXTrainingCampQA> list, boolean pullToRefresh, boolean hasMore) {
        // questionList is replaced even by an empty or null result.
        boolean isNoData = list == null || list.isEmpty();
        questionList = list;

        if (!isNoData) {
            // The page counter advances only when questions arrived, so an empty page is requested
            // again next time.
            pageIndex += 1;
        }
        rvList.loadMoreFinish(true);
        //设置页面状态
        if (!pullToRefresh) {
            if (isNoData) {
                setNoData(null, null);
            } else {
                setLoadDataSucceed(null);
            }
        }
    }

    @Override
    public void showLoading(boolean isLoadMore, boolean pullToRefresh) {
        // Only a first load shows the full-page loading state.
        if (!isLoadMore && !pullToRefresh) {
            setLoading(null);
        }
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_answer;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        // Binding must come before the bound title views are used; the registration here is undone
        // in onDestroyView.
        ButterKnife.bind(this, contentView);
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            courseId = bundle.getLong("course_id");
            lessonId = bundle.getLong("lesson_id");
            lessonTitle = bundle.getString("lesson_title");
            // Without arguments the ids stay 0 and the title is left unchanged.
            titleBar.getCenterTitle().setText(lessonTitle);
        }
        // userAnswers is created here, before any tap can add to it.
        userAnswers = new ArrayList<>();
        adapter = new HeaderRvAdapter<>(attachedContext, R.layout.item_course_answer, getHandler());

        // The question text and verdict sit in a list header and the next button in a footer, so
        // they scroll together with the options.
        View headView = LayoutInflater.from(attachedContext).inflate(R.layout.fragment_course_answer_head, null);
        topicView = headView.findViewById(R.id.tv_course_answer_topic);
        responseView = headView.findViewById(R.id.tv_course_answer_response);

        View footView = LayoutInflater.from(attachedContext).inflate(R.layout.fragment_course_answer_foot, null);
        nextButton = footView.findViewById(R.id.btn_course_answer_next);

        rvList.setLayoutManager(new LinearLayoutManager
                (getContext()));
        adapter.addHeaderView(headView);
        adapter.addFooterView(footView);
        // Both listeners hold this fragment and call back into answerQuestion and getPageTag.
        adapter.setOnItemClickListener(new CourseAnswerFragment$1(this));
        rvList.setAdapter(adapter);
        nextButton.setOnClickListener(new CourseAnswerFragment$2(this));
        // Next starts disabled until the first answer is given.
        nextButton.setEnabled(false);
    }

}
