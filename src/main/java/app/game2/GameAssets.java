/*
 * Keeps a static registry of asset nodes from GameData packages, queues their files for loading,
 * and hands back loaded assets by node name. The constructor resets all static state, sets
 * instance, runs gameData.Install() and adds itself to GameStage.rootGroup, so a GameStage must
 * exist first. loadPackage must run before any lookup: findNode only knows names registered there,
 * and the getters all go through findNode. While an onReady callback is set, each frame's b(d)
 * polls loader.f0() and reports loader.Q() to progressListener.
 */
package app.game2;

import GameGDX.AssetLoading.AssetNode;
import GameGDX.AssetLoading.AssetPackage;
import GameGDX.AssetLoading.GameData;

import h.c.a.q.e_2;
import h.c.a.q.f.c_2;
import h.c.a.q.f.p_2;
import h.c.a.r.a;
import h.c.a.u.s.f_2;
import h.c.a.y.a.b_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameAssets extends b_2 {
    /**
     * Filled from each loaded package's activeNode; a later package with a node of the same name
     * replaces the earlier entry.
     */
    public static Map<String,AssetNode> nodesByName;
    /**
     * Guards loadPackage so each package name is registered and queued at most once.
     */
    public static List<String> loadedPackages;
    public static e_2 loader;
    public static GameData gameData;
    public static GameAssets instance;
    public GameAssets(GameData gameData_) {
        instance=this;
        loadedPackages=new ArrayList<>();
        nodesByName=new HashMap<>();
        loader = new e_2();
        gameData=gameData_;

        gameData.Install();
        GameStage.rootGroup.v0(this);
    }

    static public f_2 getParticleEffect(String name) {
        return loadAsset(name, f_2.class);
    }



    static public h.c.a.r.b_2 getSound(String name) {
        return loadAsset(name, h.c.a.r.b_2.class);
    }


    static public void loadNodes(List<AssetNode> nodes) {
        if (nodes==null) return;
        for (AssetNode n:nodes) {
            loadNode(n);
        }
    }


    /**
     * If the node's package holds an entry named by n.atlas, the region is taken by name from that
     * atlas; otherwise the whole image is wrapped in a new region. The name must be registered, or
     * n is null.
     */
    static public h.c.a.u.s.m_2 getRegion(String name) {
        AssetNode n=findNode(name);
        AssetPackage p= getPackage(n.pack);
        if (p.Contain(n.atlas)) {
            AssetNode a=p.Get(n.atlas);
            h.c.a.u.s.l_2 atlas= loader.w(a.url,h.c.a.u.s.l_2.class);
           return atlas.h(name);
        } else {
            return new h.c.a.u.s.m_2(loadAsset(name,h.c.a.u.m_2.class));
        }




    }


    static public h.c.a.r.a getMusic(String name) {
        return loadAsset(name, h.c.a.r.a.class);
    }


    /**
     * A url for which loader.W returns true is skipped. Sound and Music go to AssetHub.manager
     * rather than loader, and kinds without a case are not queued.
     */
    static public void loadNode(AssetNode n) {
        if (loader.W(n.url)) return;
        switch (n.kind) {
            case Texture:
                p_2.b_2 tp=new p_2.b_2();
                tp.g=h.c.a.u.m_2.b_2.Linear;
                tp.f=h.c.a.u.m_2.b_2.Linear;
                loader.Y(n.url,h.c.a.u.m_2.class,tp);
                break;
            case Particle: {
                h.c.a.q.f.i_2.a pl;
                pl = (new h.c.a.q.f.i_2.a());
                AssetPackage pkg=getPackage(n.pack);
                // Without a "particle_atlas" entry in the package, pl.b is left unset.
                if (pkg.Contain("particle_atlas")) {
                     pl.b = pkg.Get("particle_atlas").url;
                };
                loader.Y(n.url, f_2.class, pl); //atlasparam

            } break;
            case Sound: {
                AssetHub.manager.queue(n.url, h.c.a.r.b_2.class);
            } break;
            case Music: {
                AssetHub.manager.queue(n.url, a.class);
            } break;


            case TextureAtlas:
                loader.X(n.url, h.c.a.u.s.l_2.class);
                break;
            case BitmapFont: {

                c_2.a fontParams = new c_2.a();
                fontParams.d = h.c.a.u.m_2.b_2.Linear;
                fontParams.e = h.c.a.u.m_2.b_2.Linear;
                loader.Y(n.url, h.c.a.u.s.b_2.class, fontParams);
            } break;
            default:
                break;
        }

    }




    /**
     * onLoaded runs as soon as loader.r() returns, not when updateLoading sees loader.f0() become
     * true.
     */
    static public void loadPackages(Runnable onLoaded, String... args) {
        for (String a:args) loadPackage(a);
        loader.r();
        if (onLoaded!=null) onLoaded.run();
    }

    /**
     * Unknown and already loaded names return silently. Every activeNode becomes findable, but
     * only loadableNode entries are queued, so a name can resolve before its file is loaded.
     */
    static public void loadPackage(String name) {
        if (!gameData.Contains(name)) {
            return;
        }
        if (loadedPackages.contains(name)) return;

        loadedPackages.add(name);
        AssetHub.manager.enqueuePackage(name);
        for (AssetNode n:getPackage(name).activeNode) {
            nodesByName.put(n.name,n);
        }
        loadNodes(getPackage(name).loadableNode);
    }

    static public AssetPackage getPackage(String name) {
        return gameData.Get(name);
    }


    static public  <T> void registerLoader(Class <T> type_,h.c.a.q.f.a loader_) {
        loader.a0(type_,loader_);
    }

    /**
     * Precondition: name was registered by loadPackage; an unknown name leaves n null and n.url
     * throws.
     */
    static public <T> T loadAsset(String name, Class<T> type) {
        AssetNode n=findNode(name);
        return loader.w(n.url, type);
    }


    static public h.c.a.u.s.b_2 getBitmapFont(String name) {
        return loadAsset(name, h.c.a.u.s.b_2.class);
    }



    static public AssetNode findNode(String name) {
        return nodesByName.get(name);
    }


    public Runnable onReady;
    public ScreenUtil.Callback<Float> progressListener;
    /**
     * onReady is cleared before it runs, so it fires once, and a callback that sets a new onReady
     * is kept for later frames. Progress is reported only while onReady is non-null.
     */
    public final void updateLoading() {
        if (onReady==null) return;
        if (loader.f0()) {
            Runnable a=onReady;
            onReady=null;
            a.run();
        }
        if (progressListener!=null) progressListener.accept(loader.Q());
    }

    @Override
    public void b(float d) {
        updateLoading();
        super.b(d);
    }

}
