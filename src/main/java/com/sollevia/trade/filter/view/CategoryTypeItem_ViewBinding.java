/*
 * Binds CategoryTypeItem's title TextView and grid RecyclerView by resource id and clears them
 * again on unbind. The one-argument constructor searches the item itself.
 */
package com.sollevia.trade.filter.view;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.trade.R;


public class CategoryTypeItem_ViewBinding implements Unbinder {
    private CategoryTypeItem target;

    public CategoryTypeItem_ViewBinding(CategoryTypeItem target) {
        this(target, target);
    }

    public CategoryTypeItem_ViewBinding(CategoryTypeItem target, View source) {
        this.target = target;
        target.categoryName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'categoryName'", TextView.class);
        // findRequiredViewAsType fails if the id is missing or the view has a different type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CategoryTypeItem target = this.target;
        // A second unbind throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.categoryName = null;
        target.recyclerView = null;
    }
}
