/*
 * Adapts the share feature to the plugin system. setup creates a fresh SingleShare, doShare and
 * the activity callbacks pass through to it, and _callback forwards results to the SYSDKListener.
 * setup must run before doShare, because doShare uses share without a null check, while the two
 * callbacks skip it until then. getTag returns 2, which lets PluginManager find this plugin by
 * tag.
 */
package com.s.plugin.share;

import android.app.Activity;
import android.content.Intent;

import com.s.core.plugin.Plugin;
import com.s.core.plugin.share.SIShareFinal;
import com.s.plugin.share.single.SingleShare;
import com.sy.framework.SYSDKListener;

import java.util.Map;

import org.json.JSONObject;

/**
 * The share plugin PluginManager loads by name: it hands each request to a SingleShare and gives
 * the share's result to the listener the caller set.
 */
public class SShareWrapper
	extends	Plugin
	implements	SIShareFinal
{
	
	private SingleShare	share;
	private SYSDKListener	listener;
	
	@Override
	public int getTag()
	{
		return 2;
	}
	
	public void setListener( SYSDKListener listener )
	{
		this.listener = listener;
	}
	
	@Override
	public boolean setup( Activity activity, int social, JSONObject params )
	{
		// Each setup call replaces any previous SingleShare.
		share = new SingleShare();
		return share.setup( activity, social, params );
	}
	
	@Override
	public void doShare( Map<String, Object> shareData, int to )
	{
		share.doShare( shareData, to );
	}
	
	@Override
	public void onNewIntent( Intent intent )
	{
		// The base Plugin handles the callback before the share sees it.
		super.onNewIntent( intent );
		if( share != null )
			share.onNewIntent( intent );
	}
	
	@Override
	public void onActivityResult( int requestCode, int resultCode, Intent data )
	{
		super.onActivityResult( requestCode, resultCode, data );
		if( share != null )
			share.onActivityResult( requestCode, resultCode, data );
	}
	
	/**
	 * Status 0 is a finished share, 1 an error.
	 */
	public void _callback( int status, Map<String, String> extras )
	{
		// With no listener set, the result is dropped.
		if( listener != null )
			listener.onCallBack( status, extras );
	}
	
}
