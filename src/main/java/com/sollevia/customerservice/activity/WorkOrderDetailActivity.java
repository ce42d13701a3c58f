/*
 * Shows one work order's detail, loaded by the id taken from the intent extra. initView attaches a
 * header adapter to rvDetail and gives it a header view and a footer view. The header holds a
 * status block and a list of progress steps; the footer holds a two-column grid of order images.
 * getWorkOrderDetail fetches the detail, and its reply fills the header, the progress list, the
 * work entries and the footer images. The reply writes to views created in setupHeader and
 * setupFooter, so initView must have run before it arrives.
 */
package com.sollevia.customerservice.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sollevia.bxs.model.common.BXCommonNameValue;
import com.sollevia.bxs.model.customer.BXWorkDetail;
import com.sollevia.bxs.model.customer.BXWorkFollow;
import com.sollevia.bxs.service.customer.CustomerServiceApi;
import com.sollevia.customerservice.R2;
import com.sollevia.customerservice.model.WorkLineState;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.imagebrowser.ImageBrowserUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.customerservice.R;

public class WorkOrderDetailActivity extends BaseActivity {

    @BindView(R2.id.rv_work_order_detail)
    RecyclerView rvDetail;

    private ConstraintLayout stateLayout;
    private ImageView stateImage;//状态图片
    private TextView stateText;//状态文字
    private RecyclerView progressRecycler;//进度
    private CommonRvAdapter<WorkLineState> progressAdapter;


    private RecyclerView footerRecycler;
    private CommonRvAdapter<String> footerImageAdapter;

    private HeaderRvAdapter<BXCommonNameValue> headerAdapter;

    /**
     * Read in initVariable; 0 when the intent carries no id.
     */
    private Long workOrderId;

    /**
     * Kept as a field so a tapped footer position indexes the same list the grid shows.
     */
    private List<String> orderUrls = new ArrayList<>();//用户图片信息url
    /**
     * Built by bindFollowProgress and handed to progressAdapter.
     */
    private List<WorkLineState> followItems = new ArrayList<>();//表征进度类


    public static Intent makeIntent(Context context, Long workId) {
        return makeIntent(context, workId, false);
    }

