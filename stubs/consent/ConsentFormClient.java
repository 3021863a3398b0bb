// Stand-in for the consent SDK's form web client.
package consent;

public class ConsentFormClient {
    public boolean started;
}
