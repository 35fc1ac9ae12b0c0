/*
 * Shows a self-playing board for the tutorial, fitted inside the screen's "bg" actor and put into
 * auto mode at once.
 */
package game.board;

import app.board.BoardGrid;
import app.board.Level;

import app.game3.GameState;

import app.screen.BaseScreen;

import h.c.a.w.m_2;
import h.c.a.y.a.b_2;

public class TutorialBoard extends BaseBoard {

    public b_2 background;

    /**
     * background is assigned before init, because init calls createViewport, which reads it here.
     */
    public TutorialBoard(Level level, BaseScreen screen) {
        tag = "tutorial_board";
        background = screen.findActor("bg");
        init(level, screen.findActor("board"));
        startAuto(0.6f);
    }

    @Override
    public BoardGrid createViewport(Level level) {
        float padX = 30;
        float padY = 180;
        float scrW = background.I() - padX * 2;
        float scrH = background.y() - padY;
        float scrX = background.J() + padX;
        float scrY = background.L();
        return GameState.createBoard(new m_2(scrX, scrY, scrW, scrH), level);
    }
}
