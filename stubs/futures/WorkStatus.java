// Stand-in for WorkManager's listenable future.
package futures;

public class WorkStatus {
}
