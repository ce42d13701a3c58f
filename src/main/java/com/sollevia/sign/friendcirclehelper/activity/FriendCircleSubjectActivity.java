/*
 * Shows one subject's feed of friend-circle assist items, chosen by the "tid" intent extra, in a
 * refresh layout whose adapter puts three header views above the items: a background image with
 * introduction, a horizontal poster strip and a tab title. initData starts two independent calls:
 * loadSubjectInfo fills the title and headers, and loadFriendCircleList fills the items page by
 * page using pageNumber, which load-more raises and a failed page lowers again. Item views report
 * taps as Messages through the activity handler, and handleMessage dispatches them by msg.what to
 * navigation, image viewing, sharing or video download. The share and download branches store
 * selectedAssist and selectedPosition before calling addShareCount, whose success callback reads
 * both.
 */
package com.sollevia.sign.friendcirclehelper.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssist;
import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssistList;
import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssistSubject;
import com.sollevia.bxs.model.poster.BXPoster;
import com.sollevia.bxs.model.poster.BXPosterList;
import com.sollevia.bxs.service.friendcircleassist.FriendCircleAssistApi;
import com.sollevia.module.arouter.BigContentRoutes;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.arouter.SignInRoutes;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.base.BaseApplication;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.ui.videoforitem.VideoScrollHelper;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.imagebrowser.ImageBrowserUtils;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.upgrade.download.DownloadFileHelper;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.sign.R;
import com.sollevia.sign.R2;
import com.sollevia.sign.friendcirclehelper.share.TimeLineShareHelper;
import com.sollevia.sign.friendcirclehelper.view.FriendCircleSubjectRefreshHeader;
import com.sollevia.sign.poster.fragment.PosterDialogFragment;
import com.sollevia.util.ViewUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;
import com.sollevia.view.widgets.IconFont;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * ARouter opens this activity by this path; callers must supply the subject id as the long extra
 * "tid".
 */
@Route(path = "/SignIn/timelineSubject")
public class FriendCircleSubjectActivity extends BaseActivity {

    /**
     * These four views are assigned by the companion ViewBinding class, so they are null before
     * binding and again after unbind.
     */
    @BindView(R2.id.srl_friend_circle_helper) BxsSmartRefreshLayout srlSubject;
    @BindView(R2.id.ic_subject_back) IconFont icBack;
    @BindView(R2.id.tv_subject_title) TextView tvTitle;
    @BindView(R2.id.iv_subject_back_home) ImageView ivBackHome;

    /**
     * Holds the feed items plus the three header views added in initHeaderViews, in that order
     * above the items.
     */
    private HeaderRvAdapter<BXFriendCircleAssist> headerAdapter;
    private CommonRvAdapter<BXPoster> posterAdapter;
    private DownloadFileHelper downloadHelper;

    private VideoScrollHelper videoPlayer;
    /**
     * Taken from msg.arg1 in handleMessage and later passed to headerAdapter.notifyItemChanged
     * after a successful share-count call.
     */
    private int selectedPosition;
    private BXFriendCircleAssist selectedAssist;
    /**
     * Filled once in initVariable and sent with every subject request and click statistic.
     */
    private Long subjectId;

    // headerView
    private ImageView subjectBgImage;
    private RelativeLayout introLayout;
    private TextView introText;
    private ConstraintLayout posterContainer;

