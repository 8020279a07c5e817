/*
 * Holds the game's shared static state (atlas, sound effects, music, fonts, skins and the libGDX
 * preferences) and the startup routines that fill it: setUpDefaults assigns preferences and
 * applies one-time coin refunds, loadFonts renders three font sizes and then frees the FreeType
 * resources, and loadAudio loads sounds and starts the looping track. Audio, skin lookup and every
 * typed setter read and write through preferences, so setUpDefaults must run before them. The rest
 * are standalone helpers: thread and argument checks, stream copying, duration formatting, a
 * writer and reader pair for a length-prefixed Parcel field format, status code names, JavaScript
 * event strings and cached device feature checks.
 */
package app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.backends.android.AndroidMusic;
import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.badlogic.gdx.backends.android.AndroidSound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeType;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.BufferUtils;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.LongMap;
import com.google.ads.AdRequest;
import com.google.ads.mediation.MediationAdRequest;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zztp;

import d.b.a.d.a.j;
import d.e.b.a.a.e.o;
import d.e.b.a.d.a.a.l;
import d.e.b.a.d.h_2;
import d.e.b.a.i.a.Ob;
import d.e.b.a.i.a._f;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/***********************
 * General game utilities - mainly just consolidates some
 * static methods used by everything.
 **********************/

public class GameUtils {
    public static j atlas;

    //Sound
    public static AndroidSound jumpSound;
    /**
     * Each sound field here is assigned in loadAudio and is meant to be passed to playSound or
     * playSoundWithRate, which both honor the "sound" preference.
     */
    public static AndroidSound selectSound;
    public static AndroidSound scoreSound;
    public static AndroidSound coinSound;
    public static AndroidSound shootSound;
    public static AndroidSound deathGhostSound;
    public static AndroidSound deathShotSound;
    public static AndroidSound deathWallSound;
    public static AndroidSound deadGhostSound;
    public static AndroidSound deathSawSound;
    public static AndroidSound powerupSound;
    /**
     * Assigned in loadAudio; ensureMusicPlaying casts it to AndroidMusic and reads its
     * MediaPlayer, so it must hold that backend type.
     */
    public static Music music;

    /**
     * Assigned only by setUpDefaults; every getter and setter in this class casts it to
     * AndroidPreferences, so it must be set first and be backed by that class.
     */
    public static Preferences preferences;

