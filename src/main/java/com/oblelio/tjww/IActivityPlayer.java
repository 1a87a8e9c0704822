package com.oblelio.tjww;

/**
 * Activity播放器接口。由AppActivityManager持有。
 */
public interface IActivityPlayer {
}
