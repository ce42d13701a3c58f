/*
 * Runs the second step of asking a question: the user picks one to three tags loaded from the
 * server, can attach up to three images, and posts. onViewCreated starts loadTags, whose success
 * fills the TagFlowLayout through showTags and stores the matching tagNodes; tag clicks enable or
 * disable the post button through setCanPost. Images returned in onActivityResult are added to
 * rvAddImage, and uploadImg compresses and uploads each one, reporting its status back to the
 * list. The post button's listener calls postQuestion, which fills the question held by
 * AskActivity with the uploaded URLs and selected tags and sends it through saveQuestion2.
 */
package com.sollevia.wybx.module.qa.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.utils.ImageCompressor;
import com.galrivex.commonutils.KeyboardUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.ask.BXAskQuestion;
import com.sollevia.bxs.model.ask.BXAskTagNode;
import com.sollevia.bxs.service.ask.QuestionService;
import com.sollevia.bxs.service.appconfig.FileUploadService;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.callback.BackPressListener;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.module.ui.addimg.AddImgItem;
import com.sollevia.module.ui.addimg.AddImgRecyclerView;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.ImageUtils;
import com.sollevia.module.utils.PhotoHelper;
import com.sollevia.view.flowlayout.tagflowlayout.TagAdapter;
import com.sollevia.view.flowlayout.tagflowlayout.TagFlowLayout;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.qa.activity.AskActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import com.zhihu.matisse.Matisse;

public class AskTagFragment extends BaseFragment implements BackPressListener {
    @BindView(R.id.rv_add_image)
    AddImgRecyclerView rvAddImage;
    @BindView(R.id.ll_select_image)
    LinearLayout llSelectImage;
    @BindView(R.id.tag_qa)
    TagFlowLayout tagQa;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;


    /**
     * Tag nodes in the same order as the displayed tags, so a selected position indexes straight
     * into this list; set only by showTags.
     */
    private List<BXAskTagNode> tagNodes;
    private TagAdapter tagAdapter;

    /**
     * Product name passed to newInstance; when non-empty, a successful post shows the invite
     * message instead of the image toast.
     */
    private String productName;