    /**
     * Page index starting at 1; page 1 replaces the adapter contents, while later pages are passed
     * with a false flag.
     */
    private int pageNumber = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.sign_activity_friend_circle_subject;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        // A missing extra yields 0, which is still sent to the API as the subject id.
        subjectId = getIntent().getLongExtra("tid", 0);
        downloadHelper = BaseApplication.getInstance().getApplicationComponent().downloadFileHelper();
    }

    @Override
    public void initView() {
        // The player view id and two pixel bounds, 120dp and the screen height minus 90dp, are
        // handed to VideoScrollHelper, which then watches the feed's RecyclerView.
        videoPlayer = new VideoScrollHelper(R.id.friend_circle_player, SizeUtils.dp2px(120), CommonUtil.getScreenHeight(this) - SizeUtils.dp2px(90));
        videoPlayer.bindRecyclerView(srlSubject.getRecyclerView(), false);

        icBack.setOnClickListener(this::onBackClick);
        srlSubject.setEnableLoadMore(true);
        // Pull-to-refresh stays off; loadFriendCircleList turns it on only to play the header
        // animation when the server reports updated content, and onHeaderFinish turns it off
        // again.
        srlSubject.setEnableRefresh(false);
        srlSubject.setHeaderMaxDragRate(1);
        srlSubject.setRefreshHeader(new FriendCircleSubjectRefreshHeader(this));
        srlSubject.setOnMultiPurposeListener(new OnMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader refreshHeader, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onHeaderReleased(RefreshHeader refreshHeader, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader refreshHeader, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onHeaderFinish(RefreshHeader headerView, boolean success) {
                // Disables refresh once the header animation ends, so the user cannot pull the
                // header; onRefresh does nothing if a refresh were started.
                srlSubject.setEnableRefresh(false);
            }

            @Override
            public void onFooterMoving(RefreshFooter refreshFooter, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterReleased(RefreshFooter refreshFooter, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterStartAnimator(RefreshFooter refreshFooter, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterFinish(RefreshFooter footerView, boolean success) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        srlSubject.setLayoutManager(linearLayoutManager);
        // Passing the activity handler lets item views send Messages that arrive in handleMessage.
        headerAdapter = new HeaderRvAdapter<>(this, R.layout.sign_recycle_item_friendcircle_helper, getHandler());

        srlSubject.setAdapter(headerAdapter);
        // Each load-more pull advances pageNumber and requests the next page.
        srlSubject.setOnLoadMoreListener(this::onLoadMore2);
        ivBackHome.setOnClickListener(this::onHelperClick);
        // Must run after headerAdapter is created, because it adds header views to it.
        initHeaderViews();
    }

    private void initHeaderViews() {
        View topInfoView = LayoutInflater.from(this).inflate(R.layout.sign_header_subject_info, null);
        subjectBgImage = topInfoView.findViewById(R.id.iv_subject_info_bg);
        introLayout = topInfoView.findViewById(R.id.rl_subject_info_introduction);
        introText = topInfoView.findViewById(R.id.tv_subject_info_introduction);

        int bgHeight = ViewUtils.adjustHeight4specificWidth(ScreenUtils.getScreenWidth(), 3.75f);
        ConstraintLayout.LayoutParams bgParams = (ConstraintLayout.LayoutParams) subjectBgImage.getLayoutParams();
        bgParams.width = ScreenUtils.getScreenWidth();
        bgParams.height = bgHeight;

        // Scales the introduction's top margin with the background height; if bgHeight equals
        // 200dp, transRatio is 2 and the margin is 2 × 68dp = 136dp.
        float transRatio = (float) bgHeight / SizeUtils.dp2px(100);
        int margin = (int) (transRatio * SizeUtils.dp2px(68));
        ((ConstraintLayout.LayoutParams) introLayout.getLayoutParams()).setMargins(0, margin, 0, 0);

        headerAdapter.addHeaderView(topInfoView);

        View posterView = LayoutInflater.from(this).inflate(R.layout.sign_header_subject_poster, null);
        RecyclerView rvPoster = posterView.findViewById(R.id.rv_subject_poster);
        posterContainer = posterView.findViewById(R.id.cl_subject_poster_container);

        LinearLayoutManager posterManager = new LinearLayoutManager(this);
        posterManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPoster.setLayoutManager(posterManager);
        posterAdapter = new CommonRvAdapter<>(this, R.layout.sign_recycle_item_main_poster, getHandler());
        rvPoster.setAdapter(posterAdapter);
        // Hidden until showPosters receives a non-empty poster list.
        posterContainer.setVisibility(View.GONE);
        headerAdapter.addHeaderView(posterView);

        View titleView = LayoutInflater.from(this).inflate(R.layout.sign_header_subject_tab, null);
        // The order of addHeaderView calls sets the header order: info, posters, then tab title.
        headerAdapter.addHeaderView(titleView);
    }

    @Override
    public void initData() {
        // The two requests run independently; neither waits for the other.
        loadSubjectInfo();
        loadFriendCircleList();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected boolean handleMessage(Message msg) {
        // Codes 103 and 104 both open the author's home page; every branch checks that msg.obj is
        // an assist before casting.
        switch (msg.what) {
            case 103:
                if (msg.obj instanceof BXFriendCircleAssist) {
                    BXFriendCircleAssist assist = (BXFriendCircleAssist) msg.obj;
                    BigContentRoutes.HomePageRoutes.postcard(assist.getAuthorUUID()).navigation(this);
                }
                break;
            case 102:
                if (msg.obj instanceof BXFriendCircleAssist) {
                    BXFriendCircleAssist assist = (BXFriendCircleAssist) msg.obj;
                    // msg.arg1 is the index of the tapped photo within the assist's photo list.
                    ImageBrowserUtils.viewLargeImage(this, assist.getPhotoUrlList(), msg.arg1);
                }
                break;
            case 100:
                // 朋友圈宝典文章分享信息
                if (msg.obj instanceof BXFriendCircleAssist) {
                    BXFriendCircleAssist assist = (BXFriendCircleAssist) msg.obj;
                    // Stored before addShareCount because its success callback uses selectedAssist
                    // and selectedPosition.
                    selectedPosition = msg.arg1;
                    selectedAssist = assist;
                    addShareCount(selectedAssist.getId(), selectedAssist.getArticleId());
                    BxsStatsUtils.recordClickEvent(TAG, "zf", String.valueOf(selectedAssist.getId()));
                }

                break;
            case 105:
                if (msg.obj instanceof BXFriendCircleAssist) {
                    BXFriendCircleAssist assist = (BXFriendCircleAssist) msg.obj;
                    selectedPosition = msg.arg1;
                    selectedAssist = assist;
                    String video = selectedAssist.getVideo();
                    // With an empty video URL or no helper, nothing downloads and no share count
                    // is sent; only the click statistic below is recorded.
                    if (!TextUtils.isEmpty(video) && downloadHelper != null) {
                        showProgressDialog(this);
                        // A timestamp in milliseconds keeps repeated downloads from sharing a file
                        // name.
                        String fileName = "bxs_video_" + System.currentTimeMillis();
                        downloadHelper.startDownloadBackground(video, ".mp4", fileName, new DownloadFileHelper.OnDownloadedListener() {
                            @Override
                            public void notifyFileDownloadSucceed(File file) {
                                dismissProgressDialog();
                                BxsToastUtils.showShortToast("视频已下载，文案已复制");
                                // Asks the media scanner to index the new file so it appears in
                                // the device gallery.
                                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                Uri uri = Uri.fromFile(new File(file.getPath()));
                                intent.setData(uri);
                                sendBroadcast(intent);
                            }

                            @Override
                            public void notifyFileDownloadFailed() {
                                dismissProgressDialog();
                                BxsToastUtils.showShortToast(R.string.base_tips_download_fail);
                            }

                            @Override
                            public void notifyDownloadStart() {

                            }
                        });
                        // Sent when the download starts, not when it succeeds, so a failed
                        // download still counts as a share.
                        addShareCount(selectedAssist.getId(), selectedAssist.getArticleId());
                    }
                    BxsStatsUtils.recordClickEvent(TAG, "btn_yjxz", String.valueOf(selectedAssist.getId()));
                }
                break;
            case 101:
                if (msg.obj instanceof BXFriendCircleAssist) {
                    BXFriendCircleAssist assist = (BXFriendCircleAssist) msg.obj;
                    BxsScheme.bxsSchemeJump(this, assist.getMsgLink());
                }
                break;
            case 104:
                if (msg.obj instanceof BXFriendCircleAssist) {
                    BXFriendCircleAssist assist = (BXFriendCircleAssist) msg.obj;
                    BigContentRoutes.HomePageRoutes.postcard(assist.getAuthorUUID()).navigation(this);
                }
                break;
        }
        // Every case falls through to the base handler, whose return value is used.
        return super.handleMessage(msg);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onHelperClick(View view) {
        startActivity(FriendCircleHelperActivity.Router.makeIntent(this));
        BxsStatsUtils.recordClickEvent(TAG, "btn_fhpyqsy", String.valueOf(subjectId));
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1002 with isLogin true reloads; it restarts at page 1 so the list is
        // replaced rather than appended.
        if (resultCode == 1002) {
            if (data == null) {
                return;
            }
            boolean fromBack = data.getBooleanExtra("isLogin", false);
            if (fromBack) {
                pageNumber = 1;
                loadFriendCircleList();
            }
        }
    }

    /**
     * Reports a share, then refreshes the share info of selectedAssist and redraws its row;
     * callers must set selectedAssist and selectedPosition first.
     */
    public void addShareCount(Long id, Long articleId) {
        manageRpcCall(new FriendCircleAssistApi().addShareCountV49(id, articleId),
                new ErrorHandlingSubscriber<String>() {
                    @Override
                    public void onSucceed(String getToken) {
                        // For type 1 only, the returned string replaces the share URL before
                        // TimeLineShareHelper uses the share info.
                        if (selectedAssist.getType().equals(1)) {
                            selectedAssist.getShareInfo().setShareUrl(getToken);
                        }
                        TimeLineShareHelper.updateShareInfo(FriendCircleSubjectActivity.this, selectedAssist, getSupportFragmentManager());
                        // Skipped when the adapter is not yet created or the stored position is
                        // negative.
                        if (headerAdapter != null && selectedPosition >= 0) {
                            headerAdapter.notifyItemChanged(selectedPosition);
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        //未登录，请登录
                        LoginRouter.LoginRoute.postcard().navigation(FriendCircleSubjectActivity.this, 1001);
                    }
                });
    }

    private void loadSubjectInfo() {
        manageRpcCall(new FriendCircleAssistApi().getTimeLineAssistSubjectTop(subjectId), new ErrorHandlingSubscriber<BXFriendCircleAssistSubject>() {
            @Override
            public void onSucceed(BXFriendCircleAssistSubject subject) {
                // A null subject leaves the title, headers and posters unchanged.
                if (subject != null) {
                    tvTitle.setText(subject.getSubjectName());
                    if (TextUtils.isEmpty(subject.getIntroduction())) {
                        introLayout.setVisibility(View.GONE);
                    } else {
                        introLayout.setVisibility(View.VISIBLE);
                        introText.setText(subject.getIntroduction());
                    }
                    // The image loader draws the subject's first picture into the header
                    // background.
                    WYImageLoader.getInstance().display(FriendCircleSubjectActivity.this, subject.getFirstPic(), subjectBgImage);
                    showPosters(subject.getPosterList());
                }
            }
        });
    }

    private void loadFriendCircleList() {
        manageRpcCall(new FriendCircleAssistApi().getTimeLineAssistSubjectList(subjectId, pageNumber,null), new ErrorHandlingSubscriber<BXFriendCircleAssistList>() {
            @Override
            public void onSucceed(BXFriendCircleAssistList assistList) {
                if (assistList != null) {
                    // Passes true when the server reports no more pages.
                    srlSubject.loadMoreFinish(!assistList.getHasMore());
                    // The second argument is true only for page 1, the page the list restarts
                    // from.
                    headerAdapter.addAllAndNotifyChanged(assistList.getFriendCircleAssistList(), pageNumber == 1);
                    // Enables refresh just long enough to play the header animation without a real
                    // refresh, closing it after 2000 ms.
                    if (assistList.getUpdated()) {
                        srlSubject.setEnableRefresh(true);
                        srlSubject.autoRefreshAnimationOnly();
                        srlSubject.finishRefresh(2000);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed later page is asked for again on the next pull, and the footer stops
                // loading.
                if (pageNumber > 1) {
                    // Example: page 3 fails, pageNumber drops to 2, and the next pull raises it to
                    // 3 again; page 1 is never lowered.
                    pageNumber--;
                }
                srlSubject.finishLoadMore(false);
            }
        });
    }

    private void showPosters(BXPosterList posterList) {
        // Does nothing unless the poster list exists and holds at least one poster, so the strip
        // stays hidden otherwise.
        if (posterList != null && posterList.getBxPoster() != null && posterList.getBxPoster().size() > 0) {
            posterContainer.setVisibility(View.VISIBLE);
            // Copies the list so removing its first entry leaves the list inside posterList
            // untouched.
            List<BXPoster> posters = new ArrayList<>();
            posters.addAll(posterList.getBxPoster());
            // Without a custom poster, the first entry is dropped, so adapter position p matches
            // index p + 1 in posterList.
            if (!posterList.getShowCustomPoster()) {
                posters.remove(0);
            }
            posterAdapter.addAllAndNotifyChanged(posters, true);
            // The listener keeps both the full posterList and the trimmed copy, since
            // onPosterClick needs each to map positions.
            posterAdapter.setOnItemClickListener((v, position) -> onPosterClick(posterList, posters, v, position));
        }
    }

    private void onPosterClick(BXPosterList posterList, List<BXPoster> posters, View view, int position) {
        // With the custom poster shown, position 0 opens the sign-in page; any other position
        // opens the dialog on a clone without the first entry, at position − 1, e.g. position 2
        // opens index 1, which is index 2 of the full list.
        if (posterList.getShowCustomPoster()) {
            if (position == 0) {
                SignInRoutes.SignInMainRoutes.postcard(posterList, null).navigation();
                BxsStatsUtils.recordClickEvent(TAG, "zdyhb");
            } else {
                BXPosterList newPosterList = posterList.cloneThis();
                newPosterList.getBxPoster().remove(0);
                PosterDialogFragment posterDialog = PosterDialogFragment.newInstance(newPosterList, position - 1);
                posterDialog.show(getSupportFragmentManager(), "poster");
                BxsStatsUtils.recordClickEvent(TAG, "hb", newPosterList.getBxPoster().get(position - 1).getPosterId().toString(), position);
            }
        } else {
            // The adapter already shows the trimmed list, so position indexes the clone without
            // its first entry directly; e.g. position 0 is full-list index 1.
            BXPosterList newPosterList = posterList.cloneThis();
            newPosterList.getBxPoster().remove(0);
            PosterDialogFragment posterDialog = PosterDialogFragment.newInstance(newPosterList, position);
            posterDialog.show(getSupportFragmentManager(), "poster");
            BxsStatsUtils.recordClickEvent(TAG, "hb", posters.get(position).getPosterId().toString(), position);
        }
    }

    /**
     * 上拉加载
     */
    private void onLoadMore2(RefreshLayout refreshLayout) {
        // Raised before the request; the error callback lowers it again so the page is retried.
        pageNumber++;
        loadFriendCircleList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoPlayer != null) {
            // Resumes video playback on the visible feed rows whenever the activity returns to the
            // foreground.
            videoPlayer.playVideo(srlSubject.getRecyclerView());
        }
    }
}
