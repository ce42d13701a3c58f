/*
 * Shows one learning module entry as an icon-only list row. Butter Knife binds the image field in
 * onFinishInflate. onAttachData casts the data to the module type and loads its icon URL into that
 * image.
 */
package com.sollevia.wybx.module.study.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.learning.newVersion.BXLearningIndividuationModule;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.commonrecycler.item.BaseListItem;
import com.sollevia.wybx.R;

public class ModuleEntryItem extends BaseListItem {
    @BindView(R.id.imv_module_entry)
    ImageView imvModuleEntry;

    /**
     * Kept from construction and passed to the image loader.
     */
    private Context context;
    public ModuleEntryItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * The module must not be null; its icon URL goes to the loader as given, with the small-image
     * options.
     */
    protected void bindModule(BXLearningIndividuationModule individuationModule) {
        String iconUrl = individuationModule.getIconImg();
        WYImageLoader.getInstance().display(context, iconUrl, imvModuleEntry, WYImageOptions.SMALL_IMAGE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        bindModule((BXLearningIndividuationModule) data);
    }

}
