/*
 * Lists groups of duplicate contacts fetched from the sales-client service and lets the user pick
 * two or more clients from one group to merge. Each onResume calls loadRepeatClients; on success
 * it stores repeatInfos and hands them to RepeatGroupAdapter. The adapter wraps each group in a
 * RepeatClientList, selects the first group with all its children, and keeps the shared
 * selectedClients list matched to the checked children of the selected group. The Next button is
 * enabled only while selectedClients holds at least two clients. Tapping Next fetches relation
 * members for the selected clients' cids and passes both to ContactMergeAnalysis, whose
 * analyseComplete callback opens ContactMergeFieldActivity.
 */
package com.sollevia.crm.fragment.contact;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.model.salesClient.BXSalesClientRepeatInfo;
import com.sollevia.bxs.model.salesClient.BXSalesClientRepeatRelationMember;
import com.sollevia.bxs.service.salesclient.SalesClientService2;
import com.sollevia.crm.R;
import com.sollevia.crm.R2;
import com.sollevia.crm.activity.ContactMergeFieldActivity;
import com.sollevia.crm.model.RepeatClientList;
import com.sollevia.crm.model.SelectableClient;
import com.sollevia.crm.utils.mergeanalyze.ContactMergeAnalysis;
import com.sollevia.crm.view.ContactRepeatClientItem;
import com.sollevia.crm.view.ContactRepeatGroupItem;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.view.ued.button.BxsCommonButton;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 合并入口页面
 */

public class ContactMergeMainFragment extends BaseFragment implements ContactMergeAnalysis.AnalyseCallback {
    /**
     * Holds the view bindings made in onContentViewCreated, which are released in onDestroyView.
     */
    Unbinder unbinder;

    @BindView(R2.id.tv_repeat_count)
    TextView tvRepeatCount;
    @BindView(R2.id.tv_rule_desc)
    TextView tvRuleDesc;
    @BindView(R2.id.elv_repeat)
    ExpandableListView elvRepeat;
    @BindView(R2.id.btn_next)
    BxsCommonButton btnNext;

    /**
     * Last list returned by listRepeatClient, null until the first success. Whether it is empty
     * decides between the full loading and error layouts and a refresh that keeps the current
     * list.
     */
    private List<BXSalesClientRepeatInfo> repeatInfos;
    /**
     * Clients checked in the selected group. RepeatGroupAdapter.updateSelection rebuilds it, and
     * updateNextButton and analyseSelectedClients read it. It is final, so the adapter, the button
     * and the analysis all work on the same instance.
     */
    private final List<BXSalesClient> selectedClients = new ArrayList<>();
    private RepeatGroupAdapter adapter;

    //region static members
    public static ContactMergeMainFragment newInstance() {
        return new ContactMergeMainFragment();
    }
    //endregion

