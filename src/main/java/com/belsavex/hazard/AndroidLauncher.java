/*
 * Activity that hosts the game view and implements the bridge the game calls for platform
 * features: toasts, ads, sign-in with leaderboards and achievements, analytics, sharing and
 * outside links. onCreate builds the game view and the helper objects, puts a banner at the bottom
 * of the layout, then decides whether to show the rate dialog. Most bridge methods only forward to
 * one helper field. Because those fields stay null until onCreate assigns them, a bridge call made
 * before then throws NullPointerException. Work that touches views is posted through
 * runOnUiThread, and onResume starts a silent sign-in.
 */
package com.belsavex.hazard;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertController;

import app.ads.AnalyticsTracker;
import app.ads.CustomToast;
import app.ads.MainGame;
import app.ads.OverlayController;
import app.ads.PlatformBridge;
import app.ads.RateDialogListener;
import app.ads.ToastShowTask;
import app.ads.admob.BannerHideTask;
import app.ads.admob.BannerHolder;
import app.ads.admob.BannerShowTask;
import app.ads.admob.InterstitialManager;
import app.ads.admob.RewardedAdManager;
import app.ads.admob.RewardedShowTask;
import app.gamesservice.AchievementManager;
import app.gamesservice.AchievementsIntentStarter;
import app.gamesservice.GamesManager;
import app.gamesservice.LeaderboardIntentStarter;

import b.a.a.k;

import com.badlogic.gdx.backends.android.AndroidApplication;