    public static Intent makeIntent(Context context, Long workId, boolean isNewTask) {
        Intent intent = new Intent(context, WorkOrderDetailActivity.class);
        intent.putExtra("EXTRA_WORK_ORDER_ID", workId);
        if (isNewTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public void initData() {
        getWorkOrderDetail();
    }

    @Override
    protected void initVariable() {
        super.initVariable();

        // Uses the same extra key as makeIntent and falls back to 0 when the extra is missing.
        workOrderId = getIntent().getLongExtra("EXTRA_WORK_ORDER_ID", 0L);
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDetail.setLayoutManager(layoutManager);
        // Holds the work entries between the header and footer views added next.
        headerAdapter = new HeaderRvAdapter<>(this, R.layout.cs_item_work_order_detail, getHandler());
        rvDetail.setAdapter(headerAdapter);
        // setupHeader and setupFooter both need headerAdapter, so they run after it is created.
        setupHeader();
        setupFooter();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_activity_work_order_detail;
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, true, this::onBackClick);
        setCenterTitle(R.string.cs_chat_work_order_detail_title);
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 头部：工单状态与处理进度
     */
    private void setupHeader() {
        View headerView = LayoutInflater.from(this).inflate(R.layout.cs_header_work_order_detail, null);
        stateLayout = headerView.findViewById(R.id.cl_header_state);
        stateImage = headerView.findViewById(R.id.iv_header_state);
        stateText = headerView.findViewById(R.id.tv_header_state);
        progressRecycler = headerView.findViewById(R.id.rv_header_progress);

        // Registers the header view with the adapter before the progress list inside it is set up.
        headerAdapter.addHeaderView(headerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        progressRecycler.setLayoutManager(layoutManager);
        progressAdapter = new CommonRvAdapter<>(this, R.layout.cs_item_work_order_detail_state);
        progressRecycler.setAdapter(progressAdapter);
    }


    /**
     * item布局中的有关进度线条的处理
     *
     * @param state     当前工单在哪个环节
     * @param bxWorkFollows 工单每个环节信息
     */
    private void bindFollowProgress(int state, List<BXWorkFollow> bxWorkFollows) {
        // A null or empty list hides the progress list, and followItems is left as it is.
        if (bxWorkFollows != null && bxWorkFollows.size() > 0) {
            progressRecycler.setVisibility(View.VISIBLE);
            for (int i = 0; i < bxWorkFollows.size(); i++) {
                WorkLineState workLineState = new WorkLineState();
                workLineState.setBxWorkFollow(bxWorkFollows.get(i));
                int total = bxWorkFollows.size();
                if (i == 0) {//第一个item
                    // Each step gets a line state from its position and the order's status. The
                    // first step gets 2 when a next step exists with a status above the state,
                    // else 1. A middle step gets 3 or 6 by the same test on its next step. The
                    // last step gets 5 when its own status is above the state, else 4. With state
                    // 2 and statuses 1, 2, 3, this gives 1, 3 and 5. A single step gets 1.
                    workLineState.setLineState(total > i + 1 && bxWorkFollows.get(i + 1).getStatus() > state ? 2 : 1);
                } else {
                    if (i == total - 1) {
                        workLineState.setLineState(bxWorkFollows.get(i).getStatus() > state ? 5 : 4);
                    } else {
                        workLineState.setLineState(total > i + 1 && bxWorkFollows.get(i + 1).getStatus() > state ? 3 : 6);
                    }
                }
                workLineState.setBxWorkFollow(bxWorkFollows.get(i));
                followItems.add(workLineState);
            }
            // Passes true along with the whole followItems list.
            progressAdapter.addAllAndNotifyChanged(followItems, true);
        } else {
            progressRecycler.setVisibility(View.GONE);
        }
    }

    private void onBackClick(View v){
        finish();
    }

    /**
     * 点击底部订单图片的回调事件
     *
     */
    private void onOrderImageClick(View v, int position){
        // position indexes orderUrls, the list shown by the footer grid.
        ImageBrowserUtils.viewLargeImage(this, orderUrls, position);
    }

    /**
     * 底部订单图片展示
     */
    private void setupFooter() {
        // The footer view is inflated without a parent and added to the adapter's footer.
        View headerView = LayoutInflater.from(this).inflate(R.layout.cs_footer_work_order_detail, null);
        footerRecycler = headerView.findViewById(R.id.rv_footer_work_order_detail);
        headerAdapter.addFooterView(headerView);
        // Images are laid out two per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        footerRecycler.setLayoutManager(gridLayoutManager);
        footerImageAdapter = new CommonRvAdapter<>(this, R.layout.cs_item_work_order_detail_footer_img);
        footerRecycler.setAdapter(footerImageAdapter);
        footerImageAdapter.setOnItemClickListener(this::onOrderImageClick);
    }

    public void getWorkOrderDetail() {
        CustomerServiceApi customerServiceApi = new CustomerServiceApi();
        manageRpcCall(customerServiceApi.getWorkDetail(workOrderId), new ErrorHandlingSubscriber<BXWorkDetail>() {
            @Override
            public void onSucceed(BXWorkDetail tBxWorkEntry) {
                if (tBxWorkEntry != null) {
                    stateText.setText(tBxWorkEntry.getStatusDesc());
                    // Status 0 or 1 hides the status block; any other status shows it along with
                    // the image from getStatusUrl. The status text is set in either case.
                    if (tBxWorkEntry.getStatus() != 0 && tBxWorkEntry.getStatus() != 1) {
                        stateLayout.setVisibility(View.VISIBLE);
                        WYImageLoader.getInstance().display(WorkOrderDetailActivity.this, tBxWorkEntry.getStatusUrl(), stateImage);
                    } else {
                        stateLayout.setVisibility(View.GONE);
                    }
                    // The order's overall status is the value each step's status is compared with.
                    bindFollowProgress(tBxWorkEntry.getStatus(), tBxWorkEntry.getWorkFollows());
                    // Passes the work entries with true, which fills the rows between the header
                    // and footer.
                    headerAdapter.addAllAndNotifyChanged(tBxWorkEntry.getWorkEntries(), true);

                    // When the reply has no image URLs, the footer keeps whatever it showed
                    // before; otherwise the list is cleared first so URLs do not repeat.
                    if (tBxWorkEntry.getOrderUrls() != null && tBxWorkEntry.getOrderUrls().size() > 0) {
                        orderUrls.clear();
                        orderUrls.addAll(tBxWorkEntry.getOrderUrls());
                        footerImageAdapter.addAllAndNotifyChanged(orderUrls, true);
                    }
                }
            }
        });
    }
}
