/*
 * Lets the user choose labels for one customer. loadTagList fetches tag groups from the sales
 * client service and wraps each tag in a CustomerLabelContent that records its group index and
 * in-group index; the groups are shown in a RecyclerView whose adapter receives the fragment's
 * handler, and handleFragmentMessage dispatches on msg.what (2 toggle, 3 add, 4 edit mode, 5
 * delete). Custom groups (type code 5) end with an "add" placeholder entry, and server-side adds
 * and deletes are mirrored in tagGroups. Confirm saves the selection and returns the selected-id
 * JSON with result code 6. When a call gets a verify error, the user is sent to login with request
 * code 1, 7, 8 or 9, and onActivityResult repeats the matching action.
 */
package com.sollevia.crm.fragment.customerlabel;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.sollevia.bxs.model.salesClient.BXSalesClientCustomTag;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientTagContent;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientTags;
import com.sollevia.bxs.service.salesclient.SalesClientService2;
import com.sollevia.crm.R2;
import com.sollevia.module.arouter.LoginRouter.LoginRoute;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.crm.R;

public class CustomerLabelFragment extends BaseFragment {

    /**
     * Sentinel tag content id given to the "add label" placeholder entry that closes each custom
     * group, so it can be told apart from real tags.
     */
    public static final Long ADD_LABEL_ID = -100001L;
    @BindView(R2.id.rv_customer_label_type)
    RecyclerView rvCustomerLabelType;
    @BindView(R2.id.btn_clear)
    BxsCommonButton btnClear;
    @BindView(R2.id.btn_confirm)
    BxsCommonButton btnConfirm;
    //列表适配器
    private CommonRvAdapter<CustomerLabelType> adapter;
    //标签组类型
    private List<CustomerLabelType> tagGroups;
    //已选标签idjson
    private String tagIdListJson;
    //已选标签id
    private List<Long> selectedTagIds;
    //客户Id
    private String customerId;

    //参数key
    private static final String CID = "cid";
    //参数key
    private static final String TAG_ID = "tagIdList";

    /**
     * The tag JSON is expected to be a JSON array of Long ids; initializeVariable reads both
     * arguments back under the same keys.
     */
    public static CustomerLabelFragment newInstance(String customerId, String tagIdListJson) {
        CustomerLabelFragment fragment = new CustomerLabelFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CID, customerId);
        bundle.putString(TAG_ID, tagIdListJson);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Uses the tapped group's current isEditBtn to set the opposite state on every type-5 group
     * and all of its entries, placeholder included; e.g. editBtn false becomes true everywhere.
     */
    private void toggleEditMode(CustomerLabelType customerLabelType) {
        boolean editable = customerLabelType.isEditBtn();
        for (int i = 0; i < tagGroups.size(); i++) {
            Integer code = tagGroups.get(i).getTagTypeCode();
            if (code != null && code == 5) {
                List<CustomerLabelContent> candidateList = tagGroups.get(i).getTagContentListExtends();
                if (candidateList != null && candidateList.size() > 0) {
                    for (int j = 0; j < candidateList.size(); j++) {
                        tagGroups.get(i).getTagContentListExtends().get(j).setEditable(!editable);
                    }
                }
                tagGroups.get(i).setEditBtn(!editable);
            }
        }
        // The whole list is handed back to the adapter so every group re-renders with the new
        // flags.
        adapter.addAllAndNotifyChanged(tagGroups, true);
    }

    private void confirmDeleteTag(Long tagId) {
        // Kept so a delete interrupted by a verify error can be retried with request code 8 after
        // login.
        pendingDeleteTagId = tagId;
        CommonDialog.createBuilder(getContext())
                .setTitle("确定删除该标签吗？")
                .setContent("删除后，所有客户都会清空该标签")
                .setContentColor(getResources().getColor(R.color.text_gray))
                .setNegativeBtn("取消")
                .setNegativeBtnColor(getResources().getColor(R.color.color_508cee))
                .setPositiveBtn("确定")
                .setPositiveColor(getResources().getColor(R.color.text_black))
                .setBtnListener(isPositive -> onDeleteConfirmed(tagId, isPositive))
                .create().show();
    }

