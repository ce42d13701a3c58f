/*
 * Shows a customer's plan books, insurance policies and activity records as one ListView with
 * three row layouts. The caller passes one flat list that holds the sections in that order, plus
 * the size of each section. getItemViewType chooses a row type from each item's class. getView
 * uses the three counts to decide by position which rows show a section header and which show the
 * trailing "auto add" hint. A delete goes from a confirmation dialog to an RPC, then removes the
 * item and calls notifyDataSetChanged.
 */
package com.sollevia.wybx.module.customer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.util.DateUtils;
import com.sollevia.bxs.service.salesclient.SalesClientRpc;
import com.sollevia.bxs.model.planbook.BXPlanbookResult;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.bxs.model.salesClient.BXActivityRecord;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.base.BasicActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.ui.dialog.PriorityListener;
import com.sollevia.wybx.ui.dialog.WYCommonDialog;

import java.util.ArrayList;
import java.util.List;

public class NewCustomerInfoAdapter extends BaseAdapter{

	/**
	 * These three holders belong to the row being bound; getView replaces them on every call, so
	 * they are meaningful only inside one call.
	 */
	private ViewHolderPlan planHolder;
	private ViewHolderPolicy policyHolder;
	private ViewHolderActRecoder actRecordHolder;
	private LayoutInflater inflater;
	private Context context;
	/**
	 * The list reference is stored as given, not copied, so removals made after a delete also
	 * change the caller's list.
	 */
	private List<Object> items;//数据集合
	/**
	 * The three counts drive the position arithmetic in getView. Each must equal the number of
	 * items of its type in items, or headers and hints land on the wrong rows.
	 */
	private int planCount;//计划书count
	private int policyCount;//保单count
	private int actRecordCount;//活动记录count
	/*确认删除计划书或活动记录后为true*/
	private static boolean isEditingPlanOrActivity = false;

	/**
	 * 列表项类型
	 */
	final int viewTypePlan = 0;
	/**
	 * Type ids must stay within 0..getViewTypeCount()-1, because ListView keeps one recycle pool
	 * per id; viewTypePlan above is 0.
	 */
	final int viewTypePolicy = 1;
	final int viewTypeActRecord = 2;
	
	/**
	 * The delete paths cast context to an activity type to run their RPCs, so it must stay the
	 * activity passed in here.
	 */
	public NewCustomerInfoAdapter(BasicActivity context, List<Object> items,int planCount,int policyCount, int actRecordCount){
		this.context = context;
		this.items = items;
		this.inflater = LayoutInflater.from(context);
		this.planCount = planCount;
		this.policyCount = policyCount;
		this.actRecordCount = actRecordCount;

	}

	/**
	 * Confirming sets the shared edited flag and then dispatches on requestCode. Only 8206, the
	 * code passed by the record delete button, leads to deleteActRecord. Cancelling does nothing.
	 * id and position are captured from the row as it was bound.
	 */
	private void showActRecordDeleteDialog(final int requestCode, String title, String content, String positiveText, String negativeText, final Long id, final int position) {
		new WYCommonDialog.Builder(context)
				.setTitle(title)
				.setContent(content)
				.setPositiveBtn(positiveText)
				.setNegativeBtn(negativeText)
				.setBtnListener(new PriorityListener() {
					@Override
					public void refreshPriorityUI(boolean isPositive) {
						if (isPositive) {
							// This is set before the request code is checked and before any RPC
							// result arrives, so it records a confirmed delete, not a finished
							// one.
							isEditingPlanOrActivity = true;
							switch (requestCode) {
								case 8205:break;
								case 8206:
									deleteActRecord(id, position); break;
							}
						} else {
							//取消按钮点击回调
							switch (requestCode) {
								case 8205:break;
								case 8206:break;
							}
						}
					}
				})
				.create()
				.show();
	}
	/**
	 * The plan-book version of the dialog: on confirm, only 8205, the code passed by the plan
	 * delete button, calls deletePlanbook.
	 */
	private void showPlanDeleteDialog(final int requestCode, String title, String content, String positiveText, String negativeText, final String uuid, final int position) {
		new WYCommonDialog.Builder(context)
				.setTitle(title)
				.setContent(content)
				.setPositiveBtn(positiveText)
				.setNegativeBtn(negativeText)
				.setBtnListener(new PriorityListener() {
					@Override
					public void refreshPriorityUI(boolean isPositive) {
						if (isPositive) {
							isEditingPlanOrActivity = true;
							switch (requestCode) {
								case 8205:deletePlanbook(uuid, position);break;
								case 8206: break;
							}
						} else {
							//取消按钮点击回调
							switch (requestCode) {
								case 8205:break;
								case 8206:break;
							}
						}
					}
				})
				.create()
				.show();
	}
	/**
	 * Sends the delete through the activity's manageRpcCall. Only a true result changes the list;
	 * false shows a failure toast, and API errors go to the base subscriber. position is the row
	 * index captured when the row was bound.
	 */
	private void deleteActRecord(Long id,final int position) {
		SalesClientRpc salesClientRpc = new SalesClientRpc();
		((BasicActivity)context).manageRpcCall(salesClientRpc.delActivityRecord(id),
				new ErrorHandlingSubscriber<Boolean>(context){
					@Override
					public void onApiError(RpcApiError apiError) {
						super.onApiError(apiError);
					}

					@Override
					public void onSucceed(Boolean aBoolean) {
						if (aBoolean) {
							if (items != null) {
								items.remove(position);
								actRecordCount = actRecordCount - 1;
								// At least one record slot is kept so the records header and hint
								// still show. Example: 2 plans, 1 policy and 1 record make 4
								// items. Deleting position 3 leaves 3 items and a count of 0, so
								// an empty record is appended, giving 4 items and a count of 1.
								if (actRecordCount == 0) {
									// Records are the last section, so the placeholder goes at the end.
									items.add(new BXActivityRecord());
									actRecordCount = 1;
								}
								NewCustomerInfoAdapter.this.items = items;
								NewCustomerInfoAdapter.this.notifyDataSetChanged();
							}
							Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(context, "删除失败", Toast.LENGTH_SHORT).show();
						}
					}

					@Override
					public void onVerifyError() {
						super.onVerifyError();
					}
				});
	}

