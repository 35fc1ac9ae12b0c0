/*
 * HUD screen for the "Game" layout. It looks up labels and buttons by name, offers setters for
 * level, move count and time, and animates the shuffle and star buttons. Clicks go through
 * buttonActions, so registerButton can replace a handler without attaching a second listener. Each
 * frame, b forwards delta to onUpdate before calling the superclass b.
 */
package game.screen;

import app.game2.ScreenUtil;

import app.screen.MainScreen;

import com.badlogic.gdx.utils.Align;

import h.c.a.w.f_2;
import h.c.a.y.a.b_2;
import h.c.a.y.a.j.a;
import h.c.a.y.a.j.h_2;
import h.c.a.y.a.j.k_2;
import h.c.a.y.a.k.g_2;

import java.util.HashMap;
import java.util.Map;

// 游戏主页面：显示游戏内信息
public class GameScreen extends MainScreen {
    // 每帧更新回调
    public ScreenUtil.Callback<Float> onUpdate;
    // 时间显示标签
    public g_2 timeLabel = findActor("lbTime");
    // 关卡显示标签
    public g_2 levelLabel = findActor("lbLevel");
    // 计数显示标签
    public g_2 moveLabel = findActor("lbNum");
    // 当前计数
    public int moveCount;
    // 暂停按钮
    public b_2 pauseButton = findActor("btPause");
    // 向导按钮
    public b_2 guideButton = findActor("btGuide");
    // 洗牌按钮
    public b_2 shuffleButton = findButton("btShuffle");
    // 星星图标
    public b_2 starButton;
    // 按钮动作注册表（按钮名 → 回调动作）
    public Map<String, Runnable> buttonActions = new HashMap<>();

    // 构造游戏界面，初始化所有按钮
    public GameScreen() {
        // Field initializers that call findActor run only after this super call returns, so every
        // lookup happens after the superclass constructor.
        super("Game");
        shuffleButton.e0(Align.center);

        // 星星图标
        starButton = findActor("star");
        starButton.e0(Align.center);

        setButtonsEnabled(false);
    }

    // 执行指定按钮的注册回调
    private void runButtonAction(String buttonName) {
        // Only names given to registerButton get a listener that calls this, and the map lookup
        // happens at click time.
        Runnable r = buttonActions.get(buttonName);
        r.run();
    }

    // 洗牌按钮循环抖动提示动画
    public void shakeShuffleButton() {
        f_2 is = f_2.e;
        k_2 s1 = a.q(a.m(20, 0.2f, is), a.m(-20, 0.2f, is));
        h_2 s3 = a.m(0, 0.2f, is);
        k_2 shake = a.r(a.l(6, s1), s3, a.c(0.6f));
        shuffleButton.c(a.g(shake));
    }

    @Override
    public void b(float delta) {
        if (onUpdate != null) {
            onUpdate.accept(delta);
        }

        super.b(delta);
    }

    // 停止洗牌按钮动画并复位旋转
    public void hideShuffleButton() {
        shuffleButton.i();
        shuffleButton.i0(0);
    }

    // 星星图标的弹跳动画，并增加计数
    public void pulseStarButton() {
        starButton.j0(1.2f);
        starButton.c(a.o(1, 1, 0.4f, f_2.R));

        moveCount++;
        moveLabel.G0(moveCount);
    }

    // 设置 btNext / btPre / btAuto 按钮的可见性
    public void setButtonsEnabled(boolean enabled) {
        findButton("btNext").o0(enabled);
        findButton("btPre").o0(enabled);
        findButton("btAuto").o0(enabled);
    }

    // 注册按钮的回调动作（类似于 addPopClickListener，但回调存储在映射中）
    public void registerButton(String name, Runnable action) {
        // The listener is attached only on first registration; later calls just replace the map
        // entry, which that listener reads on each click, so handlers never stack.
        if (!buttonActions.containsKey(name)) {
            addPopClickListener(name, () -> runButtonAction(name));
        }
        buttonActions.put(name, action);
    }

    // 设置关卡数字和计数
    public void setLevelAndMoves(int level, int moves) {
        levelLabel.G0(level);
        // Resetting moveCount here means later pulseStarButton calls count up from moves.
        moveCount = moves;
        moveLabel.G0(moves);

        hideShuffleButton();
    }

    // 更新时间显示（mm:ss）
    public void setTimeLeft(int seconds) {
        // Example: 125 seconds gives min 2 and remainder 125 - 120 = 5, shown as 02:05.
        int min = seconds / 60;
        timeLabel.F0("" + String.format("%02d", min) + ":" + String.format("%02d", seconds - min * 60));
    }

    // 设置指定组内 lb 标签的数值
    public void setLabelNumber(String groupName, int value) {
        findGroup(groupName).GetActor("lb", g_2.class).G0(value);
    }
}
