/*
 * Displays a module entry as a single image loaded from the module's icon URL. The image view is
 * bound after inflation. Each bind passes the URL to the shared image loader with a fixed display
 * option.
 */
package com.sollevia.bigcontent.study.views.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.learning.newVersion.BXLearningIndividuationModule;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;

/**
 * 模块入口
 */
public class ModuleEntryItem extends ListItem {


  @BindView(R2.id.imv_module_entry)
  ImageView imvModuleEntry;

  /**
   * Holds the constructor's context, which bindModule uses when it loads the image.
   */
  private Context context;


  public ModuleEntryItem(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
  }

  @Override
  protected void onAttachData(Object data) {
    bindModule((BXLearningIndividuationModule) data);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Must run after the children are inflated, or imvModuleEntry stays null.
    ButterKnife.bind(this);
  }

  protected void bindModule(BXLearningIndividuationModule individuationModule) {
    String url = individuationModule.getIconImg();
    WYImageLoader.getInstance().display(context, url, imvModuleEntry, WYImageOptions.OPTION_SKU);
  }
}
