/*
 * Shows the current user's coupons in a pull-to-refresh, paged list where coupons can be checked
 * and then confirmed. onResume, a pull refresh or a scroll to the list end calls requestCoupons.
 * The service callback posts its result to MyHandler, which rebuilds or extends the coupons list
 * and calls refreshCouponList. refreshCouponList redraws the adapter, stores the paging cursor and
 * switches the bottom button between confirming and opening StandingCenterActivity. The
 * loadingMore flag and the lastUuid cursor are shared by every step of that path and decide
 * whether a reply replaces the list or is appended to it.
 */
package com.sollevia.wybx.activity.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.sales.BXInsureCoupon;
import com.sollevia.bxs.service.sales.IInsureCouponService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.manage.statemanage.CouponCheckState;
import com.sollevia.wybx.manage.statemanage.LoadingState;
import com.sollevia.wybx.model.CouponCheckedModel;
import com.sollevia.wybx.ui.empty.EmptyCouponLayout;
import com.sollevia.wybx.ui.loadmore.CouponLoadMoreFooterView;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;
import com.sollevia.wybx.utils.TimeZoneUtil;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.util.log.LogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

/**
 * Wires the views, the request callback, the handler and the listeners together; the static jumpTo
 * helpers are the way other screens open it.
 */
public class CouponShareActivity extends BaseActivity {

    public static final String TAG = CouponShareActivity.class.getSimpleName();

    @InjectView(R.id.layout_back_arrow)
    RelativeLayout layoutBackArrow;
    @InjectView(R.id.tv_title_simple)
    TextView tvTitleSimple;
    @InjectView(R.id.layout_help)
    LinearLayout layoutHelp;

    @InjectView(R.id.btn_coupon_share_confirm)
    Button btnCouponShareConfirm;
    @InjectView(R.id.tv_coupon_chose)
    TextView tvCouponChose;
    @InjectView(R.id.tv_description)
    TextView tvDescription;
    @InjectView(R.id.lv_coupon)
    ListView lvCoupon;
    @InjectView(R.id.error_layout)
    EmptyCouponLayout errorLayout;
    @InjectView(R.id.layout_chose)
    LinearLayout layoutChose;
    @InjectView(R.id.motion_view)
    LoadMoreListViewContainer loadMoreListViewContainer;
    @InjectView(R.id.ptr_display)
    PtrFrameLayout ptrDisplay;
    @InjectView(R.id.content)
    RelativeLayout content;
    @InjectView(R.id.layout_desc)
    LinearLayout layoutDesc;
    @InjectView(R.id.layout_coupon_share_confirm)
    RelativeLayout layoutCouponShareConfirm;

    /**
     * Created in initConfig, so sendMessage must not run before initConfig; messages are handled
     * on the looper of the thread that built it.
     */
    private MyHandler handler;
    IInsureCouponService.ListEnabledCouponByUserId couponRequest;
    private LoadingState loadingState;
    private Activity activity;
    MultiCheckListAdapter adapter;
    List<CouponCheckedModel> coupons;
    /**
     * Filled by collectCheckedCoupons with the UUIDs of coupons that were checked when confirm was
     * pressed.
     */
    private List<String> checkedUuids;

    /**
     * Read from the "_from_" extra by parseIntent; it is 101 from jumpTo, 102 from articleJumpTo
     * and -1 if the extra is missing.
     */
    int fromType;
    private long articleId;
    private long productId;

    /**
     * Paging cursor: the UUID of the last coupon shown, sent with a load-more request so the
     * service continues after it; null asks for the first page.
     */
    String lastUuid;
    /**
     * True only while paging forward; it makes MyHandler append instead of replace and stops
     * updateViewForState from covering the list. It stays true until onResume or a pull refresh
     * resets it.
     */
    boolean loadingMore;

