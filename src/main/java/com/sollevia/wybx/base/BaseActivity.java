/*
 * Base screen that puts each subclass layout inside a shared container with a title bar and an
 * optional empty-state view, then binds views and runs the subclass's setup hooks in a fixed
 * order. onCreate calls initConfig and initFlags, sets the container, asks getTitleBarStyle and
 * initializeTitleBar how to show the title bar, adds the empty layout and then the subclass
 * layout, binds with ButterKnife, and finally calls initView and initData. Title-bar, empty-state
 * and guide calls are forwarded to delegate objects built in onCreate. Two separate dialogs are
 * kept: a custom progress dialog and a wait dialog, and the wait dialog only works after onCreate
 * has finished.
 */
package com.sollevia.wybx.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.galrivex.commonutils.KeyboardUtils;
import com.sollevia.wybx.utils.ThreadUtil;
import com.sollevia.stat.core.PageStatistics;
import com.sollevia.wybx.R;
import com.sollevia.wybx.interf.BaseViewInterface;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.ui.dialog.DialogControl;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.empty.EmptyLayoutDelegate;
import com.sollevia.wybx.ui.empty.EmptyLayoutDelegateImpl;
import com.sollevia.wybx.ui.pb.CustomProgressDialog;
import com.sollevia.wybx.ui.titlebar.TitleBar;
import com.sollevia.wybx.ui.titlebar.TitleBarDelegate;
import com.sollevia.wybx.ui.titlebar.TitleBarDelegateImpl;
import com.sollevia.module.utils.DialogHelp;
import com.sollevia.wybx.utils.wyutils.guidecheck.GuideViewDelegate;
import com.sollevia.module.utils.wyutils.guidecheck.GuideViewDelegateImpl;

import java.util.List;

public abstract class BaseActivity extends BasicActivity implements View.OnClickListener, BaseViewInterface, DialogControl, EmptyLayoutDelegate, TitleBarDelegate, GuideViewDelegate {

    /**
     * onCreate 是否已完成
     */
    private boolean initialized;

    /**
     * 标题栏
     */
    protected TitleBar titleBar;

    /**
     * Set in onCreate before any inflation; null until then.
     */
    protected LayoutInflater layoutInflater;

    /**
     * 加载动画 LoadingDailog
     */
    public CustomProgressDialog progressDialog;

    private TitleBarDelegateImpl titleBarDelegate;
    private EmptyLayoutDelegateImpl emptyLayoutDelegate;
    private GuideViewDelegateImpl guideViewDelegate;

    /**
     * Replaced in onCreate with the runtime class's simple name, then used as the page key for the
     * paired statistics calls in onResume and onPause.
     */
    protected String pageName = "";

    /**
     * Evaluated per instance against the runtime class, so a subclass gets its own name and not
     * BaseActivity.
     */
    public String TAG = getClass().getSimpleName();

    /**
     * 返回 layout ID
     */
    protected int getLayoutId() {
        // 0 means no subclass layout is added; only positive ids are inflated.
        return 0;
    }

