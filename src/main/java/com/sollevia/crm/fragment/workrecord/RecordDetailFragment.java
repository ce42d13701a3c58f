/*
 * Loads one work schedule by id and lists its filled fields as title/subtitle rows. It also offers
 * edit and delete through a more menu. The id comes from the arguments in initializeVariable, and
 * the load starts in onViewCreated. If the session has expired, login is started with request code
 * 8772, and onActivityResult reloads after a login succeeds or after any other result, such as the
 * edit screen's 819. The last loaded schedule is kept in mCurrentSchedule, and the menu, edit and
 * delete actions do nothing while it is null.
 */
package com.sollevia.crm.fragment.workrecord;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.TimeUtils;
import com.sollevia.bxs.model.workSchedule.BXSchedule;
import com.sollevia.bxs.service.workschedule.WorkScheduleRx;
import com.sollevia.crm.R2;
import com.sollevia.crm.fragment.schedule.ScheduleEditActivity;
import com.sollevia.crm.model.ClientSummary;
import com.sollevia.crm.utils.CalendarUtils;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.imguploader.UploadManager;
import com.sollevia.crm.model.LocationModel;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.ued.dialog.BottomListSheetDialog;
import com.sollevia.view.ued.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import com.sollevia.crm.R;

public class RecordDetailFragment extends BaseFragment {
    @BindView(R2.id.recycler_view) RecyclerView recyclerView;

    private Unbinder unbinder;
    private CommonRvAdapter<ClientSummary> detailAdapter;
    private Long scheduleId = 0L;

    private BXSchedule mCurrentSchedule;

    /**
     * The id is stored under "id", which initializeVariable reads back with 0 as the fallback.
     */
    public static RecordDetailFragment newInstance(Long scheduleId) {
        RecordDetailFragment recordDetailFragment = new RecordDetailFragment();
        Bundle args = new Bundle();
        args.putLong("id", scheduleId);
        recordDetailFragment.setArguments(args);
        return recordDetailFragment;
    }

    private void onMenuItemSelected(int which) {
        // Index 0 is the first menu title, edit; any other index goes to the delete confirmation.
        if (which == 0)
            openEditor();
        else
            showDeleteConfirm();
    }

    private void showSchedule(BXSchedule bxSchedule) {
        // The schedule is stored even when null, so the menu actions turn into no-ops after an
        // empty result.
        mCurrentSchedule = bxSchedule;
        if (mCurrentSchedule == null)
            return;
        // Rows are added only for non-empty fields and in a fixed order: type, customer, mobile,
        // time, address, remarks.
        List<ClientSummary> items = new ArrayList<>();
        String type = CalendarUtils.getTypeStr(bxSchedule.getTypeTag(), bxSchedule.getCustomTypeTag());
        if (!TextUtils.isEmpty(type)) {
            ClientSummary typeSummary = new ClientSummary();
            typeSummary.title = "拜访事件";
            typeSummary.subtitle = type;
            items.add(typeSummary);
        }
        if (!TextUtils.isEmpty(bxSchedule.getCustomerName())) {
            ClientSummary nameSummary = new ClientSummary();
            nameSummary.title = "拜访对象";
            nameSummary.subtitle = bxSchedule.getCustomerName();
            // Only the customer row carries a cid alongside its text.
            nameSummary.cid = bxSchedule.getCid();
            items.add(nameSummary);
        }
        if (!TextUtils.isEmpty(bxSchedule.getCustomerMobile())) {
            ClientSummary numberSummary = new ClientSummary();
            numberSummary.title = "手机号码";
            numberSummary.subtitle = bxSchedule.getCustomerMobile();
            items.add(numberSummary);
        }
        if (bxSchedule.getScheduleTime() != null) {
            ClientSummary timeSummary = new ClientSummary();
            timeSummary.title = "日程时间";
            timeSummary.subtitle = TimeUtils.date2String(new Date(bxSchedule.getScheduleTime()),
                    "yyyy-MM-dd HH:mm");
            items.add(timeSummary);
        }
        String address = CalendarUtils.getFullAddress(LocationModel.parseAddress(bxSchedule.getAddress()), bxSchedule.getAddressDetail());
        if (!TextUtils.isEmpty(address)) {
            ClientSummary addressSummary = new ClientSummary();
            addressSummary.title = "地点";
            addressSummary.subtitle = address;
            items.add(addressSummary);
        }
        // The remark row appears if there is text, tags or pictures; its subtitle is set only from
        // text or tags, so a pictures-only remark has no subtitle.
        if (!TextUtils.isEmpty(bxSchedule.getRemarks()) ||
                isNotEmpty(bxSchedule.getRemarksTag()) ||
                isNotEmpty(bxSchedule.getPics())) {
            ClientSummary remarkSummary = new ClientSummary();
            remarkSummary.title = "备注";
            if (!TextUtils.isEmpty(bxSchedule.getRemarks()) || isNotEmpty(bxSchedule.getRemarksTag())) {
                remarkSummary.subtitle = CalendarUtils.getRemark(bxSchedule.getRemarksTag(), bxSchedule.getRemarks());
            }
            if (isNotEmpty(bxSchedule.getPics())) {
                UploadManager uploadManager = UploadManager.newInstance();
                uploadManager.setup(bxSchedule.getPics());
                remarkSummary.pics = bxSchedule.getPics();
            }
            items.add(remarkSummary);
        }
        detailAdapter.addAllAndNotifyChanged(items, true);
    }

