/*
 * Shows a full-screen popup with a grid of companies and lets the user pick one, leaving the data
 * source and the stored selection to subclasses through abstract methods. Lists reach the popup
 * either from showPop, which calls getCompanies directly, or from the setCompany callback. Both
 * post a type 1 message to CompanyHandler, which checks the payload, copies it into the shared
 * companies list and refreshes the grid. Picking a cell sets selectedCompany, hands it to
 * setChoseCompany and dismisses. The adapter then highlights the cell whose id equals
 * selectedCompany's id.
 */
package com.sollevia.wybx.fragment.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.wybx.R;
import com.sollevia.wybx.interf.ICompaniesCallback;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 公司
 */
public abstract class ChooseCompanyPopBase extends PopupWindow implements ICompaniesCallback {
    /**
     * Log tag, also used by the static handler class, which has no instance tag of its own.
     */
    public static final String TAG = ChooseCompanyPopBase.class.getSimpleName();

    /**
     * 公司副本
     */
    private List<BXCompany> companies;
    /**
     * 选中的公司
     */
    private BXCompany selectedCompany;
    /**
     * Created once in the constructor and used by CompanyAdapter to inflate each grid cell.
     */
    private LayoutInflater inflater;
    /**
     * 公司适配器
     */
    private CompanyAdapter adapter;
    /**
     * Created in the constructor after initView, so sendMessage must not be called before
     * construction finishes.
     */
    private CompanyHandler handler;
    @BindView(R.id.gridview_pop_company)
    GridView gridviewPopCompany;
    @BindView(R.id.layout_click_to_fold)
    RelativeLayout layoutClickToFold;
    /**
     * Kept for inflation, resources and toasts; showPop checks whether it is an Activity before
     * reaching for its window.
     */
    public Context context;
    /**
     * Only set by ButterKnife.bind in initView; the handler writes error states to it.
     */
    @BindView(R.id.error_layout)
    EmptyLayout errorLayout;

    /**
     * Starts with an empty company list, filled later through the handler.
     */
    public ChooseCompanyPopBase(Context context) {
        this(context, null);
    }

    /**
     * A null or empty list is replaced by a new ArrayList, so companies is never null. A non-empty
     * list is kept as the same object, so later handler refreshes clear and refill the caller's
     * list.
     */
    public ChooseCompanyPopBase(Context activity, List<BXCompany> companies) {
        super(activity);
        context = activity;
        inflater = LayoutInflater.from(context);
        if (null == companies || 0 == companies.size()) {
            this.companies = new ArrayList<>();
        } else {
            this.companies = companies;
        }
        // Subclass overrides of registerWatcher and getCompanies run here, from the superclass
        // constructor, before any subclass field initialisers have run.
        initView();
        handler = new CompanyHandler(this);
        registerWatcher();
        // The returned list is discarded; only the subclass's side effects of this call matter at
        // construction time.
        getCompanies(true);
    }

