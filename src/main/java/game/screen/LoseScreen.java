/*
 * Screen for a lost game that plays the "lose" sound as soon as it is constructed.
 */
package game.screen;

import app.game2.SoundManager;
import app.screen.FadeScreen;

// 失败页面
public class LoseScreen extends FadeScreen {
    // 构造函数，显示失败页面并播放音效
    public LoseScreen() {
        super("Lose");

        SoundManager.playSound("lose");
    }
}
