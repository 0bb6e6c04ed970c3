/*
 * Holds constants shared by the SDK adapter, here the single-character separator for sid fields.
 */
package com.velnevel.game.api.common;

public class LHStaticValue {
    /**
     * Joins the fields of a login sid.
     */
    public static final String demiSplit = "|";
}
