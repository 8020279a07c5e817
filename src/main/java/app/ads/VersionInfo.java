/*
 * Parses a dotted version string into three int fields using a hand-written splitter and
 * Integer.parseInt. Short or non-numeric input is logged rather than thrown.
 */
package app.ads;

import com.badlogic.gdx.Gdx;

import java.util.ArrayList;
import java.util.List;

public class VersionInfo
{
    public int major;
    public int minor;
    public int patch;

    /**
     * Empty tokens are dropped: "1..2.3" gives 1, 2, 3. With too few tokens, or a token that is not
     * a number, the parsed fields stay set and the rest stay 0: "1.2" and "1.2.0-beta" give 1, 2, 0
     * and log.
     */
    public VersionInfo(String version)
    {
        this.major = 0;
        this.minor = 0;
        this.patch = 0;

        // Split on '.', skipping empty tokens
        String[] tokens;
        if (version == null) {
            tokens = null;
        } else {
            int length = version.length();
            if (length == 0) {
                tokens = new String[0];
            } else {
                List<String> list = new ArrayList<>();
                int i = 0;
                boolean inToken = false;
                int start = 0;
                while (i < length) {
                    // Trace for ".1.2": at index 0 no token is open, so nothing is added and start
                    // moves to 1; "1" is added at index 2, and the trailing "2" is added after the
                    // loop, so a leading dot adds no empty token.
                    if (version.charAt(i) == '.') {
                        if (inToken) {
                            list.add(version.substring(start, i));
                            inToken = false;
                        }
                        start = i + 1;
                        i = start;
                        continue;
                    }
                    i++;
                    inToken = true;
                }
                if (inToken) {
                    list.add(version.substring(start, i));
                }
                tokens = list.toArray(new String[list.size()]);
            }
        }
        try {
            this.major = Integer.parseInt(tokens[0]);
            this.minor = Integer.parseInt(tokens[1]);
            this.patch = Integer.parseInt(tokens[2]);
        } catch (IndexOutOfBoundsException | NumberFormatException e) {
            Gdx.app.log("Hazards", "Could not parse version string: " + version);
        }
    }
}
