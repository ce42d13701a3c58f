/*
 * Shows the items that belong to one insurance idea passed in the intent, loads them through a
 * service call, and opens an item's detail page when it is tapped. initConfig reads the idea and
 * creates the handler, initView sets up the views, and initData starts the load. The call's
 * callbacks post messages to PreSaleToolActivityHandler, which refills ideaItems and then calls
 * refreshList or setLoadingState. Each state change goes through setLoadingState, so errorLayout
 * follows loadingState. A not-logged-in reply sends the user to phone verification first.
 */
package com.sollevia.wybx.activity.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.planbook.BXInsureIdea;
import com.sollevia.bxs.model.planbook.BXInsureIdeaItem;
import com.sollevia.bxs.service.planbook.IInsureIdeaService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseSwipeBackActivity;
import com.sollevia.wybx.manage.statemanage.LoadingState;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.utils.TDevice;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.util.log.LogUtils;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

public class PreSaleToolActivity extends BaseSwipeBackActivity {
    public static final String TAG = PreSaleToolActivity.class.getSimpleName();

    @InjectView(R.id.layout_back_arrow)
    RelativeLayout layoutBackArrow;
    @InjectView(R.id.tv_title_simple)
    TextView tvTitleSimple;
    @InjectView(R.id.layout_help)
    LinearLayout layoutHelp;
    @InjectView(R.id.lv_content)
    ListView lvContent;
    @InjectView(R.id.error_layout)
    EmptyLayout errorLayout;

    /**
     * Created in initConfig; sendMessage dereferences it, so no load may start before initConfig
     * has run.
     */
    private PreSaleToolActivityHandler handler;
    private LoadingState loadingState = LoadingState.UNPREPARED;

    Activity activity;
    BXInsureIdea concept;
    /**
     * Shared with the adapter and the item click listener, which both read this field directly.
     * The handler clears and refills the same list object rather than replacing it.
     */
    List<BXInsureIdeaItem> ideaItems;
    /**
     * Row image height in pixels, computed once in initConfig and applied by the adapter to every
     * row it binds.
     */
    int itemHeight;
    private PreSaleToolListAdapter adapter;

    /**
     * Each load replaces this, and onResponse reads its result through this field.
     */
    IInsureIdeaService.ListIdeaItemBySuperId ideaItemsCall;
    private boolean resumed = true;

    /**
     * Results are posted through handler, so they are handled on the thread that created it in
     * initConfig. Code 1001 carries the result list and 1002 signals failure.
     */
    final void sendMessage(int code, Object object) {
        Message msg = handler.obtainMessage();
        msg.what = code;
        // A null object leaves msg.obj unset, which the handler's 1001 branch treats as ERROR.
        if (object != null) {
            msg.obj = object;
        }
        msg.sendToTarget();
    }

    /**
     * Builds a new call object on every load, so a retry from the error layout or after login
     * never reuses an earlier call. Errors and normal replies reach the activity only as handler
     * messages.
     */
    private void loadIdeaItems(long conceptId) {
        ideaItemsCall = new IInsureIdeaService.ListIdeaItemBySuperId() {
            @Override
            public void onError() {
                super.onError();
                sendMessage(1002, null);
            }

            @Override
            public void onResponse() {
                super.onResponse();
                // Return code 3 opens verification with request code 9999 and posts no message.
                // The state therefore stays LOADING until onActivityResult retries the load or
                // closes the screen.
                if (getReturnCode() == 3) {//未登录
                    LogUtils.e(TAG, "not login");
                    Intent intent = new Intent(activity, VerifyPhoneActivity.class);
                    activity.startActivityForResult(intent, 9999);
                } else {
                    sendMessage(1001, ideaItemsCall.getResult());
                }
            }
        };
        // LOADING is set before the call starts, so the error layout shows type 2 while the
        // request is pending.
        setLoadingState(LoadingState.LOADING);
        ideaItemsCall.call(conceptId);
    }

