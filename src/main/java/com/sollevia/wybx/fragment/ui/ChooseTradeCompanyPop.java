/*
 * Shows a full-screen popup that slides a grid of trade companies down below an anchor view and
 * records the company the user taps. The company list and the current choice live in the
 * CompanyManager singleton. The pop registers itself as a watcher when it is built and asks the
 * manager for the list in showPop. Each list, whether fetched in showPop or delivered through
 * setCompany, goes through PopHandler, so the adapter's backing list is replaced on the handler's
 * thread and only while the pop is showing. The adapter highlights the item whose id matches the
 * locally held choice, which showPop first syncs from the manager. Showing and dismissing both
 * animate llContainer's vertical translation by bottomOffset, and the window itself closes only
 * when the dismiss animation ends.
 */
package com.sollevia.wybx.fragment.ui;

import android.animation.Animator;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.wybx.R;
import com.sollevia.wybx.listener.CompanyListener;
import com.sollevia.wybx.manage.CompanyManager;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ChooseTradeCompanyPop extends PopupWindow implements CompanyListener
{
	/**
	 * Choice used for highlighting; it is set on tap and pulled from the manager by
	 * syncChoseCompany before each show.
	 */
	private BXCompany choseCompany;
	public static final String TAG = ChooseTradeCompanyPop.class.getSimpleName();
	public Activity activity;
	private LayoutInflater inflater;
	private CompanyAdapter adapter;
	/**
	 * Backing list read by the adapter. A non-empty list given to the constructor is held by
	 * reference rather than copied; otherwise a new empty list is used.
	 */
	private List<BXCompany> companies;
	private PopHandler handler;
	private View contentView;

	/**
	 * Distance in pixels from the anchor's bottom edge to the bottom of the window; llContainer
	 * slides between -bottomOffset and 0. For example, a decor view 1920 px tall and an anchor at
	 * y=200 with height 100 give 1620.
	 */
	private int bottomOffset;

	@BindView(R.id.layout_click_to_fold)
	RelativeLayout layoutClickToFold;
	@BindView(R.id.error_layout)
	EmptyLayout errorLayout;
	@BindView(R.id.gridview_pop_company)
	GridView gridviewPopCompany;
	@BindView(R.id.ll_container)
	LinearLayout llContainer;

	public ChooseTradeCompanyPop(Activity activity)
	{
		this(activity, null);
	}

	public ChooseTradeCompanyPop(Activity activity, List<BXCompany> companies)
	{
		super(activity);
		this.activity = activity;
		this.inflater = LayoutInflater.from(activity);
		if (companies == null || companies.size() == 0)
		{
			this.companies = new ArrayList<>();
		}
		else
		{
			this.companies = companies;
		}
		initView();
		// The handler is created after the views are inflated and before registration, because
		// setCompany posts through this handler and registering makes this pop reachable as a
		// watcher.
		handler = new PopHandler(this);
		registerWatcher();
	}

	/**
	 * Defers the incoming list to PopHandler, so the list is applied on the thread that built the
	 * pop rather than on the caller's thread.
	 */
	@Override
	public void setCompany(List<BXCompany> companies)
	{
		LogUtils.e(TAG, "callback to send message handling adapter");
		this.sendMessage(PopHandler.WHAT_SET_ADAPTER, companies);
	}

	/**
	 * Holds the pop only weakly, so queued messages do not keep a discarded pop alive. A Handler
	 * built without a Looper binds to the looper of the constructing thread.
	 */
	private static class PopHandler extends Handler
	{
		private static final int WHAT_ERROR = 0;
		private static final int WHAT_SET_ADAPTER = 1;
		private final WeakReference<ChooseTradeCompanyPop> popRef;

		public PopHandler(ChooseTradeCompanyPop pop)
		{
			this.popRef = new WeakReference<ChooseTradeCompanyPop>(pop);
		}

		@Override
		public void handleMessage(Message msg)
		{
			ChooseTradeCompanyPop popupRef = popRef.get();
			// Messages are dropped if the pop has been collected or is hidden. showPop posts the
			// list again on the next show, and since that post runs after showPop returns,
			// isShowing is already true by then.
			if (popupRef != null && popupRef.isShowing())
			{
				super.handleMessage(msg);
				switch (msg.what)
				{
					case WHAT_ERROR:
						popupRef.errorLayout.setErrorType((int) msg.obj);
						break;
					// 成功获取到列表 需刷新数组
					case WHAT_SET_ADAPTER:
						// Accepts an empty list or one whose first element is a BXCompany; only
						// the first element is checked. Anything else, including a null obj, puts
						// errorLayout into type 0.
						if (msg.obj instanceof List && (((List) msg.obj).size() == 0 || ((List) msg.obj).get(0) instanceof BXCompany))
						{
							List<BXCompany> list = (List<BXCompany>) msg.obj;
							if (list != null)
							{
								// Replaces the contents in place instead of swapping the
								// reference, because the adapter reads this same companies field.
								popupRef.companies.clear();
								popupRef.companies.addAll(list);
								popupRef.refreshCompanies();
							}
							else
							{
								LogUtils.e(TAG, "get companies error, is null");
							}
						}
						else
						{
							popupRef.errorLayout.setErrorType(0);
						}
						break;
					default:
				}
			}
		}
	}

	/**
	 * 发送一个msg
	 * @param what
	 * @param obj
	 */
	private void sendMessage(int what, Object obj)
	{
		// obtainMessage takes a pooled Message already aimed at handler, so sendToTarget queues it
		// there.
		Message msg = handler.obtainMessage();
		msg.what = what;
		msg.obj = obj;
		msg.sendToTarget();
	}

	/**
	 * 初始化view
	 */
	private void initView()
	{
		contentView = LayoutInflater.from(activity).inflate(R.layout.fragment_display_pop, null);
		ButterKnife.bind(this, contentView);
		gridviewPopCompany = (GridView) contentView.findViewById(R.id.gridview_pop_company);
		layoutClickToFold = (RelativeLayout) contentView.findViewById(R.id.layout_click_to_fold);
		// 生成适配器
		adapter = new CompanyAdapter();
		// 设置GridView的适配器
		gridviewPopCompany.setAdapter(adapter);
		// 设置GridView的条目点击事件
		gridviewPopCompany.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			@Instrumented
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				VdsAgent.onItemClick(this, parent, view, position, id);
				// Stores the tapped company both locally and in the manager, redraws the grid so
				// the highlight moves, then starts the animated dismiss.
				ChooseTradeCompanyPop.this.choseCompany = ChooseTradeCompanyPop.this.companies.get(position);
				setChoseCompany(choseCompany);
				adapter.notifyDataSetChanged();
				dismiss();
			}
		});
		// 点击收起区域关闭弹窗
		layoutClickToFold.setOnClickListener(new View.OnClickListener()
		{
			@Override
			@Instrumented
			public void onClick(View v)
			{
				VdsAgent.onClick(this, v);
				ChooseTradeCompanyPop.this.dismiss();
			}
		});

		// The window fills the screen with a transparent background and animation style 0, so the
		// only visible motion is llContainer's translation.
		setContentView(contentView);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		setFocusable(true);
		setOutsideTouchable(true);
		setBackgroundDrawable(new ColorDrawable(0));
		setAnimationStyle(0);
	}

	/**
	 * 同步保存的选中公司
	 */
	private void syncChoseCompany()
	{
		// Adopts the manager's choice when none is held locally, or when the local choice has a
		// non-null id that differs. A null manager choice, or a local choice with a null id,
		// leaves the local one unchanged.
		BXCompany company = getChoseCompany();
		if (company != null)
		{
			if (choseCompany == null)
			{
				choseCompany = company;
			}
			else if (choseCompany.getId() != null && !choseCompany.getId().equals(company.getId()))
			{
				choseCompany = company;
			}
		}
	}

	/**
	 * 获取到列表之后，刷新
	 */
	private void refreshCompanies()
	{
		adapter.notifyDataSetChanged();
		// Error type 3 is set after every accepted list, including an empty one.
		errorLayout.setErrorType(3);
	}

	@Override
	public void dismiss()
	{
		// Slides llContainer from 0 to -bottomOffset over 300 ms; dismissListener closes the
		// window when the animation ends. withLayer, available from API 16, draws the view in a
		// hardware layer during the animation.
		llContainer.setTranslationY(0);
		ViewPropertyAnimator animate = llContainer.animate().translationY(-bottomOffset).setDuration(300).setListener(dismissListener);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
		{
			animate.withLayer();
		}
		animate.start();
	}

	/**
	 * dismiss 有渐变动画进行
	 */
	private Animator.AnimatorListener dismissListener = new Animator.AnimatorListener()
	{
		@Override
		public void onAnimationStart(Animator animation)
		{

		}

		@Override
		public void onAnimationEnd(Animator animation)
		{
			// Calls PopupWindow.dismiss directly, because the overridden dismiss would start the
			// slide-out again.
			ChooseTradeCompanyPop.super.dismiss();
		}

		@Override
		public void onAnimationCancel(Animator animation)
		{

		}

		@Override
		public void onAnimationRepeat(Animator animation)
		{

		}
	};

	@Override
	protected void finalize() throws Throwable
	{
		super.finalize();
		// The pop leaves the manager's watchers only when this object is finalized.
		unreqisterWatcher();
	}

	public void removeChooseControlCallback()
	{
		removeAllCallback();
	}

	class ViewHolder
	{
		TextView companyName;
	}

	/**
	 * Shows one name cell per entry of companies and reuses cells through ViewHolder tags.
	 */
	class CompanyAdapter extends BaseAdapter
	{
		@Override
		public int getCount()
		{
			return companies.size();
		}

		@Override
		public Object getItem(int position)
		{
			// Returns null for an empty list; getView then returns the cell without binding any
			// text.
			return companies == null || companies.size() == 0 ? null : companies.get(position);
		}

		@Override
		public long getItemId(int position)
		{
			// Every item reports id 0, so the click handler resolves the company by position.
			return 0;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent)
		{
			final BXCompany company = (BXCompany) getItem(position);
			ViewHolder holder = null;
			if (convertView == null)
			{
				convertView = inflater.inflate(R.layout.item_display_pop_company, parent, false);
				holder = new ViewHolder();
				holder.companyName = (TextView) convertView.findViewById(R.id.tv_company);
				convertView.setTag(holder);
			}
			else
			{
				holder = (ViewHolder) convertView.getTag();
			}
			if (holder == null || company == null)
			{
				return convertView;
			}

			holder.companyName.setText(company.getName() == null ? "" : company.getName());
			// A null id is replaced with 0L on the model object itself, so later comparisons here
			// and in syncChoseCompany see 0.
			if (company.getId() == null)
			{
				company.setId(0L);
			}
			// A cell gets the selected color and background only when its id equals choseCompany's
			// id. For example, with choseCompany id 5, only the cell with id 5 is highlighted;
			// every other cell uses the selector resources, as all cells do when nothing is
			// chosen.
			if (choseCompany == null || company.getId() == null)
			{
				holder.companyName.setTextColor(activity.getResources().getColorStateList(R.color.pop_item_text_selector));
				holder.companyName.setBackgroundResource(R.drawable.bg_pop_item_selector);
			}
			else if (company.getId().equals(choseCompany.getId()))
			{
				holder.companyName.setTextColor(activity.getResources().getColor(R.color.pop_item_text_selected));
				holder.companyName.setBackgroundResource(R.drawable.bg_pop_item_selected);
			}
			else
			{
				holder.companyName.setTextColor(activity.getResources().getColorStateList(R.color.pop_item_text_selector));
				holder.companyName.setBackgroundResource(R.drawable.bg_pop_item_selector);
			}
			return convertView;
		}
	}

	/**
	 * isForceToRefresh is passed to CompanyManager.getCompanies. A null result shows a
	 * network-error toast and leaves the current list as it is.
	 */
	public void showPop(View anchor, boolean isForceToRefresh)
	{
		int[] location = new int[2];
		anchor.getLocationInWindow(location);
		// API 24 下按锚点底部坐标显示
		if (Build.VERSION.SDK_INT == 24)
		{
			View parent = activity.getWindow().getDecorView();
			// Window y of the anchor's bottom edge. An anchor at y=200 with height 100 places the
			// pop at y=300 from the decor view's origin.
			int y = location[1] + anchor.getHeight();
			if (!(this instanceof PopupWindow))
			{
				showAtLocation(parent, Gravity.NO_GRAVITY, 0, y);
			}
			else
			{
				VdsAgent.showAtLocation((PopupWindow) this, parent, Gravity.NO_GRAVITY, 0, y);
			}
		}
		else if (!(this instanceof PopupWindow))
		{
			showAsDropDown(anchor);
		}
		else
		{
			VdsAgent.showAsDropDown((PopupWindow) this, anchor);
		}

		// The offset is computed only while it is not yet positive, so later shows reuse the
		// offset from the first anchor even if the anchor moves.
		if (bottomOffset <= 0)
		{
			bottomOffset = activity.getWindow().getDecorView().getHeight() - location[1] - anchor.getHeight();
		}
		syncChoseCompany();
		List<BXCompany> companies = getCompanies(isForceToRefresh);

		if (companies != null)
		{
			LogUtils.e(TAG, "send message to handle adapter");
			this.sendMessage(PopHandler.WHAT_SET_ADAPTER, companies);
		}
		else
		{
			LogUtils.e(TAG, "send message to handle error layout: network vp_loading");
			WyToastUtils.showToast(activity, activity.getResources().getString(R.string.network_error));
		}
        // Starts at -bottomOffset and animates to 0 over 300 ms. setListener(null) is needed
        // because a view's ViewPropertyAnimator keeps its listener between animations; otherwise
        // the dismissListener set by dismiss would close the window when this slide-in ends.
        llContainer.setTranslationY(-bottomOffset);
        ViewPropertyAnimator animate = llContainer.animate().translationY(0).setDuration(300).setListener(null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
        {
            animate.withLayer();
        }
        animate.start();
	}

	/**
	 * manager相关
	 */
	public BXCompany getChoseCompany()
	{
		// These methods forward to the CompanyManager singleton, so the list, the choice and the
		// watcher registration are kept outside the pop.
		return CompanyManager.getInstance().getChoseCompany();
	}

	public List<BXCompany> getCompanies(boolean isForce)
	{
		return CompanyManager.getInstance().getCompanies(isForce);
	}

	public void registerWatcher()
	{
		CompanyManager.getInstance().addCompaniesWatcher(this);
	}

	public void unreqisterWatcher()
	{
		CompanyManager.getInstance().removeCompaniesWatcher(this);
	}

	public void setChoseCompany(BXCompany company)
	{
		CompanyManager.getInstance().setChoseCompany(company);
	}

	public void removeAllCallback()
	{
		CompanyManager.getInstance().removeAllCallback();
	}


}
