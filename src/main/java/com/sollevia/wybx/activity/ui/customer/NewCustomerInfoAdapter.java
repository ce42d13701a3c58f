/*
 * Shows a customer's planbooks, insurance policies and activity records in one ListView, reading a
 * single mixed list in which each element's class picks one of three row layouts. planCount and
 * policyCount mark where each section starts and ends, so getView can show a section header on a
 * section's first row and an auto-add hint on its last. The delete icons on planbook and activity
 * rows open a confirmation dialog. Its OK sets the static editing flag and calls the matching
 * delete service, and on success the row is removed, the count is lowered and the list is redrawn.
 * Tapping a policy or activity row passes its URL to GeneralWebViewActivity.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.planbook.BXPlanbookResult;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.bxs.model.salesClient.BXActivityRecord;
import com.sollevia.bxs.service.salesclient.ISalesClientService;
import com.sollevia.bxs.service.salesclient.RxISalesClientService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.GeneralWebViewActivity;
import com.sollevia.wybx.base.BasicActivity;
import com.sollevia.wybx.net.UiRpcSubscriber;
import com.sollevia.wybx.ui.dialog.CustomerMyAlertDialog;
import com.sollevia.wybx.ui.dialog.PriorityListener;
import com.sollevia.wybx.utils.TimeZoneUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.InjectView;

public class NewCustomerInfoAdapter extends BaseAdapter {
	// 计划书
	final int viewTypePlan = 0;
	// 保单
	final int viewTypePolicy = 1;
	// 活动
	final int viewTypeActRecord = 2;

	/**
	 * Expected order is planCount planbook entries, then policyCount policy entries, then activity
	 * records to the end. The header and hint checks in getView depend on this order and on the
	 * counts matching it.
	 */
	List<Object> items;
	Context context;
	private LayoutInflater inflater;
	/**
	 * All three holder fields are overwritten by every getView call and read only within that same
	 * call. The click listeners capture the item and position, not the holder.
	 */
	private ViewHolderPlan planHolder;
	private ViewHolderPolicy policyHolder;
	private ViewHolderActRecoder actRecordHolder;

	private int policyCount;
	int planCount;
	int actRecordCount;

	/**
	 * Static, so one value is shared by all adapter instances. It is set true when a delete is
	 * confirmed and read through getIsEditPlanOrActivityRecord; nothing in this class sets it back
	 * to false.
	 */
	static boolean editingPlanOrActivityRecord = false;

	/**
	 * Unlike setData, a null list is stored as it is here, and getCount then reports zero rows.
	 */
	public NewCustomerInfoAdapter(BasicActivity context, List<Object> list, final int planCount, int policyCount, int actRecordCount) {
		this.context = context;
		this.items = list;
		this.inflater = LayoutInflater.from(this.context);
		this.planCount = planCount;
		this.policyCount = policyCount;
		this.actRecordCount = actRecordCount;
	}

	void setData(List<Object> list, int planCount, int policyCount, int actRecordCount) {
		//列表为空时，直接将列表置为默认的三个值
		if(list != null){
			items = list;
		}else {
			// With no list, one placeholder of each type fills positions 0, 1 and 2. Their null
			// fields hide the record lines, so only headers and hints show; this is why getView
			// also treats positions 1 and 2 as section starts.
			items = new ArrayList<Object>();
			items.add(new BXPlanbookResult());
			items.add(new BXInsurePolicy());
			items.add(new BXActivityRecord());
		}
		this.planCount = planCount;
		this.policyCount = policyCount;
		this.actRecordCount = actRecordCount;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public int getViewTypeCount() {
		// Must match the three values getItemViewType returns. ListView then recycles a
		// convertView only into a row of the same layout, which keeps the tag casts below valid.
		return 3;
	}

	@Override
	public int getItemViewType(int position) {
		Object o = getItem(position);
		// A null element also gets the planbook type. Its cast in getView yields null, and binding
		// is skipped.
		int type = viewTypePlan;
		if (o instanceof BXPlanbookResult) {
			type = viewTypePlan;
		} else if (o instanceof BXInsurePolicy) {
			type = viewTypePolicy;
		} else if (o instanceof BXActivityRecord) {
			type = viewTypeActRecord;
		}
		return type;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		int type = getItemViewType(position);
		
		// A new row is inflated with the parent for layout params but not attached to it, and its
		// holder is stored as the tag. A recycled row reuses the holder already in its tag.
		if (convertView == null) {
			switch (type) {
			case viewTypePlan:
                // 计划书条目布局
                convertView = inflater.inflate(2130968739, parent, false);
                planHolder = new ViewHolderPlan(convertView);
                convertView.setTag(planHolder);
                break;
				
			case viewTypePolicy:
				 // 保单条目布局
				 convertView = inflater.inflate(2130968740, parent, false);
				 policyHolder = new ViewHolderPolicy(convertView);
				 convertView.setTag(policyHolder);
				break;
				
			case viewTypeActRecord:
				// 活动记录条目布局
				convertView = inflater.inflate(2130968735, parent, false);
				actRecordHolder = new ViewHolderActRecoder(convertView);
				convertView.setTag(actRecordHolder);
				break;
			}
		}else {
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
			}
		}
		//计划书内容
		switch (type) {
		case viewTypePlan:
			final BXPlanbookResult item = (BXPlanbookResult) getItem(position);
			
			if(item != null){
				// Planbook rows start the list, so the planbook header belongs only at position 0.
				if(position == 0){
					planHolder.llCustomerDetailsMakePlanbookHeadItem.setVisibility(View.VISIBLE);
				}else {
					planHolder.llCustomerDetailsMakePlanbookHeadItem.setVisibility(View.GONE);
				}
				
				// The hint shows under the last planbook: with planCount 3 it appears at position
				// 2. With planCount 0 it shows on every planbook row.
				if(planCount == 0 || planCount-1 == position){
					planHolder.customerAutoAddItem.setVisibility(View.VISIBLE);
					planHolder.tvCustomerAutoAddPlan.setText("制作计划书自动添加");
				}else {
					planHolder.customerAutoAddItem.setVisibility(View.GONE);
					planHolder.tvCustomerAutoAddPlan.setText("");
				}
				// Placeholder entries lack these fields, so their record line is hidden and only
				// the header and hint remain.
				if(item.getCreateTime() == null || item.getPlName() == null || item.getBaofei() == null){
					planHolder.llCustomerPlanRecord.setVisibility(View.GONE);	
				}else {
					planHolder.llCustomerPlanRecord.setVisibility(View.VISIBLE);
					planHolder.tvCustomerPlanRecord.setText(TimeZoneUtil.getDateString(item.getCreateTime()) +","+
							item.getPlName()+","+ item.getBaofei()+"元/年");
					if(item.getVisitTime() != null){
						// A visit time above zero reads as read, zero or below reads as unread,
						// and a missing time leaves the label blank.
						if(item.getVisitTime() > 0){
							planHolder.tvCustomerPlanIsread.setText("已阅读");
						}else {
							planHolder.tvCustomerPlanIsread.setText("未阅读");
						}
					}else {
						planHolder.tvCustomerPlanIsread.setText("");
					}
					//隐藏右侧箭头，显示删除符号
					planHolder.imgCustomerPlanRigthArrow.setVisibility(View.GONE);
					planHolder.imgCustomerPlanDelete.setVisibility(View.VISIBLE);
					planHolder.imgCustomerPlanDelete.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// position is captured at bind time and used later to remove the row
							// once the deletion succeeds.
							showPlanbookDeleteDialog(8205,"计划书记录删除后无法恢复","确定要删除吗？","确定", "", false, item.getUuid(), position);
						}
					});
				}
			}
			break;

			//保单内容
		case viewTypePolicy:
		    final BXInsurePolicy itemPolicy = (BXInsurePolicy) getItem(position);
			
		    if(itemPolicy != null){
		    	// Policies start at index planCount, so with two planbooks the first policy is at
		    	// 2. position 1 matches the placeholder list from setData, where the lone policy
		    	// sits at index 1.
		    	if(planCount == position || position == 1){
		    		policyHolder.llCustomerDetailsVaildPolicyHeadItem.setVisibility(View.VISIBLE);
		    	}else {
		    		policyHolder.llCustomerDetailsVaildPolicyHeadItem.setVisibility(View.GONE);
				}
		    	
		    	// This is the last policy index: planCount 2 and policyCount 3 put policies at
		    	// positions 2 to 4, so the hint shows at 4.
		    	if((position == (policyCount + planCount-1))){
		    		policyHolder.customerAutoAddItem.setVisibility(View.VISIBLE);
		    		policyHolder.tvCustomerAutoAddPolicy.setText("定制保单后自动添加");
		    	}else {
		    		policyHolder.customerAutoAddItem.setVisibility(View.GONE);
		    		policyHolder.tvCustomerAutoAddPolicy.setText("");
				}
		    	// Entries without a product name, such as the placeholder, keep only the header
		    	// and hint visible.
		    	if(itemPolicy.getProName() != null){
		    		policyHolder.llCustomerDetailsPolicy.setVisibility(View.VISIBLE);
		    		if(itemPolicy.getPolicyType() != null){
		    			// The date string is joined directly to the product name, with a space
		    			// only before the policy type.
		    			policyHolder.tvCustomerDetailsPolicy.setText(TimeZoneUtil.getDateTimeString(itemPolicy.getCreateDatetime())+ 
		    					itemPolicy.getProName()+" "+itemPolicy.getPolicyType());
		    		}else {
		    			policyHolder.tvCustomerDetailsPolicy.setText(TimeZoneUtil.getDateTimeString(itemPolicy.getCreateDatetime())+ itemPolicy.getProName());
		    		}
		    		if(itemPolicy.getValidEndTime() != null){
		    			policyHolder.tvCustomerDetailsPolicyTime.setText(TimeZoneUtil.getBirthDue(itemPolicy.getValidEndTime()));
		    		}else {
		    			policyHolder.tvCustomerDetailsPolicyTime.setText("");
		    		}
					
					 //点击跳转
					  policyHolder.llCustomerDetailsPolicy.setOnClickListener(new OnClickListener() {
					   @Override
					  public void onClick(View v) {
						     GeneralWebViewActivity.jumpTo(context, itemPolicy.getDetailUrl());
						    }
					   });
		    		
				}else {
					policyHolder.llCustomerDetailsPolicy.setVisibility(View.GONE);
				}
		    }
			break;

			//活动
		case viewTypeActRecord:
			final BXActivityRecord itemActRecord = (BXActivityRecord) getItem(position);

			if(itemActRecord != null){
				// Activity records run to the end of the list, so the hint goes on the overall
				// last row rather than being worked out from actRecordCount.
				if(getCount()-1 == position){
					this.actRecordHolder.customerAutoAddItem.setVisibility(View.VISIBLE);
					this.actRecordHolder.tvCustomerAutoAddPlan.setText("定制活动后自动添加");
				}else {
					this.actRecordHolder.customerAutoAddItem.setVisibility(View.GONE);
					this.actRecordHolder.tvCustomerAutoAddPlan.setText("");
				}
		    	// The first activity row is at index planCount + policyCount, for example 2 + 3 =
		    	// 5. position 2 matches the three-placeholder list.
		    	if(planCount + policyCount == position || position == 2){
		    		this.actRecordHolder.llCustomerDetailsActRecordHeadItem.setVisibility(View.VISIBLE);
		    	}else {
		    		this.actRecordHolder.llCustomerDetailsActRecordHeadItem.setVisibility(View.GONE);
				}
				if(itemActRecord.getCreateTime() == null || itemActRecord.getActivityName() == null){
					actRecordHolder.llCustomerActRecord.setVisibility(View.GONE);
				}else {
					actRecordHolder.llCustomerActRecord.setVisibility(View.VISIBLE);
					this.actRecordHolder.tvCustomerActRecord.setText(TimeZoneUtil.getDateTimeString(itemActRecord.getCreateTime())
							+ itemActRecord.getActivityName());
					
					  //点击跳转
					  this.actRecordHolder.llCustomerActRecord.setOnClickListener(new OnClickListener() {
						  @Override
						  public void onClick(View v) {
							  GeneralWebViewActivity.jumpTo(context, itemActRecord.getActivityUrl());
						  }
					 });
					this.actRecordHolder.imgCustomerActRigthArrow.setVisibility(View.GONE);
					this.actRecordHolder.imgCustomerActDelete.setVisibility(View.VISIBLE);
					this.actRecordHolder.imgCustomerActDelete.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							showActRecordDeleteDialog(8206,"活动记录删除后无法恢复","确定要删除吗？","确定", "", false, itemActRecord.getActivityRecordId(), position);
						}
					});
				}
			}
			break;
		}
		return convertView;
	}

	//删除计划书
	private void showPlanbookDeleteDialog(final int requestCode,String title, String message, String btnOkStr, String btnCancelStr, boolean isOutsideClickOk, final String planbookUuid,final int position){
		// On OK the flag is set before the request code is checked, so it becomes true even when
		// no case matches. Only 8205 leads to deletePlanbook, and the negative branch does
		// nothing.
		CustomerMyAlertDialog	dialog = new CustomerMyAlertDialog(context, title, message, btnOkStr, btnCancelStr, isOutsideClickOk, new PriorityListener() {
			public void refreshPriorityUI(boolean ok) {
				if (ok) {
					editingPlanOrActivityRecord = true;
					switch (requestCode) {
					// 删除计划书的请求码
					case 8205:
						deletePlanbook(planbookUuid, position);
						break;
					default:
						break;
					}
				} else {
					switch (requestCode) {
					default:
						break;
					}
				}
			}
		});
		dialog.show();
		dialog.setOnCancelListener(new OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
			}
		});
	}

	//删除活动记录
	private void showActRecordDeleteDialog(final int requestCode,String title, String message, String btnOkStr, String btnCancelStr, boolean isOutsideClickOk, final Long activityRecordId,final int position) {
		CustomerMyAlertDialog dialog;
		// Same flow as the planbook dialog, with 8206 routing to deleteActRecord after the flag is
		// set.
		dialog = new CustomerMyAlertDialog(context, title, message, btnOkStr, btnCancelStr, isOutsideClickOk, new PriorityListener() {
			public void refreshPriorityUI(boolean ok) {
				if (ok) {
					editingPlanOrActivityRecord = true;
					switch (requestCode) {
					// 删除活动记录的请求码
					case 8206:
						deleteActRecord(activityRecordId, position);
						break;
					default:
						break;
					}
				} else {
					switch (requestCode) {
					default:
						break;
					}
				}
			}
		});
		dialog.show();
		dialog.setOnCancelListener(new OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
			}
		});
	}

	/**
	 * Holds the planbook row's views so getView can rebind a recycled row without searching the
	 * layout again.
	 */
	static class ViewHolderPlan {
		@InjectView(R.id.ll_customer_details_make_planbook_head_item)LinearLayout llCustomerDetailsMakePlanbookHeadItem;
		@InjectView(R.id.customer_auto_add_item)LinearLayout customerAutoAddItem;
		@InjectView(R.id.tv_customer_auto_add_plan)TextView tvCustomerAutoAddPlan;
		@InjectView(R.id.ll_customer_plan_record) LinearLayout llCustomerPlanRecord;
		@InjectView(R.id.tv_customer_plan_record) TextView tvCustomerPlanRecord;
		@InjectView(R.id.tv_customer_plan_isRead) TextView tvCustomerPlanIsread;
		@InjectView(R.id.img_customer_plan_rigth_arrow) ImageView imgCustomerPlanRigthArrow;
		@InjectView(R.id.img_customer_plan_delete)ImageView imgCustomerPlanDelete;
		ViewHolderPlan(View view) {
			ButterKnife.inject(this, view);
		}
	}

	/**
	 * Holds the policy row's views for reuse in the same way as the planbook holder.
	 */
	static class ViewHolderPolicy {

		@InjectView(R.id.ll_customer_details_vaild_policy_head_item)LinearLayout llCustomerDetailsVaildPolicyHeadItem;
		@InjectView(R.id.customer_auto_add_item)LinearLayout customerAutoAddItem;
		@InjectView(R.id.tv_customer_auto_add_policy)TextView tvCustomerAutoAddPolicy;
		@InjectView(R.id.tv_customer_details_policy) TextView tvCustomerDetailsPolicy;
		@InjectView(R.id.tv_customer_details_policy_time) TextView tvCustomerDetailsPolicyTime;
		@InjectView(R.id.ll_customer_details_policy)LinearLayout llCustomerDetailsPolicy;
		ViewHolderPolicy(View view) {
			ButterKnife.inject(this, view);
		}
	}

	/**
	 * Holds the activity row's views. Its hint label field shares the id used by the planbook
	 * holder.
	 */
	static class ViewHolderActRecoder {
		@InjectView(R.id.ll_customer_details_act_record_head_item)LinearLayout llCustomerDetailsActRecordHeadItem;
		@InjectView(R.id.customer_auto_add_item)LinearLayout customerAutoAddItem;
		@InjectView(R.id.tv_customer_auto_add_plan)TextView tvCustomerAutoAddPlan;
		@InjectView(R.id.ll_customer_act_record) LinearLayout llCustomerActRecord;
		@InjectView(R.id.tv_customer_act_record) TextView tvCustomerActRecord;
		@InjectView(R.id.img_customer_act_rigth_arrow) ImageView imgCustomerActRigthArrow;
		@InjectView(R.id.img_customer_act_delete)ImageView imgCustomerActDelete;
		ViewHolderActRecoder(View view) {
			ButterKnife.inject(this, view);
		}
	}
	//点击删除activityRecord按钮 调用删除接口
	private void deleteActRecord(final Long activityRecordId,final int position){
		((BasicActivity) context).manageRpcCall(new RxISalesClientService().delActivityRecord(activityRecordId), new UiRpcSubscriber<Boolean>(context) {
			@Override
			public void onApiError(RpcApiError e) {
				super.onApiError(e);
			}
			@Override
			public void onVerifyError() {
				super.onVerifyError();
			}
			@Override
			public void onSucceed(Boolean bool) {
				if(bool){
					if (items != null) {
						items.remove(position);
						actRecordCount = actRecordCount - 1;
						// Example: with actRecordCount 1, deleting leaves 0, so a placeholder is
						// appended at the end and the count goes back to 1. This keeps the
						// activity header and hint on screen.
						if(actRecordCount == 0){
							// 活动记录位于列表末尾，占位项也加在末尾
							items.add(new BXActivityRecord());
							actRecordCount = 1;
						}
						items = (items);
						notifyDataSetChanged();
					}
					Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
				}else {
					Toast.makeText(context, "删除失败", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
	//点击删除计划书按钮 调用删除接口
	private void deletePlanbook(final String planbookUuid,final int position){
		ISalesClientService.DelPlanbook delPlanbook = new ISalesClientService.DelPlanbook(){
			@Override
			public void onError() {
				super.onError();
			}
			@Override
			public void onResponse() {
				super.onResponse();
				// getResult is read on the callback's thread. The list changes then run through
				// runOnUiThread, because an adapter's data and notifyDataSetChanged must be
				// touched on the main thread.
				final boolean bool = getResult();
				((Activity) context).runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						if(bool){
							if (items != null) {
								items.remove(position);
								planCount = planCount - 1;
								if(planCount == 0){
									// Planbooks lead the list, so the placeholder goes back at
									// index 0 to keep the section order that the position checks
									// in getView rely on.
									items.add(0, new BXPlanbookResult());
									planCount = 1;
								}
								items = (items);
								notifyDataSetChanged();
							}
							Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
						}else {
							Toast.makeText(context, "删除失败", Toast.LENGTH_SHORT).show();
						}
					}
				});
			}
		};
		// With a null uuid no request is made and no toast appears, although the dialog has
		// already set the editing flag.
		if(planbookUuid != null){
			List<String> uuidList = new ArrayList<String>();
			uuidList.add(planbookUuid);
			delPlanbook.call(uuidList);
		}
	}

	/**
	 * Lets other screens ask, through the static flag, whether a delete was confirmed in any
	 * adapter instance.
	 */
	public static boolean getIsEditPlanOrActivityRecorder(){
		return editingPlanOrActivityRecord;
	}
}
