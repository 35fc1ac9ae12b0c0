/*
 * Manages one set of buyable cosmetic items, such as block skins or backgrounds, with prices. The
 * unlocked list and the selected item are stored under the keys prefix+"unlock" and
 * prefix+"selected". bindTable builds one table row per item. A click on an unlocked item selects
 * it; a click on a locked item asks the static hooks whether it can be bought, charges the price
 * and stores the unlock. Every selection, whether made by a click or while binding, is stored and
 * sent to all registered listeners. The static hooks are shared by all selectors and must be set
 * before the first click: GameState.initSelectors sets unlockCheck, and createShopScreen sets the
 * other two.
 */
package app.game3;

import GameGDX.GUIData.IChild.IChild;
import GameGDX.GUIData.IGroup;
import GameGDX.GUIData.ITable;

import app.game2.GameAssets;
import app.game2.UiFactory;
import app.game2.Util;

import h.c.a.y.a.b_2;
import h.c.a.y.a.k.d_2;
import h.c.a.y.a.k.g_2;
import h.c.a.y.a.k.o_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ItemSelector {

    /**
     * Shared by every selector; it decides from the price whether a purchase can go ahead.
     */
    public static Util.Func<Boolean, Integer> unlockCheck;
    public static Util.Callback<Integer> shopBuyAction;
    public static Runnable onInsufficient;

    public String prefix;
    public String[] items;
    public int[] costs;
    public String selectedItem;

    /**
     * Loaded from the stored underscore-separated string. When nothing is stored, the first item
     * counts as unlocked.
     */
    public List<String> unlockedItems = new ArrayList<>();
    /**
     * The "select" actor of the currently highlighted row; highlight calls o0(false) on the old
     * one before swapping it.
     */
    public b_2 selectedHighlight;

    /**
     * Keyed by screen name, so registering the same key again replaces the old callback rather
     * than adding a second one; callbacks run in insertion order.
     */
    public Map<String, Util.Callback<String>> listeners = new LinkedHashMap<>();

    public ItemSelector(String prefix, String[] items, int[] costs) {
        this.prefix = prefix;
        this.items = items;
        this.costs = costs;

        for (String item : loadUnlocked()) {
            unlockedItems.add(item);
        }

        selectedItem = loadSelected();
    }

    // -----------------------------------------------------------------
    // Event Handling
    // -----------------------------------------------------------------

    private void onItemClicked(
            String item,
            b_2 highlight,
            int price,
            IGroup group) {

        // An unlocked item is highlighted and selected. Buying a locked item does not select it,
        // so a second click is needed to use it.
        if (isUnlocked(item)) {
            highlight(highlight);
            select(item);
            return;
        }

        boolean enough = unlockCheck.call(price);

        if (enough) {
            shopBuyAction.call(price);
            showUnlocked(group);
            saveUnlock(item);
        } else {
            onInsufficient.run();
        }
    }

    // -----------------------------------------------------------------
    // Public API
    // -----------------------------------------------------------------

    public void addListener(String screenName, Util.Callback<String> callback) {
        // Calls back at once with the current selection, so a new screen shows the right item
        // without waiting for a change.
        listeners.put(screenName, callback);
        callback.call(selectedItem);
    }

    public final boolean isUnlocked(String item) {
        return unlockedItems.contains(item);
    }

    // -----------------------------------------------------------------
    // Persistence
    // -----------------------------------------------------------------

    public final void saveUnlock(String item) {
        // Appends to the stored list; for example, a stored "block1" plus the purchase "block3"
        // gives "block1_block3", which loadUnlocked splits again.
        String existing = Util.getString(prefix + "unlock", items[0]);
        String newValue = existing + "_" + item;

        unlockedItems.add(item);
        Util.putString(prefix + "unlock", newValue);
    }

    public final String loadSelected() {
        // Falls back to the first item, which matches the default unlocked entry, so the default
        // selection is always unlocked.
        return Util.getString(prefix + "selected", items[0]);
    }

    public final String[] loadUnlocked() {
        return Util.getString(prefix + "unlock", items[0]).split("_");
    }

    // -----------------------------------------------------------------
    // UI Binding
    // -----------------------------------------------------------------

    public void bindTable(ITable table) {

        // Clones one child per item, and row i is bound to items[i] and costs[i].
        List<IChild> groups = table.CloneChild(items.length);

        for (int i = 0; i < items.length; ++i) {
            bindItem(
                    (IGroup) groups.get(i),
                    items[i],
                    costs[i]);
        }

        ((o_2) table.actor).g1(20);
    }

    /**
     * Fills one row with the item's image and price and calls o0(false) on its "select" actor. It
     * then marks the row as unlocked and as highlighted where that applies, and attaches the click
     * handler.
     */
    public final void bindItem(
            IGroup group,
            final String item,
            final int price) {

        d_2 img = group.GetActor("img", d_2.class);
        img.x0(UiFactory.createImage(GameAssets.getRegion(item)));

        g_2 lb = group.GetActor("lb", g_2.class);
        lb.G0(price);

        b_2 select = group.GetActor("select");
        select.o0(false);

        if (isUnlocked(item)) {
            showUnlocked(group);
        }

        // select stores the choice and notifies listeners, so binding a table calls every listener
        // again with the current item.
        if (selectedItem.equals(item)) {
            highlight(select);
            select(item);
        }

        // The handler captures this row's item, its select actor, price and group, so a later
        // purchase updates only this row.
        UiFactory.addClickListener(
                group.actor,
                () -> onItemClicked(
                        item,
                        select,
                        price,
                        group));
    }

    public final void highlight(b_2 item) {
        if (selectedHighlight != null) {
            selectedHighlight.o0(false);
        }

        selectedHighlight = item;

        item.o0(true);
    }

    public final void select(String item) {
        selectedItem = item;
        Util.putString(prefix + "selected", item);

        for (Util.Callback<String> callback : listeners.values()) {
            callback.call(selectedItem);
        }
    }

    /**
     * Changes the row's "img", "lock" and "box" actors, the same calls made when an unlocked row
     * is first bound and when an item has just been bought.
     */
    public final void showUnlocked(IGroup group) {
        group.GetActor("img", d_2.class)
                .b0(h.c.a.u.b_2.a);

        group.GetActor("lock", b_2.class)
                .o0(false);

        group.GetActor("box", b_2.class)
                .o0(false);
    }

}
