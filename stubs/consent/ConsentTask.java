// Stand-in for the consent SDK's form task: it starts the form's client.
package consent;

public class ConsentTask implements Runnable {
    public final ConsentFormClient client;

    public ConsentTask(ConsentFormClient client, int kind) {
        this.client = client;
    }

    @Override
    public void run() {
        client.started = true;
    }
}
