package app.core;

import app.ads.MainGame;
import game.error.GameException;
import d.b.a.b.a.w;

public class CoinWallet 
{					
		public MainGame owner;
		
		public void addCoins(int amount, String source) 
		{
			GameUtils.incrementInt("coins", amount);	
			// The earning is logged only after the stored count has changed.
			owner.owner.logCurrencyEarned("coins", source, amount);
		}
			
		/**
		 * Throws with the balance unchanged when it is below price. Spending exactly the balance is
		 * allowed and leaves zero.
		 */
		public void purchase(int price, String source) throws GameException
		{										
			int coins = ((w) GameUtils.preferences).a.getInt("coins", 0);		
			if (coins < price)
				throw new GameException();
			
			GameUtils.incrementInt("coins" ,-price);
			owner.owner.logCurrencySpent("coins", source, price);
		}
		
		public CoinWallet(MainGame owner)
		{
			this.owner = owner;
		}
}
