/*
 * Supplies the document type names a credential box may offer.
 */
package com.sollevia.crm.view.credentials;

import java.util.List;

public interface CredentialTypeProvider {

    /**
     * 获得可用的证件类型列表
     */
    List<String> provideCredentialTypeList();

}
