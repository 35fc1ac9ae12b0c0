package app.game2;

import java.util.ArrayList;
import java.util.List;

/**
 * Queues the sounds and music of each package GameAssets loads, on GameAssets.loader, so that
 * GameAssets.getSound and getMusic read them back from there.
 */
public class AssetHub {
    public static AssetHub manager = new AssetHub();
    public List<String> packages = new ArrayList<>();

    public void enqueuePackage(String name) {
        packages.add(name);
    }

    public <T> void queue(String url, Class<T> type) {
        GameAssets.loader.X(url, type);
    }
}