    private void initView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.fragment_display_pop, null);
        // Fills the three @BindView fields from contentView; errorLayout gets its value only from
        // this call.
        ButterKnife.bind(this, contentView);
        gridviewPopCompany = (GridView) contentView.findViewById(R.id.gridview_pop_company);
        layoutClickToFold = (RelativeLayout) contentView.findViewById(R.id.layout_click_to_fold);
        adapter = new CompanyAdapter();
        gridviewPopCompany.setAdapter(adapter);
        // position indexes companies directly, which matches because getCount returns
        // companies.size().
        gridviewPopCompany.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // The selection is stored locally for highlighting and passed to the subclass
                // before the window closes.
                selectedCompany = companies.get(position);
                setChoseCompany(selectedCompany);
                adapter.notifyDataSetChanged();
                dismiss();
            }
        });
        // Tapping the fold area closes the popup without changing the selection.
        layoutClickToFold.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                dismiss();
            }
        });
        // The window covers the whole screen, takes focus and closes on outside touches.
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A fully transparent background drawable is set because PopupWindow needs a background
        // for outside-touch dismissal on older platform versions.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setAnimationStyle(R.style.pop_animation);
    }

    /**
     * Messages go to the looper of the thread that built the handler, so callbacks from any thread
     * are applied there in the order they were sent.
     */
    private void sendMessage(int type, Object object) {
        Message msg = handler.obtainMessage();
        msg.what = type;
        msg.obj = object;
        msg.sendToTarget();
    }

    /**
     * Copies the subclass's stored selection into selectedCompany when there is none yet or the
     * ids differ. Example: local id 5 and stored id 7 gives the stored company. If the local id is
     * null, the local selection is kept.
     */
    private void syncChoseCompany() {
        BXCompany company = getChoseCompany();
        if (company != null) {
            if (selectedCompany == null) selectedCompany = company;
            else if (selectedCompany.getId() != null &&
                    !selectedCompany.getId().equals(company.getId())) selectedCompany = company;
        }
    }

    /**
     * Despite its name, this refreshes the grid and hides the error layout.
     */
    private void showEmptyError() {
        adapter.notifyDataSetChanged();
        errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    /**
     * 注册obesrve
     */
    public abstract void registerWatcher();

    /**
     * 解除watch
     */
    public abstract void unreqisterWatcher();

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * The watcher is unregistered only here, at finalization, which runs at an unspecified time
     * after the popup becomes unreachable.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        unreqisterWatcher();
    }

    /**
     * 获取选中的公司
     */
    public abstract BXCompany getChoseCompany();

    public void removeChooseControlCallback() {
        removeAllCallback();
    }

    /**
     * 设置选中的company
     */
    public abstract void setChoseCompany(BXCompany company);

    public abstract void removeAllCallback();

    /**
     * Callback entry point; the list is posted as a type 1 message, so the grid is updated on the
     * handler's thread.
     */
    @Override
    public void setCompany(List<BXCompany> companies) {
        LogUtils.e(TAG, "callback to send message handling adapter");
        sendMessage(1, companies);
    }


    /**
     * 显示popupwindow
     */
    public void showPop(View anchor, boolean isCache) {
        // On API 24 with an Activity context, the popup is placed at the anchor's bottom edge in
        // window coordinates. Example: anchor at y=150 with height 48 gives y=198. Other cases use
        // a plain drop-down under the anchor.
        if (android.os.Build.VERSION.SDK_INT == 24) {
            if (context instanceof Activity) {
                int[] location = new int[2];
                anchor.getLocationInWindow(location);
                View decorView = ((Activity) context).getWindow().getDecorView();
                int statusBarHeight = location[1];
                int bottomPosition = anchor.getHeight() + statusBarHeight;
                if (!(this instanceof PopupWindow)) {
                    showAtLocation(decorView, Gravity.NO_GRAVITY, 0, bottomPosition);//在顶部内容区下面显示,覆盖掉
                } else {
                    VdsAgent.showAtLocation((PopupWindow) this, decorView, Gravity.NO_GRAVITY, 0, bottomPosition);//在顶部内容区下面显示,覆盖掉
                }
            } else {
                if (!(this instanceof PopupWindow)) {
                    showAsDropDown(anchor);
                } else {
                    VdsAgent.showAsDropDown((PopupWindow) this, anchor);
                }
            }
        } else {
            if (!(this instanceof PopupWindow)) {
                showAsDropDown(anchor);
            } else {
                VdsAgent.showAsDropDown((PopupWindow) this, anchor);
            }
        }
        // The selection is synced before the list is posted, so cells are coloured against the
        // current choice when the handler refreshes the adapter.
        syncChoseCompany();
        List<BXCompany> companyList = getCompanies(isCache);
        // A null list counts as a failure and only shows a toast. An empty list is still posted
        // and shows an empty grid.
        if (companyList != null) {
            LogUtils.e(TAG, "send message to handle adapter");
            sendMessage(1, companyList);
        } else {
            LogUtils.e(TAG, "send message to handle error layout: network vp_loading");
            WyToastUtils.showToast(context, context.getResources().getString(R.string.network_error));
        }
    }


    /**
     * 获取公司列表
     */
    public abstract List<BXCompany> getCompanies(boolean isCache);

    /**
     * Reads the outer companies list live, so it must only be changed on the handler's thread
     * before notifyDataSetChanged.
     */
    class CompanyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return companies.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns null when the list is empty; getView then leaves the cell's text and colours
            // as they were.
            return companies != null && companies.size() != 0 ? companies.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            // Every id is 0; the click listener relies on position instead.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            BXCompany company = (BXCompany) getItem(position);
            CompanyItemHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_display_pop_company, parent, false);
                holder = new CompanyItemHolder();
                holder.textView = (TextView) convertView.findViewById(R.id.tv_company);
                convertView.setTag(holder);
            } else {
                holder = (CompanyItemHolder) convertView.getTag();
            }

            if (holder != null && company != null) {
                holder.textView.setText(company.getName() != null ? company.getName() : "");
                // A null id is changed to 0 on the model object itself. Every id-less company
                // therefore shares id 0, and all of them highlight when the selected id is 0.
                if (company.getId() == null) {
                    company.setId(0L);
                }
                // A cell is highlighted only when both ids are non-null and equal. Otherwise it
                // gets the normal selector colours, which also resets recycled cells.
                if (selectedCompany != null && company.getId() != null) {
                    if (company.getId().equals(selectedCompany.getId())) {
                        holder.textView.setTextColor(context.getResources().getColor(R.color.pop_item_text_selected));
                        holder.textView.setBackgroundResource(R.drawable.bg_pop_item_selected);
                    } else {
                        holder.textView.setTextColor(context.getResources().getColorStateList(R.color.pop_item_text_selector));
                        holder.textView.setBackgroundResource(R.drawable.bg_pop_item_selector);
                    }
                } else {
                    holder.textView.setTextColor(context.getResources().getColorStateList(R.color.pop_item_text_selector));
                    holder.textView.setBackgroundResource(R.drawable.bg_pop_item_selector);
                }
            }
            return convertView;
        }
    }

    class CompanyItemHolder {
        TextView textView;
    }


    /**
     * Runs list updates on the thread whose looper was current when the popup was built; it keeps
     * the popup it was created for in popup.
     */
    private static class CompanyHandler extends Handler {
        private ChooseCompanyPopBase popup;

        public CompanyHandler(ChooseCompanyPopBase popup) {
            WeakReference<ChooseCompanyPopBase> weakReference = new WeakReference<ChooseCompanyPopBase>(popup);
            this.popup = weakReference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive while the window is hidden are dropped, including any sent
            // before showPop.
            if (!popup.isShowing()) {
                return;
            }
            super.handleMessage(msg);
            int type = msg.what;
            switch (type) {
                // Type 0 expects an Integer error type in obj; any other payload fails the cast.
                case 0:
                    popup.errorLayout.setErrorType((Integer) msg.obj);
                    break;
                case 1:
                    List<BXCompany> companies;
                    // msg.obj 应为 List<BXCompany> 类型
                    if (!(msg.obj instanceof List)) {
                        popup.errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
                        break;
                    }

                    // Only the first element's type is checked. An empty list passes and clears
                    // the grid.
                    if (((List<?>) msg.obj).size() != 0 && !(((List<?>) msg.obj).get(0) instanceof BXCompany)) {
                        popup.errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
                        break;
                    }
                    companies = (List<BXCompany>) msg.obj;
                    if (companies == null) {
                        LogUtils.e(TAG, "get companies error, is null");
                    } else {
                        // The shared list is refilled in place, so the adapter keeps its
                        // reference.
                        popup.companies.clear();
                        popup.companies.addAll(companies);
                        popup.showEmptyError();
                    }
                    break;
            }
        }
    }

}
