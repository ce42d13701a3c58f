/*
 * Shows a dialog anchored to the bottom of the screen where the user picks one relation from two
 * grids, direct relatives and others, and hands the pick to a confirm listener. The constructor
 * writes the preselected id and the id list into the static RelationSelection, which
 * RelationDialogItem reads while binding to decide whether a cell is enabled and selected.
 * Relations are fetched only when setOnShowListener is called. The response fills both adapters
 * and is reported through RelationDialogCallback. Any dismissal cancels pending calls through
 * rpcManager.
 */
package com.sollevia.crm.view.relationdialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.base.rpc.RpcCallManager;
import com.sollevia.bxs.model.salesClient.BXSalesClientMemberRelation;
import com.sollevia.bxs.model.salesClient.BXSalesClientMemberRelationInfo;
import com.sollevia.bxs.service.salesclient.SalesClientService2;
import com.sollevia.crm.R2;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;

import java.util.List;
import com.sollevia.crm.R;

/**
 * 称谓选择dialog
 */
public class RelationDialog extends Dialog {

	/**
	 * Owns the relation request; it is set to null on dismiss, after which loadRelations does
	 * nothing.
	 */
	protected RpcCallManager.RpcCallManagerImpl rpcManager;
	/**
	 * Grid positions of the last highlighted cell in each list, which the click handlers clear.
	 * Both start at 0, and markInitialSelection may move them to the preset relation's position.
	 */
	private int selectedDirectIndex = 0;
	private int selectedOtherIndex = 0;

	private String title;
	private OnConfirmClickListener confirmListener;

	@BindView(R2.id.tv_relation_dialog_title) TextView tvTitle;
	@BindView(R2.id.ic_relation_dialog_close) IconFont icClose;
	@BindView(R2.id.rv_relation_dialog_direct_relative) RecyclerView rvDirectRelative;
	@BindView(R2.id.rv_relation_dialog_other) RecyclerView rvOther;
	@BindView(R2.id.btn_relation_dialog_confirm) BxsCommonButton btnConfirm;
	@BindView(R2.id.tv_relation_dialog_direct_relative_title) TextView tvDirectTitle;
	@BindView(R2.id.tv_relation_dialog_other_title) TextView tvOtherTitle;

	/**
	 * Filled from the response in onSucceed and null until it arrives; the click handlers index
	 * into them by grid position.
	 */
	private List<BXSalesClientMemberRelation> directRelations;
	private List<BXSalesClientMemberRelation> otherRelations;

	private CommonRvAdapter<BXSalesClientMemberRelation> directAdapter;
	private CommonRvAdapter<BXSalesClientMemberRelation> otherAdapter;
	/**
	 * Assigned only in the two click handlers, so confirm shows the toast until the user taps an
	 * enabled cell, even when a relation was preselected.
	 */
	private BXSalesClientMemberRelation selectedRelation;

	/**
	 * Relation id to locate at start; null means no preset, and markInitialSelection then leaves
	 * both indexes at 0.
	 */
	private Integer initialRelationId;
	private RelationDialogCallback showListener;

	/**
	 * The ids go into static RelationSelection, so a newer dialog replaces the values that cells
	 * of any earlier dialog bind against. initView runs here, so views and adapters exist before
	 * any load.
	 */
	public RelationDialog(Context context, String title, List idList, Integer initialRelationId) {
		super(context, R.style.MyDialogStyle);
		this.title = title;
		RelationSelection.setIdList(idList);
		RelationSelection.setSelectRelationId(initialRelationId);
		this.initialRelationId = initialRelationId;
		initView();
	}

	public void setOnConfirmClickListener(OnConfirmClickListener listener) {
		this.confirmListener = listener;
	}

	/**
	 * Overloads Dialog's own setter with a different callback type and also starts the request, so
	 * the grids stay empty unless this is called. After a dismissal rpcManager is null and nothing
	 * loads.
	 */
	public void setOnShowListener(RelationDialogCallback showListener) {
		this.showListener = showListener;
		loadRelations();
	}

