// Stand-in for the consent SDK's callback sink: it keeps the last message.
package results;

public class CallbackSink {
    public String delivered;

    public void deliver(String message) {
        delivered = message;
    }
}
