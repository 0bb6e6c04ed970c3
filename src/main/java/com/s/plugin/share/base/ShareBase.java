/*
 * Holds one share request for a platform and reports its outcome. setup stores the activity,
 * platform id and params; doShare copies the request's fields out of a map and sets the has* flags
 * for subclasses. A subclass then calls onSuccess or onError, which send status 0 or 1 to the
 * plugin found for SIShareFinal and then clear every field and recycle the bitmaps. doShare must
 * therefore run before onSuccess or onError, since the callback reads to and extend.
 */
package com.s.plugin.share.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.s.core.config.CoreConfig;
import com.s.core.error.CoreError;
import com.s.core.plugin.PluginManager;
import com.s.core.plugin.share.SIShareFinal;
import com.s.plugin.share.SShareWrapper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ShareBase
	implements	SIShareFinal
{
	// -- 平台 --
	public int	social	= -1;
	/**
	 * Stays -1 until doShare runs; it is reported as toSocialId.
	 */
	public int	to	= -1;
	
	protected Activity	activity;
	protected JSONObject	params;
	protected String	title;
	protected String	text;
	protected String	description;
	protected Bitmap	imageData;
	protected String	imageUrl;
	protected String	imageLocalPath;
	protected Bitmap	thumbImageData;
	protected String	thumbImageUrl;
	protected String	thumbImageLocalPath;
	protected String	linkUrl;
	private final int	maxLength	= 32;
	protected String	extend;
	
	// -- 分享数据 (值可以在集成子类中使用) --
	protected boolean	hasText;
	protected boolean	hasImage;
	protected boolean	hasThumb;
	protected boolean	hasLink;
	
	@Override
	public void onNewIntent(Intent intent)
	{}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{}
	
	@Override
	public boolean setup(Activity activity, int social, JSONObject params)
	{
		this.activity = activity;
		this.social = social;
		this.params = params;
		return true;
	}
	
	/**
	 * Bitmaps from the share map are recycled here, so callers must not reuse them after the
	 * callback.
	 */
	private void release()
	{
		title = null;
		text = null;
		description = null;
		if( imageData != null )
		{
			imageData.recycle();
			imageData = null;
		}
		imageUrl = null;
		imageLocalPath = null;
		if( thumbImageData != null )
		{
			thumbImageData.recycle();
			thumbImageData = null;
		}
		thumbImageUrl = null;
		thumbImageLocalPath = null;
		linkUrl = null;
		extend = null;
		
		hasText = false;
		hasImage = false;
		hasThumb = false;
		hasLink = false;
	}
	
	@Override
	public void doShare( Map<String, Object> shareData, int to )
	{
		// -- 提取分享数据 --
		title = (String)shareData.get( "title" );
		text = (String)shareData.get( "text" );
		description = (String)shareData.get( "description" );
		imageData = (Bitmap)shareData.get( "imageData" );
		imageUrl = (String)shareData.get( "imageURL" );
		imageLocalPath = (String)shareData.get( "imageLocalPath" );
		thumbImageData = (Bitmap)shareData.get( "thumbImageData" );
		thumbImageUrl = (String)shareData.get( "thumbImageURL" );
		thumbImageLocalPath = (String)shareData.get( "thumbImageLocalPath" );
		linkUrl = (String)shareData.get( "linkURL" );
		extend = (String)shareData.get( "extend" );
		
		hasText = (text != null && text.length() > 0);
		// Any one non-empty source counts: for example, an empty imageUrl with imageLocalPath
		// "a.png" still gives true, while empty strings count as absent.
		hasImage = (imageData != null && imageData.getByteCount() > 0) || (imageLocalPath != null && imageLocalPath.length() > 0) || (imageUrl != null && imageUrl.length() > 0);
		hasThumb = (thumbImageData != null && thumbImageData.getByteCount() > 0) || (thumbImageLocalPath != null && thumbImageLocalPath.length() > 0) || (thumbImageUrl != null && thumbImageUrl.length() > 0);
		hasLink = (linkUrl != null && linkUrl.length() > 0);
		
		// -- 填写目标 --
		this.to = to;
	}
	
	protected void onSuccess( Map<String, String> extras )
	{
		dispatchCallback( 0, extras );
		release();
	}
	
	protected void onError( CoreError error )
	{
		// A null error still reports status 1, with only the ids and extend.
		dispatchCallback( 1, error != null ? error.toMap() : null );
		release();
	}
	
	/**
	 * Any non-null map passed in is changed in place. If the plugin found is not an SShareWrapper,
	 * the cast throws ClassCastException.
	 */
	private void dispatchCallback( int status, Map<String, String> extras )
	{
		if( extras == null )
		{
			extras = new HashMap<String, String>();
		}
		// Ids are sent as strings, e.g. social 3 becomes "3", and "-1" if setup never ran.
		extras.put( "socialId", social + "" );
		extras.put( "toSocialId", to + "" );
		if( extend != null )
		{
			extras.put( "extend", extend );
		}
		
		if( CoreConfig.getInstance().isDebug() )
		{
			extras.put( "debug", "1" );
		}
		
		( (SShareWrapper)PluginManager.getInstance().findPluginByType( SIShareFinal.class ) )._callback( status, extras );
		
	}
	
}
