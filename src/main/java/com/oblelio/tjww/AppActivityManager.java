/*
 * Keeps one shared instance, created on the first getInstance call, that holds the current
 * Cocos2dxActivity and IActivityPlayer. Both stay null until their setters run, and a later set
 * replaces the earlier value.
 */
package com.oblelio.tjww;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * AppActivity管理类。
 * 
 */
public class AppActivityManager {
    private static AppActivityManager _instance = null;

    private Cocos2dxActivity activity;
    private IActivityPlayer activityPlayer;

    public static AppActivityManager getInstance() {
        if (_instance == null) {
            _instance = new AppActivityManager();
        }
        return _instance;
    }

    public Cocos2dxActivity getActivity() {
        return activity;
    }

    public void setActivity(Cocos2dxActivity activity) {
        this.activity = activity;
    }

    public IActivityPlayer getActivityPlayer() {
        return activityPlayer;
    }

    public void setActivityPlayer(IActivityPlayer activityPlayer) {
        this.activityPlayer = activityPlayer;
    }

}
