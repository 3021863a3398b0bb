// Stand-in: the same holder as util.AdRequestConfig under the name the library code uses.
package graphics;

import java.util.concurrent.atomic.AtomicReference;

public class AdRequestConfig extends util.AdRequestConfig {
    public AdRequestConfig(int kind, AtomicReference value) {
        super(kind, value);
    }
}