    private void onDeleteConfirmed(boolean confirm) {
        if (confirm) {
            deleteSchedule();
        }
    }

    /**
     * A null list counts as empty.
     */
    private boolean isNotEmpty(List list) {
        return list != null && list.size() != 0;
    }

    private void onMoreClicked(View view) {
        showMoreMenu();
    }

    private void onBackClicked(View view) {
        // getActivity() is not checked, so this relies on the fragment still being attached when
        // the back title is tapped.
        getActivity().finish();
    }

    private void loadSchedule() {
        setLoading(null);
        final Observable<BXSchedule> observable = new WorkScheduleRx().getWorkSchedule(scheduleId);
        manageRpcCall(observable, new ErrorHandlingSubscriber<BXSchedule>() {
            @Override
            public void onVerifyError() {
                // Request code 8772 marks the login result that onActivityResult checks before
                // reloading.
                LoginRouter.LoginRoute.loginForResult(RecordDetailFragment.this, 8772);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The error state's retry action calls loadSchedule again, which shows the loading
                // state again.
                RecordDetailFragment.this.setLoadDataError(null, view -> reloadSchedule(view));
            }

            @Override
            public void onSucceed(BXSchedule schedule) {
                RecordDetailFragment.this.setLoadDataSucceed(null);
                showSchedule(schedule);
            }

            private void reloadSchedule(View view) {
                loadSchedule();
            }
        });
    }

    private void showMoreMenu() {
        if (mCurrentSchedule == null)
            return;
        // Needs a loaded schedule because its id is sent with the click event.
        BxsStatsUtils.recordClickEvent(tag, "ysj", String.valueOf(mCurrentSchedule.getScheduleId()));
        BottomListSheetDialog.createBuilder(getContext())
                .setTitles("编辑", "删除")
                .setOnItemClickListener(this::onMenuItemSelected)
                .build()
                .show();
    }

    private void openEditor() {
        if (mCurrentSchedule == null)
            return;
        Map<String, String> map = new HashMap<>(1);
        map.put("type", "bj");
        BxsStatsUtils.recordClickEvent(tag, "fk", String.valueOf(mCurrentSchedule.getScheduleId()), 0, map);
        startActivityForResult(ScheduleEditActivity.editIntent(getContext(), mCurrentSchedule), 819);
    }

    private void showDeleteConfirm() {
        Map<String, String> map = new HashMap<>(1);
        map.put("type", "sc");
        // The schedule is not null-checked here; this is reached only through the menu that
        // showMoreMenu opens after its own null check.
        BxsStatsUtils.recordClickEvent(tag, "fk", String.valueOf(mCurrentSchedule.getScheduleId()), 0, map);
        CommonDialog dialog = new CommonDialog.CommonDialogBuilder(getContext())
                .setTitle("是否删除记录？")
                .setContentColor(getResources().getColor(R.color.gray_99))
                .setPositiveBtn("删除")
                .setPositiveColor(getResources().getColor(R.color.bxs_color_text_primary_dark))
                .setNegativeBtn("取消")
                .setBtnListener(this::onDeleteConfirmed).create();
        dialog.show();
    }

    private void deleteSchedule() {
        if (mCurrentSchedule == null) {
            return;
        }
        manageRpcCall(new WorkScheduleRx().delWorkSchedule(mCurrentSchedule.getScheduleId()), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean retData) {
                // The screen closes only when the server returns true; false or null leaves it
                // open with no message.
                if (retData != null && retData) {
                    RecordDetailFragment.this.getActivity().finish();
                }
            }
        });
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClicked);
        setCenterTitle(R.string.crm_work_record_detail_title);
        setRightTitle(R.string.iconfont_more_point, true, this::onMoreClicked);
        return true;
    }


    @Override
    protected void initializeVariable() {
        Bundle bundle = getArguments();
        // Missing arguments would fail here, so the fragment should be created through
        // newInstance.
        scheduleId = bundle.getLong("id", 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For the login request, only result 1002 with isLogin true goes on to reload, and the
        // extra is read only when the result code is 1002; any other request code always reloads.
        if (requestCode == 8772 &&
                (resultCode != 1002 || !data.getBooleanExtra("isLogin", false))) {
            return;
        }
        loadSchedule();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder is created in onContentViewCreated, so this assumes the content view was
        // built.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadSchedule();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_fragment_record_detail;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        // The views must be bound before the layout manager and adapter are attached to
        // recyclerView.
        unbinder = ButterKnife.bind(this, contentView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        detailAdapter = new CommonRvAdapter<>(getContext(), R.layout.crm_item_schedule_detail);
        recyclerView.setAdapter(detailAdapter);
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected Map<String, String> getStatParams() {
        Map<String, String> params = new HashMap<>(1);
        params.put("id", String.valueOf(scheduleId));
        return params;
    }
}
