// Stand-in for the consent SDK's form component holder.
package consent;

public class ConsentFormHolder {
    public final ConsentRequester requester;

    public ConsentFormHolder(ConsentRequester requester) {
        this.requester = requester;
    }
}
