// Stand-in for the ad SDK's full-screen ad; interstitial.AdListener is the one it loads.
package adformats;

public abstract class FullScreenAd {
}
