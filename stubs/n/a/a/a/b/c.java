// Stand-in for an unidentified service-interface library (shrunk name n.a.a.a.b.c, kept as the code
// uses it): a service that opens a screen of the app by name.
package n.a.a.a.b;

import android.content.Context;

public interface c {

    void startActivityToApp(Context context, String appName);
}
