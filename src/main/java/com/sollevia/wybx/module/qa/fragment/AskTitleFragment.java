/*
 * Screen for writing a question title and attaching images before posting. Each title edit
 * recolours the post button, updates a remaining-character counter and cuts text longer than 140
 * characters. After a 100 ms debounce through the fragment handler, the edit also searches for
 * similar questions, which fill a paged list under a header. Images picked in ImageChooserActivity
 * are added to answerAddImgView and uploaded one at a time, and the view's upload counts decide
 * whether posting asks for confirmation first. submitQuestion fills the BXAskQuestion held by
 * AskActivity from the title, images, target user and arguments, and postQuestion sends it and
 * opens the result page.
 */
package com.sollevia.wybx.module.qa.fragment;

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
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.blankj.utilcode.util.KeyboardUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.tools.ImageCompressor;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.ask.BXAskQuestion;
import com.sollevia.bxs.model.ask.BXAskSearchResult;
import com.sollevia.bxs.model.ask.BXAskUser;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.service.ask.QuestionService;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.bxs.service.content.ContentService;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.interfaces.BackPressedListener;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.module.ui.addimg.AddImgItem;
import com.sollevia.module.utils.imagechooser.ImageChooserActivity;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.listitem.BaseAttachView;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.qa.activity.AskActivity;
import com.sollevia.wybx.module.qa.adapter.AskSuggestionAdapter;
import com.sollevia.wybx.module.qa.view.AnswerAddImgView;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.utils.ToastUtils;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AskTitleFragment extends BaseFragment implements BackPressedListener {

    private BaseAttachView headerView;
    private TextView headerTitleView;

    @BindView(R.id.edt_title)
    EditText edtTitle;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.load_more_container)
    LoadMoreListViewContainer mLoadMoreContainer;
    @BindView(R.id.lv_search_suggest)
    ListView lvSearchSuggest;
    @BindView(R.id.answerAddImgView)
    AnswerAddImgView answerAddImgView;
    private KPSwitchPanelLinearLayout switchPanel;
    private AskSuggestionAdapter suggestAdapter; // 提问建议adapter
    /**
     * Read from the "product_name" argument. When it is non-empty it becomes the title hint and is
     * prepended to the posted title.
     */
    private String titlePrefix;
    /**
     * Set only by a fresh search. Load-more requests reuse it, and onSucceed drops results for any
     * other text.
     */
    private String keyWord; // 搜索问题框的内容
    private String productName;
    /**
     * Reset to 0 for each fresh search and raised only after a full page of 20.
     */
    private int pageIndex; //加载更多的页数
    private int tagId; //绑定产品的pid

    /**
     * readArguments reads these back crosswise: productName from "product_name" becomes
     * titlePrefix, and tagName from "extra_key_label_pure" becomes the productName field.
     */
    public static AskTitleFragment newInstance(String tagName, String productName, int tagId) {
        AskTitleFragment fragment = new AskTitleFragment();
        Bundle args = new Bundle();
        args.putString("product_name", productName);
        args.putInt("tag_id", tagId);
        args.putString("extra_key_label_pure", tagName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ask_title;
    }

    @Override
    protected void readArguments() {
        super.readArguments();
        Bundle args = getArguments();
        titlePrefix = args.getString("product_name");
        tagId = args.getInt("tag_id");
        productName = args.getString("extra_key_label_pure");
    }

    @Override
    protected void initViews(View rootView) {
        super.initViews(rootView);
        // Binding must come first, because every view field used below is null until it runs.
        ButterKnife.bind(this, rootView);

        // The post button starts grey because the field starts empty; the watcher recolours it
        // after each edit.
        setCanNext(false);

        edtTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //已经输入达5个字
                if (isTitleLongEnough(s)) {
                    setCanNext(true);
                } else {
                    setCanNext(false);
                }
                String text = s.toString();
                // For example, 125 characters leave 15 and show "15"; 100 leave 40 and hide the
                // counter; 145 give -5, which shows "0" and cuts the text.
                int lenLeft = 140 - text.length();
                if (lenLeft <= 20 && lenLeft >= 0) {
                    tvTitleLeft.setVisibility(View.VISIBLE);
                    tvTitleLeft.setText(String.valueOf(lenLeft));
                } else if (lenLeft < 0) {
                    tvTitleLeft.setVisibility(View.VISIBLE);
                    tvTitleLeft.setText("0");
                    // Replacing the text here runs this watcher again on the shortened text before
                    // the outer call goes on to the toast.
                    edtTitle.setText(StringUtils.getSubString(0, 140, s.toString()));
                    edtTitle.setSelection(edtTitle.length());
                } else {
                    tvTitleLeft.setVisibility(View.GONE);
                }
                if (lenLeft < 0) {
                    showShortToast(getString(R.string.ask_title_limit));
                }
                // Every change, including clearing the field, goes through the debounce. A blank
                // text then empties the list instead of searching. An over-length title is
                // searched by the re-entered call instead.
                if (lenLeft >= 0) {
                    scheduleSearch(text);
                }
            }
        });

        switchPanel = (KPSwitchPanelLinearLayout) answerAddImgView.findViewById(R.id.panel_root);

        // Caps the images at three. The chooser opens with the limit the view passes back, and its
        // result returns to onActivityResult under request code 10100.
        answerAddImgView.setImgLimit(3);
        answerAddImgView.setOnAddImageClickListener(limit -> {
            startActivityForResult(ImageChooserActivity.intent(mContext, limit), 10100);
        });
        answerAddImgView.setOnServerUrlChangeListener(uploadImgList -> {
        });
        answerAddImgView.setOnAnonymousClickListener(() -> {
            //点击匿名时需要触发的方法
        });
        answerAddImgView.attachKeyboardAndSwitch(getActivity(), edtTitle);

        //设置EditText的hint
        if (!TextUtils.isEmpty(titlePrefix)) {
            edtTitle.setHint(titlePrefix);
        }
        // Runs after the prefix hint is set, so a target user's "@name" hint replaces it.
        showTargetUser();
        initSuggestList();

    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // Messages that arrive after the fragment detaches are left unhandled, so no view is
        // touched.
        if (isFragmentDetached()) {
            return false;
        }
        switch (msg.what) {
            // Only scheduleSearch queues 1001, and it always starts a fresh search, not a
            // load-more.
            case 1001:
                if (msg.obj instanceof String) {
                    loadSuggestions((String) msg.obj, false);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /***
     * 初始化搜索提问建议，往后加载更多页的adapter
     */
    private void initSuggestList() {
        // Created once per fragment instance; later calls keep the existing adapter.
        if (suggestAdapter == null) {
            suggestAdapter = new AskSuggestionAdapter(getContext(), getHandler(), R.layout.item_ask_suggestion);
        }
        mLoadMoreContainer.useDefaultFooter();
        // Load more reuses keyWord, the text of the last fresh search, not the current field text.
        mLoadMoreContainer.setLoadMoreHandler(handler -> loadSuggestions(keyWord, true));
        mLoadMoreContainer.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL == scrollState
                        || AbsListView.OnScrollListener.SCROLL_STATE_FLING == scrollState) {
                    KeyboardUtils.hideSoftInput(getActivity()); //滑动时隐藏软键盘
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        lvSearchSuggest.setAdapter(suggestAdapter);
        initHeaderView();

        lvSearchSuggest.setOnItemClickListener((parent, view, position, id) -> {
            // The header sits at position 0, so later positions are shifted by the header count.
            // With one header, position 3 maps to adapter item 2 and is recorded as 4.
            if (lvSearchSuggest.getHeaderViewsCount() != 0 && position == 0) {
                return;
            }
            BXAskSearchResult askSearchResult = (BXAskSearchResult) suggestAdapter.getItem(position - lvSearchSuggest.getHeaderViewsCount());
            String questionDetailUrl = askSearchResult.getQuestionDetailUrl();
            if (!TextUtils.isEmpty(questionDetailUrl)) {
                // Only results that have a detail URL are recorded and opened.
                BxsStatsUtils.recordClickEvent(mTag, "list", askSearchResult.getQuestionUUID(), position + 1);
                GeneralWebViewActivity.jumpTo(getContext(), questionDetailUrl);
            }
        });
    }

    /***
     * 初始化ListView上方展示标题的View
     */
    private void initHeaderView() {
        headerView = (BaseAttachView) LayoutInflater.from(mContext).inflate(R.layout.item_ask_title_header, lvSearchSuggest, false);
        headerTitleView = (TextView) headerView.findViewById(R.id.tv_ask_title_header);
        addHeaderView();
    }

    /***
     * 添加标题header
     */
    public void addHeaderView() {
        // A second header would not be skipped by the item click handler, which ignores only
        // position 0.
        if (lvSearchSuggest.getHeaderViewsCount() == 0) {
            lvSearchSuggest.addHeaderView(headerView);
        }
    }

    /***
     * 请求失败时更新ListView底部加载更多的状态
     *
     * @param isLoadMore 是否为加载更多的请求
     */
    private void showLoadMoreState(boolean isLoadMore) {
        // A failed load-more keeps the footer and shows an error in it; a failed first page hides
        // the footer.
        if (isLoadMore) {
            mLoadMoreContainer.loadMoreError(0, getString(R.string.load_more_tips_error_info));
        } else {
            mLoadMoreContainer.loadMoreFinish(true, false);
            mLoadMoreContainer.setFooterVisibility(View.GONE);

        }
    }

    private void showTargetUser() {
        // The cast assumes the host is AskActivity and throws ClassCastException otherwise.
        BXAskQuestion bxAskQuestion = ((AskActivity) getActivity()).getBxAskQuestion();
        BXAskUser user = bxAskQuestion.getUser();
        if (user != null) {
            edtTitle.setHint("@" + user.getUserName());
        }
    }

    /***
     * 判断标题长度
     */
    boolean isTitleLongEnough(Editable s) {
        // For example, "  ab c " trims to "ab c", which has 4 characters and fails.
        return s.toString().trim().length() >= 5;
    }

    /***
     * @param s 根据问题内容得到提问建议
     *          s默认为keyword
     */
    private void loadSuggestions(String s, final boolean isLoadMore) {
        // A fresh search clears the list and hides the header before it requests, so old
        // suggestions never show beside new text.
        if (!isLoadMore) {
            pageIndex = 0;
            keyWord = s;
            mLoadMoreContainer.loadMoreFinish(true, false);
            mLoadMoreContainer.setFooterVisibility(View.GONE);
            suggestAdapter.addAllAndNotifyChanged(null, true);
            headerTitleView.setVisibility(View.INVISIBLE);
        }

        // Blank or whitespace text, including an empty field, stops here with no request; a fresh
        // search is then left with an empty list.
        if (com.blankj.utilcode.utils.StringUtils.isSpace(s)) {
            mLoadMoreContainer.loadMoreFinish(true, false);
            mLoadMoreContainer.setFooterVisibility(View.GONE);
        } else {
            requestSuggest(s, pageIndex, isLoadMore);
        }
    }

    private void requestSuggest(String s, int pageIndex, final boolean isLoadMore) {
        // The page size of 20 must match the full-page test in handleSearchResult; otherwise
        // paging stops early or never stops.
        manageRpcCall(new ContentService().getSuggestAsk(s, pageIndex, 20, tagId), new ErrorHandlingSubscriber<BXPageResult>(getActivity()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showLoadMoreState(isLoadMore);
            }

            @Override
            public void onSucceed(BXPageResult result) {
                // If the field was cleared or changed while this request was in flight, the result
                // is discarded.
                if (!com.blankj.utilcode.utils.StringUtils.isSpace(keyWord) && s.equals(keyWord)) {
                    handleSearchResult(result, isLoadMore);
                }
            }
        });
    }

    private void handleSearchResult(BXPageResult result, boolean isLoadMore) {
        List<BXAskSearchResult> datas = null;
        if (result == null) {
            datas = null;
        } else {
            datas = result.getAskSearchResults();
        }
        suggestAdapter.setKeyWord(keyWord);
        suggestAdapter.addAllAndNotifyChanged(datas, !isLoadMore);
        // For example, 20 results set hasMore and move pageIndex from 0 to 1; 7 results are added
        // but end paging; 0 results also end paging.
        boolean hasMore = null != datas && !datas.isEmpty();
        if (null != datas && datas.size() > 0 && datas.size() < 20) {
            hasMore = false;
        }
        if (hasMore) {
            pageIndex++;
        }
        // An empty first page hides the footer. Any load-more result, even an empty one, shows the
        // footer with the current paging state.
        if (!isLoadMore && (datas == null || datas.isEmpty())) {
            mLoadMoreContainer.loadMoreFinish(true, false);
            mLoadMoreContainer.setFooterVisibility(View.GONE);
        } else {
            mLoadMoreContainer.setFooterVisibility(View.VISIBLE);
            mLoadMoreContainer.loadMoreFinish(false, hasMore);
        }
        if (!isLoadMore) {
            // A fresh search scrolls back to the top, and the header appears only when results lie
            // under it.
            lvSearchSuggest.setSelectionFromTop(0, 0);
            if (datas != null && !datas.isEmpty()) {
                headerTitleView.setVisibility(View.VISIBLE);
            }
        }
    }

    /***
     * 通过handler延迟100ms发送消息，合并连续输入后再请求提问建议
     */
    private void scheduleSearch(String keyword) {
        // Removing the pending message means only the last edit within 100 ms is searched. Typing
        // "a", "ab" and "abc" quickly requests only "abc".
        getHandler().removeMessages(1001);
        Message msg = getHandler().obtainMessage(1001);
        msg.obj = keyword;
        getHandler().sendMessageDelayed(msg, 100);
    }

    /***
     * 发送提问至后台
     *
     * @param bxAskQuestion 要发布的问题
     */
    private void postQuestion(BXAskQuestion bxAskQuestion) {
        manageRpcCall(new QuestionService().saveQuestion(bxAskQuestion), new ErrorHandlingSubscriber<BXAskQuestion>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String mes = error.getMessage();
                showShortToast(mes);
            }

            @Override
            public void onSucceed(BXAskQuestion result) {
                // The success toast depends on titlePrefix. Either way the question page opens and
                // the activity finishes, so nothing more runs on this screen.
                if (!TextUtils.isEmpty(titlePrefix)) {
                    showShortToast(getString(R.string.ask_post_success_and_invite));
                } else {
                    ToastUtils.showImageToast(getString(R.string.ask_post_success));
                }
                GeneralWebViewActivity.jumpTo(mContext, result.getDetailUrl());
                getActivity().finish();
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                VerifyPhoneActivity.jumpTo(mContext);
            }
        });
    }

    final void submitQuestion() {
        // Both post handlers check the length before calling this method. Any prefix is added
        // after trimming.
        String title = edtTitle.getText().toString().trim();

        List<String> uploadImgList = answerAddImgView.getUploadImgList();

        BXAskQuestion bxAskQuestion = ((AskActivity) getActivity()).getBxAskQuestion();
        // The question object belongs to AskActivity and is changed in place, so the values set
        // here stay on it there.
        bxAskQuestion.setImageUrls(uploadImgList);

        // A target user shown in the hint becomes the invited answerer.
        if (bxAskQuestion.getUser() != null) {
            bxAskQuestion.setInviteAnswerUserId(bxAskQuestion.getUser().getUserId());
        }

        bxAskQuestion.setTitle(!TextUtils.isEmpty(titlePrefix) ? titlePrefix + title : title);
        bxAskQuestion.setAnonymous(answerAddImgView.isAnonymous());
        bxAskQuestion.setProductName(productName);
        bxAskQuestion.setProductTagId((long) tagId);
        postQuestion(bxAskQuestion);
        // 统计点击 我要发布按钮
        BxsStatsUtils.recordClickEvent(mTag, "fbwt");
    }

    /***
     * Bind the back title bar button
     * 取消 OnclickListener
     */
    @Override
    public boolean initializeTitleBar() {
        // Cancel asks before discarding only when the title is long enough; a shorter draft closes
        // at once.
        setLeftTitle(R.string.title_bar_right_cancel, v -> {
            if (isTitleLongEnough(edtTitle.getText())) {
                showCancelDialog();
            } else {
                getActivity().finish();
            }
        });
        mTitleBar.getLeftTitle().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        setCenterTitle(R.string.qa_question);
        setRightTitle(R.string.title_bar_right_post, false, v -> {
            // setCanNext only changes the button colour, so the length is checked again here.
            if (!isTitleLongEnough(edtTitle.getText())) {
                showShortToast("题目最少5个字");
                return;
            }
            int failCount = answerAddImgView.getFailCount();
            int upLoadingCount = answerAddImgView.getupLoadingCount();
            // Images still uploading are asked about before failed ones; a positive answer posts.
            if (upLoadingCount > 0) {
                new CommonDialog.CommonDialogBuilder(getActivity())
                        .setContent(String.format(getActivity().getString(R.string.images_uploading_report_tips), upLoadingCount))
                        .setNegativeBtn(getString(R.string.community_post_cancel))
                        .setPositiveBtn(getString(R.string.community_post))
                        .setBtnListener(isPositive -> {
                            if (isPositive) {
                                submitQuestion();
                            }
                        }).create().show();
            } else if (failCount > 0) {
                new CommonDialog.CommonDialogBuilder(getActivity())
                        .setContent(String.format(getActivity().getString(R.string.images_upload_fail_report_tips), failCount))
                        .setNegativeBtn(getString(R.string.community_post_cancel))
                        .setPositiveBtn(getString(R.string.community_post))
                        .setBtnListener(isPositive -> {
                            if (isPositive) {
                                submitQuestion();
                            }
                        }).create().show();
            } else {
                submitQuestion();
            }
        });
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored whatever the request code.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case 10100:
                if (data != null) {
                    List<String> imagePaths = data.getStringArrayListExtra("key_return_multi_paths");
                    if (imagePaths != null && !imagePaths.isEmpty()) {
                        // Each path is shown first and then uploaded in its own request, so a
                        // failure marks only that image.
                        for (String imagePath : imagePaths) {
                            answerAddImgView.addImage(new AddImgItem(imagePath, 111, ""));
                            uploadImg(imagePath);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back first closes an open panel or keyboard. Otherwise it asks before dropping a
        // long-enough draft. It returns false only for a short draft with no panel open.
        if (!(switchPanel.getVisibility() == View.VISIBLE)) {
            if (isTitleLongEnough(edtTitle.getText())) {
                showCancelDialog();
            } else {
                return false;
            }
        } else {
            KPSwitchConflictUtil.hidePanelAndKeyboard(switchPanel);
        }
        return true;
    }

    public void setCanNext(boolean canNext) {
        if (canNext) {
            mTitleBar.getRightTitle().setTextColor(getResources().getColor(R.color.text_blue));
        } else {
            mTitleBar.getRightTitle().setTextColor(getResources().getColor(R.color.text_cccccc));
        }
    }

    /***
     * 取消编辑dialog
     */
    public void showCancelDialog() {
        CommonDialog dialog = CommonDialog.createBuilder(getActivity())
                .setTitle("确定放弃编辑吗?")
                .setNegativeBtn("取消")
                .setPositiveBtn("确定")
                .setPositiveColor(getResources().getColor(R.color.text_black))
                .setNegativeBtnColor(getResources().getColor(R.color.text_black))
                .setBtnListener(isPositive -> {//确认放弃编辑
                    if (isPositive) {
                        getActivity().finish();
                    }
                })
                .create();
        dialog.show();
    }

    /**
     * 上传图片
     *
     * @param path 路径
     */
    public void uploadImg(String path) {
        // Compression runs on the io scheduler; reading the size and building the upload call
        // happen back on the main thread.
        Observable<String> ob = Observable.just(path)
                .observeOn(Schedulers.io())
                .map(ImageCompressor::compress)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(bs -> {
                    // 压缩图片完成
                    final int[] size = ImageCompressor.getImageSizeWithRotate(path);
                    CommunityService communityService = new CommunityService();
                    // size[1] is passed before size[0]; keep that order when changing the call.
                    return communityService.uploadImgWithSize(bs, size[1], size[0]);
                });
        manageRpcCall(ob, new ErrorHandlingSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                LogUtils.d(mTag, "------------------------- add image: " + path);
                // Status is reported by path, matching the item that onActivityResult added for
                // the same path.
                answerAddImgView.notifyUploadStatus(new AddImgItem(path, 111, ""));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                answerAddImgView.notifyUploadStatus(new AddImgItem(path, 333, ""));
            }

            @Override
            public void onSucceed(String s) {
                // An empty result leaves the item's status unchanged.
                if (!StringUtils.isEmpty(s)) {
                    LogUtils.d(mTag, "------------------------- hashCode: " + s);
                    answerAddImgView.notifyUploadStatus(new AddImgItem(path, 222, s));
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                VerifyPhoneActivity.jumpToForResult(AskTitleFragment.this);
            }
        });
    }
}
