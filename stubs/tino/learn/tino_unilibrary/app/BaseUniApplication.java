// Stand-in for the outside library's application base class: an Application, nothing more.
package tino.learn.tino_unilibrary.app;

import android.app.Application;

public class BaseUniApplication extends Application {
}
