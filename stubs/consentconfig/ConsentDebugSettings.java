// Stand-in for the consent SDK's debug settings.
package consentconfig;

/**
 * Every callback is empty here, unlike AndroidX's LifecycleCheckCallbacks, which track when their
 * activity starts, pauses and is destroyed.
 */
public class ConsentDebugSettings {
}
