// Stand-in for the app runtime's KrollModuleInfo: what is known of one native module.
package org.appcelerator.kroll;

public class KrollModuleInfo
{
	private final String id;
	private final String version;

	/**
	 * Keeps only id and version; Titanium's class stores every argument.
	 */
	public KrollModuleInfo(String name, String id, String guid, String version, String description, String author, String license, String copyright)
	{
		this.id = id;
		this.version = version;
	}

	@Override
	public String toString()
	{
		return id + " " + version;
	}
}
