/*
 * Checks the AssetCrypt that KrollAssetHelper holds against its asset table. The table lists 51
 * paths, including app.js and _app_props_.json. A path outside the table reads as null, and
 * alloy.js, which is in the table, reads as an empty string and logs a load failure.
 */
package com.quavitix.apps.sonicwest;

import static com.quavitix.apps.sonicwest.SonicWestApplicationTest.assertLogged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.appcelerator.kroll.util.KrollAssetHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssetCryptImplTest
{
	private final KrollAssetHelper.AssetCrypt assetCrypt = KrollAssetHelper.getAssetCrypt();

	@Test
	public void getAssetPathsListsTheTable()
	{
		List<String> paths = Arrays.asList(assetCrypt.getAssetPaths());
		assertEquals(51, paths.size());
		assertTrue(paths.contains("app.js"));
		assertTrue(paths.contains("_app_props_.json"));
	}

	@Test
	public void readAssetGivesNullForUnlistedAndEmptyForListedPath()
	{
		assertNull(assetCrypt.readAsset("missing.js"));
		assertEquals("", assetCrypt.readAsset("alloy.js"));
		// One of the two reads must have logged this exact text under the AssetCryptImpl tag;
		// assertLogged searches ShadowLog for a whole message under one tag.
		assertLogged("AssetCryptImpl", "Unable to load asset data.");
	}
}
