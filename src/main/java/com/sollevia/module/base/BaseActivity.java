/*
 * Base activity that wraps each subclass screen in a shared container holding a title bar, an
 * optional empty-state layout and a hidden screenshot overlay, and runs a fixed creation order:
 * delegate lookup, pre-layout hook, variable setup, flow tracing, inflation, view binding,
 * subclass initView/initData, then the delegate's first request. Page flow is recorded through the
 * process-wide TraceSession on create and again on resume, and page start/end are reported to
 * StatAgent. Empty-state calls go to a DefaultEmptyStateController, falling back to the activity's
 * own empty layout. On every resume the clipboard is checked for a share command, which is
 * resolved over RPC before navigating. Screenshot tips show an overlay whose buttons lead to
 * feedback or share screens.
 */
package com.sollevia.module.base;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.sollevia.bxs.model.common.BXAppSecretTokenShareInfo;
import com.sollevia.bxs.service.advertising.AppConfigService;
import com.sollevia.feedback.doodle.DoodleActivity;
import com.sollevia.module.base.list.ViewDelegate;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.empty.DefaultEmptyStateController;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.empty.EmptyStateController;
import com.sollevia.module.ui.widget.ScreenshotView;
import com.sollevia.module.ui.widget.TitleBar;
import com.sollevia.module.utils.CommandShareUtils;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.guidecheck.GuideViewDelegate;
import com.sollevia.module.utils.wyutils.guidecheck.GuideViewDelegateImpl;
import com.sollevia.util.log.LogUtils;
import com.sollevia.wybx.stat.core.StatAgent;
import com.sollevia.wybx.stat.model.PageInfo;
import com.sollevia.wybx.stat.model.Trace;
import com.sollevia.wybx.stat.TraceSession;

import java.util.List;
import java.util.Map;
import com.sollevia.module.R;
import com.sollevia.module.arouter.WybxRouter;

/** 基类Activity
 *  添加统一的titleBar 统一的空白页
 *  添加修改自导航栏风格
 *  添加初始化导航栏
 */

public abstract class BaseActivity extends BasicActivity implements View.OnClickListener, EmptyStateController, GuideViewDelegate {
    /**
     * Empty until onCreate sets it to the runtime simple class name; it then serves as the stats
     * page name, the trace page name and the default channel info, and is compared against fixed
     * activity names.
     */
    public String TAG = "";
    /**
     * Optional delegate from getPageDelegate; when non-null it supplies both layout ids,
     * initializes the content views and sends the first data request.
     */
    protected ViewDelegate pageDelegate;
    protected LayoutInflater mInflater;
    protected TitleBar titleBar;
    /**
     * Found in the base container and set GONE in onCreate; only showScreenShotTips makes it
     * visible.
     */
    private ScreenshotView screenshotView;
    /**
     * Stays null when getLayoutId returns 0, and pageDelegate.initializeViews then receives null.
     */
    private View contentView;
    /**
     * Stays null when getEmptyViewId returns 0; the empty-state methods then throw unless a layout
     * is passed to them.
     */
    private EmptyLayout emptyView;
    private DefaultEmptyStateController emptyViewImpl;
    private GuideViewDelegateImpl guideViewDelegateImpl;

