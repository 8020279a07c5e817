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

   void logCrossPromotion(String itemId);

   void logChallengeCompleted(String levelName, int challengeLevel);

   void shareText(String subject, String text);

   void logCurrencyEarned(String currencyName, String method, int value);

   void hideBanner();

   void setPitch(float pitch);

   void incrementAchievement(int achievement);

   void submitChallengeScore(int challenge, int score);

   void showToast(String message);

   void logCurrencySpent(String currencyName, String itemName, int value);

   void showRewardedAd();

   void setMusicVolume(float volume);

   void submitHighScore(int score);

   void logSelectContent(String itemId);

   void rateApp();

   void setSoundVolume(float volume);

   void submitDistance(int distance);

   void logEvent(String name);

   void shareGame();

   void setPan(float pan);

   void submitCoins(int coins);

   void openStore();

   void setPlaybackSpeed(float speed);

   void submitChallengeLevel(int level);

   void showLeaderboards();

   void setCoins(int coins);

   void showAchievements();

   void addCoins(int coins);

   void signIn();

   void spendCoins(int coins);

   String getVersionName();

   void setValue(int value);

   void signOut();

   void setLevel(int level);

   void showRateDialog();

   void setLives(int lives);

   void setSkin(int skin);

   /**
    * Lets callers test for a loaded ad before asking one to be shown.
    */
   boolean isAdLoaded();

   void setCharacter(int character);

   void setDifficulty(int difficulty);

   void setGamesPlayed(int gamesPlayed);

   void setDeaths(int deaths);

   void setJumps(int jumps);

   void setStreak(int streak);

   void showInterstitial();

   void setCombo(int combo);

   void setBestTime(int bestTime);

   void setRank(int rank);

   void setTheme(int theme);

   void setControls(int controls);

   void setQuality(int quality);

   void setLanguage(int language);
}
