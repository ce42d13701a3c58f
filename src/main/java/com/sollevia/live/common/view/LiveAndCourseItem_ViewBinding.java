/*
 * Looks up LiveAndCourseItem's nine views by id under a source view, assigns them to the item's
 * fields, and nulls them all on unbind. Each lookup throws when the view is absent or has another
 * type, and the message names the field. The one-argument constructor searches inside the item
 * itself, so its layout must already be inflated into it.
 */
package com.sollevia.live.common.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;

public class LiveAndCourseItem_ViewBinding implements Unbinder {
	private LiveAndCourseItem target;

	public LiveAndCourseItem_ViewBinding(LiveAndCourseItem target) {
		// The item view serves as both the target and the root searched for its children.
		this(target, target);
	}

	/**
	 * Fields are assigned in order, so a lookup that throws leaves the earlier fields set and the
	 * later ones unassigned.
	 */
	public LiveAndCourseItem_ViewBinding(LiveAndCourseItem target, View source) {
		this.target = target;

		target.tvSectionName = Utils.findRequiredViewAsType(source, R.id.tv_section_name, "field 'tvSectionName'", TextView.class);
		target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", ImageView.class);
		target.ivTagMember = Utils.findRequiredViewAsType(source, R.id.iv_tag_member, "field 'ivTagMember'", ImageView.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
		target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
		target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
		target.ivLivingFlashPoint = Utils.findRequiredViewAsType(source, R.id.iv_living_flash_point, "field 'ivLivingFlashPoint'", ImageView.class);
		target.clStatusContainer = Utils.findRequiredViewAsType(source, R.id.cl_status_container, "field 'clStatusContainer'", ConstraintLayout.class);
	}

	@Override
	public void unbind() {
		LiveAndCourseItem target = this.target;
		// Unbind works only once, and a second call throws IllegalStateException.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// After this, every view field is null, so a later bindData with non-null data would throw
		// NullPointerException.
		target.tvSectionName = null;
		target.ivHeadIcon = null;
		target.ivTagMember = null;
		target.tvTitle = null;
		target.tvAuthorName = null;
		target.tvSubTitle = null;
		target.tvDescription = null;
		target.ivLivingFlashPoint = null;
		target.clStatusContainer = null;
	}
}