    /**
     * Inserts the new server tag, already selected, just before the trailing placeholder in each
     * type-5 group. The group's list must be non-null and end with the placeholder, which
     * loadTagList always appends. Example: [A(0), B(1), Add(2)] has size 3, so the new entry gets
     * position 2, Add is set to 3, and the insert at index 2 gives [A, B, New, Add] numbered 0 to
     * 3.
     */
    private void addTagContentToGroup(Long tagId, String customName) {
        if (tagGroups != null && tagGroups.size() > 0) {
            for (int i = 0; i < tagGroups.size(); i++) {
                Integer code = tagGroups.get(i).getTagTypeCode();
                if (code != null && code == 5) {
                    List<CustomerLabelContent> candidateList = tagGroups.get(i).getTagContentListExtends();

                    CustomerLabelContent customerLabelContent = new CustomerLabelContent();
                    customerLabelContent.setSelect(true);
                    customerLabelContent.setFirstPosition(i);
                    customerLabelContent.setSecondPosition(candidateList.size() - 1);

                    BXSalesUserClientTagContent bxSalesUserClientTagContent = new BXSalesUserClientTagContent();
                    bxSalesUserClientTagContent.setTagContent(customName);
                    bxSalesUserClientTagContent.setTagContentId(tagId);

                    customerLabelContent.setBxSalesUserClientTagContent(bxSalesUserClientTagContent);

                    candidateList.get(candidateList.size() - 1).setSecondPosition(candidateList.size());
                    candidateList.add(candidateList.size() - 1, customerLabelContent);
                    tagGroups.get(i).setTagContentListExtends(candidateList);
                    adapter.addAllAndNotifyChanged(tagGroups, true);
                }
            }
        }
    }

    private void onDeleteConfirmed(Long tagId, boolean isPositive) {
        // Only the positive button deletes; cancelling leaves the list untouched.
        if (isPositive) {
            deleteCustomTag(tagId);
        }
    }

    /**
     * Empty names are ignored. On success the server returns the new tag id, which is added
     * locally; a verify error sends the user to login with request code 9, and the retry reuses
     * pendingCustomTagName.
     */
    private void addCustomTag(String  customName) {
        if(!TextUtils.isEmpty(customName)){
            SalesClientService2 service = new SalesClientService2();
            manageRpcCall(service.addSalesClientCustomTag(customName), new ErrorHandlingSubscriber<Long>(getView().getContext()) {
                @Override
                public void onEnd() {
                    super.onEnd();
                }

                @Override
                public void onSucceed(Long tagId) {
                    addTagContentToGroup(tagId, customName);
                }

                @Override
                public void onVerifyError() {
                    super.onVerifyError();
                    LoginRoute.loginForResult(CustomerLabelFragment.this, 9);
                }
            });
        }
    }

    /**
     * Sends the selected tags for customerId behind a loading dialog that onEnd dismisses. On
     * success it closes the activity with result 6 and tagIdListJson, which the caller's
     * getSelectTags call has just rebuilt. A verify error leads to login with request code 7.
     */
    private void saveBasicTags(List<BXSalesClientCustomTag> basicTags) {
        showLoadingDialog2(attachedContext);
        SalesClientService2 service = new SalesClientService2();
        manageRpcCall(service.addSalesClientBasicTag(customerId, basicTags), new ErrorHandlingSubscriber<Boolean>(getView().getContext()) {
            @Override
            public void onEnd() {
                super.onEnd();
                dismissLoadingDialog2();
            }

            @Override
            public void onSucceed(Boolean data) {
                Intent intent = new Intent();
                intent.putExtra(TAG_ID, tagIdListJson);
                getActivity().setResult(6, intent);
                getActivity().finish();
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRoute.loginForResult(CustomerLabelFragment.this, 7);
            }
        });
    }

