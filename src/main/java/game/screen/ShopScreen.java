/*
 * Shop screen showing a coin balance from grMoney and buy buttons per item group. spawnCoinBurst
 * and spendCoins both play the "btCoin" sound and tween the shown balance between two values over
 * 0.6 seconds; the burst also spawns eight star images, each given an action sequence that ends at
 * starParent's position. Prices and counts are written into labels found by group name.
 */
package game.screen;

import app.game.ValueTween;

import app.game.MathUtil;

import app.game2.AnimatedActor;
import app.game2.SoundManager;
import app.game2.GameAssets;
import app.game2.UiFactory;

import app.screen.BaseScreen;

import com.badlogic.gdx.utils.Align;

import h.c.a.w.f_2;
import h.c.a.w.n_2;
import h.c.a.y.a.j.a;
import h.c.a.y.a.j.b_2;
import h.c.a.y.a.j.c_2;
import h.c.a.y.a.j.e_2;
import h.c.a.y.a.j.i_2;
import h.c.a.y.a.k.d_2;
import h.c.a.y.a.k.g_2;

// 商店界面：显示金币余额和可购买道具
public class ShopScreen extends BaseScreen {
    // 金币文字显示标签
    public g_2 moneyLabel = findGroup("grMoney").GetActor("lb");
    // 金币动画节点（其父节点用于生成飞行金币）
    public AnimatedActor starParent;

    // 构造函数，初始化金币显示并绑定返回按钮
    public ShopScreen() {
        super("Shop");
        // starParent comes from the same grMoney group as moneyLabel, and spawnCoin places the
        // coin images relative to it.
        starParent = findGroup("grMoney").GetActor("par");
        starParent.setEmitterSprite(0, GameAssets.getRegion("game_star"));
        addPopClickListener("btBack", this::hide);
    }

    // 视频广告奖励按钮的文字更新
    public void showVideoReward(int value) {
        findGroup("btVideo").GetActor("lb", h.c.a.y.a.k.g_2.class).F0("+" + value);
    }

    // 关闭商店
    @Override
    public void resume() {
        hide();
    }

    // 生成飞行金币并播放金币数字渐变动画
    public void spawnCoinBurst(int from, int to) {
        SoundManager.playSound("btCoin");

        // 获取金币图标位置
        float py = starParent.L();
        float px = starParent.J();

        // 在上方生成8个金币星星，它们散开后飞向目标
        int coinCount = 8;
        float scatter = 100.0f;

        for (int i = 0; i < coinCount; i++) {
            // Each coin starts 100 above the icon at a random x up to 100 either side; with px 300
            // and py 500 it starts between (200, 600) and (400, 600), waits 0 to 0.2 s and moves
            // to (300, 500).
            n_2 fly = new n_2(MathUtil.randomFloat(px - scatter, px + scatter), py + 100.0f);
            spawnCoin(fly, MathUtil.randomFloat(0.0f, 0.2f), new n_2(px, py));
        }

        // 金币计数渐变动画
        new ValueTween(this::updateMoneyText, from, to, 0.6f, this).start(null);
    }

    /**
     * Same balance tween as spawnCoinBurst, but instead of flying coins the starParent effect is
     * played once.
     */
    public void spendCoins(int from, int to) {
        SoundManager.playSound("btCoin");

        // 播放金币图标动画
        starParent.playOnce();

        // 金币计数渐变动画
        new ValueTween(this::onCoinsSpent, from, to, 0.6f, this).start(null);
    }

    private void updateMoneyText(float v) {
        // Tween values are floats; the cast drops the fraction, so 12.9 shows as 12.
        setMoneyText((int) v);
    }

    private void onCoinsSpent(float v) {
        setMoneyText((int) v);
    }

    public final void spawnCoin(n_2 fly, float delay, n_2 target) {
        // 在起点位置生成一个金币星星
        d_2 coin = UiFactory.placeRegion(GameAssets.getRegion("game_star"), fly.e, fly.f, Align.center, starParent.C());
        coin.w().M = 0.0f;

        // 星星动画：等待 → 渐显并飞向目标 → 移除
        c_2 wait = a.c(delay);
        b_2 scale1 = a.d(0.4f);
        e_2 moveTo = a.j(target.e, target.f, Align.center, 0.8f, f_2.e);

        i_2 action = a.n(coin::W);

        coin.c(a.r(wait, a.k(scale1, moveTo), action));
    }

    // 绑定道具购买按钮的点击事件
    public void setBuyAction(String groupName, Runnable onPurchase) {
        // 查找按钮并绑定事件
        UiFactory.addClickListener(findGroup(groupName).GetActor("btBuy"), onPurchase);
    }

    // 更新购买按钮上的价格
    public void setBuyPrice(String buttonName, int value) {
        // The price label sits two levels down: the named group, then its btBuy group, then lb.
        h.c.a.y.a.k.g_2 usePrice = findGroup(buttonName).GetIGroup("btBuy").GetActor("lb");
        usePrice.G0(value);
    }

    // 更新道具按钮上显示的数字
    public void setItemPrice(String action, int value) {
        h.c.a.y.a.k.g_2 label = findGroup(action).GetIGroup("btItem").GetActor("lb");
        label.G0(value);
    }

    // 更新金币总额显示
    public void setMoneyText(int value) {
        moneyLabel.G0(value);
    }
}
