/*
 * Declares an Application subclass that adds no behavior of its own.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz;

import android.app.Application;

public class App extends Application {
}
