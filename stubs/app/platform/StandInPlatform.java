// Stand-in for the platform services (remote settings, analytics, ads, store rating), which can't
// be had here: a remote setting is the Java system property of its name, else the caller's
// default (for example -Drate_at_level=1); every other call prints one line, and
// the rewarded video is always ready and rewards. The device locale is the JVM's own.
package app.platform;

import app.game2.ScreenUtil;

import java.util.Locale;

public class StandInPlatform extends PlatformBridge {

    private static void say(String what) {
        System.out.println("[platform] " + what);
    }

    @Override
    public String getRemoteString(String key, String def) {
        return System.getProperty(key, def);
    }

    @Override
    public String getDeviceLocale() {
        return Locale.getDefault().toString();
    }

    @Override
    public void logScreen(String name) {
        say("screen " + name);
    }

    @Override
    public void logLevelStart(int level) {
        say("level start " + level);
    }

    @Override
    public void logLevelComplete(int level) {
        say("level complete " + level);
    }

    @Override
    public void logLevelFail(int level) {
        say("level fail " + level);
    }

    @Override
    public void logLevelContinue(int level) {
        say("level continue " + level);
    }

    @Override
    public void showBanner(boolean show) {
        say("banner " + (show ? "shown" : "hidden"));
    }

    @Override
    public void showInterstitial() {
        say("interstitial");
    }

    @Override
    public boolean isRewardedVideoReady() {
        return true;
    }

    @Override
    public void showRewardedVideo(ScreenUtil.Callback<Boolean> onResult) {
        say("rewarded video");
        onResult.accept(true);
    }

    @Override
    public void rateApp() {
        say("rate app");
    }
}
