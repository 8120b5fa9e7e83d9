// Stand-in for the titutorial.audiorecorder native module's bootstrap, which the V8 runtime is handed.
package titutorial.audiorecorder;

public final class AudiorecorderBootstrap
{
}
