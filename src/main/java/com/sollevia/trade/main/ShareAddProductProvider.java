/*
 * Routed share provider for add-on products. onShare builds the share dialog from the products,
 * title prefix and order string, then shows it. The title and list chosen in the dialog are
 * forwarded to the caller's callback.
 */
package com.sollevia.trade.main;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.module.arouter.provider.OnShareProvider;
import com.sollevia.module.arouter.provider.TwoArgConsumer;
import com.sollevia.trade.main.fragment.ShareAddProductDialogFragment;

import java.util.List;

/**
 * 说明 : 加购产品分享页面
 */

@Route(path = "/trade/addProductsProvider")
public class ShareAddProductProvider implements OnShareProvider {
    /**
     * Nothing to set up; the provider keeps no state.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void onShare(TwoArgConsumer<String, List<BXInsureProduct>> notify, FragmentManager supportFragmentManager, String titlePrefix, List<BXInsureProduct> sharesList, String order) {
        ShareAddProductDialogFragment dialog = ShareAddProductDialogFragment.newInstance(sharesList, titlePrefix, order);
        dialog.setOnShareClickListener((title, list) -> notifyShare(notify, title, list));
        // The tag names the dialog in the fragment manager.
        dialog.show(supportFragmentManager, "ShareAddProductDialogFragment");
    }

    private static void notifyShare(TwoArgConsumer<String, List<BXInsureProduct>> provider, String title, List<BXInsureProduct> list) {
        // A null callback makes the share click a no-op.
        if (provider != null) provider.invoke(title, list);
    }
}
