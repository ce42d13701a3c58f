/*
 * Binds the card's six view fields to their views by id and clears them again. The one-argument
 * constructor uses the card itself as the lookup root. Each lookup throws if the id is missing or
 * the view has the wrong type.
 */
package com.sollevia.wybx.module.intro.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class AdvertiseCardView_ViewBinding implements Unbinder {
  private AdvertiseCardView target;

  public AdvertiseCardView_ViewBinding(AdvertiseCardView target) {
    this(target, target);
  }

  public AdvertiseCardView_ViewBinding(AdvertiseCardView target, View source) {
    this.target = target;

    target.cardContainer = Utils.findRequiredView(source, R.id.card_container, "field 'cardContainer'");
    target.cardImage = Utils.findRequiredViewAsType(source, R.id.card_image, "field 'cardImage'", ImageView.class);
    target.cardTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'cardTitle'", TextView.class);
    target.cardContent = Utils.findRequiredViewAsType(source, R.id.card_content, "field 'cardContent'", TextView.class);
    target.cardBottom = Utils.findRequiredView(source, R.id.card_bottom, "field 'cardBottom'");
    target.cardBtn = Utils.findRequiredViewAsType(source, R.id.card_btn, "field 'cardBtn'", Button.class);
  }

  @Override
  public void unbind() {
    AdvertiseCardView target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardContainer = null;
    target.cardImage = null;
    target.cardTitle = null;
    target.cardContent = null;
    target.cardBottom = null;
    target.cardBtn = null;
  }
}
