package com.quavitix.apps.sonicwest;

import org.appcelerator.titanium.TiRootActivity;

// This is the main Activity class for your application. The contents of its
// Window are supplied by the Titanium runtime.

public final class SonicWestActivity extends TiRootActivity
{
}
