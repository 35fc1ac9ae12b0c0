/*
 * Language picker that clones one table child per language key and marks the one matching the
 * current key. Tapping another flag reports its key through onLanguageSelected, sets root to
 * i_2.disabled and hides after 0.6 seconds. An extra 50 by 50 actor added to root runs onAllLoaded
 * on its tenth click.
 */
package game.screen;

import GameGDX.GUIData.IChild.IChild;
import GameGDX.GUIData.ITable;

import app.game2.GameAssets;
import app.game2.ScreenUtil;
import app.game2.UiFactory;
import app.screen.FadeScreen;

import h.c.a.y.a.b_2;
import h.c.a.y.a.i_2;
import h.c.a.y.a.k.d_2;

import java.util.List;

// 语言切换页面
public class LanguageScreen extends FadeScreen {
    // 语言选择后回调（携带语言 key）
    public ScreenUtil.Callback<String> onLanguageSelected;
    // 隐藏按钮被点击 10 次后触发
    public Runnable onAllLoaded;
    // 当前选中的国旗框 Actor
    public b_2 selectedFlag;

    // 构造函数，初始化语言页面（绑定返回按钮、复制国旗项并选中当前语言）
    public LanguageScreen(String languageKey, String[] languages) {
        super("Language");

        // 返回按钮 - 直接隐藏关闭
        addPopClickListener("btExit", this::hide);

        ITable table = (ITable) this.findChild("table");
        // One clone per language, so childs index i pairs with languages[i].
        List<IChild> childs = table.CloneChild(languages.length);
        for (int i = 0; i < languages.length; i++) {
            setupFlag(languages[i], (d_2) childs.get(i).actor);
            // If languageKey matches no entry, selectedFlag stays null until a flag is tapped.
            if (languageKey.equals(languages[i])) {
                setSelectedFlag(childs.get(i).actor);
            }
        }
        // 隐藏的计数按钮
        b_2 fakeCounter = new b_2();
        fakeCounter.l0(50, 50);
        root.v0(fakeCounter);
        // A one-element array lets the lambda change the count, since captured locals must be
        // effectively final.
        int[] count = new int[] { 0 };
        UiFactory.addClickListener(fakeCounter, () -> onFlagLoaded(count));
    }

    // 隐藏按钮点击计数，达到 10 次时触发 onAllLoaded 回调
    private void onFlagLoaded(int[] count) {
        count[0]++;
        // Equality rather than >= means the callback runs on the tenth click only, not on later
        // ones.
        if (count[0] == 10) {
            onAllLoaded.run();
        }
    }

    // 选择语言：更新选中态、回调并延迟关闭界面
    private void selectLanguage(d_2 grFlag, String languageKey) {
        // Tapping the flag already selected does nothing, so the callback and the close are
        // skipped.
        if (grFlag.equals(selectedFlag)) {
            return;
        }
        root.n0(i_2.disabled);
        setSelectedFlag(grFlag);

        onLanguageSelected.accept(languageKey);

        runDelayed(this::hide, 0.6f);
    }

    // 关闭语言页面
    @Override
    public void resume() {
        hide();
    }

    // 国旗图标初始化：加载国旗贴图、绑定点击事件
    public final void setupFlag(String key, d_2 grFlag) {
        d_2 flagIcon = grFlag;
        // 设置国旗贴图
        String iconKey = "flag_" + key.split("_")[1];
        flagIcon.x0(UiFactory.createImage(GameAssets.getRegion(iconKey)));
        flagIcon.b0(h.c.a.u.b_2.c);
        UiFactory.addClickListener(grFlag, () -> selectLanguage(grFlag, key));
    }

    // 切换选中国旗：恢复旧选中框颜色，设置新选中框颜色
    public final void setSelectedFlag(b_2 flag) {
        if (selectedFlag != null) selectedFlag.b0(h.c.a.u.b_2.c);
        selectedFlag = flag;
        flag.b0(h.c.a.u.b_2.a);
    }
}
