package com.sollevia.wybx.module.customer.customer;

import com.sollevia.crm.customer.KeyExtractor;

/**
 * The grouped client list under the name the preferences manager stores it by; the grouping
 * itself is crm.customer.ClientHashList's.
 */
public class ClientHashList<K, V> extends com.sollevia.crm.customer.ClientHashList<K, V> {

    public ClientHashList(KeyExtractor<K, V> keyExtractor) {
        super(keyExtractor);
    }
}