import d.e.b.a.h.d_2;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class AndroidLauncher extends AndroidApplication implements PlatformBridge {

	/**
	 * Null until getVersionName first runs, then holds the looked-up name or the fallback.
	 */
	public String cachedVersionName = null;
	public InterstitialManager interstitialAd;
	public BannerHolder bannerAd;
	public RewardedAdManager rewardedAd;
	public GamesManager playServices;
	public AchievementManager achievements;
	public AnalyticsTracker analytics;
	public CustomToast toaster;

	@Override
	public void showToast(String message) {
		// The toast is shown through the toaster's activity on the UI thread, so the caller's
		// thread does not matter.
		toaster.activity.runOnUiThread(new ToastShowTask(toaster, message));
	}

	@Override
	public void openFacebookPage() {
		// The app link is tried first. If startActivity throws, for example because no app handles
		// that scheme, the web URL is opened instead; the fallback's own startActivity is not
		// caught.
		try {
			String url = "fb://page/" + "1000000000000000";
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		} catch (Exception e) {
			String url = "https://www.facebook.com/" + "1000000000000000";
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		}
		// Logging and the achievement unlock run after either branch succeeds.
		analytics.logSocialSelected("Facebook");
		String achievementId = achievements.getString(R.string.achievement_indie_supporter_i);
		achievements.gamesManager.unlockAchievement(achievementId);
	}

	@Override
	public void showLeaderboards() {
		// The leaderboard intent is requested only when signed in and the client field is set;
		// otherwise, including signed in with a null client, the sign-in flow starts instead.
		GamesManager games = playServices;
		if (games.isSignedIn()) {
			d_2 leaderboardsClient = games.leaderboards;
			if (leaderboardsClient != null) {
				// The request completes later, and LeaderboardIntentStarter receives its result
				// with the games manager it was given.
				leaderboardsClient.c().a(new LeaderboardIntentStarter(games));
				return;
			}
		}
		games.startSignInIntent();
	}

	@Override
	public void showAchievements() {
		GamesManager games = playServices;
		if (games.isSignedIn()) {
			d.e.b.a.h.a_2 achievementsClient = games.achievements;
			if (achievementsClient != null) {
				// Same pattern as showLeaderboards, with the achievements client and its own
				// starter.
				achievementsClient.c().a(new AchievementsIntentStarter(games));
				return;
			}
		}
		games.startSignInIntent();
	}

	@Override
	public void openInstagramPage() {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/examplegames/")));
		analytics.logSocialSelected("Instagram");
	}

	@Override
	public void openTwitterPage() {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.twitter.com/examplegames/")));
		analytics.logSocialSelected("Twitter");
		String achievementId = achievements.getString(R.string.achievement_indie_supporter_ii);
		achievements.gamesManager.unlockAchievement(achievementId);
	}


	@Override
	public void rateGame() {
		String url = "https://play.google.com/store/apps/details?id=com.example.game";
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		analytics.logSocialSelected("Rate game");
	}

	@Override
	public void checkAllAchievements() {
		achievements.checkAllAchievements();
	}

	@Override
	public void reportPracticeDeath() {
		// Practice runs have no score, so they are logged under "practice" with -1.
		analytics.logLevelScore("practice", -1);
	}

	@Override
	public void logCurrencyEarned(String currency, String itemPurchased, int cost) {
		// A zero or negative cost is dropped, so only real earnings reach analytics.
		if (cost > 0) {
			analytics.logCurrencyEarned(currency, itemPurchased, cost);
		}
	}

	@Override
	public void shareScore(String subject, String body) {
		Intent shareIntent = new Intent();
		shareIntent.setAction(Intent.ACTION_SEND);
		shareIntent.putExtra(Intent.EXTRA_TEXT, "I just scored " + subject + " points in " + body + " in #Hazards. Try to beat me: https://play.google.com/store/apps/details?id=com.example.game");
		shareIntent.setType("text/plain");
		startActivity(Intent.createChooser(shareIntent, "Share you score"));
		analytics.logSocialSelected("Share");
		String achievementId = achievements.getString(R.string.achievement_indie_supporter_iii);
		achievements.gamesManager.unlockAchievement(achievementId);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, including the first one right after onCreate, by which time
		// playServices is already assigned.
		playServices.signInSilently();
	}

	@Override
	public String getVersionName() {
		// The package lookup happens only once; later calls return the cached string.
		if (cachedVersionName == null) {
			PackageInfo packageInfo = null;
			try {
				packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			// If the lookup failed, packageInfo stays null and "Unversioned" is cached, so the
			// lookup is not retried.
			cachedVersionName = packageInfo != null ? packageInfo.versionName : "Unversioned";
		}
		return cachedVersionName;
	}

	public void logRewardedAdSelected() {
		analytics.logRewardedAdSelected();
	}

	@Override
	public boolean isAdLoaded() {
		// Only reads the manager's flag and starts no load.
		return rewardedAd.adLoaded;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The game object exists before super.onCreate, and initializeForView turns it into the
		// view that the layout uses below.
		MainGame mainGame = new MainGame(this);
		super.onCreate(savedInstanceState);
		View gameView = initializeForView(mainGame, new d.b.a.b.a.d_2());

		// The helpers are created only after the game view exists. Until these lines run, bridge
		// methods that use them would dereference null.
		analytics = new AnalyticsTracker(this);
		toaster = new CustomToast(this);

		// Each ad manager gets its unit id from a string resource.
		String bannerId = getString(R.string.banner_id);
		bannerAd = new BannerHolder(this, bannerId);
		String interstitialId = getString(R.string.interstitial_id);
		interstitialAd = new InterstitialManager(this, interstitialId);
		String rewardedId = getString(R.string.rewarded_id);
		rewardedAd = new RewardedAdManager(this, rewardedId);

		// A RelativeLayout lets the banner be pinned to the bottom edge over the full-screen game
		// view.
		RelativeLayout layout= new RelativeLayout(this);
		// The game fills the screen. The banner is as wide as the screen and as tall as its content.
		layout.addView(gameView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Being added after the game view, the banner draws above it.
		bannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		layout.addView(bannerAd.adView, bannerParams);
		setContentView(layout);
		new OverlayController(this);

		// achievements is handed playServices, so it must be built after it.
		playServices = new GamesManager(this);
		achievements = new AchievementManager(this, playServices);

		// The options and the listener are stored in static fields of d.f.a.g before
		// d.f.a.g.c(this) is called, so that call already sees them.
		d.f.a.g.b_2 rtaOptions = new d.f.a.g.b_2(3, 10);
		rtaOptions.a = "https://play.google.com/store/apps/details?id=com.example.game";
		rtaOptions.d = R.string.rate_dialog_title;
		rtaOptions.e = R.string.rate_dialog_message;
		rtaOptions.f = R.string.rate_dialog_ok;
		rtaOptions.g = R.string.rate_dialog_no;
		rtaOptions.h = R.string.rate_dialog_cancel;
		d.f.a.g.e = rtaOptions;
		d.f.a.g.f = new RateDialogListener(this);
		d.f.a.g.c(this);

		// The rate dialog is due unless opted out and once the launch count or both day thresholds are reached
		int shouldShowDialog;
		// Reading the branches: if d.f.a.g.c is true the result is 0. Otherwise it is 1 once
		// d.f.a.g.b reaches e.c. Below that count it is 1 only if both stored dates lie at least
		// e.b days in the past.
		if (!d.f.a.g.c) {
			if (d.f.a.g.b < d.f.a.g.e.c) {
				// Days become milliseconds for the comparison: 3 days is 259,200,000 ms, so a date
				// 2 days old keeps the result at 0.
				long toMillis = TimeUnit.DAYS.toMillis(d.f.a.g.e.b);
				if (new Date().getTime() - d.f.a.g.a.getTime() < toMillis
						|| new Date().getTime() - d.f.a.g.d_4.getTime() < toMillis) {
					shouldShowDialog = 0;
				} else {
					shouldShowDialog = 1;
				}
			} else {
				shouldShowDialog = 1;
			}
		} else {
			shouldShowDialog = 0;
		}
		if (shouldShowDialog != 0) {
			k.a_2 builder = new k.a_2(this);
			// A weak reference reads as null once its dialog has been collected, so a stale entry
			// does not block a new dialog.
			WeakReference<k> shownDialog = d.f.a.g.g;
			// Only one rate dialog at a time
			if (shownDialog == null || shownDialog.get() == null) {
				// Resource ids are never 0, so 0 means no id was configured, and the value from
				// d.f.a.a_2 is used instead; the same holds for the four lines below.
				int titleId = d.f.a.g.b_2.a(d.f.a.g.e) != 0 ? d.f.a.g.b_2.a(d.f.a.g.e) : d.f.a.a_2.rta_dialog_title;
				int messageId = d.f.a.g.b_2.b(d.f.a.g.e) != 0 ? d.f.a.g.b_2.b(d.f.a.g.e) : d.f.a.a_2.rta_dialog_message;
				int cancelId = d.f.a.g.b_2.c(d.f.a.g.e) != 0 ? d.f.a.g.b_2.c(d.f.a.g.e) : d.f.a.a_2.rta_dialog_cancel;
				int noId = d.f.a.g.b_2.d(d.f.a.g.e) != 0 ? d.f.a.g.b_2.d(d.f.a.g.e) : d.f.a.a_2.rta_dialog_no;
				int okId = d.f.a.g.b_2.e(d.f.a.g.e) != 0 ? d.f.a.g.b_2.e(d.f.a.g.e) : d.f.a.a_2.rta_dialog_ok;
				// The texts and click listeners for the three buttons are written straight into
				// the builder's parameter fields before the dialog is built.
				AlertController.a_2 params = builder.a;
				params.f = params.a.getText(titleId);
				params.h = params.a.getText(messageId);
				params.r = d.f.a.g.e.i;
				d.f.a.b_2 okListener = new d.f.a.b_2(this);
				params.i = params.a.getText(okId);
				params.k = okListener;
				d.f.a.c_2 cancelListener = new d.f.a.c_2(this);
				params.o = params.a.getText(cancelId);
				params.q = cancelListener;
				d.f.a.d_2 noListener = new d.f.a.d_2(this);
				params.l = params.a.getText(noId);
				params.n = noListener;
				params.s = new d.f.a.e_2(this);
				params.t = new d.f.a.f_2();
				// The shown dialog is stored at once, so the single-dialog check above sees it on
				// any later pass.
				k dialog = builder.a();
				dialog.show();
				d.f.a.g.g = new WeakReference<>(dialog);
			}
		}
	}

	@Override
	public void showInterstitial() {
		interstitialAd.showWhenReady();
	}

	public void logKonamiCode() {
		// Logs the event name with an empty Bundle, calling the tracker's inner field directly
		// instead of a tracker method.
		analytics.analytics.a("konami", new Bundle());
	}

	/**
	 * Static access to the launcher's tracker; it returns null if called before onCreate has
	 * assigned it.
	 */
	public static AnalyticsTracker getAnalytics(AndroidLauncher launcher) {
		return launcher.analytics;
	}

	@Override
	public void openCrossPromotion(String url) {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		analytics.logCrossPromotion(url);
	}

	@Override
	public void showBanner() {
		// Banner visibility changes are posted to the UI thread through the banner's activity,
		// like hideBanner below.
		bannerAd.activity.runOnUiThread(new BannerShowTask(bannerAd));
	}

	@Override
	public void hideBanner() {
		bannerAd.activity.runOnUiThread(new BannerHideTask(bannerAd));
	}

	@Override
	public void showRewardedAd() {
		// The rewarded ad is shown on the UI thread; isAdLoaded can be checked first to see
		// whether one is ready.
		rewardedAd.activity.runOnUiThread(new RewardedShowTask(rewardedAd));
	}

	@Override
	public void checkTimedHuntAchievements(float scale) {
		achievements.unlockCatchEmAllAchievement(scale);
	}

	@Override
	public void submitGhostBusterScore(int ammo) {
		// Each submit method resolves its leaderboard id from a string resource and passes the int
		// value through unchanged.
		playServices.submitScore(getString(R.string.leaderboard_ghost_buster), ammo);
	}

	@Override
	public void checkGhostBusterAchievements(int rank) {
		achievements.unlockGhostBusterAchievements(rank);
	}

	@Override
	public void submitArcadeScore(int tier) {
		playServices.submitScore(getString(R.string.leaderboard_arcade_mode), tier);
	}

	@Override
	public void checkMazeAchievements(int shield){
		achievements.unlockMazeAchievements(shield);
	}

	@Override
	public void submitHuntScore(int life) {
		playServices.submitScore(getString(R.string.leaderboard_hunt), life);
	}

	@Override
	public void checkClassicAchievements(int health){
		achievements.unlockClassicAchievements(health);
	}

	@Override
	public void logGhostBusterScore(int timer){
		analytics.logLevelScore("ghost_buster", timer);
	}

	@Override
	public void logSplitScore(int difficulty){
		analytics.logLevelScore("split", difficulty);
	}

	@Override
	public void submitSplitScore(int level) {
		playServices.submitScore(getString(R.string.leaderboard_split), level);
	}

	@Override
	public void submitClassicScore(int turn){
		playServices.submitScore(getString(R.string.leaderboard_classic_mode), turn);
	}

	@Override
	public void submitBulletsScore(int wave){
		playServices.submitScore(getString(R.string.leaderboard_shooting_range), wave);
	}

	@Override
	public void submitSlaughterhouseScore(int progress){
		playServices.submitScore(getString(R.string.leaderboard_slaughterhouse), progress);
	}

	@Override
	public void logEndlessScore(int xp){
		analytics.logLevelScore("endless", xp);
	}

	@Override
	public void logMazeScore(int gems){
		analytics.logLevelScore("maze", gems);
	}

	@Override
	public void onPresentCollected(int keys){
		// A collected gift is logged as coins earned, with keys as the amount.
		analytics.logCurrencyEarned("coins", "gift", keys);
	}

	@Override
	public void checkSawmillAchievements(int coin) {
		achievements.unlockSawmillAchievements(coin);
	}

	@Override
	public void logBulletsScore(int score) {
		analytics.logLevelScore("bullets", score);
	}



	@Override
	public void checkArcadeAchievements(int stage){
		achievements.unlockArcadeAchievements(stage);
	}

	@Override
	public void logSawmillScore(int boost){
		analytics.logLevelScore("sawmill", boost);
	}

	@Override
	public void checkBulletsAchievements(int round){
		achievements.unlockShootingRangeAchievements(round);
	}

	@Override
	public void submitEndlessScore(int rewardCount){
		playServices.submitScore(getString(R.string.leaderboard_endless), rewardCount);
	}

	@Override
	public void logTimeAttackScore(float speed) {
		// Math.round gives the nearest int, with halves rounded up: 12.5 gives 13 and 12.4 gives
		// 12.
		analytics.logLevelScore("time_attack", Math.round(speed));
	}

	@Override
	public void checkTimeAttackAchievements(float volume){
		achievements.unlockTimeAttackAchievements(volume);
	}

	@Override
	public void submitTimeAttackScore(float volume){
		// The value is scaled by 100 and then cast to long, which truncates toward zero: 1.239
		// becomes 123.9, which becomes 123, so two decimals are kept.
		playServices.submitScore(getString(R.string.leaderboard_time_attack), (long) (volume * 100));
	}

	@Override
	public void logTimedHuntScore(float volume){
		// Rounded the same way as logTimeAttackScore.
		analytics.logLevelScore("timed_hunt", Math.round(volume));
	}

	@Override
	public void submitTimedHuntScore(float pitch) {
		// Same scaling and truncation as submitTimeAttackScore.
		playServices.submitScore(getString(R.string.leaderboard_timed_hunt), (long) (pitch * 100));
	}

	@Override
	public void checkEndlessAchievements(int lives) {
		achievements.unlockInfinityAchievement(lives);
	}

	@Override
	public void logSlaughterhouseScore(int multiplier){
		analytics.logLevelScore("slaughterhouse", multiplier);
	}

	@Override
	public void submitMazeScore(int combo){
		playServices.submitScore(getString(R.string.leaderboard_walls), combo);
	}

	@Override
	public void checkDeathAchievements(String count){
		// The string is passed to the achievement manager unchanged.
		achievements.unlockDeathAchievements(count);
	}

	@Override
	public void logDeathCause(String socialPlatform){
		analytics.logDeath(socialPlatform);
	}

	@Override
	public void logHuntScore(int bonus){
		analytics.logLevelScore("hunt", bonus);
	}

	@Override
	public void onChallengeCompleted(String challenge, int progress){
		analytics.logChallengeCompleted(challenge, progress);
	}

	@Override
	public void logClassicLevelEnd(int score, int total){
		analytics.logLevelEnd("classic", score, total);
	}

	@Override
	public void logArcadeLevelEnd(int score, int total){
		analytics.logLevelEnd("arcade", score, total);
	}

	@Override
	public void logCurrencySpent(String currency, String itemPurchased, int cost){
		// Unlike logCurrencyEarned, spending is logged with no check on cost.
		analytics.logCurrencySpent(currency, itemPurchased, cost);
	}

	@Override
	public void submitSawmillScore(int level){
		playServices.submitScore(getString(R.string.leaderboard_sawmill), level);
	}
}
