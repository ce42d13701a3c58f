/*
 * ARouter provider for sharing. onShare receives a FragmentManager, a topic, the products and a
 * scene, along with routerCallback, which accepts a String and a product list.
 */
package com.sollevia.module.arouter.provider;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.sollevia.bxs.model.sales.BXInsureProduct;

import java.util.List;

public interface OnShareProvider extends IProvider {

    void onShare(TwoArgConsumer<String, List<BXInsureProduct>> routerCallback, FragmentManager childFragmentManager, String extraTopic, List<BXInsureProduct> insureProducts, String scene);
}
