// Stand-in for the app runtime's V8 runtime: keeps the external modules registered on it.
package org.appcelerator.kroll.runtime.v8;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollRuntime;

public final class V8Runtime extends KrollRuntime
{
	private static final String TAG = "V8Runtime";
	private final Map<String, Class<?>> externalModules = new LinkedHashMap<>();

	public void addExternalModule(String libName, Class<?> moduleClass)
	{
		externalModules.put(libName, moduleClass);
		Log.i(TAG, "External module " + libName + ": " + moduleClass.getName());
	}

	public Map<String, Class<?>> getExternalModules()
	{
		return externalModules;
	}
}
