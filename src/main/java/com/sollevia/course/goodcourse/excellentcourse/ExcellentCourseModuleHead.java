/*
 * Holds a module header's title, description, cert id and click listener, all given together to
 * the constructor and each replaceable later through its own setter.
 */
package com.sollevia.course.goodcourse.excellentcourse;

import android.view.View;

public class ExcellentCourseModuleHead {
    private String title;
    private String description;
    /**
     * Boxed, so a header may carry no cert id at all; unboxing it without a null check throws.
     */
    private Long certId;
    private View.OnClickListener listener;

    public ExcellentCourseModuleHead(String title, String description, Long certId, View.OnClickListener onClickListener) {
        this.title = title;
        this.description = description;
        this.listener = onClickListener;
        this.certId = certId;
    }

    public String getTitle() {return title;}

    public void setTitle(String title) {this.title = title;}

    public Long getCertId() {return certId;}

    public void setCertId(Long certId) {this.certId = certId;}

    public String getDescription() {return description;}

    public void setDescription(String description) {this.description = description;}

    public View.OnClickListener getOnClickListener() {return listener;}

    public void setOnClickListener(View.OnClickListener listener) {this.listener = listener;}
}