    /**
     * refreshCouponList swaps between these two on the same button, so both are built once here.
     */
    private View.OnClickListener confirmClickListener = new ConfirmClickListener();
    private View.OnClickListener standingClickListener = new StandingClickListener();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_share;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @InjectView fields to the content view; they remain null until this call
        // returns.
        ButterKnife.inject(this);
    }

    /**
     * Handles the back arrow and the help link; other views with this listener are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_back_arrow:
                this.finish();
                break;
            case R.id.layout_help:
                // Opens a fixed web address inside GeneralWebViewActivity.
                GeneralWebViewActivity.jumpTo(this, "http://app.example/rules/coupon");
                break;
            default:
                break;
        }
    }

    @Override
    protected void initConfig() {
        super.initConfig();
        // The handler must exist before any request can post a result through sendMessage.
        handler = new MyHandler(this);
        parseIntent();

        activity = this;
    }

    @Override
    public void initData() {
        // Lazily created so that a repeated initData keeps the existing list and adapter objects
        // that the adapter reads from.
        if (coupons == null) {
            coupons = new ArrayList<>();
        }
        if (adapter == null) {
            adapter = new MultiCheckListAdapter();
        }

        loadingMore = false;
        lastUuid = null;

        // Only marks the state; the first request is made in onResume.
        setLoadingState(LoadingState.PREPARED);
    }

    @Override
    public void initView() {
        // Shows the loading layout and disables pull-to-refresh before any data exists.
        setLoadingState(LoadingState.UNPREPARED);

        layoutBackArrow.setOnClickListener(this);
        this.setTitle(getResources().getString(R.string.coupon_share_title));
        layoutHelp.setOnClickListener(this);

        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, UIUtils.dip2px(10), 0, UIUtils.dip2px(10));

        ptrDisplay.disableWhenHorizontalMove(true);
        // The header takes 1000 ms to close after refreshComplete.
        ptrDisplay.setDurationToCloseHeader(1000);
        ptrDisplay.setHeaderView(header);
        ptrDisplay.addPtrUIHandler(header);
        // RefreshHandler decides when a pull may start and reloads the first page.
        ptrDisplay.setPtrHandler(new RefreshHandler());


        // The footer starts hidden and is controlled by the container; LoadMoreListener fires
        // requestCoupons when it asks for more.
        CouponLoadMoreFooterView footer = new CouponLoadMoreFooterView(this);
        footer.setVisibility(View.GONE);
        loadMoreListViewContainer.setLoadMoreView(footer);
        loadMoreListViewContainer.setLoadMoreUIHandler(footer);
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreListener());

        // Set here so the button works before the first reply; refreshCouponList may replace it
        // with standingClickListener.
        btnCouponShareConfirm.setOnClickListener(confirmClickListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 101:
                switch (resultCode) {
                    default:
                        break;
                }
                break;
        }

        // A result code of 1002 with isLogin false closes this screen; any other result leaves it
        // open.
        if (resultCode == 1002) {
            boolean isLogged = data.getBooleanExtra("isLogin", false);
            if (!isLogged) {
                this.finish();
            }
        }

        // Ends any pull refresh still showing when another screen returns here.
        if (ptrDisplay != null) {
            ptrDisplay.refreshComplete();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Every return to the screen starts again from page one, dropping the paging cursor.
        loadingMore = false;
        lastUuid = null;

        // Fresh CouponCheckedModel objects replace the list on reply, so earlier checks are lost;
        // the counter is reset to 0 to match.
        requestCoupons();
        updateChoseCount(0);

        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }


    //------------------------------ ↓Business methods↓ ------------------------------------------

    final int countCheckedCoupons() {
        // Linear scan of the list; only CHECKED counts, so DISABLE and UNCHECKED coupons add
        // nothing. Example: statuses CHECKED, DISABLE, CHECKED give 2.
        int count = 0;
        for (int i = 0; i < coupons.size(); i++) {
            if (coupons.get(i).getStatus() == CouponCheckState.CHECKED) {
                count++;
            }
        }

        return count;
    }

    /**
     * Records the UUIDs of checked coupons and turns each into DISABLE; ItemClickListener toggles
     * only CHECKED and UNCHECKED, so these can no longer be changed.
     */
    final void collectCheckedCoupons() {
        if (checkedUuids == null) {
            checkedUuids = new ArrayList<>();
        }

        // Cleared first so a second confirm lists only the coupons checked since the last one.
        checkedUuids.clear();
        for (int i = 0; i < coupons.size(); i++) {
            CouponCheckedModel cm = coupons.get(i);
            // for selected coupons
            if (cm.getStatus() == CouponCheckState.CHECKED) {
                checkedUuids.add(cm.getCoupon().getUuid());
                cm.setStatus(CouponCheckState.DISABLE);
            }
        }
    }

    final void requestCoupons() {
        // A new callback object is built for every request.
        couponRequest = new CouponListCallback();

        // With loadingMore the cursor asks for the page after the last shown coupon; otherwise
        // null asks for the first page.
        if (loadingMore) {
            LogUtils.e(TAG, "load more, lastUUID is " + lastUuid);
            couponRequest.call(lastUuid);
        } else {
            couponRequest.call(null);
        }

        // Set after the call is issued; with loadingMore true this changes no view.
        setLoadingState(LoadingState.LOADING);
    }

    /**
     * Called after each successful reply and before collecting on confirm; it redraws the list,
     * moves the cursor and picks the button mode.
     */
    final void refreshCouponList() {
        if (adapter == null) {
            adapter = new MultiCheckListAdapter();
        }
        // The adapter and item listener are attached only the first time, so later calls just
        // notify the change.
        if (lvCoupon.getAdapter() == null) {
            lvCoupon.setAdapter(adapter);
            lvCoupon.setOnItemClickListener(new ItemClickListener());
        }
        adapter.notifyDataSetChanged();


        // Example: with 20 coupons lastUuid becomes the UUID of coupons.get(19), and the next
        // load-more request continues from it; an empty list resets it to null.
        int size = coupons.size();
        if (size == 0) {
            lastUuid = null;
        } else {
            lastUuid = coupons.get(size - 1).getCoupon().getUuid();
        }

        // whether exist available coupons
        boolean existAvailable = false;
        // existAvailable is true only if at least one coupon has status code 1.
        if (coupons.size() != 0) {
            for (int i = 0; i < coupons.size(); i++) {
                if (coupons.get(i).getCoupon().getStatusCode() == 1) {
                    existAvailable = true;
                    break;
                }
            }
        }

        // With such a coupon the chosen counter shows and the button confirms; otherwise the
        // counter hides and the button opens StandingCenterActivity.
        if (existAvailable) {
            layoutChose.setVisibility(View.VISIBLE);
            tvDescription.setText(getResources().getString(R.string.checked_disable_tip));
            btnCouponShareConfirm.setText(getResources().getString(R.string.checked_confirm));
            btnCouponShareConfirm.setOnClickListener(confirmClickListener);
        } else {
            layoutChose.setVisibility(View.GONE);
            tvDescription.setText(getResources().getString(R.string.check_ineffective_tip));
            btnCouponShareConfirm.setText(getResources().getString(R.string.check_ineffective_btn_text));
            btnCouponShareConfirm.setOnClickListener(standingClickListener);
        }

        // LOADED shows the list or the no-coupon layout, then a 13000 message ends the
        // pull-refresh animation.
        setLoadingState(LoadingState.LOADED);
        // refresh complete
        sendMessage(13000, null);
    }

    private void setTitle(String title) {
        tvTitleSimple.setText(title);
    }

    /**
     * Returns early if views are not yet bound. While loadingMore is true no branch changes
     * anything, so the list stays visible and the footer shows progress instead.
     */
    private void updateViewForState(LoadingState state) {
        if (errorLayout == null || ptrDisplay == null) {
            return;
        }
        switch (state) {
            case UNPREPARED:
            case PREPARED:
            case LOADING:
                // Loading and pre-load states cover the list with the loading layout and block
                // pulls so a refresh cannot overlap.
                if (!loadingMore) {
                    errorLayout.setErrorType(EmptyCouponLayout.NETWORK_LOADING);
                    ptrDisplay.setEnabled(false);
                }
                break;
            case LOADED:
                if (!loadingMore) {
                    // An empty reply shows the no-coupon layout; otherwise the overlay hides and
                    // pulls are allowed again.
                    if (coupons.size() != 0) {
                        errorLayout.setErrorType(EmptyCouponLayout.HIDE_LAYOUT);
                    } else {
                        errorLayout.setErrorType(EmptyCouponLayout.NO_COUPON);
                    }
                    ptrDisplay.setEnabled(true);
                }
                break;
            case ERROR:
                if (!loadingMore) {
                    errorLayout.setErrorType(EmptyCouponLayout.NETWORK_ERROR);
                    ptrDisplay.setEnabled(false);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Reads the extras written by jumpTo and articleJumpTo; the keys here must match theirs.
     */
    private void parseIntent() {
        Intent intent = this.getIntent();
        if (intent != null) {
            // 101 reads the product id and 102 the article id, each -1 if absent; any other value
            // reads neither.
            fromType = intent.getIntExtra("_from_", -1);

            switch (fromType) {
                case 101:
                    productId = intent.getLongExtra("gift_product_id", -1L);
                    break;
                case 102:
                    articleId = intent.getLongExtra("gift_article_id", -1L);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Every state change goes through here so that the overlay and pull-to-refresh stay in step
     * with the state.
     */
    private void setLoadingState(LoadingState state) {
        loadingState = state;
        updateViewForState(loadingState);
    }

    /**
     * Uses a pooled Message; obj is left unset for null, and delivery happens later on the
     * handler's looper, not inside this call.
     */
    final void sendMessage(int what, Object object) {
        Message msg = handler.obtainMessage();
        msg.what = what;
        if (object != null) {
            msg.obj = object;
        }
        msg.sendToTarget();
    }

    /**
     * A negative count is ignored and leaves the label as it was.
     */
    private void updateChoseCount(int checks) {
        if (checks >= 0) {
            tvCouponChose.setText(checks + "");
        }
    }

    /**
     * Sets "_from_" to 101 so parseIntent reads gift_product_id.
     */
    public static void jumpTo(Context context, long productId) {
        Intent intent = new Intent(context, CouponShareActivity.class);
        intent.putExtra("_from_", 101);
        intent.putExtra("gift_product_id", productId);
        context.startActivity(intent);
    }
    /**
     * Sets "_from_" to 102 so parseIntent reads gift_article_id.
     */
    public static void articleJumpTo(Context context, long articleId) {
        Intent intent = new Intent(context, CouponShareActivity.class);
        intent.putExtra("_from_", 102);
        intent.putExtra("gift_article_id", articleId);
        context.startActivity(intent);
    }

    //------------------------------ ↓Inner classes↓ ---------------------------------------------

    /**
     * Inner class: multi-check adapter
     */
    class MultiCheckListAdapter extends BaseAdapter {

        /**
         * Resources for colors and strings in getView come from the activity.
         */
        Context context;

        MultiCheckListAdapter() {
            this.context = CouponShareActivity.this;
        }

        @Override
        public int getCount() {
            return coupons.size();
        }

        @Override
        public Object getItem(int position) {
            return coupons.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reads the activity's coupons list directly, so any change to that list must be
            // followed by notifyDataSetChanged.
            CouponCheckedModel checkedModel = (CouponCheckedModel) getItem(position);

            ViewHolder holder = null;
            // A recycled row keeps its ViewHolder in the tag, so views are looked up only when a
            // row is inflated.
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.item_coupon_check_list, parent, false);
                holder = new ViewHolder(convertView);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The check icon follows the model's check state; every other style below follows the
            // coupon's status code.
            if (holder != null) {
                switch (checkedModel.getStatus()) {
                    case CHECKED:
                        holder.ivCouponCheck.setImageResource(R.drawable.icon_check_yes);
                        break;
                    case UNCHECKED:
                        holder.ivCouponCheck.setImageResource(R.drawable.icon_check_no);
                        break;
                    case DISABLE:
                        holder.ivCouponCheck.setImageResource(R.drawable.icon_check_disable);
                        break;
                    default:
                        break;
                }

                // Status code 1 and code 2 each get their own icon; every other code shares a
                // third.
                if (checkedModel.getCoupon().getStatusCode() == 1) {
                    holder.ivItemIcon.setImageResource(R.drawable.icon_coupon_available);
                } else if (checkedModel.getCoupon().getStatusCode() == 2) {
                    holder.ivItemIcon.setImageResource(R.drawable.icon_coupon_used);
                } else {
                    holder.ivItemIcon.setImageResource(R.drawable.icon_coupon_unavailable);
                }

                // Codes 1 and 2 share the title, value and duration colors; other codes use the
                // default text color. A null price is shown as 0.0.
                holder.tvTitle.setText(checkedModel.getCoupon().getName());

                // set title color
                if (checkedModel.getCoupon().getStatusCode() == 1) {
                    holder.tvTitle.setTextColor(context.getResources().getColor(R.color.coupon_title_available));
                } else if (checkedModel.getCoupon().getStatusCode() == 2) {
                    holder.tvTitle.setTextColor(context.getResources().getColor(R.color.coupon_title_available));
                } else {
                    holder.tvTitle.setTextColor(context.getResources().getColor(R.color.views_default_text_color));
                }

                // The state label is hidden only for code 1; 100, 102 and 2 have their own text,
                // and any other code gets the default text.
                if (checkedModel.getCoupon().getStatusCode() == 1) {
                    holder.tvState.setVisibility(View.GONE);
                } else {
                    holder.tvState.setVisibility(View.VISIBLE);
                    if (checkedModel.getCoupon().getStatusCode() == 100) {
                        holder.tvState.setText(R.string.check_generated_status_generated);
                        holder.tvState.setTextColor(context.getResources().getColor(R.color.views_default_text_color));
                    } else if (checkedModel.getCoupon().getStatusCode() == 102) {
                        holder.tvState.setText(R.string.check_generated_status_order_referred);
                        holder.tvState.setTextColor(context.getResources().getColor(R.color.views_default_text_color));
                    } else if (checkedModel.getCoupon().getStatusCode() == 2) {
                        holder.tvState.setText(R.string.check_generated_status_used);
                        holder.tvState.setTextColor(context.getResources().getColor(R.color.coupon_status_used));
                    } else {
                        holder.tvState.setText(R.string.check_generated_status_default);
                        holder.tvState.setTextColor(context.getResources().getColor(R.color.views_default_text_color));
                    }
                }

                // set value
                holder.tvValue.setText(context.getResources().getString(R.string.check_coupon_value, checkedModel.getCoupon().getPrice() != null ? checkedModel.getCoupon().getPrice().doubleValue() : 0.0));
                // set value color
                if (checkedModel.getCoupon().getStatusCode() == 1) {
                    holder.tvValue.setTextColor(context.getResources().getColor(R.color.coupon_status_used));
                }  else if (checkedModel.getCoupon().getStatusCode() == 2) {
                    holder.tvValue.setTextColor(context.getResources().getColor(R.color.coupon_status_used));
                } else {
                    holder.tvValue.setTextColor(context.getResources().getColor(R.color.views_default_text_color));
                }

                // Both dates go through TimeZoneUtil.getDataFormateNoHour before filling the
                // duration string.
                holder.tvDuration.setText(context.getResources().getString(R.string.coupon_duration, TimeZoneUtil.getDataFormateNoHour(checkedModel.getCoupon().getStartDatetime()), TimeZoneUtil.getDataFormateNoHour(checkedModel.getCoupon().getEndDatetime())));
                //set date color
                if (checkedModel.getCoupon().getStatusCode() == 1) {
                    holder.tvDuration.setTextColor(context.getResources().getColor(R.color.coupon_subtitle_available));
                }  else if (checkedModel.getCoupon().getStatusCode() == 2) {
                    holder.tvDuration.setTextColor(context.getResources().getColor(R.color.coupon_subtitle_available));
                } else {
                    holder.tvDuration.setTextColor(context.getResources().getColor(R.color.views_default_text_color));
                }
            }

            return convertView;
        }

        /**
         * Holds the row's views, bound once by ButterKnife when the row is inflated.
         */
        class ViewHolder {
            @InjectView(R.id.iv_coupon_check)
            ImageView ivCouponCheck;
            @InjectView(R.id.iv_item_icon)
            ImageView ivItemIcon;
            @InjectView(R.id.tv_title)
            TextView tvTitle;
            @InjectView(R.id.tv_state)
            TextView tvState;
            @InjectView(R.id.tv_value)
            TextView tvValue;
            @InjectView(R.id.tv_duration)
            TextView tvDuration;

            ViewHolder(View view) {
                ButterKnife.inject(this, view);
            }
        }
    }

    /**
     * Turns service replies into list updates on the handler's thread, using message 1001 for
     * results, 1002 for failures and 13000 to end a pull refresh.
     */
    static class MyHandler extends Handler {

        private CouponShareActivity activity;

        public MyHandler(CouponShareActivity activity) {
            WeakReference<CouponShareActivity> mActivity = new WeakReference<>(activity);
            this.activity = mActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive after the activity starts finishing are dropped.
            if (activity.isFinishing()) {
                return;
            }

            super.handleMessage(msg);
            switch (msg.what) {
                // request success
                case 1001:
                    LogUtils.e(TAG, "coupon req success, start checking...");
                    // A null object, an object that is not a BXPageResult or a null coupon list is
                    // turned into a 1002 failure message.
                    if (msg.obj == null) {
                        activity.sendMessage(1002, null);
                        return;
                    } else if (!(msg.obj instanceof BXPageResult)) {
                        activity.sendMessage(1002, null);
                        return;
                    }

                    BXPageResult res = (BXPageResult) msg.obj;
                    if (res.getCouponList() == null) {
                        activity.sendMessage(1002, null);
                        return;
                    }

                    List<BXInsureCoupon> couponList = res.getCouponList();
                    // A first-page reply replaces the list; a load-more reply is appended after
                    // the current coupons, and both then redraw through refreshCouponList.
                    if (!activity.loadingMore) {
                        LogUtils.e(TAG, "coupon check success, size is " + couponList.size());
                        activity.coupons.clear();
                        for (int i = 0; i < couponList.size(); i++) {
                            activity.coupons.add(new CouponCheckedModel(couponList.get(i)));
                        }
                        activity.refreshCouponList();
                    } else {
                        for (int i = 0; i < couponList.size(); i++) {
                            activity.coupons.add(new CouponCheckedModel(couponList.get(i)));
                        }
                        activity.refreshCouponList();
                    }

                    // Passes whether the list is empty and the negation of getIsEnd to the
                    // load-more container.
                    activity.loadMoreListViewContainer.loadMoreFinish(activity.coupons.size() == 0, res.getIsEnd() ? false : true);
                    activity.sendMessage(13000, null);
                    break;
                // request error
                case 1002:
                    // Shows the network-error layout unless loadingMore, in which case only the
                    // footer is told to finish.
                    activity.setLoadingState(LoadingState.ERROR);
                    if (activity.loadingMore) {
                        activity.loadMoreListViewContainer.loadMoreFinish(activity.coupons.size() == 0, true);
                    }
                    activity.sendMessage(13000, null);
                    break;
                // refresh complete
                case 13000:
                    // ptrDisplay can be null here if the views were never bound.
                    if (activity.ptrDisplay != null) {
                        activity.ptrDisplay.refreshComplete();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Asks the user to pick first when nothing is checked; otherwise redraws and collects the
     * checked UUIDs.
     */
    class ConfirmClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (countCheckedCoupons() == 0) {
                Toast.makeText(CouponShareActivity.this, "请选择优惠券", Toast.LENGTH_SHORT).show();
            } else {
                // This redraw runs before collectCheckedCoupons, so it still shows the checked
                // icons; the DISABLE icons appear on the next data change.
                refreshCouponList();
                collectCheckedCoupons();
                switch (fromType) {
                    default:
                        break;
                }
            }
        }
    }

    class StandingClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Used when the list has no coupon with status code 1.
            StandingCenterActivity.jumpTo(CouponShareActivity.this);
        }
    }

    class LoadMoreListener implements LoadMoreHandler {

        @Override
        public void onLoadMore(LoadMoreContainer loadMoreContainer) {
            LogUtils.e(TAG, "load more");
            // Marks the request as a page continuation, so requestCoupons sends lastUuid and the
            // reply is appended.
            loadingMore = true;
            requestCoupons();
        }
    }

    /**
     * Forwards every outcome to MyHandler through sendMessage.
     */
    class CouponListCallback extends IInsureCouponService.ListEnabledCouponByUserId {

        @Override
        public void onError() {
            super.onError();
            // A failed call is handled like an invalid reply, with a 1002 message.
            CouponShareActivity.this.sendMessage(1002, null);
        }

        @Override
        public void onResponse() {
            super.onResponse();
            int code = this.getReturnCode();
            LogUtils.e(TAG, "code is " + code);
            // Return code 3 opens VerifyPhoneActivity for a result and posts nothing; its reply
            // arrives in onActivityResult.
            if (code == 3) {
                LogUtils.e(TAG, "not login");
                VerifyPhoneActivity.jumpToForResult(CouponShareActivity.this);
            } else {
                LogUtils.e(TAG, "is login");
                CouponShareActivity.this.sendMessage(1001, this.getResult());
            }
        }
    }

    /**
     * Lets a pull start based on lvCoupon rather than the content view argument, and reloads page
     * one.
     */
    class RefreshHandler implements PtrHandler {

        @Override
        public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
            return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvCoupon, header);
        }

        @Override
        public void onRefreshBegin(PtrFrameLayout frame) {
            // The reload waits 1500 ms before the request starts.
            ptrDisplay.postDelayed(new DelayedRefreshTask(), 1500);
        }
    }

    class DelayedRefreshTask implements Runnable {

        @Override
        public void run() {
            // Clears paging so the reply replaces the whole list.
            loadingMore = false;
            lastUuid = null;
            requestCoupons();
        }
    }

    class ItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // ListView positions count header views, so they are subtracted first; with no headers
            // position 3 maps to coupons.get(3).
            int adjustPosition = position - lvCoupon.getHeaderViewsCount();
            CouponCheckedModel cm = (CouponCheckedModel) adapter.getItem(adjustPosition);

            // Only CHECKED and UNCHECKED swap; a DISABLE coupon stays as it is.
            if (cm.getStatus() == CouponCheckState.CHECKED) {
                cm.setStatus(CouponCheckState.UNCHECKED);
            } else if (cm.getStatus() == CouponCheckState.UNCHECKED) {
                cm.setStatus(CouponCheckState.CHECKED);
            }

            // Redraws the icons and recounts so the chosen label matches the list.
            adapter.notifyDataSetChanged();
            updateChoseCount(countCheckedCoupons());
        }
    }
}
