// Stand-in for the MSA device-identifier SDK (com.bun.miitmdid), which is not served: the listener
// the SDK would tell once the device's ids are read.
package com.bun.miitmdid.core;

import com.bun.miitmdid.supplier.IdSupplier;

public interface IIdentifierListener {
    void OnSupport(boolean supported, IdSupplier idSupplier);
}
