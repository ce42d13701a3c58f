/*
 * Shows a post's comments as a paginated list with pull-to-refresh, load-more and a compose bar at
 * the bottom that can attach one uploaded image. The fragment is the MVP view. It forwards
 * loading, posting, liking, deleting, reporting and replying to PostCommentListPresenter, and it
 * receives results through the PostCommentListView callbacks it implements. Row events arrive as
 * handler messages and are dispatched in handleFragmentMessage. Paging is driven by lastTimestamp:
 * every full load resets it to 0, each non-empty page advances it, and onLoadMore sends it back.
 * Photos that are picked or taken are added to the compose view, compressed, uploaded, and their
 * upload status is pushed back to the image strip.
 */
package com.sollevia.wybx.module.community.mvp.commentlist;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.blankj.utilcode.util.KeyboardUtils;
import com.sollevia.util.ImageCompressor;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.service.user.RxIUploadFileService;
import com.sollevia.bxs.model.community.BXCommunityComment;
import com.sollevia.bxs.model.community.BXCommunityCommentList;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.view.adapter.BaseListAdapter;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrContentChecker;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.ImagesDetailActivity;
import com.sollevia.wybx.base.BaseMvpFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.module.community.model.CommunityPostImageModel;
import com.sollevia.wybx.module.community.view.AddImgRecyclerView;
import com.sollevia.wybx.module.community.view.CommunityCommentListItem;
import com.sollevia.wybx.module.community.view.CommunityCommentView;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.ui.dialog.WYCommonDialog;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.ImageUtils;
import com.sollevia.wybx.utils.PhotoHelper;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;

import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 评论列表
 **/
