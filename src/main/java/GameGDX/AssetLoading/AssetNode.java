package GameGDX.AssetLoading;

/**
 * One asset of a package: the name the code asks for, the file it is read from and how it loads.
 * A region whose atlas is in its package is read from that atlas instead of its own file.
 */
public class AssetNode {
    public enum Kind { Texture, TextureAtlas, Particle, Sound, Music, BitmapFont, Data }

    public String name, url, pack, atlas;
    public Kind kind = Kind.Data;
}
