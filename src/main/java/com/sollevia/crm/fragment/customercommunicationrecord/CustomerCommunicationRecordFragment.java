/*
 * Shows one client's communication records as a list with a total count, and lets the user add,
 * edit or delete them. The client id is parsed from a serialized client string in the arguments. A
 * presenter loads and deletes records and reports back through the view callbacks here. Row menus
 * post handler messages that open the edit screen or a delete confirmation, and add and edit run
 * as activities for result. A verification error routes to login, after which onActivityResult
 * repeats the request; once a reload follows an add, edit or delete, going back returns RESULT_OK.
 */
package com.sollevia.crm.fragment.customercommunicationrecord;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.model.workSchedule.BXSchedule;
import com.sollevia.crm.R;
import com.sollevia.crm.R2;
import com.sollevia.crm.fragment.schedule.ScheduleEditActivity;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.commonrecycler.RecycleViewDivider;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.CommonDialog;

import java.util.List;

public class CustomerCommunicationRecordFragment extends BaseMvpFragment<CommunicationRecordContract.View, CommunicationRecordContract.Presenter> implements CommunicationRecordContract.View {

    /**
     * Request codes for startActivityForResult and the login route; onActivityResult tells the
     * four flows apart by them.
     */
    private static final int CODE_REQ_RECORDS = 0x01;
    private static final int CODE_REQ_DELETE = 0x02;
    private static final int CODE_REQ_ADD = 0x03;
    private static final int CODE_REQ_EDIT = 0x04;

    /**
     * Handler message codes posted by each row's popup menu: 0 for edit, 1 for delete.
     */
    private static final int CODE_MSG_EDIT = 0X00;
    private static final int CODE_MSG_DELETE = 0x01;

    @BindView(R2.id.el_widget_empty_view)
    EmptyLayout elWidgetEmptyView;
    @BindView(R2.id.rv_record_list)
    RecyclerView rvRecordList;
    @BindView(R2.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R2.id.btn_add_communication_record)
    BxsCommonButton btnAddCommunicationRecord;


    private CommonRvAdapter<BXSchedule> adapter;
    private CommunicationRecordContract.Presenter presenter;
    private String clientId;
    private String clientInfo;
    /**
     * Id of the record whose delete was confirmed, kept so the delete can be sent again after a
     * login triggered by deleteRecordVerifyError.
     */
    private long scheduleId;
    /**
     * Set once a reload after an add, edit or delete is requested; onBackClick then reports
     * RESULT_OK to the host activity.
     */
    private boolean dataChanged;

    /**
     * 新建  入口
     */
    public static CustomerCommunicationRecordFragment newInstance(String clientInfo) {
        // The serialized client travels in the arguments under client_info and is read back in
        // initializeVariable.
        CustomerCommunicationRecordFragment fragment = new CustomerCommunicationRecordFragment();
        Bundle args = new Bundle();
        args.putString("client_info", clientInfo);
        fragment.setArguments(args);
        return fragment;
    }

    private void deleteRecord(long scheduleId) {
        if (presenter != null) {
            presenter.deleteCommunicationRecord(scheduleId);
        }
    }

    private void editSchedule(BXSchedule schedule) {
        // Returns under CODE_REQ_EDIT; only RESULT_OK triggers a reload.
        startActivityForResult(ScheduleEditActivity.editIntent(attachedContext, schedule, clientInfo), CODE_REQ_EDIT);
    }

    private void onDeleteConfirmed(BXSchedule schedule, boolean isConfirmed) {
        if (isConfirmed) {
            // Stored before the request so the CODE_REQ_DELETE branch can resend it after a login.
            scheduleId = schedule.getScheduleId();
            deleteRecord(scheduleId);
        }
    }

    private void onRetryClick(View view) {
        loadRecords();
    }

    private void onAddClick(View view) {
        openAddRecord();
        BxsStatsUtils.recordClickEvent(tag, "add");
    }

    private void onBackClick(View view) {
        if (dataChanged) {
            // Without a change, no result is set here before finishing.
            getActivity().setResult(Activity.RESULT_OK);
        }
        getActivity().finish();
    }

    /**
     * 设置空数据提示
     */
    private void initEmptyView() {
        if (elWidgetEmptyView != null) {
            elWidgetEmptyView.setNoDataResIds(R.string.customer_communication_record_no_data, R.drawable.icon_empty_view_no_data_common);
        }
    }

