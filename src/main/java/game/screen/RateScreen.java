/*
 * Five-star rating dialog: star1 to star5 inside grStar each call setRating with their 1-based
 * number, which redraws star_on images into starGroup, a container added inside grStar.
 */
package game.screen;

import app.game2.GameAssets;
import app.game2.UiFactory;
import app.screen.FadeScreen;

import com.badlogic.gdx.utils.Align;

import h.c.a.y.a.b_2;
import h.c.a.y.a.e_2;
import h.c.a.y.a.i_2;
import h.c.a.y.a.k.d_2;

// 评价页面：显示 5 星评分
public class RateScreen extends FadeScreen {
    // 星星按钮数组（star1~star5）
    public b_2[] starButtons = new b_2[5];
    // 点亮星星图标的容器组
    public e_2 starGroup = new e_2();

    // 构造函数，初始化评价页面（5颗星的点击事件绑定）
    public RateScreen() {
        super("Rate");

        for (int i = 0; i < starButtons.length; i++) {
            // A final copy per iteration gives each listener its own value, 1 for index 0 up to 5
            // for index 4.
            final int numStar = i + 1;
            starButtons[i] = findGroup("grStar").GetActor("star" + numStar);
            UiFactory.addClickListener(starButtons[i], () -> onStarClicked(numStar));
        }

        e_2 grStar = findActorAs("grStar", e_2.class);
        grStar.v0(starGroup);

        addPopClickListener("btClose", this::hide);
    }

    // 星星点击：设置评分
    private void onStarClicked(int numStar) {
        setRating(numStar);
    }

    // 关闭评价页面
    @Override
    public void resume() {
        hide();
    }

    // 清空容器，并在前 rating 颗星的位置生成不可点击的点亮星星图标
    public final void setRating(int rating) {
        // Emptying first means a lower rating after a higher one shows fewer stars; setRating(2)
        // after 4 leaves images over star1 and star2 only.
        starGroup.A0();
        for (int i = 0; i < rating; i++) {
            final b_2 grStar = starButtons[i];
            d_2 starImage = UiFactory.placeRegion(GameAssets.getRegion("star_on"), grStar.K(Align.center), grStar.M(Align.center), Align.center, starGroup);
            starImage.n0(i_2.disabled);
        }
    }
}
