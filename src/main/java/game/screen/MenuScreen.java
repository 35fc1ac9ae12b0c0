package game.screen;

import app.game.TileTransitions;

import app.game2.AnimatedActor;
import app.game2.GameAssets;
import app.game2.ScreenUtil;
import app.screen.BaseScreen;

import game.effect.LogoEffect;

import com.badlogic.gdx.utils.Align;

import h.c.a.u.s.m_2;
import h.c.a.w.n_2;
import h.c.a.y.a.b_2;
import h.c.a.y.a.j.a;
import h.c.a.y.a.j.k_2;

// 主菜单页面：显示游戏入口
public class MenuScreen extends BaseScreen {
    // Logo 动画
    public AnimatedActor logoGroup;

    // 构造函数，初始化主菜单（隐藏关卡按钮、设置 Logo 动画及效果）
    public MenuScreen() {
        super("Menu");

        findButton("btLevel").o0(false);

        b_2 grLogo = findActor("logo");
        // The position is read from grLogo before it is hidden; the logo effect and LogoEffect are
        // both placed there.
        n_2 logoPos = new n_2(grLogo.K(Align.center), grLogo.M(Align.center));

        grLogo.o0(false);

        // 设置 Logo 粒子动画 Actor
        logoGroup = new AnimatedActor(GameAssets.getParticleEffect("elogo"), grLogo.K(Align.center), grLogo.M(Align.center), root);
        logoGroup.j0(2.6f);
        logoGroup.playOnce();

        // Logo 效果
        new LogoEffect(logoPos, root);
    }

    // 播放显示动画：先隐藏内容 → 延迟后播放网格动画
    @Override
    public void playShowAnimation() {
        // The whole menu stays at false until the grid animation finishes and showMenu runs.
        root.o0(false);

        k_2 seq = a.q(
            a.c(0.2f),
            a.n(() -> {
                playLogoAnimation();
            })
        );
        c(seq);
    }

    // 显示主按钮组内容
    private void showMenu() {
        root.o0(true);
    }

    // 截取画面 → 网格动画 → 完成后显示菜单
    private void playLogoAnimation() {
        // Renders root into a texture and splits it into a 6 by 8 grid; the menu appears only in
        // the completion callback.
        TileTransitions.animateGrid(new m_2(ScreenUtil.capture(root)), 6, 8, this, () -> {
            showMenu();
        });
    }

    // 将贴图设置到 Logo 动画的 1 号和 4 号位置并设置尺寸
    public void scaleLogoParts(m_2 textureRegion) {
        // 贴图宽高的 0.9 倍
        float textureWidth = textureRegion.c() * 0.9f;
        // A 100 by 50 region gives 90 by 45.
        float textureHeight = textureRegion.b() * 0.9f;
        
        logoGroup.setEmitterSprite(1, textureRegion);
        logoGroup.setEmitterSprite(4, textureRegion);

        logoGroup.setEmitterScale(1, textureWidth, textureWidth, textureHeight, textureHeight);
        // Emitter 4 has high scales 1.4 times its low ones, so 90 by 45 reaches 126 by 63.
        logoGroup.setEmitterScale(4, textureWidth, textureWidth * 1.40f, textureHeight, textureHeight * 1.40f);

    }
}
