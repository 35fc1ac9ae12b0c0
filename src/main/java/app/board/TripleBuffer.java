/*
 * Specializes the tile buffer for groups of three. stage tests a partial selection against the
 * injected matcher, and commit settles a full buffer by either resolving the match or restarting
 * from the tapped tile.
 */
package app.board;

import app.game2.ScreenUtil;

import h.c.a.w.n_2;

import java.util.List;

// 三消缓冲区 —— 容量 3
// 满 3 个时由外部 matcher 检查是否可以匹配
public class TripleBuffer extends TileBuffer {

    // 将匹配组转换为坐标列表（外部注入）
    public ScreenUtil.Transform<List<n_2>, List<List<n_2>>> splitter;
    // 将缓冲区中的格子打包为匹配组，无法匹配时返回 null（外部注入）
    public ScreenUtil.Transform<List<List<n_2>>, List<Tile>> matcher;
    // 匹配成功时的回调（外部注入）
    public ScreenUtil.Callback<List<List<n_2>>> onMatched;

    // 容量固定为 3
    public TripleBuffer() {
        super(3);
    }

    @Override
    // 预判：临时加入新格子，若已无法匹配则提前清空缓冲区
    public void stage(Tile item) {
        items.add(item);
        // With capacity 3, only a size of 2 is tested here; a third staged tile is left for commit
        // to judge.
        if (items.size() > 1 && items.size() < capacity) {
            // 临时打包为匹配组，验证是否可以匹配
            List<List<n_2>> group = matcher.apply(items);
            if (group == null) {
                // matcher 返回 null → 无法匹配，移除所有格子
                for (Tile b : items) {
                    onRemove.accept(b);
                }
                items.clear();
            }
        }
        // Undoes the temporary add; if the list was just cleared this does nothing, and toggle
        // then adds the tile as the first of a new selection.
        items.remove(item);
    }

    @Override
    // 提交：真实点击后检查缓冲区是否满且可匹配
    public void commit(Tile item) {
        if (items.size() < capacity) return;

        List<List<n_2>> group = matcher.apply(items);
        if (group != null) {
            // 匹配成功：通知匹配 + 回调结算 + 清空格子
            onMatched.accept(group);
            // resolve runs before flush, so the resolver still sees the three tiles that flush
            // then clears.
            resolver.resolve(items, splitter.apply(group));
            flush();
        } else {
            // 点击的格子不匹配 → 清空现有3个，将当前点击格子作为新的第1个开始
            for (Tile buf : items) {
                onRemove.accept(buf);
            }
            items.clear();
            // 当前格子作为新的缓冲起点
            add(item);
        }
    }
}
