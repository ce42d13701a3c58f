/*
 * Base list adapter for mixed modules: a subclass names each module's type string, the registry
 * turns that type into a layout resource and a view-type index, and getView inflates the layout
 * only for fresh views before passing the view to bindView. refresh and clearRefresh replace or
 * append to the backing list and then notify.
 */
package com.sollevia.wybx.ui.modules.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sollevia.view.adapter.BaseItemAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ModuleAdapter<T> extends BaseItemAdapter {

    private final ModuleRegistry moduleRegistry;
    private final List<T> modules = new ArrayList<>();

    protected ModuleAdapter(ModuleRegistry moduleRegistry) {
        this.moduleRegistry = moduleRegistry;
    }

    protected abstract String getModuleType(T module);

    protected abstract void bindView(View view, T module, int position);

    /**
     * With isRefresh false, the new items are appended, as for a next page; a null list only
     * triggers the notify.
     */
    public void clearRefresh(List<T> data, boolean isRefresh) {
        if (isRefresh) {
            modules.clear();
        }
        if (data != null) modules.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return modules.size();
    }

    @Override
    public T getItem(int position) {
        return modules.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return moduleRegistry.getLayoutType(getModuleType(getItem(position)));
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        T module = getItem(position);
        View view = convertView;
        // A non-null convertView is reused without checking its layout, which relies on views
        // being recycled only within the same view type, so getItemViewType and the registry must
        // agree.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            int layoutId = moduleRegistry.getLayoutId(getModuleType(module));
            view = inflater.inflate(layoutId, parent, false);
        }
        bindView(view, module, position);
        return view;
    }

    @Override
    public int getViewTypeCount() {
        return moduleRegistry.getLayoutTypeCount();
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return modules == null ? true : modules.isEmpty();
    }

    public void refresh(List<T> data) {
        modules.clear();
        if (data != null) modules.addAll(data);
        notifyDataSetChanged();
    }
}
