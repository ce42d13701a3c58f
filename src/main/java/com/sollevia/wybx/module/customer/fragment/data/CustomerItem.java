/*
 * A grid list entry whose int type picks both its layout and its width. Types 1 and 4 span the
 * full row, type 2 a third and type 3 a quarter. InsetItemDecoration reads the same type to decide
 * which cells get insets.
 */
package com.sollevia.wybx.module.customer.fragment.data;

import com.sollevia.wybx.R;
import com.sollevia.view.recycleritem.GroupItem;

public class CustomerItem extends GroupItem {

    private int type;
    private String name;

    public CustomerItem(int type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public int getLayout() {
        // Types outside 1 to 4 return layout 0.
        return type == 1 ? R.layout.list_item_header :
                type == 2 ? R.layout.list_item_content :
                        type == 3 ? R.layout.list_item_image :
                                type == 4 ? R.layout.list_item_footer : 0;
    }

    public String getName() {
        return name;
    }

    /**
     * Uses integer division, so with 12 spans type 2 gets 4 and type 3 gets 3. With 10 spans type
     * 2 gets 3 and the row is not filled exactly.
     */
    @Override
    public int getSpanSize(int totalSpanSize, int position) {
        if (type == 1) {
            return totalSpanSize / 1;
        } else if (type == 2) {
            return totalSpanSize / 3;
        } else if (type == 3) {
            return totalSpanSize / 4;
        } else if (type == 4) {
            return totalSpanSize / 1;
        }
        // Unknown types take the whole row.
        return totalSpanSize;
    }

    public int getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Changing the type after binding changes both the layout and the span, and also whether
     * InsetItemDecoration treats the cell as inset.
     */
    public void setType(int type) {
        this.type = type;
    }
}
