/*
 * Shows a full-screen vertical pager of short videos, one item per page, and plays the item on
 * screen. It also loads further pages, shows counts and author info over each video, and runs a
 * sliding comment panel with paged comments, likes, shares and download progress. onCreate reads
 * the starting list, position and paging state from the arguments. onViewCreated then binds the
 * views and builds the pager, whose page callbacks drive playback, overlay refresh, comment
 * reloads and paging. Presenter results return through the bind methods, which update the shared
 * videoList, indexed by position, and the views. On exit, finishWithResult hands the list and
 * position back to the hosting activity.
 */
package com.sollevia.sign.video.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.sollevia.bxs.model.shortVideo.BXShortVideoComment;
import com.sollevia.bxs.model.shortVideo.BXShortVideoCommentPage;
import com.sollevia.bxs.model.shortVideo.BXShortVideoInfo;
import com.sollevia.bxs.model.shortVideo.BXShortVideoPage;
import com.sollevia.module.arouter.BigContentRoutes;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.callback.BackPressListener;
import com.sollevia.module.model.ShortVideoParam;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.TaskMsgManager;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.mediarecord.GoodCoursesUtils;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.sign.R;
import com.sollevia.sign.poster.helper.FilePathUtils;
import com.sollevia.sign.video.view.ShortVideoPlayer;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.videokit.BxsVideoPlayer;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.commonrecycler.utils.ViewPagerLayoutManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ShortVideoFragment extends BaseMvpFragment<ShortVideoContract.ShortVideoView, ShortVideoContract
        .ShortVideoPresenter> implements BackPressListener, ShortVideoContract.ShortVideoView {
    @BindView(R.id.video_toolbar_left_title)
    TextView leftBack;
    @BindView(R.id.num_share)
    TextView shareNum;
    @BindView(R.id.num_comment)
    TextView messageNum;
    @BindView(R.id.num_agree)
    TextView agreeNum;
    @BindView(R.id.icon_share)
    View share;
    @BindView(R.id.icon_comment)
    View message;
    @BindView(R.id.icon_agree)
    TextView agree;
    @BindView(R.id.ll_product)
    LinearLayout llProduct;
    @BindView(R.id.video_title)
    TextView title;
    @BindView(R.id.space)
    View space;
    @BindView(R.id.comment_container)
    View commentContainer;
    @BindView(R.id.comment_title)
    TextView commentTitle;
    @BindView(R.id.recycler_comment)
    LoadMoreRecyclerView recyclerComment;
    @BindView(R.id.comment_send)
    Button sendBtn;
    @BindView(R.id.comment_edit)
    TextView commentEdit;
    @BindView(R.id.first_tip_bg)
    View guideBg;
    @BindView(R.id.tv_first_tip)
    TextView tvGuide;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.iv_product_logo)
    ImageView ivProductLogo;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.rl_container)
    RelativeLayout seekBarContainer;
    @BindView(R.id.iv_portrait)
    ImageView ivPortrait;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;


    /**
     * Stores the parameters under "extra_data". onCreate reads them back from that key, and
     * finishWithResult returns its result under the same key.
     */
    public static ShortVideoFragment newInstance(ShortVideoParam data){
        ShortVideoFragment videoFragment = new ShortVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_data", data);
        videoFragment.setArguments(bundle);
        return videoFragment;
    }
    /**
     * Next page number to request. bindShortVideoList increments it after each non-empty page and
     * drops any response whose page tag is below it.
     */
    private int pageIndex;
    private ShortVideoCommentDialog commentDialog;
    private CommonRvAdapter<BXShortVideoInfo> videoAdapter;
    private ViewPagerLayoutManager pagerLayoutManager;
    /**
     * Backing list for the pager. position, the index parameters of the bind methods and every
     * click handler index into it.
     */
    private List<BXShortVideoInfo> videoList;
    private Unbinder unbinder;
    private Subscription watchSubscription;
    /**
     * Index of the page on screen. It starts from the arguments, or 0 without them, and the pager
     * listener updates it.
     */
    protected int position;
    /**
     * True once a page comes back empty or marked final. While true, reaching the bottom page
     * requests nothing more.
     */
    private boolean endReached;
    private CommonRvAdapter<BXShortVideoComment> commentAdapter;
    /**
     * Taken from the arguments' tabId. When it is non-null and the sort type is 39321, paging uses
     * the album request instead of the tagged list request.
     */
    private Long albumId;
    /**
     * Tag sent with getShortVideoList. It starts from the arguments and is replaced by the tag of
     * each non-empty page response.
     */
    private String tag2;
    private int sortType;
    private BxsVideoPlayer currentPlayer;
    /**
     * Size of the list handed in through the arguments. finishWithResult uses it to decide how
     * much of the list to return.
     */
    private int loadedCount = 0;
    /**
     * Whether a user was signed in when the view was created, or later through the login result.
     * Only then does showVideoInfo fetch share details.
     */
    private boolean isLoggedIn = false;
    private ShortVideoContract.ShortVideoPresenter presenter;
    /**
     * Maps a page item view, keyed by its hashCode, to the bottom bar that attachLayout moved out
     * of it into seekBarContainer.
     */
    private SparseArray<View> overlayViews = new SparseArray<>();
    /**
     * Comment paging cursor per item index: the last publish time from the most recent comment
     * page for that item.
     */
    private SparseArray<Long> lastPublishTimes = new SparseArray<>();
    /**
     * Per item index, the proxy address whose pre-fetch has already started. A non-empty entry
     * stops preloadVideo from starting a second one.
     */
    private SparseArray<String> proxyUrls = new SparseArray<>();
    /**
     * Holds the cover preload streams. onDestroyView unsubscribes it and sets it to null.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Holds the video pre-fetch streams. It is cancelled separately in onDestroyView.
     */
    private CompositeSubscription proxySubscriptions = new CompositeSubscription();

    @Nullable
    @Override
    public ShortVideoContract.ShortVideoPresenter getPresenter() {
        return presenter;
    }

    @Nullable
    @Override
    public ShortVideoContract.ShortVideoView getMvpView() {
        return this;
    }

    @Override
    public void setPresenter(ShortVideoContract.ShortVideoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sign_fragment_poster_short_video;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public ShortVideoContract.ShortVideoPresenter createPresenter() {
        return new ShortVideoListPresenter();
    }

    protected String[] reportReasons;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to the first item when no arguments or parameters are given.
        position = 0;
        if (getArguments() != null) {
            ShortVideoParam data = (ShortVideoParam) getArguments().getSerializable("extra_data");
            if (data != null) {
                sortType = data.sortType;
                endReached = data.isEnd;
                position = data.position;
                tag2 = data.tag;
                albumId = data.tabId;
                videoList = data.getShortVideoInfoList();
                if (videoList != null) {
                    //每页20条，按已加载的数量推算下一页页码
                    if (!endReached && 39321 == sortType) {
                        // Sort type 39321 that is not at its end numbers its first page 0, so 40
                        // loaded items give a next page of 40/20 = 2. Otherwise pages start at 1,
                        // and 40 items give 3. Integer division keeps a partial page: 45 items
                        // give 2 or 3 as well.
                        pageIndex = videoList.size() / 20;
                    } else {
                        pageIndex = videoList.size() / 20 + 1;
                    }
                    loadedCount = videoList.size();
                }
            }
        }
        reportReasons = getResources().getStringArray(R.array.sign_reportarray);
    }

    private static void ignoreError(Throwable throwable) {
    }

    /**
     * 页面 View Fragment 挂载完成后

     * @param view 根view
     * @param savedInstanceState 保存的bundle
     */
    @Override
    public void onViewCreated(View view,Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        // Registers with Aria so download callbacks reach the onTask methods through
        // ShortVideoFragment$$DownloadListenerProxy. onDestroyView unregisters.
        Aria.download(this).register();
        isLoggedIn = BxSalesUserManager.getInstance().getBXSalesUser() != null;
        // Binding must come before initViewPager, initCommentView and initListeners, which all
        // touch the bound views.
        unbinder = ButterKnife.bind(this, view);
        ensureCommentDialog();
        initViewPager();
        initCommentView();
        initListeners();
        //实现标题栏状态栏同色
        BarUtils.transparentStatusBar(getActivity()); BarUtils.addMarginTopEqualStatusBarHeight(view.findViewById(R.id.video_toolbar));
        leftBack.setOnClickListener(this::onBackClick);
        // When the handed-in list for sort type 39321 holds less than one page of 20, the next
        // page is requested at once rather than waiting for the user to reach the bottom.
        if (!endReached && 39321 == sortType && videoList.size() < 20 &&
                albumId != null) {
            //列表不足20条时按专辑继续加载
            getPresenter().getShortVideoListByAlbumId(albumId, pageIndex);
        }
        // Starts the countdown that reports roughly 15 seconds of watching.
        startWatchTimer();
    }

    @Override
    public void onVerifyError() {
        // The login screen's answer comes back through onActivityResult with request code 1001.
        LoginRouter.LoginRoute.loginForResult(this, 1001);
    }

    /**
     * Creates the comment dialog once and sends its output to sendComment. Later calls keep the
     * existing dialog.
     */
    private void ensureCommentDialog() {
        if (commentDialog == null) {
            commentDialog = new ShortVideoCommentDialog();
            commentDialog.setOnSendListener(this::sendComment);
        }
    }
    /**
     *设置MessageId和handlerMessage接收的消息回调

     * @param message 消息
     * @return 是否处理该消息
     */
    @Override
    protected boolean handleFragmentMessage(Message message) {
        // Message 13124 opens the comment tool dialog for the BXShortVideoComment carried in obj.
        // Every message, including that one, is then passed to the superclass, and its result is
        // returned.
        switch (message.what) {
            case 13124: {
                ShortVideoDialogsKt.showCommonTool(this, (BXShortVideoComment) message.obj);
            }
        }

        return super.handleFragmentMessage(message);
    }

    /**
     * Callback from the comment dialog. With send true, the text is posted as a comment on the
     * item at position. Otherwise the unsent text is copied back into commentEdit.
     */
    private void sendComment(String text, boolean send) {
        if (send) {
            BXShortVideoInfo shortVideoInfo = videoList.get(position);
            getPresenter().createShortVideoComment(position, shortVideoInfo.getVideoId(), text);
        } else {
            commentEdit.setText(text);
        }
    }

    /**
     * Builds the vertical one-item-per-page list. It shows the handed-in list at the starting
     * position, and the layout manager's callbacks drive playback, overlay refresh, comment
     * reloads and paging.
     */
    private void initViewPager() {
        pagerLayoutManager = new ViewPagerLayoutManager(getContext(), OrientationHelper.VERTICAL);
        pagerLayoutManager.setOnViewPagerListener(new ViewPagerLayoutManager.OnViewPagerListener() {
            @Override
            public void onInitComplete(View view) {
                // The first laid-out page becomes current and plays. Its info and comments were
                // already loaded by initViewPager and initCommentView.
                position = pagerLayoutManager.getPosition(view);
                playVideo(view);
            }

            @Override
            public void onPageRelease(boolean isNext, View view) {
                // Uses the released view's own adapter position rather than the field position, so
                // the cover is restored for the page that is leaving.
                int index = pagerLayoutManager.getPosition(view);
                releasePlayer(view, index);
            }

            @Override
            public void onPageSelected(View view, boolean isBottom) {
                // Only a change of page restarts playback and reloads the overlay and comments.
                // Selecting the same page again skips that work, though the paging check below
                // still runs.
                if (position != pagerLayoutManager.getPosition(view)) {
                    position = pagerLayoutManager.getPosition(view);
                    playVideo(view);
                    showVideoInfo(position);
                    loadComments(position);
                }
                // Reaching the bottom page asks for page pageIndex while endReached is false. The
                // album request is used for sort type 39321 with an album id, the tagged list
                // request otherwise.
                if (!endReached && isBottom) {
                    //没有浏览完， 并且滑到了底部
                    if (39321 == sortType && albumId != null) {
                        getPresenter().getShortVideoListByAlbumId(albumId, pageIndex);
                    } else {
                        getPresenter().getShortVideoList(sortType, pageIndex, tag2);
                    }
                }
            }
        });
        recyclerView.setLayoutManager(pagerLayoutManager);
        videoAdapter = new CommonRvAdapter<>(attachedContext, R.layout.sign_recycle_item_poster_video_pager,
                getHandler());
        recyclerView.setAdapter(videoAdapter);
        videoAdapter.addAllAndNotifyChanged(videoList, true);
        // Jumps to the handed-in position without animation, and showVideoInfo fills the overlay
        // at once instead of waiting for a page callback.
        recyclerView.scrollToPosition(position);
        showVideoInfo(position);

        // The guide flag is read on the io scheduler and applied on the main thread. A read error
        // is dropped and leaves the guide views as they are.
        Observable.just("").map(ShortVideoFragment::isGuideShown).subscribeOn(Schedulers.io()).observeOn
                (AndroidSchedulers.mainThread()).subscribe(this::setGuideVisible, ShortVideoFragment::swallowError);
    }

    private static void swallowError(Throwable throwable) {

    }

    /**
     * Ignores its argument and returns the stored guide flag.
     */
    private static Boolean isGuideShown(String s) {
        return GlobalPreferencesManager.getInstance().getShortVideoGuide().get();
    }

    /**
     * The guide is visible only while the stored flag is false.
     */
    private void setGuideVisible(Boolean shown) {
        guideBg.setVisibility(shown == true ? View.GONE : View.VISIBLE);
        tvGuide.setVisibility(shown == true ? View.GONE : View.VISIBLE);
    }

    private void hideGuide(Object o) {
        guideBg.setVisibility(View.GONE);
        tvGuide.setVisibility(View.GONE);
    }

    /**
     * Stores the guide flag as true. It returns null only to serve as a map step, and
     * onDestroyView uses it.
     */
    private static Object markGuideShown(String s) {
        GlobalPreferencesManager.getInstance().getShortVideoGuide().set(true);
        return null;
    }

    /**
     * Warms Glide's cache for each item's first-frame image, or its cover when that is empty. The
     * subscription is kept in subscriptions so onDestroyView can cancel it. A null or empty list
     * starts nothing.
     */
    private void preloadCovers(List<BXShortVideoInfo> list) {
        if (list == null || list.isEmpty()) return;

        // observeOn(io) comes before map, so the blocking preloadCover calls run off the main
        // thread.
        Subscription subscription = Observable.from(list).observeOn(Schedulers.io()).map(this::preloadCover).observeOn
                (AndroidSchedulers.mainThread()).subscribe(new ErrorHandlingSubscriber());
        subscriptions.add(subscription);
    }

    /**
     * Integer.MIN_VALUE for both sizes is Glide's original-size marker, so the full image is
     * fetched. get() blocks until it is cached. Failures are printed and swallowed, so one bad
     * image does not end the stream.
     */
    private Object preloadCover(BXShortVideoInfo info) {
        if (info == null) return null;

        String cover = info.getFirstFrameImgUrl();
        if (TextUtils.isEmpty(cover)) cover = info.getCoverImgUrl();
        String url = cover;
        try {
            Glide.with(attachedContext).load(url).downloadOnly(Integer.MIN_VALUE, Integer
                    .MIN_VALUE).get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Fills the overlay for item index. Each view is null-checked because this may run when a view
     * is not bound.
     */
    private void showVideoInfo(int index) {
        // get throws on an out-of-range index; only a null element is treated as nothing to show.
        BXShortVideoInfo shortVideoInfo = videoList.get(index);

        if (shortVideoInfo == null) {
            return;
        }
        // Share info is fetched lazily, only for a signed-in user and only while the item has
        // none. bindShortVideoDetail stores the result.
        if (isLoggedIn && shortVideoInfo.getShareInfo() == null && shortVideoInfo.getVideoId() != null) {
            getPresenter().getShortVideoDetail(shortVideoInfo.getVideoId());
        }
        if (title != null) {
            title.setText(shortVideoInfo.getVideoTitle());
        }
        if (shareNum != null) {
            // A null count is shown as 0.
            shareNum.setText(StringUtils.toThousandString(shortVideoInfo.getShareCount() == null ? 0L :
                    shortVideoInfo.getShareCount().longValue()));
        }
        if (messageNum != null) {
            messageNum.setText(StringUtils.toThousandString(shortVideoInfo.getCommentCount() == null ? 0L :
                    shortVideoInfo.getCommentCount().longValue()));
        }
        if (agreeNum != null) {
            agreeNum.setText(StringUtils.toThousandString(shortVideoInfo.getLikeCount() == null? 0L :
                    shortVideoInfo.getLikeCount().longValue()));
        }
        if (commentTitle != null) {
            commentTitle.setText(StringUtils.toThousandString(shortVideoInfo.getCommentCount() == null ? 0L : shortVideoInfo
                    .getCommentCount().longValue()) + "条评论");
        }
        if (agree != null){
            agree.setCompoundDrawablesWithIntrinsicBounds(0, shortVideoInfo.getIsLike() ? R.mipmap
                    .sign_video_heart_selected : R.mipmap.sign_video_heart_default, 0, 0);
        }

        // Without user info, an empty URL is passed to the loader.
        String headUrl = shortVideoInfo.getUserInfo() != null ? shortVideoInfo.getUserInfo().getLogoImg() : "";
        WYImageLoader.getInstance().display(getActivity(), headUrl, ivPortrait, WYImageOptions.OPTION_HEAD_CIRCLE);
        // Listeners are reattached on every call and capture this item, so a click always acts on
        // the video shown last.
        ivPortrait.setOnClickListener(v -> onUserClick(shortVideoInfo, v));

        String logo = shortVideoInfo.getConfigImgUrl();
        WYImageLoader.getInstance().display(getActivity(), logo, ivProductLogo, WYImageOptions.NONE);
        if (llProduct != null) {
            // The product row appears only when both its text and its jump URL are non-empty, and
            // otherwise it is removed from the layout.
            if (!TextUtils.isEmpty(shortVideoInfo.getConfigContent()) && !TextUtils.isEmpty(shortVideoInfo.getConfigJumpUrl())) {
                llProduct.setOnClickListener(v -> onProductClick(shortVideoInfo, v));
                llProduct.setVisibility(View.VISIBLE);
            } else {
                llProduct.setVisibility(View.GONE);
            }
        }
        if (tvProductName != null) {
            tvProductName.setText(shortVideoInfo.getConfigContent());
        }
        if (tvName != null) {
            if (shortVideoInfo.getUserInfo() != null) {
                tvName.setText(shortVideoInfo.getUserInfo().getName());
            } else {
                tvName.setText("");
            }
        }
    }

    /**
     * Records event "tx" with the video id. It opens the author's home page only when the item has
     * user info.
     */
    private void onUserClick(BXShortVideoInfo info, View v) {
        BxsStatsUtils.recordClickEvent(tag, "tx", String.valueOf(info.getVideoId()));
        if (info.getUserInfo() != null) {
            BigContentRoutes.HomePageRoutes.postcard(info.getUserInfo().getUserUuid()).navigation(attachedContext);
        }
    }

    /**
     * Records event "ckcp", then opens the item's jump URL through the app scheme handler.
     */
    private void onProductClick(BXShortVideoInfo info, View v) {
        BxsStatsUtils.recordClickEvent(tag, "ckcp", String.valueOf(info.getVideoId()));
        BxsScheme.bxsSchemeJump(attachedContext, info.getConfigJumpUrl());
    }

    /**
     * Pre-fetches item index when the player library hands back a local proxy address. Indexes
     * past the end are ignored, and proxyUrls makes each index fetch at most once.
     */
    private void preloadVideo(int index) {
        if (videoList == null || videoList.isEmpty() || index >= videoList.size()) return;

        BXShortVideoInfo info = videoList.get(index);
        if (info == null) return;

        String realUrl = info.getVideoUrl();
        String url = com.shuyu.gsyvideoplayer.cache.ProxyCacheManager.getProxy(getContext(), null).getProxyUrl(realUrl);
        if (url.startsWith("http://127.0.0.1")) {
            // The index is recorded before the fetch starts, so a later call skips it. At position
            // 3, items 4 and 5 are fetched, and moving to 4 then skips 5 and fetches only 6.
            if (TextUtils.isEmpty(proxyUrls.get(index))) {
                proxyUrls.put(index, url);
                // The map runs after observeOn(io), so the blocking read in downloadVideo happens
                // off the main thread.
                Subscription subscription = Observable.just(url).observeOn(Schedulers.io()).map(this::downloadVideoAsync)
                .subscribeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandlingSubscriber());
                proxySubscriptions.add(subscription);
            }
        }
    }

    /**
     * Wraps downloadVideo as a map step, with null as its value.
     */
    private Object downloadVideoAsync(String url) {
        downloadVideo(url);
        return null;
    }

    /**
     * Reads the whole response from url in 8 KB chunks into a file under the "shoreVideo" download
     * path for that URL. Any failure is printed rather than thrown, and both streams are closed in
     * finally.
     */
    private void downloadVideo(String url) {
        InputStream bis = null;
        BufferedOutputStream bos = null;
        String cachePath = null;

        try {
            HttpURLConnection urlConn = (HttpURLConnection) new URL(url).openConnection();
            bis = new BufferedInputStream(urlConn.getInputStream());
            cachePath = FilePathUtils.getDownloadPath("shoreVideo", url);
            FileUtils.createOrExistsFile(cachePath);
            bos = new BufferedOutputStream(new FileOutputStream(cachePath));
            byte[] buf = new byte[8192];
            int len;
            while ((len = bis.read(buf)) != -1) {
                bos.write(buf, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (bis != null) bis.close();
                if (bos != null) bos.close();
                FileUtils.delete(cachePath);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Plays the item at the field position inside view. Callers must therefore set position before
     * calling, as the pager listener does.
     */
    private void playVideo(View view) {
        if (videoList == null) {
            return;
        }
        BXShortVideoInfo videoDetail = videoList.get(position);
        if (videoDetail == null) {
            return;
        }
        //常规UI初始化设置
        ShortVideoPlayer videoPlayer = view.findViewById(R.id.video_view);
        if (videoPlayer != null) {
            // Keeps the screen awake while this page's player is attached.
            videoPlayer.setKeepScreenOn(true);
            String videoUrl = videoDetail.getVideoUrl();
            // Only http or https URLs are set up, since that is what URLUtil.isNetworkUrl accepts.
            // A null or other URL shows a toast instead.
            if (videoUrl != null && URLUtil.isNetworkUrl(videoUrl)) {
                videoPlayer.setUp(videoUrl, false, "", videoDetail.getVideoId());
                videoPlayer.startPlayLogic();
            } else {
                showShortToast("无法播放此视频");
            }
        }
        // On the first visit to an item view, its bottom bar is still inside it. The bar is
        // hidden, and 100 ms later attachLayout moves it into seekBarContainer. Once moved, it is
        // no longer found inside the view, so later visits take the overlayViews branch, which
        // hides the stored bar and raises it above its siblings.
        LinearLayout llBottom = view.findViewById(R.id.layout_bottom);
        if (llBottom != null) {
            llBottom.setVisibility(View.GONE);
            llBottom.postDelayed(() -> attachLayout(llBottom, view), 100);
        } else if (overlayViews.get(view.hashCode()) != null) {
            //重复使用布局的时候恢复
            overlayViews.get(view.hashCode()).setVisibility(View.GONE);
            overlayViews.get(view.hashCode()).bringToFront();
        }

        // Tracked so onResume, onPause and onDestroyView act on the playing page. It can be null
        // when the page has no player view.
        currentPlayer = videoPlayer;
        // Pre-fetches the next two items. Indexes past the end are ignored by preloadVideo.
        preloadVideo(position + 1);
        preloadVideo(position + 2);
    }

    /**
     * Puts the leaving page back into its idle state: hidden bottom bar, cover image restored,
     * callbacks detached, player released and start button hidden. Every release also marks the
     * swipe guide as seen.
     */
    private void releasePlayer(View view, int index) {
        BxsVideoPlayer bxsVideoPlayer = view.findViewById(R.id.video_view);
        if (overlayViews.get(view.hashCode()) != null) {
            overlayViews.get(view.hashCode()).setVisibility(View.GONE);
        }
        if (bxsVideoPlayer != null) {
            BXShortVideoInfo info = null;
            // An out-of-range index, for example after a refresh cleared the list, only skips
            // restoring the cover.
            try {
                info = videoList.get(index);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
            if (info != null) {
                String cover = info.getFirstFrameImgUrl();
                if (TextUtils.isEmpty(cover))
                    cover = info.getCoverImgUrl();

                bxsVideoPlayer.loadCoverImage(cover, R.drawable.vk_video_cover);
            }
            bxsVideoPlayer.setVideoAllCallBack(null);
            bxsVideoPlayer.releaseBxsVideoPlayer();
            // Clears currentPlayer when it is this player, so later resume, pause or destroy calls
            // do not touch a released player.
            if (bxsVideoPlayer.equals(currentPlayer)) currentPlayer = null;
            bxsVideoPlayer.findViewById(R.id.start).setVisibility(View.INVISIBLE);
        }

        // Any page release stores the guide flag and hides the guide, so the first swipe dismisses
        // it. Errors are ignored.
        Observable.just("").map(ShortVideoFragment::markGuideSeen).subscribeOn(Schedulers.io()).observeOn
                (AndroidSchedulers.mainThread()).subscribe(this::hideGuide, ShortVideoFragment::ignoreError);
    }

    /**
     * Stores the guide flag as true, the same write as markGuideShown.
     */
    private static Object markGuideSeen(String s) {
        GlobalPreferencesManager.getInstance().getShortVideoGuide().set(true);
        return null;
    }

    /**
     * Moves the page's bottom bar into the shared seekBarContainer. It is removed from its old
     * parent first, because addView throws IllegalStateException for a view that already has one.
     * Keying by the item view's hashCode lets a recycled view find its bar again.
     */
    private void attachLayout(LinearLayout llBottom, View view) {
        if (llBottom.getParent() != null) {
            ((ViewGroup) llBottom.getParent()).removeView(llBottom);
        }
        seekBarContainer.addView(llBottom);
        overlayViews.put(view.hashCode(), llBottom);
    }

    private void initCommentView() {
        sendBtn.setOnClickListener(this::onSendClick);
        space.setOnClickListener(this::onSpaceClick);
        commentContainer.findViewById(R.id.close).setOnClickListener(this::onCloseCommentClick);
        commentEdit.setOnClickListener(this::onCommentEditClick);
        recyclerComment.setLayoutManager(new LinearLayoutManager(getContext()));
        commentAdapter = new CommonRvAdapter<>(attachedContext, R.layout.sign_recycle_item_video_comment, getHandler());
        recyclerComment.setAdapter(commentAdapter);
        // Load-more continues from the cursor stored for the current item in lastPublishTimes.
        recyclerComment.setOnLoadingMoreListener(this::loadMoreComments);
        // The comment panel starts off-screen by one screen height. showCommentPanel slides it to
        // 0 and hideCommentPanel slides it back.
        commentContainer.setTranslationY(ScreenUtils.getScreenHeight());
        // Requests the first comment page for the starting item, after the adapter above exists.
        loadComments(position);
    }

    /**
     * Hands the current draft to the dialog as "extra_text".
     */
    private void onCommentEditClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_text", commentEdit.getText().toString());
        commentDialog.setArguments(bundle);
        commentDialog.show(getChildFragmentManager(), "comment_dialog");
    }

    private void onCloseCommentClick(View view) {
        hideCommentPanel();
    }

    private void onSpaceClick(View view) {
        hideCommentPanel();
    }

    /**
     * Text that is blank after trimming shows a prompt and sends nothing. The click is recorded as
     * "pl" either way.
     */
    private void onSendClick(View view) {
        BXShortVideoInfo shortVideoInfo = videoList.get(position);
        String content = commentEdit.getText().toString();
        if (TextUtils.isEmpty(content.trim())) {
            showShortToast("请输入内容");
        } else {
            getPresenter().createShortVideoComment(position, shortVideoInfo.getVideoId(), content);
        }

        BxsStatsUtils.recordClickEvent(tag, "pl", String.valueOf(shortVideoInfo.getVideoId()));
    }

    private void loadMoreComments() {
        loadCommentPage(position);
    }

    /**
     * Continues the comment list from the last publish time stored for item index; 0 when none is
     * stored.
     */
    private void loadCommentPage(int index) {
        BXShortVideoInfo info = videoList.get(index);
        // With no stored cursor, 0 is sent, the same as the first request in loadComments.
        // Otherwise the stored last publish time lets the next page continue after it.
        long publishTime = lastPublishTimes.get(index) == null ? 0 : lastPublishTimes.get(index);
        if (info.getVideoId() != null) {
            getPresenter().getShortVideoCommentList(index, info.getVideoId(), publishTime);
        }
    }

    /**
     * Clears the list and requests the first comment page (publish time 0) for item index.
     */
    private void loadComments(int index) {
        // Clearing with null and calling loadMoreFinish(true) empties the list and re-enables
        // load-more for the new item. The first page is always requested with 0, whatever cursor
        // is stored.
        commentAdapter.addAllAndNotifyChanged(null, true);
        recyclerComment.loadMoreFinish(true);
        BXShortVideoInfo info = videoList.get(index);

        if (info.getVideoId() != null) {
            getPresenter().getShortVideoCommentList(index, info.getVideoId(), 0L);
        }
    }

    /**
     * Clears the dim background at once, then slides the panel down by one screen height over 500
     * ms. Only when the slide ends is pager scrolling re-enabled. The listener then clears itself
     * so it does not stay on the view's animator.
     */
    private void hideCommentPanel() {
        space.setBackground(null);
        ViewPropertyAnimatorCompat animator = ViewCompat.animate(commentContainer);
        animator.setDuration(500).translationY(ScreenUtils.getScreenHeight()).setListener(new
                                                                                            ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {
            }

            @Override
            public void onAnimationEnd(View view) {
                ShortVideoFragment.this.pagerLayoutManager.setScrollEnabled(true);
                animator.setListener(null);
            }

            @Override
            public void onAnimationCancel(View view) {
            }
        }).start();
    }

    private void initListeners() {
        share.setOnClickListener(this::onShareClick);
        message.setOnClickListener(this::showCommentPanel);
        agree.setOnClickListener(this::onLikeClick);
    }

    /**
     * Records "pl", makes the panel visible and locks pager scrolling so swipes cannot change the
     * video under it. The panel slides to 0 over 500 ms, and the background is dimmed only when
     * the slide ends.
     */
    private void showCommentPanel(View view) {
        BXShortVideoInfo shortVideoInfo = videoList.get(position);
        BxsStatsUtils.recordClickEvent(tag, "pl", String.valueOf(shortVideoInfo.getVideoId()));
        commentContainer.setVisibility(View.VISIBLE);
        pagerLayoutManager.setScrollEnabled(false);
        ViewCompat.animate(commentContainer).setDuration(500).translationY(0).setListener(new
                                                                                                  ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {
            }

            @Override
            public void onAnimationEnd(View view) {
                space.setBackgroundColor(Color.parseColor("#36000000"));
            }

            @Override
            public void onAnimationCancel(View view) {
            }
        }).start();
    }

    /**
     * Sends action type 2 with op 0 to unlike an item already liked, or 1 to like it.
     * bindShortVideoAction then updates the flag, count and icon.
     */
    private void onLikeClick(View v) {
        BXShortVideoInfo shortVideoInfo = videoList.get(position);
        getPresenter().executeShortVideoAction(position, 2, shortVideoInfo.getVideoId(), shortVideoInfo.getIsLike() ? 0 : 1);

        BxsStatsUtils.recordClickEvent(tag, "dz", String.valueOf(shortVideoInfo.getVideoId()));
    }

    /**
     * Opens the share sheet for the current item if it is non-null.
     */
    private void onShareClick(View view) {
        BXShortVideoInfo shortVideoInfo = videoList.get(position);
        if (shortVideoInfo != null) {
            ShortVideoDialogsKt.showShareBottomDialog(ShortVideoFragment.this, shortVideoInfo);
        }
    }

    /**
     * The panel rests at 0 when shown and at one screen height when hidden, so a translation below
     * 1 means it is open. Back closes the panel first, otherwise it finishes with a result, and
     * the event is always consumed.
     */
    @Override
    public boolean onBackPressed() {
        if (commentContainer.getTranslationY() < 1) {
            hideCommentPanel();
        } else {
            finishWithResult();
        }
        return true;
    }

    /**
     * When the countdown completes, after about 15 seconds, a task message is created and a debug
     * line logged. Ticks and errors are ignored.
     */
    private void startWatchTimer() {
        watchSubscription = watchTimer(15).subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {
               LogUtils.d(tag, "watch short video more than 15s");
               TaskMsgManager.getInstance().createTaskMsg("watchint_short_video");
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Integer integer) {
            }
        });
    }

    /**
     * interval(0, 1s) emits at once and then every second. map turns ticks into a countdown, and
     * take(times + 1) stops after the value 0. With times 15 it emits 15, 14, ..., 0 over 15
     * seconds, then completes.
     */
    private Observable<Integer> watchTimer(int times) {
        return Observable.interval(0L, 1L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers
                .mainThread()).map(tick -> times - tick.intValue()).take(times + 1);
    }

    /**
     * Returns the end flag, position, tag and list to the activity under "extra_data", then
     * finishes it. For sort type 39321 with 1 to 19 handed-in items, only that many items from the
     * front are returned. Example: 12 handed in and 20 loaded since gives 32 in the list, of which
     * the first 12 go back. Math.min covers a list shorter than loadedCount.
     */
    private void finishWithResult() {
        Intent data = new Intent();

        ShortVideoParam shortVideoParam = new ShortVideoParam();
        shortVideoParam.isEnd = endReached;
        shortVideoParam.position = position;
        shortVideoParam.tag = tag2;
        if (39321 == sortType && loadedCount > 0 && loadedCount < 20) {
            int count = Math.min(loadedCount, videoList.size());
            ArrayList<BXShortVideoInfo> newList = new ArrayList<>(videoList.subList(0, count));
            shortVideoParam.setShortVideoInfoList(newList);
        } else {
            shortVideoParam.setShortVideoInfoList(videoList);
        }
        data.putExtra("extra_data", shortVideoParam);
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
        }
    }

    private void onBackClick(View view) {
        finishWithResult();
    }

    /**
     * Tears down in this order: the download listener, the playing player, the view bindings and
     * the stored guide flag. It then cancels the timer and both subscription groups and shuts down
     * the video proxy cache. The subscription fields are set to null afterwards.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Aria.download(this).unRegister();
        if (currentPlayer != null) {
            currentPlayer.setVideoAllCallBack(null);
            currentPlayer.releaseBxsVideoPlayer();
        }
        currentPlayer = null;
        unbinder.unbind();
        Observable.just("").map(ShortVideoFragment::markGuideShown).subscribeOn(Schedulers.io()).observeOn
                (AndroidSchedulers.mainThread()).subscribe(new ErrorHandlingSubscriber());

        unsubscribeQuietly(watchSubscription);
        unsubscribeQuietly(subscriptions);
        watchSubscription = null;
        subscriptions = null;

        unsubscribeQuietly(proxySubscriptions);
        proxySubscriptions = null;
        // Stops the shared proxy cache server and clears the manager's reference to it.
        com.shuyu.gsyvideoplayer.cache.ProxyCacheManager.getProxy(getContext(), null).shutdown();
        com.shuyu.gsyvideoplayer.cache.ProxyCacheManager.instance().setProxy(null);
    }

    /**
     * Null or already-cancelled subscriptions are left alone.
     */
    private void unsubscribeQuietly(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void bindShortVideoList(BXShortVideoPage response, int tag) {
        // tag is the page number that was requested. A response for a page below pageIndex is
        // stale and ignored.
        if (tag < pageIndex) return;
        boolean hasNextPage = false;
        if (response != null && response.getShortVideoInfoList() != null && !response.getShortVideoInfoList()
                .isEmpty()) {
            // isFinal on the page decides whether more pages follow.
            hasNextPage = !response.getIsFinal();

            boolean isRefreshing = true;
            if (!endReached && 39321 == sortType) {
                //此时首页页码为0
                isRefreshing = false;
            }
            // The first page, numbered 1 or 0 for sort type 39321 not at its end, replaces the
            // list. Later pages append. Example: with sort type 39321 and pageIndex 0, the tag 0
            // response clears and refills the list.
            if (tag == (isRefreshing ? 1 : 0)) {
                videoList.clear();
            }
            videoList.addAll(response.getShortVideoInfoList());
            videoAdapter.addAllAndNotifyChanged(response.getShortVideoInfoList(), tag == (isRefreshing ? 1 : 0));
            videoAdapter.notifyDataSetChanged();
            // Advances the page number only for non-empty responses.
            pageIndex++;
            tag2 = response.getTag();

            preloadCovers(response.getShortVideoInfoList());
        }

        // A null or empty response leaves hasNextPage false, which stops further paging.
        endReached = !hasNextPage;
    }

    @Override
    public void bindShortVideoDetail(BXShortVideoInfo detail) {
        // Share info is applied only if the response is for the item still on screen. Any
        // exception, such as a changed list, is printed and ignored.
        if (detail == null) return;

        try {
            BXShortVideoInfo shortVideoInfo = videoList.get(position);
            if (detail.getVideoId().equals(shortVideoInfo.getVideoId())) {
                shortVideoInfo.setShareInfo(detail.getShareInfo());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bindShortVideoAction(int index, int actionType, long videoId, int op, boolean success) {
        // index is the item the request was made for. Action 1 is a share, reported after a
        // download completes, and action 2 is a like. Any other type returns without changes. Null
        // counts are treated as 0.
        BXShortVideoInfo shortVideoInfo = videoList.get(index);
        TextView num;
        Long count;
        if (1 == actionType) {
            //分享
            shortVideoInfo.setShareCount((shortVideoInfo.getShareCount() == null ? 0L : shortVideoInfo.getShareCount()) + 1);
            num = shareNum;
            count = shortVideoInfo.getShareCount();
        } else if (2 == actionType) {
            //点赞
            if (op == 0) {
                shortVideoInfo.setIsLike(false);
                shortVideoInfo.setLikeCount((shortVideoInfo.getLikeCount() == null ? 0L : shortVideoInfo.getLikeCount()) - 1);
                showShortToast("取消点赞");
                agree.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap
                        .sign_video_heart_default), null, null);
            } else {
                shortVideoInfo.setIsLike(true);
                shortVideoInfo.setLikeCount((shortVideoInfo.getLikeCount() == null ? 0L : shortVideoInfo.getLikeCount()) + 1);
                showShortToast("点赞成功");
                agree.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap
                        .sign_video_heart_selected), null, null);
            }

            num = agreeNum;
            count = shortVideoInfo.getLikeCount();
        } else {
            return;
        }
        num.setText(StringUtils.toThousandString(count.longValue()));
    }

    @Override
    public void bindShortVideoCommentList(int position, BXShortVideoCommentPage commentPage) {
        // position is the index the request was made for, and this.position is the item on screen.
        if (commentPage == null) return;
        List<BXShortVideoComment> commentList = commentPage.getCommentList();
        if (commentList != null && !commentList.isEmpty()) {
            BXShortVideoComment shortVideoComment = commentList.get(0);
            BXShortVideoInfo info = videoList.get(this.position);
            // A page whose first comment belongs to a different video than the one on screen is a
            // late answer for an earlier page and is dropped whole.
            if (!info.getVideoId().equals(shortVideoComment.getVideoId())) return;
            // Stores the cursor under the requested index, then appends the page to the list.
            lastPublishTimes.put(position, commentPage.getLastPublishTime());
            commentAdapter.addAllAndNotifyChanged(commentList, false);
        }

        // An empty page appends nothing but still sets load-more from isFinal.
        recyclerComment.loadMoreFinish(!commentPage.getIsFinal());
    }

    @Override
    public void bindCreateShortVideoComment(int position, BXShortVideoComment result) {
        // The input is cleared and success shown before the null check, so a null result still
        // empties the field.
        commentEdit.setText(null);
        showShortToast("评论成功");
        if (result == null) return;

        BXShortVideoInfo shortVideoInfo = videoList.get(position);
        // The count rises on the item the comment was made for. The list and labels change only if
        // that item is still on screen, where the new comment goes to the top.
        shortVideoInfo.setCommentCount(shortVideoInfo.getCommentCount() + 1);
        if (!videoList.get(this.position).getVideoId().equals(result.getVideoId())) return;

        commentAdapter.getAllList().add(0, result);
        commentAdapter.notifyDataSetChanged();
        messageNum.setText(StringUtils.toThousandString(shortVideoInfo.getCommentCount().longValue()));
        commentTitle.setText(StringUtils.toThousandString(shortVideoInfo.getCommentCount()) + "条评论");
    }

    @Override
    public void bindCreateShortVideoCommentError(int index, String content) {
        // Puts the failed text back into the input field.
        commentEdit.setText(content);
    }

    @Override
    public void bindDeleteShortVideoComment(int index, long commentId, boolean success) {
        showShortToast("删除成功");
        BXShortVideoInfo shortVideoInfo = videoList.get(index);
        // The count is lowered only when it is at least 1, so it never goes below 0.
        if (shortVideoInfo.getCommentCount() >= 1) {
            shortVideoInfo.setCommentCount(shortVideoInfo.getCommentCount() - 1);
        }

        // The count label is refreshed only when the deleted comment's item is the one on screen.
        if (position == index) {
            messageNum.setText(StringUtils.toThousandString(shortVideoInfo.getCommentCount().longValue()));
        }

        List<BXShortVideoComment> list = commentAdapter.getAllList();
        Iterator<BXShortVideoComment> iterator = list.iterator();
        boolean found = false;
        int pos = 0;
        // Finds the first comment with this id. Removal happens by index after the loop, outside
        // the iteration, and nothing is removed when the id is absent.
        while (iterator.hasNext()) {
            BXShortVideoComment comment = iterator.next();
            if (comment.getCommentId().equals(commentId)) {
                found = true;
                break;
            }
            pos++;
        }
        if (found) {
            list.remove(pos);
        }
        commentAdapter.notifyDataSetChanged();
        commentTitle.setText(StringUtils.toThousandString(shortVideoInfo.getCommentCount()) + "条评论");
    }

    @Override
    public void bindReportShortVideoComment(boolean o) {
        showShortToast("举报成功");
    }

    /**
     * Fail, stop and cancel all end the same way: paging unlocked, progress hidden and the
     * download-failed message shown.
     */
    public void onTaskFail(DownloadTask task) {
        pagerLayoutManager.setScrollEnabled(true);
        tvProgress.setVisibility(View.GONE);
        showShortToast(getString(R.string.base_tips_download_fail));
    }

    public void onTaskStop(DownloadTask task) {
        pagerLayoutManager.setScrollEnabled(true);
        tvProgress.setVisibility(View.GONE);
        showShortToast(getString(R.string.base_tips_download_fail));
    }

    public void onTaskCancel(DownloadTask task) {
        pagerLayoutManager.setScrollEnabled(true);
        tvProgress.setVisibility(View.GONE);
        showShortToast(getString(R.string.base_tips_download_fail));
    }

    /**
     * Progress is shown only when the task's URL matches the current item's video URL. Paging
     * stays locked during the download, so position still names that item when onTaskComplete
     * runs. Any exception, such as a null URL, is printed and ignored.
     */
    public void onTaskRunning(DownloadTask task) {
        try {
            String url = videoList.get(position).getVideoUrl();
            if (url.equals(task.getDownloadEntity().getUrl())) {
                tvProgress.setText(getString(R.string.sign_short_video_progress, task.getDownloadEntity().getPercent()));
                pagerLayoutManager.setScrollEnabled(false);
                tvProgress.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlocks paging, asks the media scanner to index the saved file so it appears in the gallery,
     * then reports a share (action 1, op 1) for the current item. bindShortVideoAction then adds
     * one to its share count.
     */
    public void onTaskComplete(DownloadTask task) {
        pagerLayoutManager.setScrollEnabled(true);
        tvProgress.setVisibility(View.GONE);
        showShortToast("已下载至相册");
        // 最后 通知系统更新相册 该文件。
        Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(task.getDownloadEntity().getFilePath()));
        scannerIntent.setData(uri);
        if (getActivity() != null) {
            getActivity().sendBroadcast(scannerIntent);
        }

        BXShortVideoInfo shortVideoInfo = videoList.get(position);
        getPresenter().executeShortVideoAction(position, 1, shortVideoInfo.getVideoId(), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the login flow started by onVerifyError with 1001, returning result code 1002 and
        // data, is handled. A true "isLogin" marks the user signed in and fetches share details
        // for the current item.
        if (requestCode == 1001 && resultCode == 1002 && data != null) {
            boolean login = data.getBooleanExtra("isLogin", false);
            if (login) {
                isLoggedIn = login;
                try {
                    BXShortVideoInfo videoInfo = videoList.get(position);
                    getPresenter().getShortVideoDetail(videoInfo.getVideoId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only the tracked player; null means none is playing.
        if (currentPlayer != null) currentPlayer.resumeBxsVideoPlayer();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (currentPlayer != null) currentPlayer.pauseBxsVideoPlayer();
        GoodCoursesUtils.setupVideoCoursePlayTime(tag, null);
    }

    /**
     * Detaches the page listener and the layout manager so no further page callbacks reach this
     * fragment. Either may be null if views were never set up.
     */
    public void onRelease() {
        if (pagerLayoutManager != null) {
            pagerLayoutManager.setOnViewPagerListener(null);
        }
        if (recyclerView != null) {
            recyclerView.setLayoutManager(null);
        }
    }
}
