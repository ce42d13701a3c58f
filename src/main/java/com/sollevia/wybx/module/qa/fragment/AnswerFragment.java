/*
 * Lets the user write an answer to one question, or a statement when the type argument is
 * "statement", attach up to nine images and an optional course, and submit it. readArguments and
 * initView set the labels, the 2000-character counter and answerAddImgView's callbacks. Each
 * picked image is added to answerAddImgView with status 111 and uploaded by uploadImg, which
 * reports progress back to that view. post checks the view's uploading and failed counts before
 * submitAnswer builds a BXAskAnswer from the text and the view's state, sends it, returns the
 * saved answer to the host activity and finishes it.
 */
package com.sollevia.wybx.module.qa.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;
import cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.utils.ImageCompressor;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.ask.BXAskAnswer;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.ask.QuestionService;
import com.sollevia.bxs.service.course.PayCourseService;
import com.sollevia.bxs.service.appconfig.FileUploadService;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.module.ui.addimg.AddImgItem;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.ImageUtils;
import com.sollevia.module.utils.PhotoHelper;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.homepage.homepageclassicalcourse.HomePageClassicalCourseListActivity;
import com.sollevia.wybx.module.qa.view.AnswerAddImgView;
import com.sollevia.wybx.utils.ImageToastUtils;
import com.zhihu.matisse.Matisse;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AnswerFragment extends BaseFragment {

    /**
     * Sent as the question UUID of the answer in submitAnswer; read from the "QUESTION_UUID"
     * argument.
     */
    private String questionUuid;
    /**
     * The host activity, cached in readArguments and used to build dialogs, RPC subscribers and
     * the course-list intent.
     */
    private Context context;
    private String title;
    /**
     * Only the value "statement" changes behaviour: initView then shows the speak title and hint
     * instead of the answer ones.
     */
    private String type;

    /**
     * The hosting activity must implement this; onCreate throws ClassCastException otherwise, and
     * onStart hands this fragment to it each time the fragment starts.
     */
    public interface BackHandlerInterface {
        void setSelectedFragment(AnswerFragment backHandledFragment);
    }

    protected BackHandlerInterface backHandler;

    @BindView(R.id.answerAddImgView)
    AnswerAddImgView answerAddImgView;
    /**
     * Not bound by ButterKnife: initView looks it up inside answerAddImgView, and onBackPressed
     * reads its visibility.
     */
    private KPSwitchPanelLinearLayout keyboardPanel;
    @BindView(R.id.rootView)
    KPSwitchRootLinearLayout rootView;
    @BindView(R.id.tv_content_left)
    TextView tvContentLeft;
    @BindView(R.id.tv_post)
    TextView tvPost;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.edt_content)
    EditText edtContent;

    @Override
    public boolean initializeTitleBar() {
        return super.initializeTitleBar();
    }

    @Override
    protected void readArguments() {
        super.readArguments();
        this.context = getActivity();
        // Expects the bundle built by newInstance; the keys here must match the ones it writes.
        Bundle bundle = getArguments();
        this.questionUuid = bundle.getString("QUESTION_UUID");
        this.title = bundle.getString("TITLE");
        this.type = bundle.getString("TYPE");
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Must run before any bound field is touched below, since until then every @BindView field
        // is still null.
        ButterKnife.bind(this, rootView);
        tvTitle.setText(title);
        if ("statement".equals(type)) {
            tvCenterTitle.setText(getResources().getText(R.string.webview_fab_speak));
            edtContent.setHint(getString(R.string.hint_speak_content));
        } else {
            tvCenterTitle.setText(getResources().getText(R.string.webview_fab_answer));
            edtContent.setHint(getString(R.string.hint_answer_content));
        }
        keyboardPanel = (KPSwitchPanelLinearLayout)answerAddImgView.findViewById(R.id.panel_root);
        // Caps the number of images the view accepts at nine.
        answerAddImgView.setImgLimit(9);
        answerAddImgView.setOnAddImageClickListener(new AnswerAddImgView.OnAddImageClickListener() {
            @Override
            public void onAddImgClick(int n) {
                // Opens a two-option action sheet; the chosen picker returns to onActivityResult,
                // with request codes 0, 1 and 2 handled there.
                PhotoHelper.getInstance().showActionSheetNew(AnswerFragment.this, n, "拍照", "从相册选择");
            }
        });

        answerAddImgView.setOnServerUrlChangeListener(new AnswerAddImgView.OnServerUrlChangeListener() {
            @Override
            public void onServerUrlChange(List<String> serverUrlList) {
            }
        });
        answerAddImgView.setOnAnonymousClickListener(new AnswerAddImgView.OnAnonymousClickListener() {
            @Override
            public void onAnonymousClick() {

            }
        });
        answerAddImgView.attachKeyboardAndSwitch(getActivity(), edtContent);
        tvCancel.setOnClickListener(this);
        // Starts disabled because the editor is empty; the watcher below re-enables posting once
        // non-blank text exists.
        setCanPost(false);
        edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Uses the trimmed length, so text made only of spaces or line breaks keeps
                // posting disabled.
                if (editable.toString().trim().length() > 0) {
                    setCanPost(true);
                } else {
                    setCanPost(false);
                }
                // The counter uses the untrimmed length against a 2000-character limit; for
                // example 1850 characters give 150, which is shown, while 1700 give 300, which
                // hides the counter.
                int leftLength = 2000 - editable.toString().length();
                // 小于200展示还能输入的字数
                if (leftLength <= 200 && leftLength >= 0) {
                    tvContentLeft.setVisibility(View.VISIBLE);
                    tvContentLeft.setText(String.valueOf(leftLength));
                } else if (leftLength < 0) {
                    tvContentLeft.setVisibility(View.VISIBLE);
                    tvContentLeft.setText("0");
                    edtContent.setText(StringUtils.getSubString(0, 2000, editable.toString()));
                    LogUtils.e(logTag, "edtContent.length()=" + edtContent.length() + "  trim.length=" + editable.toString().trim().length());
                    //过滤后光标移到结尾
                    edtContent.setSelection(edtContent.length());
                } else {
                    // INVISIBLE rather than GONE keeps the counter's space in the layout.
                    tvContentLeft.setVisibility(View.INVISIBLE);
                }
                if (leftLength < 0) {
                    BxsToastUtils.showShortToast(getString(R.string.answer_content_limit));
                }
            }
        });
    }

    /**
     * Stores the arguments under the keys readArguments reads; title is stored with
     * putSerializable, which a String satisfies, and read back with getString.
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
    protected int getLayoutId() {
        return R.layout.fragment_answer;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checked in this order: a 1002 result code wins whatever the request, then request 1001
        // whatever the result, and only then RESULT_OK for the image pickers.
        if (resultCode == 1002) {
            if (data.getBooleanExtra("isLogin", false)) {
                refreshAddCourseButton();
            }
        } else if (requestCode == 1001) {
            // A null intent from the course list is treated as a return without a choice: if a
            // user is signed in, the course button is refreshed from the paid-course count.
            if (data == null) {
                BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
                if (bxSalesUser != null) {
                    refreshAddCourseButton();
                }
            } else {
                String courseName = data.getStringExtra("result_course_name");
                // A missing id reads as 0; the button is only replaced when a course name came
                // back, and its click reopens the list under request 1001.
                final Long courseId = data.getLongExtra("result_course_id", 0);
                if (!TextUtils.isEmpty(courseName)) {
                    answerAddImgView.setAddCourseButton(true, courseName, courseId, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
                            String uuid = bxSalesUser == null ? null : bxSalesUser.getUuid();
                            startActivityForResult(HomePageClassicalCourseListActivity.makeIntent(context, uuid, true, true), 1001);
                        }
                    });
                }
            }
        } else if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Request 1 reads the URI held by PhotoHelper instead of the result intent;
                    // each image is shown with status 111 before its upload starts.
                    final Uri cropUri = PhotoHelper.getInstance().getTakePhotoUri();
                    if (cropUri != null) {
                        String tempPath = ImageUtils.getAbsolutePathFromNoStandardUri(cropUri);
                        if (!StringUtils.isEmpty(tempPath)) {
                            answerAddImgView.addImage(new AddImgItem(tempPath, 111, ""));
                            uploadImg(tempPath);
                        }
                    }
                    break;
                case 0:
                    if (data != null) {
                        String picPath = ImageUtils.getAbsolutePathFromNoStandardUri(data.getData());
                        // Falls back to resolving the URI through the activity when the first path
                        // lookup gives nothing.
                        if (StringUtils.isEmpty(picPath)) picPath = ImageUtils.getAbsoluteImagePath(getActivity(), data.getData());
                        if (!StringUtils.isEmpty(picPath)){
                            answerAddImgView.addImage(new AddImgItem(picPath, 111, ""));
                            uploadImg(picPath);
                        }
                    }
                    break;
                case 2:
                    if (data != null) {
                        // Request 2 can return several paths; each is added and uploaded on its
                        // own, so every image gets its own status updates.
                        List<String> picturePathList = Matisse.obtainPathResult(data);
                        if (picturePathList != null && !picturePathList.isEmpty()) {
                            for (String s : picturePathList) {
                                answerAddImgView.addImage(new AddImgItem(s, 111, ""));
                                uploadImg(s);
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 设置发布按钮的状态
     */

    public void setCanPost(boolean canPost) {
        // Enabled routes taps to this fragment's onClick, which calls post.
        if (canPost) {
            tvPost.setOnClickListener(this);
            tvPost.setTextColor(getResources().getColor(R.color.color_508cee));
        } else {
            // Disabling swaps in a listener that shows a hint toast instead of making the view
            // unclickable, so a tap on an empty answer explains why nothing is posted.
            tvPost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BxsToastUtils.showShortToast(R.string.answer_add_text_tips);
                }
            });
            tvPost.setTextColor(getResources().getColor(R.color.text_cccccc));
        }
    }

    /***
     * 关闭
     */
    public boolean onBackPressed() {
        // Returns true when the press was consumed here: first by closing an open panel and
        // keyboard, then by asking before discarding non-blank text. Returns false otherwise.
        if (keyboardPanel.getVisibility() == View.VISIBLE) {
            KPSwitchConflictUtil.hidePanelAndKeyboard(keyboardPanel);
            return true;
        } else if (edtContent.getText().toString().trim().length() > 0) {
            showCancelDialog();
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_post:
                post();
                break;
            case R.id.tv_cancel:
                // Blank text closes the activity at once; otherwise the user confirms through
                // showCancelDialog.
                if (edtContent.getText().toString().trim().length() > 0) {
                    showCancelDialog();
                } else {
                    getActivity().finish();
                }
                break;
        }
    }

    public void showCancelDialog() {
        CommonDialog.createBuilder(context)
                .setTitle("确定放弃编辑吗?")
                .setNegativeBtn("取消")
                .setPositiveBtn("确定")
                .setPositiveColor(getResources().getColor(R.color.text_black))
                .setNegativeBtnColor(getResources().getColor(R.color.text_black))
                .setBtnListener(new CommonDialog.BtnListener() {
                    @Override
                    public void onClick(boolean confirmed) {
                        // Only the positive button finishes the activity; the negative one just
                        // closes the dialog and keeps the text.
                        if (confirmed) {
                            getActivity().finish();
                        }
                    }
                })
                .create()
                .show();
    }

    /**
     * 上传图片
     */
    public void uploadImg(final String url) {
        // Compression runs on the IO scheduler. The later observeOn moves the size lookup and the
        // upload call to the main thread. The url argument identifies the image in every status
        // update sent to answerAddImgView.
        manageRpcCall(Observable.just(url)
                .observeOn(Schedulers.io())
                .map(new Func1<String, byte[]>() {
                    @Override
                    public byte[] call(String filePath) {
                        return ImageCompressor.compress(filePath);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<byte[], Observable<String>>() {
                    @Override
                    public Observable<String> call(byte[] pes) {
                        // 获取图片旋转后的宽高
                        int[] imgSize = ImageCompressor.getImageSizeWithRotate(url);
                        // Passes the two dimensions of the rotated image, index 1 before index 0.
                        return new FileUploadService().uploadImgWithSize(pes, imgSize[1], imgSize[0]);
                    }
                }), new ErrorHandlingSubscriber<String>(hostContext) {
            // 上传状态：111 上传中，222 成功，333 失败
            @Override
            public void onStart() {
                super.onStart();
                LogUtils.d(logTag, "------------------------- add image: " + url);
                answerAddImgView.notifyUploadStatus(new AddImgItem(url, 111, ""));
            }

            @Override
            public void onSucceed(String hashCode) {
                if (!StringUtils.isEmpty(hashCode)) {
                    LogUtils.d(logTag, "------------------------- hashCode: " + hashCode);
                    answerAddImgView.notifyUploadStatus(new AddImgItem(url, 222, hashCode));
                }
            }

            @Override
            public void onError(Throwable e) {
                // Marks this image as failed (333), so post's fail count includes it.
                super.onError(e);
                answerAddImgView.notifyUploadStatus(new AddImgItem(url, 333, ""));
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Sends the user to phone verification for a result; the result returns through
                // onActivityResult.
                VerifyPhoneActivity.jumpToForResult(AnswerFragment.this);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fails fast at creation, so backHandler is non-null when onStart uses it.
        if (getActivity() instanceof BackHandlerInterface) {
            backHandler = (BackHandlerInterface) getActivity();
        } else {
            throw new ClassCastException("Hosting activity must implement BackHandlerInterface");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        backHandler.setSelectedFragment(this);
    }

    /**
     * 刷新添加课程按钮
     */
    private void refreshAddCourseButton() {
        // Asks the server how many paid courses the user has; the course button appears only for a
        // positive count, and its click opens the course list under request 1001.
        manageRpcCall(new PayCourseService().countPayCourse(), new ErrorHandlingSubscriber<Integer>(context) {
            @Override
            public void onSucceed(Integer integer) {
                if (integer != null && integer > 0) {
                    answerAddImgView.setAddCourseButton(true, null, null, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
                            String uuid = bxSalesUser == null ? "" : bxSalesUser.getUuid();
                            startActivityForResult(HomePageClassicalCourseListActivity.makeIntent(context, uuid, true, true), 1001);
                        }
                    });
                } else {
                    // A null or zero count hides the course button and clears its listener.
                    answerAddImgView.setAddCourseButton(false, "", null, null);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                VerifyPhoneActivity.jumpToForResult(AnswerFragment.this);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once the view exists, because the result updates answerAddImgView.
        refreshAddCourseButton();
    }

    /**
     * 提交上传数据
     */
    @SingleClick
    private void post() {
        // Images still uploading take precedence over failed ones; in either case confirming the
        // dialog submits anyway with the current upload list, and cancelling leaves the editor
        // open.
        int failCount = answerAddImgView.getFailCount();
        int upLoadingCount = answerAddImgView.getupLoadingCount();
        if (upLoadingCount > 0) {
            CommonDialog dialog = new CommonDialog.CommonDialogBuilder(context)
                    .setContent(String.format(context.getString(R.string.images_uploading_report_tips), upLoadingCount))
                    .setNegativeBtn(getString(R.string.community_post_cancel))
                    .setPositiveBtn(getString(R.string.community_post))
                    .setBtnListener(new CommonDialog.BtnListener() {
                        @Override
                        public void onClick(boolean confirmed) {
                            if (confirmed) {
                                submitAnswer();
                            }
                        }
                    })
                    .create();
            dialog.show();
        } else if (failCount > 0) {
            CommonDialog dialog = new CommonDialog.CommonDialogBuilder(context)
                    .setContent(String.format(context.getString(R.string.images_upload_fail_report_tips), failCount))
                    .setNegativeBtn(getString(R.string.community_post_cancel))
                    .setPositiveBtn(getString(R.string.community_post))
                    .setBtnListener(new CommonDialog.BtnListener() {
                        @Override
                        public void onClick(boolean confirmed) {
                            if (confirmed) {
                                submitAnswer();
                            }
                        }
                    })
                    .create();
            dialog.show();
        } else {
            submitAnswer();
        }

    }

    private void submitAnswer() {
        // Blocks repeat taps while the request is pending; onEnd makes the button clickable again.
        tvPost.setClickable(false);
        // The content is trimmed before sending, though the length counter counts untrimmed text.
        String content = edtContent.getText().toString().trim();
        List<String> imageUrls = answerAddImgView.getUploadImgList();
        Long excellentCourseId = answerAddImgView.getSelectCourseId();
        boolean anonymous = answerAddImgView.isAnonymous();
        BXAskAnswer answer = new BXAskAnswer();
        answer.setImageUrls(imageUrls);
        answer.setContent(content);
        answer.setAnonymous(anonymous);
        answer.setAnswerType("txt");
        answer.setExcellentCourseId(excellentCourseId);
        answer.setQuestionUUID(questionUuid);
        manageRpcCall(new QuestionService().saveQuestionAnswer(answer), new ErrorHandlingSubscriber<BXAskAnswer>(){
            @Override
            public void onApiError(RpcApiError rpcApiError) {
                super.onApiError(rpcApiError);
                String message = rpcApiError.getMessage();
                if (!TextUtils.isEmpty(message)) {
                    BxsToastUtils.showShortToast(message);
                } else {
                    BxsToastUtils.showShortToast(getString(R.string.answer_fail));
                }
            }
            @Override
            public void onEnd() {
                super.onEnd();
                // unbind sets tvPost to null, so the field may already be cleared when the request
                // ends.
                if (tvPost != null) {
                    tvPost.setClickable(true);
                }
            }

            @Override
            public void onSucceed(BXAskAnswer bxAskAnswer) {
                ImageToastUtils.showImageToast(getString(R.string.answer_post_success));
                Intent intent = new Intent();
                // The host receives the saved answer as JSON under "return_answer_info", or an
                // empty string when the response is null, together with RESULT_OK.
                intent.putExtra("return_answer_info", bxAskAnswer != null ? bxAskAnswer.toJSONString() : "");
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
            @Override
            public void onVerifyError() {
                super.onVerifyError();
                VerifyPhoneActivity.jumpToForResult(AnswerFragment.this);
            }
        });
    }
}
