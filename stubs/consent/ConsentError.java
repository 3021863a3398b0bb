// Stand-in for the consent SDK's error: it logs its message.
package consent;

import android.util.Log;

public class ConsentError {
    public final String message;
    public final int code;

    public ConsentError(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public ConsentError toFormError() {
        Log.w("ConsentError", message);
        return this;
    }

    public ConsentError build() {
        return toFormError();
    }
}