    /**
     * RecyclerView
     */
    private void initRecyclerView() {
        adapter = new CommonRvAdapter<>(attachedContext, R.layout.crm_item_communication_record, getHandler());
        rvRecordList.setLayoutManager(new LinearLayoutManager(attachedContext));
        // Rows are separated by 9dp gaps drawn in the background colour.
        rvRecordList.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL, SizeUtils.dp2px(9), ResourcesCompat.getColor(getResources(),R.color.bxs_color_bg,null)));
        rvRecordList.setAdapter(adapter);
    }

    private void initListeners() {
        btnAddCommunicationRecord.setOnClickListener(this::onAddClick);
    }

    /**
     * 加载数据
     */
    private void loadRecords() {
        if (presenter != null) {
            // The initial, retry and post-login loads pass true, as does reloadAfterAdd; the edit
            // and delete reloads pass false.
            presenter.getCommunicationRecordList(clientId, true);
        }
    }

    /**
     * 打开添加
     */
    private void openAddRecord() {
        // Passes the current time and the client string to the add screen, which returns under
        // CODE_REQ_ADD.
        startActivityForResult(ScheduleEditActivity.addIntentWithClientInfo(attachedContext, System.currentTimeMillis(), clientInfo), CODE_REQ_ADD);
    }

    /**
     * 新增主动日程之后，重新加载
     */
    private void reloadAfterAdd() {
        if (presenter != null) {
            presenter.getCommunicationRecordList(clientId, true);
            // Marked only when a presenter exists, since otherwise no reload was requested.
            dataChanged = true;
        }
    }

    /**
     * 删除之后，重新加载
     */
    private void reloadAfterDelete() {
        if (presenter != null) {
            presenter.getCommunicationRecordList(clientId, false);
            dataChanged = true;
        }
    }

    /**
     * 编辑之后，重新加载
     */
    private void reloadAfterEdit() {
        if (presenter != null) {
            presenter.getCommunicationRecordList(clientId, false);
            dataChanged = true;
        }
    }

    @Override
    public CommunicationRecordContract.Presenter createPresenter() {
        return new CommunicationRecordPresenter();
    }

    @Override
    public void deleteRecordFail() {
        BxsToastUtils.showShortToast("删除失败");
    }

    @Override
    public void deleteRecordSuccess() {
        BxsToastUtils.showShortToast("删除成功");
        reloadAfterDelete();
    }

    @Override
    public void deleteRecordVerifyError() {
        // The login screen answers under CODE_REQ_DELETE, and onActivityResult then repeats the
        // delete for the stored scheduleId.
        LoginRouter.LoginRoute.loginForResult(this, CODE_REQ_DELETE);
    }

    @Override
    public CommunicationRecordContract.View getMvpView() {
        return this;
    }

    @Override
    public CommunicationRecordContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void getRecordsVerifyError() {
        LoginRouter.LoginRoute.loginForResult(this, CODE_REQ_RECORDS);
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.customer_communication_record_title);
        return true;
    }

    @Override
    protected void initializeVariable() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            clientInfo = arguments.getString("client_info", "");
            // A missing key yields an empty string, which leaves clientId null. Otherwise the id
            // is parsed out of the serialized client.
            if (!TextUtils.isEmpty(clientInfo)) {
                clientId = BXSalesClient.createFrom(clientInfo).getCid();
            }
        }
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CODE_REQ_RECORDS:
                // Login answers with result code 1002 and an isLogin extra. Only a true isLogin
                // repeats the load here, or the delete in the next case.
                if (resultCode == 1002 && data != null && data.getBooleanExtra("isLogin", false)) {
                    loadRecords();
                }
                break;
            case CODE_REQ_DELETE:
                if (resultCode == 1002 && data != null && data.getBooleanExtra("isLogin", false)) {
                    deleteRecord(scheduleId);
                }
                break;
            case CODE_REQ_ADD:
                // Add and edit reload only on RESULT_OK; a cancelled screen changes nothing.
                if (resultCode == Activity.RESULT_OK) {
                    reloadAfterAdd();
                }
                break;
            case CODE_REQ_EDIT:
                if (resultCode == Activity.RESULT_OK) {
                    reloadAfterEdit();
                }
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadRecords();
    }

    @Override
    public void refreshCommunicationRecordList(List<BXSchedule> scheduleList, boolean hasSubscribe) {
        // A null list counts as zero and shows the empty state.
        int listSize = scheduleList != null ? scheduleList.size() : 0;
        tvTotalCount.setText(getString(R.string.customer_communication_record_total_count, listSize));
        if (listSize > 0) {
            setLoadDataSucceed(elWidgetEmptyView);
            adapter.addAllAndNotifyChanged(scheduleList, true);
            if (hasSubscribe) {
                // Only a call with hasSubscribe true scrolls back to the first row.
                rvRecordList.smoothScrollToPosition(0);
            }
        } else {
            setNoData(elWidgetEmptyView, null);
        }
    }

    @Override
    public void refreshCommunicationRecordListFail() {
        tvTotalCount.setText(getString(R.string.customer_communication_record_total_count, 0));
        // The count drops to zero, and the error state's retry reloads through onRetryClick.
        setLoadDataError(elWidgetEmptyView, this::onRetryClick);
    }

    @Override
    public void setPresenter(CommunicationRecordContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_fragment_communication_record;
    }

    @Override
    protected void onContentViewCreated(View layout) {
        // Views must be bound before the three init steps, which use the annotated fields.
        ButterKnife.bind(this, layout);
        initEmptyView();
        initRecyclerView();
        initListeners();
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        switch (msg.what) {
            case CODE_MSG_EDIT:
                // For both codes, messages whose obj is not a BXSchedule are ignored.
                if (msg.obj instanceof BXSchedule) {
                    BXSchedule schedule = (BXSchedule) msg.obj;
                    editSchedule(schedule);
                    BxsStatsUtils.recordClickEvent(tag, "btn_edit", String.valueOf(schedule.getScheduleId()));
                }
                break;
            case CODE_MSG_DELETE:
                if (msg.obj instanceof BXSchedule) {
                    BXSchedule schedule = (BXSchedule) msg.obj;
                    // Deletion waits for the dialog; onDeleteConfirmed acts only on a positive
                    // answer.
                    CommonDialog.createBuilder(attachedContext)
                            .setContent(getString(R.string.customer_communication_record_dialog_content))
                            .setNegativeBtn(getString(R.string.customer_communication_record_dialog_cancel))
                            .setPositiveBtn(getString(R.string.customer_communication_record_dialog_delete))
                            .setBtnListener(isConfirmed -> onDeleteConfirmed(schedule, isConfirmed))
                            .create().show();
                    BxsStatsUtils.recordClickEvent(tag, "btn_delete", String.valueOf(schedule.getScheduleId()));
                }
                break;
        }
        // Every message, handled or not, is also passed to the base class.
        return super.handleFragmentMessage(msg);
    }
}
