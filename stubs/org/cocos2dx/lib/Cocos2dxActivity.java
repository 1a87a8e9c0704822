/*
 * Stand-in for the cocos2d-x engine's activity, so that the app's own activity can run here. The
 * engine, its GL view and its script bridge are not rebuilt: this is a plain Activity.
 */
package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Empty here, unlike cocos2d-x's engine and GL view setup.
 */
public class Cocos2dxActivity extends Activity {
}
