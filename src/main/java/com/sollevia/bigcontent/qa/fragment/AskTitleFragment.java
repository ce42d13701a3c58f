/*
 * Runs the screen where a user writes a question title, attaches images and posts the question,
 * while a search below the editor lists matching existing questions. Each title edit updates the
 * post button colour and the character counter, then schedules a handler message. When that
 * message fires, search resets paging and calls requestSuggest, and accepted responses reach the
 * adapter and load-more footer through handleSearchResult. Picked images come back through
 * onActivityResult, are shown at once and are uploaded through the shared FileUploader, whose UI
 * listener onDestroyView clears. Posting fills the BXAskQuestion held by the host AskActivity, so
 * the host must be an AskActivity.
 */
package com.sollevia.bigcontent.qa.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.Utils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.qa.activity.AskActivity;
import com.sollevia.bigcontent.qa.search2.SearchResultAdapter;
import com.sollevia.bigcontent.qa.view.AnswerAddImgView;
import com.sollevia.bxs.model.ask.BXAskQuestion;
import com.sollevia.bxs.model.ask.BXAskSearchResult;
import com.sollevia.bxs.model.ask.BXAskUser;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.service.ask.QuestionService;
import com.sollevia.bxs.service.content.ContentService;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.callback.BackPressListener;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.upload.FileUploader;
import com.sollevia.module.upload.UploadUiDisplayAdapter;
import com.sollevia.module.upload.UploadItem;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.addimg.ImageItem;
import com.sollevia.module.utils.imagechooser.MediaChooserUtils;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.ued.toast.DialogToast;

import java.util.List;

public class AskTitleFragment extends BaseFragment implements BackPressListener {

    /**
     * Message code for the delayed suggestion search; handleFragmentMessage acts on it only when
     * msg.obj is a String.
     */
    private static final int MSG_SEARCH_REAL_TIME = 1001;
    /**
     * Page size for suggestion requests; a non-empty page shorter than this ends paging, e.g. 12
     * results mean no further page.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Delay in milliseconds before a search runs; an edit made within this window cancels the
     * pending search, so typing "abc" quickly sends one search for "abc".
     */
    private static final long DELAY_REQUEST_SUGGEST = 100L;

    @BindView(R2.id.answer_add_img_view)
    AnswerAddImgView answerAddImgView;
    @BindView(R2.id.edt_title)
    EditText edtTitle;
    @BindView(R2.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R2.id.lv_search_suggest)
    ListView lvSearchSuggest;
    @BindView(R2.id.load_more_container)
    LoadMoreListViewContainer mLoadMoreContainer;

    private String productName;
    private int tagId;
    private String productLabel;
    /**
     * Keyword of the latest fresh search; onLoadMore reuses it, and requestSuggest's callback
     * compares its own keyword against it to drop stale responses.
     */
    private String keyword;
    /**
     * Zero-based index of the next page to request; a fresh search resets it to 0 and only a full
     * page increments it.
     */
    private int pageNo;
    private KPSwitchPanelLinearLayout panelLayout;
    private TextView headerText;
    private ListItem headerItem;
    private SearchResultAdapter suggestAdapter;
    /**
     * Set when this fragment installed its listener on the shared FileUploader instance, so
     * onDestroyView removes it only in that case; the listener refers to answerAddImgView.
     */
    private boolean uploadListenerSet;

