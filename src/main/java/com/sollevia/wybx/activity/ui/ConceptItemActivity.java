/*
 * Shows the sub-items of an insurance idea passed in the intent as tappable rows, each opening a
 * web page. The items are requested from the service by the idea's id, and its callbacks post the
 * outcome through a handler; the handler checks the payload, copies it into items and builds the
 * rows. loadingState drives the EmptyLayout through updateErrorLayout, which shows loading, no
 * data, nothing or a network error. A not-logged-in reply opens VerifyPhoneActivity, and
 * onActivityResult then requests again or closes the screen. initConfig must run before any
 * request, because it reads the idea and creates the handler.
 */
package com.sollevia.wybx.activity.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.planbook.BXInsureIdea;
import com.sollevia.bxs.model.planbook.BXInsureIdeaItem;
import com.sollevia.bxs.service.planbook.IInsureIdeaService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseSwipeBackActivity;
import com.sollevia.wybx.manage.statemanage.LoadingState;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.utils.TDevice;
import com.sollevia.util.log.LogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ConceptItemActivity extends BaseSwipeBackActivity {

    /**
     * The canonical class name serves as the log tag and as the page name reported in onPause and
     * onResume.
     */
    public static final String TAG = ConceptItemActivity.class.getCanonicalName();
    @InjectView(R.id.error_layout)
    EmptyLayout errorLayout;
    @InjectView(R.id.tv_title_simple)
    TextView tvTitleSimple;
    @InjectView(R.id.layout_help)
    LinearLayout layoutHelp;
    @InjectView(R.id.layout_concept_sub_item)
    LinearLayout layoutConceptSubItem;
    @InjectView(R.id.layout_back_arrow)
    RelativeLayout layoutBackArrow;
    /**
     * The only path from the service callbacks to the views: sendMessage posts to it, and its
     * handleMessage updates this activity.
     */
    private MyHandler handler;
    /**
     * The last state given to setLoadingState; initData compares it with LOADED before requesting.
     */
    private LoadingState loadingState = LoadingState.UNPREPARED;
    /**
     * Holds the latest request; onResponse reads the result through this field rather than through
     * its own instance.
     */
    IInsureIdeaService.ListIdeaItemBySuperId service;
    BXInsureIdea idea;
    /**
     * Created in initData and refilled in place by the handler; updateErrorLayout calls size() on
     * it for LOADED, so it must be non-null before that state is set.
     */
    List<BXInsureIdeaItem> items;
    /**
     * The same object as this, set in initConfig; the anonymous service callback uses it to start
     * the login screen for a result.
     */
    Activity activity;
    /**
     * Cleared after a row opens a web page and set again in onResume, so several quick taps open
     * only one page.
     */
    boolean canJump = true;

    /**
     * Message codes in the what field, read by MyHandler.handleMessage.
     */
    private static final int FLAG_CONCEPT_ITEMS_REQUEST_SUCCESS = 1001;
    private static final int FLAG_CONCEPT_ITEMS_REQUEST_FAIL = 1002;

    // 设置概念 BXInsureIdeaItem子概念
    final void showConceptItems() {
        // With a null list this returns before removing existing rows, and the loading
        // state is not changed.
        if (items == null) return;
        // Clears the rows of any earlier load, so a repeated request does not add the items twice.
        layoutConceptSubItem.removeAllViews();
        for(int i = 0; i < items.size(); i++) {
            final BXInsureIdeaItem item = items.get(i);
            // Null entries are skipped but still count in items.size(), so a list holding only one
            // null hides the error layout and shows no rows.
            if(item == null) continue;
            // Passing false attaches nothing here; the container supplies layout params, and
            // addView below adds the row.
            ViewGroup subItem = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.item_concept,layoutConceptSubItem,false);
            // Name and logo are each optional; when one is null, the row keeps what its layout
            // defines.
            if(item.getName() != null) {
                TextView textName = (TextView)subItem.findViewById(R.id.text_concept);
                textName.setText(item.getName());
            }
            if(item.getLogoUrl() != null) {
                ImageView imageIcon = (ImageView)subItem.findViewById(R.id.icon);
                ImageLoader.getInstance().displayImage(item.getLogoUrl(),imageIcon);
            }
            subItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // One tap is accepted until onResume sets canJump back to true.
                    if (canJump) {
                        GeneralWebViewActivity.jumpTo(ConceptItemActivity.this, item.getDetailUrl());
                        canJump = false;
                    }
                }
            });
            layoutConceptSubItem.addView(subItem);
        }
        // Set after the rows exist. updateErrorLayout shows the no-data view for an empty list
        // and hides the error layout otherwise.
        setLoadingState(LoadingState.LOADED);
    }

    /**
     * Hands the result to the handler, so it is processed on the thread that created the handler.
     * handler must already exist, which initConfig ensures.
     */
    final void sendMessage(int what, Object bundle) {
        // obtainMessage takes a Message already targeted at handler, and sendToTarget queues it
        // there.
        Message msg = handler.obtainMessage();
        msg.what = what;
        // With a null payload, obj stays unset, and the handler's success branch treats that as an
        // error.
        if (bundle != null) msg.obj = bundle;
        msg.sendToTarget();
    }

    private void requestIdeaItems(long id) {
        // The callbacks never touch views directly; every outcome except the login redirect goes
        // through sendMessage.
        service = new IInsureIdeaService.ListIdeaItemBySuperId() {

            @Override
            public void onError() {
                super.onError();
                sendMessage(FLAG_CONCEPT_ITEMS_REQUEST_FAIL, null);
            }

            @Override
            public void onResponse() {
                super.onResponse();
                // return code 3: not logged in
                if (getReturnCode() == 3) {
                    LogUtils.e(TAG, "not login");
                    // Request code 9999 is matched in onActivityResult. No message is sent on this
                    // path, so loadingState stays LOADING.
                    Intent intent = new Intent(activity, VerifyPhoneActivity.class);
                    activity.startActivityForResult(intent, 9999);
                } else {
                    sendMessage(FLAG_CONCEPT_ITEMS_REQUEST_SUCCESS, service.getResult());
                }
            }
        };

        // Set before the call, so the loading view is up while the request runs.
        setLoadingState(LoadingState.LOADING);
        service.call(id);
    }

    private void setLoadingState(LoadingState loadingState) {
        this.loadingState = loadingState;
        updateErrorLayout(this.loadingState);
    }

    /**
     * 设置Title
     */
    private void setTitle(String strTitle) {
        tvTitleSimple.setText(strTitle);
    }

    /**
     * 监测变化更新错误布局类型
     */
    private void updateErrorLayout(LoadingState LoadingState) {
        // Skips the update while the views are not yet injected.
        if (errorLayout == null) return;
        switch (LoadingState) {
            case UNPREPARED:
            case PREPARED:
            case LOADING:
                // loading
                errorLayout.setErrorType(2);
                break;
            case LOADED:
                // An empty list shows the no-data view, and any other size hides the layout.
                if (items.size() == 0)
                    // no data
                    errorLayout.setErrorType(3);
                else
                    // hide the layout
                    errorLayout.setErrorType(4);
                break;
            case ERROR:
                // network error
                errorLayout.setErrorType(1);
                break;
            default:
                break;
        }
    }

    /**
     * 获取intent
     */
    private void readIntent() {
        // The key must match the one jumpTo writes.
        idea = (BXInsureIdea) getIntent().getSerializableExtra("chose_concept");
        // Later code uses idea without a null check (initView passes idea.getName() to setTitle),
        // so a missing extra stops the screen here.
        if (idea == null) throw new IllegalArgumentException();
    }

    /**
     * Puts the idea into the extras under "chose_concept", where readIntent looks for it.
     */
    public static void jumpTo(Context context, BXInsureIdea idea) {
        Intent intent = new Intent(context, ConceptItemActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("chose_concept", idea);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_concept_item;
    }

    @Override
    protected void initConfig() {
        super.initConfig();
        readIntent();
        activity = this;
        // Must exist before sendMessage is first called; it holds this activity only through a
        // weak reference.
        handler = new MyHandler(this);
    }

    @Override
    public void initData() {
        // An existing list is kept, because the handler clears it and refills it rather than
        // replacing it.
        if (items == null) {
            items = new ArrayList<>();
        }
        // Because PREPARED was just set, the LOADED test below always passes here, so whether a
        // request starts depends only on idea.
        setLoadingState(LoadingState.PREPARED);
        if (idea != null && loadingState != LoadingState.LOADED) {
            requestIdeaItems(idea.getId());
        }
        // Shows the network-error view right away without changing loadingState. A later handler
        // message replaces it.
        if (!TDevice.hasInternet()) {
            // network error
            errorLayout.setErrorType(1);
        }
    }

    @Override
    public void initView() {
        // UNPREPARED maps to the loading view in updateErrorLayout.
        setLoadingState(LoadingState.UNPREPARED);
        // The activity is the listener itself; onClick finishes on this view's id.
        layoutBackArrow.setOnClickListener(this);
        setTitle(idea.getName());
        layoutHelp.setVisibility(View.GONE);
        errorLayout.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry button. getId() is compared with null and requestIdeaItems takes a
                // primitive long, so this check keeps a null id from being unboxed.
                if (idea != null && !(idea.getId() == null)) {
                    requestIdeaItems(idea.getId());
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1002 with isLogin false closes the screen. Other results leave it open;
        // a successful login from the not-logged-in path requests the items again.
        if (resultCode == 1002) {
            // Within this branch, data must be non-null, because getBooleanExtra is called on it.
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            if (!isLogin) {
                finish();
            } else if (requestCode == 9999) {
                requestIdeaItems(idea.getId());
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_back_arrow:
                finish();
                break;
        }
    }

    /**
     * Static and holding the activity weakly, so a queued message does not keep a destroyed
     * activity in memory.
     */
    static class MyHandler extends Handler {
        private WeakReference<ConceptItemActivity> activity;
        public MyHandler(ConceptItemActivity activity) {
            WeakReference<ConceptItemActivity> weakReference = new WeakReference<>(activity);
            this.activity = weakReference;
        }

        @Override
        public void handleMessage(Message msg) {
            ConceptItemActivity activity = this.activity.get();
            // Drops the result once the activity is collected or finishing.
            if (activity == null || activity.isFinishing()) return;
            super.handleMessage(msg);
            switch (msg.what) {
                case FLAG_CONCEPT_ITEMS_REQUEST_FAIL:
                    activity.setLoadingState(LoadingState.ERROR);
                    break;
                case FLAG_CONCEPT_ITEMS_REQUEST_SUCCESS:
                    LogUtils.e(TAG, "idea items request success, start checking...");
                    // Any non-list payload, including a null obj, is treated as a failed request.
                    if (!(msg.obj instanceof List)) {
                        activity.setLoadingState(LoadingState.ERROR);
                        break;
                    }
                    // Only the first element's type is checked. For an empty list, items is
                    // cleared and showConceptItems sets LOADED; size 0 then gives the no-data
                    // view.
                    if ((((List) msg.obj).size() == 0) || ((List) msg.obj).get(0) instanceof BXInsureIdeaItem) {
                        List list = (List) msg.obj;
                        if (list == null) {
                            LogUtils.e(TAG, "items check fail: is null");
                            activity.setLoadingState(LoadingState.ERROR);
                        } else {
                            LogUtils.e(TAG, "items check success, size is " + list.size());
                            // Copies into the existing list, so any other code holding items sees
                            // the new contents.
                            activity.items.clear();
                            activity.items.addAll(list);
                            activity.showConceptItems();
                        }
                    } else {
                        activity.setLoadingState(LoadingState.ERROR);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs ConceptItemActivity$$ViewInjector on this activity; the @InjectView fields stay
        // null until it has run.
        ButterKnife.inject(this);
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reopens row taps when the user comes back, for example from the web page.
        canJump=true;
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }
}
