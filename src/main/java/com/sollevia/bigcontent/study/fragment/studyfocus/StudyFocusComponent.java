/*
 * Declares the single entry point that injects a study-focus fragment's members.
 */
package com.sollevia.bigcontent.study.fragment.studyfocus;

public interface StudyFocusComponent {
    void inject(MvpStudyFocusFragment fragment);
}
