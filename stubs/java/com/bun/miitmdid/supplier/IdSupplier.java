package com.bun.miitmdid.supplier;

/**
 * Stand-in for the MSA device-identifier SDK (com.bun.miitmdid, not served): the identifiers of the device.
 */
public interface IdSupplier {

    String getOAID();

    String getVAID();

    String getAAID();

    void shutDown();
}
