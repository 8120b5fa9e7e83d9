/*
 * Starts the Titanium application when the process starts. It installs the app metadata and an
 * asset crypt handler, then registers three native module bootstraps on a new V8 runtime and hands
 * that runtime to Kroll. After postOnCreate it calls the static onAppCreate hook of two modules by
 * reflection and records module info for all three. Every step that can fail logs the failure and
 * rethrows it as an unchecked exception, so start-up stops at the first error.
 */
package com.quavitix.apps.sonicwest;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

// This class initializes the Titanium runtime and registers the external modules.

@SuppressWarnings("deprecation")
public final class SonicWestApplication extends TiApplication
{
	private static final String TAG = "SonicWestApplication";
	
	@Override
	public void onCreate()
	{
		super.onCreate();

		// The field is assigned before postAppInfo() so the new metadata is already in place when
		// it is posted.
		this.appInfo = new SonicWestAppInfo(this);

		postAppInfo();
		
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());

		V8Runtime v8Runtime = new V8Runtime();
		
		try {
			// The bootstrap class is loaded by name at run time, and the raw Class cast satisfies
			// addExternalModule's parameter type. Any failure, including a missing class, is
			// logged. RuntimeExceptions are rethrown as they are, and anything else is wrapped.
			v8Runtime.addExternalModule("av.imageview", (Class)Class.forName("av.imageview.ImageviewAndroidBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: av.imageview.ImageviewAndroidBootstrap");
			throw (t instanceof RuntimeException ? (RuntimeException)t : new RuntimeException(t));
		}
		
		try {
			v8Runtime.addExternalModule("titutorial.audiorecorder", (Class)Class.forName("titutorial.audiorecorder.AudiorecorderBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: titutorial.audiorecorder.AudiorecorderBootstrap");
			throw (t instanceof RuntimeException ? (RuntimeException)t : new RuntimeException(t));
		}

		try {
			v8Runtime.addExternalModule("hyperloop", (Class)Class.forName("hyperloop.HyperloopBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: hyperloop.HyperloopBootstrap");
			throw (t instanceof RuntimeException ? (RuntimeException)t : new RuntimeException(t));
		}

		// Only bootstraps added before this call are part of the runtime that Kroll is started
		// with.
		KrollRuntime.init(this, v8Runtime);

		postOnCreate();
		
		try {
			Class<?> moduleClass = Class.forName("av.imageview.ImageViewModule");
			Method method = moduleClass.getMethod("onAppCreate", TiApplication.class);
			// onAppCreate is static, so null is passed as the receiver. If the hook itself throws,
			// the cause is unwrapped from InvocationTargetException below so that the original
			// exception propagates.
			method.invoke(null, this);

		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: av.imageview.ImageViewModule.onAppCreate()");
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			throw (t instanceof RuntimeException ? (RuntimeException)t : new RuntimeException(t));
		}
		
		// This line is reached only if the hook above succeeded.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("av.imageview", "av.imageview", "ec658f35-69c8-45fa-8f7c-6354b4f761b4", "3.3.1", "av.imageview", "Alex Example", "MIT", "Copyright (c) 2016-present by Alex Example"));
		
		try {
			Class<?> moduleClass = Class.forName("titutorial.audiorecorder.AudiorecorderModule");
			Method method = moduleClass.getMethod("onAppCreate", TiApplication.class);
			method.invoke(null, this);

		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: titutorial.audiorecorder.AudiorecorderModule.onAppCreate()");
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			throw (t instanceof RuntimeException ? (RuntimeException)t : new RuntimeException(t));
		}
		
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("audiorecorder", "titutorial.audiorecorder", "d69ff376-8e98-4f9f-876c-f807e5f50933", "1.0.0", "AudioRecorder", "Sam Example", "Specify your license", "Copyright (c) 2013 by Your Company"));
		
		// hyperloop is registered as a bootstrap and gets module info here, but it gets no
		// onAppCreate call.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("hyperloop-android", "hyperloop", "bdaca69f-b316-4ce6-9065-7a61e1dafa39", "4.0.2", "hyperloop-android", "Appcelerator", "Appcelerator Commercial License", "Copyright (c) 2017 Appcelerator, Inc."));
		
	}

	/**
	 * The body is empty and does not call super, so the base class's module check is not run.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity)
	{
	}
}
