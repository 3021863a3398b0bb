// Stand-in for the ad SDK's load error.
package aderrors;

public class AdLoadFailure {
    public final String message;

    public AdLoadFailure(String message) {
        this.message = message;
    }
}
