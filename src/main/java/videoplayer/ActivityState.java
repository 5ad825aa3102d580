/*
 * Plugin binding state: the current host activity, plus two lists of listeners kept in the order
 * they were added.
 */
package videoplayer;

import activity.HostActivity;

import app.camera.quirks.ResultListener;

import channel.ActivityListener;

import java.util.ArrayList;

import plugins.PluginBinding;

public class ActivityState implements PluginBinding {
    public HostActivity activity;
    public final ArrayList<ActivityListener> listeners = new ArrayList<>();
    public final ArrayList<ResultListener> resultListeners = new ArrayList<>();

    /**
     * Appends without checking for duplicates, so a listener added twice is held twice;
     * addResultListener behaves the same way.
     */
    public void addListener(ActivityListener listener) {
        listeners.add(listener);
    }

    public void addResultListener(ResultListener listener) {
        resultListeners.add(listener);
    }
}
