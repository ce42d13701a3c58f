/*
 * Fills ScheduleItem's nine view fields by id from a source view and nulls them on unbind. The
 * plain View fields use findRequiredView, and the text fields use findRequiredViewAsType, which
 * also checks the class. A missing id or a wrong type throws during construction, so a
 * successfully built binding leaves no field null.
 */
package com.sollevia.crm.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.crm.R;


public class ScheduleItem_ViewBinding implements Unbinder {
  private ScheduleItem target;

  public ScheduleItem_ViewBinding(ScheduleItem target) {
    // Without a separate source view, lookups run against the item itself.
    this(target, target);
  }

  /**
   * The target is stored first so that unbind can later clear the same fields this constructor
   * assigns.
   */
  public ScheduleItem_ViewBinding(ScheduleItem target, View source) {
    this.target = target;

    target.divide = Utils.findRequiredView(source, R.id.divide, "field 'divide'");
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.contentContainer = Utils.findRequiredView(source, R.id.content_container, "field 'contentContainer'");
    target.locationContainer = Utils.findRequiredView(source, R.id.location_container, "field 'locationContainer'");
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.commentContainer = Utils.findRequiredView(source, R.id.comment_container, "field 'commentContainer'");
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
  }

  @Override
  public void unbind() {
    ScheduleItem target = this.target;
    // Nulling target before clearing makes unbind single-use: a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the item holds no view references, so any later bindSchedule call would hit
    // null fields.
    target.divide = null;
    target.time = null;
    target.type = null;
    target.name = null;
    target.contentContainer = null;
    target.locationContainer = null;
    target.location = null;
    target.commentContainer = null;
    target.comment = null;
  }
}
