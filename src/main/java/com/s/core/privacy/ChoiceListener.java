/*
 * Receives one yes-or-no result, true when the user accepted.
 */
package com.s.core.privacy;

public interface ChoiceListener {

	void ChosenResult(boolean accepted);
}
