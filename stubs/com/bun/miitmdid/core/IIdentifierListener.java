/*
 * Stand-in for the MSA device-identifier SDK (a phone vendor service that no registry serves):
 * the listener that receives the identifier supplier.
 */
package com.bun.miitmdid.core;

import com.bun.miitmdid.supplier.IdSupplier;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
