/*
 * Receives the end of a field merge step: done with an action code, or abandoned.
 */
package com.sollevia.crm.fragment.contact;

public interface FieldMergeCallback {

    void mergeFieldDone(Integer mergeAction);

    void abandon();

}
