// Stand-in for the av.imageview native module's bootstrap, which the V8 runtime is handed.
package av.imageview;

public final class ImageviewAndroidBootstrap
{
}
