/*
 * Runs a round in which the snake steers through a fixed layout of wall boxes and scores by
 * touching moving blocks, each of which respawns after a touch. initWorld builds the walls and
 * three blocks that share the walls list, and it must run before reset or render, since both
 * iterate the lists it creates. In each playing frame, render advances the block tweens and counts
 * touches, then ends the round if the snake leaves the bounds or its head meets a wall. onRoundEnd
 * compares blocksCollected with the stored highscoreWalls value to choose the end state, and the
 * score, labels and coins all come from that counter.
 */
package app.game.mode;

import app.ads.MainGame;
import app.core.GameUtils;
import app.game.actor.BoxEntity;
import app.game.actor.Player;
import app.game.actor.Snake;
import d.b.a.b.a.w;

/**
 * mode where moving blocks are collected inside a maze of walls
 *
 */
public class MazeMode extends GameMode {

	 /**
	  * Fixed wall boxes, built in initWorld and also passed to each moving block's constructor.
	  */
	 public d.b.a.h.a_2<BoxEntity> walls;
	 /**
	  * The collectable blocks; these Player instances are what the snake touches for points, not
	  * the steered player.
	  */
	 public d.b.a.h.a_2<Player> movingBlocks;
	
     /**
      * The round score; it is compared with highscoreWalls and saved there on a new record.
      */
     public int blocksCollected;
     /**
      * Rises in step with blocksCollected; getCoins doubles it when double coins were purchased.
      */
     public int coinsEarned;

     public MazeMode(MainGame game, int width, int height) {
         super(game, width, height);

         modeType = ModeType.WALLS;
         displayName = "Maze mode";
         modeId = "maze";

         blocksCollected = 0;
         coinsEarned = 0;
     }

     @Override
     public void reset() {
         super.reset();

         // Blocks respawn here with true, while a pickup in render uses false.
         for(Player block : movingBlocks) {
             block.respawn(true);
         }

         for(BoxEntity wall : walls) {
         	wall.alpha = 1.0f;
         }

         blocksCollected = 0;
         coinsEarned = 0;
     }

     @Override
     public void initWorld() {
         super.initWorld();

         // The player starts at the horizontal centre, one quarter of the way up. Leaving the
         // bounds ends the round.
         player = new Snake(width, height, width / 2.0f, height / 4.0f);
         player.wallBounce = false;

         walls = new d.b.a.h.a_2<BoxEntity>();

         // Example with height 800: this bar sits at y 650, and the two uprights below it sit at y
         // 725, 150 tall and 100 to either side of the centre x.
         walls.add(new BoxEntity(width, height, width / 2, height - 150, 220, 20));
         
         walls.add(new BoxEntity(width, height, width / 2 - 100, height - 75, 20, 150));
         walls.add(new BoxEntity(width, height, width / 2 + 100, height - 75, 20, 150));
         
         // Central column, height/2 tall at y height*3/4-150; for height 800 that is 400 tall at y
         // 450.
         walls.add(new BoxEntity(width, height, width / 2, height * 3 / 4 - 150, 20, height / 2));

         // Side columns at a quarter and three quarters of the width; integer division rounds odd
         // widths down.
         walls.add(new BoxEntity(width, height, width / 4, height / 2 - 70, 20, height / 2 + 128));
         walls.add(new BoxEntity(width, height, width * 3 / 4, height / 2 - 70, 20, height / 2 + 128));
         
         walls.add(new BoxEntity(width, height, width / 2, 160, width / 2, 20));
         
         // Each overlapping 40x20 and 20x40 pair at one point forms a cross.
         walls.add(new BoxEntity(width, height, width / 2, height / 4, 40, 20));
         walls.add(new BoxEntity(width, height, width / 2, height / 4, 20, 40));
         
         // Two more crosses, 115 in from the left and right edges at y height-116.
         walls.add(new BoxEntity(width, height, 115, height - 116, 40, 20));
         walls.add(new BoxEntity(width, height, 115, height - 116, 20, 40));
         walls.add(new BoxEntity(width, height, width - 115, height - 116, 40, 20));
         walls.add(new BoxEntity(width, height, width - 115, height - 116, 20, 40));
         
         movingBlocks = new d.b.a.h.a_2<Player>();
         // Three blocks, each given the same walls list.
         movingBlocks.add(new Player(width, height, walls));
         movingBlocks.add(new Player(width, height, walls));
         movingBlocks.add(new Player(width, height, walls));

         entities.a(movingBlocks);
         entities.a(walls);
     }

     @Override
     public void render(float delta) {
     	super.render(delta);

     	if(isPlaying()) {
     		for(Player block : movingBlocks) {
     		    block.tweens.a(delta);
             }
             
     		for(Player block : movingBlocks) {
                // A block counts only when it is active and its alpha is above 0.1, so a faded-out
                // block cannot be collected.
                boolean visible = block.active && (block.alpha > 0.1f);

                if(visible && d.b.a.e.c_2.a(player.hitBox, block.hitArea)) {
                	block.respawn(false);
                	// This is the score and the high score value.
                	blocksCollected++;
                	cycleTheme();
                    coinsEarned += 1;
                    GameUtils.playSound(GameUtils.coinSound);
                }
            }
     		
     		// The bounds test comes first, and walls are tested only when the snake is inside.
     		// Walls are matched against headRect and stop at the first hit, while blocks are
     		// matched against the larger hitBox.
     		boolean end = false;
     		
     		if(player.isOutOfBounds()) {
     			end = true;
     		} else {
     			for(BoxEntity wall : walls) {
     				if(d.b.a.e.c_2.a(player.headRect, wall.hitBox)) {
     					end = true;
     					break;
     				}
     			}
     		}
     		
     		// Pickups from this same frame are already counted when the round ends.
     		if(end) {
     			GameUtils.incrementInt("deathsByWall", 1);
                deathCause = "wall";
                deathMessage = "You just got walled!";
                GameUtils.playSound(GameUtils.deathWallSound);
                onRoundEnd();
     		}
     	}
     }

     @Override
     public void onRoundEnd() {
         super.onRoundEnd();

         // 3: new high score, 4: game over
         if(blocksCollected > ((w) GameUtils.preferences).a.getInt("highscoreWalls", 0)) {
        	GameUtils.setInt("highscoreWalls", blocksCollected);
        	state = 3;
         } else {
            state = 4;
         }
     }

	@Override
	public void reportResults() {
		super.reportResults();
		game.owner.submitMazeScore(blocksCollected);
		game.owner.checkMazeAchievements(blocksCollected);
		game.owner.logMazeScore(blocksCollected);
	}

    @Override
    public int getScore() {
        return blocksCollected;
    }

    @Override
    public String getScoreLabel() {
        return "" + blocksCollected;
    }

    @Override
    public String getHighScoreLabel() {
        return "" + ((w) GameUtils.preferences).a.getInt("highscoreWalls", 0);
    }

    @Override
    public int getCoins() {
    	// Example: 5 coins earned gives 10 with purchasedDoubleCoins set, otherwise 5.
    	if (((w) GameUtils.preferences).a.getBoolean("purchasedDoubleCoins", false)) {
            return coinsEarned * 2;
        }
        else {
            return coinsEarned;
        }
    }
}