    /**
     * initializeVariable reads these arguments back under the same keys; tagId also filters
     * suggestion searches, and productName and productLabel go into the posted question.
     */
    public static AskTitleFragment newInstance(String productLabel, String productName, int tagId) {
        AskTitleFragment fragment = new AskTitleFragment();
        Bundle args = new Bundle();
        args.putString("key_product_name", productName);
        args.putInt("key_tag_id", tagId);
        args.putString("key_label_pure", productLabel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qa_ask_title;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        // getArguments is used without a null check, so the fragment must be created through
        // newInstance.
        Bundle bundle = getArguments();
        productName = bundle.getString("key_product_name");
        tagId = bundle.getInt("key_tag_id");
        productLabel = bundle.getString("key_label_pure");
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        ButterKnife.bind(this, view);
        // Only the colour of the post button changes; its click handler checks the title again
        // before posting.
        setCanNext(false);
        edtTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, final int count, int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A title is valid with at least 5 characters after trimming.
                if (isTitleValid(s)) setCanNext(true);
                else setCanNext(false);

                String charactor = s.toString();
                // Remaining characters out of 140. With 125 characters the counter shows 15, with
                // 100 it is hidden, and with 150 the over-limit branch runs.
                int number = 140 - charactor.length();
                if (number <= 20 && number >= 0) {
                    tvTitleLeft.setVisibility(View.VISIBLE);
                    tvTitleLeft.setText(String.valueOf(number));
                } else if (number < 0) {
                    // Over the limit the counter shows 0 and the text is replaced by
                    // StringUtils.getSubString(0, 140, ...) with the cursor moved to the end;
                    // setText runs this watcher again for the new text.
                    tvTitleLeft.setVisibility(View.VISIBLE);
                    tvTitleLeft.setText("0");
                    edtTitle.setText(StringUtils.getSubString(0, 140, s.toString()));
                    edtTitle.setSelection(edtTitle.length());
                } else tvTitleLeft.setVisibility(View.GONE);

                // The toast appears on each over-limit edit, such as pasting 150 characters.
                if (number < 0)
                    showShortToast(getString(R.string.ask_title_limit));
                // Every edit goes through the debounce, including an empty title, which clears the
                // suggestion list. An over-length title is searched by the re-entered call instead.
                if (number >= 0) requestSearchDelayed(charactor);
            }
        });

        // Panel inside the image view; onBackPressed hides it before doing anything else.
        panelLayout = (KPSwitchPanelLinearLayout) answerAddImgView.findViewById(R.id.panel_root);
        // A limit of three images applies to the attachment view.
        answerAddImgView.setImgLimit(3);
        answerAddImgView.setOnAddImageClickListener(this::showImageChooser);
        // Server URL changes and anonymous clicks go to empty handlers; submitQuestion reads the
        // anonymous state later through isAnonymous.
        answerAddImgView.setOnServerUrlChangeListener(AskTitleFragment::ignoreTag);
        answerAddImgView.setOnAnonymousClickListener(AskTitleFragment::onAnonymousClick);
        answerAddImgView.attachKeyboardAndSwitch(getActivity(), edtTitle);

        // The product name shows as a hint and is prefixed to the title on submit; setUserHint
        // runs next, so an invited user's hint replaces it.
        if (!TextUtils.isEmpty(productName)) edtTitle.setHint(productName);
        setUserHint();

        initSearchList();
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.title_bar_right_cancel, this::onCancelClick);
        titleBar.getLeftTitle().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        setCenterTitle(R.string.qa_question);
        // Checks run in order: title length, images still uploading, failed images, then submit.
        // With one image uploading and one failed, only the uploading dialog appears, and
        // confirming it posts with the images uploaded so far.
        setRightTitle(R.string.title_bar_right_post, false, new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                if (!isTitleValid(edtTitle.getText())) {
                    showShortToast("题目最少5个字");
                    return;
                }
                // Both counts are read before either dialog is shown, so the failure dialog is
                // reached only when nothing is uploading.
                int failCount = answerAddImgView.getFailCount();
                int uploadingCount = answerAddImgView.getupLoadingCount();
                if (uploadingCount > 0) {// 图片正在上传
                    new CommonDialog.CommonDialogBuilder(getActivity())
                            .setContent(String.format(getActivity().getString(R.string.images_uploading_report_tips), uploadingCount))
                            .setNegativeBtn(getString(R.string.community_post_cancel))
                            .setPositiveBtn(getString(R.string.community_post))
                            .setBtnListener(AskTitleFragment.this::onUploadingConfirm)
                            .create()
                            .show();
                    return;
                }
                if (failCount > 0) {// 图片上传失败
                    new CommonDialog.CommonDialogBuilder(getActivity())
                            .setContent(String.format(getActivity().getString(R.string.images_upload_fail_report_tips), failCount))
                            .setNegativeBtn(getString(R.string.community_post_cancel))
                            .setPositiveBtn(getString(R.string.community_post))
                            .setBtnListener(AskTitleFragment.this::onFailConfirm)
                            .create()
                            .show();
                    return;
                }
                submitQuestion();
            }
        });
        return true;
    }

    /**
     * A title shorter than 5 trimmed characters is dropped without asking; a valid one needs
     * confirmation.
     */
    private void onCancelClick(View v) {
        if (isTitleValid(edtTitle.getText())) showCancelDialog();
        else getActivity().finish();
    }

    private boolean isTitleValid(Editable text) {
        // Spaces around the text do not count, e.g. "  ab  " has length 2 and is invalid.
        return text.toString().trim().length() >= 5;
    }

    private static void ignoreTag(int currentCount) {
    }

    private void showImageChooser(int currentCount) {
        // Passes the number of images already added, with this fragment as the target of the
        // chooser's result.
        MediaChooserUtils.showMultiImagesChooserDialog(AskTitleFragment.this, currentCount);
    }

    private static void onAnonymousClick() {
    }

    /**
     * Discard dialog shared by the cancel button and back press; only the positive button ends the
     * activity.
     */
    public void showCancelDialog() {
        CommonDialog.CommonDialogBuilder builder = CommonDialog.createBuilder(getActivity());
        builder.setTitle("确定放弃编辑吗?")
                .setNegativeBtn("取消")
                .setPositiveBtn("确定")
                .setPositiveColor(getResources().getColor(R.color.text_black))
                .setNegativeBtnColor(getResources().getColor(R.color.text_black))
                .setBtnListener(this::finishIfConfirmed)
                .create()
                .show();
    }

    private void finishIfConfirmed(boolean isConfirmed) {
        if (isConfirmed) getActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result with request code 10100 and a non-empty path list is handled;
        // anything else is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10100) {
                if (data == null) return;
                List<String> paths = data.getStringArrayListExtra("key_return_multi_paths");
                if (paths != null && !paths.isEmpty()) {
                    // 预先显示获取到的图片
                    for (String path : paths) {
                        // Each picked image is shown at once with status 111; the upload callbacks
                        // then replace its status through notifyUploadStatus.
                        answerAddImgView.addImage(new ImageItem(path, 111, ""));
                    }
                    uploadImages(paths);
                }
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back press handling order: an open panel is hidden with the keyboard, then a valid title
        // asks for confirmation, and otherwise false leaves the press to the host.
        if (panelLayout.getVisibility() == View.VISIBLE) {
            KPSwitchConflictUtil.hidePanelAndKeyboard(panelLayout);
            return true;
        }
        if (isTitleValid(edtTitle.getText())) {
            showCancelDialog();
            return true;
        }
        return false;
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // After the view is destroyed no search runs, because search touches the bound views.
        if (isViewDestroyed()) return false;
        if (msg.what == MSG_SEARCH_REAL_TIME && msg.obj instanceof String) {
            search((String) msg.obj, false);
        }
        // True is returned for every message that reaches this line, including other message
        // codes.
        return true;
    }

    @Override
    public void onDestroyView() {
        if (uploadListenerSet) {
            // Removing the listener stops upload callbacks from reaching this fragment's views
            // after they are gone.
            FileUploader.getInstance().setUploadFileUiDisplayListener(null);
            uploadListenerSet = false;
        }
        super.onDestroyView();
    }

    private void uploadImages(List<String> paths) {
        // The flag is set before the listener is installed, so onDestroyView removes it; each
        // later pick installs a new listener in its place.
        uploadListenerSet = true;
        FileUploader.getInstance().setUploadFileUiDisplayListener(new UploadUiDisplayAdapter() {
            @Override
            public void uploadSuccess(UploadItem item) {
                // 回调添加好了文件的地址,将图片变为上传成功的样式
                answerAddImgView.notifyUploadStatus(new ImageItem(item.getFilePath(), 222, item.getFileUrl()));
            }

            @Override
            public void uploadFail(UploadItem item) {
                // A failed upload gets status 333 and an empty URL.
                answerAddImgView.notifyUploadStatus(new ImageItem(item.getFilePath(), 333, ""));
            }

            @Override
            public void jumpToVerify() {
                // Upload verification sends the user to the login route.
                LoginRouter.LoginRoute.postcard().navigation();
            }
        });
        // 使用助手上传图片
        FileUploader.getInstance().doUploadImageList(
                paths,
                500L,
                new FileUploader.UploadRequestBuilder().bizType("ask").create());
    }

    private void onUploadingConfirm(boolean isSuccess) {
        // Cancelling the uploading dialog returns to editing without posting.
        if (!isSuccess) return;
        submitQuestion();
    }

    private void onFailConfirm(boolean isSuccess) {
        // Like onUploadingConfirm, only the positive button posts.
        if (!isSuccess) return;
        submitQuestion();
    }

    final void submitQuestion() {
        // The posted title is trimmed, so leading and trailing spaces never reach the server.
        String bxAskQuestionTitle = edtTitle.getText().toString().trim();
        List<String> imgUrl = answerAddImgView.getUploadImgList();
        // The question object belongs to AskActivity and is filled in place; it may already carry
        // a user to invite.
        BXAskQuestion bxAskQuestion = ((AskActivity) getActivity()).getBxAskQuestion();
        bxAskQuestion.setImageUrls(imgUrl);
        if (bxAskQuestion.getUser() != null) {
            // When the question already targets a user, that user is set as the invited answerer.
            bxAskQuestion.setInviteAnswerUserId(bxAskQuestion.getUser().getUserId());
        }

        // The product name is joined with no separator, e.g. "P" and "price?" become "Pprice?".
        bxAskQuestion.setTitle(TextUtils.isEmpty(productName) ? bxAskQuestionTitle : (productName + bxAskQuestionTitle));
        bxAskQuestion.setAnonymous(answerAddImgView.isAnonymous());
        bxAskQuestion.setProductName(productLabel);
        bxAskQuestion.setProductTagId((long) tagId);
        postQuestion(bxAskQuestion);
        // The click event is recorded right after the request is sent, before its result is known.
        BxsStatsUtils.recordClickEvent(tag, "fbwt");

    }


    /**
     * On success a toast whose form depends on productName is shown, the detail URL is opened and
     * the activity finishes; an API error shows its message and a verification error opens login.
     */
    private void postQuestion(final BXAskQuestion question) {
        QuestionService questionService = new QuestionService();
        manageRpcCall(questionService.saveQuestion(question),
                new ErrorHandlingSubscriber<BXAskQuestion>() {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        String errorMsg = error.getMessage();
                        showShortToast(errorMsg);
                    }

                    @Override
                    public void onSucceed(BXAskQuestion data) {
                        if (!TextUtils.isEmpty(productName)) {
                            showShortToast(getString(R.string.ask_post_success_and_invite));
                        } else new DialogToast(Utils.getApp()).setMessage(getString(R.string.ask_post_success)).show();
                        BxsScheme.bxsSchemeJump(attachedContext, data.getDetailUrl());
                        getActivity().finish();
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        LoginRouter.LoginRoute.postcard().navigation(attachedContext);
                    }
                });
    }

    public void setCanNext(boolean canNext) {
        // Only the colour changes; the button stays clickable in both states.
        if (canNext)
            titleBar.getRightTitle().setTextColor(getResources().getColor(R.color.text_blue));
        else
            titleBar.getRightTitle().setTextColor(getResources().getColor(R.color.text_cccccc));

    }

    private void requestSearchDelayed(String content) {
        // Removing pending messages first makes only the latest text within the delay get
        // searched.
        getHandler().removeMessages(MSG_SEARCH_REAL_TIME);
        Message msg = getHandler().obtainMessage(MSG_SEARCH_REAL_TIME);
        msg.obj = content;
        getHandler().sendMessageDelayed(msg, DELAY_REQUEST_SUGGEST);
    }

    private void search(String tag, boolean isLoadMore) {
        // A fresh search clears the list, hides the header and footer, resets pageNo and stores
        // the keyword; a load-more call keeps them and requests the current pageNo.
        if (!isLoadMore) {
            pageNo = 0;
            keyword = tag;
            mLoadMoreContainer.loadMoreFinish(true, false);
            mLoadMoreContainer.setFooterVisibility(View.GONE);
            suggestAdapter.addAllAndNotifyChanged(null, true);
            headerText.setVisibility(View.INVISIBLE);
        }
        // An empty or whitespace-only keyword sends no request, which leaves the list empty after
        // a fresh search.
        if (com.blankj.utilcode.util.StringUtils.isSpace(tag)) {
            mLoadMoreContainer.loadMoreFinish(true, false);
            mLoadMoreContainer.setFooterVisibility(View.GONE);
            return;
        }
        requestSuggest(tag, pageNo, isLoadMore);
    }

    private void requestSuggest(String keyword, int pageNo, boolean isLoadMore) {
        ContentService contentService = new ContentService();
        // tagId narrows the search; keyword and pageNo are the captured arguments, not the fields.
        manageRpcCall(contentService.getSuggestAsk(keyword, pageNo, PAGE_SIZE, tagId), new ErrorHandlingSubscriber<BXPageResult>(getActivity()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The isLoadMore flag is passed as success: a failed load-more shows the error
                // footer, while a failed fresh search hides the footer.
                setLoadMoreError(isLoadMore);
            }

            @Override
            public void onSucceed(BXPageResult data) {
                // A response that arrives after the title was cleared is dropped, so it cannot
                // refill the emptied list. A response for an older keyword is dropped as well.
                if (com.blankj.utilcode.util.StringUtils.isSpace(AskTitleFragment.this.keyword)
                        || !keyword.equals(AskTitleFragment.this.keyword))
                    return;
                handleSearchResult(data, isLoadMore);
            }
        });
    }

    private void setLoadMoreError(boolean success) {
        if (success) {
            mLoadMoreContainer.loadMoreError(0, getString(R.string.load_more_tips_error_info));
        } else {
            mLoadMoreContainer.loadMoreFinish(true, false);
            mLoadMoreContainer.setFooterVisibility(View.GONE);
        }
    }

    private void handleSearchResult(BXPageResult pageResult, boolean isLoadMore) {
        // A null page counts as no results.
        List<BXAskSearchResult> rpcAskSearchResults = pageResult == null ? null : pageResult.getAskSearchResults();
        suggestAdapter.setKeyWord(keyword);
        suggestAdapter.addAllAndNotifyChanged(rpcAskSearchResults, !isLoadMore);

        // More pages exist only after a full page: 20 results move pageNo from 0 to 1, while 7 or
        // 0 results leave it and end paging.
        boolean hasMore = rpcAskSearchResults != null && !rpcAskSearchResults.isEmpty();
        if (rpcAskSearchResults != null && rpcAskSearchResults.size() > 0 && rpcAskSearchResults.size() < PAGE_SIZE)
            hasMore = false;
        if (hasMore)
            pageNo++;
        // A fresh search with no results hides the footer; otherwise the footer shows and reports
        // whether more can load.
        if (!isLoadMore && (rpcAskSearchResults == null || rpcAskSearchResults.isEmpty())) {
            mLoadMoreContainer.loadMoreFinish(true, false);
            mLoadMoreContainer.setFooterVisibility(View.GONE);
        } else {
            mLoadMoreContainer.setFooterVisibility(View.VISIBLE);
            mLoadMoreContainer.loadMoreFinish(false, hasMore);
        }
        if (!isLoadMore) {
            // Fresh results scroll back to the top, and the header appears only when there is at
            // least one result.
            lvSearchSuggest.setSelectionFromTop(0, 0);
            if (rpcAskSearchResults != null && !rpcAskSearchResults.isEmpty()) {
                headerText.setVisibility(View.VISIBLE);
            }
        }
    }

    private void onLoadMore(LoadMoreContainer loadMoreContainer) {
        search(keyword, true);
    }

    private void initSearchList() {
        if (suggestAdapter == null) {
            // The adapter is created once and kept if the view is built again; it receives the
            // fragment's handler.
            suggestAdapter = new SearchResultAdapter(getContext(), getHandler(), R.layout.item_qa_ask_suggestion);
        }
        mLoadMoreContainer.useDefaultFooter();
        mLoadMoreContainer.setLoadMoreHandler((container) -> onLoadMore(container));
        mLoadMoreContainer.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Dragging or flinging the list hides the soft keyboard so results are not
                // covered.
                if (AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL == scrollState || AbsListView.OnScrollListener.SCROLL_STATE_FLING == scrollState) {
                    KeyboardUtils.hideSoftInput(getActivity());
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        lvSearchSuggest.setAdapter(suggestAdapter);
        initHeaderView();
        lvSearchSuggest.setOnItemClickListener((parent, view, position, id) -> onSuggestItemClick(parent, view, position, id));
    }

    private void onSuggestItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the header when one exists; other positions are shifted by the header
        // count, so the first result has position 1 and is reported as 2.
        if (lvSearchSuggest.getHeaderViewsCount() != 0 && position == 0) return;
        BXAskSearchResult item = (BXAskSearchResult) suggestAdapter.getItem(position - lvSearchSuggest.getHeaderViewsCount());
        final String detailUrl = item.getQuestionDetailUrl();
        // Results without a detail URL are ignored on click, and no event is recorded.
        if (!TextUtils.isEmpty(detailUrl)) {
            BxsStatsUtils.recordClickEvent(tag, "list", item.getQuestionUUID(), position + 1);
            BxsScheme.bxsSchemeJump(attachedContext, detailUrl);
        }
    }


    private void initHeaderView() {
        // Inflated against the list for layout parameters but not attached; addHeaderView attaches
        // it.
        headerItem = (ListItem) LayoutInflater.from(attachedContext).inflate(R.layout.item_qa_ask_title_header, lvSearchSuggest, false);
        headerText = (TextView) headerItem.findViewById(R.id.tv_ask_title_header);
        addHeaderView();
    }

    public void addHeaderView() {
        // The check avoids adding a second header if this runs again.
        if (lvSearchSuggest.getHeaderViewsCount() == 0) {
            lvSearchSuggest.addHeaderView(headerItem);
        }
    }

    private void setUserHint() {
        // With an invited user the hint becomes "@" plus the user name, replacing any product name
        // hint.
        BXAskUser askUser = ((AskActivity) getActivity()).getBxAskQuestion().getUser();
        if (askUser != null) {
            edtTitle.setHint("@" + askUser.getUserName());
        }

    }
}
