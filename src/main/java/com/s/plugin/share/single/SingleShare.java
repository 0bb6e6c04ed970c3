/*
 * Succeeds at once only when exactly one of text, image or link is present.
 */
package com.s.plugin.share.single;

import com.s.plugin.share.base.ShareBase;
import com.s.plugin.share.error.ErrorFactory;

import java.util.Map;

public class SingleShare
	extends	ShareBase
{
	
	@Override
	public void doShare( Map<String, Object> shareData, int to )
	{
		super.doShare( shareData, to );
		if( hasText && !hasImage && !hasLink )
		{
			// text
			onSuccess( null );
		}
		else if( hasImage && !hasText && !hasLink )
		{
			// image
			onSuccess( null );
		}
		else if( hasLink && !hasText && !hasImage )
		{
			// URL
			onSuccess( null );
		}
		else
		{
			// This branch catches both the case with nothing present and the case with two or more
			// kinds present.
			onError( ErrorFactory.create( "调用分享数据有误" ) );
		}
	}
	
}
