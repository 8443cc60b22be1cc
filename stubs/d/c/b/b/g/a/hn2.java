package d.c.b.b.g.a;

import android.content.Context;
import android.os.RemoteException;

import d.c.b.b.e.b_2;

/** Plain stand-in for the ads SDK's manager of its settings: it records the start-up. */
public class hn2 {
    public String appId;
    public boolean initialized;

    public void N2(za adapterCreator) throws RemoteException {
    }

    public void initialize() throws RemoteException {
        initialized = true;
    }

    public void K6(String appId, b_2<no2> listener) throws RemoteException {
        this.appId = appId;
    }
}
