/*
 * Callback that makes its mode run reportResults, whatever type or source it receives.
 */
package app.game.mode;

public class GameOverListener implements c.a.j {
    public final GameMode mode;

    public GameOverListener(GameMode mode) {
        this.mode = mode;
    }

    @Override
    public void a(int type, c.a.a_2<?> source) {
        mode.reportResults();
    }
}