	private void deletePlanbook(String uuid, final int position) {
		// Without a uuid there is nothing to send, so the call returns silently. The dialog has
		// already set the edited flag by this point.
		if (uuid == null) return;
		List<String> list = new ArrayList<>();
		list.add(uuid);
		SalesClientRpc salesClientRpc = new SalesClientRpc();
		((BaseActivity)context).manageRpcCall(salesClientRpc.delPlanbook(list),
				new ErrorHandlingSubscriber<Boolean>(context){
					@Override
					public void onApiError(RpcApiError apiError) {
						super.onApiError(apiError);
					}

					@Override
					public void onSucceed(Boolean aBoolean) {
						if (aBoolean) {
							if (items != null) {
								items.remove(position);
								planCount = planCount - 1;
								if (planCount == 0) {
									// Plans are the first section, so the empty placeholder goes
									// at index 0. Its null fields hide the record line, but the
									// row keeps the header and the hint, since planCount - 1 == 0
									// == position.
									items.add(0,new BXPlanbookResult());
									planCount = 1;
								}
								NewCustomerInfoAdapter.this.items = items;
								NewCustomerInfoAdapter.this.notifyDataSetChanged();
							}
							Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(context, "删除失败", Toast.LENGTH_SHORT).show();
						}
					}

				});
	}

	/**
	 * @return 是否已确认删除过计划书/活动记录
	 */
	public static boolean getIsEditPlanOrActivityRecorder() {
		// The flag is static, so it reports a delete confirmed in any instance of this adapter.
		// This class only ever sets it to true.
		return isEditingPlanOrActivity;
	}

	@Override
	public int getCount() {
		// A null list shows as empty. getItem has no such guard and is reached only for positions
		// below this count.
		return items!=null?items.size():0;
	}
	
	@Override
	public Object getItem(int position) {
		return items.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an item's id shifts whenever an earlier item is
		// removed.
		return position;
	}
	
	@Override
	public int getViewTypeCount() {
		// Must cover the three ids that getItemViewType returns, so recycled views are handed back
		// only to rows of the same layout.
		return 3;
	}
	
	@Override
	public int getItemViewType(int position) {
		// Any item that is neither a policy nor an activity record counts as a plan row; a null
		// item does too, since instanceof is false for null.
		int viewType = viewTypePlan;
		Object object = getItem(position);
		if (object instanceof BXPlanbookResult) {
			viewType = viewTypePlan;
		} else if (object instanceof BXInsurePolicy) {
			viewType = viewTypePolicy;
		} else if (object instanceof BXActivityRecord) {
			viewType = viewTypeActRecord;
		}
		return viewType;
	}

