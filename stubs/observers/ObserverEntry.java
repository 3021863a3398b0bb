// Stand-in for an observer entry: it keeps the value its callback was last handed.
package observers;

public class ObserverEntry {
    public Object currentValue;
    public Object callback;
    public Object delivered;

    public void updateCallback(Object callback, Object value) {
        delivered = value;
    }
}