    /**
     * 记录流向
     */
    private Trace sourceInfo;
    /**
     * Parent page taken from TraceSession on a non-first launch, null on the first page;
     * reattached to sourceInfo on each resume.
     */
    private PageInfo parentInfo;
    /**
     * This page's own record (class name, "#" plus hash code, creation time), cached into
     * TraceSession on create and on every resume so a page opened next can take it as its parent.
     */
    private PageInfo currentInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = this.getClass().getSimpleName();
        // Fetched first because getLayoutId and getEmptyViewId read the delegate by default.
        pageDelegate = getPageDelegate();
        onBeforeSetContentLayout();
        // Runs before tracing and inflation, so fields a subclass sets here are already available
        // to getLayoutId, getEmptyViewId and getTitleBarStyle.
        initVariable();
        // Needs TAG from the line above, since TAG becomes the traced page name.
        initWyStaticsSourceInfo();
        mInflater = getLayoutInflater();
        // Subclass layouts are added into this container's LinearLayout instead of replacing the
        // content view.
        setContentView(R.layout.base_content_container);
        titleBar = findViewById(R.id.tb_title_bar);
        LinearLayout container = findViewById(R.id.ll_content_container);
        emptyViewImpl = new DefaultEmptyStateController();
        guideViewDelegateImpl = new GuideViewDelegateImpl();
        titleBar.setTitleBarStyle(getTitleBarStyle());
        // initializeTitleBar returns false by default, so the bar is hidden unless a subclass
        // returns true.
        if (!initializeTitleBar()) {// 不初始化titleBar
            titleBar.hideTitleBar();
        }
        // With both present, the empty layout is added first and the content second, each at
        // MATCH_PARENT.
        if (getEmptyViewId() > 0) {
            // Inflated with a null parent, so only the explicit MATCH_PARENT params given to
            // addView apply.
            emptyView = (EmptyLayout) mInflater.inflate(getEmptyViewId(), null);
            container.addView(emptyView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        }
        if (getLayoutId() > 0) {
            contentView = mInflater.inflate(getLayoutId(), null);
            container.addView(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        }
        screenshotView = (ScreenshotView) findViewById(R.id.sv_screenshot);
        screenshotView.setVisibility(View.GONE);
        // Binding waits until both layouts are attached so ButterKnife can reach views in either
        // of them.
        ButterKnife.bind(this);
        if (pageDelegate != null) {
            pageDelegate.initializeViews((ViewGroup) contentView);
        }
        // initView runs before initData, both after binding and delegate view setup.
        initView();
        initData();
        if (pageDelegate != null) {
            // Params are reset before the first request, which is issued only after all subclass
            // initialization.
            pageDelegate.resetRequestParam();
            pageDelegate.requestData();
        }
    }

    /**
     * 初始化成员变量
     */
    protected void initVariable() {
    }

    /**
     * 流向信息
     */
    public Trace getSourceInfo() {
        return sourceInfo;
    }

    public PageInfo getParentInfo() {
        return parentInfo;
    }

    /**
     * 初始化流向
     */
    private void initWyStaticsSourceInfo() {
        // Two branches: a non-empty trace id continues an existing flow, an empty one starts a new
        // flow on this page.
        TraceSession traceSession = TraceSession.getInstance();
        String currentTraceId = traceSession.getTraceId();

        // Continuing flow: the session index is incremented and this page's parent is whatever
        // TraceSession.getParentInfo returns.
        if (!TextUtils.isEmpty(currentTraceId)) {
            traceSession.incrementIndex();
            sourceInfo = new Trace();

            sourceInfo.setInd(traceSession.getIndex());
            sourceInfo.setTid(currentTraceId);

            currentInfo = new PageInfo();
            currentInfo.setPname(TAG);
            // The hash code tells apart instances of the same class, e.g. hash 12345 gives iid
            // "#12345".
            currentInfo.setIid("#" + this.hashCode());
            currentInfo.setCt(System.currentTimeMillis());

            sourceInfo.setCinfo(currentInfo);

            parentInfo = traceSession.getParentInfo();
            sourceInfo.setPinfo(parentInfo);

            // 正常页面启动，需要把lastPageInfo的current设置好了给parent用
            traceSession.cacheLastPageInfo(currentInfo);
        } else {
            // 第一次启动app，保存初始化的traceId
            traceSession.initTraceId();

            // First page: the trace id was just created, the index is read without incrementing,
            // and the parent is set to null below.
            currentInfo = new PageInfo();
            currentInfo.setPname(TAG);
            currentInfo.setIid("#" + this.hashCode());
            currentInfo.setCt(System.currentTimeMillis());
            // Cached before sourceInfo is built so a page opened from here has a parent even on
            // the first launch.
            traceSession.cacheLastPageInfo(currentInfo);

            // 流向信息的初始化，供页面跳转使用
            sourceInfo = new Trace();
            sourceInfo.setInd(traceSession.getIndex());
            sourceInfo.setTid(traceSession.getTraceId());
            sourceInfo.setCinfo(currentInfo);

            // 第一次页面启动，parent界面必须为空
            sourceInfo.setPinfo(null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard so it does not remain open while this page is in the background.
        KeyboardUtils.hideSoftInput(this);
        // Pages named GeneralWebViewActivity skip page start/end here; onResume uses the same
        // check, so start and end stay paired.
        if (!TextUtils.equals(TAG, "GeneralWebViewActivity")) {
            StatAgent.getInstance().onPageEnd(TAG, getWyStaticsExtraMap());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 设置父界面，当前界面，并保存本地，供流向使用
        if (sourceInfo != null) {
            // Returning to this page restores its parent and re-caches it as the last page, so the
            // next page opened from here records this one as parent.
            sourceInfo.setPinfo(parentInfo);
            TraceSession.getInstance().cacheLastPageInfo(currentInfo);
        }

        if (!TextUtils.equals(TAG, "GeneralWebViewActivity")) {
            // Serialization and reporting are wrapped so any exception only prints a stack trace
            // and resume continues; the JSON is null when there is no trace.
            try {
                String sourceInfoJson = null;
                if (sourceInfo != null) {
                    sourceInfoJson = JSON.toJSONString(sourceInfo);
                }
                StatAgent.getInstance().onPageStart(TAG, getWyStaticsExtraMap(), sourceInfoJson);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 显示判断页面是否需要显示口令分享框
        getWindow().getDecorView().post(() -> {
            if (checkNeedShowCommandDialog()) {
                showCommandShareDialog();
            }
        });
    }

    /**
     * Extra stats parameters sent with both page start and page end; null by default.
     */
    protected Map<String, String> getWyStaticsExtraMap() {
        return null;
    }

    /**
     * Empty by default; subclasses override it to handle clicks they register with this activity.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also hides the keyboard when the page is destroyed.
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * 在初始化view之前调用 此方法内初始化一些配置 具体根据需求而定
     */
    protected void onBeforeSetContentLayout() {
    }

     /**
     * 一般对字段进行初始化 操作
     * 如：adapter
     */
     public abstract void initData();

    /**
     * titleBar初始化成功返回true 否则返回false
     */
    public boolean initializeTitleBar() {
        return false;
    }

    /**
     * Applied to the title bar before deciding whether to hide it.
     */
    public TitleBar.TitleBarStyle getTitleBarStyle() {
        return TitleBar.TitleBarStyle.WHITE;
    }

    /**
     * 返回布局id
     */
    protected int getLayoutId() {
        // A return of 0 means no content layout is inflated.
        if (pageDelegate != null) {// 若有代理类 默认从代理类获取layoutid
            return pageDelegate.getLayoutId();
        }
        return 0;
    }

    /**
     * 返回空白页的id
     */
    protected int getEmptyViewId() {
        // A return of 0 means no default empty layout is created.
        if (pageDelegate != null) {// 若有代理类 默认从代理类获取空白页id
            return pageDelegate.getEmptyLayoutId();
        }
        return 0;
    }

    protected EmptyLayout getEmptyView() {
        return emptyView;
    }

    /**
     * Null by default; overriding it turns on the delegate-driven layout, view setup and first
     * request in onCreate.
     */
    protected ViewDelegate getPageDelegate() {
        return null;
    }

    /**
     * 初始化创建view
     */
    public abstract void initView();


    /**
     * These title bar setters need titleBar, which is assigned only in onCreate.
     */
    public void setLeftTitle(@StringRes int resId, View.OnClickListener onClickListener) {
        titleBar.setLeftTitle(resId, onClickListener);
    }

    public void setLeftTitle(@StringRes int resId, boolean visible, View.OnClickListener onClickListener) {
        titleBar.setLeftTitle(resId, visible, onClickListener);
    }

    public void setRightInnerTitle(@StringRes int resId, View.OnClickListener onClickListener) {
        titleBar.setRightInnerTitle(resId, onClickListener);
    }

    public void setRightTitle(@StringRes int resId, boolean visible, View.OnClickListener onClickListener) {
        titleBar.setRightTitle(resId, visible, onClickListener);
    }

    public void setCenterTitle(@StringRes int resId) {
        titleBar.setCenterTitle(resId);
    }


    public void setLeftColor(@ColorRes int leftColorId, boolean isDefault) {
        titleBar.setLeftColor(leftColorId, isDefault);
    }

    public void setRightColor(@ColorRes int centerColorId, boolean isDefault) {
        titleBar.setRightColor(centerColorId, isDefault);
    }


    /**
     * Each empty-state method uses the passed layout if given, otherwise the activity's own; with
     * both null it throws, e.g. a page whose getEmptyViewId is 0 must pass its own layout.
     */
    @Override
    public void setNoData(@Nullable EmptyLayout emptyView, @Nullable View.OnClickListener onClickListener) {
        if (emptyView == null && this.emptyView == null) {
            throw new RuntimeException("EmptyView can not be null");
        }
        emptyViewImpl.setNoData(emptyView == null ? this.emptyView : emptyView, onClickListener);
    }

    @Override
    public void setLoading(@Nullable EmptyLayout emptyView) {
        if (emptyView == null && this.emptyView == null) {
            throw new RuntimeException("EmptyView can not be null");
        }
        emptyViewImpl.setLoading(emptyView == null ? this.emptyView : emptyView);
    }

    @Override
    public void setLoadDataSucceed(@Nullable EmptyLayout emptyView) {
        if (emptyView == null && this.emptyView == null) {
            throw new RuntimeException("EmptyView can not be null");
        }
        emptyViewImpl.setLoadDataSucceed(emptyView == null ? this.emptyView : emptyView);
    }

    @Override
    public void setLoadDataError(@Nullable EmptyLayout emptyView, @Nullable View.OnClickListener onClickListener) {
        if (emptyView == null && this.emptyView == null) {
            throw new RuntimeException("EmptyView can not be null");
        }
        emptyViewImpl.setLoadDataError(emptyView == null ? this.emptyView : emptyView, onClickListener);
    }
    /********************** implements GuideViewDelegate ********************************/

    @Override
    public void showGuide(Context context, ViewGroup container, List<View> location, final String activitySimpleName) {
        // The delegate is created in onCreate, so guide requests made earlier do nothing.
        if (guideViewDelegateImpl != null) {
            guideViewDelegateImpl.showGuide(context, container, location, activitySimpleName);
        }
    }

    /**
     * 是否检查口令识别分享
     */
    public boolean checkNeedShowCommandDialog() {
        // True by default, so every resume checks the clipboard; override to return false to skip
        // the check.
        return true;
    }

    /**
     * 显示类似分享的弹窗
     */
    public void showCommandShareDialog() {
        // A null or empty command ends the check without a request.
        String command = CommandShareUtils.getCommandFromClipBoard();
        if (!TextUtils.isEmpty(command)) {
            requestShowCommandDialog(command);
        }
    }

    private void requestShowCommandDialog(String command) {
        // The clipboard is cleared before the request so the same command is not handled again on
        // the next resume, even if the request fails.
        CommandShareUtils.clearClipBoard();
        // Only a non-null result navigates to the command share route; errors are left to
        // ErrorHandlingSubscriber.
        manageRpcCall(new AppConfigService().getSecretTokenShare(command), new ErrorHandlingSubscriber<BXAppSecretTokenShareInfo>() {
            @Override
            public void onSucceed(BXAppSecretTokenShareInfo data) {
                if (data != null) {
                    WybxRouter.CommandShare.postcard(data).navigation(BaseActivity.this);
                }
            }
        });
    }

    /**
     * 获取渠道信息
     */
    public String getChannelInfo() {
        // Defaults to the class name; goToFeedback also tests this value as a link, so a subclass
        // may return a URL here.
        return TAG;
    }

    /**
     * 截屏提示处理
     */
    @Override
    public void showScreenShotTips(String imagePath) {
        // The overlay appears at once with a placeholder image, receives the real image after 1000
        // ms and is hidden through the activity handler after 4000 ms.
        if (screenshotView != null) {
            screenshotView.setDefaultImageResource(R.mipmap.base_bg_sku);
            screenshotView.setVisibility(View.VISIBLE);
            screenshotView.postDelayed(() -> {
                screenshotView.setImagePath(imagePath);
            }, 1000);
            screenshotView.setOnScreenshotViewClickListener(new ScreenshotView.OnScreenshotViewClickListener() {
                @Override
                public void onFeedback() {
                    goToFeedback(imagePath);
                }

                @Override
                public void onShare() {
                    goToShare(imagePath);
                }
            });
            getHandler().postDelayed(() -> {
                screenshotView.setVisibility(View.GONE);
            }, 4000);
        }
    }

    /**
     * True only for links starting with "http" (which also covers "https") whose host is one of
     * four fixed hosts.
     */
    protected boolean isPlanBookChannel(String link) {
        // 链接是否包含scheme
        boolean isContainSchemes = link.startsWith("http") || link.startsWith("https");
        if (TextUtils.isEmpty(link) || !isContainSchemes) {
            return false;
        }
        //创建Uri对象
        Uri uri = Uri.parse(link);
        //获取链接的scheme和host
        String scheme = uri.getScheme();
        String host = uri.getHost();
        LogUtils.d(TAG, "scheme is " + scheme + " and host is " + host);
        boolean isHostSame = TextUtils.equals(host, "pbf.insurer-cn.example")
                || TextUtils.equals(host, "pbf.insurer-com.example");
        boolean isPolicyHostSame = TextUtils.equals(host, "policy-inspection.insurer-cn.example")
                || TextUtils.equals(host, "policy-inspection.insurer-com.example");
        return isHostSame || isPolicyHostSame;
    }

    private boolean isHasTIM() {
        // True for four fixed activity class names; these pages use the same feedback route as
        // matching links.
        return TextUtils.equals("ChatActivity", TAG)
                || TextUtils.equals("LiveAnchorActivity", TAG)
                || TextUtils.equals("LiveAudienceActivity", TAG)
                || TextUtils.equals("HdLivingActivity", TAG);
    }

    public void goToFeedback(String imagePath) {
        // A null or empty path returns before the click is recorded.
        if (TextUtils.isEmpty(imagePath)) return;
        BxsStatsUtils.recordClickEvent("WLJP", "fk");
        String channelInfo = getChannelInfo();
        // Three routes: Feedback with channel for a matching link or a listed page,
        // HelpSeekingFeedback with channel for any other non-empty channel, and
        // HelpSeekingFeedback without channel when it is empty.
        if (!TextUtils.isEmpty(channelInfo) && (isPlanBookChannel(channelInfo) || isHasTIM())) {
            WybxRouter.Feedback.postcard(imagePath, channelInfo).navigation();
        } else if (!TextUtils.isEmpty(channelInfo)) {
            WybxRouter.HelpSeekingFeedback.postcard(imagePath, channelInfo).navigation();
        } else {
            WybxRouter.HelpSeekingFeedback.postcard(imagePath).navigation();
        }
    }

    public void goToShare(String imagePath) {
        if (TextUtils.isEmpty(imagePath)) return;
        BxsStatsUtils.recordClickEvent("WLJP", "share");
        // Sharing opens the doodle screen with the captured image.
        startActivity(DoodleActivity.intentShare(this, imagePath));
    }

}