    /**
     * 保存提问
     */
    private void saveQuestion2(final BXAskQuestion question) {
        // On success shows a toast, opens the saved question's detail URL in a web view and
        // finishes the hosting activity, so the ask flow closes after one post.
        manageRpcCall(new QuestionService().saveQuestion(question), new ErrorHandlingSubscriber<BXAskQuestion>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String message = error.getMessage();
                // Shows the API error message as returned by the server.
                showToast(message);
            }

            @Override
            public void onSucceed(BXAskQuestion _question) {
                if (!TextUtils.isEmpty(productName)) {
                    showToast(getString(R.string.ask_post_success_and_invite));
                } else {
                    ToastUtils.showImageToast(getString(R.string.ask_post_success));
                }
                GeneralWebViewActivity.jumpTo(context, _question.getDetailUrl());
                getActivity().finish();
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // After the base handling, sends the user to phone verification; the question is
                // not resent.
                VerifyPhoneActivity.jumpTo(context);
            }
        });
    }

    private void showTags(List<BXAskTagNode> _tagNodes) {
        // A null or empty result returns early, leaving tagNodes and the adapter as they were and
        // the post button disabled.
        if (_tagNodes == null || _tagNodes.size() == 0) return;
        tagNodes = _tagNodes;
        // Trying to select more than three tags triggers the listener set in initViews, which
        // shows the limit toast.
        tagQa.setMaxSelectCount(3);
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < _tagNodes.size(); i++) {
            tags.add(_tagNodes.get(i).getName());
        }
        tagAdapter = new TagAdapter<String>(
                context,
                tagQa,
                tags,
                R.layout.flowlayout_item_qa_tag
        );
        tagAdapter.setOnTagClickListener((view, position, parent) -> {
            // The post button is enabled only while at least one tag is selected.
            if (tagQa.getSelectedList().size() > 0) {
                setCanPost(true);
            } else {
                setCanPost(false);
            }
            return false;
        });
    }

    final void postQuestion() {
        // Only images that already have a server URL are included.
        List<String> uploadImgList = getUploadImgList();

        // The question object belongs to AskActivity, which filled the earlier fields; this step
        // adds images, tags and the invited user.
        BXAskQuestion bxAskQuestion = ((AskActivity) getActivity()).getBxAskQuestion();
        bxAskQuestion.setImageUrls(uploadImgList);
        Set<Integer> selectedList = tagQa.getSelectedList();
        List<BXAskTagNode> bxAskTagNodeList = new ArrayList<>();
        // Each selected position indexes tagNodes, which matches the tag list built in showTags.
        for (Integer index : selectedList) {
            bxAskTagNodeList.add(tagNodes.get(index));
        }
        bxAskQuestion.setTagNodeList(bxAskTagNodeList);
        // When a user is attached to the question, that user's id is sent as the one invited to
        // answer.
        if (bxAskQuestion.getUser() != null) {
            bxAskQuestion.setInviteAnswerUserId(bxAskQuestion.getUser().getUserId());
        }
        saveQuestion2(bxAskQuestion);
    }

    private void loadTags() {
        // Each failure path puts the empty layout into an error state whose retry calls loadTags
        // again; success clears that state and shows the tags.
        manageRpcCall(new QuestionService().listQuestionTags(), new ErrorHandlingSubscriber<List<BXAskTagNode>>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                setLoadDataError(emptyLayout, view -> loadTags());
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                setLoadDataError(emptyLayout, view -> loadTags());
                // A verify error also opens phone verification on top of the retry state.
                VerifyPhoneActivity.jumpTo(context);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                setLoadDataError(emptyLayout, view -> loadTags());
            }

            @Override
            public void onSucceed(List<BXAskTagNode> _tagQuestions) {
                setLoadDataSucceed(emptyLayout);
                showTags(_tagQuestions);
            }
        });
    }

    public static AskTagFragment newInstance(String productName) {
        AskTagFragment fragment = new AskTagFragment();
        Bundle args = new Bundle();
        // The key must match the one read in initArguments.
        args.putString("product_name", productName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ask_tag;
    }

    @Override
    protected void initViews(View rootView) {
        super.initViews(rootView);
        ButterKnife.bind(this, rootView);
        // Shown when the user tries to select more tags than the limit of three set in showTags.
        tagQa.setOnSelectMuchListener(() -> showToast(getString(R.string.ask_tag_limit)));

        // Posting starts disabled until a tag is selected.
        setCanPost(false);

        // Hiding the keyboard is posted to the root view's message queue so it runs after
        // initViews returns.
        getRootView().post(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.hideSoftKeyboard(getActivity(), tagQa);
            }
        });
        // At most three images can be attached; the add callback passes the current count to
        // PhotoHelper's action sheet.
        rvAddImage.setImageSizeLimit(3);
        rvAddImage.setOnAddImageClickListener(currentPicNum -> PhotoHelper.getInstance()
                .showActionSheetNew(AskTagFragment.this, currentPicNum, "拍照", "从相册选择"));
    }


    @Override
    protected void initArguments() {
        super.initArguments();
        // Reads the value stored by newInstance; getString gives null when the key is absent.
        productName = getArguments().getString("product_name");
    }

    public List<String> getUploadImgList() {
        List<String> uploadImgList = new ArrayList<>();
        uploadImgList.clear();
        List<AddImgItem> pathList = rvAddImage.getPathList();
        String serverUrl;
        for (int i = 0; i < pathList.size(); i++) {
            AddImgItem item = pathList.get(i);
            serverUrl = item.getServerUrl();
            // Items still uploading or failed carry an empty server URL and are skipped, so with
            // three images of which one failed the list holds two URLs.
            if (!StringUtils.isEmpty(serverUrl))
                uploadImgList.add(item.getServerUrl());
        }
        return uploadImgList;
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.title_bar_left_prev,
                view -> {
                    // 上一步，提问
                    ((AskActivity) getActivity()).doPrev(this);
                });
        titleBar.getLeftTitle().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        titleBar.getLeftTitle().setTextColor(getResources().getColor(R.color.bxs_color_text_primary));
        setCenterTitle(R.string.title_bar_center_tag);
        // The right title is the post button; its listener is AskTagFragment$1, which checks image
        // uploads before posting.
        setRightTitle(R.string.title_bar_right_post,
                false,
                new AskTagFragment$1(this)
        );
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled or failed picks are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Case 0 reads the picked image from the intent data, trying the nonstandard-uri
                // path first and the media lookup only when that yields nothing.
                case 0:
                    if (intent != null) {
                        String absolutePath = ImageUtils.getAbsolutePathFromNoStandardUri(intent.getData());
                        if (StringUtils.isEmpty(absolutePath))
                            absolutePath = ImageUtils.getAbsoluteImagePath(getActivity(), intent.getData());
                        if (!StringUtils.isEmpty(absolutePath)) {
                            // The image is added to the list before its upload starts, so the list
                            // already holds the item when uploadImg reports its status.
                            rvAddImage.addImg(new AddImgItem(absolutePath, 111, ""));
                            uploadImg(absolutePath);
                        }
                    }
                    break;
                case 1:
                    // Case 1 ignores the intent and uses the uri PhotoHelper kept for the photo it
                    // asked to be taken.
                    Uri uri = PhotoHelper.getInstance().getTakePhotoUri();
                    if (uri != null) {
                        String absolutePath = ImageUtils.getAbsolutePathFromNoStandardUri(uri);
                        if (!StringUtils.isEmpty(absolutePath)) {
                            rvAddImage.addImg(new AddImgItem(absolutePath, 111, ""));
                            uploadImg(absolutePath);
                        }
                    }
                    break;
                case 2:
                    if (intent != null) {
                        // Case 2 may return several paths; each one is added and uploaded on its
                        // own.
                        List<String> selectResult = Matisse.obtainPathResult(intent);
                        if (selectResult != null && !selectResult.isEmpty()) {
                            for (String s : selectResult) {
                                rvAddImage.addImg(new AddImgItem(s, 111, ""));
                                uploadImg(s);
                            }
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        ((AskActivity) getActivity()).doPrev(this);
        return true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Hides the keyboard each time this step is shown again.
            KeyboardUtils.hideSoftKeyboard(getActivity(), tagQa);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tags load once the view exists, since the result writes into tagQa and emptyLayout.
        loadTags();
    }

    public void setCanPost(boolean flag) {
        // Clickability and color change together; the button stays visible either way.
        final TextView rightTitle = titleBar.getRightTitle();
        if (flag) {
            rightTitle.setClickable(true);
            rightTitle.setTextColor(getResources().getColor(R.color.text_blue));
        } else {
            rightTitle.setClickable(false);
            rightTitle.setTextColor(getResources().getColor(R.color.text_cccccc));
        }
    }

    public void uploadImg(final String path) {
        // Compression runs on the io scheduler; the switch back to the main thread means the size
        // lookup and the upload call are made there, with any further scheduling left to
        // FileUploadService.
        manageRpcCall(Observable.just(path)
                .observeOn(Schedulers.io())
                .map(new Func1<String, byte[]>() {
                    @Override
                    public byte[] call(String path) {
                        return ImageCompressor.compress(path);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<byte[], Observable<String>>() {
                    @Override
                    public Observable<String> call(byte[] bytes) {
                        int[] sizeWithRotate = ImageCompressor.getImageSizeWithRotate(path);
                        // The rotate-aware size array is passed second element first.
                        return new FileUploadService().uploadImgWithSize(bytes, sizeWithRotate[1], sizeWithRotate[0]);
                    }
                }),
                new ErrorHandlingSubscriber<String>(context) {
                    @Override
                    public void onSucceed(String serverUrl) {
                        // An empty URL updates nothing, so the item keeps its current status and
                        // getUploadImgList leaves it out.
                        if (!StringUtils.isEmpty(serverUrl)) {
                            rvAddImage.notifyUploadStatus(new AddImgItem(
                                    path,
                                    222,
                                    serverUrl
                            ));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failure marks the item with status 333 and an empty URL.
                        rvAddImage.notifyUploadStatus(new AddImgItem(
                                path,
                                333,
                                ""
                        ));
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        VerifyPhoneActivity.jumpTo(context);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // Before the work starts, the item is set to status 111, the same value it
                        // was added with.
                        rvAddImage.notifyUploadStatus(new AddImgItem(
                                path,
                                111,
                                ""
                        ));
                    }
                });
    }
}
