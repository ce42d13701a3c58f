/*
 * Recycler adapter that lays out an optional header container at position 0, then the data items,
 * then a footer container; each container can hold any number of added views. The constructor
 * installs a footer holding a load-more view that starts GONE and is toggled by setLoadMoreStatus.
 * Subclasses supply item view types, holders and binding. The adapter subtracts the header count
 * from adapter positions before calling them and before reporting clicks, so they see data
 * indices. Header and footer rows span every column in grid and staggered-grid layouts.
 */
package com.sollevia.wybx.commonlib.ui.commonrecycler.loadmorebase;

import android.animation.Animator;
import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.wybx.commonlib.R;
import com.sollevia.wybx.commonlib.ui.commonrecycler.CommonHolder;
import com.sollevia.wybx.commonlib.ui.commonrecycler.animation.BaseAnimation;
import com.sollevia.wybx.commonlib.ui.commonrecycler.item.CommonItem;

import java.util.ArrayList;
import java.util.List;

public abstract class BasicLoadMoreRvListAdapter<D> extends RecyclerView.Adapter<CommonHolder> {
	/**
	 * Reserved view types for the header and footer containers; getDefItemViewType must return
	 * other values, or data rows would be created and bound as a header or footer.
	 */
	private static final int HEADER_VIEW = 273;
	private static final int LOAD_MORE_FOOT = 819;

	private final List<D> dataList;
	protected Context context;

	protected LayoutInflater inflater;

	private CommonItem headerLayout;
	private CommonItem footerLayout;

	private OnItemClickListener itemClickListener;
	private OnRecyclerViewItemLongClickListener itemLongClickListener;
	/**
	 * Last position passed to refereshItem, or -1 before the first call.
	 */
	private int refreshPosition = -1;
	/**
	 * Keeps the first container created, so re-adding a header after removal reuses the same
	 * CommonItem.
	 */
	private CommonItem headerCache = null;
	private CommonItem footerCache = null;

	//  Animation
	private boolean animationEnabled = false;
	/**
	 * Highest adapter position animated so far; rows animate only above it, so scrolling back does
	 * not replay the animation.
	 */
	private int lastAnimatedPosition = -1;
	private int animationDuration = 300;
	private Interpolator interpolator = new LinearInterpolator();
	private BaseAnimation animation;
	//  绑定内容
	protected abstract void bindItem(CommonHolder holder, int position);

	private View loadMoreFooter;

	public BasicLoadMoreRvListAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		dataList = new ArrayList<>();
		// Because of this call, footerLayout is non-null from construction and
		// getFooterLayoutCount returns 1 until the footer is removed.
		setDefaultFooter();
	}

	private void startAnimator(Animator animator, int position) {
		animator.setDuration(animationDuration).start();
		animator.setInterpolator(interpolator);
	}


	private void addToHeader(final View child, int index) {
		if (headerLayout == null) {
			if (headerCache == null) {
				headerLayout = new CommonItem(child.getContext());
				headerLayout.setOrientation(LinearLayout.VERTICAL);
				headerLayout.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,
						LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
				headerCache = headerLayout;
			} else {
				headerLayout = headerCache;
			}
		}
		// An index past the last child becomes -1, which addView treats as append; for example,
		// index 5 with 2 children appends at the end.
		index = index >= headerLayout.getChildCount() ? -1 : index;
		headerLayout.addView(child, index);
		notifyDataSetChanged();
	}

	private void runEnterAnimation(CommonHolder holder) {
		if (animationEnabled) {
			// Example: after positions 0 to 4 have animated, a rebind of position 3 skips the
			// animation and position 5 runs it.
			if (holder.getLayoutPosition() > lastAnimatedPosition) {
				Animator[] animators = animation.getAnimators(holder.itemView);
				for (Animator anim : animators) {
					startAnimator(anim, holder.getLayoutPosition());
				}
				lastAnimatedPosition = holder.getLayoutPosition();
			}
		}
	}

	/**
	 * Listeners are attached when the holder is created, so listeners set later reach only holders
	 * created afterwards.
	 */
	private void bindClickListeners(final CommonHolder holder) {
		if (itemClickListener != null) {
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					// Example: with a header present, the row at layout position 3 is reported as
					// data index 2.
					itemClickListener.onItemClick(v, holder.getLayoutPosition() - getHeaderLayoutCount());
				}
			});
		}
		if (itemLongClickListener != null) {
			holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					return itemLongClickListener.onItemLongClick(v, holder.getLayoutPosition() - getHeaderLayoutCount());
				}
			});
		}
	}

	public void addAllAndNotifyChanged(List<? extends D> dataList, boolean isNew) {
		// With isNew, the list is cleared first and observers are notified even when the new list
		// is null or empty, so the cleared state is shown. An empty append without isNew notifies
		// nothing.
		if (isNew) {
			this.dataList.clear();
		}
		int start = this.dataList.size();
		if (dataList != null && !dataList.isEmpty()) {
			this.dataList.addAll(dataList);
			int end = this.dataList.size();
			notifyDataSetChanged();
		} else if (isNew) {
			notifyDataSetChanged();
		}
	}

	public void addFooterView(View footerView) {
		addFooterView(footerView, -1);
	}

	public void addFooterView(View child, int index) {

		if (footerLayout == null) {
			if (footerCache == null) {
				footerLayout = new CommonItem(child.getContext());
				footerLayout.setOrientation(LinearLayout.VERTICAL);
				footerLayout.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,
						LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
				footerCache = footerLayout;
			} else {
				footerLayout = footerCache;
			}
		}
		index = index >= footerLayout.getChildCount() ? -1 : index;
		footerLayout.addView(child, index);
		notifyDataSetChanged();
	}

	public void addHeaderView(View header) {
		addToHeader(header, -1);
	}

	public List<D> getAllList() {
		// Returns the adapter's own list; changes made through it need a notify call to appear.
		return dataList;
	}

	/**
	 * 子类根据 position 返回item类型
	 *
	 * @param position
	 * @return
	 */
	public abstract int getDefItemViewType(int position);

	public CommonItem getFooterLayout() {
		return footerLayout;
	}

	public int getFooterLayoutCount() {
		return footerLayout == null ? 0 : 1;
	}

	public CommonItem getHeaderLayout() {
		return headerLayout;
	}

	public int getHeaderLayoutCount() {
		return headerLayout == null ? 0 : 1;
	}

	@Override
	public int getItemCount() {
		if (dataList == null) {
			return 0;
		} else {
			// Example: 3 items with the default footer and no header give 4 rows.
			return dataList.size() + getHeaderLayoutCount() + getFooterLayoutCount();
		}
	}

	@Override
	public int getItemViewType(int position) {
		if (headerLayout != null && position == 0) {
			return HEADER_VIEW;
		}
		// Example: with a header and 3 items, position 0 is the header, positions 1 to 3 map to
		// data indices 0 to 2, and position 4 is the footer.
		if (position == dataList.size() + getHeaderLayoutCount()) {
			return LOAD_MORE_FOOT;
		}
		return getDefItemViewType(position - getHeaderLayoutCount());
	}

	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
		// The layout manager is read once, when the adapter is attached, so it must be set on the
		// RecyclerView before the adapter.
		RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
		if (manager instanceof GridLayoutManager) {

			final GridLayoutManager layoutManager = (GridLayoutManager) manager;
			layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
				@Override
				public int getSpanSize(int i) {
					//  这里需要覆盖 getItemViewType
					int type = getItemViewType(i);
					// Header and footer rows take the full span count; every other row takes one
					// span.
					return type == HEADER_VIEW
							|| type == LOAD_MORE_FOOT ?
							layoutManager.getSpanCount() : 1;
				}
			});
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onBindViewHolder(CommonHolder holder, int position) {
		switch (holder.getItemViewType()) {
			// Header and footer containers hold their own child views, so nothing is bound for
			// them.
			case HEADER_VIEW:
				break;
			case LOAD_MORE_FOOT:
				break;
			default:
				// bindItem receives the data index, with the header excluded as in getItemViewType.
				bindItem(holder, position - getHeaderLayoutCount());
				runEnterAnimation(holder);
				break;
		}
	}

	/**
	 * 子类创建viewHolder
	 *
	 * @param parent
	 * @param viewType
	 * @return
	 */
	public abstract CommonHolder onCreateDefViewHolder(ViewGroup parent, int viewType);

	@Override
	public CommonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		CommonHolder baseViewHolder;
		switch (viewType) {
			case HEADER_VIEW:
				// Header and footer rows wrap the single shared container and get no click
				// listeners.
				return new CommonHolder(headerLayout);
			case LOAD_MORE_FOOT:
				return new CommonHolder(footerLayout);
			default:
				baseViewHolder = onCreateDefViewHolder(parent, viewType);
				bindClickListeners(baseViewHolder);
				return baseViewHolder;
		}
	}

	protected void setFullSpan2(RecyclerView.ViewHolder holder) {
		if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
			StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
			params.setFullSpan(true);
		}
	}

	@Override
	public void onViewAttachedToWindow(CommonHolder holder) {
		super.onViewAttachedToWindow(holder);
		int type = holder.getItemViewType();
		// Full span is applied on attach, when the view already carries the layout params its
		// layout manager gave it.
		if (type == HEADER_VIEW || type == LOAD_MORE_FOOT)
			setFullSpan2(holder);
	}

	@Override
	public void onViewDetachedFromWindow(CommonHolder holder) {
		super.onViewDetachedFromWindow(holder);
		// Cancels any view Animation still running on the detached row.
		holder.itemView.clearAnimation();
	}

	public void refereshItem(int position) {
		// Example: calling with 2 and then 5 redraws 2 on the first call and both 2 and 5 on the
		// second; positions are adapter positions, not data indices.
		if (refreshPosition != -1) {
			notifyItemChanged(refreshPosition);
		}
		refreshPosition = position;
		notifyItemChanged(position);
	}

	public void removeAllFooter() {
		if (footerLayout != null) {
			// This also removes the default load-more view; the emptied container stays in
			// footerCache for later reuse.
			footerLayout.removeAllViews();
			footerLayout = null;
			notifyDataSetChanged();
		}
	}

	public void removeAllHeader() {
		if (headerLayout != null) {
			headerLayout.removeAllViews();
			headerLayout = null;
			notifyDataSetChanged();
		}
	}

	public void removeFooterView(View footer) {
		if (footerLayout != null) {
			footerLayout.removeView(footer);
			// Dropping the empty container removes the footer row from getItemCount.
			if (footerLayout.getChildCount() == 0) {
				footerLayout = null;
			}
			notifyDataSetChanged();
		}
	}

	public void removeHeaderView(View header) {

		if (headerLayout != null) {
			headerLayout.removeView(header);
			if (headerLayout.getChildCount() == 0) {
				headerLayout = null;
			}
			notifyDataSetChanged();
		}
	}

	public void setDefaultFooter() {
		// Inflated without a parent, added to the footer, then hidden until setLoadMoreStatus
		// shows it.
		loadMoreFooter = LayoutInflater.from(context).inflate(R.layout.layout_load_more_footer, null);
		addFooterView(loadMoreFooter);
		loadMoreFooter.setVisibility(View.GONE);
	}

	public void setInterpolator(Interpolator interpolator) {
		this.interpolator = interpolator;
	}


	public void setLoadMoreStatus(int bShow) {
		if (null != loadMoreFooter) {
			// bShow is a View visibility constant such as View.VISIBLE or View.GONE, passed
			// straight to setVisibility.
			loadMoreFooter.setVisibility(bShow);
		}
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.itemClickListener = listener;
	}

	public void setOnRecyclerViewItemLongClickListener(OnRecyclerViewItemLongClickListener longClickListener) {
		itemLongClickListener = longClickListener;
	}

	public void setmDuration(int duration) {
		// Duration in milliseconds given to each entry animator.
		this.animationDuration = duration;
	}

	public interface OnItemClickListener {
		/**
		 * position is a data index, with the header already subtracted.
		 */
		void onItemClick(View view, int position);
	}

	public interface OnRecyclerViewItemLongClickListener {
		boolean onItemLongClick(View view, int position);
	}

}
