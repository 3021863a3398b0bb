// Stand-in for the consent SDK's form source: formRef is set by a successful update.
package consent;

import java.util.concurrent.atomic.AtomicReference;

public class ConsentFormSource {
    public final AtomicReference<ConsentFormRef> formRef = new AtomicReference<>();
    public final ConsentProvider holderProvider;

    public ConsentFormSource(ConsentRequester requester) {
        holderProvider = new ConsentRequestHelper(new ConsentFormHolder(requester));
    }
}
