/*
 * Assigns each of TeacherSoundItem's eight bound view fields from the view with the matching id
 * under a source view. It fails with a message naming the field when a required view is missing or
 * has the wrong type. The one-argument constructor uses the item itself as the source, which fits
 * an item that inflates its own layout. unbind nulls the target and all eight fields, and throws
 * IllegalStateException if called a second time.
 */
package com.sollevia.wybx.module.goodcourses.teachersound;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class TeacherSoundItem_ViewBinding implements Unbinder {
    private TeacherSoundItem target;

    public TeacherSoundItem_ViewBinding(TeacherSoundItem target) {
        this(target, target);
    }

    public TeacherSoundItem_ViewBinding(TeacherSoundItem target, View source) {
        this.target = target;

        target.imvHead = Utils.findRequiredViewAsType(source, R.id.imv_head, "field 'imvHead'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvListenNumber = Utils.findRequiredViewAsType(source, R.id.tv_listen_number, "field 'tvListenNumber'", TextView.class);
        // lineBottom is declared as a plain View, so it is looked up with findRequiredView and
        // needs no type cast.
        target.lineBottom = Utils.findRequiredView(source, R.id.line_bottom, "field 'lineBottom'");
        target.rvAudioContainer = Utils.findRequiredViewAsType(source, R.id.rv_audio_container, "field 'rvAudioContainer'", RecyclerView.class);
        target.tvTeacherSoundMore = Utils.findRequiredViewAsType(source, R.id.tv_teacher_sound_more, "field 'tvTeacherSoundMore'", TextView.class);
    }

    @Override
    public void unbind() {
        TeacherSoundItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvHead = null;
        target.tvTitle = null;
        target.tvDescription = null;
        target.tvName = null;
        target.tvListenNumber = null;
        target.lineBottom = null;
        target.rvAudioContainer = null;
        target.tvTeacherSoundMore = null;
    }
}