public class PostCommentListFragment extends BaseMvpFragment<PostCommentListView, PostCommentListPresenter> implements
        PostCommentListView, LoadMoreHandler, AdapterView.OnItemLongClickListener, PtrHandler {
    /**
     * Paging cursor holding the timestamp of the last comment in the most recent non-empty page.
     * loadData sends 0 for a full reload.
     */
    private long lastTimestamp = 0;
    @BindView(R.id.ptr_comment_content)
    PtrFrameLayout ptrCommentContent;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreContainer;
    @BindView(R.id.lv_comments)
    ListView lvComments;
    @BindView(R.id.community_comment)
    CommunityCommentView communityComment;
    /**
     * Looked up by id inside communityComment in initContent rather than bound, so it stays null
     * until then; backKeyDeal checks for that.
     */
    KPSwitchPanelLinearLayout kpSwitchPanel;
    private TextView commentTextView;
    private EditText commentEditText;
    private AddImgRecyclerView addImageView;
    private BaseListAdapter commentAdapter;
    /**
     * Assigned only in setPresenter. loadData and onLoadMore skip their work while it is null, but
     * the other handlers call it directly.
     */
    PostCommentListPresenter presenter;
    /**
     * Inflated in initContent and registered as the ListView's empty view, so it shows whenever
     * the adapter has no rows.
     */
    private View emptyView;

    /**
     * Puts the comment text on the system clipboard as plain text with no label, then confirms
     * with a toast. Both action dialogs use it.
     */
    private void copyComment(BXCommunityComment comment) {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(null, comment.getCommentContent());
        clipboard.setPrimaryClip(clip);
        showToast2(getString(R.string.community_comment_copy_succeed));
    }

    public static PostCommentListFragment newInstance() {
        PostCommentListFragment fragment = new PostCommentListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void prepareView() {
        super.prepareView();
    }

    /**
     * Binds the views, sets up the refresh header and load-more footer, attaches the empty view
     * and adapter, and wires the compose bar. ButterKnife.bind must run first, because every later
     * step dereferences the bound fields.
     */
    @Override
    protected void initContent(View contentView) {
        super.initContent(contentView);
        ButterKnife.bind(this, contentView);

        MyPtrHeader header = new MyPtrHeader(getApplication());
        // Gives the header 10dp of padding above and below.
        header.setPadding(0, com.blankj.utilcode.util.SizeUtils.dp2px(10), 0, com.blankj.utilcode.util.SizeUtils.dp2px(10));

        // The close duration is 1000 ms.
        ptrCommentContent.setDurationToCloseHeader(1000);
        ptrCommentContent.setHeaderView(header);
        // The header is registered both as the header view and as a UI handler, so it receives the
        // pull and refresh state changes it draws.
        ptrCommentContent.addPtrUIHandler(header);
        ptrCommentContent.setPtrHandler(this);

        loadMoreContainer.useDefaultFooter();
        loadMoreContainer.setLoadMoreHandler(this);
        emptyView = LayoutInflater.from(context).inflate(R.layout.post_comment_list_no_comment, null);
        // The adapter receives getHandler(), the same handler whose messages handleFragmentMessage
        // dispatches.
        commentAdapter = new ProviderListAdapter<>(context, getHandler(), R.layout.list_item_community_comment);
        ((ViewGroup) lvComments.getParent()).addView(emptyView);
        // emptyView was added to the list's parent just above, because setEmptyView only toggles
        // the visibility of a view that is already in the layout.
        lvComments.setEmptyView(emptyView);
        lvComments.setAdapter(commentAdapter);
        lvComments.setOnItemLongClickListener(this);

        // These inner views come from the compose view's own layout, so they are found by id
        // within communityComment after it is bound.
        kpSwitchPanel= (KPSwitchPanelLinearLayout) communityComment.findViewById(R.id.panel_root);
        commentEditText= (EditText) communityComment.findViewById(R.id.et_comment);
        commentTextView= (TextView) communityComment.findViewById(R.id.tv_comment);
        addImageView= (AddImgRecyclerView) communityComment.findViewById(R.id.rv_add_image);
        communityComment.attachKeyboardAndSwitch(getActivity());
        communityComment.setOnCommentClickListener(new CommunityCommentView.CommentClickListener() {
            @Override
            public void onCommentClick(String content, long userId) {
                // Only the first uploaded image URL is sent. With no images, or a null list, an
                // empty string is passed. For example, two uploaded URLs send only the first one.
                List<String> imgList = communityComment.getUploadImgList();
                String imgUrl = "";
                if (imgList != null && !imgList.isEmpty()) {
                    imgUrl = imgList.get(0);
                }
                presenter.requestComment(content, userId, imgUrl);
            }
        });
        communityComment.setOnAddImageClickListener(new AddImgRecyclerView.AddImageListener() {
            @Override
            public void onAddImage() {
                // Offers two choices, taking a photo or picking from the album. The results are
                // handled in onActivityResult.
                PhotoHelper.getInstance().showActionSheet(getActivity(), "拍照", "从相册选择");
            }
        });
    }

    /**
     * Dispatches row events by msg.what. 1 likes the comment whose id is in obj, 2 and 3 only show
     * toasts, 4 starts a reply to the named author, 5 opens the tapped image with its position and
     * size, and 6 opens the comment's host detail page in a web view when it has a URL. For 1, 4
     * and 5, a payload of the wrong type is ignored. Every message still reaches the superclass
     * afterwards.
     */
    @Override
    protected boolean handleFragmentMessage(Message msg) {
        switch (msg.what) {
            case 1:
                if (msg.obj instanceof Long) {
                    Long commentId = (Long) msg.obj;
                    presenter.clickSupportComment(commentId);
                }
                break;
            case 2:
                showToast2(getString(R.string.community_comment_is_liked));
                break;
            case 3:
                showToast2(getString(R.string.network_error));
                break;
            case 4:
                if (msg.obj instanceof CommunityCommentListItem.ReplyInfo) {
                    CommunityCommentListItem.ReplyInfo replyInfo = (CommunityCommentListItem.ReplyInfo) msg.obj;
                    presenter.clickReplyCommentAuthor(replyInfo.getReplyUserName(), replyInfo.getCommentId());
                }
                break;
            case 5:
                if (msg.obj instanceof CommunityCommentListItem.ImageInfo) {
                    CommunityCommentListItem.ImageInfo imgInfo = (CommunityCommentListItem.ImageInfo) msg.obj;
                    ImagesDetailActivity.jumpTo(context, imgInfo.getImageUrl(), imgInfo.getLocationX(), imgInfo.getLocationY(), imgInfo.getWidth(), imgInfo.getHeight(), false, true);
                }
                break;
            case 6:
                if (msg != null) {
                    BXCommunityComment bxCommunityComment = (BXCommunityComment) msg.obj;
                    String detailUrl = bxCommunityComment.getHostDetailUrl();
                    if (!StringUtils.isEmpty(detailUrl)) {
                        GeneralWebViewActivity.jumpTo(context, detailUrl);
                    }
                }
                break;
            default:
                break;
        }
        return super.handleFragmentMessage(msg);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_community_post_comment_list;
    }

    /**
     * Lets the host consume the back key. If the compose panel is showing, it hides the panel
     * together with the keyboard and returns true. Otherwise it returns false so normal back
     * handling continues.
     */
    public boolean backKeyDeal() {
        boolean handled = false;
        if (kpSwitchPanel != null && kpSwitchPanel.getVisibility() == View.VISIBLE) {
            KPSwitchConflictUtil.hidePanelAndKeyboard(kpSwitchPanel);
            handled = true;
        }
        return handled;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    /**
     * Checks lvComments itself rather than the content argument, so a refresh can start only when
     * the list cannot scroll further up.
     */
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrContentChecker.checkContentCanBePulledDown(frame, lvComments, header);
    }

    @Override
    public void commentFailed(String message) {
        // A null or empty server message falls back to the generic failure text.
        String msg = TextUtils.isEmpty(message) ? getString(R.string.comment_fail) : message;
        WyToastUtils.showSafeToast(context, msg);
    }

    /**
     * After a successful post, clears the @ target and the attached images, hides the panel and
     * keyboard, scrolls to the top and asks the refresh layout to refresh. ptrCommentContent is
     * null-checked here, but kpSwitchPanel and addImageView are dereferenced directly.
     */
    @Override
    public void commentSucceed() {
        WyToastUtils.showSafeToast(context, context.getString(R.string.comment_success));
        communityComment.clearAtInfo();
        addImageView.clearImgList();
        if (kpSwitchPanel.getVisibility() == View.VISIBLE) {
            KPSwitchConflictUtil.hidePanelAndKeyboard(kpSwitchPanel);
        }
        com.galrivex.commonutils.KeyboardUtils.hideSoftKeyboard(context, commentEditText);
        lvComments.smoothScrollToPosition(0);
        if (ptrCommentContent != null) {
            ptrCommentContent.autoRefresh();
        }
    }

    @Override
    public PostCommentListPresenter createPresenter() {
        return getPresenter2(PostCommentListPresenter.class);
    }

    @Override
    public void deleteCommentFailed(long commentId) {
        showToast2(getString(R.string.community_comment_delete_failed));
    }

    /**
     * Removes the first adapter item whose id equals commentId, then redraws. The loop stops right
     * after the removal, so the shifted indexes are never read. If no item matches, the list is
     * unchanged but still notified.
     */
    @Override
    public void deleteCommentSucceed(long commentId) {
        showToast2(getString(R.string.community_comment_delete_succeed));
        List<BXCommunityComment> list = commentAdapter.getAllList();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                BXCommunityComment item = list.get(i);
                if (item.getCommentId() != null && item.getCommentId() == commentId) {
                    BXCommunityComment bxCommunityComposition = (BXCommunityComment) commentAdapter.getAllList().get(i);
                    commentAdapter.getAllList().remove(bxCommunityComposition);
                    break;
                }
            }
            commentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public PostCommentListView getMvpView() {
        return this;
    }

    @Override
    public PostCommentListPresenter getPresenter() {
        return presenter;
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    /**
     * Full reload. The cursor is reset to 0 before the presenter is asked, so both the first load
     * and a pull refresh restart from the first page.
     */
    @Override
    public void loadData(boolean pullToRefresh) {
        if (presenter != null) {
            lastTimestamp = 0;
            presenter.loadCourseDetail(pullToRefresh, lastTimestamp);
        }
    }

    @Override
    public void needLogin(int code) {
        if (context != null) {
            VerifyPhoneActivity.jumpTo(context);
        }
    }

    /**
     * Only RESULT_OK is handled. Request 0 turns the returned data URI into a file path, first
     * through the non-standard URI lookup and then through content resolution. Request 1 reads the
     * URI that PhotoHelper stored for the camera shot. In both cases a resolved path is added to
     * the compose view with status 111, the same value onStart reports, and is uploaded at once.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0://相册图片选择返回
                    if (data != null) {
                        String selectImgUri = ImageUtils.getAbsolutePathFromNoStandardUri(data.getData());
                        // Fallback used when the non-standard lookup yields nothing.
                        if (StringUtils.isEmpty(selectImgUri))
                            selectImgUri = ImageUtils.getAbsoluteImagePath(getActivity(), data.getData());

                        if (!StringUtils.isEmpty(selectImgUri)) {
                            communityComment.addImage(new CommunityPostImageModel(selectImgUri, 111, ""));
                            uploadImg(selectImgUri);
                        }
                    }
                    break;
                case 1://拍照返回
                    Uri takeUri = PhotoHelper.getInstance().getTakePhotoUri();
                    if (takeUri != null) {
                        String currentImgPath = ImageUtils.getAbsolutePathFromNoStandardUri(takeUri);
                        if (!StringUtils.isEmpty(currentImgPath)) {
                            communityComment.addImage(new CommunityPostImageModel(currentImgPath, 111, ""));
                            uploadImg(currentImgPath);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Decides ownership by comparing the numeric ids of the logged-in user and the comment author.
     * If either id is null, the comment counts as not the user's own. The method returns true in
     * every case, so the long click is always consumed.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int pos, long id) {
        BXCommunityComment bxCommunityComment = (BXCommunityComment) parent.getAdapter().getItem(pos);
        BXSalesUser user = BXSalesUserManager.getInstance().getBXSalesUser();
        boolean isSelf = false;
        if (user != null && user.getUserId() != null && bxCommunityComment != null && bxCommunityComment.getUserId() != null)
            isSelf = user.getUserId().longValue() == bxCommunityComment.getUserId().longValue();
        if (bxCommunityComment != null)
            presenter.longClickShowDialog(bxCommunityComment, isSelf);
        return true;
    }

    @Override
    public void onLoadMore(LoadMoreContainer container) {
        if (presenter != null) {
            presenter.loadCourseDetail(false, lastTimestamp);
        }
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        loadData(true);
    }

    /**
     * Starts the first load once the view exists. Because pullToRefresh is false, showLoading
     * shows the full-screen loading state.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData(false);
    }

    /**
     * Sets the @ target in the compose view, then opens the keyboard on the comment field.
     * commentId is not used.
     */
    @Override
    public void replyCommentAuthor(long commentId, String userName, long userId) {
        communityComment.setNeedAt(userName, userId);
        KeyboardUtils.showSoftInput(commentEditText);
    }

    @Override
    public void reportCommentFailed() {
        showToast2(getString(R.string.community_comment_report_failed));
    }

    @Override
    public void reportCommentSucceed() {
        showToast2(getString(R.string.community_comment_report_succeed));
    }

    @Override
    public void setListData(BXCommunityCommentList list, boolean pullToRefresh) {
        if (list != null) {
            commentAdapter.addAllAndNotifyChanged(list.getCommunityCommentList(), !pullToRefresh);
        }
    }

    @Override
    public void setPresenter(PostCommentListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    /**
     * Builds a list dialog whose items come from a string array resource. For the user's own
     * comment, position 0 copies and 1 deletes. For other comments, 0 replies, 1 copies and 2
     * reports. These positions must stay in step with the order of the arrays. Nothing is shown
     * when context is null.
     */
    @Override
    public void showActionDialog(final BXCommunityComment comment, boolean isSelf) {
        if (context != null) {
            if (isSelf) {
                String[] actions = getResources().getStringArray(R.array.self_comment_action);
                List<String> actionList = Arrays.asList(actions);
                WYCommonDialog dialog = new WYCommonDialog.Builder(context).setIsListType(true)
                        .setListData(actionList)
                        .setOnItemClickListener(new WYCommonDialog.PriorityListListener() {
                            @Override
                            public void refreshPriorityUI(int position) {
                                switch (position) {
                                    case 0:
                                        copyComment(comment);
                                        break;
                                    case 1:
                                        presenter.clickDeleteComment(comment.getCommentId());
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }).create();
                dialog.show();
            } else {
                String[] actions = getResources().getStringArray(R.array.reply_comment_action);
                List<String> actionList = Arrays.asList(actions);
                WYCommonDialog dialog = new WYCommonDialog.Builder(context).setIsListType(true)
                        .setListData(actionList)
                        .setOnItemClickListener(new WYCommonDialog.PriorityListListener() {
                            @Override
                            public void refreshPriorityUI(int position) {
                                switch (position) {
                                    case 0:
                                        // Reply is skipped when the author id is missing or
                                        // belongs to the current user. Otherwise the presenter
                                        // call is posted to the fragment handler with a 100 ms
                                        // delay.
                                        if (comment.getUserId() != null && !BXSalesUserManager.getInstance().isSameUser(comment.getUserId())) {
                                            getHandler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    presenter.clickReplyCommentAuthor(comment.getUserName(), comment.getCommentId());
                                                }
                                            }, 100);
                                        }
                                        break;
                                    case 1:
                                        copyComment(comment);
                                        break;
                                    case 2:
                                        presenter.clickReportComment(comment.getCommentId());
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }).create();
                dialog.show();
            }
        }
    }

    /**
     * Routes the error to the control that started the request. The load-more footer shows error
     * text, a pull refresh only closes the header, and the initial load switches to the error
     * page, where a click retries loadData(false).
     */
    @Override
    public void showLoadError(Throwable error, boolean pullToRefresh, boolean loadingMore) {
        if (loadingMore) {
            if (loadMoreContainer != null)
                loadMoreContainer.loadMoreError(0, getString(R.string.load_more_tips_error_info));
        } else if (pullToRefresh) {
            if (ptrCommentContent != null) ptrCommentContent.refreshComplete();
        } else {
            setLoadDataError(null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData(false);
                }
            });
        }
    }

    @Override
    public void showLoadSucceed(BXCommunityCommentList gon, boolean pullToRefresh, boolean loadingMore) {
        List<BXCommunityComment> list = gon == null ? null : gon.getCommunityCommentList();
        boolean isEmpty = list == null || list.isEmpty();
        // Passes the inverse of the final flag: true while the server reports more pages, false
        // when no list came. If getIsFinal returns null, unboxing throws.
        boolean isLoadMoreEnd = gon != null && !gon.getIsFinal();
        // The cursor moves only on a non-empty page. For example, timestamps 900, 850, 800 set
        // lastTimestamp to 800, while an empty page leaves the cursor where it was.
        if (!isEmpty) {
            lastTimestamp = list.get(list.size() - 1).getTimestamp();
        }
        // The footer is finished on every path, including initial load and refresh, so it never
        // stays in a loading state. A pull refresh also closes the header, and the initial load
        // leaves the loading state either way. An empty list is then covered by the ListView's
        // empty view.
        if (loadingMore) {
            if (loadMoreContainer != null) loadMoreContainer.loadMoreFinish(isEmpty, isLoadMoreEnd);
        } else {
            if (loadMoreContainer != null) loadMoreContainer.loadMoreFinish(isEmpty, isLoadMoreEnd);
            if (pullToRefresh) {
                if (ptrCommentContent != null) ptrCommentContent.refreshComplete();
            } else {
                if (isEmpty)
                    setLoadDataSucceed(null);
                else {
                    setLoadDataSucceed(null);
                }
            }
        }
    }

    @Override
    public void showLoading(boolean pullToRefresh, boolean loadingMore) {
        if (!loadingMore && !pullToRefresh) {
            setLoading(null);
        }
    }

    /**
     * Shows the server message if there is one, otherwise a default text. The adapter is notified
     * either way, so rows redraw from their data.
     */
    @Override
    public void supportCommentFailed(long commentId, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            showToast2(msg);
        } else {
            showToast2(getString(R.string.community_comment_like_failed));
        }
        commentAdapter.notifyDataSetChanged();
    }

    /**
     * Marks the matching comment as liked and increments its count when the count parses as an
     * integer. For example, "12" becomes "13". A count that fails to parse leaves num at -1, so
     * the original text is kept. A null or empty count is left unset. Only the first match is
     * changed, then the list is redrawn.
     */
    @Override
    public void supportCommentSucceed(long commentId) {
        showToast2(getString(R.string.community_comment_like_succeed));
        List<BXCommunityComment> list = commentAdapter.getAllList();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                BXCommunityComment item = list.get(i);
                if (item.getCommentId() != null && item.getCommentId() == commentId) {
                    BXCommunityComment bxCommunityComposition = (BXCommunityComment) commentAdapter.getAllList().get(i);
                    bxCommunityComposition.setHasSupport(true);
                    String count = bxCommunityComposition.getSupportCount();
                    if (!TextUtils.isEmpty(count)) {
                        int num = -1;
                        try {
                            num = Integer.parseInt(count);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (num >= 0) {
                            num += 1;
                            bxCommunityComposition.setSupportCount(String.valueOf(num));
                        } else {
                            bxCommunityComposition.setSupportCount(count);
                        }

                    }
                    break;
                }
            }
            commentAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Compresses the image on the IO scheduler, then switches to the main thread before creating
     * the upload call. The subscriber reports the image's status to the strip: 111 in onStart, 222
     * with the returned URL in onSucceed, and 333 in onError. An empty response reports no status
     * at all. The imgPath captured from the method is used to identify the image in every status.
     */
    public void uploadImg(final String imgPath) {

        manageRpcCall(Observable.just(imgPath)
                .observeOn(Schedulers.io())
                .map(new Func1<String, byte[]>() {
                    @Override
                    public byte[] call(String imgPath) {
                        return ImageCompressor.compress(imgPath);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<byte[], Observable<String>>() {
                    @Override
                    public Observable<String> call(byte[] imgByte) {
                        RxIUploadFileService imageApi = new RxIUploadFileService();
                        return imageApi.updateCommunityImg(imgByte);
                    }
                }), new ErrorHandlingSubscriber<String>(getActivity()) {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        addImageView.notifyUploadStatus(new CommunityPostImageModel(imgPath, 333, ""));
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        addImageView.notifyUploadStatus(new CommunityPostImageModel(imgPath, 111, ""));
                    }

                    @Override
                    public void onSucceed(String responseImg) {
                        if (!StringUtils.isEmpty(responseImg)) {
                            addImageView.notifyUploadStatus(new CommunityPostImageModel(imgPath, 222, responseImg));
                        }
                    }
                });
    }
}
