/*
 * Feeds a RecyclerView with optional header views followed by data items, each item drawn with the
 * layout a ModuleTypeRegistry assigns to its type string. Adapter positions below getHeaderCount()
 * belong to headers, and getItem returns null for them; later positions map to items shifted by
 * the header count. The view type doubles as a key: headers get zero or a negative number from
 * their position, while items get their layout resource id. onCreateDefViewHolder decodes that key
 * back into a header view or a layout to inflate, and bindView runs only for item positions.
 */
package com.sollevia.view.moduleadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.view.commonrecycler.adapter.BasicRvAdapter;
import com.sollevia.view.modules.ModuleView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView类型的模块化Adapter
 * 只负责多类型视图的复用
 * <p>
 * 泛型T为绑定到视图上的数据
 * 若要添加header,使用addHeaderView方法
 * 若要单个模块设置点击事件,需要让对应的模块View实现OnClickListener等接口
 */
public abstract class ModuleRvAdapter<T> extends BasicRvAdapter {
    private final ModuleTypeRegistry typeRegistry;

    private final List<T> items = new ArrayList<>();
    private final List<View> headerViews = new ArrayList<>();

    protected ModuleRvAdapter(Context context, ModuleTypeRegistry typeRegistry) {
        super(context);
        this.typeRegistry = typeRegistry;
    }

    /**
     * 子类需要继承此方法实现复用多类型View的关键
     * 具体实现参考文件:{@link ModuleTypeRegistry.Builder#register(String, int)}
     *
     * @param data 数据对象
     * @return 类型标识字符串
     */
    protected abstract String getModuleType(T data);

    /**
     * 将数据绑定到view上
     * 这里通过cast成自己的ModuleView可以方便的实现自定义的多类型View
     * <p>
     * 如果要绑定点击事件，需要在模块View的相关方法中实现
     *
     * @param view     需要绑定的View
     * @param data     数据对象
     * @param position 数据位置
     */
    protected abstract void bindView(ModuleView<T> view, T data, int position);

    public void addHeaderView(View headerView) {
        headerViews.add(headerView);
        this.notifyDataSetChanged();
    }

    public void clearRefresh(List<T> list, boolean isRefresh) {
        if (isRefresh) {
            this.items.clear();
        }
        if (list != null) {
            items.addAll(list);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getDefItemViewType(int position) {
        T item = getItem(position);

        if (item == null) {
            // The header at position 2 gets view type -2, which onCreateDefViewHolder turns back
            // into headerViews index 2; the first header gets 0.
            return 0 - position; //header
        }

        return typeRegistry.getLayoutId(getModuleType(item));
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    @Override
    public T getItem(int position) {
        // With 2 headers, position 1 returns null and position 3 reads items index 1.
        if (position < headerViews.size()) return null;
        int dataPos = position - headerViews.size();

        return this.items.get(dataPos);
    }

    @Override
    public int getItemCount() {
        return this.items.size() + this.headerViews.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returns the backing list itself, so changes made through it need a notify call before they
     * show.
     */
    public List<T> getModuleList() {
        return items;
    }

    public void insertModuleItem(T c) {
        this.items.add(c);
        this.notifyItemInserted(getItemCount() - 1);
        // The item that was last before the insert is rebound as well; with 2 headers and now 3
        // items, position 4 is inserted and position 3 changed.
        if (this.items.size() >= 2) {
            this.notifyItemChanged(getItemCount() - 2);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {

        if (viewType <= 0) {
            View headerView = headerViews.get(0 - viewType);
            return new RecyclerView.ViewHolder(headerView) {};
        }

        View view = this.mLayoutInflater.inflate(viewType, parent, false);

        return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    protected void onDefBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItem(position) != null) {
            // The cast requires the root view of every registered layout to implement ModuleView,
            // otherwise a ClassCastException is thrown here.
            bindView((ModuleView<T>) holder.itemView, getItem(position), position);
        }
    }

    public void refresh(List<T> list) {
        this.items.clear();

        if (list != null) {
            this.items.addAll(list);
        }

        this.notifyDataSetChanged();
    }
}
