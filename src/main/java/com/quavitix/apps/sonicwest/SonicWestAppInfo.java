/*
 * Supplies fixed application metadata to the Titanium runtime through the ITiAppInfo interface.
 * Every getter returns a constant, and the constructor ignores the application it is given, so
 * instances hold no per-object state and the values never change at run time.
 */
package com.quavitix.apps.sonicwest;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

// Application information handed to com.quavitix.apps.sonicwest.SonicWestApplication.
public final class SonicWestAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	public SonicWestAppInfo(TiApplication app)
	{
	}

	public String getDeployType()
	{
		return "production";
	}

	public String getId()
	{
		return "com.quavitix.apps.sonicwest";
	}

	public String getName()
	{
		return "Sonic West";
	}

	public String getVersion()
	{
		return "1.0.0.2.0";
	}

	public String getPublisher()
	{
		return "exampledev";
	}

	public String getUrl()
	{
		return "http://app.example";
	}

	public String getCopyright()
	{
		return "2017 by exampledev";
	}

	public String getDescription()
	{
		return "undefined";
	}

	public String getIcon()
	{
		return "appicon.png";
	}

	public boolean isAnalyticsEnabled()
	{
		return true;
	}

	public String getGUID()
	{
		return "YOUR_APP_GUID";
	}

	public boolean isFullscreen()
	{
		return false;
	}

	public String getBuildType()
	{
		// Returns an empty string rather than null for the build type.
		return "";
	}

}
