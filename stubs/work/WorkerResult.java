// Stand-in for WorkManager's worker result.
package work;

public class WorkerResult {
}
