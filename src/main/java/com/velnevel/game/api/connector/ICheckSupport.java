/*
 * Each method reports one yes-or-no channel capability; LHCheckSupport holds the implementation
 * that callers query.
 */
package com.velnevel.game.api.connector;

/**
 * Which optional features the channel offers.
 */
public interface ICheckSupport {
    boolean isSupportUserCenter();

    boolean isSupportShowOrHideToolbar();

    boolean isSupportOfficialPlacard();

    boolean isSupportLogout();

    boolean isSupportBBS();

    boolean isAntiAddictionQuery();
}
