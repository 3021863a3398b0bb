// Stand-in for the consent SDK's providers; memoize builds once.
package consent;

public abstract class ConsentProvider {
    public abstract Object get();

    public static ConsentProvider memoize(ConsentProvider factory) {
        return new ConsentProvider() {
            private Object value;

            @Override
            public synchronized Object get() {
                if (value == null) {
                    value = factory.get();
                }
                return value;
            }
        };
    }
}
