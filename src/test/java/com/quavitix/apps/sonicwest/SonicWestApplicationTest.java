/*
 * Launches the app's launcher activity under Robolectric and checks what the app set up when it
 * started. Robolectric creates the manifest's application before the activity, so setup() runs
 * after the application has given its app info, installed its AssetCrypt, added its external
 * modules and module infos, and called the modules' onAppCreate hooks. The activity's onCreate
 * then hands itself to verifyCustomModules and passes app.js through KrollAssetHelper to the
 * runtime. The checks read the runtime classes' getters and the messages they log, which
 * assertLogged finds in ShadowLog.
 */
package com.quavitix.apps.sonicwest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SonicWestApplicationTest
{
	@Test
	public void startRegistersModulesAndRunsHooks()
	{
		Robolectric.buildActivity(SonicWestActivity.class).setup();
		TiApplication app = TiApplication.getInstance();
		assertSame(RuntimeEnvironment.getApplication(), app);
		assertTrue(app.getAppInfo() instanceof SonicWestAppInfo);
		assertEquals("production", app.getAppInfo().getDeployType());
		assertTrue(KrollAssetHelper.getAssetCrypt() instanceof AssetCryptImpl);
		Map<String, Class<?>> modules = ((V8Runtime) KrollRuntime.getInstance()).getExternalModules();
		// Comparing as a list makes the order count; V8Runtime keeps its modules in a
		// LinkedHashMap, so the keys come back in the order of the addExternalModule calls.
		assertEquals(Arrays.asList("av.imageview", "titutorial.audiorecorder", "hyperloop"), new ArrayList<>(modules.keySet()));
		assertEquals(hyperloop.HyperloopBootstrap.class, modules.get("hyperloop"));
		List<KrollModuleInfo> infos = KrollModule.getCustomModuleInfoList();
		// Only the last three entries are compared because the static list is never cleared and
		// may still hold entries from earlier starts; each entry prints as "id version".
		assertEquals("[av.imageview 3.3.1, titutorial.audiorecorder 1.0.0, hyperloop 4.0.2]", infos.subList(infos.size() - 3, infos.size()).toString());
		assertLogged("ImageViewModule", "onAppCreate " + app);
		assertLogged("AudiorecorderModule", "onAppCreate " + app);
	}

	@Test
	public void rootActivityLoadsAppJsThroughAssetCrypt()
	{
		Robolectric.buildActivity(SonicWestActivity.class).setup();
		assertLogged("TiRootActivity", "verifyCustomModules(SonicWestActivity)");
		assertLogged("KrollAssetHelper", "readAsset app.js through AssetCryptImpl");
		assertLogged("AssetCryptImpl", "Unable to load asset data.");
		// "0 chars" means runModule got the empty string, not null, which would print "null":
		// readAsset on app.js gave "" after logging its load failure.
		assertLogged("KrollRuntime", "Given app:///app.js: 0 chars; no script engine runs it");
	}

	static void assertLogged(String tag, String msg)
	{
		// The failure message names the tag and the text, and a match needs the whole message to
		// be equal, not a substring.
		assertTrue(tag + ": " + msg, ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(msg)));
	}
}