    /**
     * The name is stored before the request so a retry after login (request 9) can resend it.
     */
    private void onAddTagDialogResult(boolean ok, String input) {
        if (ok) {
            pendingCustomTagName = input;
            addCustomTag(input);

        }
    }

    private void onConfirmClick(View view) {
        // getSelectTags runs first and refreshes tagIdListJson, which the save's success handler
        // then returns.
        saveBasicTags(getSelectTags());
        BxsStatsUtils.recordClickEvent(tag, "qd");
    }

    /**
     * The entry is removed locally only when the server answers true; a verify error leads to
     * login with request code 8.
     */
    private void deleteCustomTag(Long tagId) {
        SalesClientService2 service = new SalesClientService2();
        manageRpcCall(service.delSalesClientCustomTag(tagId), new ErrorHandlingSubscriber<Boolean>(getView().getContext()) {
            @Override
            public void onEnd() {
                super.onEnd();
            }

            @Override
            public void onSucceed(Boolean data) {
                if (data) {
                    removeTagContent(tagId);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRoute.loginForResult(CustomerLabelFragment.this, 8);
            }
        });
    }

    /**
     * Clearing changes only local state; nothing reaches the server until confirm, and
     * tagIdListJson keeps the previous selection.
     */
    private void onClearClick(View view) {
        cleanList();
        adapter.addAllAndNotifyChanged(tagGroups, true);
        BxsStatsUtils.recordClickEvent(tag, "qk");
    }

    /**
     * Removes the entry with the given id from type-5 groups and renumbers the entries after it,
     * so the secondPosition values that refreshList uses as indexes stay valid. Example: deleting
     * B from [A0, B1, C2, Add3] gives [A0, C1, Add2].
     */
    private void removeTagContent(Long tagId) {
        if (tagGroups != null && tagId != null) {
            for (int i = 0; i < tagGroups.size(); i++) {
                Integer code = tagGroups.get(i).getTagTypeCode();
                if (code != null && code == 5) {
                    List<CustomerLabelContent> candidateList = tagGroups.get(i).getTagContentListExtends();
                    if (candidateList != null && candidateList.size() > 0) {
                        for (int j = 0; j < candidateList.size(); j++) {
                            CustomerLabelContent item = candidateList.get(j);
                            // Each entry is expected to carry a tag content object; the
                            // placeholder carries ADD_LABEL_ID, so it never matches a real id.
                            if (item != null && tagId.equals(item.getBxSalesUserClientTagContent().getTagContentId())) {
                                tagGroups.get(i).getTagContentListExtends().remove(j);
                                for (int k = j; k < candidateList.size(); k++) {
                                    candidateList.get(k).setSecondPosition(k);
                                }
                                // When only the placeholder remains there is nothing left to edit,
                                // so the group and the placeholder leave edit mode.
                                if (tagGroups.get(i).getTagContentListExtends().size() == 1) {
                                    tagGroups.get(i).setEditBtn(false);
                                    tagGroups.get(i).getTagContentListExtends().get(0).setEditable(false);
                                }
                            }

                        }

                    }
                }

            }
        }
        adapter.addAllAndNotifyChanged(tagGroups, true);

    }

    /**
     * Leaves without saving and returns the last known id JSON: the original argument unless
     * getSelectTags has run since.
     */
    private void onBackClick(View view) {
        Intent intent = new Intent();
        intent.putExtra(TAG_ID, tagIdListJson);
        getActivity().setResult(6, intent);
        getActivity().finish();
    }

    private void bindClickListeners() {
        btnClear.setOnClickListener(this::onClearClick);
        btnConfirm.setOnClickListener(this::onConfirmClick);
    }

    /**
     * Builds tagGroups from the server groups behind a loading dialog. Each tag is wrapped with
     * its group index i and tag index j and starts selected when its id is in selectedTagIds.
     * Type-5 groups also get the add placeholder. A verify error leads to login with request code
     * 1.
     */
    private void loadTagList() {
        showLoadingDialog2(attachedContext);
        SalesClientService2 service = new SalesClientService2();
        manageRpcCall(service.getBasicTagList(), new ErrorHandlingSubscriber<List<BXSalesUserClientTags>>(getView().getContext()) {
            @Override
            public void onEnd() {
                super.onEnd();
                dismissLoadingDialog2();
            }

            @Override
            public void onSucceed(List<BXSalesUserClientTags> data) {
                // Marks the load as successful with no payload before the groups are built.
                setLoadDataSucceed(null);
                if (data != null) {
                    for (int i = 0; i < data.size(); i++) {
                        CustomerLabelType type = new CustomerLabelType();
                        type.setMultiple(data.get(i).getIsMultiple());
                        type.setTagType(data.get(i).getTagType());
                        type.setTagTypeCode(data.get(i).getTagTypeCode());
                        List<CustomerLabelContent> contentList = new ArrayList<>();
                        List<BXSalesUserClientTagContent> valueList = data.get(i).getTagContentList();

                        if (valueList != null && valueList.size() > 0) {
                            for (int j = 0; j < valueList.size(); j++) {
                                CustomerLabelContent content = new CustomerLabelContent();
                                // selectedTagIds is null when no tag JSON was passed in, so every
                                // tag then starts unselected.
                                if (selectedTagIds != null && selectedTagIds.contains(data.get(i).getTagContentList().get(j).getTagContentId())) {
                                    content.setSelect(true);
                                } else {
                                    content.setSelect(false);
                                }
                                content.setBxSalesUserClientTagContent(valueList.get(j));
                                content.setFirstPosition(i);
                                content.setSecondPosition(j);
                                contentList.add(content);

                                // The placeholder follows the last real tag and takes index size;
                                // e.g. two tags numbered 0 and 1 give the placeholder 2.
                                if (data.get(i).getTagTypeCode() == 5 && j == valueList.size() - 1) {
                                    CustomerLabelContent addLabel = new CustomerLabelContent();
                                    BXSalesUserClientTagContent addBxSales = new BXSalesUserClientTagContent();
                                    addBxSales.setTagContent(getResources().getString(R.string.customer_add_label_string));
                                    addLabel.setBxSalesUserClientTagContent(addBxSales);
                                    addLabel.setFirstPosition(i);
                                    addLabel.setSecondPosition(valueList.size());
                                    addLabel.getBxSalesUserClientTagContent().setTagContentId(ADD_LABEL_ID);
                                    addLabel.setEditable(false);
                                    contentList.add(addLabel);
                                }

                            }
                        } else {
                            //没有创建标签并且标签类型是自定义的标签
                            if (data.get(i).getTagTypeCode() == 5) {
                                CustomerLabelContent addLabel = new CustomerLabelContent();
                                BXSalesUserClientTagContent addBxSales = new BXSalesUserClientTagContent();
                                addBxSales.setTagContent(getResources().getString(R.string.customer_add_label_string));
                                addLabel.setBxSalesUserClientTagContent(addBxSales);
                                addLabel.setFirstPosition(i);
                                // With no tags, valueList is null or empty, so the placeholder
                                // becomes the group's only entry at index 0.
                                addLabel.setSecondPosition(valueList != null ? valueList.size() : 0);
                                addLabel.getBxSalesUserClientTagContent().setTagContentId(ADD_LABEL_ID);
                                addLabel.setEditable(false);
                                contentList.add(addLabel);
                            }

                        }


                        type.setTagContentListExtends(contentList);
                        tagGroups.add(type);

                    }

                }
                // Runs even when data is null, which renders the current (possibly empty) groups.
                adapter.addAllAndNotifyChanged(tagGroups, true);

            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRoute.loginForResult(CustomerLabelFragment.this, 1);
            }
        });
    }


    /**
     * 清空标签list
     */
    public void cleanList() {
        // Deselects every entry and switches type-5 groups out of edit mode; the adapter is not
        // notified here, so callers such as onClearClick must refresh it.
        if (tagGroups != null && tagGroups.size() > 0) {
            for (int i = 0; i < tagGroups.size(); i++) {
                List<CustomerLabelContent> candidateList = tagGroups.get(i).getTagContentListExtends();
                if (candidateList != null && candidateList.size() > 0) {
                    for (int j = 0; j < candidateList.size(); j++) {
                        tagGroups.get(i).getTagContentListExtends().get(j).setSelect(false);
                        tagGroups.get(i).getTagContentListExtends().get(j).setEditable(false);
                    }
                }
                Integer code = tagGroups.get(i).getTagTypeCode();
                if (code != null && code == 5) {
                    if (tagGroups.get(i).isEditBtn()) {
                        tagGroups.get(i).setEditBtn(false);
                    }
                }
            }
        }

    }

    /**
     * 获取已选tag
     */
    public List<BXSalesClientCustomTag> getSelectTags() {
        // Besides returning the selected tags, this rebuilds selectedTagIds and tagIdListJson from
        // the current selection. It returns null, not an empty list, when there are no groups.
        if (tagGroups != null && tagGroups.size() > 0) {
            selectedTagIds = new ArrayList<>();
            List<BXSalesClientCustomTag> selectedItem = new ArrayList<>();
            for (int i = 0; i < tagGroups.size(); i++) {
                CustomerLabelType labelItem = tagGroups.get(i);
                List<CustomerLabelContent> candidateList = labelItem.getTagContentListExtends();
                if (candidateList != null && candidateList.size() > 0) {
                    for (int j = 0; j < candidateList.size(); j++) {
                        if (candidateList.get(j).isSelect()) {
                            BXSalesClientCustomTag selected = new BXSalesClientCustomTag();
                            selected.setTagTypeCode(labelItem.getTagTypeCode());
                            selected.setTagContentId(candidateList.get(j).getBxSalesUserClientTagContent().getTagContentId());
                            selectedItem.add(selected);
                            selectedTagIds.add(candidateList.get(j).getBxSalesUserClientTagContent().getTagContentId());
                        }
                    }
                }
            }
            // fastjson writes the ids as a JSON array, e.g. [12,34], the same form
            // initializeVariable parses.
            tagIdListJson = JSON.toJSONString(selectedTagIds);
            return selectedItem;
        }
        return null;
    }

    @Override
    public boolean initializeTitleBar() {
        // The back arrow goes through onBackClick, so it returns the id JSON just like the key
        // handler does.
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.customer_label);
        return true;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        // Reads the customer id and the preselected tag JSON; e.g. "[12,34]" becomes [12, 34],
        // while a null or empty string leaves selectedTagIds null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            customerId = bundle.getString(CID);
            tagIdListJson = bundle.getString(TAG_ID);
            if (!TextUtils.isEmpty(tagIdListJson)) {
                selectedTagIds = JSON.parseArray(tagIdListJson, Long.class);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 1002 is handled, and data must then be non-null. Request code 1 reloads the
        // tags or closes the screen when login failed; 7, 8 and 9 repeat the save, delete or add
        // only after a successful login.
        if (resultCode == 1002) {
            boolean loginSuccess = data.getBooleanExtra("isLogin", false);
            if (requestCode == 1) {
                if (loginSuccess) {
                    loadTagList();
                } else {
                    getActivity().finish();
                }
            } else if (requestCode == 7) {
                if (loginSuccess) {
                    saveBasicTags(getSelectTags());
                }
            } else if (requestCode == 8) {
                if (loginSuccess && pendingDeleteTagId != null) {
                    deleteCustomTag(pendingDeleteTagId);
                }
            } else if (requestCode == 9) {
                if (loginSuccess && !TextUtils.isEmpty(pendingCustomTagName)) {
                    addCustomTag(pendingCustomTagName);
                }
            }
        }
    }

    /**
     * Same result as the back arrow: code 6 with the current id JSON and no save.
     */
    public void onKeyDown() {
        Intent intent = new Intent();
        intent.putExtra(TAG_ID, tagIdListJson);
        getActivity().setResult(6, intent);
        getActivity().finish();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // loadTagList needs the adapter and tagGroups that onContentViewCreated creates.
        loadTagList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_fragment_customer_label;
    }

    /**
     * Remember the last add and delete requests so they can be repeated after login.
     */
    private String pendingCustomTagName;
    private Long pendingDeleteTagId;

    /**
     * Toggles the tapped entry, found through its stored group and tag indexes. In a single-choice
     * group every other entry is also cleared. Example: with A selected, tapping B leaves only B
     * selected, and tapping B again leaves none selected. In multi-choice groups only the tapped
     * entry changes.
     */
    public void refreshList(CustomerLabelContent content) {
        if (tagGroups != null) {
            int firstPosition = content.getFirstPosition();
            int secondPosition = content.getSecondPosition();
            // firstPosition must be a valid index into tagGroups, or get throws.
            CustomerLabelType customerLabelType = tagGroups.get(firstPosition);
            if (customerLabelType != null) {
                List<CustomerLabelContent> candidateList = tagGroups.get(firstPosition).getTagContentListExtends();
                if (candidateList != null && candidateList.size() > 0) {
                    for (int i = 0; i < candidateList.size(); i++) {
                        if (secondPosition == i) {
                            if (!candidateList.get(secondPosition).isSelect()) {
                                tagGroups.get(firstPosition).getTagContentListExtends().get(secondPosition).setSelect(true);
                            } else {
                                tagGroups.get(firstPosition).getTagContentListExtends().get(secondPosition).setSelect(false);
                            }
                        } else {
                            if (!customerLabelType.isMultiple())
                                tagGroups.get(firstPosition).getTagContentListExtends().get(i).setSelect(false);
                        }
                    }
                }

            }

        }
        adapter.addAllAndNotifyChanged(tagGroups, true);
    }


    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        ButterKnife.bind(this, contentView);
        //设置点击事件
        bindClickListeners();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvCustomerLabelType.setLayoutManager(linearLayoutManager);
        adapter = new CommonRvAdapter<>(getContext(), R.layout.crm_item_customer_label, getHandler());
        rvCustomerLabelType.setAdapter(adapter);
        tagGroups = new ArrayList<>();
        adapter.addAllAndNotifyChanged(tagGroups, true);
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        if (msg != null) {
            switch (msg.what) {
                // 选中状态变化
                case 2:
                    if (msg.obj instanceof CustomerLabelContent) {
                        CustomerLabelContent content = (CustomerLabelContent) msg.obj;
                        refreshList(content);
                    }
                    break;
                // 添加标签
                case 3:
                    // The dialog's result goes to onAddTagDialogResult, which stores the name and
                    // calls the server.
                    new AddLabelDialog(attachedContext, this::onAddTagDialogResult).show();
                    BxsStatsUtils.recordClickEvent(tag, "add");
                    break;
                // 编辑标签
                case 4:
                    if (msg.obj instanceof CustomerLabelType) {
                        CustomerLabelType customerLabelType = (CustomerLabelType) msg.obj;
                        toggleEditMode(customerLabelType);
                    }
                    break;
                // 删除标签
                case 5:
                    if (msg.obj instanceof CustomerLabelContent) {
                        CustomerLabelContent content = (CustomerLabelContent) msg.obj;
                        // Delete asks for confirmation first, using the id held by the tapped
                        // entry.
                        confirmDeleteTag(content.getBxSalesUserClientTagContent().getTagContentId());
                    }
                    // The delete click is recorded even when msg.obj is not a label entry.
                    BxsStatsUtils.recordClickEvent(tag, "delete");
                    break;
                default:
                    break;
            }

        }

        return super.handleFragmentMessage(msg);
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

}
