// Stand-in for the consent SDK's background executor, which is also its own provider.
package consent;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ConsentExecutor extends ConsentProvider implements Executor {
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "consent");
        thread.setDaemon(true);
        return thread;
    });

    @Override
    public void execute(Runnable task) {
        BACKGROUND.execute(task);
    }

    @Override
    public Object get() {
        return this;
    }
}
