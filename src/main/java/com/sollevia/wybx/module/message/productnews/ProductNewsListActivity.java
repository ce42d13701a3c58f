/*
 * Opens a product-news message list: makeIntent packs a message id and title into extras, and when
 * the base activity asks for its fragment, createFragment reads the same two keys back and passes
 * them on to ProductNewsListFragment.
 */
package com.sollevia.wybx.module.message.productnews;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sollevia.wybx.module.message.basemsglist.BaseMessageListActivity;
import com.sollevia.wybx.module.message.basemsglist.BaseMessageListFragment;

public class ProductNewsListActivity extends BaseMessageListActivity {

    /**
     * The extra keys must match the ones createFragment reads; a null id or title is carried
     * through as null.
     */
    public static Intent makeIntent(Context context, String id, String title) {
        Intent intent = new Intent(context, ProductNewsListActivity.class);
        intent.putExtra("BXMSG_ID", id);
        intent.putExtra("BXMSG_TITLE", title);
        return intent;
    }

    @Override
    protected BaseMessageListFragment createFragment() {
        Intent intent = getIntent();
        return ProductNewsListFragment.newInstance(intent.getStringExtra("BXMSG_ID"), intent.getStringExtra("BXMSG_TITLE"));
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {

    }
}
