package com.bun.miitmdid.interfaces;

/** Stand-in for the MSA OAID SDK's callback (com.bun.miitmdid, served by no registry). */
public interface IIdentifierListener {
    void onSupport(IdSupplier idSupplier);
}
