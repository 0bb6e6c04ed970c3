/*
 * Builds share errors that always carry code 11 and the given message.
 */
package com.s.plugin.share.error;

import com.s.core.error.CoreError;

public class ErrorFactory
	extends	CoreError
{
	
	public static CoreError create( String msg )
	{
		return new CoreError( 11, msg );
	}
	
}
