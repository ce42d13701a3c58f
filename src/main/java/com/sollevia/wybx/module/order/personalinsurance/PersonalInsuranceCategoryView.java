/*
 * Shows a popup list of client tag groups, each with its sub-classifications, and reports the
 * sub-classification the user picks. A caller sets the initial selection and the listener through
 * the chained setters, then calls bindData, which turns each BXSalesUserClientTags into a
 * BXInsureProductClassification through processData and hands the result to the adapter. Item taps
 * reach the view as Handler messages sent through the adapter. A pick or the reset button ends in
 * complete(), which notifies the listener, empties the list and dismisses the popup.
 */
package com.sollevia.wybx.module.order.personalinsurance;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.constant.ClientTagType;
import com.sollevia.bxs.model.sales.BXInsureProductClassification;
import com.sollevia.bxs.model.sales.BXInsureProductSubClassification;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientTagContent;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientTags;
import com.sollevia.view.commonrecycler.adapter.CommonRecyclerAdapter;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.List;

public class PersonalInsuranceCategoryView extends BasePopupView {

	/**
	 * Receives the chosen sub-classification, which is null after reset.
	 */
	public interface OnCompleteListener {
		void onComplete(BXInsureProductSubClassification subClassification);
	}

	@BindView(R.id.btn_reset)
	BxsCommonButton  btnReset;
	@BindView(R.id.recycler_view)
	RecyclerView     recyclerView;

	private OnCompleteListener onCompleteListener;
	/**
	 * Last picked sub-classification; a tap message whose object is of another type leaves it
	 * unchanged, so complete() then reports the earlier value.
	 */
	private BXInsureProductSubClassification selectedCategory;
	/**
	 * Id marked as selected while data is processed; reset puts it back to -1, so no row matches
	 * unless a content id is -1.
	 */
	private long selectedId = -1;
	/**
	 * Copied into every classification's id; when it is 3, the add-category entry is left out.
	 */
	private int classificationType;

	private CommonRecyclerAdapter<BXInsureProductClassification> adapter;

	public PersonalInsuranceCategoryView(Activity activity) {
		super(activity);
	}

	/**
	 * Must be called before bindData, because processData reads selectedId and classificationType
	 * at the moment it builds the list.
	 */
	PersonalInsuranceCategoryView setInitialSelection(long id, int classificationType) {
		this.selectedId = id;
		this.classificationType = classificationType;
		return this;
	}

	PersonalInsuranceCategoryView setOnCompleteListener(OnCompleteListener onCompleteListener) {
		this.onCompleteListener = onCompleteListener;
		return this;
	}

	/**
	 * Does nothing until initRootView has created the adapter, so data bound earlier is dropped.
	 */
	public void bindData(List<BXSalesUserClientTags> dataList) {
		if (adapter != null) adapter.addAllAndNotifyChanged(processData(dataList), true);
	}

	/**
	 * The listener runs first, while the list is still intact; the adapter is then emptied and
	 * notified so the popup holds no rows once dismissed.
	 */
	private void complete() {
		if (onCompleteListener != null) {
			onCompleteListener.onComplete(selectedCategory);
		}
		adapter.getAllList().clear();
		adapter.notifyDataSetChanged();
		dismiss();
	}

	@Override
	public int getLayoutId() {
		return R.layout.popup_personal_insurance_category;
	}

	@Override
	public void initRootView(View view) {
		wrapper = view.findViewById(R.id.wrapper);
		// Binding must come before the click wiring below, since btnReset and recyclerView stay
		// null until bound.
		ButterKnife.bind(this, view);

		// Reset clears both the pick and selectedId and still goes through complete(), so the
		// listener is called with null.
		btnReset.setOnClickListener(v -> {
			selectedCategory = null;
			selectedId = -1;
			complete();
		});
		// The adapter is given this Handler and posts item taps to it; the no-argument constructor
		// ties it to the Looper of the thread running initRootView.
		Handler mHandler = new Handler() {
			@Override
			public void dispatchMessage(Message msg) {
				switch (msg.what) {
					case 39169: {
						//点击【管理我的分类】
						activity.startActivity(PersonalInsuranceCategoryManageActivity.makeIntent(activity));
						//关闭弹层
						dismiss();
						break;
					}
					case 39168: {
						//点击某一个二级分类
						if (msg.obj instanceof BXInsureProductSubClassification) {
							selectedCategory = (BXInsureProductSubClassification) msg.obj;
						}

						complete();
						break;
					}
					default:
						break;
				}
				// Calling super keeps normal dispatch, so a message callback or handleMessage
				// still runs after the switch.
				super.dispatchMessage(msg);
			}
		};
		recyclerView.setLayoutManager(new LinearLayoutManager(activity));
		adapter = new CommonRecyclerAdapter<>(activity, R.layout.item_category_type, mHandler);
		recyclerView.setAdapter(adapter);
	}

	/**
	 * 数据处理
	 *
	 * @param productClassifications 分类列表
	 * @return 格式化后的数据
	 */
	public List<BXInsureProductClassification> processData(
			List<BXSalesUserClientTags> productClassifications) {
		// A new list on every call; null or empty input yields an empty list.
		List<BXInsureProductClassification> productClassificationList = new ArrayList<>();
		if (productClassifications == null || productClassifications.isEmpty()) {
			return productClassificationList;
		}

		for (BXSalesUserClientTags productClassification : productClassifications) {
			BXInsureProductClassification classification = new BXInsureProductClassification();
			productClassificationList.add(classification);
			// The group id comes from classificationType rather than from the tag; type code and
			// name come from the tag.
			classification.setClassificationId((long) classificationType);
			classification.setClassificationType(productClassification.getTagTypeCode());
			classification.setClassificationName(productClassification.getTagType());
			List<BXSalesUserClientTagContent> contentList = productClassification.getTagContentList();
			List<BXInsureProductSubClassification> subList = new ArrayList<>();
			classification.setSubClassificationList(subList);


			// The null check guards the equals call; adding before the content loop puts this
			// entry first, with the fixed id 333333.
			if (productClassification.getTagTypeCode() != null && productClassification.getTagTypeCode().equals(
					ClientTagType.CUSTOM_CATEGORY) && classificationType != 3) {
				//在列表首位加入“添加分类”入口
				BXInsureProductSubClassification subClassification1 = new BXInsureProductSubClassification();
				subList.add(subClassification1);
				subClassification1.setSubClassificationId(333333L);
				subClassification1.setSubClassificationName("+ 添加分类");
			}

			if (contentList != null) {
				for (BXSalesUserClientTagContent content : contentList) {
					BXInsureProductSubClassification subClassification = new BXInsureProductSubClassification();
					subList.add(subClassification);
					subClassification.setSubClassificationName(content.getTagContent());
					subClassification.setSubClassificationId(content.getTagContentId());
					// The click state is the content's tag type code as an int.
					subClassification.setClickState(content.getTagTypeCode().intValue());

					// The autoboxed selectedId is compared with Long.equals: selectedId 12 and a
					// content id of 12L mark that row, and a null id never matches.
					if (subClassification.getSubClassificationId() != null &&
							subClassification.getSubClassificationId().equals(selectedId)) {
						subClassification.setSelected(true);
					}
				}
			}
		}

		return productClassificationList;
	}


}
