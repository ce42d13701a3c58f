// Stand-in for the MSA device-identifier SDK (com.bun.miitmdid), which is not served: the ids the
// SDK would hand over.
package com.bun.miitmdid.supplier;

public interface IdSupplier {
    String getOAID();

    String getVAID();

    String getAAID();

    void shutDown();
}
