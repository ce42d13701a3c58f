/*
 * Shows customer tag groups as a list in which the user picks tags, then returns the picks as JSON
 * to the calling activity. initializeVariable reads the "data_filter" argument into
 * selectedTagIds. loadTags fetches the groups and wraps each tag content with a select flag and
 * its (group, content) index pair. Those wrappers in tagTypes are the one shared state that the
 * adapter, refreshList, cleanList and getSelectTags read or change. Taps on contents reach
 * refreshList through handleFragmentMessage; confirm serializes getSelectTags into the result and
 * finishes the activity, and clear resets every flag.
 */
package com.sollevia.crm.fragment.customerfilter;

import android.app.Activity;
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
import com.sollevia.crm.R;
import com.sollevia.crm.R2;
import com.sollevia.crm.fragment.customerlabel.CustomerLabelContent;
import com.sollevia.crm.fragment.customerlabel.CustomerLabelType;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.ued.button.BxsCommonButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerFilterFragment extends BaseFragment {

    @BindView(R2.id.rv_customer_label_type)
    RecyclerView rvCustomerLabelType;
    @BindView(R2.id.btn_clear)
    BxsCommonButton btnClear;
    @BindView(R2.id.btn_confirm)
    BxsCommonButton btnConfirm;

    /** 标签列表 */
    private CommonRvAdapter<CustomerLabelType> tagAdapter;
    /**
     * Raw JSON array of previously picked tags, kept as read from the arguments.
     */
    private String filterData;
    /**
     * Content ids picked before the page opened; null when the fragment has no arguments, and used
     * only to set the initial flags in loadTags.
     */
    private List<Long> selectedTagIds;
    /**
     * Tag groups as shown; created empty in onContentViewCreated and filled by loadTags, and the
     * index of each entry must equal the firstPosition stored in its contents.
     */
    private List<CustomerLabelType> tagTypes;

    /**
     * Passes the previous picks in the same JSON array form that confirm returns, under the key
     * initializeVariable reads back.
     */
    public static CustomerFilterFragment newInstance(String filterData) {
        CustomerFilterFragment frag = new CustomerFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data_filter", filterData);
        frag.setArguments(bundle);
        return frag;
    }

    /**
     * 确定：返回选中的标签并关闭页面
     */
    private void onConfirmClick(View view) {
        // Null when no tag groups are loaded; the extra then carries the serialized null, and the
        // stats loop below checks for it.
        List<BXSalesClientCustomTag> tags = getSelectTags();
        Intent intent = new Intent();
        intent.putExtra("data_filter", JSON.toJSONString(tags));
        // The result is set before finish so the caller receives it; the stats code after finish
        // still runs, because finish does not stop this method.
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();

        Map<String, String> map = new HashMap<>();
        // Records the content ids just confirmed.
        List<Long> chosenTagIds = new ArrayList<>();
        if (tags != null) {
            for (int i = 0; i < tags.size(); i++) {
                chosenTagIds.add(tags.get(i).getTagContentId());
            }
        }
        // Example: two picks with content ids 11 and 12 give the value [11,12].
        map.put("tagList", JSON.toJSONString(chosenTagIds));

        BxsStatsUtils.recordClickEvent(tag,"qd",null,-1,map);//打点
    }

    /**
     * 清空重置
     */
    private void onClearClick(View view) {
        // Only the flags change; the list is pushed to the adapter again so every row redraws
        // unselected, and the page stays open with no result sent.
        cleanList();
        tagAdapter.addAllAndNotifyChanged(tagTypes, true);
        BxsStatsUtils.recordClickEvent(tag,"qk");//打点
    }

    /**
     * Runs after the views are bound, since both buttons must be non-null here.
     */
    private void bindClickListeners() {
        btnClear.setOnClickListener(this::onClearClick);
        btnConfirm.setOnClickListener(this::onConfirmClick);
    }

    private void loadTags() {
        reattachContext();
        SalesClientService2 salesClientService = new SalesClientService2();
        // Results are appended to tagTypes, so each content's firstPosition i matches its index
        // only while tagTypes was empty before this call.
        manageRpcCall(salesClientService.getBasicTagList(), new ErrorHandlingSubscriber<List<BXSalesUserClientTags>>(getView().getContext()) {
            @Override
            public void onEnd() {
                super.onEnd();
                dismissLoadingDialog2();
            }

            @Override
            public void onSucceed(List<BXSalesUserClientTags> bxSalesUserClientTags) {
                // A null response leaves tagTypes as it was, and the adapter is still refreshed
                // below.
                if (bxSalesUserClientTags != null) {
                    for (int i = 0; i < bxSalesUserClientTags.size(); i++) {
                        CustomerLabelType customerLabelType = new CustomerLabelType();
                        customerLabelType.setMultiple(bxSalesUserClientTags.get(i).getIsMultiple());
                        customerLabelType.setTagType(bxSalesUserClientTags.get(i).getTagType());
                        customerLabelType.setTagTypeCode(bxSalesUserClientTags.get(i).getTagTypeCode());
                        List<CustomerLabelContent> list = new ArrayList<>();
                        List<BXSalesUserClientTagContent> tempTagContentList = bxSalesUserClientTags.get(i).getTagContentList();
                        // A group with a null or empty content list is still added, with an empty
                        // list.
                        if (tempTagContentList != null && tempTagContentList.size() > 0) {
                            for (int j = 0; j < tempTagContentList.size(); j++) {
                                CustomerLabelContent customerLabelContent = new CustomerLabelContent();
                                // A content starts selected only if its id was among those passed
                                // in; with no arguments selectedTagIds is null and every content
                                // starts unselected.
                                if (selectedTagIds != null && selectedTagIds.contains(bxSalesUserClientTags.get(i).getTagContentList().get(j).getTagContentId())) {
                                    customerLabelContent.setSelect(true);
                                } else {
                                    customerLabelContent.setSelect(false);
                                }
                                customerLabelContent.setBxSalesUserClientTagContent(tempTagContentList.get(j));
                                // The index pair lets refreshList find this wrapper again in
                                // tagTypes from the tapped item alone.
                                customerLabelContent.setFirstPosition(i);
                                customerLabelContent.setSecondPosition(j);
                                list.add(customerLabelContent);
                            }
                        }
                        customerLabelType.setTagContentListExtends(list);
                        tagTypes.add(customerLabelType);
                    }
                }
                tagAdapter.addAllAndNotifyChanged(tagTypes, true);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Opens login with request code 1; onActivityResult matches the outcome by result
                // code 1002, not by this request code.
                LoginRouter.LoginRoute.loginForResult(CustomerFilterFragment.this, 1);
            }
        });
    }

    /**
     * Turns the JSON argument into the list of pre-selected content ids. Example: an argument
     * holding two tags with content ids 7 and 9 gives selectedTagIds [7, 9]; an empty string gives
     * an empty list.
     */
    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        Bundle bundle = getArguments();
        if (bundle != null) {
            filterData = bundle.getString("data_filter");
            selectedTagIds = new ArrayList<>();
            if (!TextUtils.isEmpty(filterData)) {
                List<BXSalesClientCustomTag> customTagList = JSON.parseArray(filterData, BXSalesClientCustomTag.class);
                if (customTagList != null && customTagList.size() > 0) {
                    for (int i = 0; i < customTagList.size(); i++) {
                        selectedTagIds.add(customTagList.get(i).getTagContentId());
                    }
                }
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1002 is handled: a logged-in result reloads the tags, and anything else
        // closes the page.
        if (resultCode == 1002) {
            if (data.getBooleanExtra("isLogin", false)) {
                loadTags();
            } else {
                getActivity().finish();
            }
        }

    }

    /**
     * Walks every group and content in order and builds one tag per selected content, carrying the
     * group's type code and the content id. Returns null when tagTypes is null or empty, but an
     * empty list when groups exist and nothing is selected. Example: a group with code 3 whose
     * contents 11 and 12 have only 12 selected yields one tag with code 3 and id 12.
     */
    public List<BXSalesClientCustomTag> getSelectTags() {
        if (tagTypes != null && tagTypes.size() > 0) {
            List<BXSalesClientCustomTag> customTagList = new ArrayList<>();
            for (int i = 0; i < tagTypes.size(); i++) {
                CustomerLabelType labelType = tagTypes.get(i);
                List<CustomerLabelContent> labelContentList = labelType.getTagContentListExtends();
                if (labelContentList != null && labelContentList.size() > 0) {
                    for (int j = 0; j < labelContentList.size(); j++) {
                        if (labelContentList.get(j).isSelect()) {
                            BXSalesClientCustomTag customTag =  new BXSalesClientCustomTag();
                            customTag.setTagTypeCode(labelType.getTagTypeCode());
                            customTag.setTagContentId(labelContentList.get(j).getBxSalesUserClientTagContent().getTagContentId());
                            customTagList.add(customTag);
                        }
                    }
                }
            }
            return customTagList;
        }

        return null;
    }

    /**
     * Sets every select flag in tagTypes to false without touching the adapter; the caller
     * refreshes the view itself.
     */
    public void cleanList() {
        if (tagTypes != null && tagTypes.size() > 0) {
            for (int i = 0; i < tagTypes.size(); i++) {
                List<CustomerLabelContent> labelList = tagTypes.get(i).getTagContentListExtends();
                if (labelList != null && labelList.size() > 0) {
                    for (int j = 0; j < labelList.size(); j++) {
                        tagTypes.get(i).getTagContentListExtends().get(j).setSelect(false);
                    }
                }
            }
        }
    }

    /**
     * 刷新列表数据
     *
     */
    public void refreshList(CustomerLabelContent content) {
        // Toggles the tapped content and, in a single-choice group, clears the others in that
        // group. Example: single-choice contents A (selected), B and C, and a tap on C at second
        // position 2: A and B become false and C flips to true. Tapping C again flips it back to
        // false, so a single-choice group can end with none selected. In a multi-choice group only
        // C flips.
        if (tagTypes != null) {
            int customerLabelListFirstPosition = content.getFirstPosition();
            int customerLabelListSecondPosition = content.getSecondPosition();
            // The positions come from loadTags and index straight into tagTypes and into that
            // group's content list.
            CustomerLabelType customerLabelType = tagTypes.get(customerLabelListFirstPosition);
            if (customerLabelType != null) {
                List<CustomerLabelContent> labelList = tagTypes.get(customerLabelListFirstPosition).getTagContentListExtends();
                if (labelList != null && labelList.size() > 0) {
                    for (int i = 0; i < labelList.size(); i++) {
                        if (customerLabelListSecondPosition == i) {
                            if (!labelList.get(customerLabelListSecondPosition).isSelect()) {
                                tagTypes.get(customerLabelListFirstPosition).getTagContentListExtends().get(customerLabelListSecondPosition).setSelect(true);
                            } else {
                                tagTypes.get(customerLabelListFirstPosition).getTagContentListExtends().get(customerLabelListSecondPosition).setSelect(false);
                            }
                        } else {
                            if (!customerLabelType.isMultiple()) {
                                tagTypes.get(customerLabelListFirstPosition).getTagContentListExtends().get(i).setSelect(false);
                            }
                        }
                    }
                }
            }
        }
        // Runs even when tagTypes is null, pushing the whole list again so the rows show the new
        // flags.
        tagAdapter.addAllAndNotifyChanged(tagTypes, true);
    }



    @Override
    protected int getLayoutId() {
        return R.layout.crm_fragment_customer_label;
    }


    /**
     * Views must be bound before the listeners are set and the adapter is made. tagTypes is
     * created here, so loadTags, which appends to it, needs this to have run first.
     */
    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        ButterKnife.bind(this, contentView);
        bindClickListeners();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        rvCustomerLabelType.setLayoutManager(layoutManager);
        // Group rows use crm_item_customer_filter, and the fragment's handler is handed to the
        // adapter for the rows' events.
        tagAdapter = new CommonRvAdapter<CustomerLabelType>(getContext(), R.layout.crm_item_customer_filter, getHandler());
        rvCustomerLabelType.setAdapter(tagAdapter);
        tagTypes = new ArrayList<>();
        tagAdapter.addAllAndNotifyChanged(tagTypes, true);
    }

    /**
     * Loading starts once the view exists, after the list and its adapter are in place.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadTags();
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    /**
     * Only event code 2 carrying a CustomerLabelContent toggles a tag; this matches the code the
     * label icon items send on tap. Every message is still passed to the superclass.
     */
    @Override
    protected boolean handleFragmentMessage(Message msg) {
        if (msg != null && msg.what == 2 && msg.obj instanceof CustomerLabelContent) {
            CustomerLabelContent labelContent = (CustomerLabelContent) msg.obj;
            refreshList(labelContent);
        }
        return super.handleFragmentMessage(msg);
    }
}
