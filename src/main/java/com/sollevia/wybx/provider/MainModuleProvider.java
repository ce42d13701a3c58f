/*
 * Supplies one item view to another module by inflating item_good_column with the Context saved by
 * init, so init must run before getModuleItemView.
 */
package com.sollevia.wybx.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.sollevia.module.arouter.provider.IModuleItemViewProvider;
import com.sollevia.wybx.R;

public class MainModuleProvider implements IModuleItemViewProvider {

    private Context context;

    @Override
    public View getModuleItemView() {
        return LayoutInflater.from(context).inflate(R.layout.item_good_column, null);
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }
}
