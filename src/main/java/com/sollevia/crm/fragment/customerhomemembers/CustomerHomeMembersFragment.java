/*
 * Shows a client's family members followed by possible members, loads them through the presenter,
 * and lets the user open, edit, add or move in a member. The client id and name come from the
 * arguments set by newInstance; onContentViewCreated wires the list and empty view, and
 * onViewCreated starts the first load. Presenter callbacks drive the loading, error and empty
 * states, while setListData records member relations and fills the adapter. Row buttons send
 * handler messages that handleFragmentMessage turns into the edit screen or a relation dialog. A
 * successful move-in posts MemberChangedEvent, which this fragment receives between
 * initializeVariable and onDestroyView and answers by reloading from offset zero.
 */
package com.sollevia.crm.fragment.customerhomemembers;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.salesClient.BXSalesClientMember;
import com.sollevia.bxs.model.salesClient.BXSalesClientMemberList;
import com.sollevia.bxs.model.salesClient.BXSalesClientMemberRelation;
import com.sollevia.bxs.service.salesclient.SalesClientService2;
import com.sollevia.crm.R2;
import com.sollevia.crm.activity.CustomerDetailActivity;
import com.sollevia.crm.activity.CustomerEditHomeMemberActivity;
import com.sollevia.crm.fragment.customeredithomemember.MemberChangedEvent;
import com.sollevia.crm.view.relationdialog.RelationDialog;
import com.sollevia.crm.view.relationdialog.RelationDialogCallback;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.sollevia.crm.R;

