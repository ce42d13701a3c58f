/*
 * Shows the customer list as a grouped expandable list with a side letter index, a notice header,
 * pull-to-refresh, a filter popup and an import/delete popup. onCreate runs initCustomerView,
 * which builds the header and popups, sets up the PinyinAdapter and calls initCustomerData. That
 * call shows any list cached in DataKeeper right away, then loadCustomers and loadMajorInfo fetch
 * fresh data through ISalesClientService requests and pass it to showCustomers and showNotices.
 * The full list is kept in customers. Each filter button builds a subset of it by addType, records
 * the choice in currentFilter and tracks its empty-state footer with a 0/1 counter.
 * Pull-to-refresh, the BROADCASE_SEARCH broadcast and the new-customer result code all reload both
 * requests.
 */
package com.sollevia.wybx.activity.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.model.salesClient.BXSalesClientMajorInfo;
import com.sollevia.bxs.service.salesclient.ISalesClientService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.customer.AssortView;
import com.sollevia.wybx.activity.ui.customer.CustomerImportOrDelete;
import com.sollevia.wybx.activity.ui.customer.CustomerManager;
import com.sollevia.wybx.activity.ui.customer.CustomerSearchContact;
import com.sollevia.wybx.activity.ui.customer.NewCustomerInfo;
import com.sollevia.wybx.activity.ui.customer.PinyinAdapter;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;
import com.sollevia.wybx.utils.DataKeeper;
import com.sollevia.wybx.utils.TDevice;
import com.sollevia.wybx.utils.UIUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** 客户 （homepage）*/
public class CustomerActivity extends BaseActivity implements View.OnClickListener{
	/**
	 * Used both as the log tag and as the analytics page name in onPause and onResume.
	 */
	public static String TAG = "CustomerActivity";

	private static long DEFAULT_TIMEOUT = 3000;
	private int maxItems = 3;

	/**
	 * Created once and registered in initCustomerData for the BROADCASE_SEARCH action; onDestroy
	 * unregisters it.
	 */
	private MySearchBroadcastReciver searchReceiver;

	private TextView importButton;
	private TextView deleteButton;

	/**
	 * Set to false in initCustomerView and to true in onDestroy; handler ignores messages once it
	 * is true.
	 */
	boolean destroyed;
	@InjectView(R.id.add_cumtom_info) ImageView addCustomInfo;
	@InjectView(R.id.img_customer_more_info) LinearLayout imgCustomerMore;
	@InjectView(R.id.ll_all_customer) LinearLayout llAllCustomer;
	@InjectView(R.id.tv_all_customers_number) TextView tvAllCustomersNumber;
	@InjectView(R.id.tv_all_customers) TextView tvAllCustomers;
	@InjectView(R.id.rl_head_search) RelativeLayout rlHeadSearch;
	@InjectView(R.id.rl_customer_no_contact) RelativeLayout rlCustomerNoContact;
	@InjectView(R.id.ll_customer_body) RelativeLayout llCustomerBody;
	@InjectView(R.id.tv_try_add_contact) TextView tvTryAddContact;
	@InjectView(R.id.rl_message) RelativeLayout rlMessage;
	@InjectView(R.id.rotate_header_list_view_frame) PtrFrameLayout ptrDisplay;
	@InjectView(R.id.girl_error) EmptyLayout errorLayout;
	@InjectView(R.id.girl_error_no_contacts) EmptyLayout errorNoContactLayout;
	@InjectView(R.id.elist) ExpandableListView elist;
	@InjectView(R.id.assort) AssortView assort;	//列表右侧字母分类
	@InjectView(R.id.customer_back_finish) LinearLayout customerBackFinish;

	/**
	 * One 0/1 counter per filter, recording whether that filter's empty footer is attached to
	 * elist. It is checked before addFooterView so each footer is added at most once.
	 * showCustomers and the all filter reset all five to 0.
	 */
	private int planFooterShown = 0;
	private int giftFooterShown = 0;
	private int manualFooterShown = 0;

	private int insuranceFooterShown = 0;
	private int activityFooterShown = 0;

	private TextView planEmptyText;
	private TextView giftEmptyText;
	private TextView manualEmptyText;
	private TextView insuranceEmptyText;
	private TextView activityEmptyText;

	/**
	 * A footer view is inflated again each time its filter is chosen. It stays in these fields so
	 * later filters and showCustomers can remove it from elist.
	 */
	View planFooterView;
	private View giftFooterView;
	View manualFooterView;
	private View insuranceFooterView;
	private View activityFooterView;

	private TextView planFilterButton;
	private TextView giftFilterButton;
	private TextView manualFilterButton;
	private TextView allFilterButton;
	private TextView insuranceFilterButton;
	private TextView activityFilterButton;
	/**
	 * morePopup holds the import and delete actions, and filterPopup holds the six filter choices.
	 * Both are built once in initCustomerView and opened or closed from onClick.
	 */
	private PopupWindow morePopup;
	
	/**
	 * Inflated in initCustomerView and added to elist as its header. It holds the notice_flipper
	 * and the customer-manager entry that loadMajorInfo fills.
	 */
	View headerView;
	private PopupWindow filterPopup;
	private View anchorView;
	Context context;

