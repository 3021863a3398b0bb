// Stand-in for AndroidX's lifecycle registry: it keeps the events it was handed, in order.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class t_2 {
    public final List<l_2> events = new ArrayList<>();

    public void d(l_2 event) {
        events.add(event);
    }
}
