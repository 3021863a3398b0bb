// Stand-in for the ad SDK's loader holder.
package ads;

import android.content.Context;
import android.os.RemoteException;

public class AdLoaderHolder {
    public interface Loader {
        void loadAd(Object request) throws RemoteException;
    }

    public Loader loader;
    public Context context;
}