	/**
	 * The full list from the last load or from the DataKeeper cache. Every filter selects from it,
	 * so it always holds the unfiltered list.
	 */
	List<BXSalesClient> customers;
	PinyinAdapter adapter;

	/**
	 * 6 means all customers. 1 to 5 are the plan, gift, manual, insurance and activity filters,
	 * which keep addType 0, 1, 2, 3 and 4. Choosing the filter that is already current only closes
	 * the popup.
	 */
	int currentFilter = 6;
	/**
	 * True from the start of loadCustomers until its response or error; while it is true, touches
	 * on the letter bar are ignored.
	 */
	boolean loading = false;
	BXSalesClientMajorInfo majorInfo;
	ViewFlipper noticeFlipper;
	List<String> notices;
	/**
	 * Floating letter preview shown while the letter bar is touched. onTouchAssortUP sets it back
	 * to null, so it is null whenever no preview is showing.
	 */
	PopupWindow assortPopup;

	LinearLayout managerEntry;
	/**
	 * Starts this screen with a plain intent carrying no extras.
	 */
	public static void jumpToCustomerActivity(Context context){
		Intent intent = new Intent(context, CustomerActivity.class);
		context.startActivity(intent);
	}
	/**
	 * Main-thread handler that drops messages after onDestroy; its switch has only a default
	 * branch.
	 */
	Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if(!destroyed){
				switch (msg.what) {
				default:
					break;
				}
			}
		}
	};
	/**
	 * Rebuilds the flipper's children from notices, one inflated row per string. By position, the
	 * first three rows get the countdown, policy and birthday icon backgrounds, and later rows get
	 * none. It does nothing while noticeFlipper is still null.
	 */
	final void showNotices(List<String> notices){
		if(noticeFlipper!=null){
			// Removing the old rows first keeps repeated reloads from stacking notices.
			noticeFlipper.removeAllViews();
			if(notices!=null && notices.size()>0){
				for(int i=0;i<notices.size();i++){
					View view = inflater.inflate(R.layout.layout_text_switch_custom_customer_message, null);
					TextView text = (TextView) view.findViewById(R.id.label);
					TextView iconText = (TextView) view.findViewById(R.id.icon);
					text.setText(notices.get(i));
					if(i==0){
						iconText.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_customer_countdown));
					}
					else if(i == 1){
						iconText.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_customer_policy_no));
					}
					else if (i == 2) {
						iconText.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_customer_birthday_no));
					}

					noticeFlipper.addView(view);
				}
			}

			// anim
			Animation rInAnim = AnimationUtils.loadAnimation(this, R.anim.push_up_in );
			Animation rOutAnim = AnimationUtils.loadAnimation(this, R.anim.push_up_out);
			noticeFlipper.setInAnimation(rInAnim);
			noticeFlipper.setOutAnimation(rOutAnim);
			// Stopping first resets any running cycle. With zero or one row the flipper stays
			// still, because there is nothing to rotate to; loadMajorInfo's three notices start
			// it.
			noticeFlipper.stopFlipping();
			if(noticeFlipper.getChildCount()>1){
				noticeFlipper.startFlipping();
			}
		}
	}

	/** 创建 更多函数 */
	private void createImportDeletePopup() {
		// Inflates with context, so onCreate must set context first. Both buttons send their
		// clicks to this activity's onClick.
		View v = LayoutInflater.from(context).inflate(R.layout.layout_import_delete,	null);
		LinearLayout bg = (LinearLayout) v.findViewById(R.id.popup_import_delete_bg);
		importButton = (TextView) v.findViewById(R.id.popup_import_contact);
		deleteButton = (TextView) v.findViewById(R.id.popup_delete_contact);

		importButton.setText("导入");
		deleteButton.setText("删除");
		importButton.setOnClickListener(this);
		deleteButton.setOnClickListener(this);

		// The popup is focusable, outside-touchable and has a background, so a tap outside it
		// dismisses it. Its size is fixed at 120 by 100 dp through UIUtils.dip2px and does not
		// follow the measured content.
		morePopup = new PopupWindow(v);
		morePopup.setFocusable(true);
		bg.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		morePopup.setWidth(UIUtils.dip2px(120));
		morePopup.setHeight(UIUtils.dip2px(100));
		morePopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_common_popup));
		morePopup.setOutsideTouchable(true);
	}

	/** 创建 筛选函数 */
	private void createFilterPopup() {
		// Same setup as the import/delete popup, but with six filter buttons and a size of 120 by
		// 280 dp. Each button goes to onClick, which applies the filter and closes the popup.
		View v = LayoutInflater.from(context).inflate(R.layout.layout_filter_contact, null);
		LinearLayout bg = (LinearLayout) v.findViewById(R.id.popup_filter_bg);
		//计划书客户
		planFilterButton = (TextView) v.findViewById(R.id.popup_filter_from_plan);
		//赠险客户
		giftFilterButton = (TextView) v.findViewById(R.id.popup_filter_from_gift);
		//手动添加
		manualFilterButton = (TextView) v.findViewById(R.id.popup_filter_manual_add);
		//全部客户
		allFilterButton = (TextView) v.findViewById(R.id.popup_filter_all);
		//投保客户
		insuranceFilterButton = (TextView) v.findViewById(R.id.popup_filter_from_insurance);
		//活动客户
		activityFilterButton = (TextView) v.findViewById(R.id.popup_filter_from_activity);
		planFilterButton.setOnClickListener(this);
		giftFilterButton.setOnClickListener(this);
		manualFilterButton.setOnClickListener(this);
		allFilterButton.setOnClickListener(this);
		insuranceFilterButton.setOnClickListener(this);
		activityFilterButton.setOnClickListener(this);

		filterPopup = new PopupWindow(v);
		filterPopup.setFocusable(true);
		bg.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		filterPopup.setWidth(UIUtils.dip2px(120));
		filterPopup.setHeight(UIUtils.dip2px(280));
		filterPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_common_popup));
		filterPopup.setOutsideTouchable(true);
	}

	/**
	 * Renders a list on the main thread. runOnUiThread runs the body at once when already on the
	 * main thread and posts it otherwise. The zero-delay postDelayed then defers it behind
	 * messages already queued. The list is always shown unfiltered, with type -1.
	 */
	void showCustomers(final List<BXSalesClient> list){
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						if(errorLayout!=null){
							errorLayout.setErrorType(4); // hide
						}
						if(ptrDisplay != null){
							ptrDisplay.refreshComplete();
						}
						// The list counts as having data only when it is non-null, non-empty and
						// does not print as "[]". Any other list falls to the else branch, which
						// shows the no-contact layout.
						if(list != null && list.size()>0 && !"[]".equals(String.valueOf(list))){
							// 有列表数据
							if(rlCustomerNoContact != null){
								rlCustomerNoContact.setVisibility(View.GONE);
							}
							if(llCustomerBody != null){
								llCustomerBody.setVisibility(View.VISIBLE);
							}
							// The list shown next is the unfiltered one, where no filter's empty
							// footer applies, so every footer is removed and every counter reset.
							if (elist != null) {
								if(planFooterView != null){
									elist.removeFooterView(planFooterView);
								}
								if(manualFooterView != null){
									elist.removeFooterView(manualFooterView);
								}
								if(giftFooterView != null){
									elist.removeFooterView(giftFooterView);
								}
								if(insuranceFooterView != null){
									elist.removeFooterView(insuranceFooterView);
								}
								if(activityFooterView != null){
									elist.removeFooterView(activityFooterView);
								}
								planFooterShown = 0;
								giftFooterShown = 0;
								manualFooterShown = 0;
								insuranceFooterShown = 0;
								activityFooterShown = 0;
							}
							// -1 passes no addType, the same as the all filter. For example, 12
							// customers produce the label （共12位）.
							adapter.notify(list, -1);
							//列表中的总数
							if(tvAllCustomersNumber != null){
								tvAllCustomersNumber.setText("（共"+list.size()+"位）");
							}
							// Groups are expanded after notify so each letter group shows its rows
							// without a tap.
							int count = adapter.getGroupCount();
							for (int i = 0; i < count; i++) {
								if(elist != null){
									elist.expandGroup(i);
								}
							}
							if(assort != null){
								// The listener is replaced on every non-empty load. Its preview
								// view and text view are inflated once per listener and reused by
								// each popup that listener creates.
								assort.setOnTouchAssortListener(new AssortView.OnTouchAssortListener() {

									View view = LayoutInflater.from(context).inflate(R.layout.layout_customer_right_popup, null);
									TextView assortTextView = (TextView) view.findViewById(R.id.right_pop_data1);

									@Override
									public void onTouchAssortListener(String s) {
										if(!loading){
											// indexOfKey gives the group position of the touched
											// letter. It returns -1 when no customer falls under
											// that letter, and then the list does not move.
											int index = adapter.getAssort().getHashList().indexOfKey(s);
											if(index != -1){
												elist.setSelectedGroup(index);
											}
											// Only the first touch of a gesture creates the 60 by
											// 60 dp preview and shows it in the centre of the
											// window; later moves just change its letter.
											if(assortPopup != null){
												assortTextView.setText(s);
											}
											else{
												assortPopup = new PopupWindow(view, UIUtils.dip2px(60), UIUtils.dip2px(60), false);
												assortPopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
											}
											assortTextView.setText(s);
										}
									}

									@Override
									public void onTouchAssortUP() {
										// Dismisses and clears the preview so the next touch
										// builds a fresh popup.
										if(assortPopup != null)
											assortPopup.dismiss();
										assortPopup = null;
									}
								});
							}
						}
						else{
							if(llCustomerBody != null){
								llCustomerBody.setVisibility(View.GONE);
							}
							if(rlCustomerNoContact != null){
								rlCustomerNoContact.setVisibility(View.VISIBLE);
							}
							if (errorNoContactLayout != null) {
								errorNoContactLayout.setErrorType(4); // hide
							}
						}
					}
				}, 0);

			}
		});

	}

	/**
	 * Routes the header controls to onClick. None of these fields is null-checked, so all must
	 * already be bound.
	 */
	void bindClickListeners(){
		addCustomInfo.setOnClickListener(this);  // 新建客户信息
		imgCustomerMore.setOnClickListener(this);  // 更多信息
		llAllCustomer.setOnClickListener(this);  // 所有客户
		tvTryAddContact.setOnClickListener(this); // 导入通讯录
		rlHeadSearch.setOnClickListener(this); // 搜索
		rlMessage.setOnClickListener(this);
		customerBackFinish.setOnClickListener(this);
	}

	/**
	 * Fetches the full list. A response with return code 3 opens VerifyPhoneActivity with request
	 * 8001 instead of showing data. Otherwise the list replaces customers, is stored through
	 * DataKeeper for the next start and is passed to showCustomers. An error only ends the refresh
	 * and hides the loading view, leaving the shown list in place.
	 */
	void loadCustomers(){
		loading = true;
		new ISalesClientService.GetSalesClientList(){
            @Override
			public void onError() {
				Log.i(TAG, "getSalesClientList error"+getErrorString());
				loading = false;
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(ptrDisplay != null){
							ptrDisplay.refreshComplete();
						}
						if(errorLayout!=null){
							errorLayout.setErrorType(4); // hide
						}
					}
				});
			}

			@Override
			public void onResponse() {
				super.onResponse();
				// Closes any letter preview still open from the letter bar before the groups are
				// replaced.
				if(assortPopup!=null){
					assortPopup.dismiss();
				}
				// loading is cleared on a response as well as on an error.
				loading = false;
				if(getReturnCode() == 3){
					VerifyPhoneActivity.jumpToForResult(CustomerActivity.this,8001);
				}
				else{
					Log.i(TAG, "getSalesClientList result"+getResult());
					// Replaces the full list without reapplying currentFilter, so the reload shows
					// every customer.
					customers = getResult();
					DataKeeper.storeCurrentCustomer(context, customers);
					showCustomers(customers);
				}
			}

		}.call();
	}

	/**
	 * Fetches the summary for the header. Return code 3 opens VerifyPhoneActivity with request
	 * 8002. Otherwise the result is kept in majorInfo and turned into notices on the main thread.
	 * Errors are only logged.
	 */
	void loadMajorInfo(){
		new ISalesClientService.GetMajor(){

			@Override
			public void onError() {
				Log.i(TAG, "iSalesClientService error"+getErrorString());
			}

			@Override
			public void onResponse() {
				super.onResponse();
				if(getReturnCode() == 3){
					VerifyPhoneActivity.jumpToForResult(CustomerActivity.this,8002);
				}
				else {
					Log.i(TAG, "iSalesClientService result" + getResult());
					majorInfo = getResult();
					runOnUiThread(new Runnable() {
						@Override
						public void run() {

							if(ptrDisplay!=null){
								ptrDisplay.refreshComplete();
							}
							// noticeFlipper is first assigned here, so a showNotices call made
							// before any response has nothing to fill.
							noticeFlipper = (ViewFlipper)headerView.findViewById(R.id.notice_flipper);
							notices = new ArrayList<>();
							Integer b = majorInfo.getPolicyNo();
							Integer bir = majorInfo.getBirthdayNo();
							// Always three notices in this order, matching showNotices' icons: the
							// festival countdown, expiring policies and upcoming birthdays. A null
							// count prints as 0; for example, policyNo null and birthdayNo 5 give
							// counts of 0 and 5.
							notices.add("距离"+majorInfo.getFestival()+"还有"+majorInfo.getRemain()+"天");
							if(b == null){
								notices.add("您有0个客户保单即将过期");
							}else{
								notices.add("您有"+majorInfo.getPolicyNo()+"个客户保单即将过期");
							}
							if(bir == null){
								notices.add("您有0个客户即将过生日");
							}else{
								notices.add("您有"+majorInfo.getBirthdayNo()+"个客户即将过生日");
							}
							showNotices(notices);
							// 客户管理入口
							managerEntry.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									Intent intentCostomerManager = new Intent(context, CustomerManager.class);
									Bundle bundle = new Bundle();
									bundle.putSerializable("CUSTOMER_MANAGER_INFO", majorInfo);
									intentCostomerManager.putExtras(bundle);
									startActivity(intentCostomerManager);
								}
							});
						}
					});
				}
			}

		}.call();
	}

	/**
	 * With a cached list in DataKeeper it shows that list at once and still loads fresh data.
	 * Without a cache it makes the body visible and loads. It then registers the search receiver
	 * and wires up pull-to-refresh. Its only caller is initCustomerView.
	 */
	public void initCustomerData(View anchor){
		if(errorLayout!=null){
			errorLayout.setErrorType(2); // loading
		}
		loadMajorInfo();
        customers = DataKeeper.getCurrentCustomer(context);
		if(customers !=null){
			showCustomers(customers);
			loadCustomers();
		}
		else{
            if(llCustomerBody != null) {
                llCustomerBody.setVisibility(View.VISIBLE);
            }
			loadCustomers();
		}
		adapter.notifyDataSetChanged();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("BROADCASE_SEARCH");
		if(searchReceiver == null){
			searchReceiver = new MySearchBroadcastReciver();
		}
		// Registered through context, which is this activity, so the unregisterReceiver call in
		// onDestroy removes this same registration.
		context.registerReceiver(searchReceiver, intentFilter);
		MyPtrHeader header = new MyPtrHeader(getApplication());
		header.setPadding(0, UIUtils.dip2px(10), 0, UIUtils.dip2px(10));
		// The header view also receives the pull UI callbacks through addPtrUIHandler;
		// setDurationToCloseHeader takes milliseconds.
		ptrDisplay.setDurationToCloseHeader(1000);
		ptrDisplay.setHeaderView(header);
		ptrDisplay.addPtrUIHandler(header);
		ptrDisplay.setPtrHandler(new PtrHandler() {
			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				// A network type of 0 ends the refresh at once with a toast. Otherwise the filter
				// is reset to all (6) before reloading, because the reload shows the unfiltered
				// list.
				ptrDisplay.postDelayed(new Runnable() {
					@Override
					public void run() {
						if(assortPopup!=null){
							assortPopup.dismiss();
						}
						if(TDevice.getNetworkType() == 0){
							Toast.makeText(context, "网络不给力", Toast.LENGTH_SHORT).show();
							if(ptrDisplay != null){
								ptrDisplay.refreshComplete();
							}
						}else {
							if (tvAllCustomers != null) {
								tvAllCustomers.setText("所有客户");
							}
							currentFilter = 6;
							loadMajorInfo();
							loadCustomers();
						}
					}
				}, 0);
			}

			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
				// Passes elist instead of the content view the frame supplies, so elist itself
				// decides whether a pull may start.
				return PtrDefaultHandler.checkContentCanBePulledDown(frame, elist, header);
			}
		});
	}

	/**
	 * Order matters here. The header and popups need context, the header must be added before
	 * setAdapter, and bindClickListeners and initCustomerData need the bound views. The adapter
	 * and header are created only when adapter is null, so a second call reuses them and does not
	 * add the header twice.
	 */
	public void initCustomerView(){
		headerView = LayoutInflater.from(context).inflate(R.layout.head_customer_view, null);
		managerEntry = (LinearLayout) headerView.findViewById(R.id.manager_customer_entrance);
		destroyed = false;
		context = this;
		createImportDeletePopup();
		createFilterPopup();
		if(tvAllCustomers!=null){
			tvAllCustomers.setText("所有客户");
		}
		currentFilter = 6;
        if (adapter == null) {
            adapter = new PinyinAdapter(context, null);
            if(elist != null){
                // The header is added before setAdapter, which older ListView versions require.
                elist.addHeaderView(headerView);
            }
        }
        elist.setAdapter(adapter);
        bindClickListeners();
		initCustomerData(anchorView);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_customers;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// context must be set before initCustomerView, whose first line inflates with it.
		context = this;
		initCustomerView();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops handler processing and removes the receiver registered in initCustomerData.
		destroyed = true;
		if(searchReceiver != null){
			unregisterReceiver(searchReceiver);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pairs with the page-start and resume calls in onResume, using TAG as the page name.
		MobclickAgent.onPageEnd(TAG);
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(TAG);
	    MobclickAgent.onResume(this);
	}

	@Override
	public void initData() {

	}

	@Override
	public void initView() {

	}

	/**
	 * Dispatches on resultCode only and never checks requestCode. A returning screen with 1002 is
	 * handled by its isLogin extra: true reloads both requests, false closes this screen. data
	 * must be non-null in that case.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 1002){
			if(data.getBooleanExtra("isLogin",false)){
				if(errorLayout!=null){
					errorLayout.setErrorType(2); // loading
				}
				if(llCustomerBody != null){
					llCustomerBody.setVisibility(View.VISIBLE);
				}
				loadCustomers();
				loadMajorInfo();
			}
			else{
				finish();
			}
		}
		switch (resultCode) {
			case 34832: // 新建客户结果码
						// The label and loading-state resets run on the main thread, while both
						// loads start from the posted Runnable. Filter 6 matches the unfiltered
						// list that the reload will show.
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								((Activity) context).runOnUiThread(new Runnable() {
									@Override
									public void run() {
										//添加成功后把"所有客户"过滤器调回默认值
										currentFilter = 6;
										if (tvAllCustomers != null){
											tvAllCustomers.setText("所有客户");
										}
										if(errorLayout!=null){
											errorLayout.setErrorType(2); // loading
										}
										if(errorNoContactLayout!=null){
											errorNoContactLayout.setErrorType(2); // loading
										}
									}
								});
								loadCustomers();
								loadMajorInfo();
							}
						}, 0);
						break;
					default:
				break;
		}
	}

	@Override
	public void onClick(View v) {
		// Three switches on the same id run one after another. Each id appears in only one of
		// them, so each click triggers a single branch.
		switch (v.getId()){
			case R.id.customer_back_finish:
				finish();
				break;
			case R.id.add_cumtom_info:
				// A network type of 0 only shows a toast. Otherwise the new-customer screen opens
				// with request code 8100 and FROM_NEW_CUSTOM.
				if(TDevice.getNetworkType() == 0){
					Toast.makeText(context, "网络不给力", Toast.LENGTH_SHORT).show();
				}else {
					Intent intent = new Intent(context, NewCustomerInfo.class);
					intent.putExtra("FROM_WHERE", "FROM_NEW_CUSTOM");
					startActivityForResult(intent, 8100);
				}
				break;
			case R.id.ll_all_customer:
				if(filterPopup.isShowing()){
					filterPopup.dismiss();
				}
				else{
					filterPopup.showAsDropDown(llAllCustomer);
				}
				break;
			case R.id.img_customer_more_info:
				if(morePopup.isShowing()){
					morePopup.dismiss();
				}
				else{
					morePopup.showAsDropDown(imgCustomerMore);
				}
				break;
			case R.id.popup_filter_from_plan:
				//避免重复调用
				if (currentFilter != 1) {
					currentFilter = 1;
					//来自计划书
					List<BXSalesClient> temps = new ArrayList<>();
					tvAllCustomers.setText("计划书客户");
					if (customers != null) {
						for (int i = 0; i< customers.size();i++) {
							if (customers.get(i).getAddType() == 0) {
								temps.add(customers.get(i));
							}
						}
					}
					if (tvAllCustomersNumber != null){
						tvAllCustomersNumber.setText("（共"+temps.size()+"位）");
					}
					planFooterView = getLayoutInflater().inflate(R.layout.layout_filter_footer, null);
					planEmptyText = (TextView) planFooterView.findViewById(R.id.filter_footer_text);
					planEmptyText.setText("暂无从计划书添加的客户");

					if(giftFooterView!=null && elist != null){
						giftFooterShown = 0;
						elist.removeFooterView(giftFooterView);
					}
					if(manualFooterView!=null && elist != null){
						manualFooterShown = 0;
						elist.removeFooterView(manualFooterView);
					}
					if(insuranceFooterView != null && elist != null){
						insuranceFooterShown = 0;
						elist.removeFooterView(insuranceFooterView);
					}
					if(activityFooterView != null && elist != null){
						activityFooterShown = 0;
						elist.removeFooterView(activityFooterView);
					}
					// An empty result attaches the plan footer once, guarded by planFooterShown. A
					// non-empty result detaches it only when a previous add was recorded.
					if(temps.size() == 0){
						if(planFooterShown == 0 && planFooterView != null && elist != null){
							planFooterShown++;
							elist.addFooterView(planFooterView);
						}
					}
					else{
						if(planFooterShown != 0 && planFooterView != null && elist != null){
							planFooterShown--;
							elist.removeFooterView(planFooterView);
						}
					}

					// 0 is the addType this filter kept; the groups are then expanded as in
					// showCustomers.
					adapter.notify(temps, 0);
					int count = adapter.getGroupCount();
					for (int i = 0; i < count; i++) {
					elist.expandGroup(i);
				}
			    }
				filterPopup.dismiss();
				break;
			case R.id.popup_filter_from_activity:
				//避免重复调用
				if (currentFilter != 5) {
					// Same steps as the plan filter, keeping addType 4 and passing 4 to notify.
					currentFilter = 5;
					List<BXSalesClient> temps = new ArrayList<>();
					tvAllCustomers.setText("活动客户");
					if (customers != null) {
						for (int i = 0; i < customers.size(); i++) {
							if (customers.get(i).getAddType() == 4) {
								temps.add(customers.get(i));
							}
						}
					}
					if (tvAllCustomersNumber != null) {
						tvAllCustomersNumber.setText("（共" + temps.size() + "位）");
					}
					activityFooterView = getLayoutInflater().inflate(R.layout.layout_filter_footer, null);
					activityEmptyText = (TextView) activityFooterView.findViewById(R.id.filter_footer_text);
					activityEmptyText.setText("暂无从活动添加的客户");
					if (planFooterShown != 0 && planFooterView != null && elist != null) {
						planFooterShown = 0;
						elist.removeFooterView(planFooterView);
					}
					if (giftFooterView != null && elist != null) {
						giftFooterShown = 0;
						elist.removeFooterView(giftFooterView);
					}
					if (manualFooterView != null && elist != null) {
						manualFooterShown = 0;
						elist.removeFooterView(manualFooterView);
					}
					if (insuranceFooterView != null && elist != null) {
						insuranceFooterShown = 0;
						elist.removeFooterView(insuranceFooterView);
					}
					if (temps.size() == 0) {
						if (activityFooterShown == 0 && activityFooterView != null && elist != null) {
							activityFooterShown++;
							elist.addFooterView(activityFooterView);
						}
					} else {
						if (activityFooterShown != 0 && activityFooterView != null && elist != null) {
							activityFooterShown--;
							elist.removeFooterView(activityFooterView);
						}
					}

					adapter.notify(temps, 4);
					int count = adapter.getGroupCount();
					for (int i = 0; i < count; i++) {
						elist.expandGroup(i);
					}
				}
				filterPopup.dismiss();
				break;
			case R.id.popup_filter_from_insurance:
				//避免重复调用
				if (currentFilter != 4) {
					// Same steps as the plan filter, keeping addType 3 and passing 3 to notify.
					currentFilter = 4;
					List<BXSalesClient> temps = new ArrayList<>();
					tvAllCustomers.setText("投保客户");
					if (customers != null) {
						for (int i = 0; i < customers.size(); i++) {
							if (customers.get(i).getAddType() == 3) {
								temps.add(customers.get(i));
							}
						}
					}
					if (tvAllCustomersNumber != null) {
						tvAllCustomersNumber.setText("（共" + temps.size() + "位）");
					}
					insuranceFooterView = getLayoutInflater().inflate(R.layout.layout_filter_footer, null);
					insuranceEmptyText = (TextView) insuranceFooterView.findViewById(R.id.filter_footer_text);
					insuranceEmptyText.setText("暂无从投保添加的客户");
					if (planFooterShown != 0 && planFooterView != null && elist != null) {
						planFooterShown = 0;
						elist.removeFooterView(planFooterView);
					}
					if (giftFooterView != null && elist != null) {
						giftFooterShown = 0;
						elist.removeFooterView(giftFooterView);
					}
					if (manualFooterView != null && elist != null) {
						manualFooterShown = 0;
						elist.removeFooterView(manualFooterView);
					}
					if (activityFooterView != null && elist != null) {
						activityFooterShown = 0;
						elist.removeFooterView(activityFooterView);
					}
					if (temps.size() == 0) {
						if (insuranceFooterShown == 0 && insuranceFooterView != null && elist != null) {
							insuranceFooterShown++;
							elist.addFooterView(insuranceFooterView);
						}
					} else {
						if (insuranceFooterShown != 0 && insuranceFooterView != null && elist != null) {
							insuranceFooterShown--;
							elist.removeFooterView(insuranceFooterView);
						}
					}

					adapter.notify(temps, 3);
					int count = adapter.getGroupCount();
					for (int i = 0; i < count; i++) {
						elist.expandGroup(i);
					}
				}
				filterPopup.dismiss();
				break;
			case R.id.popup_filter_manual_add:
				if (currentFilter != 3) {
					// Same steps as the plan filter, keeping addType 2 and passing 2 to notify.
					currentFilter = 3;
					List<BXSalesClient> temps = new ArrayList<>();
					tvAllCustomers.setText("手动添加客户");
					if (customers != null) {
						for (int i = 0; i < customers.size(); i++) {
							if (customers.get(i).getAddType() == 2) {
								temps.add(customers.get(i));
							}
						}
					}
					if (tvAllCustomersNumber != null) {
						tvAllCustomersNumber.setText("（共" + temps.size() + "位）");
					}
					manualFooterView = getLayoutInflater().inflate(R.layout.layout_filter_footer, null);
					manualEmptyText = (TextView) manualFooterView.findViewById(R.id.filter_footer_text);
					manualEmptyText.setText("暂无手动添加的客户");
					if (planFooterShown != 0 && planFooterView != null && elist != null) {
						planFooterShown = 0;
						elist.removeFooterView(planFooterView);
					}
					if (giftFooterView != null && elist != null) {
						giftFooterShown = 0;
						elist.removeFooterView(giftFooterView);
					}
					if (insuranceFooterView != null && elist != null) {
						insuranceFooterShown = 0;
						elist.removeFooterView(insuranceFooterView);
					}
					if (activityFooterView != null && elist != null) {
						activityFooterShown = 0;
						elist.removeFooterView(activityFooterView);
					}
					if (temps.size() == 0) {
						if (manualFooterShown == 0 && manualFooterView != null
								&& elist != null) {
							manualFooterShown++;
							elist.addFooterView(manualFooterView);
						}
					} else {
						if (manualFooterShown != 0 && manualFooterView != null
								&& elist != null) {
							manualFooterShown--;
							elist.removeFooterView(manualFooterView);
						}
					}

					adapter.notify(temps, 2);
					int count = adapter.getGroupCount();
					for (int i = 0; i < count; i++) {
						elist.expandGroup(i);
					}
				}
				filterPopup.dismiss();
				break;
			case R.id.popup_filter_from_gift:
				if (currentFilter != 2) {
					// Same steps as the plan filter, keeping addType 1 and passing 1 to notify.
					currentFilter = 2;
					List<BXSalesClient> temps = new ArrayList<>();
					tvAllCustomers.setText("赠险客户");
					if (customers != null) {
						for (int i = 0; i < customers.size(); i++) {
							if (customers.get(i).getAddType() == 1) {
								temps.add(customers.get(i));
							}
						}
					}
					if (tvAllCustomersNumber != null) {
						tvAllCustomersNumber.setText("（共" + temps.size() + "位）");
					}
					giftFooterView = getLayoutInflater().inflate(R.layout.layout_filter_footer, null);
					giftEmptyText = (TextView) giftFooterView.findViewById(R.id.filter_footer_text);
					giftEmptyText.setText("暂无从赠险添加的客户");

					if (planFooterView != null && elist != null) {
						planFooterShown = 0;
						elist.removeFooterView(planFooterView);
					}
					if (manualFooterView != null && elist != null) {
						manualFooterShown = 0;
						elist.removeFooterView(manualFooterView);
					}
					if (insuranceFooterView != null && elist != null) {
						insuranceFooterShown = 0;
						elist.removeFooterView(insuranceFooterView);
					}
					if (activityFooterView != null && elist != null) {
						activityFooterShown = 0;
						elist.removeFooterView(activityFooterView);
					}
					if (temps.size() == 0) {
						if (giftFooterShown == 0 && giftFooterView != null
								&& elist != null) {
							giftFooterShown++;
							elist.addFooterView(giftFooterView);
						}
					} else {
						if (giftFooterShown != 0 && giftFooterView != null
								&& elist != null) {
							giftFooterShown--;
							elist.removeFooterView(giftFooterView);
						}
					}

					adapter.notify(temps, 1);
					int count = adapter.getGroupCount();
					for (int i = 0; i < count; i++) {
						elist.expandGroup(i);
					}
				}
				filterPopup.dismiss();
				break;
			case R.id.popup_filter_all:
				// Applied even when it is already current. It clears every footer and counter,
				// then shows customers with -1. When customers is null the count label and adapter
				// stay unchanged and only the group expansion runs.
				currentFilter = 6;
				tvAllCustomers.setText("所有客户");
				planFooterShown = 0;
				giftFooterShown = 0;
				manualFooterShown = 0;
				insuranceFooterShown = 0;
				activityFooterShown = 0;
				if(elist != null){
					if(planFooterView != null){
						elist.removeFooterView(planFooterView);
					}
					if(giftFooterView != null){
						elist.removeFooterView(giftFooterView);
					}
					if(manualFooterView != null){
						elist.removeFooterView(manualFooterView);
					}
					if(insuranceFooterView != null){
						elist.removeFooterView(insuranceFooterView);
					}
					if(activityFooterView != null){
						elist.removeFooterView(activityFooterView);
					}
				}
				if (customers != null) {
					if (tvAllCustomersNumber != null){
						tvAllCustomersNumber.setText("（共"+customers.size()+"位）");
					}
					adapter.notify(customers, -1);
				}
				int count = adapter.getGroupCount();
				for (int i = 0; i < count; i++) {
					elist.expandGroup(i);
				}
				filterPopup.dismiss();
				break;
			//消息中心
			case R.id.rl_message:
				MessageCenterActivity.jumpTo(this);
				break;
			case R.id.rl_head_search:
				Intent intentSearchContact = new Intent(context, CustomerSearchContact.class);
				startActivity(intentSearchContact);
				break;

			default:

				break;
		}
		switch (v.getId()){
			// Both actions need a network type other than 0 and close morePopup either way. Import
			// uses request 8103 and delete uses 8101; CUSTOMER_FROM_WHERE tells the target screen
			// which one was chosen.
			case R.id.popup_import_contact: // 导入
				if(TDevice.getNetworkType() == 0){
					Toast.makeText(context, "网络不给力", Toast.LENGTH_SHORT).show();
				}else {
					Intent importIntent = new Intent(context, CustomerImportOrDelete.class);
					Bundle bundle = new Bundle();
					bundle.putString("CUSTOMER_FROM_WHERE", "CUSTOMER_IMPOST");
					importIntent.putExtras(bundle);
					startActivityForResult(importIntent, 8103);
				}
				morePopup.dismiss();
				break;
			case R.id.popup_delete_contact: // 删除
				if(TDevice.getNetworkType() == 0){
					Toast.makeText(context, "网络不给力", Toast.LENGTH_SHORT).show();
				}else{
					Intent intentDelete = new Intent(context, CustomerImportOrDelete.class);
					Bundle bundleDelete = new Bundle();
					bundleDelete.putString("CUSTOMER_FROM_WHERE", "CUSTOMER_DELETE");
					intentDelete.putExtras(bundleDelete);
					startActivityForResult(intentDelete, 8101);
				}
				morePopup.dismiss();
				break;
		}
		switch (v.getId()){
			// Opens the import screen from the no-contact layout without a network check and
			// passes the current list. The cast requires that list to be Serializable.
			case R.id.tv_try_add_contact: // 没有客户时 导入通讯录
				Intent intent = new Intent(context, CustomerImportOrDelete.class);
				Bundle bundle = new Bundle();
				bundle.putString("CUSTOMER_FROM_WHERE", "CUSTOMER_IMPOST");
				bundle.putSerializable("customer_list_data", (Serializable) customers);
				intent.putExtras(bundle);
				startActivityForResult(intent, 8103);
				break;


		}
	}

    /**
     * Reloads both the list and the header summary on each BROADCASE_SEARCH broadcast; any other
     * action is ignored.
     */
    class MySearchBroadcastReciver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("BROADCASE_SEARCH")) {
                loadCustomers();
                loadMajorInfo();
            }

        }
    }

	private long refreshDelay = 6500;
}
