/*
 * Reports how the relation request ended: loaded, failed, or failed verification.
 */
package com.sollevia.crm.view.relationdialog;

public interface RelationDialogCallback {

	void onSuccess();
	void onFail();
	void onVerifyError();
}
