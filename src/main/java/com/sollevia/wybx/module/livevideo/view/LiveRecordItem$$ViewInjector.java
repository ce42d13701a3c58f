/*
 * Looks up the image and text views of a LiveRecordItem by id and assigns them to its fields
 * through ButterKnife, and reset nulls them again. The quoted strings name the field in the error
 * raised when a required view is missing or has the wrong type.
 */
package com.sollevia.wybx.module.livevideo.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sollevia.wybx.R;

public class LiveRecordItem$$ViewInjector<T extends com.sollevia.wybx.module.livevideo.view.LiveRecordItem> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_item_live_record_img, "field 'ivLiveRecordImg'");
    target.ivLiveRecordImg = (ImageView) finder.castView(view, R.id.iv_item_live_record_img, "field 'ivLiveRecordImg'");
    view = finder.findRequiredView(source, R.id.tv_item_live_record_content, "field 'tvLiveRecordContent'");
    target.tvLiveRecordContent = (TextView) finder.castView(view, R.id.tv_item_live_record_content, "field 'tvLiveRecordContent'");
  }

  @Override public void reset(T target) {
    target.ivLiveRecordImg = null;
    target.tvLiveRecordContent = null;
  }
}
