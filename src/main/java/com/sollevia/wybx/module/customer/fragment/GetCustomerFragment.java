/*
 * Fills a 12-span grid of sections with placeholder CustomerItem data and runs pull-to-refresh and
 * load-more on it. initContent binds the views, keeps the Unbinder, and sets up the refresh
 * header, grid and dividers. It then builds the first data through initData. Refresh and load-more
 * each post a task delayed by 1500 ms to the fragment's handler. Refresh clears the adapter and
 * rebuilds both sections; load-more appends 20 items to the second section. loadMoreCount limits
 * how many load-more rounds report more data, and initData resets it.
 */
package com.sollevia.wybx.module.customer.fragment;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrContentChecker;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.section.Section;
import com.sollevia.view.section.SectionAdapter;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.wybx.module.customer.fragment.data.CustomerItem;
import com.sollevia.wybx.module.customer.fragment.decoration.InsetItemDecoration;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;

import java.util.ArrayList;
import java.util.List;

public class GetCustomerFragment extends BaseFragment implements
		LoadMoreRecyclerView.OnLoadingMoreListener, PtrHandler {
	@BindView(R.id.recycler_view)
	LoadMoreRecyclerView recyclerView;
	@BindView(R.id.ptr_content)
	PtrFrameLayout ptrContent;

	private SectionAdapter adapter;
	private int dividerColor;
	private int dividerWidth;
	private GridLayoutManager layoutManager;
	/**
	 * Counts load-more rounds that reported more data; initData resets it to 0.
	 */
	private int loadMoreCount = 0;
	/**
	 * The second section, kept so onLoadingMore can append to it; each initData replaces it.
	 */
	private Section imageSection;
	private Unbinder unbinder;

	@Override
	protected void initContent(View view) {
		unbinder = ButterKnife.bind(this, view);
		MyPtrHeader header = new MyPtrHeader(getApplication());
		header.setPadding(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));
		ptrContent.setDurationToCloseHeader(1000);
		ptrContent.setHeaderView(header);
		ptrContent.addPtrUIHandler(header);
		ptrContent.setPtrHandler(this);
		dividerColor = ContextCompat.getColor(context, R.color.gray_66);
		dividerWidth = getResources().getDimensionPixelSize(R.dimen.margin_medium);
		adapter = new SectionAdapter();
		// The span count is set before the GridLayoutManager is built from it and before the
		// adapter's span-size lookup is attached.
		adapter.setSpanCount(12);
		layoutManager = new GridLayoutManager(context, adapter.getSpanCount());
		layoutManager.setSpanSizeLookup(adapter.getSpanSizeLookup());

		recyclerView.setLayoutManager(layoutManager);
		recyclerView.addItemDecoration(new InsetItemDecoration(dividerColor, dividerWidth));
		recyclerView.setAdapter(adapter);
		recyclerView.setLoadingMoreEnabled(true);
		recyclerView.setOnLoadingMoreListener(this);
		initData();

	}

	public void initData() {
		loadMoreCount = 0;
		// Builds a section of 23 items and then one of 22. Each Section gets a CustomerItem
		// through its constructor and its items through add.
		Section contentSection = new Section(new CustomerItem(1, "title"));
		for (int i = 0;i< 23;i++){
			contentSection.add(new CustomerItem(2, "content"+i));
		}
		adapter.add(contentSection);
		imageSection = new Section(new CustomerItem(1, "title2"));
		for (int i = 0;i< 22;i++){
			imageSection.add(new CustomerItem(3, "image"+i));
		}
		adapter.add(imageSection);
	}

	@Override
	protected int getContentLayoutId() {
		return R.layout.fragment_get_customer;
	}

	@Override
	public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
		// Tests the recycler, not the content view passed in, for whether the content can be
		// pulled down.
		return PtrContentChecker.checkContentCanBePulledDown(frame, recyclerView, header);
	}

	@Override
	public void onDestroyView() {
		// Unbinds once and nulls unbinder, so a repeated onDestroyView cannot call unbind a second
		// time, which would throw.
		if (unbinder != null) {
			unbinder.unbind();
			unbinder = null;
		}
		super.onDestroyView();
	}

	@Override
	public void onLoadingMore() {
		// Trace: rounds 1 to 5 find loadMoreCount below 5, raise it until it reaches 5, and report
		// true. Round 6 sees 5 and reports false. Every round still appends 20 items, including
		// the one that reports false.
		getHandler().postDelayed(new Runnable() {
			@Override
			public void run() {

				List<CustomerItem> data = new ArrayList<>();
				for (int i = 0;i< 20;i++){
					data.add(new CustomerItem(3, "image"+i));
				}
				imageSection.addAll(data);
				// The views may have been unbound during the 1500 ms delay.
				if(recyclerView == null){
					return;
				}
				if(loadMoreCount<5){
					loadMoreCount++;
					recyclerView.loadMoreFinish(true);
				}else{
					recyclerView.loadMoreFinish(false);
				}
			}
		}, 1500);
	}

	@Override
	public void onRefreshBegin(PtrFrameLayout frame) {
		getHandler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// Clearing first stops initData from adding the sections a second time.
				// loadMoreFinish(true) then reports more data again, since initData has reset
				// loadMoreCount.
				adapter.clear();
				initData();
				if(ptrContent != null){
					ptrContent.refreshComplete();
				}
				if(recyclerView != null){
					recyclerView.loadMoreFinish(true);
				}
			}
		}, 1500);
	}
}
