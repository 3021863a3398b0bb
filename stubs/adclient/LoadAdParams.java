// Stand-in for the ad SDK's load parameters.
package adclient;

public class LoadAdParams {
}
