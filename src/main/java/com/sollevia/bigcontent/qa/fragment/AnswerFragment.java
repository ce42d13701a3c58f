/*
 * Drives a screen where the user writes an answer or statement for one question, adds images and a
 * course, and posts it. Arguments from newInstance are read in initializeVariable, and the views
 * are bound and wired in onContentViewCreated. A text watcher keeps the post button's state and
 * the 2000-character limit in step with the text. Picked images go to the shared FileUploader,
 * whose callbacks update answerAddImgView. Posting checks pending or failed uploads, then
 * submitAnswer sends a BXAskAnswer and finishes the activity with the result. Results for login,
 * course choice and image choice come back through onActivityResult.
 */
package com.sollevia.bigcontent.qa.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;
import cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout;

import com.blankj.utilcode.util.Utils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.qa.view.AnswerAddImgView;
import com.sollevia.bxs.model.ask.BXAskAnswer;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.ask.QuestionService;
import com.sollevia.bxs.service.excellentcourse.ExcellentCourseApi;
import com.sollevia.module.arouter.BigContentRoutes;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.addimg.ImageItem;
import com.sollevia.module.upload.FileUploader;
import com.sollevia.module.upload.UploadItem;
import com.sollevia.module.upload.UploadUiDisplayAdapter;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.imagechooser.MediaChooserUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.ued.toast.DialogToast;

import java.util.ArrayList;
import java.util.List;

public class AnswerFragment extends BaseFragment {

