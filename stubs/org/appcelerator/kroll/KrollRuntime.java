// Stand-in for the app runtime's KrollRuntime: init starts the runtime with the application.
// No JavaScript engine: a script it is given is logged, not run.
package org.appcelerator.kroll;

import android.content.Context;
import android.util.Log;

public abstract class KrollRuntime
{
	private static final String TAG = "KrollRuntime";
	private static KrollRuntime instance;

	public static void init(Context context, KrollRuntime runtime)
	{
		// Only stores the runtime; Titanium's init also starts the runtime's own thread.
		instance = runtime;
		Log.i(TAG, "Runtime " + runtime.getClass().getSimpleName() + " started with " + context.getClass().getSimpleName());
	}

	public static KrollRuntime getInstance()
	{
		return instance;
	}

	public void runModule(String source, String filename)
	{
		Log.i(TAG, "Given " + filename + ": " + (source == null ? "null" : source.length() + " chars") + "; no script engine runs it");
	}
}
