// Stand-in for the hyperloop native module's bootstrap, which the V8 runtime is handed.
package hyperloop;

public final class HyperloopBootstrap
{
}
