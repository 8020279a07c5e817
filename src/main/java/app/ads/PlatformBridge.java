package app.ads;

/**
 * Calls from the shared game code into the platform layer: ads, audio settings, game services,
 * sharing, analytics and stored progress. All members take plain ints, floats or strings. Only
 * getVersionName and isAdLoaded return a value, so every other call gives the caller no result or
 * failure to check.
 */
public interface PlatformBridge {
   void showBanner();

   void setVolume(float volume);

   void unlockAchievement(int achievement);

   void submitScore(int obstacleCount, int highScore);

   void logDeathCause(String deathCause);

   void onChallengeCompleted(String levelName, int challengeLevel);

   void shareScore(String score, String modeName);

   void logCurrencyEarned(String currencyName, String method, int value);

   void hideBanner();

   void setPitch(float pitch);

   void setHealth(int score);

   void reportProgress(int score, int startingScore);

   void showToast(String message);

   void logCurrencySpent(String currencyName, String itemName, int value);

   void showRewardedAd();

   void setMusicVolume(float volume);

   void reportScore(int score);

   void reportDeathCause(String deathCause);

   void rateApp();

   void setSoundVolume(float volume);

   void submitGhostBusterScore(int score);

   void logEvent(String name);

   void shareGame();

   void setScale(float time);

   void submitHuntScore(int score);

   void openStore();

   void setSpeed(float time);

   void submitSlaughterhouseScore(int score);

   void showRight();

   void setCoins(int coins);

   void resumeGame();

   void onPresentCollected(int coins);

   void pauseGame();

   void submitEndlessScore(int score);

   String getVersionName();

   void setTurn(int score);

   void reportPracticeDeath();

   void setLevel(int level);

   void showRateDialog();

   void setLives(int lives);

   void setTier(int score);

   /**
    * Lets callers test for a loaded ad before asking one to be shown.
    */
   boolean isAdLoaded();

   void setShield(int score);

   void setDifficulty(int difficulty);

   void setGems(int score);

   void setHighScore(int score);

   void setStage(int score);

   void setRound(int score);

   void showInterstitial();

   void setCombo(int combo);

   void logGhostBusterScore(int score);

   void setRank(int rank);

   void logEndlessScore(int score);

   void checkSawmillMilestones(int score);

   void checkSlaughterhouseAchievements(int score);

   void checkHuntAchievements(int score);
}
