// Stand-in for the consent SDK's instance provider.
package consent;

public class ConsentRequestHelper extends ConsentProvider {
    public final Object value;

    public ConsentRequestHelper(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