    /**
     * Builds large, medium and small fonts from one TrueType file with a single generator, then
     * tears the generator's native FreeType objects down by hand. The parameter object is reused,
     * so only the size changes between the three calls and all three fonts share the character set
     * and filters.
     */
    public static void loadFonts() {
        // The limit is a static field, so setting it here also applies to any generator created
        // later.
        FreeTypeFontGenerator.maxTextureSize = 4096;
        FreeTypeFontGenerator generator = new FreeTypeFontGenerator(((d.b.a.b.a.i) Gdx.files).a("fonts/squada-one.regular.ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        // Linear filtering for both minify and magnify keeps glyph edges smooth when the fonts are
        // drawn scaled.
        parameter.magFilter = parameter.minFilter = Texture.TextureFilter.Linear;
        // Only these characters get glyphs; any other character in displayed text has no glyph in
        // these fonts.
        parameter.characters = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789-.,!'()>?:=/+";
        // Sizes are in pixels, 120, 60 and 40, and each result of generator.a is kept in its own
        // static field, so all three must be made before the teardown below.
        parameter.size = 120;
        largeFont = generator.a(parameter);
        parameter.size = 60;
        mediumFont = generator.a(parameter);
        parameter.size = 40;
        smallFont = generator.a(parameter);

        // Release the generator: first the face and its font buffer, then the library and its remaining buffers
        FreeType.Face face = generator.face;
        // The face is released first; its address is then still usable as the key into the
        // library's fontData map, which is how the buffer behind it is found and removed.
        FreeType.Face.doneFace(face.address);
        // buffer is whatever fontData.a returns for the face address; a null result skips all of
        // the map cleanup and buffer release below.
        ByteBuffer buffer = face.library.fontData.a(face.address);
        if (buffer != null) {
            LongMap<ByteBuffer> fontData = face.library.fontData;
            long key = face.address;
            // Key 0 cannot live in keyTable, where 0 marks an empty slot (removal below writes 0
            // there), so the map keeps it apart in zeroValue and hasZeroValue.
            if (key == 0L) {
                if (fontData.hasZeroValue) {
                    fontData.zeroValue = null;
                    fontData.hasZeroValue = false;
                    fontData.size--;
                }
            } else {
                // First probe: the key masked by mask, e.g. mask 15 and key 0x1234 give slot 4; a
                // hit clears both key and value and lowers size.
                int index = (int) (fontData.mask & key);
                long[] keyTable = fontData.keyTable;
                if (keyTable[index] == key) {
                    keyTable[index] = 0L;
                    fontData.valueTable[index] = null;
                    fontData.size--;
                } else {
                    // Second and third probes use the slots that b and c compute from the same
                    // key, with the same clear-and-decrement on a hit.
                    index = fontData.b(key);
                    keyTable = fontData.keyTable;
                    if (keyTable[index] == key) {
                        keyTable[index] = 0L;
                        fontData.valueTable[index] = null;
                        fontData.size--;
                    } else {
                        index = fontData.c(key);
                        keyTable = fontData.keyTable;
                        if (keyTable[index] != key) {
                            // Search the stash
                            int stashIndex = fontData.capacity;
                            int stashEnd = stashIndex + fontData.stashSize;
                            for (; stashIndex < stashEnd; stashIndex++) {
                                if (keyTable[stashIndex] == key) {
                                    fontData.g(stashIndex);
                                    fontData.size--;
                                    break;
                                }
                            }
                        } else {
                            keyTable[index] = 0L;
                            fontData.valueTable[index] = null;
                            fontData.size--;
                        }
                    }
                }
            }
            // The buffer is handed to BufferUtils.a only when BufferUtils.b reports true for it;
            // buffers failing that test are left alone.
            if (BufferUtils.b(buffer)) {
                BufferUtils.a(buffer);
            }
        }
        FreeType.Library library = generator.library;
        // After the library itself is released, every buffer still held in its fontData map goes
        // through the same BufferUtils test and release as the face buffer.
        FreeType.Library.doneFreeType(library.address);
        LongMap<ByteBuffer> remainingData = library.fontData;
        // The map keeps two reusable Values iterators created on first use; the one not marked
        // valid is reset and marked valid, and the other is marked invalid before the walk.
        if (remainingData.values1 == null) {
            remainingData.values1 = new LongMap.Values<>(remainingData);
            remainingData.values2 = new LongMap.Values<>(remainingData);
        }
        LongMap.Values<ByteBuffer> values;
        LongMap.Values<ByteBuffer> otherValues;
        if (!remainingData.values1.valid) {
            remainingData.values1.reset();
            values = remainingData.values1;
            values.valid = true;
            otherValues = remainingData.values2;
        } else {
            remainingData.values2.reset();
            values = remainingData.values2;
            values.valid = true;
            otherValues = remainingData.values1;
        }
        otherValues.valid = false;
        while (values.hasNext()) {
            ByteBuffer data = values.next();
            if (BufferUtils.b(data)) {
                BufferUtils.a(data);
            }
        }
    }


    public static BitmapFont largeFont;
    public static BitmapFont mediumFont;
    public static BitmapFont smallFont;
    public static ArrayList<ThemedButton> skins;


    /**
     * Loads and sets default preference values.
     */
    public static void setUpDefaults() {

        //Set up default preferences
        preferences = Gdx.app.getPreferences("com.example.hazard");
        // The unlocked_0 flag is rewritten to true on each call, whatever its stored value.
        setBoolean("unlocked_0", true);

        //Refund purchased items
        if (!((AndroidPreferences) preferences).sharedPrefs.getBoolean("refunded", false)) {

            //Face Ids
            Array<String> faces = new Array<String>();
            // These lists name the keys checked for the one-time refund; all three loops start at
            // index 1, so the first item of each list is never refunded.
            faces.addAll(new String[]{"face1","face2","face3","face4",
                    "face5","face6","face7","face8",
                    "face9","face10","grumpycat", "pig", "cow",
                    "penguin","monkey","bird","pepe","panda","pumpkin",
                    "pumpkin2","pentagram","vampire","zombie","nuke","hazard","starlines", "snowflake", "10star"});
            //Ball paint
            Array<String> ballPaint = new Array<String>();
            ballPaint.addAll(new String[]{"e6e6e6","DD2C00","FF6D00","FFAB00","FFD600","AEEA00","64DD17","00C853","00BFA5","00B8D4","0091EA","2962FF","304FFE","6200EA","AA00FF","C51162","D50000","FF9E80","FFD180","FFE57F","FFFF8D","F4FF81","CCFF90","B9F6CA","A7FFEB","84FFFF","80D8FF","82B1FF","8C9EFF","B388FF","EA80FC","FF80AB","FF8A80"});
            //Hazard paint
            Array<String> hazardPaint = new Array<String>();
            hazardPaint.addAll(new String[]{"f44336","e91e63","9C27B0","673AB7","3F51B5","2196F3","03A9F4","00BCD4","009688","4CAF50","8BC34A","CDDC39","FFEB3B","FFC107","FF9800","FF5722","ffab91","ffcc80","ffe082","fff59d","e6ee9c","c5e1a5","a5d6a7","80cbc4","80deea","81d4fa","90caf9","9fa8da","b39ddb","ce93d8","f48fb1","ef9a9a","c62828","ad1457","6a1b9a","4527a0","283593","1565c0","0277bd","00838f","00695c","2e7d32","558b2f","9e9d24","f9a825","ff8f00","ef6c00","d84315"});

            // Each owned ball paint under "ball-<code>" is cleared before its 500 coins are added,
            // so if the pass stops before "refunded" is written, a rerun only refunds items that
            // are still owned.
            for (int i = 1; i < ballPaint.size; i++) {
                if (((AndroidPreferences) preferences).a("ball-" + ballPaint.get(i), false)) {
                    setBoolean("ball-" + ballPaint.get(i), false);
                    incrementInt("coins", 500);
                }
            }

            // Hazard paints refund 500 each under "hazard-<code>" and faces 1000 each under
            // "unlock-<name>"; e.g. two ball paints, one hazard paint and one face yield 2500
            // coins.
            for (int i = 1; i < hazardPaint.size; i++) {
                if (((AndroidPreferences) preferences).a("hazard-" + hazardPaint.get(i), false)) {
                    setBoolean("hazard-" + hazardPaint.get(i), false);
                    incrementInt("coins", 500);
                }
            }

            for (int i = 1; i < faces.size; i++) {
                if (((AndroidPreferences) preferences).a("unlock-" + faces.get(i), false)) {
                    setBoolean("unlock-" +faces.get(i), false);
                    incrementInt("coins", 1000);
                }
            }

            // Written only after all three loops, so from then on the whole refund block is
            // skipped.
            setBoolean("refunded", true);
        }

        // The present counter is seeded only when absent: number 1 and a time 900000 ms (15
        // minutes) after now, in epoch milliseconds.
        if(!((AndroidPreferences) preferences).sharedPrefs.contains("presentNumber")){
            setInt("presentNumber", 1);
            setLong("presentTime", System.currentTimeMillis() + 900000L);
        }

        // crossPromotion is reset to false on every call, whatever was stored.
        setBoolean("crossPromotion", false);

        // The starting theme and skin are marked unlocked on every call, while the chosen theme
        // and skin below are written only when missing, so a player's selection survives restarts.
        setBoolean("themeunlocked-" + "material_1", true);
        setBoolean("skinunlocked-" + "default", true);

        if(!((AndroidPreferences) preferences).sharedPrefs.contains("theme"))
            setString("theme", "material_1");

        if(!((AndroidPreferences) preferences).sharedPrefs.contains("skin"))
            setString("skin", "default");

        // Runs once, guarded by refundedArcadeUpgrades, which is written only after all four
        // upgrades are processed.
        if (!((AndroidPreferences) preferences).sharedPrefs.getBoolean("refundedArcadeUpgrades", false)) {
            //Arcade refunds
            ArrayList<String> arcadeUpgrades = new ArrayList<>();

            arcadeUpgrades.add("magnetRadiusLevel");
            arcadeUpgrades.add("magnetDurationLevel");
            arcadeUpgrades.add("ghostDurationLevel");
            arcadeUpgrades.add("slowDurationLevel");

            // For a level L, the value a(upgrade, 1) returns with 1 as the fallback, the inner
            // loop adds 0 + 1000 + ... + (L - 1) * 1000 coins, i.e. 1000 * L * (L - 1) / 2; L = 1
            // adds nothing and L = 4 adds 6000. Each upgrade is then set back to level 1.
            for (String upgrade : arcadeUpgrades) {
                int level = ((AndroidPreferences) preferences).a(upgrade, 1);
                for (int i = 0; i < level; i++){
                    incrementInt("coins", i * 1000);
                }
                setInt(upgrade, 1);
            }

            setBoolean("refundedArcadeUpgrades", true);
        }

    }

    /**
     * Each effect comes from the audio backend's b and the track from its a, all from paths under
     * sounds/, and music is then started. preferences must already be assigned, since
     * ensureMusicPlaying reads the music flag from it.
     */
    public static void loadAudio() {
        selectSound = ((d.b.a.b.a.f_2) Gdx.audio).b(((d.b.a.b.a.i) Gdx.files).a("sounds/select.ogg"));
        scoreSound = ((d.b.a.b.a.f_2) Gdx.audio).b(((d.b.a.b.a.i) Gdx.files).a("sounds/score.ogg"));
        coinSound = ((d.b.a.b.a.f_2) Gdx.audio).b(((d.b.a.b.a.i) Gdx.files).a("sounds/coin.wav"));
        jumpSound = ((d.b.a.b.a.f_2) Gdx.audio).b(((d.b.a.b.a.i) Gdx.files).a("sounds/jump.wav"));
        shootSound = ((d.b.a.b.a.f_2) Gdx.audio).b(((d.b.a.b.a.i) Gdx.files).a("sounds/shoot.wav"));
        deadGhostSound = ((d.b.a.b.a.f_2) Gdx.audio).b(((d.b.a.b.a.i) Gdx.files).a("sounds/deadghost.wav"));
        deathWallSound = ((d.b.a.b.a.f_2) Gdx.audio).b(((d.b.a.b.a.i) Gdx.files).a("sounds/death_wall.wav"));
        deathGhostSound = ((d.b.a.b.a.f_2) Gdx.audio).b(((d.b.a.b.a.i) Gdx.files).a("sounds/death_ghost.wav"));
        deathShotSound = ((d.b.a.b.a.f_2) Gdx.audio).b(((d.b.a.b.a.i) Gdx.files).a("sounds/death_shot.wav"));
        deathSawSound = ((d.b.a.b.a.f_2) Gdx.audio).b(((d.b.a.b.a.i) Gdx.files).a("sounds/death_saw.wav"));
        powerupSound = ((d.b.a.b.a.f_2) Gdx.audio).b(((d.b.a.b.a.i) Gdx.files).a("sounds/powerup.wav"));

        music = ((d.b.a.b.a.f_2) Gdx.audio).a(((d.b.a.b.a.i) Gdx.files).a("sounds/musicloop.ogg"));
        // The MediaPlayer is read back and null-checked before each setting, so a track without a
        // player is skipped instead of throwing.
        MediaPlayer player = ((AndroidMusic) music).player;
        if (player != null) {
            player.setLooping(true);
        }
        player = ((AndroidMusic) music).player;
        if (player != null) {
            // Both channels play at 0.3 of full volume, and looping is already on, so the track
            // repeats without further calls.
            player.setVolume(0.3f, 0.3f);
        }
        // Playback starts here only if the music preference allows it.
        ensureMusicPlaying();
    }

    /**
     * Start or resume music
     */
    public static void ensureMusicPlaying(){
        // A missing "music" key counts as enabled. When music is disabled nothing is stopped; this
        // method only ever starts playback.
        if (((AndroidPreferences) preferences).sharedPrefs.getBoolean("music", true)) {
            MediaPlayer player = ((AndroidMusic) music).player;
            boolean playing = false;
            if (player != null) {
                try {
                    // isPlaying can throw when the MediaPlayer is in an invalid state; the error
                    // is printed and playing stays false, so the start call below still runs.
                    playing = player.isPlaying();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!playing) {
                ((AndroidMusic) music).b();
            }
        }
    }

    /**
     * Returns the selected skin, falling back to the default one when it is not found.
     */
    public static ThemedButton getCurrentSkin() {
        // A missing "skin" key reads as "default". Titles are matched exactly, case included.
        String selected = ((AndroidPreferences) preferences).sharedPrefs.getString("skin", "default");
        for (ThemedButton skin : skins) {
            if (skin.title.equals(selected)) {
                return skin;
            }
        }
        // With no match, the stored choice is reset and the search repeated; the call returns only
        // if skins holds an entry titled "default", and skins must be non-null.
        setString("skin", "default");
        return getCurrentSkin();
    }

    /**
     * Plays a sound efect
     */
    public static void playSound(AndroidSound sound){
        // A missing "sound" key counts as enabled. Once 8 ids are held, a is called on the array
        // before the new id is stored at index 0.
        if (((AndroidPreferences) preferences).sharedPrefs.getBoolean("sound", true)){
            // At most 8 stream ids are tracked
            IntArray streamIds = sound.streamIds;
            if (streamIds.size == 8) {
                streamIds.a();
            }
            // SoundPool.play takes left and right volume 0.4, priority 1, loop 0 (play once) and
            // rate 1.0; it returns 0 when playback fails, and such an id is not recorded.
            int streamId = sound.soundPool.play(sound.soundId, 0.4f, 0.4f, 1, 0, 1.0f);
            if (streamId != 0) {
                sound.streamIds.a(0, streamId);
            }
        }
    }

    /**
     * Plays a sound efect
     */
    public static void playSoundWithRate(AndroidSound sound, float rate){
        if (((AndroidPreferences) preferences).sharedPrefs.getBoolean("sound", true)){
            // At most 8 stream ids are tracked
            IntArray streamIds = sound.streamIds;
            if (streamIds.size == 8) {
                streamIds.a();
            }
            // Same as playSound except for the playback rate, which SoundPool accepts from 0.5 to
            // 2.0, so 1.5 plays faster and higher.
            int streamId = sound.soundPool.play(sound.soundId, 0.4f, 0.4f, 1, 0, rate);
            if (streamId != 0) {
                sound.streamIds.a(0, streamId);
            }
        }
    }

    /**
     * Increment integer preference value by amount.
     */
    public static void incrementInt(String key, int amount) {
        // A missing key starts from 0, so incrementInt("coins", 500) on a fresh store leaves 500;
        // a negative amount subtracts.
        setInt(key, ((AndroidPreferences) preferences).sharedPrefs.getInt(key, 0) + amount);
    }

    /**
     * Each typed setter does the same three steps: call a on the AndroidPreferences, put the value
     * on its editor, then call b. The String, Long, Float and Int setters below differ only in the
     * put call.
     */
    public static void setBoolean(String string, boolean b) {
        AndroidPreferences prefs = (AndroidPreferences) preferences;
        prefs.a();
        prefs.editor.putBoolean(string, b);
        ((AndroidPreferences) preferences).b();
    }

    public static void setString(String string, String s) {
        AndroidPreferences prefs = (AndroidPreferences) preferences;
        prefs.a();
        prefs.editor.putString(string, s);
        ((AndroidPreferences) preferences).b();
    }

    public static void setLong(String string, long l) {
        AndroidPreferences prefs = (AndroidPreferences) preferences;
        prefs.a();
        prefs.editor.putLong(string, l);
        ((AndroidPreferences) preferences).b();
    }

    public static void setFloat(String string, float f) {
        AndroidPreferences prefs = (AndroidPreferences) preferences;
        prefs.a();
        prefs.editor.putFloat(string, f);
        ((AndroidPreferences) preferences).b();
    }

    public static void setInt(String string, int i) {
        AndroidPreferences prefs = (AndroidPreferences) preferences;
        prefs.a();
        prefs.editor.putInt(string, i);
        ((AndroidPreferences) preferences).b();
    }

    public static void throwIfNotMainThread(String message) {
        // A thread without a Looper gets null from myLooper, which never equals the main looper,
        // so such threads always fail this check.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }

    public static void throwIfMainThread(String message) {
        // The reverse check: any thread other than the main one passes, including threads without
        // a Looper.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkHandlerThread(Handler handler, String message) {
        // Passes only on the thread whose Looper the handler uses; handler must be non-null.
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException(message);
        }
    }

    @Deprecated
    public static long copyStream(InputStream inputStream, OutputStream outputStream, boolean safeCopy)
            throws IOException {
        // Copies in chunks of up to 1024 bytes until read returns -1 and returns the total
        // written; e.g. 2500 bytes may arrive as reads of 1024, 1024 and 452, giving 2500.
        byte[] bArr = new byte[1024];
        long j = 0;
        try {
            while (true) {
                int read = inputStream.read(bArr, 0, 1024);
                if (read == -1) {
                    break;
                }
                j += read;
                outputStream.write(bArr, 0, read);
            }
        } catch (Throwable e) {
            if (safeCopy) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException unused) {
                    }
                }
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException unused2) {
                    }
                }
            }
            throw e;
        }
        // With safeCopy false the caller still owns both streams and must close them; with true
        // they are closed here after a successful copy too.
        if (safeCopy) {
            try {
                inputStream.close();
            } catch (IOException unused3) {
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused4) {
                }
            }
        }
        return j;
    }

    /**
     * Converts the parameters to JSON and passes them with the event name to the bridge.
     *
     * @param js           receives the event.
     * @param eventName    the name of the event.
     * @param eventBundles the event parameters.
     */
    public static void postEventParams(Ob js, String eventName, Map eventBundles) {
        JSONObject params;
        try {
            // A JSONException from the conversion is passed to _f.n and the method returns, so
            // js.a is never reached and the event is dropped.
            params = o.a.d_4.a(eventBundles);
        } catch (JSONException unused) {
            _f.n("Could not convert parameters to JSON.");
            return;
        }
        js.a(eventName, params);
    }

    public static String formatDuration(long duration) {
        // Hours are the whole-hour count; minutes and seconds are what is left after removing
        // whole hours and whole minutes. E.g. 3725000 ms gives 1, 62 - 60 = 2 and 3725 - 3720 = 5,
        // so "01:02:05". Hours are not capped, so 100 hours prints "100:00:00". Locale.US keeps
        // the digits ASCII.
        return String.format(Locale.US, "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(duration),
                TimeUnit.MILLISECONDS.toMinutes(duration) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(duration)),
                TimeUnit.MILLISECONDS.toSeconds(duration) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))
        );
    }

    /**
     * Starts an object with a placeholder header for field id 20293 and returns the position after
     * it, to be passed to finishObjectHeader once the fields are written; readSizeHeader checks
     * for the same id.
     */
    public static int beginObjectHeader(Parcel parcel) {
        return writePlaceholder(parcel, 20293);
    }

    public static void finishObjectHeader(Parcel parcel, int placeholder) {
        // placeholder is the position just after a placeholder header, so placeholder - 4 is its
        // size int, which is overwritten with the bytes written since before the position is
        // restored. E.g. placeholder 8 and current position 28 store 20 at position 4.
        int currentPosition = parcel.dataPosition();
        parcel.setDataPosition(placeholder - 4);
        parcel.writeInt(currentPosition - placeholder);
        parcel.setDataPosition(currentPosition);
    }

    public static int writePlaceholder(Parcel parcel, int fieldId) {
        // Long header form: field id in the low 16 bits, 0xffff in the high 16 bits, then a size
        // int of 0 to be patched later. fieldId must fit in 16 bits or it spills into the marker
        // bits.
        parcel.writeInt(fieldId | 0xffff0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void writeBooleanField(Parcel parcel, int fieldId, boolean value) {
        // Fixed-size fields use the one-int header with size 4 or 8, followed by the raw value; a
        // boolean is stored as int 1 or 0.
        writeHeader(parcel, fieldId, 4);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeFloatField(Parcel parcel, int fieldId, float value) {
        writeHeader(parcel, fieldId, 4);
        parcel.writeFloat(value);
    }

    public static void writeIntField(Parcel parcel, int fieldId, int value) {
        writeHeader(parcel, fieldId, 4);
        parcel.writeInt(value);
    }

    public static void writeLongField(Parcel parcel, int fieldId, long value) {
        writeHeader(parcel, fieldId, 8);
        parcel.writeLong(value);
    }

    public static void writeHeader(Parcel parcel, int fieldId, int contentSize) {
        // Sizes below 65535 fit in one int, e.g. field 3 with size 4 gives 0x00040003. 65535 and
        // above take the two-int form 0xffff0003 plus the size, because 0xffff in the high half is
        // the marker readSize uses for that form.
        if (contentSize >= 65535) {
            parcel.writeInt(fieldId | 0xffff0000);
            parcel.writeInt(contentSize);
            return;
        }
        parcel.writeInt(fieldId | (contentSize << 16));
    }

    public static void writeBundleField(Parcel parcel, int fieldId, Bundle value, boolean positive) {
        // Null rule shared by the object writers below: a null value writes nothing, or, when the
        // flag is set, a header with size 0, which the matching reader turns back into null.
        if (value == null) {
            if (positive) {
                writeHeader(parcel, fieldId, 0);
            }
            return;
        }
        // The bundle is written between a placeholder and finishObjectHeader, so the recorded size
        // is the exact number of bytes it took.
        int placeholder = writePlaceholder(parcel, fieldId);
        parcel.writeBundle(value);
        finishObjectHeader(parcel, placeholder);
    }

    public static void writeBinderField(Parcel parcel, int fieldId, IBinder value, boolean positive) {
        if (value == null) {
            if (positive) {
                writeHeader(parcel, fieldId, 0);
            }
            return;
        }
        int placeholder = writePlaceholder(parcel, fieldId);
        parcel.writeStrongBinder(value);
        finishObjectHeader(parcel, placeholder);
    }

    public static void writeParcelableField(Parcel parcel, int fieldId, Parcelable readPayment, int flags, boolean readStamp) {
        if (readPayment == null) {
            if (readStamp)
                writeHeader(parcel, fieldId, 0);
            return;
        } else {
            int writePlaceholder = writePlaceholder(parcel, fieldId);
            // The object writes itself with the caller's flags; a null object follows the same
            // null rule as the other writers.
            readPayment.writeToParcel(parcel, flags);
            finishObjectHeader(parcel, writePlaceholder);
        }
    }

    public static void writeStringField(Parcel parcel, int fieldId, String value, boolean shouldWriteWhenNull) {
        if (value == null) {
            if (shouldWriteWhenNull) {
                writeHeader(parcel, fieldId, 0);
            }
            return;
        }
        int placeholder = writePlaceholder(parcel, fieldId);
        parcel.writeString(value);
        finishObjectHeader(parcel, placeholder);
    }

    public static void writeStringListField(Parcel parcel, int fieldId, List<String> value, boolean shouldWriteWhenNull) {
        if (value == null) {
            if (shouldWriteWhenNull) {
                writeHeader(parcel, fieldId, 0);
            }
            return;
        }
        int placeholder = writePlaceholder(parcel, fieldId);
        parcel.writeStringList(value);
        finishObjectHeader(parcel, placeholder);
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, int pos, Parcelable.Creator<T> parcelableCreator) {
        // pos is the field header, not a position. Size 0 yields null; otherwise the creator reads
        // and the position is set to start + size, so the next field starts in the right place
        // whether the creator read fewer or more bytes.
        int size = readSize(parcel, pos);
        int prevPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T createdObject = parcelableCreator.createFromParcel(parcel);
        parcel.setDataPosition(prevPosition + size);
        return createdObject;
    }

    public static <T extends Parcelable> void writeParcelableItem(Parcel parcel, T t, int flags) {
        // Writes an element as its byte length followed by its contents: a 1 fills the length
        // slot, the element is written, and the slot is rewritten with end - start. The array and
        // list writers write a plain 0 for a null element.
        int lengthPos = parcel.dataPosition();
        parcel.writeInt(1);
        int startPos = parcel.dataPosition();
        t.writeToParcel(parcel, flags);
        int endPos = parcel.dataPosition();
        parcel.setDataPosition(lengthPos);
        parcel.writeInt(endPos - startPos);
        parcel.setDataPosition(endPos);
    }

    public static int readSize(Parcel parcel, int header) {
        // A high half other than 0xffff is the size itself, e.g. 0x00040003 gives 4; 0xffff there
        // means the size is the next int in the parcel, which this call consumes.
        return ((-65536 & header) != -65536) ? (header >> 16) & 65535 : parcel.readInt();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        // Fixed-size readers validate the header size first, so a field written with another size
        // fails with a ParseException instead of being read out of line.
        checkFixedSize(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    public static int readInt(Parcel parcel, int header) {
        checkFixedSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static float readFloat(Parcel parcel, int header) {
        checkFixedSize(parcel, header, 4);
        return parcel.readFloat();
    }

    public static void skipField(Parcel parcel, int header) {
        // Skips a field of any type by its size; for the two-int form readSize has already
        // consumed the size int.
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static long readLong(Parcel parcel, int header) {
        checkFixedSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        // The variable-size readers share one pattern: size 0 means null and nothing more is read;
        // otherwise the value is read and the position set to the field's end.
        int size = readSize(parcel, header);
        int pos = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle bundle = parcel.readBundle();
        parcel.setDataPosition(pos + size);
        return bundle;
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int pos = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        IBinder binder = parcel.readStrongBinder();
        parcel.setDataPosition(pos + size);
        return binder;
    }

    public static byte[] readByteArray(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int pos = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        byte[] byteArray = parcel.createByteArray();
        parcel.setDataPosition(pos + size);
        return byteArray;
    }

    public static boolean[] readBooleanArray(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int pos = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        boolean[] boolArray = parcel.createBooleanArray();
        parcel.setDataPosition(pos + size);
        return boolArray;
    }

    public static String[] readStringArray(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int pos = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String[] stringArray = parcel.createStringArray();
        parcel.setDataPosition(pos + size);
        return stringArray;
    }

    public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int pos = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T[] array = parcel.createTypedArray(creator);
        parcel.setDataPosition(pos + size);
        return array;
    }

    public static ArrayList<String> readStringArrayList(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int pos = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<String> stringArrayList = parcel.createStringArrayList();
        parcel.setDataPosition(pos + size);
        return stringArrayList;
    }

    public static String readString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int pos = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String string = parcel.readString();
        parcel.setDataPosition(pos + size);
        return string;
    }

    public static void checkFixedSize(Parcel parcel, int header, int fixedSize) {
        // Example: header 0x00080002 checked against 4 throws "Expected size 4 got 8 (0x8)".
        int size = readSize(parcel, header);
        if (size != fixedSize) {
            String hexString = Integer.toHexString(size);
            StringBuilder sb = new StringBuilder(hexString.length() + 46);
            sb.append("Expected size ");
            sb.append(fixedSize);
            sb.append(" got ");
            sb.append(size);
            sb.append(" (0x");
            sb.append(hexString);
            sb.append(")");
            throw new SafeParcelReader.ParseException(sb.toString(), parcel);
        }
    }

    public static int readSizeHeader(Parcel parcel) {
        // Reads an object header and returns the position where the object ends. The low 16 bits
        // must be 20293 as written by beginObjectHeader, and the end must not lie before the
        // current position (which catches negative sizes) or past the parcel's data; e.g. start 8,
        // size 20 and dataSize 40 return 28.
        int header = parcel.readInt();
        int end = readSize(parcel, header);
        int start = parcel.dataPosition();
        if ((header & 0xffff) == 20293) {
            int endPos = end + start;
            if (endPos >= start && endPos <= parcel.dataSize()) {
                return endPos;
            }
            StringBuilder sb = new StringBuilder(54);
            sb.append("Size read is invalid start=");
            sb.append(start);
            sb.append(" end=");
            sb.append(endPos);
            throw new SafeParcelReader.ParseException(sb.toString(), parcel);
        }
        String hexString = Integer.toHexString(header);
        throw new SafeParcelReader.ParseException(hexString.length() != 0 ? "Expected object header. Got 0x".concat(hexString) : new String("Expected object header. Got 0x"), parcel);
    }

    public static void checkExactSize(Parcel parcel, int expected, int size) {
        // Throws a ParseException unless the two sizes are equal.
        if (expected != size) {
            String hexString = Integer.toHexString(expected);
            StringBuilder sb = new StringBuilder(hexString.length() + 46);
            sb.append("Expected size ");
            sb.append(size);
            sb.append(" got ");
            sb.append(expected);
            sb.append(" (0x");
            sb.append(hexString);
            sb.append(")");
            throw new SafeParcelReader.ParseException(sb.toString(), parcel);
        }
    }

    public static void checkEndOfObject(Parcel in, int objectStart) {
        // Passes only if reading stopped exactly at the given position, such as an end returned by
        // readSizeHeader; both stopping short and reading past it fail.
        if (in.dataPosition() != objectStart) {
            StringBuilder sb = new StringBuilder(37);
            sb.append("Overread allowed size end=");
            sb.append(objectStart);
            throw new SafeParcelReader.ParseException(sb.toString(), in);
        }
    }

    public static  <T> ArrayList<T> readTypedArrayList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int readSize = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        ArrayList<T> createTypedArrayList = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(dataPosition + readSize);
        return createTypedArrayList;
    }

    public static void writeByteArrayField(Parcel parcel, int fieldId, byte[] stamps, boolean writePayment) {
        if (stamps == null) {
            if (writePayment) {
                writeHeader(parcel, fieldId, 0);
                return;
            }
            return;
        }
        int placeholder = writePlaceholder(parcel, fieldId);
        parcel.writeByteArray(stamps);
        finishObjectHeader(parcel, placeholder);
    }

    public static void writeStringArrayField(Parcel parcel, int fieldId, String[] value, boolean shouldWriteWhenNull) {
        if (value == null) {
            if (shouldWriteWhenNull) {
                writeHeader(parcel, fieldId, 0);
            }
            return;
        }
        int placeholder = writePlaceholder(parcel, fieldId);
        parcel.writeStringArray(value);
        finishObjectHeader(parcel, placeholder);
    }

    public static <T extends Parcelable> void writeTypedArrayField(Parcel dest, int fieldId, T[] value, int flags, boolean shouldWriteNull) {
        if (value == null) {
            if (shouldWriteNull) {
                writeHeader(dest, fieldId, 0);
            }
            return;
        }
        // The count and every element sit inside one placeholder, so the header size covers them
        // all; each element is written through writeParcelableItem, or as a 0 when null.
        int beginPos = writePlaceholder(dest, fieldId);
        int size = value.length;
        dest.writeInt(size);
        for (int i = 0; i < size; i++) {
            T element = value[i];
            if (element == null) {
                dest.writeInt(0);
            } else {
                writeParcelableItem(dest, element, flags);
            }
        }
        finishObjectHeader(dest, beginPos);
    }

    public static <T extends Parcelable> void writeParcelableListField(Parcel parcel, int fieldId, List<T> list, boolean shouldWriteWhenNull) {
        if (list == null) {
            if (shouldWriteWhenNull) {
                writeHeader(parcel, fieldId, 0);
            }
            return;
        }
        // Same layout as writeTypedArrayField, but elements are always written with flags 0.
        int placeholder = writePlaceholder(parcel, fieldId);
        int size = list.size();
        parcel.writeInt(size);
        for (int i = 0; i < size; i++) {
            T item = list.get(i);
            if (item == null) {
                parcel.writeInt(0);
            } else {
                writeParcelableItem(parcel, item, 0);
            }
        }
        finishObjectHeader(parcel, placeholder);
    }

    public static ApiException toApiException(Status status) {
        // A non-null i on the status selects ResolvableApiException; otherwise a plain
        // ApiException is returned.
        return status.i != null ? new ResolvableApiException(status) : new ApiException(status);
    }

    public static <R extends Result> d.e.b.a.d.a.f_2<R> immediateResult(R result, d.e.b.a.d.a.e_2 client) {
        // A null result fails with NullPointerException before the pending result is created;
        // otherwise the result is handed to it through a and wrapped in l.
        checkNotNullMessage(result, "Result must not be null");
        BasePendingResult pendingResult = new d.e.b.a.d.a.h<>(client);
        pendingResult.a(result);
        return new l<>(pendingResult);
    }

    public static MediationAdRequest toMediationAdRequest(zztp source, boolean isCurrentUser) {
        List keywords = source.e;
        // Keywords are copied into a HashSet, so duplicates collapse and a null list stays null.
        // Gender 1 maps to MALE, 2 to FEMALE and anything else to UNKNOWN; the date is built from
        // source.b as epoch milliseconds.
        HashSet keywordSet = keywords != null ? new HashSet<>(keywords) : null;
        int gender = source.d_4;
        return new MediationAdRequest(new Date(source.b),
                gender != 1 ? (gender != 2 ? AdRequest.Gender.UNKNOWN : AdRequest.Gender.FEMALE) : AdRequest.Gender.MALE,
                keywordSet, isCurrentUser, source.k);
    }

    public static String checkNotEmpty(String string, Object errorMessage) {
        // TextUtils.isEmpty treats both null and "" as empty, so either throws; String.valueOf
        // turns a null message into "null".
        if (TextUtils.isEmpty(string))
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        return string;
    }

    public static String checkNotEmpty(String string) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }

    public static <T> T checkNotNullMessage(T obj, Object msg) {
        // Returns its argument, so the check can wrap an assignment or return.
        if (obj == null) {
            throw new NullPointerException(String.valueOf(msg));
        }
        return obj;
    }

    public static <T> T checkNotNull(T obj) {
        if (obj == null) {
            throw new NullPointerException("null reference");
        }
        return obj;
    }

    public static d.e.b.a.d.d.o toStringHelper(Object instance) {
        return new d.e.b.a.d.d.o(instance, null);
    }

    public static <T> Set<T> createSet(int size, boolean defaultLoadFactor) {
        // Small sets come from b.d.d_2 and larger ones from HashSet. The limit is 128 with load
        // factor 0.75 when defaultLoadFactor is true, and 256 with load factor 1.0 otherwise; e.g.
        // size 200 gives HashSet(200, 0.75) in the first case and a b.d.d_2 in the second.
        float loadFactor = defaultLoadFactor ? 0.75F : 1.0F;
        if (size <= (defaultLoadFactor ? 128 : 256)) {
            return new b.d.d_2<>(size);
        }
        return new HashSet<>(size, loadFactor);
    }

    public static Map createMap(int size) {
        // Sizes up to 256 come from b.d.b_2; larger ones get a HashMap with load factor 1.0, e.g.
        // 300 gives HashMap(300, 1.0).
        if (size <= 256) {
            return new b.d.b_2<>(size);
        }
        return new HashMap<>(size, 1.0F);
    }

    /**
     * Commits the editor and makes the preferences file readable by other apps.
     */
    @Deprecated
    public static void commitWorldReadable(Context context, SharedPreferences.Editor editor, String prefsName) {
        // Others can reach the XML file only if they can traverse both the data directory and
        // shared_prefs, so both get execute permission for everyone.
        File prefsDir = new File(context.getApplicationInfo().dataDir, "shared_prefs");
        File dataDir = prefsDir.getParentFile();
        if (dataDir != null) {
            dataDir.setExecutable(true, false);
        }
        prefsDir.setExecutable(true, false);
        // commit writes synchronously, so the XML file exists before its read permission is set on
        // the next line. The results of setExecutable and setReadable are ignored.
        editor.commit();
        new File(prefsDir, String.valueOf(prefsName).concat(".xml")).setReadable(true, false);
    }

    public static String statusCodeString(int statusCode) {
        // Codes without a case, such as 1, 9, 11 or 12, return "unknown status code: " followed by
        // the number.
        switch (statusCode) {
            case -1:
                return "SUCCESS_CACHE";
            case 0:
                return "SUCCESS";
            case 2:
                return "SERVICE_VERSION_UPDATE_REQUIRED";
            case 3:
                return "SERVICE_DISABLED";
            case 4:
                return "SIGN_IN_REQUIRED";
            case 5:
                return "INVALID_ACCOUNT";
            case 6:
                return "RESOLUTION_REQUIRED";
            case 7:
                return "NETWORK_ERROR";
            case 8:
                return "INTERNAL_ERROR";
            case 10:
                return "DEVELOPER_ERROR";
            case 13:
                return "ERROR";
            case 14:
                return "INTERRUPTED";
            case 15:
                return "TIMEOUT";
            case 16:
                return "CANCELED";
            case 17:
                return "API_NOT_CONNECTED";
            case 18:
                return "DEAD_CLIENT";
            default:
                return "unknown status code: " + statusCode;
        }
    }

    public static Status statusFromCode(int i) {
        String message;
        // An unknown code such as 10 gets the message "Status code (10) not found!". The code
        // itself is passed unchanged to the Status, with 1 as the first argument and null as the
        // last.
        switch (i) {
            case 0:
                message = "STATUS_OK";
                break;
            case 1:
                message = "STATUS_INTERNAL_ERROR";
                break;
            case 2:
                message = "STATUS_CLIENT_RECONNECT_REQUIRED";
                break;
            case 3:
                message = "STATUS_NETWORK_ERROR_STALE_DATA";
                break;
            case 4:
                message = "STATUS_NETWORK_ERROR_NO_DATA";
                break;
            case 5:
                message = "STATUS_NETWORK_ERROR_OPERATION_DEFERRED";
                break;
            case 6:
                message = "STATUS_NETWORK_ERROR_OPERATION_FAILED";
                break;
            case 7:
                message = "STATUS_LICENSE_CHECK_FAILED";
                break;
            case 8:
                message = "STATUS_APP_MISCONFIGURED";
                break;
            case 9:
                message = "STATUS_GAME_NOT_FOUND";
                break;
            case 14:
                message = "STATUS_INTERRUPTED";
                break;
            case 15:
                message = "STATUS_TIMEOUT";
                break;
            case 500:
                message = "STATUS_RESOLVE_STALE_OR_NO_DATA";
                break;
            case 1000:
                message = "STATUS_AUTH_ERROR_HARD";
                break;
            case 1001:
                message = "STATUS_AUTH_ERROR_USER_RECOVERABLE";
                break;
            case 1002:
                message = "STATUS_AUTH_ERROR_UNREGISTERED_CLIENT_ID";
                break;
            case 1003:
                message = "STATUS_AUTH_ERROR_API_ACCESS_DENIED";
                break;
            case 1004:
                message = "STATUS_AUTH_ERROR_ACCOUNT_NOT_USABLE";
                break;
            case 1005:
                message = "STATUS_AUTH_ERROR_ACCOUNT_UNICORN";
                break;
            case 1500:
                message = "STATUS_PLAYER_OOB_REQUIRED";
                break;
            case 2000:
                message = "STATUS_REQUEST_UPDATE_PARTIAL_SUCCESS";
                break;
            case 2001:
                message = "STATUS_REQUEST_UPDATE_TOTAL_FAILURE";
                break;
            case 2002:
                message = "STATUS_REQUEST_TOO_MANY_RECIPIENTS";
                break;
            case 3000:
                message = "STATUS_ACHIEVEMENT_UNLOCK_FAILURE";
                break;
            case 3001:
                message = "STATUS_ACHIEVEMENT_UNKNOWN";
                break;
            case 3002:
                message = "STATUS_ACHIEVEMENT_NOT_INCREMENTAL";
                break;
            case 3003:
                message = "STATUS_ACHIEVEMENT_UNLOCKED";
                break;
            case 4000:
                message = "STATUS_SNAPSHOT_NOT_FOUND";
                break;
            case 4001:
                message = "STATUS_SNAPSHOT_CREATION_FAILED";
                break;
            case 4002:
                message = "STATUS_SNAPSHOT_CONTENTS_UNAVAILABLE";
                break;
            case 4003:
                message = "STATUS_SNAPSHOT_COMMIT_FAILED";
                break;
            case 4004:
                message = "STATUS_SNAPSHOT_CONFLICT";
                break;
            case 4006:
                message = "STATUS_SNAPSHOT_CONFLICT_MISSING";
                break;
            case 6000:
                message = "STATUS_MULTIPLAYER_ERROR_CREATION_NOT_ALLOWED";
                break;
            case 6001:
                message = "STATUS_MULTIPLAYER_ERROR_NOT_TRUSTED_TESTER";
                break;
            case 6002:
                message = "STATUS_MULTIPLAYER_ERROR_INVALID_MULTIPLAYER_TYPE";
                break;
            case 6003:
                message = "STATUS_MULTIPLAYER_DISABLED";
                break;
            case 6500:
                message = "STATUS_MATCH_ERROR_INVALID_PARTICIPANT_STATE";
                break;
            case 6501:
                message = "STATUS_MATCH_ERROR_INACTIVE_MATCH";
                break;
            case 6503:
                message = "STATUS_MATCH_ERROR_OUT_OF_DATE_VERSION";
                break;
            case 6504:
                message = "STATUS_MATCH_ERROR_INVALID_MATCH_RESULTS";
                break;
            case 6505:
                message = "STATUS_MATCH_ERROR_ALREADY_REMATCHED";
                break;
            case 6506:
                message = "STATUS_MATCH_NOT_FOUND";
                break;
            case 6507:
                message = "STATUS_MATCH_ERROR_LOCALLY_MODIFIED";
                break;
            case 7000:
                message = "STATUS_REAL_TIME_CONNECTION_FAILED";
                break;
            case 7001:
                message = "STATUS_REAL_TIME_MESSAGE_SEND_FAILED";
                break;
            case 7002:
                message = "STATUS_INVALID_REAL_TIME_ROOM_ID";
                break;
            case 7003:
                message = "STATUS_PARTICIPANT_NOT_CONNECTED";
                break;
            case 7004:
                message = "STATUS_REAL_TIME_ROOM_NOT_JOINED";
                break;
            case 7005:
                message = "STATUS_REAL_TIME_INACTIVE_ROOM";
                break;
            case 7006:
                message = "STATUS_REAL_TIME_SERVICE_NOT_CONNECTED";
                break;
            case 7007:
                message = "STATUS_OPERATION_IN_FLIGHT";
                break;
            case 8000:
                message = "STATUS_MILESTONE_CLAIMED_PREVIOUSLY";
                break;
            case 8001:
                message = "STATUS_MILESTONE_CLAIM_FAILED";
                break;
            case 8002:
                message = "STATUS_QUEST_NO_LONGER_AVAILABLE";
                break;
            case 8003:
                message = "STATUS_QUEST_NOT_STARTED";
                break;
            case 9000:
                message = "STATUS_VIDEO_NOT_ACTIVE";
                break;
            case 9001:
                message = "STATUS_VIDEO_UNSUPPORTED";
                break;
            case 9002:
                message = "STATUS_VIDEO_PERMISSION_ERROR";
                break;
            case 9003:
                message = "STATUS_VIDEO_STORAGE_ERROR";
                break;
            case 9004:
                message = "STATUS_VIDEO_UNEXPECTED_CAPTURE_ERROR";
                break;
            case 9006:
                message = "STATUS_VIDEO_ALREADY_CAPTURING";
                break;
            case 9009:
                message = "STATUS_VIDEO_OUT_OF_DISK_SPACE";
                break;
            case 9010:
                message = "STATUS_VIDEO_NO_MIC";
                break;
            case 9011:
                message = "STATUS_VIDEO_NO_CAMERA";
                break;
            case 9012:
                message = "STATUS_VIDEO_SCREEN_OFF";
                break;
            case 9016:
                message = "STATUS_VIDEO_RELEASE_TIMEOUT";
                break;
            case 9017:
                message = "STATUS_VIDEO_CAPTURE_VIDEO_PERMISSION_REQUIRED";
                break;
            case 9200:
                message = "STATUS_VIDEO_MISSING_OVERLAY_PERMISSION";
                break;
            case 10000:
                message = "STATUS_CLIENT_LOADING";
                break;
            case 10001:
                message = "STATUS_CLIENT_EMPTY";
                break;
            case 10002:
                message = "STATUS_CLIENT_HIDDEN";
                break;
            default:
                message = String.format(Locale.US, "Status code (%d) not found!", Integer.valueOf(i));
                break;
        }

        return new Status(1, i, message, null);
    }

    public static void dispatchJsCall(Ob js, String functionName, String argument) {
        // The argument is inserted verbatim between the parentheses, so function "f" with argument
        // "1" builds "f(1);"; a string argument must already carry its quotes.
        js.a(functionName + "(" + argument + ");");
    }

    public static void dispatchAfmaEvent(Ob js, String eventName, JSONObject jsonObject) {
        // A null object becomes {}. For event "x" with no data the script is
        // "(window.AFMA_ReceiveMessage || function() {})('x',{});", where the empty-function
        // fallback makes the call do nothing when the receiver is not defined. The event name goes
        // between the single quotes exactly as given.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        String jsonString = jsonObject.toString();

        StringBuilder builder = new StringBuilder();
        builder.append("(window.AFMA_ReceiveMessage || function() {})('");
        builder.append(eventName);
        builder.append("'");
        builder.append(",");
        builder.append(jsonString);
        builder.append(");");
        String script = builder.toString();

        StringBuilder logMessage = new StringBuilder();
        logMessage.append("Dispatching AFMA event: ");
        logMessage.append(script);
        _f.i(logMessage.toString());

        js.a(script);
    }

    public static int errorCodeToInt(AdRequest.ErrorCode errorCodeEnum) {
        // Any other constant maps to 0; a null argument makes the switch throw
        // NullPointerException.
        switch (errorCodeEnum) {
            case INVALID_REQUEST:
                return 1;

            case NETWORK_ERROR:
                return 2;

            case NO_FILL:
                return 3;

            default:
                return 0;
        }
    }

    public static void sendJsonEvent(Ob js, String eventName, JSONObject eventData) {
        // A null object is sent as "{}"; the data goes to js.a as a JSON string, not as an object.
        if (eventData == null) {
            eventData = new JSONObject();
        }
        js.a(eventName, eventData.toString());
    }

    public static void checkArgument(boolean expression) {
        // The check helpers below throw with no message, or with String.valueOf of the given one,
        // so a null message reads "null".
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgumentMessage(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkStateMessage(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    public static void checkStateFormat(boolean expression, String varargsFormat, Object...varargs) {
        // String.format runs only when the check fails.
        if (!expression) {
            throw new IllegalStateException(String.format(varargsFormat, varargs));
        }
    }

    @TargetApi(21)
    public static boolean isCnGoogleDevice(Context context) {
        // Cached in a static Boolean on the first call; later calls ignore their context argument.
        // The check is not synchronized, so two threads may both query the package manager.
        if (cachedCnGoogleFlag == null) {
            cachedCnGoogleFlag = context.getPackageManager().hasSystemFeature("cn.google");
        }
        return cachedCnGoogleFlag;
    }

    @TargetApi(20)
    public static boolean isWatchDevice(Context context) {
        if (cachedWatchFlag == null) {
            cachedWatchFlag = context.getPackageManager().hasSystemFeature("android.hardware.type.watch");
        }
        return cachedWatchFlag;
    }

    @TargetApi(26)
    public static boolean isWatchCompat(Context context) {
        // True for a watch running below SDK 24, or a watch with the cn.google feature running
        // below SDK 26; e.g. a watch on SDK 25 without that feature returns false.
        return isWatchDevice(context) && (
                Build.VERSION.SDK_INT < Build.VERSION_CODES.N ||
                isCnGoogleDevice(context) && !isOreoOrLater()
        );
    }

    public static boolean isOreoOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean hasServicesUpdater(Context context) {
        // Both features must be present; the combined answer is cached like the other flags.
        if (cachedServicesUpdaterFlag == null) {
            PackageManager packageManager = context.getPackageManager();
            cachedServicesUpdaterFlag = packageManager.hasSystemFeature("com.google.android.feature.services_updater")
                    && packageManager.hasSystemFeature("cn.google.services");
        }
        return cachedServicesUpdaterFlag;
    }

    /**
     * Cache fields for the device checks; null means the value has not been computed yet.
     */
    public static Boolean cachedWatchFlag;
    public static Boolean cachedCnGoogleFlag;
    public static Boolean cachedServicesUpdaterFlag;
    public static Boolean cachedDeviceFlag;
    public static Context cachedAppContext;
    public static Boolean cachedInstantAppFlag;
    public static boolean isInstantApp(Context context) {
        boolean flag;
        // All callers take the lock on d.e.b.a.d.h.a_2.class, so the cached context and flag are
        // read and updated together.
        synchronized (d.e.b.a.d.h.a_2.class) {
            Context applicationContext = context.getApplicationContext();
            // The flag is recomputed when there is no cache or a different application context
            // arrives; otherwise the cached value is returned.
            if (cachedAppContext == null || cachedInstantAppFlag == null || cachedAppContext != applicationContext) {
                cachedInstantAppFlag = null;
                // SDK 26 and later ask the PackageManager directly; earlier releases count the
                // named runtime class being loadable by the caller's class loader as a sign of an
                // instant app.
                if (isOreoOrLater()) {
                    cachedInstantAppFlag = applicationContext.getPackageManager().isInstantApp();
                } else {
                    try {
                        context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                        cachedInstantAppFlag = true;
                    } catch (ClassNotFoundException e) {
                        cachedInstantAppFlag = false;
                    }
                }
                cachedAppContext = applicationContext;
                return cachedInstantAppFlag;
            }
            flag = cachedInstantAppFlag;
        }
        return flag;
    }

    public static boolean equalsNullSafe(Object object1, Object object2) {
        // Two nulls are equal, and a null first argument with a non-null second is not; otherwise
        // object1.equals decides, so an asymmetric equals can give results that depend on argument
        // order.
        return object1 == object2 || (object1 != null && object1.equals(object2));
    }

    /**
     * Return whether a UID belongs to the Google Play Services package and that
     * package passes the signature check.
     */
    public static boolean isGoogleSignedPackage(Context context, int callerUID) {
        // Is the UID the same as Google Play Services?
        if (!d.e.b.a.d.h.c_2.a(context).a(callerUID, "com.google.android.gms"))
            return false;

        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            // The returned info carries the signatures the check below needs.
            packageInfo = packageManager.getPackageInfo("com.google.android.gms", PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is logged only when debug logging is enabled for this tag.
            if (Log.isLoggable("UidVerifier", Log.DEBUG)) {
                Log.d("UidVerifier", "Package manager can't find google play services package, defaulting to false");
            }
            return false;
        }

        // Is Google Play Services signed by Google
        return h_2.a(context).a(packageInfo);
    }

}
