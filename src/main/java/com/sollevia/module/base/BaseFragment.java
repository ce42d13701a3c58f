/*
 * Base fragment that can build a standard page: a title bar above a container that holds an
 * empty-state layout and a content layout, both taken from the ViewDelegate a subclass returns.
 * Once the view exists, it asks that delegate to reset its request parameters and load data. It
 * reports page start and end to StatAgent, and it reconciles onResume/onPause with
 * setUserVisibleHint so that a page inside a pager is counted only while the user can see it.
 * Empty-state calls go through a DefaultEmptyStateController, which uses this page's own empty
 * layout unless another one is passed. Lifecycle callbacks keep the attached context, the
 * destroyed-view flag and the log tag current for subclasses.
 */
package com.sollevia.module.base;

import com.sollevia.wybx.base.BasicFragment;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.Utils;
import com.sollevia.module.base.list.ViewDelegate;
import com.sollevia.module.ui.empty.DefaultEmptyStateController;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.empty.EmptyStateController;
import com.sollevia.module.ui.widget.TitleBar;
import com.sollevia.util.log.LogUtils;
import com.sollevia.wybx.stat.TraceSession;
import com.sollevia.wybx.stat.core.StatAgent;
import com.sollevia.wybx.stat.model.PageInfo;
import com.sollevia.wybx.stat.model.Trace;

import java.util.Map;
import com.sollevia.module.R;

public class BaseFragment extends BasicFragment implements View.OnClickListener, EmptyStateController {
    /**
     * Set in onCreate and not cleared anywhere here, so it stays true for the rest of this
     * instance's life.
     */
    public boolean created;
    /**
     * Assigned only when onCreateView builds the standard layout; without a positive delegate
     * layout id it stays null, and the setLeftTitle/setRightTitle/setCenterTitle helpers below
     * then throw NullPointerException.
     */
    protected TitleBar titleBar;
    /**
     * Set in onAttach and cleared in onDetach, so it is null outside the attached period.
     */
    public Context attachedContext;
    /**
     * Becomes true on the first setUserVisibleHint call and is never reset; from then on
     * onPause/onResume defer to the hint-driven flags instead of tracking on every call.
     */
    private boolean userVisibleHintSet;
    /**
     * True while a start has been reported under hint control and no matching end has been
     * reported yet.
     */
    private boolean pageStarted;

    private   LinearLayout       contentContainer;
    protected ViewDelegate       pageDelegate;
    private   EmptyLayout        emptyLayout;
    /**
     * Set when onPause ends tracking for a hint-controlled page, so the next onResume knows to
     * restart it; a page that was never started is not restarted on resume.
     */
    protected boolean          pausedWhileHidden;
    /**
     * True between trackPageStart and trackPageEnd.
     */
    protected boolean          pageTracked;
    /**
     * Root of the standard layout, kept only when onCreateView builds it.
     */
    private   View             contentView;
    /**
     * False from onCreateView until onDestroyView; isViewDestroyed exposes it so callers can check
     * whether the view still exists.
     */
    public    boolean          viewDestroyed = false;
    /**
     * Empty until onCreate fills in the class name, so the onAttach log, which runs before
     * onCreate, is written with an empty tag.
     */
    public    String           tag           = "";

    private DefaultEmptyStateController emptyViewDelegate = new DefaultEmptyStateController();

    /**
     * Return a ViewDelegate to get the standard layout. With null, getLayoutId is 0 and
     * onCreateView falls back to the superclass view.
     */
    protected ViewDelegate createPageDelegate() {
        return null;
    }

    /**
     * Applies the title bar style and hides the bar unless initializeTitleBar returns true, then
     * adds the empty layout first and the content layout after it, each only when its id is
     * positive. Inflating with a null parent drops each inflated root's own layout params; the
     * match_parent sizes passed to addView replace them.
     */
    private void initTitleAndContent(View rootView) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        titleBar = (TitleBar) rootView.findViewById(R.id.tb_title_bar);

        contentContainer = (LinearLayout) rootView.findViewById(R.id.ll_content_container);

        titleBar.setTitleBarStyle(getTitleBarStyle());

        if (!initializeTitleBar())
            titleBar.hideTitleBar();

