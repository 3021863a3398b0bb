// Stand-in for a library's result listener: it keeps the result it was handed.
package callbacks;

public class ResultListener {
    public Object result;

    public void onResult(Object result) {
        this.result = result;
    }
}