    /**
     * The only place loadingState changes, which keeps it and the error layout in step.
     */
    final void setLoadingState(LoadingState loadingState) {
        this.loadingState = loadingState;
        updateErrorLayout(loadingState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pre_sale_tool_list;
    }

    @Override
    protected void initConfig() {
        super.initConfig();
        readIntentExtras();
        activity = this;
        handler = new PreSaleToolActivityHandler(this);
        WindowManager wm = (WindowManager) this.getSystemService(this.WINDOW_SERVICE);
        // 兼容旧版本
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.HONEYCOMB_MR2) {
            // Row height is the display width less 20dp, divided by 3.5416667. For example, a
            // 1080px width with dip2px(20) giving 60 yields (1080 - 60) / 3.5416667 ≈ 288px.
            itemHeight = (int) ((wm.getDefaultDisplay().getWidth() - UIUtils.dip2px(20)) / 3.5416667f);
        } else {
            Point point = new Point();
            wm.getDefaultDisplay().getSize(point);
            itemHeight = (int) ((point.x - UIUtils.dip2px(20)) / 3.5416667f);
        }
    }

    @Override
    public void initData() {
        // The list is created once, so a repeated initData keeps the object the adapter reads.
        if (ideaItems == null) {
            ideaItems = new ArrayList<>();
        }
        setLoadingState(LoadingState.PREPARED);

        // A concept without an id goes straight to ERROR instead of calling the service.
        if (concept != null && loadingState != LoadingState.LOADED) {
            if (concept.getId() != null) {
                loadIdeaItems(concept.getId());
            } else {
                setLoadingState(LoadingState.ERROR);
            }
        }

        // Without a connection, the layout is set to type 1, the same type used for ERROR, even if
        // a load was just started.
        if (!TDevice.hasInternet()) {
            errorLayout.setErrorType(1);
        }
    }

    @Override
    public void initView() {
        setLoadingState(LoadingState.UNPREPARED);
        layoutBackArrow.setOnClickListener(this);
        // concept must already have been read by initConfig, because its name becomes the title
        // here.
        setTitle(concept.getName());
        layoutHelp.setVisibility(View.GONE);
        lvContent.setDivider(null);
        lvContent.setDividerHeight(0);
        // Retries the load with the same concept id, skipping the retry when there is no id.
        errorLayout.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (concept != null && concept.getId() != null) {
                    loadIdeaItems(concept.getId());
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1002 is handled. An isLogin extra of true reloads the items, and any
        // other value closes the screen.
        if (resultCode == 1002) {
            if (data.getBooleanExtra("isLogin", false)) {
                loadIdeaItems(concept.getId());
            } else {
                finish();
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

    private void setTitle(String title) {
        tvTitleSimple.setText(title);
    }

    /**
     * UNPREPARED, PREPARED and LOADING map to type 2, and ERROR maps to type 1. LOADED maps to
     * type 3 for an empty list or type 4 otherwise.
     */
    private void updateErrorLayout(LoadingState state) {
        if (errorLayout != null) {
            switch (state) {
                case UNPREPARED:
                case PREPARED:
                case LOADING:
                    errorLayout.setErrorType(2);
                    break;

                case LOADED:
                    if (ideaItems.size() == 0) {
                        errorLayout.setErrorType(3);
                    } else {
                        errorLayout.setErrorType(4);
                    }
                    break;

                case ERROR:
                    errorLayout.setErrorType(1);
                    break;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // These page-end and pause analytics calls pair with the page-start and resume calls in
        // onResume, all under TAG.
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    private void readIntentExtras() {
        concept = (BXInsureIdea) getIntent().getSerializableExtra("chose_concept");
        if (concept == null) {
            // Throwing here lets the rest of the activity use concept without null checks.
            throw new IllegalArgumentException();
        }
    }

    /**
     * The adapter and click listener are attached only on the first successful load; later loads
     * just notify the adapter. The method must run after ideaItems has been refilled, as the
     * handler does, and it always ends in LOADED.
     */
    final void refreshList() {
        if (lvContent.getAdapter() == null) {
            if (adapter == null) {
                adapter = new PreSaleToolListAdapter(this);
            }
            lvContent.setAdapter(adapter);
            lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position indexes ideaItems directly, matching the adapter's getItem. A null
                    // item or one without a detail URL ignores the tap.
                    BXInsureIdeaItem item = ideaItems.get(position);
                    if (item != null && item.getDetailUrl() != null) {
                        GeneralWebViewActivity.jumpTo(activity, item.getDetailUrl());
                    }
                }
            });
        }
        adapter.notifyDataSetChanged();
        setLoadingState(LoadingState.LOADED);
    }

    public static void jumpTo(Context context, BXInsureIdea concept) {
        Intent intent = new Intent(context, PreSaleToolActivity.class);
        Bundle bundle = new Bundle();
        // Stores the idea under "chose_concept", the key readIntentExtras requires. A null concept
        // makes the started activity throw during initConfig.
        bundle.putSerializable("chose_concept", concept);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