public class CustomerHomeMembersFragment extends BaseMvpFragment<ClientMembersView, ClientMembersPresenter> implements
        AdapterView.OnItemClickListener, ClientMembersView {
    @BindView(R2.id.rv_list)
    LoadMoreRecyclerView rvList;
    @BindView(R2.id.rl_fragment_add_home_member)
    RelativeLayout rlFragmentAddHomeMember;
    private CustomerHomeMembersAdapter adapter;
    /**
     * Offset passed to the presenter with every load; each full reload sets it back to 0 first.
     */
    private long pageOffset = 0;
    private ClientMembersPresenter presenter;
    private String clientId;
    private String clientName;
    /**
     * Relation codes of the current confirmed members, rebuilt on each setListData and passed to
     * the add and edit screens and to the relation dialog.
     */
    private List<Integer> relationIds;
    private List<String> memberIds;
    /**
     * Relation chosen in the last confirmed dialog, sent with the move-in request.
     */
    private Integer selectedRelation;

    /**
     * The bundle keys cid and name must match the ones read back in onContentViewCreated.
     */
    public static CustomerHomeMembersFragment newInstance(String cid, String name) {
        CustomerHomeMembersFragment fragment = new CustomerHomeMembersFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cid", cid);
        bundle.putString("name", name);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Row click path: looks the member up by adapter position, opens its detail page and records a
     * list click carrying the member id; null rows and rows without a mid do nothing.
     */
    private void jumpToMemberDetail(View v, int position) {
        BXSalesClientMember item = (BXSalesClientMember) adapter.getAllList().get(position);
        if (item != null && !TextUtils.isEmpty(item.getMid())) {
            CustomerDetailActivity.jumpTo(attachedContext, item.getMid());
            Map<String, String> params = new HashMap<>(3);
            params.put("mid", item.getMid());
            BxsStatsUtils.recordClickEvent(tag, "list", clientId, 0, params);
        }
    }

    /**
     * Called by the relation dialog's confirm button for a possible member; the chosen relation
     * and that member's mid go into the move-in request for this client.
     */
    private void onRelationConfirmed(BXSalesClientMember item, View view, BXSalesClientMemberRelation relation) {
        selectedRelation = relation.getRelation();
        moveIntoClient(clientId, selectedRelation, item.getMid());
    }

    private void moveIntoClient(String clientId, Integer selectedRelation, String mid) {
        manageRpcCall(new SalesClientService2().moveIntoClientMember(clientId, selectedRelation, mid), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onEnd() {
                super.onEnd();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            // The posted event reaches refreshList in this fragment, which reloads the list from
            // offset 0.
            @Override
            public void onSucceed(Void aVoid) {
                EventBus.getDefault().post(new MemberChangedEvent());
            }

            @Override
            public void onVerifyError() {

            }
        });
    }

    /**
     * Retry from the full-page error view repeats the first-page load.
     */
    private void onRetryClick(View view) {
        loadData(false);
    }

    /**
     * Same action as onAddMemberLayoutClick: records the button click and opens the add screen
     * with the client's current relation codes.
     */
    private void onEmptyAddMemberClick(View view) {
        BxsStatsUtils.recordClickEvent(tag, "btn");
        startActivity(CustomerEditHomeMemberActivity.makeAddIntent(getContext(), clientId, clientName, relationIds));
    }

    private void onAddMemberLayoutClick(View view) {
        BxsStatsUtils.recordClickEvent(tag, "btn");
        startActivity(CustomerEditHomeMemberActivity.makeAddIntent(getContext(), clientId, clientName, relationIds));
    }

    @Override
    public ClientMembersPresenter createPresenter() {
        return new ClientMembersPresenter();
    }

    @Override
    public ClientMembersView getMvpView() {
        return this;
    }

    /**
     * Returns the instance stored by setPresenter, so it is null until that has been called;
     * loadData checks for this.
     */
    @Override
    public ClientMembersPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        // This registration pairs with the unregister in onDestroyView; refreshList receives
        // MemberChangedEvent only in between.
        EventBus.getDefault().register(this);
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    /**
     * Does nothing while no presenter is set. When more is true the offset is reset to 0 before it
     * is passed on; results come back through the ClientMembersView methods below.
     */
    @Override
    public void loadData(boolean more) {
        if (presenter != null) {
            if (more) {
                pageOffset = 0;
            }
            presenter.loadListDetail(more, clientId, pageOffset);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one showLoadError uses to start login. Result 1002 with isLogin
        // true reloads from the first page; any other result code closes the host activity.
        if (requestCode == 1) {
            if (resultCode == 1002) {
                if (data.getBooleanExtra("isLogin", false)) {
                    pageOffset = 0;
                    loadData(false);
                }
            } else if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Hands the member at this position to the presenter instead of opening it directly.
        BXSalesClientMember model = (BXSalesClientMember) parent.getAdapter().getItem(position);
        presenter.clickViewList(model);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Full reload from the start once the view exists.
        pageOffset = 0;
        loadData(false);
    }

    /**
     * Runs on the main thread, so it can update the list even when the event is posted from
     * another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(MemberChangedEvent event) {
        pageOffset = 0;
        loadData(false);
    }

    @Override
    public void setListData(BXSalesClientMemberList clientListModels, boolean more) {
        if (clientListModels != null) {
            List<BXSalesClientMember> members;
            List<BXSalesClientMember> possibleMembers;
            members = clientListModels.getMemberList();
            if (members != null && members.size() > 0) {
                // The size counts null entries too, since they remain in allMembers.
                adapter.setMemberListSize(members.size());
                relationIds = new ArrayList<>();
                memberIds = new ArrayList<>();
                for (BXSalesClientMember item : members) {
                    if (item != null) {
                        BXSalesClientMemberRelation relation = item.getMemberRelation();
                        if (relation != null) {
                            // Members without a relation add nothing here, so relationIds can be
                            // shorter than the member list.
                            relationIds.add(relation.getRelation());
                        }
                        memberIds.add(item.getMid());
                    }
                }
            } else {
                // With no members the size is 0, so every row, row 0 included, is treated as a
                // possible member.
                adapter.setMemberListSize(0);
                relationIds = new ArrayList<>();
                memberIds = new ArrayList<>();
            }
            possibleMembers = clientListModels.getPossibleMemberList();
            List<BXSalesClientMember> allMembers = new ArrayList<>();
            if (members != null && members.size() > 0) {
                for (BXSalesClientMember item : members) {
                    allMembers.add(item);
                }
            }

            if (possibleMembers != null && possibleMembers.size() > 0) {
                for (BXSalesClientMember item : possibleMembers) {
                    allMembers.add(item);
                }
            }

            // The adapter receives the negation of more: a load-more call passes false and a first
            // or refreshed load passes true.
            adapter.addAllAndNotifyChanged(allMembers, !more);
        } else {
            // A null model still reaches the adapter, with a null list.
            adapter.addAllAndNotifyChanged(null, !more);
        }
    }

    @Override
    public void setPresenter(ClientMembersPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void showLoadError(Throwable e, boolean isRefresh, boolean more) {
        // A load-more failure shows its message in the list footer, and a first load that is not a
        // refresh shows the full-page error with retry. A failed refresh changes neither.
        if (more) {
            rvList.loadMoreError(getString(R.string.load_more_tips_error_info));
        } else if (!isRefresh) {
            setLoadDataError(null, this::onRetryClick);
        }
        // Return code 3 starts login with request code 1, whose result onActivityResult handles.
        if (e instanceof RpcApiError && ((RpcApiError) e).getReturnCode() == 3) {
            LoginRouter.LoginRoute.loginForResult(this, 1);
        }
    }

    @Override
    public void showLoadSucceed(BXSalesClientMemberList clientListModels, boolean isRefresh, boolean more) {

        // Only a null model counts as empty; a model whose lists are empty still ends in the
        // loaded state.
        boolean empty = clientListModels == null;
        boolean list = clientListModels != null;
        // The footer is told whether data arrived, true for any non-null model.
        rvList.loadMoreFinish(list);
        // Page-level states change only for a first, non-refresh load; load-more and refresh
        // results leave the page view as it is.
        if (!more && !isRefresh) {
            if (empty) {
                setNoData(null, null);
            } else {
                setLoadDataSucceed(null);
            }
        }
    }

    @Override
    public void showLoading(boolean isRefresh, boolean more) {
        // The full-page loading view appears only on the first load, not on refresh or load-more.
        if (!more && !isRefresh) {
            setLoading(null);
        }
    }

    /**
     * Presenter-driven counterpart of jumpToMemberDetail: it also needs an attached context and
     * records the same list click.
     */
    @Override
    public void viewListDetail(BXSalesClientMember memberDetail) {
        if (memberDetail != null && attachedContext != null) {
            if (!TextUtils.isEmpty(memberDetail.getMid())) {
                CustomerDetailActivity.jumpTo(attachedContext, memberDetail.getMid());

                Map<String, String> params = new HashMap<>(3);
                params.put("mid", memberDetail.getMid());
                BxsStatsUtils.recordClickEvent(tag, "list", clientId, 0, params);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_fragment_home_member;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        // Views must be bound before the adapter and listeners below use rvList and
        // rlFragmentAddHomeMember.
        ButterKnife.bind(this, contentView);
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.clientId = bundle.getString("cid");
            this.clientName = bundle.getString("name");
        }

        // Passing the fragment's handler to the adapter gives rows a message target;
        // handleFragmentMessage switches on the event codes those rows send.
        adapter = new CustomerHomeMembersAdapter(attachedContext, R.layout.crm_item_home_member, getHandler());
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener((v, position) -> {
            jumpToMemberDetail(v, position);
        });
        rlFragmentAddHomeMember.setOnClickListener(this::onAddMemberLayoutClick);

        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            // Empty-state text and icon, plus an action button that opens the add-member screen.
            emptyLayout.setNoDataResIds(R.string.customer_no_home_member, R.mipmap.icon_empty_view_no_data_common);
            emptyLayout.setOnActionClickListener(R.string.customer_no_home_member_go_issue, v -> {
                onEmptyAddMemberClick(v);
            });
        }
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // Both cases read the member from msg.obj and skip messages whose object is not a
        // BXSalesClientMember; every message still goes on to the base handler.
        if (msg != null) {
            switch (msg.what) {
                case CustomerHomeMembersItem.EVENT_CLICK_MODIFY_MEMBER_INFO:
                    if (msg.obj instanceof BXSalesClientMember) {
                        BXSalesClientMember item = (BXSalesClientMember) msg.obj;
                        BXSalesClientMemberRelation relation = item.getMemberRelation();
                        if (relation != null) {
                            // The edit screen opens only when the member has a relation, but the
                            // click is recorded either way.
                            startActivity(CustomerEditHomeMemberActivity.makeEditIntent(getContext(), clientId, clientName, item.getMid(), relation.getClientRelation(), relation.getRelation(), relationIds));
                        }
                        Map<String, String> params = new HashMap<>(3);
                        params.put("mid", item.getMid());
                        BxsStatsUtils.recordClickEvent(tag, "xgzl", clientId, 0, params);
                    }
                    break;
                case CustomerHomeMembersItem.EVENT_CLICK_MOVE_IN_MEMBER:
                    if (msg.obj instanceof BXSalesClientMember) {
                        BXSalesClientMember item = (BXSalesClientMember) msg.obj;
                        // The dialog title joins two strings around the client name, and the
                        // current relationIds go to the dialog.
                        RelationDialog dialog = new RelationDialog(attachedContext, getResources().getString(R.string.customer_member_home_member_please_select) + clientName + getResources().getString(R.string.customer_member_home_member_relation), relationIds, null);
                        dialog.setOnShowListener(new RelationDialogCallback() {
                            @Override
                            public void onFail() {
                                LogUtils.i(tag, "onFail");
                            }

                            @Override
                            public void onSuccess() {
                                // The dialog is shown only when its callback reports success;
                                // onFail only logs.
                                dialog.show();
                            }

                            @Override
                            public void onVerifyError() {

                            }
                        });
                        // Confirming a relation starts the move-in request through
                        // onRelationConfirmed.
                        dialog.setOnConfirmClickListener((v, relation) -> onRelationConfirmed(item, v, relation));
                        Map<String, String> params = new HashMap<>(3);
                        params.put("mid", item.getMid());
                        BxsStatsUtils.recordClickEvent(tag, "yrjt", clientId, 0, params);
                    }
                    break;
            }
        }
        return super.handleFragmentMessage(msg);
    }


}
