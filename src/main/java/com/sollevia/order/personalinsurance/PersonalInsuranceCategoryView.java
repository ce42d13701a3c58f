/*
 * Drop-down popup that shows tag groups as classifications, each with its sub-classification
 * items, and reports the one the user picks. The owner first calls setSelectionContext and
 * setCompleteListener and then calls bindData. processData turns the raw tag data into adapter
 * items and marks the preselected one. Item taps reach a Handler built in initRootView. Picking an
 * item, or pressing reset, sends the selection (null for reset) to the listener, empties the list
 * and closes the popup.
 */
package com.sollevia.order.personalinsurance;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.constant.SourceCodes;
import com.sollevia.bxs.model.sales.BXInsureProductClassification;
import com.sollevia.bxs.model.sales.BXInsureProductSubClassification;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientTagContent;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientTags;
import com.sollevia.order.R;
import com.sollevia.order.R2;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;
import com.sollevia.view.ued.button.BxsCommonButton;

import java.util.ArrayList;
import java.util.List;

public class PersonalInsuranceCategoryView extends BasePopupView {

    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.btn_reset)
    BxsCommonButton btnReset;

    /**
     * The item sent to the listener on completion. It stays null until a tap delivers a
     * sub-classification, and reset sets it back to null.
     */
    private BXInsureProductSubClassification selectedSubClassification;
    private OnCompleteListener listener;
    private HeaderRvAdapter<BXInsureProductClassification> adapter;
    /**
     * Id of the item to show as selected when processData builds the list. -1 means nothing is
     * preselected, and reset restores that value.
     */
    private long selectedSubClassificationId = -1L;
    /**
     * Set only through setSelectionContext. It is copied into every built classification and also
     * decides whether the extra leading entry is added.
     */
    private int classificationId;

    public PersonalInsuranceCategoryView(Activity activity) {
        super(activity);
    }

    /**
     * Despite its name, this ends the popup: it reports the current selection, empties the
     * adapter's list so stale items are not kept, and dismisses. Because the list is cleared,
     * bindData must run again before the popup is shown next time.
     */
    private void initView() {
        if (listener != null) {
            listener.onComplete(selectedSubClassification);
        }
        adapter.getAllList().clear();
        adapter.notifyDataSetChanged();
        dismiss();
    }

    /**
     * Clears both the object and the id, so a later processData marks nothing. It then reports
     * null to the listener instead of the earlier choice.
     */
    private void onResetClick(View view) {
        selectedSubClassification = null;
        selectedSubClassificationId = -1;
        initView();
    }

    /**
     * Bind data
     *
     * @param data tag groups to show
     */
    public void bindData(List<BXSalesUserClientTags> data) {
        // If called before initRootView has created the adapter, the data is dropped silently.
        if (adapter != null) {
            adapter.addAllAndNotifyChanged(processData(data), true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.order_popup_personal_insurance_category;
    }

    @Override
    public void initRootView(View view) {
        wrapperView = view.findViewById(R.id.wrapper);
        ButterKnife.bind(this, view);
        btnReset.setOnClickListener(this::onResetClick);

        //类型子项点击
        Handler mHandler = new Handler() {
            @Override
            public void dispatchMessage(Message msg) {
                switch (msg.what) {
                    case 39168:
                        // A message whose obj is not a sub-classification still ends the popup,
                        // and it reports whatever was selected before.
                        if (msg.obj instanceof BXInsureProductSubClassification) {
                            selectedSubClassification = ((BXInsureProductSubClassification) msg.obj);
                        }
                        initView();
                        break;
                    case 39169:
                        //添加分类
                        activity.startActivity(PersonalInsuranceCategoryManageActivity.makeIntent(activity));
                        dismiss();
                        break;
                    default:
                        break;
                }
                super.dispatchMessage(msg);
            }
        };

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new HeaderRvAdapter<>(activity, R.layout.order_item_category_type, mHandler);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Maps each tag group to one classification and each tag content to one sub-classification,
     * keeping input order. Null or empty input gives an empty list. It reads classificationId and
     * selectedSubClassificationId, so setSelectionContext must come first for the marks and ids to
     * be right.
     */
    public List<BXInsureProductClassification> processData(List<BXSalesUserClientTags> list) {
        List<BXInsureProductClassification> categoryTypeList = new ArrayList<>();

        if (list == null || list.isEmpty()) {
            return categoryTypeList;
        }

        for (BXSalesUserClientTags typeResult : list) {
            BXInsureProductClassification type = new BXInsureProductClassification();
            categoryTypeList.add(type);
            type.setClassificationId(Long.valueOf(classificationId));
            type.setClassificationType(typeResult.getTagTypeCode());
            type.setClassificationName(typeResult.getTagType());

            List<BXSalesUserClientTagContent> typeContent = typeResult.getTagContentList();
            List<BXInsureProductSubClassification> subCategoryList = new ArrayList<>();
            type.setSubClassificationList(subCategoryList);

            //该类型前面加 “添加分类” 子项（classificationId 为 3 时不加）
            if (typeResult.getTagTypeCode() != null && typeResult.getTagTypeCode().equals(SourceCodes.CODE_2)) {
                if (classificationId != 3) {
                    //添加分类
                    BXInsureProductSubClassification category = new BXInsureProductSubClassification();
                    subCategoryList.add(category);
                    category.setSubClassificationId(333333L);
                    category.setSubClassificationName("+ 添加分类");
                }
            }
            if (typeContent != null) {
                for (BXSalesUserClientTagContent content : typeContent) {
                    BXInsureProductSubClassification category = new BXInsureProductSubClassification();
                    subCategoryList.add(category);
                    category.setSubClassificationName(content.getTagContent());
                    category.setSubClassificationId(content.getTagContentId());
                    category.setClickState(content.getTagTypeCode().intValue());

                    //如果详情已选择子分类默认设置
                    if (category.getSubClassificationId() != null && category.getSubClassificationId().equals(selectedSubClassificationId)) {
                        category.setSelected(true);
                    }
                }
            }

        }
        return categoryTypeList;
    }

    /**
     * Chainable setter. The values only affect lists built by later bindData calls.
     */
    PersonalInsuranceCategoryView setSelectionContext(long selectedSubClassificationId, int classificationId) {
        this.selectedSubClassificationId = selectedSubClassificationId;
        this.classificationId = classificationId;
        return this;
    }

    PersonalInsuranceCategoryView setCompleteListener(OnCompleteListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Receives the chosen sub-classification, or null after a reset.
     */
    public interface OnCompleteListener {
        void onComplete(BXInsureProductSubClassification category);
    }
}
