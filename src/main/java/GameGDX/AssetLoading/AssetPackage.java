package GameGDX.AssetLoading;

import java.util.ArrayList;

/**
 * activeNode lists every asset of the package, as the GameData file gives them; loadableNode, the
 * ones GameData.Install found to need a load of their own.
 */
public class AssetPackage {
    public ArrayList<AssetNode> activeNode = new ArrayList<>();
    public ArrayList<AssetNode> loadableNode = new ArrayList<>();

    public boolean Contain(String name) {
        return Get(name) != null;
    }

    public AssetNode Get(String name) {
        for (AssetNode n : activeNode)
            if (n.name.equals(name))
                return n;
        return null;
    }
}