        if (getEmptyLayoutId() > 0) {
            emptyLayout = (EmptyLayout) inflater.inflate(getEmptyLayoutId(), null);
            contentContainer.addView(emptyLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        if (getLayoutId() > 0) {
            View contentView = inflater.inflate(getLayoutId(), null);
            contentContainer.addView(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    protected int getLayoutId() {
        return pageDelegate != null ? pageDelegate.getLayoutId() : 0;
    }

    protected EmptyLayout getEmptyLayout() {
        return emptyLayout;
    }

    /**
     * Hook run once the standard layout is built and the delegate has initialised its views, with
     * the container root; it is not called on the fallback path.
     */
    protected void onContentViewCreated(View contentView) {
    }

    protected int getEmptyLayoutId() {
        return pageDelegate != null ? pageDelegate.getEmptyLayoutId() : 0;
    }

    /**
     * Falls back to the Application from Utils.getApp() when the fragment has no activity, for
     * example after detaching.
     */
    public Application getApplication() {
        if (getActivity() != null) {
            return getActivity().getApplication();
        } else {
            return Utils.getApp();
        }
    }

    public TitleBar.TitleBarStyle getTitleBarStyle() {
        return TitleBar.TitleBarStyle.WHITE;
    }

    /**
     * The default false hides the bar in the standard layout; subclasses return true to keep it
     * shown.
     */
    public boolean initializeTitleBar() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachedContext = context;
        LogUtils.d(tag, "-------------->onAttach");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tag = getClass().getSimpleName();
        created = true;
    }

    protected void initializeVariable() {
        // do nothing here
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.d(tag, "-------------->onCreateView");
        // Order matters: fields set in initializeVariable already exist when createPageDelegate
        // runs, and the delegate must exist before getLayoutId reads it.
        initializeVariable();
        pageDelegate = createPageDelegate();

        // Reset on every view creation, so a fragment whose view is recreated is no longer flagged
        // as destroyed.
        viewDestroyed = false;
        if (getLayoutId() > 0) {
            // Inflated with a null parent; the framework attaches the returned view to container
            // itself.
            contentView = inflater.inflate(R.layout.base_content_container, null);
            initTitleAndContent(contentView);
            if (pageDelegate != null) {
                pageDelegate.initializeViews((ViewGroup) contentView);
            }
            onContentViewCreated(contentView);
            return contentView;
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private String getPageTag() {
        // Falls back to the class name while tag is still empty, that is, before onCreate.
        return TextUtils.isEmpty(tag) ? getClass().getSimpleName() : tag;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs each time a view is created, including recreation, and resetRequestParam always
        // runs before requestData.
        if (pageDelegate != null) {
            pageDelegate.resetRequestParam();
            pageDelegate.requestData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewDestroyed = true;
        LogUtils.d(tag, "-------------->onDestroyView");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        attachedContext = null;
        LogUtils.d(tag, "-------------->onDetach");
    }

    @Override
    public void onPause() {
        super.onPause();
        // 由 setUserVisibleHint 控制可见性时，仅在页面已开始统计时结束统计
        if (userVisibleHintSet) {
            if (!pageStarted) {
                return;
            }
            pageStarted = false;
            pausedWhileHidden = true;
        }
        trackPageEnd();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Under hint control, resume restarts tracking only if the matching pause ended it; a page
        // the hint has hidden stays untracked, and a visible page the hint already started is not
        // started twice.
        if (userVisibleHintSet) {
            if (!pausedWhileHidden) {
                return;
            }
            pausedWhileHidden = false;
            pageStarted = true;
        }
        trackPageStart();
    }

    /**
     * Trace in a pager: a true hint starts tracking; an activity pause ends it and sets
     * pausedWhileHidden; resume restarts it. Swiping away while the fragment is visible sends
     * false, which ends tracking, so the later onPause finds pageStarted false and reports no
     * second end. A false hint for a fragment that is not visible reports nothing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisibleHintSet = true;
        if (isVisibleToUser) {
            if (!pageStarted) {
                pageStarted = true;
                trackPageStart();
            }
        } else if (isVisible() && !isVisibleToUser) {
            pageStarted = false;
            trackPageEnd();
        }
    }

    /**
     * Extra parameters sent with both page start and page end; null by default.
     */
    protected Map<String, String> getStatParams() {
        return null;
    }

    /**
     * @return 是否是需要初始化追踪ID的页面
     */
    private boolean isTraceFragment(String pageName) {
        // Compares the resolved name, which is getPageName() or, when that is empty, the tag or
        // class name; only these four names get a new trace id.
        return TextUtils.equals(pageName, "ExhibitionFragment") || TextUtils.equals(pageName, "TradeMainFragment") || TextUtils.equals(pageName, "MvpDiscoverTabFragment") || TextUtils.equals(pageName, "PersonalCenterFragment");
    }

    protected void trackPageStart() {
        String pageName = getPageName();
        if (TextUtils.isEmpty(pageName)) {
            pageName = getPageTag();
        }

        LogUtils.d(tag, pageName + " ########## fragmentOnResume" + " hashCode " + hashCode());

        // For trace pages, a fresh trace id is started and a PageInfo (name, "#" plus this
        // instance's hashCode, current time) is cached as the last page. It is then wrapped in a
        // Trace with the session's index and id and no previous-page info, and sent as JSON with
        // the start event.
        if (isTraceFragment(pageName)) {
            LogUtils.d(tag, "initTraceId");
            TraceSession instance = TraceSession.getInstance();
            instance.initTraceId();
            PageInfo cInfo = new PageInfo();
            cInfo.setPname(pageName);
            cInfo.setIid("#" + hashCode());
            cInfo.setCt(System.currentTimeMillis()); //UI呈现出来的时间
            //本地缓存页面信息
            instance.cacheLastPageInfo(cInfo);
            Trace trace = new Trace();
            trace.setInd(instance.getIndex());
            trace.setTid(instance.getTraceId());
            trace.setCinfo(cInfo);
            trace.setPinfo(null);
            // A failure while serialising or reporting is only printed; pageTracked is still set
            // afterwards.
            try {
                StatAgent.getInstance().onPageStart(pageName, getStatParams(), JSON.toJSONString(trace));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Other pages report the start with no trace payload.
            StatAgent.getInstance().onPageStart(pageName, getStatParams(), null);
        }
        pageTracked = true;
    }

    protected void trackPageEnd() {
        String pageName = getPageName();
        if (TextUtils.isEmpty(pageName)) {
            pageName = getPageTag();
        }
        LogUtils.d(tag, pageName + " ########## fragmentOnPause");
        // The end event carries no trace data for any kind of page.
        StatAgent.getInstance().onPageEnd(pageName, getStatParams());
        pageTracked = false;
    }

    protected String getPageName() {
        return null;
    }

    @Override
    public void onClick(View v) {

    }

    @Deprecated
    public void initData() {
    }

    @Deprecated
    public void initView(View rootView) {
    }

    public void setLeftTitle(int leftTitle, View.OnClickListener onClickListener) {
        titleBar.setLeftTitle(leftTitle, onClickListener);
    }

    public void setLeftTitle(int drawableRes, boolean useSvg, View.OnClickListener onClickListener) {
        titleBar.setLeftTitle(drawableRes, useSvg, onClickListener);
    }

    public void setRightTitle(int rightTitle, boolean isBackground, View.OnClickListener onClickListener) {
        titleBar.setRightTitle(rightTitle, isBackground, onClickListener);
    }

    public void setRightInnerTitle(int rightTitle, View.OnClickListener onClickListener) {
        titleBar.setRightInnerTitle(rightTitle, onClickListener);
    }

    public void setCenterTitle(int centerTitle) {
        titleBar.setCenterTitle(centerTitle);
    }

    public void refresh() {
    }

    public boolean canPullDown() {
        return true;
    }

    /**
     * A passed layout takes precedence over this page's own; with neither, a RuntimeException is
     * thrown. The other three state setters below follow the same rule.
     */
    @Override
    public void setLoading(EmptyLayout emptyLayout) {
        if (emptyLayout == null && this.emptyLayout == null) throw new RuntimeException("EmptyView can not be null");
        emptyViewDelegate.setLoading(emptyLayout == null ? this.emptyLayout : emptyLayout);
    }

    @Override
    public void setNoData(EmptyLayout emptyLayout, View.OnClickListener onClickListener) {
        if (emptyLayout == null && this.emptyLayout == null) throw new RuntimeException("EmptyView can not be null");
        emptyViewDelegate.setNoData(emptyLayout == null ? this.emptyLayout : emptyLayout, onClickListener);
    }

    @Override
    public void setLoadDataError(EmptyLayout emptyLayout, View.OnClickListener onClickListener) {
        if (emptyLayout == null && this.emptyLayout == null) throw new RuntimeException("EmptyView can not be null");
        emptyViewDelegate.setLoadDataError(emptyLayout == null ? this.emptyLayout : emptyLayout, onClickListener);
    }

    @Override
    public void setLoadDataSucceed(EmptyLayout emptyLayout) {
        if (emptyLayout == null && this.emptyLayout == null) throw new RuntimeException("EmptyView can not be null");
        emptyViewDelegate.setLoadDataSucceed(emptyLayout == null ? this.emptyLayout : emptyLayout);
    }

    protected boolean isViewDestroyed() {
        return viewDestroyed;
    }

    /**
     * Shows the superclass loading dialog with the context stored in onAttach, which is null after
     * onDetach.
     */
    protected void reattachContext() {
        super.showLoadingDialog2(attachedContext);
    }
}
