/*
 * Declares two callbacks: one asks to edit a given credential at its list position, the other
 * signals that credentials changed.
 */
package com.sollevia.crm.fragment.archives.credential;

import com.sollevia.bxs.model.salesClient.BXClientExtendCardInfo;

interface CredentialListCallback {
    void editCredential(BXClientExtendCardInfo credential, int position);

    void credentialModified();
}
