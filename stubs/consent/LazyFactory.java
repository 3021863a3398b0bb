// Stand-in for the consent SDK's factory of the holder of the activity that shows the form.
package consent;

public class LazyFactory extends ConsentProvider {
    public LazyFactory(ConsentRequestHelper context, int kind) {
    }

    @Override
    public Object get() {
        return new ConsentFormLoader.ActivityHolder();
    }
}
