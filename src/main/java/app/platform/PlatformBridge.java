package app.platform;

import app.game2.ScreenUtil;

/**
 * The game's bridge to the platform's services: remote settings, the device locale, analytics,
 * ads and store rating. The launcher sets instance before the game starts.
 */
public abstract class PlatformBridge {
    public static PlatformBridge instance;

    public abstract String getRemoteString(String key, String def);

    public abstract String getDeviceLocale();

    public abstract void logScreen(String name);

    public abstract void logLevelStart(int level);

    public abstract void logLevelComplete(int level);

    public abstract void logLevelFail(int level);

    public abstract void logLevelContinue(int level);

    public abstract void showBanner(boolean show);

    public abstract void showInterstitial();

    public abstract boolean isRewardedVideoReady();

    public abstract void showRewardedVideo(ScreenUtil.Callback<Boolean> onResult);

    public abstract void rateApp();
}
