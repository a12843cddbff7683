package com.bun.miitmdid.interfaces;

/** Stand-in for the MSA OAID SDK's identifier answer (com.bun.miitmdid, served by no registry). */
public interface IdSupplier {
    boolean isSupported();

    boolean isLimited();

    String getOAID();

    String getVAID();

    String getAAID();
}