    /**
     * Host activity, set in onCreate; onStart passes this fragment to it through
     * setSelectedFragment.
     */
    protected BackHandlerInterface backHandler;
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;
    @BindView(R2.id.tv_post)
    TextView tvPost;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.edt_content)
    EditText edtContent;
    @BindView(R2.id.tv_content_left)
    TextView tvContentLeft;
    @BindView(R2.id.answerAddImgView)
    AnswerAddImgView answerAddImgView;
    @BindView(R2.id.rootView)
    KPSwitchRootLinearLayout rootView;
    @BindView(R2.id.tv_center_title)
    TextView tvCenterTitle;

    /**
     * Panel inside answerAddImgView, looked up in onContentViewCreated; onBackPressed closes it
     * first when it is visible.
     */
    private KPSwitchPanelLinearLayout panelRoot;
    private String title;
    private Context context;
    private String questionUuid;
    private String type;
    /**
     * Listener currently registered on the FileUploader singleton, kept so onDestroyView knows it
     * must clear the registration.
     */
    private UploadUiDisplayAdapter uploadListener;

    /**
     * Packs the arguments that initializeVariable reads back under the same keys, so the fragment
     * should be created here rather than with a bare constructor.
     */
    public static Fragment newInstance(String title, String questionUuid, String type) {
        AnswerFragment fragment = new AnswerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("QUESTION_UUID", questionUuid);
        bundle.putSerializable("TITLE", title);
        bundle.putString("TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getActivity() instanceof BackHandlerInterface) {
            backHandler = (BackHandlerInterface) getActivity();
        } else {
            throw new ClassCastException("Hosting activity must implement BackHandlerInterface");
        }
    }

    @Override
    public void onViewCreated(View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadPayCourseCount();
    }

    @Override
    public void onStart() {
        super.onStart();
        backHandler.setSelectedFragment(this);
    }

    @Override
    public void onDestroyView() {
        if (uploadListener != null) {
            FileUploader.getInstance().setUploadFileUiDisplayListener(null);
            uploadListener = null;
        }
        super.onDestroyView();
    }

    @Override
    public boolean initializeTitleBar() {
        return super.initializeTitleBar();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qa_answer;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        context = getActivity();
        Bundle bundle = getArguments();
        questionUuid = bundle.getString("QUESTION_UUID");
        title = bundle.getString("TITLE");
        type = bundle.getString("TYPE");
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        ButterKnife.bind(this, view);

        tvTitle.setText(title);

        // Exactly "statement" selects the speak title and hint; any other value, null included,
        // gets the answer labels.
        if ("statement".equals(type)) {
            tvCenterTitle.setText(getResources().getText(R.string.webview_fab_speak));
            edtContent.setHint(getString(R.string.hint_speak_content));
        } else {
            tvCenterTitle.setText(getResources().getText(R.string.webview_fab_answer));
            edtContent.setHint(getString(R.string.hint_answer_content));

        }

        panelRoot = answerAddImgView.findViewById(R.id.panel_root);
        // Allows at most 9 images; the view passes the remaining count to openImageChooser when
        // add is tapped.
        answerAddImgView.setImgLimit(9);
        answerAddImgView.setOnAddImageClickListener(this::openImageChooser);
        answerAddImgView.setOnServerUrlChangeListener(AnswerFragment::reserved);
        answerAddImgView.setOnAnonymousClickListener(AnswerFragment::onAnonymousClicked);
        answerAddImgView.attachKeyboardAndSwitch(getActivity(), edtContent);

        tvCancel.setOnClickListener(this);
        // Starts in the cannot-post state so a tap on post with empty text shows the tip rather
        // than submitting.
        setCanPost(false);
        edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() > 0) {
                    setCanPost(true);
                } else {
                    setCanPost(false);
                }
                int num = 2000 - s.toString().length();

                // The counter appears only in the last 200 characters before the limit.
                if (num <= 200 && num >= 0) {
                    tvContentLeft.setVisibility(View.VISIBLE);
                    tvContentLeft.setText(String.valueOf(num));
                } else if (num < 0) {
                    tvContentLeft.setVisibility(View.VISIBLE);
                    tvContentLeft.setText("0");
                    //截取字符串
                    edtContent.setText(StringUtils.getSubString(0, 2000, s.toString()));
                    LogUtils.e(tag, "edtContent.length()=" + edtContent.length() + "  trim.length=" + s.toString().trim());
                    edtContent.setSelection(edtContent.length());
                } else {
                    tvContentLeft.setVisibility(View.INVISIBLE);
                }
                if (num < 0) {
                    BxsToastUtils.showShortToast(getString(R.string.answer_content_limit));
                }

            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1002) {
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            if (isLogin) {
                loadPayCourseCount();
            }

        } else if (requestCode == 1001) {
            // No data means the chooser closed without a choice; the count is reloaded only while
            // a user is stored.
            if (data == null) {
                BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
                if (bxSalesUser != null) {
                    loadPayCourseCount();
                }
                return;
            }
            String courseName = data.getStringExtra("result_course_name");
            Long courseId = data.getLongExtra("result_course_id", 0L);
            if (!TextUtils.isEmpty(courseName)) {
                // Shows the chosen course on the button; tapping it again reopens the chooser
                // through onChosenCourseClick.
                answerAddImgView.setAddCourseButton(true, courseName, courseId, this::onChosenCourseClick);
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 10100 && data != null) {
            ArrayList<String> paths = data.getStringArrayListExtra("key_return_multi_paths");
            if (paths != null && !paths.isEmpty()) {
                // Each image is added to the view first with status 111, so it is shown before
                // uploadImages starts and its callbacks report on it by file path.
                for (String path : paths) {
                    answerAddImgView.addImage(new ImageItem(path, 111, ""));
                }
                uploadImages(paths);
            }
        }
    }

    /**
     * Returns true when it consumed the back press: it first closes the panel and keyboard, then
     * asks for confirmation when there is text. It returns false so the host handles back only
     * when neither applies.
     */
    public boolean onBackPressed() {
        if (panelRoot.getVisibility() == View.VISIBLE) {
            KPSwitchConflictUtil.hidePanelAndKeyboard(panelRoot);
            return true;
        } else if (edtContent.getText().toString().trim().length() > 0) {
            showCancelDialog();
            return true;
        }
        return false;
    }

    /**
     * Runs only when setCanPost(true) has routed post taps through onClick.
     */
    @SingleClick
    private void post() {
        checkUploadsBeforePost(this);

    }

    private static void reserved(int code) {
    }

    /**
     * Uploads still in progress are checked before failures, so 2 uploading and 1 failed show the
     * uploading dialog. Only when nothing is uploading and nothing failed does it submit at once;
     * otherwise the positive button submits anyway.
     */
    static final void checkUploadsBeforePost(AnswerFragment target) {
        int failCount = target.answerAddImgView.getFailCount();
        int uploadingCount = target.answerAddImgView.getupLoadingCount();
        if (uploadingCount > 0) {
            CommonDialog dialog = new CommonDialog.CommonDialogBuilder(target.context)
                    .setContent(String.format(target.context.getString(R.string.images_uploading_report_tips), uploadingCount))
                    .setNegativeBtn(target.getString(R.string.community_post_cancel))
                    .setPositiveBtn(target.getString(R.string.community_post))
                    .setBtnListener(target::submitAfterUploadingConfirmed)
                    .create();
            dialog.show();
        } else if (failCount <= 0) {
            target.submitAnswer();
        } else {
            CommonDialog dialog = new CommonDialog.CommonDialogBuilder(target.context)
                    .setContent(String.format(target.context.getString(R.string.images_upload_fail_report_tips), failCount))
                    .setNegativeBtn(target.getString(R.string.community_post_cancel))
                    .setPositiveBtn(target.getString(R.string.community_post))
                    .setBtnListener(target::submitAfterFailureConfirmed)
                    .create();
            dialog.show();
        }
    }

    private static void onAnonymousClicked() {
    }

    private void uploadImages(List<String> paths) {
        // Success reports status 222 with the server URL; failure reports 333 with an empty URL; a
        // verify request opens login.
        uploadListener = new UploadUiDisplayAdapter() {
            @Override
            public void uploadSuccess(UploadItem uploadItem) {
                answerAddImgView.notifyUploadStatus(new ImageItem(uploadItem.getFilePath(), 222, uploadItem.getFileUrl()));
            }

            @Override
            public void uploadFail(UploadItem uploadItem) {
                answerAddImgView.notifyUploadStatus(new ImageItem(uploadItem.getFilePath(), 333, ""));
            }

            @Override
            public void jumpToVerify() {
                LoginRouter.LoginRoute.postcard().navigation();
            }
        };
        // Replaces any earlier listener on the singleton, so only the latest batch's listener
        // stays registered.
        FileUploader.getInstance().setUploadFileUiDisplayListener(uploadListener);
        FileUploader.UploadRequestBuilder builder = new FileUploader.UploadRequestBuilder().bizType("ask");
        FileUploader.getInstance().doUploadImageList(paths, 500, builder.create());

    }

    /**
     * Callback for the uploading dialog; only the positive button submits.
     */
    private void submitAfterUploadingConfirmed(boolean isPositive) {
        if (isPositive) {
            submitAnswer();
        }
    }

    /**
     * Callback for the failed-upload dialog, same rule as above.
     */
    private void submitAfterFailureConfirmed(boolean isPositive) {
        if (isPositive) {
            submitAnswer();
        }
    }


    /**
     * Button listener for showCancelDialog; only confirming closes the screen and discards the
     * text.
     */
    private void finishActivityIf(boolean isPositive) {
        if (isPositive) {
            getActivity().finish();
        }
    }

    private void openImageChooser(int limitCount) {
        MediaChooserUtils.showMultiImagesChooserDialog(this, limitCount);
    }

    /**
     * Passes a null uuid when no user is stored; the chooser's result returns with request code
     * 1001.
     */
    private void onChosenCourseClick(View view) {
        BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
        BigContentRoutes.HomePageCourseRoutes.JumpForResult(this, bxSalesUser == null ? null : bxSalesUser.getUuid(), true, true, 1001);
    }

    /**
     * Tap handler for post while the text is blank; the view argument is unused.
     */
    private static void showAnswerTextTips(View rootView) {
        BxsToastUtils.showShortToast(R.string.answer_add_text_tips);
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.tv_post) {
            post();
        } else if (id == R.id.tv_cancel) {
            // Blank text closes at once; anything else asks first.
            if (edtContent.getText().toString().trim().length() > 0) {
                showCancelDialog();
            } else {
                getActivity().finish();
            }
        }
    }

    private void loadPayCourseCount() {
        ExcellentCourseApi excellentCourseApi = new ExcellentCourseApi();
        // On a verify error it starts login for a result with this fragment as receiver. A count
        // above zero shows the add-course button with no course name; null or zero hides it.
        manageRpcCall(excellentCourseApi.countPayCourse(), new ErrorHandlingSubscriber<Integer>(context) {
            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.loginForResult(AnswerFragment.this);
            }

            @Override
            public void onSucceed(Integer count) {
                if (count != null && count > 0) {
                    answerAddImgView.setAddCourseButton(true, null, null, this::onAddCourseClicked);
                } else {
                    answerAddImgView.setAddCourseButton(false, "", null, null);
                }
            }

            private void onAddCourseClicked(View view) {
                BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
                // Unlike onChosenCourseClick, this passes an empty string rather than null when no
                // user is stored.
                String uuid = bxSalesUser == null ? "" : bxSalesUser.getUuid();
                BigContentRoutes.HomePageCourseRoutes.JumpForResult(AnswerFragment.this, uuid, true, true, 1001);
            }
        });
    }

    /**
     * Post stays enabled but switches its click listener and colour, so a tap with no text shows a
     * tip rather than doing nothing.
     */
    public void setCanPost(boolean canPost) {

        if (canPost) {
            tvPost.setOnClickListener(this);
            tvPost.setTextColor(getResources().getColor(R.color.color_508cee));

        } else {
            tvPost.setOnClickListener(AnswerFragment::showAnswerTextTips);
            tvPost.setTextColor(getResources().getColor(R.color.text_cccccc));

        }
    }

    public void showCancelDialog() {
        CommonDialog commonDialog = CommonDialog.createBuilder(context)
                .setTitle("确定放弃编辑吗?")
                .setNegativeBtn("取消")
                .setPositiveBtn("确定")
                .setPositiveColor(getResources().getColor(R.color.text_black))
                .setNegativeBtnColor(getResources().getColor(R.color.text_black))
                .setBtnListener(this::finishActivityIf)
                .create();
        commonDialog.show();
    }

    public interface BackHandlerInterface {
        void setSelectedFragment(AnswerFragment selectedFragment);
    }

    private void submitAnswer() {
        // Blocks repeat taps while the request runs; onEnd restores clickability.
        tvPost.setClickable(false);
        String content = edtContent.getText().toString().trim();
        List<String> imageUrls = answerAddImgView.getUploadImgList();
        Long excellentCourseId = answerAddImgView.getSelectCourseId();
        boolean anonymous = answerAddImgView.isAnonymous();

        BXAskAnswer bxAskAnswer = new BXAskAnswer();
        bxAskAnswer.setImageUrls(imageUrls);
        bxAskAnswer.setContent(content);
        bxAskAnswer.setAnonymous(anonymous);
        bxAskAnswer.setAnswerType("txt");
        bxAskAnswer.setExcellentCourseId(excellentCourseId);
        bxAskAnswer.setQuestionUUID(questionUuid);

        QuestionService questionService = new QuestionService();
        // Anonymity, image URLs and course id come from answerAddImgView; the answer type is
        // always "txt".
        manageRpcCall(questionService.saveQuestionAnswer(bxAskAnswer), new ErrorHandlingSubscriber<BXAskAnswer>() {
            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.loginForResult(AnswerFragment.this);
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String message = error.getMessage();
                // Falls back to the generic failure text when the server message is empty.
                BxsToastUtils.showShortToast(TextUtils.isEmpty(message) ? AnswerFragment.this.getString(R.string.answer_fail) : message);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // The view may already be unbound when the call ends, hence the null check.
                if (tvPost != null) {
                    tvPost.setClickable(true);
                }
            }

            @Override
            public void onSucceed(BXAskAnswer answer) {
                // Uses the application context because the activity finishes right after the toast
                // is shown.
                DialogToast dialogToast = new DialogToast(Utils.getApp());
                dialogToast.setMessage(AnswerFragment.this.getString(R.string.answer_post_success));
                dialogToast.show();
                Intent intent = new Intent();
                // Hands the saved answer back to the caller as JSON, or an empty string when the
                // server returned none.
                intent.putExtra("return_answer_info", answer == null ? "" : answer.toJSONString());
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
    }
}