	private void initView() {
		// Inflated with no parent, so the root's layout params are dropped; the size is set on the
		// window below instead.
		@SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.crm_dialog_relation, null);
		setContentView(view);
		setCanceledOnTouchOutside(false);
		ButterKnife.bind(this, view);

		Window window = getWindow();
		if (window != null) {
			window.setGravity(Gravity.BOTTOM);
			// Full width and content height with bottom gravity, so the dialog sits along the
			// bottom edge.
			window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}

		this.rpcManager = new RpcCallManager.RpcCallManagerImpl();

		directAdapter = new CommonRvAdapter<>(getContext(), R.layout.crm_item_relation);
		otherAdapter = new CommonRvAdapter<>(getContext(), R.layout.crm_item_relation);
		// Four cells per row in each grid.
		rvDirectRelative.setLayoutManager(new GridLayoutManager(getContext(), 4));
		rvOther.setLayoutManager(new GridLayoutManager(getContext(), 4));
		rvDirectRelative.setAdapter(directAdapter);
		rvOther.setAdapter(otherAdapter);

		tvTitle.setText(title);
		icClose.setOnClickListener(this::onCloseClick);
		directAdapter.setOnItemClickListener(this::onDirectItemClick);
		otherAdapter.setOnItemClickListener(this::onOtherItemClick);
		// The inflated root, not the button, is what reaches OnConfirmClickListener.
		btnConfirm.setOnClickListener(v -> onConfirmClick(view, v));
		setOnDismissListener(this::onDismiss);
	}

	/**
	 * Runs on every dismissal, whether from the close icon or from confirm. Unsubscribing keeps a
	 * late response from touching this dialog's views, and the null check lets a second dismissal
	 * pass through.
	 */
	private void onDismiss(DialogInterface dialog) {
		if (rpcManager != null) {
			this.rpcManager.unSubscribeAll();
			this.rpcManager = null;
		}
	}

	private void onCloseClick(View v) {
		dismiss();
	}

	/**
	 * Disabled cells are ignored, and only one cell is selected across both grids. Example: with
	 * selectedOtherIndex 2 and selectedDirectIndex 0, tapping direct cell 3 unselects other cell 2
	 * and direct cell 0, then selects direct cell 3.
	 */
	private void onDirectItemClick(View v, int position) {
		TextView item = getItemView(rvDirectRelative, position);
		if (item.isEnabled()) {
			if (otherRelations != null && otherRelations.size() > 0) {
				TextView oldSelectedItem = getItemView(rvOther, selectedOtherIndex);
				oldSelectedItem.setSelected(false);
			}
			// Tapping the already selected cell skips the clearing and just keeps it selected.
			if (position != selectedDirectIndex) {
				TextView oldSelectedItem = getItemView(rvDirectRelative, selectedDirectIndex);
				oldSelectedItem.setSelected(false);
				selectedDirectIndex = position;
			}
			item.setSelected(true);
			selectedRelation = directRelations.get(position);
		}
	}

	/**
	 * Mirror of onDirectItemClick with the two grids swapped.
	 */
	private void onOtherItemClick(View v, int position) {
		TextView item = getItemView(rvOther, position);
		if (item.isEnabled()) {
			if (directRelations != null && directRelations.size() > 0) {
				TextView oldSelectedItem = getItemView(rvDirectRelative, selectedDirectIndex);
				oldSelectedItem.setSelected(false);
			}
			if (position != selectedOtherIndex) {
				TextView oldSelectedItem = getItemView(rvOther, selectedOtherIndex);
				oldSelectedItem.setSelected(false);
				selectedOtherIndex = position;
			}
			item.setSelected(true);
			selectedRelation = otherRelations.get(position);
		}
	}

	/**
	 * With nothing selected, a toast asks for a choice and the dialog stays open. With no confirm
	 * listener set, the tap does nothing and the dialog also stays open.
	 */
	private void onConfirmClick(View rootView, View v) {
		if (selectedRelation == null) {
			BxsToastUtils.showShortToast(getContext().getString(R.string.crm_relation_dialog_toast));
			return;
		}
		if (confirmListener != null) {
			confirmListener.onClick(rootView, selectedRelation);
			dismiss();
		}
	}

	/**
	 * Finds where initialRelationId sits by matching getRelation. The loop does not stop at a hit,
	 * so with duplicates the last match wins. Example: id 5 in relations [3, 5, 7] sets index 1.
	 * Only the index changes; the highlight itself comes from each cell's binding against
	 * RelationSelection.
	 */
	private void markInitialSelection(List<BXSalesClientMemberRelation> relationList, boolean directRelative) {
		if (relationList != null && relationList.size() > 0 && this.initialRelationId != null) {
			for (int i = 0; i < relationList.size(); i++) {
				if (this.initialRelationId.equals(relationList.get(i).getRelation())) {
					if (directRelative) {
						selectedDirectIndex = i;
					} else {
						selectedOtherIndex = i;
					}
				}
			}
		}
	}

	/**
	 * Each group in the response is routed by comparing its title with the localized
	 * direct-relative and other strings; groups with any other title are skipped.
	 */
	private void loadRelations() {
		if (rpcManager != null) {
			rpcManager.manageRpcCall(new SalesClientService2().listClientMemberRelation(), new ErrorHandlingSubscriber<List<BXSalesClientMemberRelationInfo>>() {

				@Override
				public void onApiError(RpcApiError error) {
					// Default error handling runs first, then the caller learns of the failure.
					super.onApiError(error);
					if (showListener != null) {
						showListener.onFail();
					}
				}

				@Override
				public void onHttpError(RpcHttpError error) {
					super.onHttpError(error);
					if (showListener != null) {
						showListener.onFail();
					}
				}

				@Override
				public void onVerifyError() {
					// Verification errors go to their own callback rather than onFail.
					super.onVerifyError();
					if (showListener != null) {
						showListener.onVerifyError();
					}
				}

				@Override
				public void onSucceed(List<BXSalesClientMemberRelationInfo> relationInfoList) {
					// A null list counts as failure. An empty list still counts as success, with
					// both grids left empty.
					if (relationInfoList != null) {
						for (BXSalesClientMemberRelationInfo item : relationInfoList) {
							if (getContext().getResources().getString(R.string.crm_relation_dialog_direct_relative).equals(item.getTitle())) {
								directRelations = item.getRelationList();
								// A missing or empty group hides its header, and its adapter is
								// left unfilled.
								if (directRelations != null && directRelations.size() > 0) {
									tvDirectTitle.setVisibility(View.VISIBLE);
									directAdapter.addAllAndNotifyChanged(item.getRelationList(), true);
									// 标记初始选中的index
									markInitialSelection(item.getRelationList(), true);
								} else {
									tvDirectTitle.setVisibility(View.GONE);
								}
							} else if (getContext().getResources().getString(R.string.crm_relation_dialog_other).equals(item.getTitle())) {
								otherRelations = item.getRelationList();
								if (otherRelations != null && otherRelations.size() > 0) {
									tvOtherTitle.setVisibility(View.VISIBLE);
									otherAdapter.addAllAndNotifyChanged(item.getRelationList(), true);
									// 标记初始选中的index
									markInitialSelection(item.getRelationList(), false);
								} else {
									tvOtherTitle.setVisibility(View.GONE);
								}
							}
						}

						if (showListener != null) {
							showListener.onSuccess();
						}
					} else {
						if (showListener != null) {
							showListener.onFail();
						}
					}
				}
			});
		}
	}

	/**
	 * Takes the grid child at the given position and returns its tv_relation_name view cast to
	 * TextView.
	 */
	public TextView getItemView(RecyclerView recyclerView, int position) {
		return (TextView) recyclerView.getChildAt(position).findViewById(R.id.tv_relation_name);
	}

	/**
	 * Receives the dialog's inflated root view and the chosen relation; the dialog dismisses
	 * itself right after this call returns.
	 */
	public interface OnConfirmClickListener {
		void onClick(View dialog, BXSalesClientMemberRelation selectedRelation);
	}
}
