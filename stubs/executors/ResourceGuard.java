// Stand-in for a serial executor's guard: it counts the times it moved on.
package executors;

public class ResourceGuard {
    public int scheduled;

    public void scheduleNext() {
        scheduled++;
    }
}
