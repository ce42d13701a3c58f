package com.bun.miitmdid.core;

import com.bun.miitmdid.supplier.IdSupplier;

/**
 * Stand-in for the MSA device-identifier SDK (com.bun.miitmdid, not served): receives the identifiers.
 */
public interface IIdentifierListener {

    void OnSupport(boolean supported, IdSupplier idSupplier);
}
