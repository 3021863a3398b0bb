// Stand-in for the consent SDK's form reference.
package consent;

import java.util.concurrent.atomic.AtomicReference;

public class ConsentForm {
    public AtomicReference reference;
}
