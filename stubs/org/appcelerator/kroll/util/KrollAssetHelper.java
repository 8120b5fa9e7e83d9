// Stand-in for the app runtime's KrollAssetHelper: holds the AssetCrypt installed by the app and
// reads the app's scripts through it.
package org.appcelerator.kroll.util;

import android.util.Log;

public final class KrollAssetHelper
{
	private static final String TAG = "KrollAssetHelper";
	private static AssetCrypt assetCrypt;

	public interface AssetCrypt
	{
		String readAsset(String path);
		String[] getAssetPaths();
	}

	public static void setAssetCrypt(AssetCrypt assetCrypt)
	{
		KrollAssetHelper.assetCrypt = assetCrypt;
	}

	public static AssetCrypt getAssetCrypt()
	{
		return assetCrypt;
	}

	public static String readAsset(String path)
	{
		Log.i(TAG, "readAsset " + path + " through " + assetCrypt.getClass().getSimpleName());
		// Returns AssetCrypt's result even when it is null; Titanium's then reads the packaged
		// asset.
		return assetCrypt.readAsset(path);
	}
}