	@Override
	public View getView(final int position, View convertView,
			ViewGroup parent) {
		int type = getItemViewType(position);
		if (convertView == null) {//初始化holder并填充view
			switch (type) {
			case viewTypePlan:
				// Inflating against parent without attaching gives the row its layout params from
				// the parent and leaves attaching to ListView.
				convertView = inflater.inflate(R.layout.customer_details_make_planbook_item, parent, false);
				planHolder = new ViewHolderPlan(convertView);
				convertView.setTag(planHolder);
				break;
			case viewTypePolicy:
				convertView = inflater.inflate(R.layout.customer_details_vaild_policy_item, parent, false);
				policyHolder = new ViewHolderPolicy(convertView);
				convertView.setTag(policyHolder);
				break;
			case viewTypeActRecord:
				convertView = inflater.inflate(R.layout.customer_details_activity_record_item, parent, false);
				actRecordHolder = new ViewHolderActRecoder(convertView);
				convertView.setTag(actRecordHolder);
				break;
			default:
				break;
			}
		} else {
			// ListView supplies a recycled view only from the pool of this same type, so the tag
			// holds the matching holder class.
			switch (type) {
			case viewTypePlan:
				planHolder = (ViewHolderPlan) convertView.getTag();
				break;
			case viewTypePolicy:
				policyHolder = (ViewHolderPolicy) convertView.getTag();
				break;
			case viewTypeActRecord:
				actRecordHolder = (ViewHolderActRecoder) convertView.getTag();
				break;
			default:
				break;
			}
		}
		//填充数据
		switch (type) {
		case viewTypePlan:
			final BXPlanbookResult bxPlanbookResult = (BXPlanbookResult)getItem(position);
			if (bxPlanbookResult != null) {

				// Plans start the list, so only position 0 carries the plan header.
				if (position == 0 ) {
					planHolder.llCustomerDetailsMakePlanbookHeadItem.setVisibility(View.VISIBLE);
				} else {
					planHolder.llCustomerDetailsMakePlanbookHeadItem.setVisibility(View.GONE);
				}

				// 无计划书或为最后一个计划书时，显示'制作计划书自动添加'
				if (planCount == 0 || planCount - 1 == position) {
					// Example: with planCount 3, only position 2 gets the hint. Both branches set
					// visibility and text, because a recycled row keeps the previous row's state.
					planHolder.customerAutoAddItem.setVisibility(View.VISIBLE);
					planHolder.tvCustomerAutoAddPlan.setText("制作计划书自动添加");
				} else {
					planHolder.customerAutoAddItem.setVisibility(View.GONE);
					planHolder.tvCustomerAutoAddPlan.setText("");
				}

				// The record line needs a create time, a name and a premium. It reads the date,
				// the plan name and the premium joined by commas, with 元/年 appended. Placeholders
				// lack these fields, so they show only the header and hint.
				if (bxPlanbookResult.getCreateTime() != null && bxPlanbookResult.getPlName() !=null && bxPlanbookResult.getBaofei() != null) {
					planHolder.llCustomerPlanRecord.setVisibility(View.VISIBLE);
					planHolder.tvCustomerPlanRecord.setText(DateUtils.getDateString(bxPlanbookResult.getCreateTime()) + "," + bxPlanbookResult.getPlName() +","+bxPlanbookResult.getBaofei()+"元/年");
					if (bxPlanbookResult.getVisitTime() != null) {
						// A visitTime above zero counts as read, zero or below as unread, and null
						// leaves the status blank.
						if (bxPlanbookResult.getVisitTime().intValue() > 0) {
							planHolder.tvCustomerPlanIsread.setText("已阅读");
						} else {
							planHolder.tvCustomerPlanIsread.setText("未阅读");
						}
					} else {
						planHolder.tvCustomerPlanIsread.setText("");
					}

					planHolder.imgCustomerPlanRigthArrow.setVisibility(View.GONE);
					planHolder.imgCustomerPlanDelete.setVisibility(View.VISIBLE);
					// The listener is set again on each bind, so a click uses this row's uuid and
					// position, not those of the view's previous row.
					planHolder.imgCustomerPlanDelete.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							showPlanDeleteDialog(8205, "计划书记录删除后无法恢复", "确定要删除吗？", "确定", "取消",
									bxPlanbookResult.getUuid(), position);
						}
					});

				} else {
					planHolder.llCustomerPlanRecord.setVisibility(View.GONE);
				}
			}
			break;
		case viewTypePolicy:
			final BXInsurePolicy bxInsurePolicy = (BXInsurePolicy)getItem(position);
			if (bxInsurePolicy != null) {
				// 第一个保单项显示标题
				if (planCount == position || position == 1) {
					// Example: with planCount 2, the first policy sits at position 2 and gets the
					// header. The position == 1 check also matches the policy placeholder in the
					// three-item list that notify builds from null.
					policyHolder.llCustomerDetailsVaildPolicyHeadItem.setVisibility(View.VISIBLE);
				} else {
					policyHolder.llCustomerDetailsVaildPolicyHeadItem.setVisibility(View.GONE);
				}

				// 最后一个保单项显示'定制保单后自动添加'
				if (planCount + policyCount -1 == position) {
					// Example: with planCount 2 and policyCount 3, the last policy is at position
					// 2 + 3 - 1 = 4.
					policyHolder.customerAutoAddItem.setVisibility(View.VISIBLE);
					policyHolder.tvCustomerAutoAddPolicy.setText("定制保单后自动添加");
				} else {
					policyHolder.customerAutoAddItem.setVisibility(View.GONE);
					policyHolder.tvCustomerAutoAddPolicy.setText("");
				}

				// A policy with no product name, such as the placeholder, shows only the header
				// and hint.
				if (bxInsurePolicy.getProName() != null) {
					policyHolder.llCustomerDetailsPolicy.setVisibility(View.VISIBLE);
					if (bxInsurePolicy.getPolicyType() != null) {
						// The date text runs straight into the product name with no separator. The
						// policy type, when present, follows after one space.
						policyHolder.tvCustomerDetailsPolicy.setText(DateUtils.getDateTimeString(bxInsurePolicy.getCreateDatetime()) + bxInsurePolicy.getProName() + " " + bxInsurePolicy.getPolicyType());
					} else {
						policyHolder.tvCustomerDetailsPolicy.setText(DateUtils.getDateTimeString(bxInsurePolicy.getCreateDatetime()) + bxInsurePolicy.getProName());
					}
					if (bxInsurePolicy.getValidEndTime() != null) {
						policyHolder.tvCustomerDetailsPolicyTime.setText(DateUtils.getBirthDue(bxInsurePolicy.getValidEndTime()));
					} else {
						policyHolder.tvCustomerDetailsPolicyTime.setText("");
					}
					policyHolder.llCustomerDetailsPolicy.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							// Opens the policy's detail URL in the app's general web view
							// activity.
							GeneralWebViewActivity.jumpTo(context, bxInsurePolicy.getDetailUrl());
						}
					});

				} else {
					policyHolder.llCustomerDetailsPolicy.setVisibility(View.GONE);
				}
			}
			break;
		case viewTypeActRecord:
			final BXActivityRecord bxActivityRecord = (BXActivityRecord)getItem(position);
			if (bxActivityRecord != null) {
				// 第一个活动记录项显示标题
				if (planCount + policyCount == position || position == 2) {
					// Example: with planCount 2 and policyCount 1, the first record is at position
					// 3. The position == 2 check matches the record placeholder that notify builds
					// from null.
					actRecordHolder.llCustomerDetailsActRecordHeadItem.setVisibility(View.VISIBLE);
				}else {
					actRecordHolder.llCustomerDetailsActRecordHeadItem.setVisibility(View.GONE);
				}

				// This uses the total count because records form the last section, so the final
				// row of the list is the last record.
				if (getCount() -1 == position) {
					actRecordHolder.customerAutoAddItem.setVisibility(View.VISIBLE);
					actRecordHolder.tvCustomerAutoAddPlan.setText("定制活动后自动添加");
				} else {
					actRecordHolder.customerAutoAddItem.setVisibility(View.GONE);
					actRecordHolder.tvCustomerAutoAddPlan.setText("");
				}
				// The record line needs both a create time and an activity name; the placeholder
				// has neither, so only the header and hint remain.
				if (bxActivityRecord != null && bxActivityRecord.getCreateTime() != null && bxActivityRecord.getActivityName() != null) {
					actRecordHolder.llCustomerActRecord.setVisibility(View.VISIBLE);
					actRecordHolder.tvCustomerActRecord.setText(DateUtils.getDateTimeString(bxActivityRecord.getCreateTime()) + bxActivityRecord.getActivityName());
					actRecordHolder.llCustomerActRecord.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							GeneralWebViewActivity.jumpTo(context,bxActivityRecord.getActivityUrl());
						}
					});

					actRecordHolder.imgCustomerActRigthArrow.setVisibility(View.GONE);
					actRecordHolder.imgCustomerActDelete.setVisibility(View.VISIBLE);
					// The delete button passes this record's id and the bound position to the
					// confirmation dialog.
					actRecordHolder.imgCustomerActDelete.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							showActRecordDeleteDialog(8206, "活动记录删除后无法恢复", "确定要删除吗？", "确定", "取消",
									bxActivityRecord.getActivityRecordId(), position);
						}
					});
				}else{
					actRecordHolder.llCustomerActRecord.setVisibility(View.GONE);
				}
			}
			break;
		default:
			break;
		}
		return convertView;
	}
	
	/**
	 * 更新list
	 * @param items
	 */
	public void notify(List<Object> items,int planCount,int policyCount, int actRecordCount) {
		// A null list is replaced by one empty item per section, in section order. The fixed
		// position 1 and 2 checks in getView give these rows their headers whatever the counts
		// are. The policy hint still needs planCount + policyCount - 1 == 1.
		if (items != null) {
			this.items = items;
		}else {
			this.items = new ArrayList<Object>();
			this.items.add(new BXPlanbookResult());//计划书小栏目
			this.items.add(new BXInsurePolicy());//保单小栏目
			this.items.add(new BXActivityRecord());//活动小栏目
		}
		// The counts are taken as given, not worked out from the list, so the caller must pass
		// values that describe the list just set.
		this.planCount = planCount;
		this.policyCount = policyCount;
		this.actRecordCount = actRecordCount;
		NewCustomerInfoAdapter.this.notifyDataSetChanged();
	}
	
	/**
	 * The fields are package-private so the separate binding class can assign them.
	 * ButterKnife.bind in the constructor fills every field and throws if the row layout lacks any
	 * of the ids.
	 */
	static class ViewHolderPlan { 
        @BindView(R.id.ll_customer_plan_record)
        LinearLayout llCustomerPlanRecord;
        @BindView(R.id.tv_customer_plan_record)
        TextView tvCustomerPlanRecord;
        @BindView(R.id.tv_customer_plan_isread)
        TextView tvCustomerPlanIsread;
        @BindView(R.id.ll_customer_details_make_planbook_head_item)
        LinearLayout llCustomerDetailsMakePlanbookHeadItem;
        @BindView(R.id.customer_auto_add_item)
        LinearLayout customerAutoAddItem;
        @BindView(R.id.img_customer_plan_rigth_arrow)
        ImageView imgCustomerPlanRigthArrow;
        @BindView(R.id.img_customer_plan_delete)
        ImageView imgCustomerPlanDelete;
        @BindView(R.id.tv_customer_auto_add)
        TextView tvCustomerAutoAddPlan;
        ViewHolderPlan(View view){
            ButterKnife.bind(this, view);
        }
    }
    
    /**
     * Bound the same way as the plan holder, but from the policy row layout, which has no arrow or
     * delete image.
     */
    static class ViewHolderPolicy{
        @BindView(R.id.tv_customer_details_policy)
        TextView tvCustomerDetailsPolicy;
        @BindView(R.id.tv_customer_details_policy_time)
        TextView tvCustomerDetailsPolicyTime;
        @BindView(R.id.ll_customer_details_policy)
        LinearLayout llCustomerDetailsPolicy;// 点击打开保单
        @BindView(R.id.ll_customer_details_vaild_policy_head_item)
        LinearLayout llCustomerDetailsVaildPolicyHeadItem;//显示'有效保单'title
        @BindView(R.id.customer_auto_add_item)
        LinearLayout customerAutoAddItem;
        @BindView(R.id.tv_customer_auto_add)
        TextView tvCustomerAutoAddPolicy;
        ViewHolderPolicy(View view){
            ButterKnife.bind(this, view);
        }
    }
    
    /**
     * Bound from the activity-record row layout; this holder carries both a click target for
     * opening the record and a delete image.
     */
    static class ViewHolderActRecoder {
        @BindView(R.id.ll_customer_act_record)
        LinearLayout llCustomerActRecord;
        @BindView(R.id.tv_customer_act_record)
        TextView tvCustomerActRecord;
        @BindView(R.id.ll_customer_details_act_record_head_item)
        LinearLayout llCustomerDetailsActRecordHeadItem;//显示‘活动记录’title
        @BindView(R.id.customer_auto_add_item)
        LinearLayout customerAutoAddItem;
        @BindView(R.id.img_customer_act_rigth_arrow)
        ImageView imgCustomerActRigthArrow;
        @BindView(R.id.img_customer_act_delete)
        ImageView imgCustomerActDelete;
        @BindView(R.id.tv_customer_auto_add)
        TextView tvCustomerAutoAddPlan;
        ViewHolderActRecoder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
