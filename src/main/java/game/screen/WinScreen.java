/*
 * Win dialog whose parts animate in a chain of named actions. show runs "show", which places a
 * banner effect, plays the win sound and runs "grHeader"; that step plays the par effect and runs
 * "lbLevel", which leads to "grBT", then "grScore", then "lbStar", whose count-up from 0 to
 * moneyIncome ends with a pulse of the score group. Each step is registered in the constructor.
 */
package game.screen;

import app.game.ValueTween;

import app.game2.AnimatedActor;
import app.game2.SoundManager;
import app.game2.GameAssets;
import app.game2.LocaleManager;
import app.screen.FadeScreen;

import com.badlogic.gdx.utils.Align;

import h.c.a.w.f_2;
import h.c.a.w.n_2;
import h.c.a.y.a.b_2;
import h.c.a.y.a.e_2;
import h.c.a.y.a.j.a;
import h.c.a.y.a.j.c_2;
import h.c.a.y.a.j.i_2;
import h.c.a.y.a.j.j_2;
import h.c.a.y.a.j.k_2;
import h.c.a.y.a.k.g_2;

// 胜利页面：显示关卡和得分
public class WinScreen extends FadeScreen {
    // 构造函数，初始化胜利页面（关卡完成奖励 + 得分显示）
    public WinScreen(int level, int moneyIncome) {
        super("Win");

        // 得分显示动画链：入场 → 数字递增 → 弹跳
        setupScore(moneyIncome);

        // 按钮组：入场动画完成后触发得分组动画
        b_2 bt = findActor("grBT");
        // getAction is evaluated now, not when the animation ends, so setupScore must already have
        // registered "grScore"; the lbLevel setup below likewise needs "grBT" from this call.
        animateButtonIn("grBT", bt, 0.4f, getAction("grScore"));
        bt.s0(0, Align.top);

        // 关卡文本入场动画，完成后触发按钮组动画
        g_2 lbLevel = findActor("lbLevel");
        // The label reads the translated "level" text, a space and the number, so level 7 ends in
        // " 7".
        lbLevel.F0(LocaleManager.translate("level") + " " + level);
        animateButtonIn("lbLevel", lbLevel, 0.6f, getAction("grBT"));
        lbLevel.q0(-100, Align.right);

        // 横幅组入场动画，完成后播放粒子和关卡文本动画；显示时先播放横幅
        e_2 grHeader = findActor("grHeader");
        setupHeader(grHeader, 0.4f, () -> onHeaderTapped());
        // Only stored here; show assigns it to onShowDone before the superclass show runs.
        putAction("show", () -> showBanner(grHeader));
    }


    // 横幅组入场完成后：播放粒子动画并触发关卡文本入场
    private void onHeaderTapped() {
        AnimatedActor anser = findActorAs("par", AnimatedActor.class);
        anser.playOnce();

        getAction("lbLevel").run();
    }

    // 胜利横幅粒子动画播放，并触发横幅组入场动画
    private void showBanner(e_2 grHeader) {
        float cy = grHeader.M(Align.center);
        float cx = grHeader.K(Align.center);
        // The banner effect is placed 100 above the header point.
        new AnimatedActor(GameAssets.getParticleEffect("banner_win"), cx, cy + 100, root).play(true);
        SoundManager.playSound("win");

        getAction("grHeader").run();
    }

    // 得分组入场完成后触发星星数字动画
    private void onStarShown() {
        getAction("lbStar").run();
    }

    // 得分显示组入场动画：渐显 + 缩放弹入 + 延迟后触发星星动画
    private void animateHeaderIn(e_2 scoreGroup) {
        h.c.a.y.a.j.b_2 fadeIn = a.e(0.4f, f_2.e);
        j_2 popOut = a.o(1, 1, 0.4f, f_2.R);
        c_2 r = a.c(0.2f);
        i_2 run1 = a.n(() -> this.onStarShown());

        scoreGroup.c(a.r(a.k(fadeIn, popOut), r, run1));
    }

    // 星星数字递增动画：从 0 到最终得分，完成后触发得分组弹跳
    private void animateScoreStar(g_2 lbScore, int moneyIncome, e_2 scoreGroup) {
        // Each value is cut to an int, so the label runs from +0 up to +moneyIncome over 1 second;
        // the pulse starts only when the tween completes.
        new ValueTween((v) -> lbScore.F0("+" + (int) v), 0, moneyIncome, 1, root).start(() -> {
            j_2 popOut = a.o(1.4f, 1.4f, 0.3f, f_2.e);
            j_2 shrink = a.o(1, 1, 0.3f, f_2.e);
            k_2 action = a.q(popOut, shrink);
            scoreGroup.c(action);
        });
    }

    @Override
    // 播放胜利页面显示动画，完成后触发 show 事件
    public void show() {
        // Assigned before super.show() so the stored "show" action is in place during the
        // superclass show.
        onShowDone = getAction("show");
        super.show();
    }

    // 设置得分显示组的初始隐藏状态和动画数据
    public final void setupScore(int moneyIncome) {
        e_2 scoreGroup = findActor("grScore");
        scoreGroup.e0(Align.center);
        scoreGroup.j0(3);
        scoreGroup.w().M = 0;
        putAction("grScore", () -> animateHeaderIn(scoreGroup));

        g_2 lbScore = findActor("lbStar");
        lbScore.F0("0");

        putAction("lbStar", () -> animateScoreStar(lbScore, moneyIncome, scoreGroup));
    }

    // 入场动画：先隐藏 → 显示并移动到原位置 → 完成后触发完成回调
    public final void animateButtonIn(String actionKey, b_2 button, float duration, Runnable onDone) {
        button.o0(false);

        // The position is read on entry, before the caller's follow-up calls on the actor, so the
        // move ends where the actor was at that moment.
        n_2 targetPos = new n_2(button.J(), button.L());

        putAction(actionKey, () -> {
            h.c.a.y.a.j.e_2 moveToPos = a.h(targetPos.e, targetPos.f, duration, f_2.e);
            i_2 run1 = a.n(onDone);

            k_2 squentil = a.q(moveToPos, run1);
            button.c(squentil);
            button.o0(true);
        });
    }

    // 设置横幅组的初始隐藏状态和动画数据
    public final void setupHeader(b_2 grHeader, float duration, Runnable complete) {
        // Captured before the last lines of this method set the header from L() - 100; the action
        // later moves it back to this point.
        n_2 targetPos = new n_2(grHeader.J(), grHeader.L());

        putAction("grHeader", () -> {
            h.c.a.y.a.j.e_2 moveToPos = a.h(targetPos.e, targetPos.f, duration, f_2.O);
            j_2 popOut = a.o(1, 1, duration, f_2.O);

            i_2 run1 = a.n(complete);
            k_2 squentil = a.q(a.k(moveToPos, popOut), run1);

            grHeader.c(squentil);
        });

        grHeader.e0(Align.center);
        grHeader.j0(0);
        grHeader.r0(grHeader.L() - 100);
    }
}
