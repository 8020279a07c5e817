/*
 * Keeps the coin balance in GameUtils preferences under "coins" and logs each gain and spend, with
 * its source, through owner.owner; purchase reads the stored balance first and throws
 * GameException, changing nothing, when it is below the price.
 */
package app.core;

import app.ads.MainGame;
import game.error.GameException;
import d.b.a.b.a.w;

public class CoinWallet 
{					
		public MainGame owner;
		
		public void addCoins(int i, String source) 
		{
			GameUtils.incrementInt("coins", i);	
			owner.owner.logCurrencyEarned("coins", source, i);
		}
			
		public void purchase(int i, String source) throws GameException
		{										
			int coins = ((w) GameUtils.preferences).a.getInt("coins", 0);		
			if (coins < i)
				throw new GameException();
			
			GameUtils.incrementInt("coins" ,-i);
			owner.owner.logCurrencySpent("coins", source, i);
		}
		
		public CoinWallet(MainGame owner)
		{
			this.owner = owner;
		}
}
