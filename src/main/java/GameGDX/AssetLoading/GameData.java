package GameGDX.AssetLoading;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The asset packages by name, read from the GameData file with libGDX's Json.
 */
public class GameData {
    public LinkedHashMap<String, AssetPackage> packages = new LinkedHashMap<>();

    /**
     * Gives each node its package's name and lists the nodes to load: all but the regions read from
     * an atlas of the same package.
     */
    public void Install() {
        for (Map.Entry<String, AssetPackage> entry : packages.entrySet()) {
            AssetPackage p = entry.getValue();
            p.loadableNode.clear();
            for (AssetNode n : p.activeNode) {
                n.pack = entry.getKey();
                if (!p.Contain(n.atlas))
                    p.loadableNode.add(n);
            }
        }
    }

    public boolean Contains(String name) {
        return packages.containsKey(name);
    }

    public AssetPackage Get(String name) {
        return packages.get(name);
    }
}
