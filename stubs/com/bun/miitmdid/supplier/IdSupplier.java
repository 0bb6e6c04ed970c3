/*
 * Stand-in for the MSA device-identifier SDK (a phone vendor service that no registry serves):
 * what the device's identifier supplier answers.
 */
package com.bun.miitmdid.supplier;

public interface IdSupplier {
    String getOAID();
}
