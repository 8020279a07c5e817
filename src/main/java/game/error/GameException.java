/*
 * Checked exception that adds nothing beyond the default constructor.
 */
package game.error;

public class GameException extends Exception {

}
