// Stand-in for a lifecycle event source.
package events;

public class EventSource {
    public Object currentState;
}
