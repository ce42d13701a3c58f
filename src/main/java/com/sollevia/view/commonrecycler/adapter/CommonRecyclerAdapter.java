/*
 * Adapter that lists header views, then data rows, then footer views in one RecyclerView. Adapter
 * positions map to data positions by subtracting the header count. Header and footer rows get
 * reserved negative view types that index their lists, while data rows use getDefItemViewType and
 * are inflated from the layout registered with addItemType, or else from the default layoutId.
 * Binding skips headers and footers and fills a ListItem row with flags, position, handler and
 * data. Because onBindViewHolder is overridden and setOnItemClickListener stores into its own
 * field, the base class's click and long-click wiring isn't used here.
 */
package com.sollevia.view.commonrecycler.adapter;

import android.content.Context;
import android.os.Handler;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.view.listitem.BaseAttachView;
import com.sollevia.view.listitem.ListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用RecyclerView适配器：一种或多种（addItemType）行布局，行的根View是ListItem（BaseAttachView经bindItemView绑定）；
 * 可加头部和底部View。getItem、点击回调的位置都是数据位置（不含头部）。
 */
public class CommonRecyclerAdapter<D> extends BasicRvAdapter<D> {

    /**
     * Header i gets type MIN_VALUE / 2 + i and footer j gets MIN_VALUE / 4 + j; the two bases are
     * 536870912 apart, so the ranges stay separate from each other and from data types of 0 or
     * more.
     */
    private static final int TYPE_HEADER_BASE = Integer.MIN_VALUE / 2;
    private static final int TYPE_FOOTER_BASE = Integer.MIN_VALUE / 4;

    private int layoutId;
    private Handler handler;
    private final SparseIntArray itemTypes = new SparseIntArray();
    private final List<View> headerViews = new ArrayList<>();
    private final List<View> footerViews = new ArrayList<>();
    private ItemClickListener itemClickListener;

    public interface OnItemClickListener extends ItemClickListener {
    }

    public CommonRecyclerAdapter(Context context) {
        super(context);
    }

    public CommonRecyclerAdapter(Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    public CommonRecyclerAdapter(Context context, int layoutId, Handler handler) {
        this(context, layoutId);
        this.handler = handler;
    }

    public CommonRecyclerAdapter(Context context, int layoutId, Handler handler, List<D> data) {
        super(context, data);
        this.layoutId = layoutId;
        this.handler = handler;
    }

    public void addItemType(int type, int layoutId) {
        itemTypes.put(type, layoutId);
    }

    /**
     * Each add refreshes the whole list, since every row after the new view moves one place.
     */
    public void addHeaderView(View view) {
        headerViews.add(view);
        notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        footerViews.add(view);
        notifyDataSetChanged();
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    public int getFooterCount() {
        return footerViews.size();
    }

    @Override
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private int dataCount() {
        return getAllList().size();
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + dataCount() + footerViews.size();
    }

    /**
     * @param position 数据位置
     * @return 行类型；多种布局时子类按数据返回addItemType登记的类型
     */
    @Override
    public int getDefItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // With 2 headers, 5 items and 1 footer: positions 0 and 1 are headers, 2 to 6 are data 0
        // to 4, and position 7 has dataPosition 5, giving footer type TYPE_FOOTER_BASE + 0.
        if (position < headerViews.size()) {
            return TYPE_HEADER_BASE + position;
        }
        int dataPosition = position - headerViews.size();
        if (dataPosition >= dataCount()) {
            return TYPE_FOOTER_BASE + dataPosition - dataCount();
        }
        return getDefItemViewType(dataPosition);
    }

    @Override
    public RecyclerView.ViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // Header and footer holders wrap the added View itself, not an inflated copy.
        if (viewType >= TYPE_HEADER_BASE && viewType < TYPE_HEADER_BASE + headerViews.size()) {
            itemView = headerViews.get(viewType - TYPE_HEADER_BASE);
        } else if (viewType >= TYPE_FOOTER_BASE && viewType < TYPE_FOOTER_BASE + footerViews.size()) {
            itemView = footerViews.get(viewType - TYPE_FOOTER_BASE);
        } else {
            // Types not registered with addItemType fall back to layoutId.
            int layout = itemTypes.get(viewType, layoutId);
            itemView = mLayoutInflater.inflate(layout, parent, false);
        }
        return new RecyclerView.ViewHolder(itemView) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        int dataPosition = position - headerViews.size();
        // Header and footer rows have no data to bind.
        if (dataPosition < 0 || dataPosition >= dataCount()) {
            return;
        }
        onDefBindViewHolder(holder, dataPosition);
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                // The position is read at click time, minus the headers; the range check drops
                // clicks whose row is no longer in the data range.
                int pos = holder.getAdapterPosition() - headerViews.size();
                if (itemClickListener != null && pos >= 0 && pos < dataCount()) {
                    itemClickListener.onItemClick(v, pos);
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onDefBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows whose root isn't a ListItem are left unbound.
        if (!(holder.itemView instanceof ListItem)) {
            return;
        }
        ListItem<D> attachView = (ListItem<D>) holder.itemView;
        attachView.setFirst(position == 0);
        // With one item, that row is both first and last.
        attachView.setLast(position == dataCount() - 1);
        attachView.setPosition(position);
        if (handler != null) {
            attachView.setHandler(handler);
        }
        // BaseAttachView rows go through bindItemView, which a subclass can override to bind more
        // than the data.
        if (attachView instanceof BaseAttachView) {
            bindItemView((BaseAttachView<D>) attachView, getItem(position), position);
        } else {
            attachView.attachData(getItem(position));
        }
    }

    protected void bindItemView(BaseAttachView<D> attachView, D data, int position) {
        attachView.attachData(data);
    }
}