    /**
     * 返回 layout ID
     */
    protected int getEmptyLayoutId() {
        // 0, the default, means no empty layout is created, which leaves getEmptyLayout returning
        // null and makes the empty-state calls with a null layout throw.
        return 0;
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * 初始化参数
     */
    protected void initConfig() {
    }

    /**
     * 用来设置boolean标识
     */
    protected void initFlags() {
    }

    /**
     * 获取窗口的empty View
     */
    protected EmptyLayout getEmptyLayout() {
        // Null unless getEmptyLayoutId returned a positive id during onCreate.
        return emptyLayout;
    }

    private EmptyLayout emptyLayout;

    /**
     * 标题栏样式
     */
    public TitleBar.TitleBarStyle getTitleBarStyle() {
        return TitleBar.TitleBarStyle.WHITE;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageName = getClass().getSimpleName();
        // initConfig and initFlags run before any view exists, so subclasses can set fields there
        // that getTitleBarStyle, initializeTitleBar, getEmptyLayoutId or getLayoutId read a few
        // steps later.
        initConfig();
        initFlags();
        layoutInflater = getLayoutInflater();
        // The container is always the content view; subclass layouts go inside its
        // ll_content_container instead of replacing it.
        setContentView(R.layout.wybx_base_content_container);
        titleBar = (TitleBar) findViewById(R.id.tb_title_bar);
        LinearLayout contentContainer = (LinearLayout) findViewById(R.id.ll_content_container);
        /*实现接口的代理 - 开始*/
        titleBarDelegate = new TitleBarDelegateImpl(titleBar);
        emptyLayoutDelegate = new EmptyLayoutDelegateImpl();
        guideViewDelegate = new GuideViewDelegateImpl();
        /*实现接口的代理 - 结束*/

        /*初始化titleBar - 开始*/
        titleBar.setTitleBarStyle(getTitleBarStyle());

        /*隐藏TitleBar*/
        if (!initializeTitleBar()) {
            // initializeTitleBar returns false by default, so the title bar is hidden unless a
            // subclass returns true.
            titleBar.hideTitleBar();
        }
        /*初始化titleBar - 结束*/

        /*初始化EmptyLayout - 开始*/
        if (getEmptyLayoutId() > 0) {
            // The empty layout is added before the subclass layout, so it comes first among the
            // container's children.
            View empty = layoutInflater.inflate(getEmptyLayoutId(), null);
            // widget_empty_view is rooted on the module EmptyLayout, which the gen-3 bases read; here it gets this
            // package's own EmptyLayout in its place.
            emptyLayout = empty instanceof EmptyLayout ? (EmptyLayout) empty : new EmptyLayout(this);
            contentContainer.addView(emptyLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        /*初始化EmptyLayout - 结束*/

        /*派生类除了base_content_container.xml之外的View - 开始*/
        if (getLayoutId() > 0) {
            //这里面的任何View都不放在base_content_container.xml中
            contentContainer.addView(layoutInflater.inflate(getLayoutId(), null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        /*派生类除了base_content_container.xml之外的View - 结束*/

        ButterKnife.bind(BaseActivity.this);
        // initView and initData run after ButterKnife.bind, so bound fields are already set. They
        // still run before initialized is set, so a showWaitDialog call from them returns null and
        // shows nothing.
        initView();
        initData();

        // Only from here on do showWaitDialog and hideWaitDialog act.
        initialized = true;
    }

    protected void dismissProgressDialog() {
        // isShowing is read on the calling thread; when that is not the main thread, only the
        // dismiss itself is posted to the UI thread.
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            if (ThreadUtil.isMainThread()) {
                this.progressDialog.dismiss();
            } else {
                this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                    }
                });
            }
        }
    }

    /**
     * Created by the first showWaitDialog call and set back to null by hideWaitDialog, so the next
     * show builds a new one.
     */
    private ProgressDialog waitDialog;

    public boolean initializeTitleBar() {
        // The default false hides the title bar in onCreate; subclasses return true to keep it.
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the keyboard and removes this activity from the application before dismissing any
        // dialog still showing.
        KeyboardUtils.hideSoftKeyboard(this, getCurrentFocus());
        BxsApplication.removeCurrentActivity(this);
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        // Also drops waitDialog; this does nothing if onCreate never finished, because
        // hideWaitDialog checks initialized.
        hideWaitDialog();
    }


    @Override
    protected void onPause() {
        super.onPause();
        KeyboardUtils.hideSoftKeyboard(this, getCurrentFocus());
        // Paired with onPageStart in onResume under the same pageName.
        PageStatistics.onPageEnd(pageName);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passed to BxsApplication.setCurrentActivity on every resume; onDestroy calls
        // removeCurrentActivity for it.
        BxsApplication.setCurrentActivity(this);
        PageStatistics.onPageStart(pageName);
    }

    @Override
    public void setCenterTitle(String title, int iconResourceId, View.OnClickListener listener) {
        titleBarDelegate.setCenterTitle(title, iconResourceId, listener);
    }

    @Override
    public void setLeftTitle(String title, int iconResourceId, View.OnClickListener listener) {
        titleBarDelegate.setLeftTitle(title, iconResourceId, listener);
    }

    @Override
    public void setRightTitle(String title, int iconResourceId, View.OnClickListener listener) {
        titleBarDelegate.setRightTitle(title, iconResourceId, listener);
    }

    @Override
    public void setLoadDataError(final EmptyLayout layout, final View.OnClickListener btnClickListener) {
        // A null layout falls back to the activity's own empty layout, and with both null this
        // throws; that is the case whenever getEmptyLayoutId is left at 0. The three methods below
        // follow the same rule.
        if (layout == null && this.emptyLayout == null) {
            throw new RuntimeException("EmptyView can not be null");
        }

        emptyLayoutDelegate.setLoadDataError(layout == null ? this.emptyLayout : layout, btnClickListener);
    }

    @Override
    public void setLoadDataSucceed(EmptyLayout layout) {
        if (layout == null && this.emptyLayout == null) {
            throw new RuntimeException("EmptyView can not be null");
        }

        emptyLayoutDelegate.setLoadDataSucceed(layout == null ? this.emptyLayout : layout);
    }

    @Override
    public void setLoading(EmptyLayout layout) {
        if (layout == null && this.emptyLayout == null) {
            throw new RuntimeException("EmptyView can not be null");
        }

        emptyLayoutDelegate.setLoading(layout == null ? this.emptyLayout : layout);
    }

    @Override
    public void setNoData(EmptyLayout layout, final View.OnClickListener btnClickListener) {
        if (layout == null && this.emptyLayout == null) {
            throw new RuntimeException("EmptyView can not be null");
        }

        emptyLayoutDelegate.setNoData(layout == null ? this.emptyLayout : layout, btnClickListener);
    }

    @Override
    public ProgressDialog showWaitDialog() {
        // Uses the R.string.loading text as the message.
        return showWaitDialog(R.string.loading);
    }

    @Override
    public ProgressDialog showWaitDialog(int resid) {
        return showWaitDialog(getString(resid));
    }

    @Override
    public ProgressDialog showWaitDialog(String message) {
        if (initialized) {
            // One dialog is reused and later calls only change its message, so two shows with
            // different texts leave the second text visible.
            if (waitDialog == null) {
                waitDialog = DialogHelp.getWaitDialog(this, message);
            }
            // If DialogHelp.getWaitDialog returns null, nothing is shown and null is returned.
            if (waitDialog != null) {
                waitDialog.setMessage(message);
                VdsAgent.showDialog(waitDialog);
            }
            return waitDialog;
        }
        // Before onCreate finishes, no dialog is created and callers get null.
        return null;
    }

    @Override
    public void hideWaitDialog() {
        if (initialized && waitDialog != null) {
            // If dismiss throws, the exception is printed and waitDialog is kept, so the next call
            // tries to dismiss the same object again.
            try {
                waitDialog.dismiss();
                waitDialog = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 是否显示自定义导航
     *
     * @param activity   activity
     * @param viewGroup  view
     * @param viewList   view list
     * @param guideCheck guideCheck
     */
    @Override
    public void showGuide(Context activity, ViewGroup viewGroup, List<View> viewList, String guideCheck) {
        // guideViewDelegate is null before onCreate; the call is then skipped instead of failing.
        if (guideViewDelegate != null) {
            guideViewDelegate.showGuide(activity, viewGroup, viewList, guideCheck);
        }
    }

    /** The gen-1 screens' name for showProgressDialog. */
    public void showLoading(Context context) {
        showProgressDialog(context);
    }

    /** The gen-1 screens' name for dismissProgressDialog. */
    public void hideLoading() {
        dismissProgressDialog();
    }

    protected CustomProgressDialog showProgressDialog(Context context) {
        // The context is used only when the dialog is first created; later calls reuse that dialog
        // whatever context they pass.
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.createDialog(context);
        }
        if (ThreadUtil.isMainThread()) {
            progressDialog.show();
        } else {
            // Off the main thread the show is posted, so the dialog is returned before it is on
            // screen.
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.show();
                }
            });
        }
        return progressDialog;
    }
}
