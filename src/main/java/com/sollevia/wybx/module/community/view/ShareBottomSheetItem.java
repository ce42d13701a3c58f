/*
 * Renders one bottom sheet option as an icon and a label chosen from a string key. onFinishInflate
 * binds the two views. Each attached object is cast to String and passed to showOption, which maps
 * nine known keys to a fixed label and mipmap icon.
 */
package com.sollevia.wybx.module.community.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.view.commonrecycler.item.InteractiveMessageComponent;
import com.sollevia.wybx.R;

public class ShareBottomSheetItem extends InteractiveMessageComponent {
  private Context context;

  @BindView(R.id.imv_bottom_sheet)
  ImageView imv_bottom_sheet;
  @BindView(R.id.tv_bottom_sheet)
  TextView tv_bottom_sheet;

  public ShareBottomSheetItem(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  @Override
  protected void onAttachData(Object data) {
    // Anything other than a String fails this cast with ClassCastException.
    final String option = (String) data;
    showOption(option);
  }

  /**
   * Each case sets the text and the image together, so a known key always leaves the two views
   * matching.
   */
  protected void showOption(final String option) {
    // Keys match exactly and case-sensitively, so "collect" and "collectCancel" are separate
    // options. An unknown key changes neither view, so a reused row keeps the previous option's
    // label and icon.
    switch (option){
      case "wechat_friends":
        tv_bottom_sheet.setText("微信好友");
        imv_bottom_sheet.setImageResource(R.mipmap.commontool_wechat);
        break;
      case "wechat_timeline":
        tv_bottom_sheet.setText("朋友圈");
        imv_bottom_sheet.setImageResource(R.mipmap.commontool_friendcircle);
        break;
      case "qq_friends":
        tv_bottom_sheet.setText("QQ");
        imv_bottom_sheet.setImageResource(R.mipmap.commontool_qq);
        break;
      case "collect":
        tv_bottom_sheet.setText("收藏");
        imv_bottom_sheet.setImageResource(R.mipmap.commontool_collect);
        break;
      case "report":
        tv_bottom_sheet.setText("举报");
        imv_bottom_sheet.setImageResource(R.mipmap.commontool_report);
        break;
      case "delete":
        tv_bottom_sheet.setText("删除");
        imv_bottom_sheet.setImageResource(R.mipmap.commontool_delete);
        break;
      case "update":
        tv_bottom_sheet.setText("新功能");
        imv_bottom_sheet.setImageResource(R.mipmap.commontool_update);
        break;
      case "claim":
        tv_bottom_sheet.setText("理赔");
        imv_bottom_sheet.setImageResource(R.mipmap.commontool_claim);
        break;
      case "collectCancel":
        tv_bottom_sheet.setText("取消收藏");
        imv_bottom_sheet.setImageResource(R.mipmap.commontool_uncollect);
        break;
    }
  }

}
