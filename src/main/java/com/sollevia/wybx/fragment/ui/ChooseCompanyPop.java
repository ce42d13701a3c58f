/*
 * Shows a full-screen popup grid of companies and records the tapped one as the chosen company in
 * the shared PlanCompanyChooseControl. The constructor registers the popup as a companies watcher,
 * and finalize unregisters it. showPop opens the popup, adopts the control's current choice and
 * asks the control for the list. That list, or one later delivered to setCompany, is posted to
 * MyHandler, which copies it into the companies list and redraws the grid, or sets an error type
 * on the layout when no company list is available.
 */
package com.sollevia.wybx.fragment.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.wybx.R;
import com.sollevia.wybx.interf.ICompaniesCallback;
import com.sollevia.wybx.manage.PlanCompanyChooseControl;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.util.log.LogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@Deprecated public class ChooseCompanyPop extends PopupWindow implements ICompaniesCallback {
	public static final String logTag = ChooseCompanyPop.class.getCanonicalName();

	@InjectView(R.id.layout_click_to_fold) RelativeLayout layoutClickToFold;
	@InjectView(R.id.error_layout) EmptyLayout errorLayout;
	@InjectView(R.id.gridview_pop_company) GridView gridviewPopCompany;

	/**
	 * Built with no Looper argument, so its messages run on the thread that constructed the popup,
	 * whichever thread sends them.
	 */
	private MyHandler uiHandler;
	/**
	 * Shared by the adapter and the click listener; grid positions index straight into it.
	 */
	List<BXCompany> companies;
	BXCompany selectedCompany;

	public Context context;
	LayoutInflater inflater;
	private View popView;
	MyAdapter companyAdapter;

	private class ViewHolder {
		TextView nameText;
	}

	@SuppressWarnings("deprecation")
	public ChooseCompanyPop(Context context) {
		this(context, null);
	}

	@SuppressWarnings("deprecation")
	public ChooseCompanyPop(Context context, List<BXCompany> companies) {
		super(context);
		this.context = context;
		inflater = LayoutInflater.from(context);
		// A non-empty caller list is kept as is, so the handler later clears and refills that same
		// list object.
		if (companies == null || companies.size() == 0)
			this.companies = new ArrayList<BXCompany>();
		else this.companies = companies;

		initPopView();

		uiHandler = new MyHandler(this);

		// This registration lasts until finalize removes it; setCompany is the callback it
		// receives.
		PlanCompanyChooseControl.getInstance().addCompaniesWatcher(this);
	}

	@SuppressWarnings("deprecation")
	private void initPopView() {
		popView = LayoutInflater.from(context).inflate(R.layout.pop_choose_company, null);
		ButterKnife.inject(this, popView);

		gridviewPopCompany = (GridView) popView.findViewById(R.id.gridview_pop_company);
		layoutClickToFold = (RelativeLayout) popView.findViewById(R.id.layout_click_to_fold);
		companyAdapter = new MyAdapter();
		gridviewPopCompany.setAdapter(companyAdapter);

		gridviewPopCompany.setOnItemClickListener(new GridView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The choice goes to the shared control, and the grid is redrawn to move the
				// highlight before the popup closes.
				selectedCompany = companies.get(position);
				PlanCompanyChooseControl.getInstance().setChoseCompany(selectedCompany);
				companyAdapter.notifyDataSetChanged();
				dismiss();
			}
		});

		layoutClickToFold.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				dismiss();
			}
		});

		WindowManager mWm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		setContentView(popView);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		setFocusable(true);
		// Focusable and outside-touchable with a non-null background lets outside taps and the
		// back key dismiss the popup; the drawable is fully transparent, so only the layout shows.
		setOutsideTouchable(true);
		setBackgroundDrawable(new ColorDrawable(0x00000000));
		setAnimationStyle(R.style.AnimationMenuSelectCompany);
	}

	private void sendMessage(int type, Object obj) {
		Message message = uiHandler.obtainMessage();
		message.what = type;
		message.obj = obj;
		message.sendToTarget();
	}

	private void syncSelectedCompany() {
		// Only a non-null choice from the control replaces the local one; if the control has none,
		// any earlier local selection stays.
		BXCompany tmp = PlanCompanyChooseControl.getInstance().getChoseCompany();
		if (tmp != null) {
			// 记录处理
			if (selectedCompany == null) selectedCompany = tmp;
			else if (selectedCompany.getId() != tmp.getId()) selectedCompany = tmp;
		}
	}

	final void refreshCompanyList() {
		companyAdapter.notifyDataSetChanged();
		errorLayout.setErrorType(4);
	}

	/**
	 * @see PopupWindow#dismiss()
	 */
	@Override public void dismiss() {
		super.dismiss();
	}

	/**
	 * Unregistering happens only when the popup is garbage collected, not on dismiss.
	 */
	@Override protected void finalize() throws Throwable {
		super.finalize();
		PlanCompanyChooseControl.getInstance().removeCompaniesWatcher(this);
	}

	public void hideErrorLayout() {
	}

	/**
	 * 清除控制回调
	 */
	public void removeChooseControlCallback() {
		PlanCompanyChooseControl.getInstance().removeAllCallback();
	}

	/**
	 * The list is posted rather than applied, so the views change only on the handler's thread.
	 */
	@Override public void setCompany(List<BXCompany> list) {
		LogUtils.e(logTag, "callback to send message handling adapter");
		sendMessage(MyHandler.CODE_SHOW_ADAPTER, list);
	}

	/**
	 * 选择公司
	 */
	public void showPop(View anchor, boolean needReload) {
		showAsDropDown(anchor);
		syncSelectedCompany();

		// needReload is passed through to the control; a non-null list is posted for display at
		// once, and null posts error type 2 instead.
		List<BXCompany> tmpCompanies = PlanCompanyChooseControl.getInstance().getCompanies(needReload);
		if (tmpCompanies != null) {
			LogUtils.e(logTag, "send message to handle adapter");
			sendMessage(MyHandler.CODE_SHOW_ADAPTER, tmpCompanies);
		} else {
			LogUtils.e(logTag, "send message to handle error layout: network loading");
			sendMessage(MyHandler.CODE_HIDE_ERROR_LAYOUT, Integer.valueOf(2));
		}
	}

	private static class MyHandler extends Handler {
		public static final int CODE_SHOW_ADAPTER = 0x01;
		public static final int CODE_HIDE_ERROR_LAYOUT = 0x00;
		/**
		 * A weak reference lets an unreferenced popup be collected even while messages for it are
		 * still queued.
		 */
		private final WeakReference<ChooseCompanyPop> popRef;

		public MyHandler(ChooseCompanyPop popInstance) {
			popRef = new WeakReference<ChooseCompanyPop>(popInstance);
		}

		@Override public void handleMessage(Message msg) {
			ChooseCompanyPop pop = popRef.get();
			// Messages for a collected or closed popup are dropped, so a list arriving after
			// dismiss is not applied.
			if (pop == null || !pop.isShowing()) return;
			super.handleMessage(msg);

			switch (msg.what) {
				case CODE_HIDE_ERROR_LAYOUT:
					pop.errorLayout.setErrorType((Integer) msg.obj);
					break;

				case CODE_SHOW_ADAPTER:
					if (msg.obj instanceof List) {
						// An empty list, or one whose first element is a BXCompany, is accepted;
						// any other payload, including null, sets error type 1.
						if (((List) msg.obj).size() == 0 || ((List) msg.obj).get(0) instanceof BXCompany) {
							List<BXCompany> tmp = (List<BXCompany>) msg.obj;
							if (tmp == null) {
								LogUtils.e(logTag, "get companies error, is null");
								break;
							}
							// Copying into the existing list keeps the reference held by the
							// adapter and the click listener valid.
							pop.companies.clear();
							pop.companies.addAll(tmp);
							pop.refreshCompanyList();
						} else {
							pop.errorLayout.setErrorType(1);
						}
					} else {
						pop.errorLayout.setErrorType(1);
					}
					break;
				default:
					break;
			}
		}
	}

	private class MyAdapter extends BaseAdapter {

		@Override public int getCount() {
			return companies.size();
		}

		@Override public Object getItem(int i) {
			return companies == null || companies.size() == 0 ? null : companies.get(i);
		}

		@Override public long getItemId(int i) {
			return 0;
		}

		/**
		 * Rows are reused through a ViewHolder stored as the view tag; the row whose id equals the
		 * selected company's id is drawn red, and all others are drawn gray.
		 */
		@Override public View getView(int position, View convertView, ViewGroup parent) {
			BXCompany tmp = (BXCompany) getItem(position);
			ViewHolder holder;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.pop_choose_company_item, parent, false);
				holder = new ViewHolder();
				holder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			if (holder == null) return convertView;
			holder.nameText.setText(tmp.getName() != null ? tmp.getName() : "");
			if (selectedCompany != null) {
				// 和选中的相当
				if (tmp.getId().equals(selectedCompany.getId())) {
					holder.nameText.setTextColor(context.getResources().getColor(R.color.red));
					holder.nameText.setBackgroundResource(R.drawable.shape_corner_border_red);
				} else {
					// 区分没有选中的
					holder.nameText.setTextColor(context.getResources().getColor(R.color.gray_light));
					holder.nameText.setBackgroundResource(R.drawable.shape_corner_border_gray);
				}
			} else {
				// 如果没有选中的记录
				holder.nameText.setTextColor(context.getResources().getColor(R.color.gray_light));
				holder.nameText.setBackgroundResource(R.drawable.shape_corner_border_gray);
			}

			return convertView;
		}
	}
}
