/*
 * Only calls setup(), which creates, starts and resumes the activity, and asserts nothing.
 */
package com.quavitix.apps.sonicwest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Starts Sonic West under Robolectric, Android's host here: Robolectric creates the manifest's
// application and this launches its launcher activity. Not a test; the README's start command runs it.
@RunWith(RobolectricTestRunner.class)
public class SonicWestStart
{
	@Test
	public void start()
	{
		Robolectric.buildActivity(SonicWestActivity.class).setup();
	}
}
