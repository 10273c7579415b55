/*
 * Application subclass that adds nothing to Application.
 */
package com.mygeneral;

import android.app.Application;

public class BaseApplication extends Application {
}
