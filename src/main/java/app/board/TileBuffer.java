/*
 * Holds the tiles a player has picked, up to capacity, and reports every tile that enters or
 * leaves through the onAdd and onRemove callbacks, which must both be set before use. toggle is
 * the entry point: a tile already held is dropped, otherwise stage runs before the add and commit
 * after it, so a subclass can inspect the buffer on both sides of the add.
 */
package app.board;

import app.game2.ScreenUtil;

import h.c.a.w.n_2;

import java.util.ArrayList;
import java.util.List;

// 承接麻将格子的缓冲区基类，容量为 capacity
public class TileBuffer {

    // 当前承接的格子列表
    public List<Tile> items = new ArrayList<Tile>();
    // 缓冲区容量（默认 2，三消模式使用 3）
    public int capacity = 2;
    /**
     * Handed the held tiles and the split coordinate lists when a full buffer matches; only
     * TripleBuffer.commit calls it.
     */
    public Listener resolver;
    // 格子被添加进缓冲区时的回调
    public ScreenUtil.Callback<Tile> onAdd;
    // 格子被移除时的回调
    public ScreenUtil.Callback<Tile> onRemove;

    // 缓冲区状态变更监听接口
    public interface Listener {
        // 缓冲区满且能消除时触发
        public void resolve(List<Tile> tiles, List<n_2> list);
    }

    // 创建指定容量的缓冲区
    public TileBuffer(int capacity) {
        this.capacity = capacity;
    }

    // 移除所有已承接格子
    public void flush() {
        for (Tile item : items) {
            onRemove.accept(item);
        }
        items.clear();
    }

    // 无条件添加格子，并触发添加回调
    public void add(Tile item) {
        items.add(item);
        onAdd.accept(item);
    }

    // 点击切换：已选中则取消选择，未选中则添加
    public void toggle(Tile item) {
        // contains and remove compare with equals, so a second tap on an equal tile deselects it.
        if (items.contains(item)) {
            items.remove(item);
            onRemove.accept(item);
        } else {
            // 添加前预判，添加后提交
            stage(item);
            add(item);
            commit(item);
        }
    }

    // 预判是否会消除（由子类实现，基类调用即抛出异常）
    public void stage(Tile item) {
        throw null;
    }

    // 缓冲区满时的提交逻辑（由子类实现，基类调用即抛出异常）
    public void commit(Tile item) {
        throw null;
    }
}
