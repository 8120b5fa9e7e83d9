// Stand-in for the titutorial.audiorecorder native module: its hook on the application's start is logged.
package titutorial.audiorecorder;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public class AudiorecorderModule
{
	public static void onAppCreate(TiApplication app)
	{
		Log.i("AudiorecorderModule", "onAppCreate " + app);
	}
}
