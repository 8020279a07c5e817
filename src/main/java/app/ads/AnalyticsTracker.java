/*
 * Sends game events to Firebase Analytics, one public method per event kind. Each method builds a
 * fresh Bundle and hands it to the single FirebaseAnalytics instance fetched once in the
 * constructor. Four methods share the SELECT_CONTENT event and are told apart by their
 * content_type string. Two log the standard LEVEL_END event, and the rest use the standard
 * currency events or the custom names "challenge_completed" and "death". The methods keep no state
 * between calls, so after construction they can be called in any order.
 */
package app.ads;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsTracker
{
    /**
     * Public and reassignable, and every log method reads it at call time, so replacing it
     * redirects all later events.
     */
    public FirebaseAnalytics analytics;

    public AnalyticsTracker(Activity activity) {
        this.analytics = FirebaseAnalytics.getInstance(activity);
    }

    public void logRewardedAdSelected() {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", "Rewarded Ad");
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    public void logCrossPromotion(String itemId) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", "Cross Promotion");
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    public void logChallengeCompleted(String levelName, int challengeLevel) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.LEVEL_NAME, levelName);
        // The int is widened by putLong, so a challenge level of 3 is sent as the long 3; every
        // numeric parameter in this class is sent the same way.
        bundle.putLong("challenge_level", challengeLevel);
        analytics.logEvent("challenge_completed", bundle);
    }

    public void logLevelEnd(String levelName, int score, int startingScore) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.LEVEL_NAME, levelName);
        bundle.putLong(FirebaseAnalytics.Param.SCORE, score);
        bundle.putLong("starting_score", startingScore);
        analytics.logEvent(FirebaseAnalytics.Event.LEVEL_END, bundle);
    }

    public void logCurrencyEarned(String currencyName, String method, int value) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.VIRTUAL_CURRENCY_NAME, currencyName);
        bundle.putLong(FirebaseAnalytics.Param.VALUE, value);
        bundle.putString("method", method);
        analytics.logEvent(FirebaseAnalytics.Event.EARN_VIRTUAL_CURRENCY, bundle);
    }

    public void logDeath(String method) {
        Bundle bundle = new Bundle();
        bundle.putString("method", method);
        analytics.logEvent("death", bundle);
    }

    /**
     * Logs the same LEVEL_END event as logLevelEnd but without starting_score, so both methods
     * feed one event stream.
     */
    public void logLevelScore(String levelName, int score) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.LEVEL_NAME, levelName);
        bundle.putLong(FirebaseAnalytics.Param.SCORE, score);
        analytics.logEvent(FirebaseAnalytics.Event.LEVEL_END, bundle);
    }

    public void logCurrencySpent(String currencyName, String itemName, int value) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.VIRTUAL_CURRENCY_NAME, currencyName);
        bundle.putLong(FirebaseAnalytics.Param.VALUE, value);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
        analytics.logEvent(FirebaseAnalytics.Event.SPEND_VIRTUAL_CURRENCY, bundle);
    }

    /**
     * item_id carries the button that was chosen; RateDialogListener passes "cancel", "no" or
     * "yes".
     */
    public void logRateDialogSelected(String itemId) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", "Rate Dialog");
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    public void logSocialSelected(String itemId) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", "Social");
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }
}