    //region life cycle methods
    @Override
    protected int getLayoutId() {
        return R.layout.crm_fragment_merge_main;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        // Must run before the setup calls below, which use the bound views.
        unbinder = ButterKnife.bind(this, contentView);

        setupEmptyView();
        setupListView();

        // Shows a count of zero until the first load succeeds.
        tvRepeatCount.setText(getResources().getString(R.string.customer_contact_repeat_count, 0));
        tvRuleDesc.setOnClickListener(this::onRuleDescClicked);
        btnNext.setOnClickListener(this::onNextClick);
        // selectedClients is still empty here, so the button starts disabled.
        updateNextButton();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the return from ContactMergeFieldActivity. A
        // successful reload rebuilds the adapter, which resets the selection to the first group.
        loadRepeatClients();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClicked);
        setCenterTitle(R.string.customer_contact_repeat_title);
        return true;
    }
    //endregion

    //region event handling
    private void onBackClicked(View v) {
        getActivity().finish();
    }

    private void onRuleDescClicked(View v) {
        BxsScheme.bxsSchemeJump(attachedContext,
                "https://app.insurer-demo.example/view/custom-service/faq-detail.html?uuid=combingrule");
    }

    /**
     * Returning true consumes the click, so ExpandableListView does not collapse the group. Groups
     * stay expanded as showRepeatClients left them, and the tap selects the group instead.
     */
    private boolean onGroupClicked(ExpandableListView parent, View v, int groupPosition, long id) {
        adapter.selectGroup(groupPosition);
        return true;
    }

    /**
     * Returning true marks the child click as handled. toggleChild ignores taps in any group other
     * than the selected one.
     */
    private boolean onChildClicked(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        adapter.toggleChild(groupPosition, childPosition);
        return true;
    }
    //endregion

    //region general methods
    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    private void setupEmptyView() {
        getEmptyLayout().setNoDataResIds(R.string.customer_contact_repeat_no_repeat,
                R.mipmap.icon_empty_view_no_data_common);
    }

    private void setupListView() {
        // Removes the default expand arrow and the dividers between rows.
        elvRepeat.setGroupIndicator(null);
        elvRepeat.setDividerHeight(0);
        adapter = new RepeatGroupAdapter(attachedContext);
        elvRepeat.setAdapter(adapter);
        elvRepeat.setOnGroupClickListener(this::onGroupClicked);
        elvRepeat.setOnChildClickListener(this::onChildClicked);
    }

    private void loadRepeatClients() {
        // On the first load, or when the last result was empty, the full loading layout replaces
        // the content. Otherwise the current list stays on screen and reattachContext is called
        // before the refresh.
        if (null == repeatInfos || repeatInfos.size() == 0) {
            setLoading(null);
        } else {
            reattachContext();
        }

        SalesClientService2 service = new SalesClientService2();
        manageRpcCall(service.listRepeatClient(), new ErrorHandlingSubscriber<List<BXSalesClientRepeatInfo>>() {
            @Override
            public void onEnd() {
                super.onEnd();
                dismissLoadingDialog2();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed refresh keeps the list already shown. The error layout appears only
                // when there is nothing to show.
                if (null == repeatInfos || repeatInfos.size() == 0) {
                    setLoadDataError(null, null);
                }
            }

            @Override
            public void onSucceed(List<BXSalesClientRepeatInfo> list) {
                repeatInfos = list;
                showRepeatClients();
            }
        });
    }

    private void showRepeatClients() {
        // A null or empty result shows the no-data layout set up in setupEmptyView.
        if (null == repeatInfos || repeatInfos.size() == 0) {
            setNoData(null, null);
        } else {
            setLoadDataSucceed(null);
            // The count is the number of duplicate groups, not the number of clients.
            tvRepeatCount.setText(getResources().getString(R.string.customer_contact_repeat_count, repeatInfos.size()));
            // setGroupData also selects the first group and all of its children. For example,
            // after a load with three clients in the first group, selectedClients holds three and
            // Next is enabled.
            adapter.setGroupData(repeatInfos);
            // Expands every group so all children are visible. Group clicks are consumed, so the
            // groups stay expanded.
            for (int i = 0; i < adapter.getGroupCount(); i++) {
                elvRepeat.expandGroup(i);
            }
            elvRepeat.setSelection(0);
        }
    }

    private void updateNextButton() {
        // Merging needs at least two clients; with one or none checked the button is disabled.
        btnNext.setEnabled(selectedClients.size() >= 2);
    }
    //endregion

    @Override
    public void analyseComplete() {
        // The success path of analyseSelectedClients does not dismiss the loading dialog itself.
        // It is dismissed here, once ContactMergeAnalysis reports completion, before moving to the
        // field-merge screen.
        dismissLoadingDialog2();

        startActivity(ContactMergeFieldActivity.intent(attachedContext));
    }

    //region inner classes
    private class RepeatGroupAdapter extends BaseExpandableListAdapter {
        private Context context;
        private final List<RepeatClientList> groups = new ArrayList<>();

        /**
         * Index of the selected group, 0 by default and after setGroupData. updateSelection does
         * nothing while this is outside 0 to getGroupCount()-1.
         */
        private int selectedGroup;

        RepeatGroupAdapter(Context context) {
            this.context = context;
        }

        /**
         * Marks the selected group as selected and all others as not, then rebuilds
         * selectedClients from its checked, non-null children, refreshes the Next button and
         * redraws. Example: in a group of three, unchecking one child leaves two clients and an
         * enabled button; unchecking another leaves one and disables it.
         */
        private void updateSelection() {
            if (selectedGroup >= 0 && selectedGroup < getGroupCount()) {
                // Fill in the group selection
                for (int i = 0; i < getGroupCount(); i++) {
                    getGroup(i).setSelected(i == selectedGroup);
                }
                // Fill in the selected clients
                selectedClients.clear();
                for (int i = 0; i < getChildrenCount(selectedGroup); i++) {
                    SelectableClient selectableClient = getChild(selectedGroup, i);
                    if (null == selectableClient) {
                        continue;
                    }

                    if (!selectableClient.getIsSelected()) {
                        continue;
                    }

                    selectedClients.add(selectableClient.getBxSalesClient());
                }
                // Update the next step button
                updateNextButton();
                // Notify the adapter
                notifyDataSetChanged();
            }
        }

        /**
         * Selecting a group checks all its children again, even ones unchecked earlier. Children
         * of the previously selected group keep their flags but no longer count, because
         * updateSelection reads only the selected group.
         */
        void selectGroup(int groupPosition) {
            selectedGroup = groupPosition;
            // Set the children of the selected group selected
            for (int i = 0; i < getChildrenCount(selectedGroup); i++) {
                SelectableClient selectableClient = getChild(selectedGroup, i);
                if (null != selectableClient) {
                    selectableClient.setIsSelected(true);
                }
            }
            updateSelection();
        }

        void toggleChild(int groupPosition, int childPosition) {
            if (groupPosition != selectedGroup) {
                // The group is not selected
                return;
            }
            if (childPosition < 0 || childPosition >= getChildrenCount(groupPosition)) {
                // The position is out of range
                return;
            }
            RepeatClientList repeatClientList = getGroup(groupPosition);
            if (null == repeatClientList || repeatClientList.getRepeatList() == null) {
                // The selectable clients are invalid
                return;
            }
            // Toggle the target child's selection
            SelectableClient selectableClient = getChild(groupPosition, childPosition);
            // getChild cannot return null here, because the repeat list was checked just above.
            selectableClient.setIsSelected(!selectableClient.getIsSelected());
            updateSelection();
        }

        /**
         * Rebuilds the groups from scratch. On null or empty data the list is left empty and
         * selectedGroup is not changed; showRepeatClients shows the no-data layout in that case
         * instead of calling this.
         */
        void setGroupData(List<BXSalesClientRepeatInfo> data) {
            groups.clear();
            if (null == data || data.size() == 0) {
                return;
            }

            for (int i = 0; i < data.size(); i++) {
                groups.add(new RepeatClientList(data.get(i)));
            }

            // Set the first group selected
            selectedGroup = 0;
            // Set the first group's children selected
            for (int i = 0; i < getChildrenCount(selectedGroup); i++) {
                SelectableClient selectableClient = getChild(selectedGroup, i);
                if (null != selectableClient) {
                    selectableClient.setIsSelected(true);
                }
            }
            // Fill in selected clients
            updateSelection();
        }

        @Override
        public SelectableClient getChild(int groupPosition, int childPosition) {
            // A group with a null repeat list yields null children and, through getChildrenCount,
            // no rows.
            List<SelectableClient> childList = groups.get(groupPosition).getRepeatList();
            return null == childList ? null : childList.get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                                 ViewGroup parent) {
            SelectableClient selectableClient = getChild(groupPosition, childPosition);
            // Reuses the recycled row when one is given, otherwise inflates a new one; the cast
            // assumes the layout's root is a ContactRepeatClientItem.
            ContactRepeatClientItem itemView = (ContactRepeatClientItem) convertView;
            if (null == convertView) {
                itemView = (ContactRepeatClientItem) LayoutInflater.from(context).inflate(R.layout.crm_item_repeat_client, parent, false);
            }
            // Each row is told whether its group is selected and whether it is the last child; for
            // example, child 2 of a three-child group is last.
            itemView.setGroupSelected(getGroup(groupPosition).isSelected());
            itemView.setLast(childPosition == getChildrenCount(groupPosition) - 1);
            itemView.setPosition(childPosition);
            itemView.attachData(selectableClient);

            return itemView;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            List<SelectableClient> childList = groups.get(groupPosition).getRepeatList();
            return null == childList ? 0 : childList.size();
        }

        @Override
        public RepeatClientList getGroup(int groupPosition) {
            return groups.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            return groups.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            RepeatClientList group = getGroup(groupPosition);
            ContactRepeatGroupItem itemView = (ContactRepeatGroupItem) convertView;
            if (null == convertView) {
                itemView = (ContactRepeatGroupItem) LayoutInflater.from(context).inflate(R.layout.crm_item_repeat_group_head, parent, false);
            }
            itemView.setLast(groupPosition == getGroupCount() - 1);
            itemView.setPosition(groupPosition);
            itemView.attachData(group);

            return itemView;
        }

        @Override
        public boolean hasStableIds() {
            // Ids are plain positions, which shift when groups are rebuilt, so they are declared
            // unstable.
            return false;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Children of any group other than the selected one report as not selectable.
            return getGroup(groupPosition).isSelected();
        }
    }
    //endregion

    private static String extractCid(BXSalesClient client) {
        // Null clients map to null cids rather than being dropped.
        return client != null ? client.getCid() : null;
    }

    private static Observable<List<BXSalesClientRepeatRelationMember>> listRelationMembers(List<String> cids) {
        SalesClientService2 service = new SalesClientService2();
        return service.listRepeatRelationMember(cids);
    }

    private void onNextClick(View view) {
        reattachContext();
        analyseSelectedClients();
    }

    private void analyseSelectedClients() {
        // Maps the selected clients to cids, gathers them into one list with toList, and makes a
        // single listRepeatRelationMember call with that list. With two selected clients, the
        // request carries two cids.
        Observable<List<BXSalesClientRepeatRelationMember>> observable = Observable.from(selectedClients)
                .map(ContactMergeMainFragment::extractCid).toList()
                .flatMap(ContactMergeMainFragment::listRelationMembers);

        manageRpcCall(observable, new ErrorHandlingSubscriber<List<BXSalesClientRepeatRelationMember>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the dialog is dismissed here, since analyseComplete will not run.
                dismissLoadingDialog2();
            }

            @Override
            public void onSucceed(List<BXSalesClientRepeatRelationMember> relationMembers) {
                // Passes the same selectedClients list, with this fragment as the callback;
                // analyseComplete continues the flow.
                ContactMergeAnalysis.INSTANCE.analyse(selectedClients, relationMembers, ContactMergeMainFragment.this);
            }
        });
    }
}
