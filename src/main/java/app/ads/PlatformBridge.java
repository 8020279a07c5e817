/*
 * Declares the calls the game makes into the platform layer. These cover banner, interstitial and
 * rewarded ads, per-mode score submission, achievement checks, analytics logging, social pages,
 * rating, sharing and toasts. Timed modes take a float time and the others an int score, and most
 * modes have matching submit, check and log calls. Every member returns nothing except isAdLoaded
 * and getVersionName, so the game learns about ad state and the app version only through those
 * two.
 */
package app.ads;

public interface PlatformBridge {
   void showBanner();

   void checkTimeAttackAchievements(float time);

   void submitSawmillScore(int score);

   /**
    * Takes the final score together with the score the level began from, as logArcadeLevelEnd
    * does.
    */
   void logClassicLevelEnd(int score, int startingScore);

   void logDeathCause(String deathCause);

   void onChallengeCompleted(String levelName, int challengeLevel);

   void shareScore(String score, String modeName);

   void logCurrencyEarned(String currencyName, String method, int value);

   void hideBanner();

   void submitTimedHuntScore(float time);

   void checkClassicAchievements(int score);

   void logArcadeLevelEnd(int score, int startingScore);

   void showToast(String message);

   void logCurrencySpent(String currencyName, String itemName, int value);

   void showRewardedAd();

   void logTimedHuntScore(float time);

   void submitBulletsScore(int score);

   void checkDeathAchievements(String deathCause);

   void showAchievements();

   void submitTimeAttackScore(float time);

   void submitGhostBusterScore(int score);

   void openCrossPromotion(String url);

   void showLeaderboards();

   void checkTimedHuntAchievements(float time);

   void submitHuntScore(int score);

   void openInstagramPage();

   void logTimeAttackScore(float time);

   void submitSlaughterhouseScore(int score);

   void openTwitterPage();

   void checkSawmillAchievements(int score);

   void rateGame();

   void onPresentCollected(int coins);

   void checkAllAchievements();

   void submitEndlessScore(int score);

   String getVersionName();

   void submitClassicScore(int score);

   void reportPracticeDeath();

   void submitSplitScore(int score);

   void openFacebookPage();

   void checkEndlessAchievements(int score);

   void submitArcadeScore(int score);

   boolean isAdLoaded();

   void checkMazeAchievements(int score);

   void logSplitScore(int score);

   void logMazeScore(int score);

   void logBulletsScore(int score);

   void checkArcadeAchievements(int score);

   void checkBulletsAchievements(int score);

   void showInterstitial();

   void submitMazeScore(int score);

   void logGhostBusterScore(int score);

   void checkGhostBusterAchievements(int score);

   void logEndlessScore(int score);

   void logSawmillScore(int score);

   void logSlaughterhouseScore(int score);

   void logHuntScore(int score);
}
